/*
 * Fetches one page of notices for NoticeListsActivity and answers by calling the activity's
 * getNoticeData.
 */
package com.talteto.app_user.ui.message.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.bean.HomeNoticeBean;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.message.NoticeListsActivity;
import com.talteto.app_user.utils.event.LiveBus;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

public class NoticeListPresenter extends IPresenter<NoticeListsActivity> {
    //列表
    public void getNoticeData(int page) {
        // Pages hold 10 notices, and pageNum is the 1-based page number from the screen. The reply
        // nests two HttpData wrappers: the outer one carries the status code, and the inner one's
        // data is the notice list.
        OkGo.<HttpData<HttpData<List<HomeNoticeBean>>>>post(HttpConfig.NOTICE_LIST)
                .params("pageNum", page)
                .params("pageSize", 10)
                .execute(new CallBackOption<HttpData<HttpData<List<HomeNoticeBean>>>>() {
                }.unLoadBind(mView)
                        .execute(data -> {
                            // Code 0 hands the rows to the screen. Other codes hand it an empty
                            // page, so the refresh spinners stop; 301 is also broadcast on the
                            // "auth_failed" bus.
                            if (data.getCode() == 0) {
                                mView.getNoticeData(data.getData().getData());
                            } else {
                                mView.getNoticeData(new ArrayList<>());
                                if (data.getCode() == 301) {
                                    LiveBus.getInstance().with("auth_failed").postValue(301);
                                }
                            }
                        }));
    }
}
