/*
 * Loads the contact details from CUSTOM_INFO and the user's profile from USER_INFO for
 * MineFragment; the two requests are independent of each other.
 */
package com.talteto.app_user.ui.home.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.bean.InfoBean;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.entity.UserRepository;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.home.MineFragment;
import com.talteto.app_user.utils.event.LiveBus;
import com.lzy.okgo.OkGo;

public class MineItemPresenter extends IPresenter<MineFragment> {
    /**
     * Posts with no parameters. Code 0 shows the InfoBean, code 301 posts 301 on "auth_failed"
     * without a toast, and any other code is ignored.
     */
    public void getPhoneInfo() {
        OkGo.<HttpData<InfoBean>>post(HttpConfig.CUSTOM_INFO)
                .execute(new CallBackOption<HttpData<InfoBean>>() {
                }.unLoadBind(mView).execute(data -> {
                    if (data.getCode() == 0) {
                        mView.showCustomInfo(data.getData());
                    }else if (data.getCode()==301){
                        LiveBus.getInstance().with("auth_failed").postValue(301);
                    }
                }));
    }

    /**
     * Makes the same request as MessageItemPresenter.getCompanyInfo, updating the repository
     * before the view's showData; failures are dropped.
     */
    public void getCompanyInfo(long companyId) {
        OkGo.<HttpData<UserData>>post(HttpConfig.USER_INFO)
                .params("workerId", companyId)
                .execute(new CallBackOption<HttpData<UserData>>() {
                }.unLoadBind(mView).execute(data -> {
                    if (data.getCode() == 0) {
                        //更新用户表
                        new UserRepository().update(data.getData());
                        mView.showData(data.getData());

                    }
                }));
    }
}
