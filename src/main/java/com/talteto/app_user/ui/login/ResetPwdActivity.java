/*
 * Validates a new password typed twice and passes it to the presenter, either to set a password
 * for a new account or to change an existing one. Which one depends on the integer "type" extra,
 * which initView stores before the click handler reads it.
 */
package com.talteto.app_user.ui.login;

import android.os.Bundle;

import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.databinding.ActivityResetPwdBinding;
import com.talteto.app_user.ui.login.presenter.ResetPwdPresenter;
import com.talteto.app_user.utils.ClickUtils;
import com.talteto.app_user.utils.EditUtil;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.view.RxToast;

import java.util.Objects;

public class ResetPwdActivity extends BaseActivity<ResetPwdPresenter, ActivityResetPwdBinding> {
    private int type;

    @Override
    public boolean getImmersion() {
        return false;
    }

    @Override
    protected ResetPwdPresenter getPresenter() {
        return new ResetPwdPresenter();
    }

    @Override
    protected void initView() {
        EditUtil.togglePs(mBinding.editPwd, mBinding.imgPwdState);
        EditUtil.togglePs(mBinding.editPwdReplay, mBinding.imgPwdReplayState);
        // Throws NullPointerException if the activity was started without extras; a missing "type"
        // reads as 0, giving the change title and a button that submits nothing.
        type = Objects.requireNonNull(getIntent().getExtras()).getInt("type");

        mBinding.title.setText(type==1?"设置密码":"修改密码");
    }

    @Override
    protected void initData() {

        // Checks stop at the first failure in this order: empty, empty repeat, format, mismatch.
        ClickUtils.checkFast(mBinding.spLogin, () -> {
            if (RxDataTool.isEmpty(mBinding.editPwd.getText().toString())) {
                RxToast.info(mBinding.editPwd.getHint().toString());
                return;
            }

            if (RxDataTool.isEmpty(mBinding.editPwdReplay.getText().toString())) {
                RxToast.info(mBinding.editPwdReplay.getHint().toString());
                return;
            }

            // At least one digit and one letter, 6 to 18 characters from letters, digits and
            // ~!@#$%^&*: "abc123" passes, "abcdef" and "ab1" fail.
            if (!mBinding.editPwd.getText().toString().matches("^(?=.*\\d)(?=.*[a-zA-Z])[\\da-zA-Z~!@#$%^&*]{6,18}$")) {
                RxToast.info("请输入正确格式密码");
                return;
            }

            if (!mBinding.editPwd.getText().toString().equals(mBinding.editPwdReplay.getText().toString())) {
                RxToast.info("两次密码输入不一致");
                return;
            }
            // Type 1 sends the extras' userName and inviteCode, type 2 the int id extra; other
            // values send nothing.
            switch (type){
                case 1:
                    mPresenter.RegisterPwd(Objects.requireNonNull(getIntent().getExtras()).getString("userName"), mBinding.editPwd.getText().toString(),Objects.requireNonNull(getIntent().getExtras()).getString("inviteCode"));
                    break;
                case 2:
                    mPresenter.updatePwd(Objects.requireNonNull(getIntent().getExtras()).getInt("id"),mBinding.editPwd.getText().toString());
                    break;
            }


        });
    }

}
