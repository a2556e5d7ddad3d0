/*
 * Asks the server for the unread counts of the user companyId, sent as userId with userType 1, and
 * passes the MessageNumBean to HomeActivity through postShow.
 */
package com.talteto.app_user.ui.home.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.bean.MessageNumBean;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.home.HomeActivity;
import com.talteto.app_user.utils.event.LiveBus;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.view.RxToast;

public class HomePresenter extends IPresenter<HomeActivity> {
    /**
     * On a non-zero code the server message is toasted, and code 301 also posts 301 on
     * "auth_failed".
     */
    public void getData(long companyId) {
        OkGo.<HttpData<MessageNumBean>>post(HttpConfig.UNREAD_NUM)
                .params("userId", companyId)
                .params("userType", 1)
                .execute(new CallBackOption<HttpData<MessageNumBean>>() {
                }.unLoadBind(mView).execute(data -> {
                    if (data.getCode() == 0) {
                        mView.postShow(data.getData());
                    } else {
                        RxToast.info(data.getMsg());
                        if (data.getCode() == 301) {
                            LiveBus.getInstance().with("auth_failed").postValue(301);
                        }
                    }
                }));
    }
}
