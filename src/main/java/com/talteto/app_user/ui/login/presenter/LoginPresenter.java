/*
 * Backs the phone login screen. sendMSG asks the server to send an SMS code, and loginMobile logs
 * in with the phone and that code. On a non-zero response code, each method shows the server
 * message in a toast. A successful login stores the user and routes by user type. getProtocolData
 * fetches agreement text for display. Each request binds its callback to the current view through
 * CallBackOption.
 */
package com.talteto.app_user.ui.login.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.bean.ProtocolBean;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.entity.UserRepository;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.home.HomeActivity;
import com.talteto.app_user.ui.login.CheckTypeActivity;
import com.talteto.app_user.ui.login.LoginActivity;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.view.RxToast;

public class LoginPresenter extends IPresenter<LoginActivity> {

    /**
     * 发送短信
     *
     * @param phone 手机号
     */
    public void sendMSG(String phone) {
        // Only on code 0 does the returned data string reach the view through compileCode.
        // Otherwise the server message is toasted and the view is not told.
        OkGo.<HttpData<String>>post(HttpConfig.SEND_MSG)
                .params("phone", phone)
                .execute(new CallBackOption<HttpData<String>>() {
                }
                        .unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() != 0) {
                                RxToast.info(data.getMsg());
                            } else {
                                mView.compileCode(data.getData());
                            }
                        }));
    }


    /**
     * 手机验证码登录
     *
     * @param phone 用户手机号
     * @param code  验证码
     */
    public void loginMobile(String phone, String code) {
        // The phone goes under the parameter name "userName" and the SMS code under "inviteCode",
        // so these names must match what the server expects.
        OkGo.<HttpData<UserData>>post(HttpConfig.LOGIN_MOBILE_CODE)
                .params("userName", phone)
                .params("inviteCode", code)
                .execute(new CallBackOption<HttpData<UserData>>() {
                }
                        .unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                UserRepository userRepository = new UserRepository(mView.getApplication());
                                userRepository.insert(data.getData());
                                // An empty or 0 user type opens the identity choice screen with
                                // skipActivity, which leaves this login screen open underneath.
                                // The home branch finishes it.
                                if (RxDataTool.isEmpty(data.getData().getUserType()) || (data.getData()).getUserType() == 0) {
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

    /**
     * Same request and handling as the protocol loader in LoginDirectPresenter, including the use
     * of loadBind.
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
}
