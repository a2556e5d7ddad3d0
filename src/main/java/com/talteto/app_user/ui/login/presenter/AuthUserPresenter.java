/*
 * Drives personal verification: uploadFile posts an image file and returns the resulting string,
 * with the caller's type tag, to the view. updateUserInfo posts the name, the card number and
 * three image references as a profile update with userType 1. On success the returned user is
 * saved through a new UserRepository, and navigation depends first on whether realName is empty
 * and then on isMine. A non-zero code shows the server's message. Each request goes through OkGo
 * with a CallBackOption bound to mView.
 */
package com.talteto.app_user.ui.login.presenter;

import android.os.Bundle;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.entity.UserRepository;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.home.HomeActivity;
import com.talteto.app_user.ui.login.AuthUserActivity;
import com.talteto.app_user.ui.login.TypeChooseActivity;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.view.RxToast;

import java.io.File;

public class AuthUserPresenter extends IPresenter<AuthUserActivity> {

    /**
     * 上传文件
     */
    public void uploadFile(File file, int type) {
        // type is not part of the request. It is only passed back with the returned string so the
        // view can place the result.
        OkGo.<HttpData<String>>post(HttpConfig.UPLOAD_FILE)
                .params("file", file)
                .execute(new CallBackOption<HttpData<String>>() {
                }
                        .loadBind(mView)
                        .execute(data -> {
                            // Only code 0 counts as success. Anything else shows a fixed error
                            // toast, not the server message.
                            if (data.getCode() == 0) {
                                mView.uploadSuccess(data.getData(), type);
                            } else {
                                RxToast.error("\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                            }
                        }));
    }

    /**
     * 更新用户信息
     *
     * @param isMine 是否在我的内点击
     */
    public void updateUserInfo(long id, String realName, String cardNumber,
                               String cardFront, String cardBack, String cardHand, boolean isMine) {
        // The cardHand argument is sent under the key cardHoldImg. userType is fixed at 1, while
        // the company presenter sends 2.
        OkGo.<HttpData<UserData>>post(HttpConfig.UPDATE_USER_INFO)
                .params("id", id)
                .params("realName", realName)
                .params("cardNumber", cardNumber)
                .params("userType", 1)
                .params("cardFront", cardFront)
                .params("cardBack", cardBack)
                .params("cardHoldImg", cardHand)
                .execute(new CallBackOption<HttpData<UserData>>() {
                }
                        .unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                UserRepository userRepository = new UserRepository();
                                userRepository.update(data.getData());
                                // An empty realName overrides isMine: HomeActivity is opened and
                                // this screen is not finished. For example, realName "" with
                                // isMine true still goes to HomeActivity.
                                if (RxDataTool.isEmpty(realName)) {
                                    RxActivityTool.skipActivity(mView, HomeActivity.class);
                                } else {
                                    if (isMine) {
                                        RxActivityTool.finishActivity(mView);
                                    } else {
                                        // With a name present and isMine false, TypeChooseActivity
                                        // replaces this screen and receives isEdit set to false in
                                        // its extras.
                                        Bundle bundle = new Bundle();
                                        bundle.putBoolean("isEdit", false);
                                        RxActivityTool.skipActivityAndFinish(mView, TypeChooseActivity.class, bundle);
                                    }
                                }
                            } else {
                                RxToast.info(data.getMsg());
                            }
                        }));
    }
}
