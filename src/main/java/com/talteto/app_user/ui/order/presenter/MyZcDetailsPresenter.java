/*
 * Loads one FkBean by its feedbackId and shows it on the feedback details activity.
 */
package com.talteto.app_user.ui.order.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.bean.FkBean;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.order.MyFkDetailsActivity;
import com.talteto.app_user.utils.event.LiveBus;
import com.lzy.okgo.OkGo;

public class MyZcDetailsPresenter extends IPresenter<MyFkDetailsActivity> {

    public void getFk(int id) {
        OkGo.<HttpData<FkBean>>post(HttpConfig.FK_DETAILS)
                .params("feedbackId", id)
                .execute(new CallBackOption<HttpData<FkBean>>() {
                }.unLoadBind(mView)
                        .execute(data -> {
                            // Only codes 0 and 301 are handled. Code 0 shows the record and 301
                            // posts on the auth_failed channel; any other code leaves the view
                            // untouched, with no toast.
                            if (data.getCode() == 0) {
                                mView.showData(data.getData());
                            }else if (data.getCode()==301){
                                LiveBus.getInstance().with("auth_failed")
                                        .postValue(301);
                            }
                        }));
    }
}
