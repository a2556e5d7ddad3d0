/*
 * Ties the order search activity to the IPresenter base and adds no members of its own.
 */
package com.talteto.app_user.ui.order.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.ui.order.OrderSearchActivity;

public class OrderSearchPresenter extends IPresenter<OrderSearchActivity> {

}
