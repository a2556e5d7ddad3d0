/*
 * Loads bidding info for the order info fragment: it posts the bidding id and, on code 0, passes
 * the BinddingData to showData. Any other code is dropped without a message.
 */
package com.talteto.app_user.ui.order.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.bean.BinddingData;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.order.OrderInfoFragment;
import com.lzy.okgo.OkGo;

public class OrderInfoPresenter extends IPresenter<OrderInfoFragment> {


    public void getData(int biddingId) {
        OkGo.<HttpData<BinddingData>>post(HttpConfig.BIDDING_INFO)
                .params("biddingId", biddingId)
                .execute(new CallBackOption<HttpData<BinddingData>>(){}
                        .unLoadBind(mView)
                        .execute(data -> {
                            if(data.getCode()==0){
                                mView.showData(data.getData());
                            }
                        })
                );
    }

}
