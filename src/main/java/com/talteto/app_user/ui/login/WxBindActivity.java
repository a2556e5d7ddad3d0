/*
 * Binds a phone number for a login whose openid arrives in the launching intent's extras. Tapping
 * get-code with a non-empty phone opens a swipe captcha; success records the phone in codePhone
 * and passes it to the presenter's sendMSG. Confirm compares the typed code and phone with code
 * and codePhone, and only on a match passes the openid and phone to wxLogin. code gets its value
 * only through compileCode.
 */
package com.talteto.app_user.ui.login;

import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.talteto.app_user.R;
import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.databinding.ActivityWxBindBinding;
import com.talteto.app_user.databinding.ItemCaptureBinding;
import com.talteto.app_user.ui.login.presenter.WxBindPresenter;
import com.talteto.app_user.widget.UserRxSwipeCaptcha;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.RxKeyboardTool;
import com.tamsiree.rxkit.RxTool;
import com.tamsiree.rxkit.view.RxToast;

public class WxBindActivity extends BaseActivity<WxBindPresenter, ActivityWxBindBinding> {
    /**
     * Expected SMS code from compileCode; captcha success does not clear it, so it keeps the last
     * value given until replaced.
     */
    String code ="";
    /**
     * Phone recorded at captcha success; confirm fails if the field changes afterwards.
     */
    String codePhone ="";

    @Override
    protected WxBindPresenter getPresenter() {
        return new WxBindPresenter();
    }

    @Override
    protected void initView() {
        mBinding.title.iconTitle.setText("绑定手机号");
    }

    @Override
    protected void initData() {

        mBinding.tvGetCode.setOnClickListener(v -> {
            if (!RxTool.isFastClick(4000)) {
                // Only emptiness is checked before the captcha, with no format check.
                if (RxDataTool.isEmpty(mBinding.edit1.getText().toString())) {
                    RxToast.info("手机号不可为空");
                } else {
                    showCaptureDialog();
                    RxKeyboardTool.hideSoftInput(mBinding.edit1);
                }

            }
        });

        // Confirm has no fast-click gate; each tap reruns the checks in order: phone, code, then
        // match.
        mBinding.spEnsure.setOnClickListener(v -> {
            if ( RxDataTool.isEmpty(mBinding.edit1.getText().toString())){
                RxToast.info("请输入手机号码");
            }else if (RxDataTool.isEmpty(mBinding.edit4.getText().toString())){
                RxToast.info("验证码不可为空");
            }else if (!code.equals(mBinding.edit4.getText().toString()) || !codePhone.equals(mBinding.edit1.getText().toString())){
                RxToast.info("请输入正确验证码");
            }else {
                // The openid is read from the extras only once every check has passed.
                mPresenter.wxLogin(getIntent().getExtras().getString("openid"),mBinding.edit1.getText().toString());
            }
        });
    }

    public void compileCode(String msg) {
        code = msg;
    }

    private void showCaptureDialog() {
        // Built anew on each call, with listeners closing over this dialog and binding.
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.Dialog_FS).create();
        View view = getLayoutInflater().inflate(R.layout.item_capture, null);
        ItemCaptureBinding itemFilterBinding = ItemCaptureBinding.bind(view);
        dialog.setView(view);

        itemFilterBinding.swipeCaptchaView.setOnCaptchaMatchCallback(new UserRxSwipeCaptcha.OnCaptchaMatchCallback() {
            @Override
            public void matchSuccess(UserRxSwipeCaptcha swipeCaptchaView) {
                RxToast.success("短信验证码已发送，请注意查收");
                // The bar is disabled, the dialog closed and a 60 000 ms countdown with 1000 ms
                // ticks started before sending.
                itemFilterBinding.dragBar.setEnabled(false);
                dialog.dismiss();
                RxTool.countDown(mBinding.tvGetCode, 60 * 1000, 1000, "点击重新获取");
                codePhone = mBinding.edit1.getText().toString();
                // codePhone is set before sendMSG, so confirm compares against the number the SMS
                // request used.
                mPresenter.sendMSG(codePhone);


            }

            @Override
            public void matchFailed(UserRxSwipeCaptcha swipeCaptchaView) {
                RxToast.error("验证失败:拖动滑块将悬浮头像正确拼合");
                swipeCaptchaView.resetCaptcha();
                // Resetting the bar with the captcha keeps slider and piece aligned.
                itemFilterBinding.dragBar.setProgress(0);
            }
        });
        itemFilterBinding.dragBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                itemFilterBinding.swipeCaptchaView.setCurrentSwipeValue(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The range is refreshed from the captcha view at each drag start.
                itemFilterBinding.dragBar.setMax(itemFilterBinding.swipeCaptchaView.getMaxSwipeValue());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.d("captcha_log", "onStopTrackingTouch() called with: seekBar = [" + seekBar + "]");
                // Release triggers matching, reported through the callbacks above.
                itemFilterBinding.swipeCaptchaView.matchCaptcha();
            }
        });
        itemFilterBinding.imgTips.setOnClickListener(v -> RxToast.info("拖动滑块将悬浮头像正确拼合完成验证"));
        itemFilterBinding.imgClose.setOnClickListener(v -> dialog.dismiss());
        itemFilterBinding.imgRefresh.setOnClickListener(v -> {
            itemFilterBinding.swipeCaptchaView.resetCaptcha();
            // Refresh resets the captcha and slider together.
            itemFilterBinding.dragBar.setProgress(0);
        });
        dialog.show();
    }

}
