/*
 * Fetches a worker's UserData for MineMoneyActivity.
 */
package com.talteto.app_user.ui.mine.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.mine.MineMoneyActivity;
import com.lzy.okgo.OkGo;

public class MineMoneyPresenter extends IPresenter<MineMoneyActivity> {
    /**
     * 获取账户信息
     *
     * @param userId
     */
    public void getCompanyInfo(long userId) {
        // The method's userId is sent under the key workerId.
        OkGo.<HttpData<UserData>>post(HttpConfig.USER_INFO)
                .params("workerId", userId)
                .execute(new CallBackOption<HttpData<UserData>>() {
                }.unLoadBind(mView)
                        .execute(data -> {
                            // Only code 0 reaches the view, through postSuccess. Any other reply
                            // is dropped with no toast or callback.
                            if (data.getCode() == 0) {
                                mView.postSuccess(data.getData());
                            }
                        }));
    }
}
