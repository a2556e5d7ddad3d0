/*
 * Loads one page of money records of a chosen recordType for a worker and gives the list to
 * MineMoneyFragment.
 */
package com.talteto.app_user.ui.mine.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.bean.MoneyDataBean;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.mine.MineMoneyFragment;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class MineMoney1Presenter extends IPresenter<MineMoneyFragment> {
    //获取到用户id  recordtype  id  页码   每页条数
    public void getData(long workerId, int type, int pageNum) {
        // Pages hold 20 records, twice the size used by the invite and works lists. userType is
        // fixed at 1, and type is sent as recordType.
        OkGo.<HttpData<HttpData<List<MoneyDataBean>>>>post(HttpConfig.MONEY_LIST)
                .params("workerId", workerId)
                .params("userType", 1)
                .params("recordType", type)
                .params("pageNum", pageNum)
                .params("pageSize", 20)
                .execute(new CallBackOption<HttpData<HttpData<List<MoneyDataBean>>>>() {
                }.unLoadBind(mView)
                        .execute(data -> {
                            // Success unwraps the nested reply to its inner list.
                            if (data.getCode() == 0) {
                                mView.refreshData(data.getData().getData());
                            } else {
                                // An empty page stops the spinners.
                                mView.refreshData(new ArrayList<>());
                                // Failures toast the server message after the empty refresh; code
                                // 301 gets no special handling.
                                RxToast.info(data.getMsg());
                            }

                        }));
    }

}
