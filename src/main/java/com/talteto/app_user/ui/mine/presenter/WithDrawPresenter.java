/*
 * Submits a withdrawal request for WithDrawActivity and reloads the user's account data. withDraw
 * posts the amount, and on success calls getCompanyInfo with hasFinish set. That call stores the
 * refreshed user in UserRepository and closes the activity. Called with hasFinish false,
 * getCompanyInfo instead passes the user data to the view's getData. Both requests are
 * asynchronous and report back only through their callbacks.
 */
package com.talteto.app_user.ui.mine.presenter;

import android.content.Context;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.entity.UserRepository;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.mine.WithDrawActivity;
import com.talteto.app_user.utils.event.LiveBus;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;

public class WithDrawPresenter extends IPresenter<WithDrawActivity> {

    public void withDraw(long workerId, String cashMoney, int cashType) {
        OkGo.<HttpData>post(HttpConfig.WITHDRAW_MONEY)
                .params("workerId", workerId)
                .params("userType", 1)
                .params("cashMoney", cashMoney.replaceAll(",", ""))
                .params("cashType", cashType)
                .execute(new CallBackOption<HttpData>() {
                }.unLoadBind(mView).execute(data -> {
                    if (data.getCode() == 0) {
                        // The refresh is asynchronous, so the success toast below shows before the
                        // activity closes.
                        getCompanyInfo(workerId, true);  //更新用户信息
                        RxToast.info("提现申请提交后，预计2个工作日到账，请及时关注到账信息");
                    } else {
                        // The server message is toasted for every failure, 301 included, before
                        // the auth broadcast.
                        RxToast.error(data.getMsg());
                        if (data.getCode() == 301) {
                            LiveBus.getInstance().with("auth_failed").postValue(301);
                        }
                    }

                }));
    }

    /**
     * Despite the parameter name, companyId is sent as workerId. With hasFinish the activity
     * closes even when the refresh fails; without it a failed refresh leaves the view as it is.
     */
    public void getCompanyInfo(long companyId, boolean hasFinish) {
        OkGo.<HttpData<UserData>>post(HttpConfig.USER_INFO)
                .params("workerId", companyId)
                .execute(new CallBackOption<HttpData<UserData>>() {}.unLoadBind(mView).execute(data -> {
                    if (hasFinish){
                        if (data.getCode() == 0) {
                            new UserRepository().update(data.getData());
                        }
                        // The cast relies on the bound view, WithDrawActivity, being a Context.
                        RxActivityTool.finishActivity((Context) mView);
                    }else if (data.getCode() == 0) {
                        mView.getData(data.getData());
                    }
                }));
    }
}
