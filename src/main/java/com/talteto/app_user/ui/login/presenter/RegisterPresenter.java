/*
 * Backs registration. isRegister checks the phone first and calls sendMSG only when the server
 * answers that the number is not registered. sendMSG passes the returned string to the view
 * through compileCode and then confirms with a success toast.
 */
package com.talteto.app_user.ui.login.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.login.RegisterActivity;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.view.RxToast;

public class RegisterPresenter extends IPresenter<RegisterActivity> {

    /**
     * 发送短信
     *
     * @param phone 手机号
     */
    public void sendMSG(String phone) {
        OkGo.<HttpData<String>>post(HttpConfig.SEND_MSG)
                .params("phone", phone)
                .execute(new CallBackOption<HttpData<String>>() {
                }
                        .unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() != 0) {
                                RxToast.info(data.getMsg());
                            } else {
                                // The view is updated before the toast, and both happen only on
                                // code 0.
                                mView.compileCode(data.getData());
                                RxToast.success("\u77ed\u4fe1\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001\uff0c\u8bf7\u6ce8\u610f\u67e5\u6536");
                            }
                        }));
    }

    /**
     * 验证手机号是否注册
     * true 已注册
     * false 未注册
     */
    public void isRegister(String phone) {
        // The server answers with a Boolean in data, where true means the phone is already
        // registered.
        OkGo.<HttpData<Boolean>>post(HttpConfig.IS_REGISTER)
                .params("userName", phone)
                .execute(new CallBackOption<HttpData<Boolean>>() {
                }
                        .unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                // The Boolean is unboxed here. True stops with a toast, and false
                                // sends the SMS for the same phone.
                                if (data.getData()) {
                                    RxToast.info("\u624b\u673a\u53f7\u5df2\u6ce8\u518c");
                                } else {
                                    sendMSG(phone);
                                }
                            } else {
                                // A non-zero response code shows the same toast text as the
                                // registered case and sends no SMS.
                                RxToast.info("\u624b\u673a\u53f7\u5df2\u6ce8\u518c");
                            }
                        }));
    }
}
