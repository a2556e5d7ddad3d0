/*
 * Phone-and-password login screen. It enables the login button's active colour while the phone
 * field is non-empty and validates input in a fixed order before handing phone, password and
 * invite code to the presenter. It renders the agreement line with two clickable spans that open
 * ProtocolActivity with a type code.
 */
package com.talteto.app_user.ui.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.databinding.ActivityLoginPwdBinding;
import com.talteto.app_user.ui.login.presenter.LoginPwdPresenter;
import com.talteto.app_user.ui.util.RxRegTool;
import com.talteto.app_user.utils.EditUtil;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.RxTextTool;
import com.tamsiree.rxkit.RxTool;
import com.tamsiree.rxkit.view.RxToast;

/**
 * 账号密码登录
 */
public class LoginPwdActivity extends BaseActivity<LoginPwdPresenter, ActivityLoginPwdBinding> {

    @Override
    public boolean getImmersion() {
        return false;
    }

    @Override
    protected LoginPwdPresenter getPresenter() {
        return new LoginPwdPresenter();
    }

    @Override
    protected void initView() {
        // Wires the eye icon so each tap flips the password field between hidden and plain text.
        EditUtil.togglePs(mBinding.editPwd, mBinding.imgPwdState);
        //开启链接点击，协议在 ProtocolActivity 中查看（6 用户协议，7 隐私协议）
        mBinding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        // The builder starts empty and each append adds a segment. The style calls that follow an
        // append apply to that segment, so only the two agreement names are bold and clickable.
        RxTextTool.getBuilder("").append("登录即代表同意")
                .setForegroundColor(Color.parseColor("#ACAAAA"))
                .append("用户协议")
                .setBold()
                .setClickSpan(new ProtocolSpan(6))
                .append("和")
                .setForegroundColor(Color.parseColor("#ACAAAA"))
                .append("隐私协议")
                .setBold()
                .setClickSpan(new ProtocolSpan(7))
                .into(mBinding.tvProtocol);
    }

    @Override
    protected void initData() {
        mBinding.editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the phone field drives the button colour and the clear icon, so an empty
                // password still shows the active colour.
                if (RxDataTool.isEmpty(editable.toString())) {
                    mBinding.spLogin.setShapeSolidColor(Color.parseColor("#86A9D1"))
                            .setUseShape();
                    mBinding.imgClose.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.spLogin.setShapeSolidColor(Color.parseColor("#1F57A2"))
                            .setUseShape();
                    mBinding.imgClose.setVisibility(View.VISIBLE);
                }
            }
        });
        // Setting the phone text to empty fires afterTextChanged above, which restores the
        // inactive colour and hides this icon.
        mBinding.imgClose.setOnClickListener(view -> {
            mBinding.editPhone.setText("");
            mBinding.editPwd.setText("");
        });

        //登录
        mBinding.spLogin.setOnClickListener(view -> {
            // Taps within 2000 ms of the previous accepted tap are ignored, so a double tap sends
            // one login request.
            if (RxTool.isFastClick(2000)) {
                return;
            }
            // Checks run in this order and stop at the first failure: agreement box, empty phone,
            // phone format, empty password. The invite code is never checked and may be an empty
            // string.
            if (!mBinding.checkbox.isChecked()) {
                RxToast.info("请先阅读并同意用户协议");
                return;
            }
            if (RxDataTool.isEmpty(mBinding.editPhone.getText().toString())) {
                RxToast.info("手机号不可为空");
                return;
            }
            if (!RxRegTool.isMobile(mBinding.editPhone.getText().toString())) {
                RxToast.info("手机号格式错误");
                return;
            }
            if (RxDataTool.isEmpty(mBinding.editPwd.getText().toString())) {
                RxToast.info("密码不可为空");
                return;
            }
            mPresenter.LoginPwd(mBinding.editPhone.getText().toString(),
                    mBinding.editPwd.getText().toString(),
                    mBinding.editInvite.getText().toString());
        });

        mBinding.tvRegister.setOnClickListener(view -> RxActivityTool.skipActivity(this, RegisterActivity.class));
        //返回验证码登录（本页由 LoginActivity 打开）
        mBinding.tvLoginOther.setOnClickListener(view -> finish());
    }

    /**
     * Carries the agreement type code into ProtocolActivity's "type" extra.
     */
    private class ProtocolSpan extends ClickableSpan {
        private final int type;

        ProtocolSpan(int type) {
            this.type = type;
        }

        @Override
        public void onClick(@NonNull View widget) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            RxActivityTool.skipActivity(LoginPwdActivity.this, ProtocolActivity.class, bundle);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // super applies the default link colour and underline, and the next two lines override
            // both.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(Color.parseColor("#5C5959"));
        }
    }
}
