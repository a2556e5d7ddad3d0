package com.talteto.app_user.ui.login.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.ui.login.CheckTypeActivity;

/**
 * 选择身份类型
 */
public class CheckTypePresenter extends IPresenter<CheckTypeActivity> {


}
