/*
 * Handles password login: it posts the user name, password and invite code, saves the returned
 * user, and routes by user type. Failures show the server message as an error toast.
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
import com.talteto.app_user.ui.login.LoginPwdActivity;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;

public class LoginPwdPresenter extends IPresenter<LoginPwdActivity> {

    /**
     * 密码登录
     */
    public void LoginPwd(String userName, String password, String inviteCode) {
        // All three values are sent as given, with no checks here; an empty invite code is passed
        // through unchanged.
        OkGo.<HttpData<UserData>>post(HttpConfig.LOGIN_PWD)
                .params("userName", userName)
                .params("password", password)
                .params("inviteCode", inviteCode)
                .execute(new CallBackOption<HttpData<UserData>>() {
                }
                        .unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                UserRepository userRepository = new UserRepository(mView.getApplication());
                                userRepository.insert(data.getData());
                                // Only the value 0 is tested here, with no empty check as in the
                                // other login paths. Identity choice opens with skipActivity, so
                                // this screen stays beneath it. The home branch finishes this
                                // screen.
                                if (data.getData().getUserType() == 0) {
                                    RxActivityTool.skipActivity(mView, CheckTypeActivity.class);
                                } else {
                                    RxActivityTool.skipActivityAndFinish(mView, HomeActivity.class);
                                }

                            } else {
                                RxToast.error(data.getMsg());
                            }
                        }));
    }

}
