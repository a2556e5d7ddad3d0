/*
 * Shows the user's real-name verification result and routes a retry to the personal or company
 * verification screen. The stored user row loaded in initView decides whether the failed group is
 * shown. Through its user type, it also decides which screen the retry button opens; the isMine
 * flag is set in both cases.
 */
package com.talteto.app_user.ui.mine;

import android.os.Bundle;
import android.view.View;

import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.databinding.ActivityMineAuthBinding;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.login.AuthCompanyActivity;
import com.talteto.app_user.ui.login.AuthUserActivity;
import com.talteto.app_user.ui.mine.presenter.MineDefaultPresenter;
import com.tamsiree.rxkit.RxActivityTool;

public class MineAuthActivity extends BaseActivity<MineDefaultPresenter, ActivityMineAuthBinding> {
    private UserData info;

    @Override
    protected MineDefaultPresenter getPresenter() {
        return new MineDefaultPresenter();
    }

    @Override
    protected void initView() {
        mBinding.title.iconTitle.setText("实名认证");
        userRepository.getAllData().observe(this, list -> {
            if (list.size() > 0) {
                info = list.get(0);
                // Statuses 1 and 3 show the failed group.
                switch (info.getAuditStatus()) {
                    case 1:
                    case 3:
                        mBinding.groupFailed.setVisibility(View.VISIBLE);
                        break;

                }
            }
        });

    }

    @Override
    protected void initData() {
        // The success button only closes this screen.
        mBinding.spAuthSuccess.setOnClickListener(view -> RxActivityTool.finishActivity());
        mBinding.spAuthFailed.setOnClickListener(view -> {
            // User type 1 opens AuthUserActivity, and any other type opens AuthCompanyActivity;
            // both routes pass isMine as true and finish this screen.
            if (info.getUserType() == 1) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isMine", true);
                RxActivityTool.skipActivityAndFinish(this, AuthUserActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isMine", true);
                RxActivityTool.skipActivityAndFinish(this, AuthCompanyActivity.class, bundle);
            }
        });
    }
}
