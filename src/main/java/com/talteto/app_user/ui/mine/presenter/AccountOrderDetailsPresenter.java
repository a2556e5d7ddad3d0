/*
 * Loads the details of one money record and hands them to AccountOrderDetailsActivity. getDetails
 * always posts recordId to the single RECORD_MONEY_DETAILS address. recordType only picks which
 * MoneyDetailsBean nested type the reply is read into and which showDta overload receives it.
 * Every branch handles the reply the same way: code 0 shows the data, any other code shows the
 * server message, and code 301 is also posted on the LiveBus "auth_failed" channel.
 */
package com.talteto.app_user.ui.mine.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.bean.MoneyDetailsBean;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.mine.AccountOrderDetailsActivity;
import com.talteto.app_user.utils.event.LiveBus;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.view.RxToast;

public class AccountOrderDetailsPresenter extends IPresenter<AccountOrderDetailsActivity> {
    public void getDetails(int recordId, int recordType) {
        // Only types 4, 5, 6, 7, 10 and 11 are handled. Any other value falls through the switch
        // without a request, so the view gets no callback at all. For example, recordType 10 and
        // recordType 6 both read a RewardMoneyRecord.
        switch (recordType) {
            case 4:
                // The empty braces after CallBackOption make an anonymous subclass, which keeps
                // the full generic reply type in its superclass signature at runtime.
                OkGo.<HttpData<MoneyDetailsBean.OrderMoneyRecord>>post(HttpConfig.RECORD_MONEY_DETAILS)
                        .params("recordId", recordId)
                        .execute(new CallBackOption<HttpData<MoneyDetailsBean.OrderMoneyRecord>>() {
                        }.unLoadBind(mView)
                                .execute(data -> {
                                    if (data.getCode() == 0)
                                        mView.showDta(data.getData());
                                    else {
                                        RxToast.info(data.getMsg());
                                        // A 301 reply still shows its message first, then posts
                                        // 301 on the shared "auth_failed" channel for whatever
                                        // observes it.
                                        if (data.getCode() == 301)
                                            LiveBus.getInstance().with("auth_failed").postValue(301);
                                    }
                                }));

                break;
            case 10:
            case 6:
                // Only this reward branch passes recordType on to showDta, so the view can tell a
                // type 6 record from a type 10 record that share one bean.
                OkGo.<HttpData<MoneyDetailsBean.RewardMoneyRecord>>post(HttpConfig.RECORD_MONEY_DETAILS)
                        .params("recordId", recordId)
                        .execute(new CallBackOption<HttpData<MoneyDetailsBean.RewardMoneyRecord>>() {
                        }.unLoadBind(mView)
                                .execute(data -> {
                                    if (data.getCode() == 0)
                                        mView.showDta(data.getData(), recordType);
                                    else {
                                        RxToast.info(data.getMsg());
                                        if (data.getCode() == 301)
                                            LiveBus.getInstance().with("auth_failed").postValue(301);
                                    }
                                }));
                break;
            case 11:
            case 7:
                // Types 11 and 7 share the CashMoneyRecord shape.
                OkGo.<HttpData<MoneyDetailsBean.CashMoneyRecord>>post(HttpConfig.RECORD_MONEY_DETAILS)
                        .params("recordId", recordId)
                        .execute(new CallBackOption<HttpData<MoneyDetailsBean.CashMoneyRecord>>() {
                        }.unLoadBind(mView)
                                .execute(data -> {
                                    if (data.getCode() == 0)
                                        mView.showDta(data.getData());
                                    else {
                                        RxToast.info(data.getMsg());
                                        if (data.getCode() == 301)
                                            LiveBus.getInstance().with("auth_failed").postValue(301);
                                    }
                                }));
                break;
            case 5:
                // Type 5 replies are read as InviteMoneyRecord.
                OkGo.<HttpData<MoneyDetailsBean.InviteMoneyRecord>>post(HttpConfig.RECORD_MONEY_DETAILS)
                        .params("recordId", recordId)
                        .execute(new CallBackOption<HttpData<MoneyDetailsBean.InviteMoneyRecord>>() {
                        }.unLoadBind(mView)
                                .execute(data -> {
                                    if (data.getCode() == 0)
                                        mView.showDta(data.getData());
                                    else {
                                        RxToast.info(data.getMsg());
                                        if (data.getCode() == 301)
                                            LiveBus.getInstance().with("auth_failed").postValue(301);
                                    }
                                }));
                break;
        }

    }
}
