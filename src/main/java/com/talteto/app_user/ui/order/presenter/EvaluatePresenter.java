/*
 * Submits an order evaluation made of two scores and a text. On success it closes the activity; on
 * failure it toasts the server message.
 */
package com.talteto.app_user.ui.order.presenter;

import android.content.Context;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.order.EvaluateActivity;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;

public class EvaluatePresenter extends IPresenter<EvaluateActivity> {

    public void evaluateOrder(int orderId, long workerId, int exactScore, int timelyScore, String evaluate) {
        OkGo.<HttpData>post(HttpConfig.EVALUATE_ORDER)
                .params("orderId", orderId)
                .params("workerId", workerId)
                .params("exactScore", exactScore)
                .params("timelyScore", timelyScore)
                .params("evaluate", evaluate)
                .execute(new CallBackOption<HttpData>() {
                }.loadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                // mView is cast to Context so RxActivityTool can finish the
                                // activity. The scores and text were sent without any range or
                                // empty check.
                                RxActivityTool.finishActivity((Context) mView);
                                RxToast.info("评价成功");
                            } else {
                                RxToast.info(data.getMsg());
                            }
                        }));
    }

}
