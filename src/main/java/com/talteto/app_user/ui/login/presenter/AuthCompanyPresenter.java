/*
 * Drives company verification: uploadFile posts an image file and hands the returned string, with
 * the caller's type tag, back to the view. updateUserInfo then posts the person's name and card
 * number, the company name and three image references as a profile update with userType 2. On
 * success the returned user is saved through a new UserRepository, and isMine chooses whether the
 * screen closes or moves on to HomeActivity. On failure a toast is shown instead.
 */
package com.talteto.app_user.ui.login.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.entity.UserRepository;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.home.HomeActivity;
import com.talteto.app_user.ui.login.AuthCompanyActivity;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;

import java.io.File;

public class AuthCompanyPresenter extends IPresenter<AuthCompanyActivity> {

    //上传文件
    public void uploadFile(File file, int type) {
        // The type argument is never sent to the server. It only travels back to
        // mView.uploadSuccess next to the returned data, so one method can serve several image
        // slots.
        OkGo.<HttpData<String>>post(HttpConfig.UPLOAD_FILE)
                .params("file", file)
                .execute(new CallBackOption<HttpData<String>>() {
                }
                        .loadBind(mView)
                        .execute(data -> {
                            // A code of 0 means success. Any other code shows a fixed error toast
                            // rather than the server's message, unlike updateUserInfo, which
                            // toasts getMsg().
                            if (data.getCode() == 0) {
                                mView.uploadSuccess(data.getData(), type);
                            } else {
                                RxToast.error("\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                            }
                        }));
    }

    /**
     * @param isMine 是否在我的内点击
     **/
    public void updateUserInfo(long id, String realName, String cardNumber, String companyName,
                               String cardFront, String cardBack, String companyLicense, boolean isMine) {
        // userType is fixed at 2 here, while AuthUserPresenter sends 1 with cardHoldImg in place
        // of companyName and companyLicense.
        OkGo.<HttpData<UserData>>post(HttpConfig.UPDATE_USER_INFO)
                .params("id", id)
                .params("realName", realName)
                .params("cardNumber", cardNumber)
                .params("companyName", companyName)
                .params("userType", 2)
                .params("companyLicense", companyLicense)
                .params("cardFront", cardFront)
                .params("cardBack", cardBack)
                .execute(new CallBackOption<HttpData<UserData>>() {
                }
                        .unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                UserRepository userRepository = new UserRepository();
                                // The returned user is persisted before the screen is left. A
                                // fresh repository is created on each successful call.
                                userRepository.update(data.getData());

                                // When isMine is true this screen only finishes, returning to
                                // whatever lies beneath it. When false, HomeActivity is started
                                // and this screen is finished.
                                if (isMine) {
                                    RxActivityTool.finishActivity(mView);
                                } else {
                                    RxActivityTool.skipActivityAndFinish(mView, HomeActivity.class);
                                }

                            } else {
                                RxToast.info(data.getMsg());
                            }
                        }));
    }
}
