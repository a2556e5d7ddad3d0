/*
 * Backs the search results fragment with a paged keyword search over a worker's accepted orders,
 * plus the actions on each result. The row actions (appoint, edit time, confirm, delete) report
 * success only through postSuccess and reload nothing themselves, so reloading is left to the
 * fragment. On failure they show the server message. getData takes the row's SuperButton so its
 * answer updates that specific button.
 */
package com.talteto.app_user.ui.order.presenter;

import com.allen.library.SuperButton;
import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.bean.BinddingData;
import com.talteto.app_user.bean.OrderInfoBean;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.order.SearchResultFragment;
import com.talteto.app_user.utils.CalendarProviderUtil;
import com.talteto.app_user.utils.event.LiveBus;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class SearchResultPresenter extends IPresenter<SearchResultFragment> {

    /**
     * s is the keyword, type is the page number, id is the worker id, and the page size is fixed
     * at 10. The reply nests one HttpData inside another. Only the outer code is checked, and the
     * inner getData supplies the list.
     */
    public void getAcceptOrder(String s, int type, long id) {
        OkGo.<HttpData<HttpData<List<OrderInfoBean>>>>post(HttpConfig.ACCEPT_ORDER)
                .params("keyWord", s)
                .params("workerId", id)
                .params("pageNum", type)
                .params("pageSize", 10)
                .execute(new CallBackOption<HttpData<HttpData<List<OrderInfoBean>>>>(){}
                        .unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                mView.refreshData(data.getData().getData());
                            } else {
                                // On any non-zero code the view still gets refreshData, with an
                                // empty list, before the toast. For 301 the code is also posted on
                                // the "auth_failed" LiveBus channel.
                                mView.refreshData(new ArrayList<>());
                                RxToast.info(data.getMsg());
                                if (data.getCode() == 301) {
                                    LiveBus.getInstance().with("auth_failed").postValue(301);
                                }
                            }
                        })
                );

    }

    public void appointOrderTime(String appointTime, int id, long time) {
        OkGo.<HttpData>post(HttpConfig.APPOINT_TIME)
                .params("biddingId", id)
                .params("appointTime", appointTime)
                .execute(new CallBackOption<HttpData>(){}
                        .unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                               mView.postSuccess();
                                // requireContext needs the fragment to still be attached when the
                                // reply arrives, since it throws otherwise. time is used only for
                                // this calendar entry.
                                CalendarProviderUtil.addEvent(mView.requireContext(), time);
                            } else {
                                RxToast.info(data.getMsg());
                            }
                        })
                );
    }

    /**
     * Same as appointOrderTime but on the edit endpoint, with no calendar call.
     */
    public void editOrderTime(String appointTime, int id) {
        OkGo.<HttpData>post(HttpConfig.EDIT_TIME)
                .params("biddingId", id)
                .params("appointTime", appointTime)
                .execute(new CallBackOption<HttpData>(){}
                        .unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                mView.postSuccess();
                            } else {
                                RxToast.info(data.getMsg());
                            }
                        })
                );
    }

    /**
     * Takes the confirm code first and the bidding id second, the reverse of the detail
     * presenter's argument order.
     */
    public void ensureOrder(String confirmCode, int id) {
        OkGo.<HttpData>post(HttpConfig.ENSURE_ORDER)
                .params("biddingId", id)
                .params("confirmCode", confirmCode)
                .execute(new CallBackOption<HttpData>(){}
                        .unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                mView.postSuccess();
                            } else {
                                RxToast.info(data.getMsg());
                            }
                        })
                );
    }

    /**
     * workId is sent under "workerId" and id under "biddingId". Success only notifies the fragment
     * through postSuccess.
     */
    public void deleteOrder(long workId, int id) {
        OkGo.<HttpData>post(HttpConfig.DELETE_ORDER)
                .params("biddingId", id)
                .params("workerId", workId)
                .execute(new CallBackOption<HttpData>(){}
                        .unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                mView.postSuccess();
                            } else {
                                RxToast.info(data.getMsg());
                            }
                        })
                );
    }

    /**
     * Makes the same "[]" check on completeAnnex as the detail presenter. The button and order are
     * passed through so updateEnBtn changes the row that asked. Failure codes are dropped without
     * a message.
     */
    public void getData(OrderInfoBean orderInfoBean, SuperButton tvComOrder) {
        OkGo.<HttpData<BinddingData>>post(HttpConfig.BIDDING_INFO)
                .params("biddingId", orderInfoBean.getBiddingId())
                .execute(new CallBackOption<HttpData<BinddingData>>(){}
                        .unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                mView.updateEnBtn(data.getData().getCompleteAnnex().equals("[]"), tvComOrder, orderInfoBean);
                            }
                        })
                );
    }
}
