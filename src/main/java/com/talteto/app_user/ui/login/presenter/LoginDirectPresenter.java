/*
 * Drives the one-tap and WeChat login screen. Each method posts a form request with OkGo and reads
 * back an HttpData envelope, where code 0 means success and any other code has its message shown
 * in a toast. On a successful login the returned UserData is stored through UserRepository before
 * the screen is replaced. The stored user type then decides the next screen: CheckTypeActivity
 * when the type is empty or 0, HomeActivity otherwise. A WeChat response with no user name and id
 * 0 goes to WxBindActivity instead, where the openid is bound to a phone number.
 */
package com.talteto.app_user.ui.login.presenter;

import android.os.Bundle;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.bean.ProtocolBean;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.entity.UserRepository;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.home.HomeActivity;
import com.talteto.app_user.ui.login.CheckTypeActivity;
import com.talteto.app_user.ui.login.LoginDirectActivity;
import com.talteto.app_user.ui.login.WxBindActivity;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.view.RxToast;

public class LoginDirectPresenter extends IPresenter<LoginDirectActivity> {

    /**
     * Loads the protocol text for the given id and passes the bean to the view. It binds the
     * callback with loadBind, while both login requests below use unLoadBind.
     */
    public void getProtocolData(int protocolId) {
        OkGo.<HttpData<ProtocolBean>>post(HttpConfig.PROTOCOL_INFO)
                .params("protocolId", protocolId)
                .execute(new CallBackOption<HttpData<ProtocolBean>>() {
                }
                        .loadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                mView.showData(data.getData());
                            } else {
                                RxToast.info(data.getMsg());
                            }
                        }));
    }

    /**
     * 微信授权登录
     */
    public void wxLogin(String openId) {
        OkGo.<HttpData<UserData>>post(HttpConfig.WX_LOGIN)
                .params("openid", openId)
                .execute(new CallBackOption<HttpData<UserData>>() {
                }
                        .unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                // Both conditions must hold for the bind screen. A response with
                                // userName "" and id 0 marks an openid with no account behind it.
                                // A non-empty name or a non-zero id counts as an existing user and
                                // takes the else branch.
                                if (RxDataTool.isEmpty(data.getData().getUserName()) && data.getData().getId() == 0) {
                                    //跳转到绑定页面，微信获取数据，并绑定手机号码
                                    Bundle bundle = new Bundle();
                                    // The only thing the bind screen receives is the openid, under
                                    // the key "openid". The current screen is finished so that
                                    // back does not return to it.
                                    bundle.putString("openid", data.getData().getOpenid());
                                    RxActivityTool.skipActivityAndFinish(mView, WxBindActivity.class, bundle);
                                } else {

                                    // The user is saved before any navigation so that the next
                                    // screen can read it from the repository.
                                    UserRepository userRepository = new UserRepository(mView.getApplication());
                                    userRepository.insert(data.getData());
                                    // A user type that is empty or 0 means no identity has been
                                    // chosen yet, so the flow goes to the identity choice screen.
                                    // Any other value goes straight home, and both branches finish
                                    // this screen.
                                    if (RxDataTool.isEmpty(data.getData().getUserType()) || data.getData().getUserType() == 0) {
                                        //去认证页面
                                        RxActivityTool.skipActivityAndFinish(mView, CheckTypeActivity.class);
                                    } else {
                                        RxActivityTool.skipActivityAndFinish(mView, HomeActivity.class);
                                    }
                                }

                            } else {
                                RxToast.info(data.getMsg());
                            }
                        }));
    }

    /**
     * 一键登录
     */
    public void directLogin(String token, String accessToken) {
        // One-tap login sends both tokens plus a fixed userType of 1. The response is handled like
        // the existing-user branch of wxLogin: save the user, then route by user type.
        OkGo.<HttpData<UserData>>post(HttpConfig.LOGIN_DIRECT)
                .params("token", token)
                .params("accessToken", accessToken)
                .params("userType", 1)
                .execute(new CallBackOption<HttpData<UserData>>() {
                }
                        .unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                UserRepository userRepository = new UserRepository(mView.getApplication());
                                userRepository.insert(data.getData());
                                if (RxDataTool.isEmpty(data.getData().getUserType()) || data.getData().getUserType() == 0) {
                                    //去认证页面
                                    RxActivityTool.skipActivityAndFinish(mView, CheckTypeActivity.class);
                                } else {
                                    RxActivityTool.skipActivityAndFinish(mView, HomeActivity.class);
                                }
                            } else {
                                RxToast.info(data.getMsg());
                            }
                        }));
    }
}
