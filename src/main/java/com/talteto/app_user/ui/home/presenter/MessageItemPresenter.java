/*
 * Drives the message screen: it loads one page of messages filtered by read flag, loads the user's
 * profile, marks one or all messages read, and deletes one or all messages. Every request is a
 * single OkGo POST that reports to the bound MessageFragment. Successful changes end in
 * postSuccess, and most failures go through refused, which holds the toast and the 301 broadcast
 * in one place. Marking messages read also posts 0 on "event_message", which the deletions do not.
 */
package com.talteto.app_user.ui.home.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.bean.MessageBean;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.entity.UserRepository;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.home.MessageFragment;
import com.talteto.app_user.utils.event.LiveBus;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class MessageItemPresenter extends IPresenter<MessageFragment> {
    /**
     * Requests page `page` with 30 items and readFlag set to status, then splits the returned list
     * by each bean's readFlag: 0 goes to the unread list and any other value to the read list.
     * Only one list is shown: status 0 picks the unread list and any other status picks the read
     * list. For example, with status 1, beans whose readFlag is 1 are shown and any with 0 are
     * left out.
     */
    public void getMessageList(long companyId, int page, int status) {
        OkGo.<HttpData<HttpData<List<MessageBean>>>>post(HttpConfig.MESSAGE_LIST)
                .params("userId", companyId)
                .params("userType", 1)
                .params("readFlag", status)
                .params("pageNum", page)
                .params("pageSize", 30)
                .execute(new CallBackOption<HttpData<HttpData<List<MessageBean>>>>() {
                }.unLoadBind(mView).execute(data -> {
                    if (data == null) {
                        return;
                    }
                    if (data.getCode() == 0) {
                        if (data.getCode() == 0) {
                            List<MessageBean> wdList = new ArrayList<>();
                            List<MessageBean> yyList = new ArrayList<>();
                            // Iterates the inner list, so a code-0 response needs both HttpData
                            // layers and their list to be non-null.
                            for (MessageBean bean : data.getData().getData()) {
                                if (bean.getReadFlag() == 0) {
                                    wdList.add(bean);
                                } else {
                                    yyList.add(bean);
                                }
                            }
                            mView.showData(status != 0 ? yyList : wdList, status);
                        } else {
                            RxToast.info(data.getMsg());
                        }
                    } else {
                        // An empty page stops the spinners.
                        mView.showData(new ArrayList<>(), status);
                        refused(data);
                    }

                }));
    }

    /**
     * A refused request shows the server's message; code 301 also posts "auth_failed".
     */
    private void refused(HttpData<?> data) {
        RxToast.info(data.getMsg());
        if (data.getCode() == 301) {
            LiveBus.getInstance().with("auth_failed").postValue(301);
        }
    }

    /**
     * Stores the returned UserData through a new UserRepository before calling toNext, so the
     * local copy is updated first; non-zero codes are ignored.
     */
    public void getCompanyInfo(long companyId) {
        OkGo.<HttpData<UserData>>post(HttpConfig.USER_INFO)
                .params("workerId", companyId)
                .execute(new CallBackOption<HttpData<UserData>>() {
                }.unLoadBind(mView).execute(data -> {
                    if (data.getCode() == 0) {
                        new UserRepository().update(data.getData());
                        mView.toNext(data.getData());
                    }
                }));
    }

    /**
     * Sends only messageId to MESSAGE_STATUS; success takes the same two steps as clearStatus, and
     * failure goes through refused.
     */
    public void updateStatus(long companyId,int messageId) {
        OkGo.<HttpData>post(HttpConfig.MESSAGE_STATUS)
                .params("messageId", messageId)
                .execute(new CallBackOption<HttpData>(){
                         }.unLoadBind(mView).execute(data -> {
                    if (data.getCode() == 0) {

                        mView.postSuccess();
                        LiveBus.getInstance().with("event_message", Integer.class).postValue(0);

                    } else {
                        refused(data);
                    }
                }));
    }

    /**
     * Marks all of the user's messages read, keyed by userId and userType 1.
     */
    public void clearStatus(long companyId) {
        OkGo.<HttpData>post(HttpConfig.CLEAR_MESSAGE_STATUS)
                .params("userId", companyId)
                .params("userType", 1)
                .execute(new CallBackOption<HttpData>(){
                         }.unLoadBind(mView).execute(data -> {
                    // Runs when the server accepts the request, and posts 0 on "event_message" so
                    // the unread count listeners reset.
                    if (data.getCode() == 0) {
                        mView.postSuccess();
                        LiveBus.getInstance().with("event_message", Integer.class).postValue(0);
                    } else {
                        refused(data);
                    }
                }));
    }

    /**
     * Deletes every message of the user with userType 1; unlike the read-status calls, it posts
     * nothing on "event_message".
     */
    public void clearMessage(long companyId) {
        OkGo.<HttpData>post(HttpConfig.DELETE_ALL_INFO)
                .params("userId", companyId)
                .params("userType", 1)
                .execute(new CallBackOption<HttpData>(){
                         }.unLoadBind(mView).execute(data -> {
                    // Reports success when the response code is 0.
                    if (data.getCode() == 0) {
                        mView.postSuccess();
                    } else {
                        refused(data);
                    }
                }));
    }

    /**
     * Identifies the message by both userId and messageId, and failure goes through refused.
     */
    public void clearSingle(long userId, int id) {
        // Reports success when the response code is 0, as the other message requests do.
        OkGo.<HttpData>post(HttpConfig.DELETE_INFO)
                .params("userId", userId)
                .params("messageId", id)
                .execute(new CallBackOption<HttpData>(){
                         }.unLoadBind(mView).execute(data -> {
                    if (data.getCode() == 0) {
                        mView.postSuccess();
                    } else {
                        refused(data);
                    }
                }));

    }
}
