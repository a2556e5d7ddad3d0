/*
 * Binds a payment account by name and account string for BindZfbPayActivity. sendMSG requests a
 * verification code for a phone number and passes the returned string to the view's compileCode.
 * bindZfb sends the user id with aliName and aliPhone, and calls success on code 0.
 */
package com.talteto.app_user.ui.mine.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.mine.BindZfbPayActivity;
import com.talteto.app_user.utils.event.LiveBus;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.view.RxToast;

public class BindZfbPayPresenter extends IPresenter<BindZfbPayActivity> {

    /**
     * 获取验证码
     *
     * @param phone
     */
    public void sendMSG(String phone) {
        OkGo.<HttpData<String>>post(HttpConfig.SEND_MSG)
                .params("phone", phone)
                .execute(new CallBackOption<HttpData<String>>() {
                }.unLoadBind(mView)
                        .execute(data -> {
                            // As in getWxInfo, only 0 and 301 are acted on; other codes are
                            // dropped without a message.
                            if (data.getCode() == 0) {
                                mView.compileCode(data.getData());
                            } else if (data.getCode() == 301) {
                                LiveBus.getInstance().with("auth_failed").postValue(301);
                            }
                        }));
    }

    /**
     * 绑定支付宝
     *
     * @param workId
     * @param zfbName
     * @param zfbAccount
     */
    public void bindZfb(long workId, String zfbName, String zfbAccount) {
        // Posts to HttpConfig.BIND_WX_INFO, the same address bindWx uses, but with aliName and
        // aliPhone in place of the WeChat fields. zfbAccount is sent as aliPhone.
        OkGo.<HttpData<Object>>post(HttpConfig.BIND_WX_INFO)
                .params("userId", workId)
                .params("aliName", zfbName)
                .params("aliPhone", zfbAccount)
                .execute(new CallBackOption<HttpData<Object>>() {
                }.unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                mView.success();
                            } else {
                                RxToast.info(data.getMsg());
                                if (data.getCode() == 301)
                                    LiveBus.getInstance().with("auth_failed").postValue(301);
                            }
                        }));
    }
}
