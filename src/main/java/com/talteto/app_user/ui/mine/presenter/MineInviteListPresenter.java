/*
 * Fetches one page of a worker's invite list and hands it to MineInviteListActivity's refreshData.
 */
package com.talteto.app_user.ui.mine.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.bean.InviteBean;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.mine.MineInviteListActivity;
import com.talteto.app_user.utils.event.LiveBus;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class MineInviteListPresenter extends IPresenter<MineInviteListActivity> {
    /**
     * 邀请列表
     *
     * @param workId
     * @param page
     */
    public void getList(long workId, int page) {
        // The reply is nested: the outer HttpData carries the code and message, and its data is
        // another HttpData whose data is the list. Pages hold 10 entries, and page is passed
        // through unchanged.
        OkGo.<HttpData<HttpData<List<InviteBean>>>>post(HttpConfig.INVITE_LIST)
                .params("workerId", workId)
                .params("pageNum", page)
                .params("pageSize", 10)
                .execute(new CallBackOption<HttpData<HttpData<List<InviteBean>>>>() {
                }.unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0)
                                mView.refreshData(data.getData().getData());
                            else {
                                // An empty page stops the spinners.
                                mView.refreshData(new ArrayList<>());
                                // The empty list is delivered before the toast, and a 301 then
                                // also reaches the "auth_failed" channel.
                                RxToast.info(data.getMsg());
                                if (data.getCode() == 301)
                                    LiveBus.getInstance().with("auth_failed").postValue(301);
                            }

                        }));
    }
}
