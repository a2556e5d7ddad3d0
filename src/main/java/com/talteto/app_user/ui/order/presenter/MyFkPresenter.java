/*
 * Fetches a page of FkBean feedback records, twenty at a time, for a user with userType fixed at
 * 1, and passes them to showData.
 */
package com.talteto.app_user.ui.order.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.bean.FkBean;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.order.MyFkActivity;
import com.talteto.app_user.utils.event.LiveBus;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

public class MyFkPresenter extends IPresenter<MyFkActivity> {

    /**
     * id is sent as userId and page as pageNum, both used as given with no check.
     */
    public void getFkData(long id,int page) {
        OkGo.<HttpData<HttpData<List<FkBean>>>>post(HttpConfig.FK_DATA)
                .params("userId", id)
                .params("userType", 1)
                .params("pageNum", page)
                .params("pageSize", 20)
                .execute(new CallBackOption<HttpData<HttpData<List<FkBean>>>>() {
                }.unLoadBind(mView)
                        .execute(data -> {
                            // Any code other than 0 hands showData an empty page, silently, so the
                            // spinners stop.
                            if (data.getCode() == 0) {
                                mView.showData(data.getData().getData());
                            }else {
                                mView.showData(new ArrayList<>());
                                // A 301 code additionally posts the value 301 on the LiveBus
                                // channel auth_failed, after the empty showData call, as
                                // HuiSPresenter and MyZcPresenter also do.
                                if (data.getCode()==301){
                                    LiveBus.getInstance().with("auth_failed")
                                            .postValue(301);
                                }
                            }
                        }));
    }
}
