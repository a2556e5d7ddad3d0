package com.talteto.app_user.ui.order.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.ui.order.OrderCancelActivity;

/**
 * Both methods have empty bodies, so calling them sends no request.
 */
public class OrderCancelPresenter extends IPresenter<OrderCancelActivity> {
    /**
     * 订单取消
     *
     * @param id          订单id
     * @param reason      取消原因
     * @param otherReason 其他原因
     */
    public void OrderCancel(int id, String reason, String otherReason) {
    }

    /**
     * 取消原因
     */
    public void CancelReasons() {
    }

}
