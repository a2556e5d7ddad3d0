/*
 * Loads two kinds of data for SettingActivity: a protocol document chosen by type, and the
 * customer contact info. Each method posts one asynchronous request and, on code 0, passes the
 * payload to a different view method. The two methods treat failures differently: one shows the
 * server's message, the other reacts only to 301.
 */
package com.talteto.app_user.ui.mine.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.bean.InfoBean;
import com.talteto.app_user.bean.ProtocolBean;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.mine.SettingActivity;
import com.talteto.app_user.utils.event.LiveBus;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.view.RxToast;

public class SettingPresenter extends IPresenter<SettingActivity> {

    public void getProtocolData(int type){
        // The type argument goes out unchanged as protocolId. This is the only request in the
        // class bound with loadBind rather than unLoadBind.
        OkGo.<HttpData<ProtocolBean>>post(HttpConfig.PROTOCOL_INFO)
                .params("protocolId", type)
                .execute(new CallBackOption<HttpData<ProtocolBean>>() {}.loadBind(mView)
                .execute(data -> {
                    if (data.getCode() == 0){
                        mView.showData(data.getData());
                    }else {
                        RxToast.info(data.getMsg());
                    }
                }));
    }

    public void getPhoneInfo(){
        OkGo.<HttpData<InfoBean>>post(HttpConfig.CUSTOM_INFO)
                .execute(new CallBackOption<HttpData<InfoBean>>() {}.unLoadBind(mView).execute(data -> {
                    // Only this callback checks for a null response, and then it returns without
                    // touching the view.
                    if (data == null){
                        return;
                    }
                    if (data.getCode() == 0){
                        mView.showCustomInfo(data.getData());
                    }else if (data.getCode() == 301){
                        RxToast.info("账号已被禁用");
                        LiveBus.getInstance().with("auth_failed", Integer.class).postValue(1);
                    }
                }));
    }
}
