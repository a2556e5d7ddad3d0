/*
 * Presenter with no members, for views that need only the IBaseView contract.
 */
package com.talteto.app_user.ui.mine.presenter;

import com.talteto.app_user.base.IBaseView;
import com.talteto.app_user.base.IPresenter;

public class MineDefaultPresenter extends IPresenter<IBaseView> {

}
