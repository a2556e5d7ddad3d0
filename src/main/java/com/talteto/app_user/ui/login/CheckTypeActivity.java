/*
 * Lets the user choose a verification path: view1 opens AuthUserActivity and view2 opens
 * AuthCompanyActivity. Each passes isMine as false, so the target screen shows skip.
 */
package com.talteto.app_user.ui.login;

import android.os.Bundle;

import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.databinding.ActivityCheckTypeBinding;
import com.talteto.app_user.ui.login.presenter.CheckTypePresenter;
import com.tamsiree.rxkit.RxActivityTool;

public class CheckTypeActivity extends BaseActivity<CheckTypePresenter, ActivityCheckTypeBinding> {
    @Override
    protected CheckTypePresenter getPresenter() {
        return new CheckTypePresenter();
    }

    @Override
    protected void initView() {
        mBinding.title.iconTitle.setText("身份标签");
    }

    @Override
    protected void initData() {
        mBinding.view1.setOnClickListener(view -> {
            Bundle b = new Bundle();
            b.putBoolean("isMine",false);
            // The call finishes this chooser as it opens the next screen, so going back from
            // verification does not return here.
            RxActivityTool.skipActivityAndFinish(this, AuthUserActivity.class,b);
        });
        mBinding.view2.setOnClickListener(view -> {
            Bundle b = new Bundle();
            b.putBoolean("isMine",false);
            RxActivityTool.skipActivityAndFinish(this, AuthCompanyActivity.class,b);
        });
    }
}
