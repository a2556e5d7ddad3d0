/*
 * Changes a user's nickname on the server and, on success, in the local store, then closes the
 * screen.
 */
package com.talteto.app_user.ui.mine.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.entity.UserRepository;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.mine.ModifyNickNameActivity;
import com.talteto.app_user.utils.event.LiveBus;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;

public class ModifyNamePresenter extends IPresenter<ModifyNickNameActivity> {
    public void updateNickName(UserData userData, String nickName) {
        // Only the id from userData and the new nickname are sent.
        OkGo.<HttpData<UserData>>post(HttpConfig.UPDATE_USER_INFO)
                .params("id", userData.getId())
                .params("nickName", nickName)
                .execute(new CallBackOption<HttpData<UserData>>() {
                }.unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                // The caller's userData object is changed in place, and only after
                                // code 0, so a failed request leaves it as it was. The server's
                                // reply data is not used.
                                userData.setNickName(nickName);
                                new UserRepository(mView.getApplication()).update(userData);
                                // This calls the no-argument finishActivity, whereas the other
                                // presenters pass mView.
                                RxActivityTool.finishActivity();
                            } else {
                                RxToast.info(data.getMsg());
                                if (data.getCode() == 301)
                                    LiveBus.getInstance().with("auth_failed").postValue(301);
                            }
                        }));
    }
}
