/*
 * Loads and deletes recovered orders for the HuiS screen. getOrderList queries ORDER_LIST with
 * recoveryFlag set, twenty items a page, and always calls refreshData, with an empty list on
 * failure. deleteOrder reports success through postSuccess. A 301 code is also broadcast on the
 * LiveBus channel auth_failed so another listener can react to it.
 */
package com.talteto.app_user.ui.order.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.bean.OrderInfoBean;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.order.HuiSActivity;
import com.talteto.app_user.utils.event.LiveBus;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class HuiSPresenter extends IPresenter<HuiSActivity> {

    public void getOrderList(long companyId, int pageNum) {
        OkGo.<HttpData<HttpData<List<OrderInfoBean>>>>post(HttpConfig.ORDER_LIST)
                .params("workerId", companyId)
                .params("recoveryFlag","1")
                .params("pageNum", pageNum)
                .params("pageSize", 20)
                .execute(new CallBackOption<HttpData<HttpData<List<OrderInfoBean>>>>() {
                }.unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                mView.refreshData(data.getData().getData());
                            } else {
                                mView.refreshData(new ArrayList<>());
                                RxToast.info(data.getMsg());
                                // The 301 value is posted after the empty refresh and the toast,
                                // in addition to them.
                                if (data.getCode()==301){
                                    LiveBus.getInstance().with("auth_failed")
                                            .postValue(301);
                                }
                            }
                        }));
    }

    /**
     * Unlike DealOrderPresenter.deleteOrder, the bidding id here is a long and the call binds with
     * loadBind.
     */
    public void deleteOrder(long id,long workerId){
        OkGo.<HttpData>post(HttpConfig.DELETE_ORDER)
                .params("biddingId", id)
                .params("workerId", workerId)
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
}
