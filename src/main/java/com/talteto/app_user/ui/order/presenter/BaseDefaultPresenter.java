/*
 * Presenter with no methods of its own, bound to the generic IBaseView.
 */
package com.talteto.app_user.ui.order.presenter;

import com.talteto.app_user.base.IBaseView;
import com.talteto.app_user.base.IPresenter;

public class BaseDefaultPresenter extends IPresenter<IBaseView> {

}
