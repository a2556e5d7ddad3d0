/*
 * Runs the phone-and-SMS-code login screen and shows the presenter's protocol and code results.
 * Tapping get-code checks the phone number, then opens a swipe captcha; a match records the phone
 * in MsgPhone, starts a 60 s countdown on the button and asks the presenter to send the SMS. The
 * presenter later hands the code back through compileCode, and login only proceeds when both typed
 * fields equal those stored values. Protocol links call the presenter, which answers through
 * showData, and back presses follow a double-press exit rule.
 */
package com.talteto.app_user.ui.login;

import android.app.Dialog;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.talteto.app_user.R;
import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.bean.ProtocolBean;
import com.talteto.app_user.databinding.ActivityLoginBinding;
import com.talteto.app_user.databinding.ItemCaptureBinding;
import com.talteto.app_user.databinding.ItemProtocolBinding;
import com.talteto.app_user.ui.home.HomeActivity;
import com.talteto.app_user.ui.login.presenter.LoginPresenter;
import com.talteto.app_user.ui.util.RxRegTool;
import com.talteto.app_user.widget.UserRxSwipeCaptcha;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.RxKeyboardTool;
import com.tamsiree.rxkit.RxTextTool;
import com.tamsiree.rxkit.RxTool;
import com.tamsiree.rxkit.view.RxToast;

public class LoginActivity extends BaseActivity<LoginPresenter, ActivityLoginBinding> {

    /**
     * Code delivered through compileCode; compared against the typed code at login.
     */
    private String MsgCode = "";
    /**
     * Phone number the last SMS was requested for, set on captcha success, so a code cannot be
     * used after the phone field is edited.
     */
    private String MsgPhone = "";
    /**
     * Time of the last back press that showed the exit hint; zero until the first press.
     */
    private long exitTime = 0;


    @Override
    public boolean getImmersion() {
        return false;
    }

    @Override
    protected LoginPresenter getPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initView() {
        //设置字体颜色
        RxTextTool.getBuilder("")
                .append("欢迎来到")
                .setForegroundColor(Color.WHITE)
                .append("云帆到家")
                .setForegroundColor(Color.parseColor("#F59D3A"))
                .into(mBinding.tvLoginHint);
        //开启链接点击
        mBinding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        // Builds the consent line with two bold clickable spans; setMovementMethod above is what
        // lets their onClick fire.
        RxTextTool.getBuilder("").append("登录即代表同意云帆到家")
                .setForegroundColor(Color.parseColor("#ACAAAA"))
                .append("用户协议")
                .setBold()
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Requests protocol 1; the result arrives asynchronously in showData.
                        mPresenter.getProtocolData(1);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // Drops the default link underline and colour so the spans read as bold
                        // grey text.
                        ds.setUnderlineText(false);
                        ds.setColor(Color.parseColor("#5C5959"));
                    }
                })
                .append("和")
                .setForegroundColor(Color.parseColor("#ACAAAA"))
                .append("隐私协议")
                .setBold()
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        mPresenter.getProtocolData(2);

                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(Color.parseColor("#5C5959"));
                    }
                }).into(mBinding.tvProtocol);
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
                // Only restyles the login button and toggles the clear icon; the button stays
                // clickable, and its handler repeats the empty check.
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
        // Clears the code as well as the phone, since a code is only meaningful for the phone it
        // was sent to.
        mBinding.imgClose.setOnClickListener(view -> {
            mBinding.editPhone.setText("");
            mBinding.editCode.setText("");
        });
        //获取验证码
        mBinding.spGetCode.setOnClickListener(view -> {
            // Returns early when RxTool.isFastClick reports a repeat tap within 4000 ms.
            if (RxTool.isFastClick(4000)) {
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
            // The SMS is not requested here; it waits for the captcha match callback.
            showCaptureDialog();
            RxKeyboardTool.hideSoftInput(mBinding.editPhone);
        });

        //登录
        mBinding.spLogin.setOnClickListener(view -> {
            if (RxTool.isFastClick(2000)) {
                return;
            }
            // Checks run in order and stop at the first failure, so agreement is required before
            // any field is validated.
            if (!mBinding.checkbox.isChecked()) {
                RxToast.info("请先阅读并同意用户协议");
                return;
            }
            if (RxDataTool.isEmpty(mBinding.editPhone.getText().toString())) {
                RxToast.info("手机号不可为空");
                return;
            }
            if (!RxRegTool.isMobile(mBinding.editPhone.getText().toString())) {
                RxToast.info("手机号或验证码错误");
                return;
            }
            if (RxDataTool.isEmpty(mBinding.editCode.getText().toString())) {
                RxToast.info("验证码不可为空");
                return;
            }
            // An empty code was rejected above, so login proceeds only after compileCode stored a
            // code and the phone still equals MsgPhone.
            if (!mBinding.editCode.getText().toString().equals(MsgCode) || !mBinding.editPhone.getText().toString().equals(MsgPhone)) {
                RxToast.info("验证码输入错误");
                return;
            }
            // Only the phone and invite text are sent; the code was checked locally against
            // MsgCode.
            mPresenter.loginMobile(mBinding.editPhone.getText().toString(),
                    mBinding.editInvite.getText().toString());
        });

        mBinding.tvLoginOther.setOnClickListener(view -> {
            RxActivityTool.skipActivity(this, LoginPwdActivity.class);
        });
    }

    /**
     * Builds a fresh dialog and binding per call, so listeners close over this dialog's views
     * only.
     */
    private void showCaptureDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.Dialog_FS).create();
        View view = getLayoutInflater().inflate(R.layout.item_capture, null);
        ItemCaptureBinding itemCaptureBinding = ItemCaptureBinding.bind(view);
        alertDialog.setView(view);
        //监听验证回调
        itemCaptureBinding.swipeCaptchaView.setOnCaptchaMatchCallback(new UserRxSwipeCaptcha.OnCaptchaMatchCallback() {
            @Override
            public void matchSuccess(UserRxSwipeCaptcha rxSwipeCaptcha) {
                RxToast.success("短信验证码已发送，请注意查收");
                // Disabling the bar stops further drags from calling matchCaptcha again before the
                // dialog closes.
                itemCaptureBinding.dragBar.setEnabled(false);
                alertDialog.dismiss();
                // Counts down 60000 ms in 1000 ms ticks on the get-code button, then shows the
                // re-fetch text.
                RxTool.countDown(mBinding.spGetCode, 60000, 1000, "点击重新获取");
                // Stored before sendMSG so the login check compares against the phone this code
                // was requested for.
                MsgPhone = mBinding.editPhone.getText().toString();
                mPresenter.sendMSG(MsgPhone);
            }

            @Override
            public void matchFailed(UserRxSwipeCaptcha rxSwipeCaptcha) {

                RxToast.error("验证失败:拖动滑块将悬浮头像正确拼合");
                // Resets both the puzzle and the bar to zero so the next attempt starts from the
                // left edge.
                rxSwipeCaptcha.resetCaptcha();
                itemCaptureBinding.dragBar.setProgress(0);

            }
        });
        itemCaptureBinding.dragBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 滑动时实时更新当前滑块位置
                itemCaptureBinding.swipeCaptchaView.setCurrentSwipeValue(progress);
            }

            // Sets the bar's max to the captcha's maximum swipe distance on each touch, so
            // progress maps one-to-one onto swipe distance.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //获取最大滑杆平移距离
                itemCaptureBinding.dragBar.setMax(itemCaptureBinding.swipeCaptchaView.getMaxSwipeValue());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.d("ylm", "onStopTrackingTouch() called with: seekBar = [" + seekBar + "]");
                //匹配验证
                itemCaptureBinding.swipeCaptchaView.matchCaptcha();
            }
        });
        itemCaptureBinding.imgTips.setOnClickListener(view1 -> {
            RxToast.info("拖动滑块将悬浮头像正确拼合完成验证");
        });
        itemCaptureBinding.imgClose.setOnClickListener(view1 -> {
            alertDialog.dismiss();
        });
        // Same reset as after a failure, without showing a toast.
        itemCaptureBinding.imgRefresh.setOnClickListener(view1 -> {
            itemCaptureBinding.swipeCaptchaView.resetCaptcha();
            itemCaptureBinding.dragBar.setProgress(0);
        });
        alertDialog.show();
    }

    /**
     * Presenter callback with the fetched protocol; each call opens a new dialog.
     */
    public void showData(ProtocolBean data) {
        Dialog dialog = new Dialog(this, R.style.Dialog_FS);
        View view = LayoutInflater.from(this).inflate(R.layout.item_protocol, null);
        ItemProtocolBinding itemProtocolBinding = ItemProtocolBinding.bind(view);
        dialog.setContentView(view);

        // Ids 6 and 7 get the user agreement and privacy policy titles; any other id gets the
        // generic notice title.
        switch (data.getId()) {
            case 6:
                itemProtocolBinding.tv.setText("云帆到家接单方用户协议");
                break;
            case 7:
                itemProtocolBinding.tv.setText("云帆到家接单方隐私政策");
                break;
            default:
                itemProtocolBinding.tv.setText("云帆到家接单方须知");
                break;
        }

        // Renders the protocol content as HTML with a null base URL and history URL.
        itemProtocolBinding.web.loadDataWithBaseURL(null, data.getProtocolContent(),
                "text/html",
                "utf-8", null);
        itemProtocolBinding.spCancel.setOnClickListener(view1 -> {
            // Cancel finishes every activity and ends the process, so declining closes the app
            // rather than just the dialog.
            RxActivityTool.finishAllActivity();
            System.exit(0);
            dialog.dismiss();
        });
        itemProtocolBinding.spEnsure.setOnClickListener(view1 -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Receives the SMS code from the presenter; it replaces any earlier code.
     */
    public void compileCode(String data) {
        MsgCode = data;
    }


    //实现双击退出功能
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the back key-down; all other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // When HomeActivity is still open, back just closes this screen and skips the exit
            // prompt.
            if (RxActivityTool.isExistActivity(this, this.getPackageName(), HomeActivity.class.getName())) {
                RxActivityTool.finishActivity(this);
                return true;
            }
            // Example: first press at t sets exitTime to t and shows the hint; a press before
            // t+2000 exits, while one at t+2500 shows the hint again and resets exitTime.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                RxToast.info("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                RxActivityTool.finishAllActivity();
                System.exit(0);
            }
            // Returning true consumes the press in both branches, so the default back action never
            // runs here.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
