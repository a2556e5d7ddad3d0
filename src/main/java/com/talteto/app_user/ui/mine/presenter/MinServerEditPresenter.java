/*
 * Saves a user's introduction, team size and service promise to the server and stores the UserData
 * it returns in the local repository.
 */
package com.talteto.app_user.ui.mine.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.entity.UserRepository;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.mine.MineServerEditActivity;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;

public class MinServerEditPresenter extends IPresenter<MineServerEditActivity> {
    /**
     * 更新信息
     *
     * @param userId
     * @param companyInroduce
     * @param peoleNumber
     * @param serverStandard
     */
    public void updateInfo(long userId, String companyInroduce, String peoleNumber, String serverStandard) {
        // userId goes out as id, and the three strings are sent under the server's field names
        // userIntroduce, teamNum and servicePromise.
        OkGo.<HttpData<UserData>>post(HttpConfig.UPDATE_USER_INFO)
                .params("id", userId)
                .params("userIntroduce", companyInroduce)
                .params("teamNum", peoleNumber)
                .params("servicePromise", serverStandard)
                .execute(new CallBackOption<HttpData<UserData>>() {
                }.unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                // The local repository gets the user record returned by the
                                // server, not the input strings. This write happens before the
                                // activity is finished.
                                new UserRepository().update(data.getData());
                                RxActivityTool.finishActivity(mView);
                                RxToast.info("修改成功");
                            } else {
                                // Failures only toast; code 301 gets no special handling here.
                                RxToast.info(data.getMsg());
                            }
                        }));
    }
}
