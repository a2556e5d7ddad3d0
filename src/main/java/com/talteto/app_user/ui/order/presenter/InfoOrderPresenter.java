/*
 * Loads the home order list for a city, ten orders a page, and always hands the view a list. That
 * list is the server's page on code 0; otherwise it is an empty one, and the server message is
 * toasted.
 */
package com.talteto.app_user.ui.order.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.bean.OrderInfoBean;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.order.InfoOrderFragment;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class InfoOrderPresenter extends IPresenter<InfoOrderFragment> {

    /**
     * currentCity must not be null, since endsWith is called on it. Only one trailing 市 is
     * removed, so a four-character name ending in 市 is sent as its first three characters, and a
     * name without it goes unchanged.
     */
    public void getOrderList(long workerId, String currentCity, int orderType, int pageNum) {
        // the server expects the city name without the trailing "市"
        if (currentCity.endsWith("市")) {
            currentCity = currentCity.substring(0, currentCity.length() - 1);
        }
        OkGo.<HttpData<HttpData<List<OrderInfoBean>>>>post(HttpConfig.HOME_ORDER_LIST)
                .params("workerId", workerId)
                .params("orderType", orderType)
                .params("currentCity", currentCity)
                .params("pageNum", pageNum)
                .params("pageSize", 10)
                .execute(new CallBackOption<HttpData<HttpData<List<OrderInfoBean>>>>() {
                }.unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                mView.refreshData(data.getData().getData());
                            } else {
                                mView.refreshData(new ArrayList<>());
                                RxToast.info(data.getMsg());
                            }
                        }));
    }
}
