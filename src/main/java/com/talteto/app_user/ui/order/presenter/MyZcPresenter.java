/*
 * Fetches a page of ZcBean records for a user, ten to a page with userType 1, and passes each page
 * to loadData.
 */
package com.talteto.app_user.ui.order.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.bean.ZcBean;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.order.MyZcActivity;
import com.talteto.app_user.utils.event.LiveBus;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

public class MyZcPresenter extends IPresenter<MyZcActivity> {

    /**
     * userId arrives as a String and is sent unchanged, unlike the long ids used by the other
     * presenters here; pageNum is passed through with no check.
     */
    public void getMyZc(String userId,int pageNum) {
        OkGo.<HttpData<HttpData<List<ZcBean>>>>post(HttpConfig.ZC_DATA)
                .params("userType", 1)
                .params("userId", userId)
                .params("pageNum", pageNum)
                .params("pageSize", 10)
                .execute(new CallBackOption<HttpData<HttpData<List<ZcBean>>>>() {
                }.unLoadBind(mView)
                        .execute(data -> {
                            // Error codes hand the view an empty page, so the spinners stop, with
                            // no toast; on 301 an auth_failed event is posted too.
                            if (data.getCode() == 0) {
                                mView.loadData(data.getData().getData());
                            }else {
                                mView.loadData(new ArrayList<>());
                                if (data.getCode()==301){
                                    LiveBus.getInstance().with("auth_failed")
                                            .postValue(301);
                                }
                            }
                        }));
    }

}
