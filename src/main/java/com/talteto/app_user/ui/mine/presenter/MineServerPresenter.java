/*
 * Sends a user's serviceType to the server and keeps the local UserData in step with the reply.
 */
package com.talteto.app_user.ui.mine.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.entity.UserRepository;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.mine.MineServerActivity;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.view.RxToast;

public class MineServerPresenter extends IPresenter<MineServerActivity> {

    public void updateInfo(long userId, String serverType){
        // Uses the same UPDATE_USER_INFO address as the edit and nickname presenters, sending only
        // id and serviceType.
        OkGo.<HttpData<UserData>>post(HttpConfig.UPDATE_USER_INFO)
                .params("id", userId)
                .params("serviceType", serverType)
                .execute(new CallBackOption<HttpData<UserData>>() {
                }.unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                              // The returned record replaces the local one. Unlike
                              // MinServerEditPresenter, this leaves the activity open after
                              // success.
                              new  UserRepository().update(data.getData());
                                RxToast.info("修改成功");
                            } else {
                                RxToast.info(data.getMsg());
                            }
                        }));
    }
}
