/*
 * Binds a WeChat account to a user for BindWxPayActivity. getWxInfo posts a code and gives the
 * WxPayBindBean it gets back to the view's showData. bindWx takes such a bean and sends its head
 * image, openid and nickname together with the user id.
 */
package com.talteto.app_user.ui.mine.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.bean.WxPayBindBean;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.mine.BindWxPayActivity;
import com.talteto.app_user.utils.event.LiveBus;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.view.RxToast;

public class BindWxPayPresenter extends IPresenter<BindWxPayActivity> {
    /**
     * 查询微信用户信息
     *
     * @param code
     */
    public void getWxInfo(String code) {
        // userType is fixed at 1 here, as in the feedback and money list requests.
        OkGo.<HttpData<WxPayBindBean>>post(HttpConfig.WX_INFO)
                .params("code", code)
                .params("userType", 1)
                .execute(new CallBackOption<HttpData<WxPayBindBean>>() {
                }.unLoadBind(mView)
                        .execute(data -> {
                            // Only codes 0 and 301 get a reaction; any other failure leaves the
                            // view unchanged and shows no message.
                            if (data.getCode() == 0) {
                                mView.showData(data.getData());
                            } else if (data.getCode() == 301) {
                                LiveBus.getInstance().with("auth_failed").postValue(301);
                            }
                        }));
    }

    /**
     * 绑定微信
     *
     * @param workId
     * @param bean
     */
    public void bindWx(long workId, WxPayBindBean bean) {
        // bean must be non-null, since its three getters are read while the request is built.
        OkGo.<HttpData<Object>>post(HttpConfig.BIND_WX_INFO)
                .params("userId", workId)
                .params("wechatHeadImg", bean.getWechatHeadImg())
                .params("wechatOpenid", bean.getWechatOpenid())
                .params("wechatNickName", bean.getWechatNickName())
                .execute(new CallBackOption<HttpData<Object>>() {
                }.unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                mView.success();
                            } else {
                                // Failures toast the server message; a 301 also goes to the
                                // "auth_failed" channel.
                                RxToast.info(data.getMsg());
                                if (data.getCode() == 301)
                                    LiveBus.getInstance().with("auth_failed").postValue(301);
                            }
                        }));
    }
}
