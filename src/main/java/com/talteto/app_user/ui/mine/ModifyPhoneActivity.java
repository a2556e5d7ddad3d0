/*
 * Phone-number change screen that only supplies its presenter; initView and initData add no data
 * or listeners to the layout.
 */
package com.talteto.app_user.ui.mine;

import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.databinding.ActivityModifyPhoneBinding;
import com.talteto.app_user.ui.mine.presenter.ModifyPhonePresenter;

public class ModifyPhoneActivity extends BaseActivity<ModifyPhonePresenter, ActivityModifyPhoneBinding> {


    @Override
    protected ModifyPhonePresenter getPresenter() {
        return new ModifyPhonePresenter();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
