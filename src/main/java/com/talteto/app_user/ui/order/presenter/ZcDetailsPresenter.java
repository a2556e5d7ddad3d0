/*
 * Fetches the result record for an order and shows it in the view held as mView. ZcDetails posts
 * the order id. On code 0 the parsed ZcBean goes to mView.showData. Otherwise the server message
 * is shown as a toast, and code 301 is also posted on the "auth_failed" bus channel.
 */
package com.talteto.app_user.ui.order.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.bean.ZcBean;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.order.ZcDetailsActivity;
import com.talteto.app_user.utils.event.LiveBus;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.view.RxToast;

public class ZcDetailsPresenter extends IPresenter<ZcDetailsActivity> {

    public void ZcDetails(int orderId) {
        OkGo.<HttpData<ZcBean>>post(HttpConfig.APPLY_ZC_RESULT)
                .params("orderId", orderId)
                .execute(new CallBackOption<HttpData<ZcBean>>() {
                }.loadBind(mView).execute(data -> {
                    if (data.getCode() == 0) {
                        mView.showData(data.getData());
                    } else {
                        // On any non-zero code showData is not called.
                        RxToast.info(data.getMsg());
                        if (data.getCode() == 301) {
                            LiveBus.getInstance().with("auth_failed").postValue(301);
                        }
                    }
                }));
    }


}
