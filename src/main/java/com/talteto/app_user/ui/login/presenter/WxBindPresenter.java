/*
 * Binds a WeChat openid to a phone number. sendMSG requests an SMS code for the phone and hands
 * the returned string to compileCode. wxLogin posts the openid with the phone as userName, stores
 * the returned user, and routes by user type. WxBindActivity is the view for both.
 */
package com.talteto.app_user.ui.login.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.entity.UserRepository;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.home.HomeActivity;
import com.talteto.app_user.ui.login.CheckTypeActivity;
import com.talteto.app_user.ui.login.WxBindActivity;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.view.RxToast;

public class WxBindPresenter extends IPresenter<WxBindActivity> {

    /**
     * 发送短信
     *
     * @param phone 手机号
     */
    public void sendMSG(String phone) {
        OkGo.<HttpData<String>>post(HttpConfig.SEND_MSG)
                .params("phone", phone)
                .execute(new CallBackOption<HttpData<String>>() {
                }
                        .unLoadBind(mView)
                        .execute(data -> {
                            // The server message is toasted on every response, success or failure.
                            // compileCode follows only when the code is 0.
                            RxToast.info(data.getMsg());
                            if (data.getCode() == 0) {
                                mView.compileCode(data.getData());
                            }
                        }));
    }


    /**
     * 微信账号绑定手机号并登录
     */
    public void wxLogin(String openId, String userName) {
        // The phone number is sent as userName together with the openid that WxBindActivity
        // received from the WeChat login step.
        OkGo.<HttpData<UserData>>post(HttpConfig.WX_BIND)
                .params("openid", openId)
                .params("userName", userName)
                .execute(new CallBackOption<HttpData<UserData>>() {
                }
                        .unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {

                                UserRepository userRepository = new UserRepository(mView.getApplication());
                                userRepository.insert(data.getData());
                                // An empty or 0 user type opens identity choice with skipActivity,
                                // which keeps this screen beneath it. The home branch finishes it.
                                if (RxDataTool.isEmpty(data.getData().getUserType()) || data.getData().getUserType() == 0) {
                                    //去认证页面
                                    RxActivityTool.skipActivity(mView, CheckTypeActivity.class);
                                } else {
                                    RxActivityTool.skipActivityAndFinish(mView, HomeActivity.class);
                                }

                            } else {
                                RxToast.info(data.getMsg());
                            }
                        }));
    }
}
