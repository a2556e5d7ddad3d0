package com.talteto.app_user.ui.order.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.bean.CancelReasons;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.order.OrderCancelActivity;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.view.RxToast;

import java.util.List;

/**
 * Loads the cancel reasons. OrderCancel stays empty: no endpoint for cancelling an order is named
 * anywhere in the app, so it sends no request.
 */
public class OrderCancelPresenter extends IPresenter<OrderCancelActivity> {
    /**
     * 订单取消
     *
     * @param id          订单id
     * @param reason      取消原因
     * @param otherReason 其他原因
     */
    public void OrderCancel(int id, String reason, String otherReason) {
    }

    /**
     * 取消原因
     */
    public void CancelReasons() {
        OkGo.<HttpData<List<CancelReasons>>>post(HttpConfig.CANCEL_REASONS)
                .execute(new CallBackOption<HttpData<List<CancelReasons>>>(){}
                        .unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                mView.showReasons(data.getData());
                            } else {
                                RxToast.info(data.getMsg());
                            }
                        })
                );
    }

}
