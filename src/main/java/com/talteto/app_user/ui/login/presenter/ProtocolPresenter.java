/*
 * Fetches the protocol with the given id and hands the returned bean to ProtocolActivity for
 * display. Any non-zero response code shows the server message instead.
 */
package com.talteto.app_user.ui.login.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.bean.ProtocolBean;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.login.ProtocolActivity;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.view.RxToast;

public class ProtocolPresenter extends IPresenter<ProtocolActivity> {
    public void getProtocolData(int protocolId) {
        OkGo.<HttpData<ProtocolBean>>post(HttpConfig.PROTOCOL_INFO)
                .params("protocolId", protocolId)
                .execute(new CallBackOption<HttpData<ProtocolBean>>() {
                }
                        .unLoadBind(mView)
                        .execute(data -> {
                            // The view is called only on success, so on failure it keeps whatever
                            // it showed before.
                            if (data.getCode() == 0) {
                                mView.showData(data.getData());
                            } else {
                                RxToast.info(data.getMsg());
                            }
                        }));
    }

}
