/*
 * Fetches the home screen's banner list, notices, a count summary and the first page of the list
 * at XS_LIST, each with one OkGo POST whose response goes to the bound HomeFragment. The four
 * methods share no state beyond the view, so they can be called in any order. Paged responses
 * arrive double-wrapped: the outer HttpData carries the code and message, and its data is another
 * HttpData whose data is the list. The banner and notice requests toast the server message on a
 * non-zero code, while the other two ignore failures.
 */
package com.talteto.app_user.ui.home.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.bean.CountBean;
import com.talteto.app_user.bean.HomeBannerBean;
import com.talteto.app_user.bean.HomeNoticeBean;
import com.talteto.app_user.bean.XsBean;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.home.HomeFragment;
import com.talteto.app_user.utils.event.LiveBus;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.view.RxToast;

import java.util.List;

public class HomeItemPresenter extends IPresenter<HomeFragment> {
    /**
     * Code 0 hands the banner list to the view; any other code toasts the message, and code 301
     * also posts 301 on the "auth_failed" channel.
     */
    public void getBannerInfo() {
        OkGo.<HttpData<List<HomeBannerBean>>>post(HttpConfig.HOME_BANNER)
                .params("userType", 1)
                .execute(new CallBackOption<HttpData<List<HomeBannerBean>>>() {
                }.unLoadBind(mView).execute(data -> {
                    if (data == null) {
                        return;
                    }
                    if (data.getCode() == 0) {
                        mView.getBannerData(data.getData());
                    } else {
                        RxToast.info(data.getMsg());
                        if (data.getCode() == 301) {
                            LiveBus.getInstance().with("auth_failed").postValue(301);
                        }
                    }
                }));
    }

    /**
     * Always asks for page 1 with 10 items, and unwraps the list from the inner HttpData before
     * passing it on.
     */
    public void getNoticeData() {
        OkGo.<HttpData<HttpData<List<HomeNoticeBean>>>>post(HttpConfig.NOTICE_LIST)
                .params("pageNum", 1)
                .params("pageSize", 10)
                .execute(new CallBackOption<HttpData<HttpData<List<HomeNoticeBean>>>>() {
                }.unLoadBind(mView).execute(data -> {
                    if (data == null) {
                        return;
                    }
                    if (data.getCode() == 0) {
                        mView.getNoticeData(data.getData().getData());
                    } else {
                        RxToast.error(data.getMsg());
                    }
                }));
    }

    /**
     * With cityName "广州市" the request sends "广州", and a name not ending in 市 is sent unchanged; a
     * non-zero code is dropped with no toast.
     */
    public void getData(long companyId, String cityName) {
        OkGo.<HttpData<CountBean>>post(HttpConfig.UNREAD_NUMBER_HOME)
                .params("workerId", companyId)
                // the server expects the city name without its trailing "市"
                .params("currentCity",cityName.endsWith("市")?cityName.substring(0,cityName.length()-1):cityName)
                .execute(new CallBackOption<HttpData<CountBean>>() {
                }.unLoadBind(mView).execute(data -> {
                    if (data.getCode() == 0) {
                        mView.showData(data.getData());
                    }
                }));

    }

    /**
     * This is the same first page of ten, with userType 1, that XsListPresenter pages through; a
     * failure leaves the view untouched.
     */
    public void getXsList() {
        OkGo.<HttpData<HttpData<List<XsBean>>>>post(HttpConfig.XS_LIST)
                .params("pageNum", 1)
                .params("pageSize", 10)
                .params("userType", 1)
                .execute(new CallBackOption<HttpData<HttpData<List<XsBean>>>>() {
                }.unLoadBind(mView).execute(data -> {
                    if (data.getCode() == 0) {
                        mView.showXsDatas(data.getData().getData());
                    }
                }));
    }

}
