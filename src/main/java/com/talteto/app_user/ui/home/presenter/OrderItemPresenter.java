/*
 * Fetches the order count summary for one order type and hands it to OrderFragment together with
 * the arguments that chose it.
 */
package com.talteto.app_user.ui.home.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.bean.CountBean;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.home.OrderFragment;
import com.talteto.app_user.utils.event.LiveBus;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.view.RxToast;

public class OrderItemPresenter extends IPresenter<OrderFragment> {
    /**
     * isVerified is sent as orderType, and both it and status are passed back unchanged with the
     * CountBean; status never reaches the server, only the view. Non-zero codes show an error
     * toast, and code 301 also posts on "auth_failed".
     */
    public void getData(int isVerified,long companyId,int status) {
        OkGo.<HttpData<CountBean>>post(HttpConfig.UNREAD_NUMBER)
                .params("orderType", isVerified)
                .params("workerId", companyId)
                .execute(new CallBackOption<HttpData<CountBean>>() {
                }.unLoadBind(mView).execute(data -> {
                    if (data == null) {
                        return;
                    }
                    if (data.getCode() == 0) {
                        mView.showData(data.getData(),isVerified,status);
                    } else {
                        RxToast.error(data.getMsg());
                        if (data.getCode()==301){
                            LiveBus.getInstance().with("auth_failed").postValue(301);
                        }
                    }
                }));
    }

}
