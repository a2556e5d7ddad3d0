/*
 * Fetches one page of withdrawal records for the current user and hands the list to MyTxActivity.
 * The request is asynchronous. Its callback calls showData on both branches, so the view gets
 * either the server's list or an empty one.
 */
package com.talteto.app_user.ui.mine.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.bean.TxBean;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.mine.MyTxActivity;
import com.talteto.app_user.utils.event.LiveBus;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

public class MyTxPresenter extends IPresenter<MyTxActivity> {

    public void getMyTx(long userId, int page) {
        // Page size is fixed at 20 and userType at 1. The page argument is sent unchanged, so the
        // caller's numbering must match what the server expects.
        OkGo.<HttpData<HttpData<List<TxBean>>>>post(HttpConfig.CASH_LIST)
                .params("userType", 1)
                .params("userId", userId)
                .params("pageNum", page)
                .params("pageSize", 20)
                .execute(new CallBackOption<HttpData<HttpData<List<TxBean>>>>() {}.unLoadBind(mView).execute(data -> {
                    if (data.getCode() == 0) {
                        // The outer envelope holds the status code and the inner one holds the
                        // list, hence the two getData calls.
                        mView.showData(data.getData().getData());
                    } else {
                        // A non-zero code hands the view an empty page, silently, so the spinners
                        // stop; 301 is broadcast as "auth_failed" so the shared observer handles
                        // it.
                        mView.showData(new ArrayList<>());
                        if (data.getCode() == 301) {
                            LiveBus.getInstance().with("auth_failed").postValue(301);
                        }
                    }
                }));
    }
}
