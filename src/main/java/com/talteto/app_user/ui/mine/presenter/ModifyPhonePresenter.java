/*
 * Presenter for ModifyPhoneActivity with no requests or state of its own.
 */
package com.talteto.app_user.ui.mine.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.ui.mine.ModifyPhoneActivity;

public class ModifyPhonePresenter extends IPresenter<ModifyPhoneActivity> {

}
