/*
 * Walks the user through binding an Alipay account. Tapping the get-code button opens a slide
 * captcha. A passed captcha asks the presenter to send an SMS and remembers which phone it went
 * to, and the presenter hands the sent code back through compileCode. The ensure button compares
 * the typed code and phone against those two stored values before calling bindZfb. The presenter
 * then calls success(), which writes the account into the stored user row loaded in initView and
 * closes the screen.
 */
package com.talteto.app_user.ui.mine;

import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.talteto.app_user.R;
import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.databinding.ActivityBindZfbBinding;
import com.talteto.app_user.databinding.ItemCaptureBinding;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.mine.presenter.BindZfbPayPresenter;
import com.talteto.app_user.widget.UserRxSwipeCaptcha;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.RxKeyboardTool;
import com.tamsiree.rxkit.RxTool;
import com.tamsiree.rxkit.view.RxToast;

/**
 * Screen for binding an Alipay account: a slide captcha must pass before an SMS code is requested,
 * and once the code entered matches the one sent to that phone, the phone and account are sent to
 * the presenter.
 */
public class BindZfbPayActivity extends BaseActivity<BindZfbPayPresenter, ActivityBindZfbBinding> {
    /**
     * First user row from the repository, filled in by the observer in initView; the ensure click
     * and success() both read it, so it must have arrived before either runs.
     */
    private UserData info;
    /**
     * Latest SMS code reported by compileCode; while it is still empty no entry can match, because
     * an empty typed code is rejected earlier by the emptiness check.
     */
    private String code = "";
    /**
     * Phone number the latest code was sent to, set in matchSuccess; a code is accepted only
     * together with this phone.
     */
    private String codePhone = "";

    @Override
    protected BindZfbPayPresenter getPresenter() {
        return new BindZfbPayPresenter();
    }

    @Override
    protected void initView() {
        mBinding.title.iconTitle.setText("绑定支付宝");
        // Only the first row is kept; an empty list leaves info unchanged.
        userRepository.getAllData().observe(this, list -> {
            if (list.size() > 0) {
                info = list.get(0);
            }
        });
    }

    @Override
    protected void initData() {
        mBinding.tvGetCode.setOnClickListener(view -> {
            // Taps that RxTool.isFastClick flags inside its 4000 ms window are ignored, so rapid
            // taps do not open several captcha dialogs.
            if (!RxTool.isFastClick(4000)) {
                if (RxDataTool.isEmpty(mBinding.edit1.getText().toString())) {
                    RxToast.info("手机号不可为空");
                } else {
                    // No SMS is requested here; sending happens only after the captcha in this
                    // dialog is matched.
                    showCaptureDialog();
                    RxKeyboardTool.hideSoftInput(mBinding.edit1);
                }
            }
        });
        mBinding.spEnsure.setOnClickListener(view -> {
            if (RxDataTool.isEmpty(mBinding.edit1.getText().toString())) {
                RxToast.info("请输入手机号码");
            } else if (RxDataTool.isEmpty(mBinding.edit2.getText().toString())) {
                RxToast.info("请输入支付宝账户");
            } else if (RxDataTool.isEmpty(mBinding.edit4.getText().toString())) {
                RxToast.info("验证码不可为空");
            } else if (!code.equals(mBinding.edit4.getText().toString())
                    || !codePhone.equals(mBinding.edit1.getText().toString())) {
                // Rejects both a wrong code and a changed phone; for example, a code sent to one
                // number and then typed after editing the phone field fails even if the digits are
                // right.
                RxToast.info("请输入正确验证码");
            } else {
                // The SMS code stored by compileCode is checked here, not sent; only the user id,
                // account (aliName) and phone (aliPhone) go to bindZfb, as success() stores them
                // locally.
                mPresenter.bindZfb(info.getId(), mBinding.edit2.getText().toString(),
                        mBinding.edit1.getText().toString());
            }
        });
    }

    /**
     * Called after the presenter's bind succeeds; it reads both fields at call time and updates
     * the local row, so screens observing the repository see the new account, then closes this
     * screen.
     */
    public void success() {
        info.setAliName(mBinding.edit2.getText().toString());
        info.setAliPhone(mBinding.edit1.getText().toString());
        userRepository.update(info);
        RxActivityTool.finishActivity();
    }

    /**
     * Each call replaces the previous value, so only the most recently sent code is accepted.
     */
    public void compileCode(String code) {
        this.code = code;
    }


    /**
     * Builds a new dialog on every call. Dragging the bar feeds the captcha's swipe value,
     * releasing it runs matchCaptcha, and that in turn fires exactly one of the match callbacks.
     */
    private void showCaptureDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.Dialog_FS).create();
        View view = getLayoutInflater().inflate(R.layout.item_capture, null);
        ItemCaptureBinding itemCaptureBinding = ItemCaptureBinding.bind(view);
        alertDialog.setView(view);
        itemCaptureBinding.swipeCaptchaView.setOnCaptchaMatchCallback(new UserRxSwipeCaptcha.OnCaptchaMatchCallback() {
            @Override
            public void matchSuccess(UserRxSwipeCaptcha rxSwipeCaptcha) {
                RxToast.success("短信验证码已发送，请注意查收");
                // The bar is disabled so no further drag can start another match while the dialog
                // is dismissing.
                itemCaptureBinding.dragBar.setEnabled(false);
                alertDialog.dismiss();
                // Starts a countdown on the get-code button of 60000 ms in 1000 ms steps, after
                // which the button shows the retry text.
                RxTool.countDown(mBinding.tvGetCode, 60000L, 1000L, "点击重新获取");
                // Uses the phone field as it is now, which may differ from when the button was
                // pressed; the code is accepted only for this phone.
                codePhone = mBinding.edit1.getText().toString();
                mPresenter.sendMSG(codePhone);
            }

            @Override
            public void matchFailed(UserRxSwipeCaptcha rxSwipeCaptcha) {
                RxToast.error("验证失败:拖动滑块将悬浮头像正确拼合");
                // On failure the puzzle and the slider are both reset to zero, so the user can
                // retry in the same dialog.
                rxSwipeCaptcha.resetCaptcha();
                itemCaptureBinding.dragBar.setProgress(0);
            }
        });
        itemCaptureBinding.dragBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                itemCaptureBinding.swipeCaptchaView.setCurrentSwipeValue(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The bar's maximum is taken from the captcha view at touch start, so progress
                // values map one to one onto swipe values.
                itemCaptureBinding.dragBar.setMax(itemCaptureBinding.swipeCaptchaView.getMaxSwipeValue());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.d("zxt", "onStopTrackingTouch() called with: seekBar = [" + seekBar + "]");
                // Matching runs only when the finger lifts, not on each progress change.
                itemCaptureBinding.swipeCaptchaView.matchCaptcha();
            }
        });
        itemCaptureBinding.imgTips.setOnClickListener(view1 -> RxToast.info("拖动滑块将悬浮头像正确拼合完成验证"));
        itemCaptureBinding.imgClose.setOnClickListener(view1 -> alertDialog.dismiss());
        // Refresh resets the puzzle and returns the slider to zero without closing the dialog.
        itemCaptureBinding.imgRefresh.setOnClickListener(view1 -> {
            itemCaptureBinding.swipeCaptchaView.resetCaptcha();
            itemCaptureBinding.dragBar.setProgress(0);
        });
        alertDialog.show();
    }

}
