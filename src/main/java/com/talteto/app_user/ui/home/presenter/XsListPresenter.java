/*
 * Pages through the list at XS_LIST for XsListActivity, ten items per page with userType 1. This
 * is the same request that HomeItemPresenter.getXsList makes for page 1 only.
 */
package com.talteto.app_user.ui.home.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.bean.XsBean;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.home.XsListActivity;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

public class XsListPresenter extends IPresenter<XsListActivity> {
    /**
     * pageNum is sent as given, so the activity keeps the page counter and this request holds no
     * paging state of its own.
     */
    public void getNoticeData(int pageNum) {
        OkGo.<HttpData<HttpData<List<XsBean>>>>post(HttpConfig.XS_LIST)
                .params("pageNum", pageNum)
                .params("pageSize", 10)
                .params("userType", 1)
                .execute(new CallBackOption<HttpData<HttpData<List<XsBean>>>>() {
                }.unLoadBind(mView).execute(data -> {
                    // Only the inner list reaches the view; a failure code hands it an empty
                    // page with no message, so the spinners stop.
                    if (data.getCode() == 0) {
                        mView.getNoticeData(data.getData().getData());
                    } else {
                        mView.getNoticeData(new ArrayList<>());
                    }
                }));
    }
}
