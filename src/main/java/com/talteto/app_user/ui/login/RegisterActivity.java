/*
 * Runs the first registration step: the user enters a phone number, passes a swipe captcha to
 * request an SMS code, then enters that code to move on to ResetPwdActivity. The phone watcher
 * only restyles the next button and the clear icon, and all validation happens in the click
 * handlers. The captcha dialog and the next-button handler share MsgPhone and MsgCode: captcha
 * success records the phone and clears the code, and compileCode supplies the expected code. The
 * next step opens only when both typed values equal these stored ones.
 */
package com.talteto.app_user.ui.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.talteto.app_user.R;
import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.databinding.ActivityRegisterBinding;
import com.talteto.app_user.databinding.ItemCaptureBinding;
import com.talteto.app_user.ui.login.presenter.RegisterPresenter;
import com.talteto.app_user.ui.util.RxRegTool;
import com.talteto.app_user.widget.UserRxSwipeCaptcha;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.RxKeyboardTool;
import com.tamsiree.rxkit.RxTool;
import com.tamsiree.rxkit.view.RxToast;

public class RegisterActivity extends BaseActivity<RegisterPresenter, ActivityRegisterBinding> {
    /**
     * Expected SMS code, empty until compileCode runs and reset to empty on every captcha success;
     * because the next handler rejects an empty code field first, an empty MsgCode never matches.
     */
    private String MsgCode="";
    /**
     * Phone captured at captcha success; the next step also requires the phone field to still
     * equal it.
     */
    private String MsgPhone="";

    @Override
    public boolean getImmersion() {
        return false;
    }

    @Override
    protected RegisterPresenter getPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        //输入手机号码控制下一步按钮变色
        mBinding.editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field gives the next button the first color and hides the clear icon;
                // any text switches both.
                if (RxDataTool.isEmpty(s.toString())) {
                    mBinding.spNext.setShapeSolidColor(Color.parseColor("#86A9D1")).setUseShape();
                    mBinding.imgClose.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.spNext.setShapeSolidColor(Color.parseColor("#1F57A2")).setUseShape();
                    mBinding.imgClose.setVisibility(View.VISIBLE);
                }

            }
        });
        mBinding.imgClose.setOnClickListener(view -> {
            // The code field is cleared too, so a code typed for the old number does not stay
            // beside a new one.
            mBinding.editPhone.setText("");
            mBinding.editCode.setText("");
        });

        mBinding.spGetCode.setOnClickListener(view -> {
            // The handler acts only when isFastClick(4000) returns false; the checks run empty,
            // then format, so each tap shows at most one message.
            if (!RxTool.isFastClick(4000)) {
                if (RxDataTool.isEmpty(mBinding.editPhone.getText().toString())) {
                    RxToast.info("手机号不可为空");
                } else if (!RxRegTool.isMobile(mBinding.editPhone.getText().toString())) {
                    RxToast.info("手机号格式错误");
                } else {
                    // No SMS request is made here; it waits for the captcha's matchSuccess.
                    showCaptureDialog();
                    RxKeyboardTool.hideSoftInput(mBinding.editPhone);
                }

            }
        });

        mBinding.spNext.setOnClickListener(v -> {
            if (!RxTool.isFastClick(2000)) {
                if (RxDataTool.isEmpty(mBinding.editPhone.getText().toString())) {
                    RxToast.info("手机号不可为空");
                } else if (!RxRegTool.isMobile(mBinding.editPhone.getText().toString())) {
                    RxToast.info("手机号或验证码错误");
                } else if (RxDataTool.isEmpty(mBinding.editCode.getText().toString())) {
                    RxToast.info("验证码不可为空");
                } else  if (!mBinding.editCode.getText().toString().equals(MsgCode) || !mBinding.editPhone.getText().toString().equals(MsgPhone)) {
                    RxToast.info("请输入正确验证码");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("userName", mBinding.editPhone.getText().toString());
                    bundle.putString("inviteCode", mBinding.editInvite.getText().toString());
                    bundle.putInt("type", 1);
                    RxActivityTool.skipActivityAndFinish(this, ResetPwdActivity.class,bundle);
                }

            }
        });

    }

    //滑动验证码
    private void showCaptureDialog() {
        // Builds a new dialog on every call and keeps nothing in fields, so each listener closes
        // over this dialog and this binding.
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.Dialog_FS).create();
        View view = getLayoutInflater().inflate(R.layout.item_capture, null);
        ItemCaptureBinding itemFilterBinding = ItemCaptureBinding.bind(view);
        dialog.setView(view);

        itemFilterBinding.swipeCaptchaView.setOnCaptchaMatchCallback(new UserRxSwipeCaptcha.OnCaptchaMatchCallback() {
            @Override
            public void matchSuccess(UserRxSwipeCaptcha swipeCaptchaView) {

                // Disabling the bar stops further drags; the button then counts down for 60 000 ms
                // in 1000 ms steps.
                itemFilterBinding.dragBar.setEnabled(false);
                dialog.dismiss();
                RxTool.countDown(mBinding.spGetCode, 60 * 1000, 1000, "点击重新获取");
                // The old code is cleared before the request, so it cannot match while the new one
                // is pending.
                MsgCode = "";
                MsgPhone = mBinding.editPhone.getText().toString();
                mPresenter.isRegister(MsgPhone);


            }

            @Override
            public void matchFailed(UserRxSwipeCaptcha swipeCaptchaView) {
                RxToast.error("验证失败:拖动滑块将悬浮头像正确拼合");
                swipeCaptchaView.resetCaptcha();
                // Slider and captcha piece are reset together so they start aligned again.
                itemFilterBinding.dragBar.setProgress(0);
            }
        });
        itemFilterBinding.dragBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Slider progress sets the captcha piece position directly.
                itemFilterBinding.swipeCaptchaView.setCurrentSwipeValue(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Max is read from the captcha view at each drag start, so the bar's range follows
                // its current swipe range.
                itemFilterBinding.dragBar.setMax(itemFilterBinding.swipeCaptchaView.getMaxSwipeValue());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.d("captcha_log", "onStopTrackingTouch() called with: seekBar = [" + seekBar + "]");
                // Releasing the slider runs matchCaptcha, which answers through matchSuccess or
                // matchFailed above.
                itemFilterBinding.swipeCaptchaView.matchCaptcha();
            }
        });
        itemFilterBinding.imgTips.setOnClickListener(v -> RxToast.info("拖动滑块将悬浮头像正确拼合完成验证"));
        itemFilterBinding.imgClose.setOnClickListener(v -> dialog.dismiss());
        itemFilterBinding.imgRefresh.setOnClickListener(v -> {
            itemFilterBinding.swipeCaptchaView.resetCaptcha();
            itemFilterBinding.dragBar.setProgress(0);
        });
        dialog.show();

    }

    /**
     * The only place MsgCode gets a non-empty value; nothing in this class calls it.
     */
    public void compileCode(String msg){
        MsgCode = msg;
    }

}
