/*
 * Requests the details of one withdrawal by its cash id and shows them in TxDetailsActivity when
 * the server answers with code 0.
 */
package com.talteto.app_user.ui.mine.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.bean.TxBean;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.mine.TxDetailsActivity;
import com.talteto.app_user.utils.event.LiveBus;
import com.lzy.okgo.OkGo;

public class TxDetailsPresenter extends IPresenter<TxDetailsActivity> {

    public void getTxDetails(int cashId) {
        OkGo.<HttpData<TxBean>>post(HttpConfig.CASH_DETAILS)
                .params("cashId", cashId)
                .execute(new CallBackOption<HttpData<TxBean>>() {}.unLoadBind(mView).execute(data -> {
                    // Any code other than 0 and 301 leaves the view untouched and shows nothing.
                    // 301 is broadcast on auth_failed instead of being shown here.
                    if (data.getCode() == 0) {
                        mView.showData(data.getData());
                    } else if (data.getCode() == 301) {
                        LiveBus.getInstance().with("auth_failed").postValue(301);
                    }
                }));
    }
}
