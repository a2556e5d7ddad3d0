/*
 * Handles account creation and password changes. RegisterPwd posts credentials to the register
 * endpoint, saves the returned user and routes by user type. updatePwd posts a new password for a
 * user id; on success it clears the stored user and returns to a fresh login screen. Failures in
 * both show the server message as an error toast.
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
import com.talteto.app_user.ui.login.LoginActivity;
import com.talteto.app_user.ui.login.ResetPwdActivity;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;

public class ResetPwdPresenter extends IPresenter<ResetPwdActivity> {

    /**
     * 注册
     */
    public void RegisterPwd(String userName, String password, String inviteCode) {
        // Both outcomes use skipActivityAndFinish, so this screen never stays beneath the next
        // one. A user type of 0 opens identity choice.
        OkGo.<HttpData<UserData>>post(HttpConfig.PWD_REGISTER)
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
                                if (data.getData().getUserType() == 0) {
                                    RxActivityTool.skipActivityAndFinish(mView, CheckTypeActivity.class);
                                } else {
                                    RxActivityTool.skipActivityAndFinish(mView, HomeActivity.class);
                                }

                            } else {
                                RxToast.error(data.getMsg());
                            }
                        }));
    }

    /**
     * 修改密码
     */
    public void updatePwd(int userId, String password) {
        // Only the id and the new password are sent to the shared user-update endpoint. The
        // UserData in the reply is not used.
        OkGo.<HttpData<UserData>>post(HttpConfig.UPDATE_USER_INFO)
                .params("id", userId)
                .params("password", password)
                .execute(new CallBackOption<HttpData<UserData>>() {
                }
                        .unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                UserRepository userRepository = new UserRepository(mView.getApplication());
                                // The stored user is deleted so that no old session survives the
                                // password change. skipActivityAndFinishAll then finishes every
                                // open activity and leaves the login screen, where the user signs
                                // in with the new password.
                                userRepository.delete();
                                RxToast.info("\u4fee\u6539\u6210\u529f");
                                RxActivityTool.skipActivityAndFinishAll(mView, LoginActivity.class);
                            } else {
                                RxToast.error(data.getMsg());
                            }
                        }));
    }
}
