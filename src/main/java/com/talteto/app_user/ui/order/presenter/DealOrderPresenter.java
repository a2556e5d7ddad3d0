/*
 * Backs the deal-order fragment with POST requests for order lists, bidding actions and
 * appointment times, each sent through OkGo and answered on the view held in mView. The list calls
 * all unwrap a doubly nested HttpData, whose inner data is the page of OrderInfoBean, and pass it
 * to refreshData. On any non-zero code they pass an empty list instead and toast the server
 * message. Action calls report success through postSuccess and on failure only toast. List pages
 * are fixed at ten items and the caller supplies pageNum.
 */
package com.talteto.app_user.ui.order.presenter;

import com.allen.library.SuperButton;
import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.bean.BinddingData;
import com.talteto.app_user.bean.OrderInfoBean;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.order.DealOrderFragment;
import com.talteto.app_user.utils.CalendarProviderUtil;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class DealOrderPresenter extends IPresenter<DealOrderFragment> {

    public void getOrderList(long workerId, int orderType, int orderStatus, int appointStatus, int pageNum) {
        // The two branches send the same filters except appointStatus. It is added only for
        // orderStatus 6 with a non-zero appointStatus: orderStatus 6 with appointStatus 2 sends
        // appointStatus=2, while orderStatus 6 with appointStatus 0, or any other orderStatus,
        // leaves it out entirely.
        if (orderStatus == 6 && appointStatus != 0) {
            // recoveryFlag 0 and appealStatus 0 are fixed here, which sets these lists apart from
            // the appealStatus 1 query in getZcList and the recoveryFlag 1 query in HuiSPresenter.
            OkGo.<HttpData<HttpData<List<OrderInfoBean>>>>post(HttpConfig.ORDER_LIST)
                    .params("orderType", orderType)
                    .params("workerId", workerId)
                    .params("orderStatus", orderStatus)
                    .params("recoveryFlag", 0)
                    .params("appealStatus", 0)
                    .params("appointStatus", appointStatus)
                    .params("pageNum", pageNum)
                    .params("pageSize", 10)
                    .execute(new CallBackOption<HttpData<HttpData<List<OrderInfoBean>>>>() {
                    }.unLoadBind(mView)
                            .execute(data -> {
                                // Code 0 means success, and the list sits two levels down because
                                // the outer envelope's data is itself an envelope holding the
                                // page.
                                if (data.getCode() == 0) {
                                    mView.refreshData(data.getData().getData());
                                } else {
                                    // On failure the view still gets a refreshData call, with an
                                    // empty list, so every response with a code produces exactly
                                    // one refreshData.
                                    mView.refreshData(new ArrayList<>());
                                    RxToast.info(data.getMsg());
                                }
                            }));
        } else {
            OkGo.<HttpData<HttpData<List<OrderInfoBean>>>>post(HttpConfig.ORDER_LIST)
                    .params("orderType", orderType)
                    .params("workerId", workerId)
                    .params("orderStatus", orderStatus)
                    .params("recoveryFlag", 0)
                    .params("appealStatus", 0)
                    .params("pageNum", pageNum)
                    .params("pageSize", 10)
                    .execute(new CallBackOption<HttpData<HttpData<List<OrderInfoBean>>>>() {
                    }.unLoadBind(mView)
                            .execute(data -> {
                                if (data.getCode() == 0) {
                                    mView.refreshData(data.getData().getData());
                                } else {
                                    mView.refreshData(new ArrayList<>());
                                    RxToast.info(data.getMsg());
                                }
                            }));
        }
    }

    /**
     * Queries the same ORDER_LIST endpoint with appealStatus 1 and no orderType, orderStatus or
     * recoveryFlag, so only the worker and appeal filters narrow the result.
     */
    public void getZcList(long workerId, int pageNum) {
        OkGo.<HttpData<HttpData<List<OrderInfoBean>>>>post(HttpConfig.ORDER_LIST)
                .params("workerId", workerId)
                .params("appealStatus", 1)
                .params("pageNum", pageNum)
                .params("pageSize", 10)
                .execute(new CallBackOption<HttpData<HttpData<List<OrderInfoBean>>>>() {
                }.unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                mView.refreshData(data.getData().getData());
                            } else {
                                mView.refreshData(new ArrayList<>());
                                RxToast.info(data.getMsg());
                            }
                        }));
    }

    /**
     * Uses ACCEPT_ORDER instead of ORDER_LIST; workId is sent under the name workerId and
     * appealStatus is fixed at 0.
     */
    public void getAcceptOrder(int orderType, int pageNum, long workId) {
        OkGo.<HttpData<HttpData<List<OrderInfoBean>>>>post(HttpConfig.ACCEPT_ORDER)
                .params("orderType", orderType)
                .params("appealStatus", 0)
                .params("workerId", workId)
                .params("pageNum", pageNum)
                .params("pageSize", 10)
                .execute(new CallBackOption<HttpData<HttpData<List<OrderInfoBean>>>>() {
                }.unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                mView.refreshData(data.getData().getData());
                            } else {
                                mView.refreshData(new ArrayList<>());
                                RxToast.info(data.getMsg());
                            }
                        }));
    }

    /**
     * The id is sent as biddingId, so callers pass a bidding id, not an order id.
     */
    public void deleteOrder(long workId, int id) {
        OkGo.<HttpData>post(HttpConfig.DELETE_ORDER)
                .params("biddingId", id)
                .params("workerId", workId)
                .execute(new CallBackOption<HttpData>() {
                }.unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                mView.postSuccess();
                            } else {
                                RxToast.info(data.getMsg());
                            }
                        }));
    }

    /**
     * Confirms a bidding with the confirmCode the caller supplies. The code is passed through
     * unchecked, and any rejection comes back only as a toast of the server message.
     */
    public void ensureOrder(String confirmCode, int id) {
        OkGo.<HttpData>post(HttpConfig.ENSURE_ORDER)
                .params("biddingId", id)
                .params("confirmCode", confirmCode)
                .execute(new CallBackOption<HttpData>() {
                }.unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                mView.postSuccess();
                            } else {
                                RxToast.info(data.getMsg());
                            }
                        }));
    }

    /**
     * Only a code-0 reply reaches the view, as the Boolean passed to isPay. Other codes produce no
     * callback and no toast.
     */
    public void isPay(int orderId, long userId, OrderInfoBean orderInfoBean) {
        OkGo.<HttpData<Boolean>>post(HttpConfig.IS_PAY)
                .params("orderId", orderId)
                .params("workerId", userId)
                .execute(new CallBackOption<HttpData<Boolean>>() {
                }.unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                mView.isPay(data.getData());
                            }
                        }));
    }

    /**
     * Fetches the bidding behind orderInfoBean and tells the view whether its completeAnnex text
     * is exactly "[]". The same button and bean are handed back so the view can act on the button
     * the request came from; a non-zero code does nothing.
     */
    public void getData(OrderInfoBean orderInfoBean, SuperButton superButton) {
        OkGo.<HttpData<BinddingData>>post(HttpConfig.BIDDING_INFO)
                .params("biddingId", orderInfoBean.getBiddingId())
                .execute(new CallBackOption<HttpData<BinddingData>>() {
                }.unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                mView.updateEnBtn(data.getData().getCompleteAnnex().equals("[]"), superButton, orderInfoBean);

                            }
                        }));
    }

    /**
     * Unlike the other calls here, this one binds with loadBind instead of unLoadBind; companyId
     * is sent under the name workerId and id as orderId.
     */
    public void hsOrder(int id, long companyId) {
        OkGo.<HttpData>post(HttpConfig.COLLECT_ORDER)
                .params("orderId", id)
                .params("workerId", companyId)
                .execute(new CallBackOption<HttpData>() {
                }.loadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                mView.postSuccess();
                            } else {
                                RxToast.info(data.getMsg());
                            }
                        }));
    }

    /**
     * Sends appointTime exactly as the caller formats it. editOrderTime and appointOrderTime
     * differ only in endpoint and in the calendar step that appointOrderTime adds.
     */
    public void editOrderTime(String appointTime, int id) {
        OkGo.<HttpData>post(HttpConfig.EDIT_TIME)
                .params("biddingId", id)
                .params("appointTime", appointTime)
                .execute(new CallBackOption<HttpData>() {
                }.unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                mView.postSuccess();
                            } else {
                                RxToast.info(data.getMsg());
                            }
                        }));
    }

    public void appointOrderTime(String appointTime, int id, long time) {
        OkGo.<HttpData>post(HttpConfig.APPOINT_TIME)
                .params("biddingId", id)
                .params("appointTime", appointTime)
                .execute(new CallBackOption<HttpData>() {
                }.unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                mView.postSuccess();
                                // The calendar event is added only after the server accepts the
                                // time and after postSuccess has run. It uses the time argument
                                // rather than the appointTime string, and reads requireContext
                                // from the view when the response arrives.
                                CalendarProviderUtil.addEvent(mView.requireContext(), time);
                            } else {
                                RxToast.info(data.getMsg());
                            }
                        }));
    }

}
