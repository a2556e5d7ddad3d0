/*
 * Runs the server calls behind the order detail screen and sends each result to the bound
 * activity. Each method posts form parameters through OkGo to a HttpConfig endpoint and wraps the
 * reply in a CallBackOption whose lambda checks the HttpData code. Code 0 passes the payload to a
 * view method; for most other codes the server message is shown as a toast. The write actions
 * (appoint, edit, confirm, bind) call getOrderDetails again on success so the screen reloads from
 * the server. That is why they take an order id and user id they never send themselves. The only
 * state the methods share is mView, inherited from IPresenter.
 */
package com.talteto.app_user.ui.order.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.bean.BinddingData;
import com.talteto.app_user.bean.CashBean;
import com.talteto.app_user.bean.OrderInfoBean;
import com.talteto.app_user.bean.pay.WxPay;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.entity.UserRepository;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.order.OrderInfoDetailsActivity;
import com.talteto.app_user.utils.CalendarProviderUtil;
import com.talteto.app_user.utils.event.LiveBus;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;

public class OrderInfoDetailsPresenter extends IPresenter<OrderInfoDetailsActivity> {
    /**
     * Fetches one order for this user. On code 301 the activity is closed before the message toast
     * is shown, so the user leaves the screen instead of seeing stale data. Any other non-zero
     * code only shows the message.
     */
    public void getOrderDetails(int id, long userId) {
        OkGo.<HttpData<OrderInfoBean>>post(HttpConfig.ORDER_DETAILS)
                .params("orderId", id)
                .params("userId", userId)
                .execute(new CallBackOption<HttpData<OrderInfoBean>>(){}
                        .loadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                mView.showInfo(data.getData());
                            } else if (data.getCode() == 301) {
                                RxActivityTool.finishActivity(mView);
                                RxToast.info(data.getMsg());
                            } else {
                                RxToast.info(data.getMsg());

                            }
                        })
                );
    }

    /**
     * Passes biddingId back to showData along with the payload, so the view gets both even though
     * the response holds only the bidding data. A 301 reply posts on the "auth_failed" LiveBus
     * channel rather than showing a toast, and all other failure codes are dropped without a
     * message.
     */
    public void getData(int biddingId) {
        OkGo.<HttpData<BinddingData>>post(HttpConfig.BIDDING_INFO)
                .params("biddingId", biddingId)
                .execute(new CallBackOption<HttpData<BinddingData>>(){}
                        .unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                mView.showData(data.getData(), biddingId);
                            } else if (data.getCode() == 301) {
                                LiveBus.getInstance().with("auth_failed").postValue(310);
                            }
                        })
                );
    }

    /**
     * Uses the same endpoint as the int overload, but only to work out a button state for the
     * given order. That order is passed through unchanged to updateEnBtn. Failure codes are
     * dropped without a message.
     */
    public void getData(OrderInfoBean orderInfoBean) {
        OkGo.<HttpData<BinddingData>>post(HttpConfig.BIDDING_INFO)
                .params("biddingId", orderInfoBean.getBiddingId())
                .execute(new CallBackOption<HttpData<BinddingData>>(){}
                        .unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                // Compares the raw text, not parsed JSON. For example,
                                // completeAnnex "[]" gives true, while "[\"a.jpg\"]" gives false.
                                // "[ ]" with a space also gives false.
                                mView.updateEnBtn(data.getData().getCompleteAnnex().equals("[]"), orderInfoBean);
                            }
                        })
                );
    }


    /**
     * Only id (the bidding id) and appointTime go to the server. orderId and userId are used only
     * for the reload, and time only for the calendar entry added after success.
     */
    public void appointOrderTime(String appointTime, int id, int orderId, long time, long userId) {
        OkGo.<HttpData>post(HttpConfig.APPOINT_TIME)
                .params("biddingId", id)
                .params("appointTime", appointTime)
                .execute(new CallBackOption<HttpData>(){}
                        .unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                RxToast.info("预约成功");
                                getOrderDetails(orderId, userId);
                                // getOrderDetails is asynchronous, so the calendar entry is added
                                // while the reload request is still in flight, not after it
                                // completes.
                                CalendarProviderUtil.addEvent(mView, time);
                            } else {
                                RxToast.info(data.getMsg());
                            }
                        })
                );
    }

    /**
     * Same request shape as appointOrderTime, but on a different endpoint and with no calendar
     * call. A successful edit reloads the details and does nothing else.
     */
    public void editOrderTime(String appointTime, int id, int orderId, long userId) {
        OkGo.<HttpData>post(HttpConfig.EDIT_TIME)
                .params("biddingId", id)
                .params("appointTime", appointTime)
                .execute(new CallBackOption<HttpData>(){}
                        .unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                RxToast.info("修改成功");
                                getOrderDetails(orderId, userId);
                            } else {
                                RxToast.info(data.getMsg());
                            }
                        })
                );
    }

    /**
     * Deletes by bidding id plus worker id, as the other callers of this endpoint do.
     */
    public void deleteOrder(int id, long userId) {
        // The userId argument is sent under the "workerId" key. On success the activity is closed
        // rather than reloaded.
        OkGo.<HttpData>post(HttpConfig.DELETE_ORDER)
                .params("biddingId", id)
                .params("workerId", userId)
                .execute(new CallBackOption<HttpData>(){}
                        .loadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                RxToast.info("删除订单成功");
                                RxActivityTool.finishActivity(mView);
                            } else {
                                RxToast.info(data.getMsg());
                            }
                        })
                );
    }

    /**
     * Sends the confirm code for the bidding identified by id. orderId and userId serve only the
     * reload that follows success.
     */
    public void ensureOrder(int id, int orderId, String confirmCode, long userId) {
        OkGo.<HttpData>post(HttpConfig.ENSURE_ORDER)
                .params("biddingId", id)
                .params("confirmCode", confirmCode)
                .execute(new CallBackOption<HttpData>(){}
                        .loadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                RxToast.info("发起验收成功，待客户验收");
                                getOrderDetails(orderId, userId);
                            } else {
                                RxToast.info(data.getMsg());
                            }
                        })
                );
    }

    /**
     * Unlike the bidding-based methods, id here is an order id. It is used both as the "orderId"
     * parameter and for the reload. Longitude and latitude are sent as the strings they arrive as.
     */
    public void bindOrder(long workerId, int id, String longitude, String latitude, long userId) {
        OkGo.<HttpData>post(HttpConfig.WORKER_BINDING)
                .params("workerId", workerId)
                .params("orderId", id)
                .params("longitude", longitude)
                .params("latitude", latitude)
                .execute(new CallBackOption<HttpData>(){}
                        .loadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                RxToast.info("竞标成功");
                                getOrderDetails(id, userId);
                            } else {
                                RxToast.info(data.getMsg());
                            }
                        })
                );
    }

    /**
     * Asks whether this worker already bid on the order. The Boolean goes to updateBtn together
     * with the id and order, and failure codes are dropped without a message.
     */
    public void isBidding(int id, long userId, OrderInfoBean orderInfoBean) {

        OkGo.<HttpData<Boolean>>post(HttpConfig.IS_BINDING)
                .params("orderId", id)
                .params("workerId", userId)
                .execute(new CallBackOption<HttpData<Boolean>>(){}
                        .unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                mView.updateBtn(data.getData(), id, orderInfoBean);
                            }
                        })
                );
    }

    /**
     * Same request shape as isBidding, but against the payment-status endpoint. The answer goes to
     * updateQdBtn.
     */
    public void isPay(int id, long userId, OrderInfoBean orderInfoBean) {
        OkGo.<HttpData<Boolean>>post(HttpConfig.IS_PAY)
                .params("orderId", id)
                .params("workerId", userId)
                .execute(new CallBackOption<HttpData<Boolean>>(){}
                        .unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                mView.updateQdBtn(data.getData(), orderInfoBean);
                            }
                        })
                );
    }


    /**
     * payType picks both the "payType" parameter value and the response type expected from the
     * same endpoint. Case 1 parses a WxPay object for wxPay, and case 2 a plain String for aliPay.
     * Any other value sends no request at all.
     */
    public void payDing(int id, int payType) {
        switch (payType) {
            case 1:
                OkGo.<HttpData<WxPay>>post(HttpConfig.PAY_DINGJIN)
                        .params("orderId", id)
                        .params("payType", payType)
                        .execute(new CallBackOption<HttpData<WxPay>>(){}
                                .unLoadBind(mView)
                                .execute(data -> {
                                    if (data.getCode() == 0) {
                                        mView.wxPay(data.getData());
                                    }
                                })
                        );
                break;
            case 2:
                OkGo.<HttpData<String>>post(HttpConfig.PAY_DINGJIN)
                        .params("orderId", id)
                        .params("payType", payType)
                        .execute(new CallBackOption<HttpData<String>>(){}
                                .unLoadBind(mView)
                                .execute(data -> {
                                    if (data.getCode() == 0) {
                                        mView.aliPay(data.getData());
                                    }
                                })
                        );
                break;
        }
    }

    public void addMoney(int id, String number) {

    }

    /**
     * companyId is sent under the "workerId" key. On success the returned UserData is written
     * through a new UserRepository before the view shows it, so the stored copy is updated first.
     */
    public void getCompanyInfo(long companyId) {
        OkGo.<HttpData<UserData>>post(HttpConfig.USER_INFO)
                .params("workerId", companyId)
                .execute(new CallBackOption<HttpData<UserData>>(){}
                        .loadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                UserRepository userRepository =new UserRepository();
                                userRepository.update(data.getData());
                                mView.showData(data.getData());
                            }
                        })
                );
    }

    /**
     * The fee is looked up from three fields of the order: order type, category id and service
     * type. The order itself is passed through to showCash with the result.
     */
    public void getCashFee(OrderInfoBean orderInfoBean) {
        OkGo.<HttpData<CashBean>>post(HttpConfig.CASH_FEE)
                .params("orderType", orderInfoBean.getOrderType())
                .params("categoryId", orderInfoBean.getCategoryId())
                .params("serviceType", orderInfoBean.getServiceType())
                .execute(new CallBackOption<HttpData<CashBean>>(){}
                        .unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                mView.showCash(data.getData(), orderInfoBean);
                            }
                        })
                );
    }

}
