/*
 * Screen built on BaseActivity with a BaseDefaultPresenter and the navigation-map binding;
 * initView and initData are empty, so it only shows its layout.
 */
package com.talteto.app_user.ui.util;

import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.databinding.ActivityNavagationMapBinding;
import com.talteto.app_user.ui.order.presenter.BaseDefaultPresenter;

public class NavigationMapActivity extends BaseActivity<BaseDefaultPresenter, ActivityNavagationMapBinding> {

    @Override
    protected BaseDefaultPresenter getPresenter() {
        return new BaseDefaultPresenter();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {

    }
}
