/*
 * Runs the settings screen: cache size and clearing, password reset, logout, the privacy and
 * service agreements, and a customer-service phone dialog. initView observes the stored user,
 * builds the clear and phone dialogs once and shows the cache size. initData wires the click
 * handlers that use those dialogs. showData and showCustomInfo display a fetched agreement and
 * phone number. The clear dialog, its binding and setData are package-visible so ClearResultTask
 * and ClearDismissTask can update the dialog after clearing.
 */
package com.talteto.app_user.ui.mine;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.talteto.app_user.R;
import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.bean.InfoBean;
import com.talteto.app_user.bean.ProtocolBean;
import com.talteto.app_user.databinding.ActivitySettingBinding;
import com.talteto.app_user.databinding.DialogClearBinding;
import com.talteto.app_user.databinding.DialogPhoneMineBinding;
import com.talteto.app_user.databinding.ItemProtocolBinding;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.login.LoginDirectActivity;
import com.talteto.app_user.ui.login.ResetPwdActivity;
import com.talteto.app_user.ui.mine.presenter.SettingPresenter;
import com.talteto.app_user.utils.CacheUtil;
import com.talteto.app_user.utils.ClickUtils;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxSPTool;

import java.util.Random;

public class SettingActivity extends BaseActivity<SettingPresenter, ActivitySettingBinding> {

    /**
     * Clear-cache dialog, built once in initClearDialog, shown by the sp2 click handler and closed
     * by ClearDismissTask.
     */
    Dialog dialog;
    private Dialog phoneDialog;
    private UserData userInfo;
    DialogClearBinding dialogClearBinding;
    private DialogPhoneMineBinding phoneMineBinding;

    @Override
    protected SettingPresenter getPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected void initView() {
        mBinding.title.iconTitle.setText("设置");

        // A non-empty user list reveals logout and guards the password-reset row through
        // ClickUtils.checkLogin with the first user; an empty list leaves logout's visibility
        // untouched.
        userRepository.getAllData().observe(this, userData -> {
            if (userData.size() > 0) {
                userInfo = userData.get(0);
                mBinding.tvLogout.setVisibility(View.VISIBLE);
                ClickUtils.checkLogin(mBinding.sp1, this, userInfo, () -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", userInfo.getId());
                    bundle.putInt("type", 2);
                    RxActivityTool.skipActivity(this, ResetPwdActivity.class, bundle);
                });
            }
        });

        // Both dialogs must exist before the click handlers in initData call show on them.
        initClearDialog();

        initPhoneDialog();

        setData();
    }

    /**
     * Package-visible so ClearResultTask can refresh the label; any exception while measuring the
     * cache is printed and the old label is kept.
     */
    final void setData(){

        try {
            mBinding.sp2.setRightString(CacheUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {

        //清理缓存
        mBinding.sp2.setOnSuperTextViewClickListener(super2 -> {
            dialog.show();
            dialogClearBinding.tvClear.setText("清理中~~~");
            dialogClearBinding.imgClear.setVisibility(View.VISIBLE);
            dialogClearBinding.imgSuccess.setVisibility(View.GONE);
            // Clearing runs synchronously here. The status changes are timed rather than tied to
            // completion: success shows at 4 s and the dialog closes at 5 s, leaving about one
            // second of the success state.
            CacheUtil.clearAllCache(SettingActivity.this);
            // new Handler() binds to this thread's looper, so both tasks run on the UI thread.
            new Handler().postDelayed(new ClearDismissTask(this), 5000);
            new Handler().postDelayed(new ClearResultTask(this), 4000);
        });

        //退出登录
        ClickUtils.checkFast(mBinding.tvLogout, () -> {
            // Logout deletes the stored user, asks JPush to remove the push alias with a random
            // sequence number, clears the activity stack down to the login screen and resets the
            // is_showDialog flag.
            userRepository.delete();
            JPushInterface.deleteAlias(this, new Random().nextInt(100000));
            RxActivityTool.skipActivityAndFinishAll(this, LoginDirectActivity.class);
            RxSPTool.putBoolean(this, "is_showDialog", false);
        });

        //隐私声明
        ClickUtils.checkFast(mBinding.sp3, () -> {
            // 7 requests the privacy policy and 6 below requests the service agreement; showData
            // titles the dialog by the same ids.
            mPresenter.getProtocolData(7);
        });

        //服务协议
        ClickUtils.checkFast(mBinding.sp31, () -> {
            mPresenter.getProtocolData(6);
        });

        //客服电话
        ClickUtils.checkFast(mBinding.sp4, () -> {
            if (phoneDialog != null) {
                phoneDialog.show();
            }
        });

        // sp4 gets a second click listener here that fetches the phone number; showCustomInfo then
        // fills it in and shows the dialog.
        mBinding.sp4.setOnSuperTextViewClickListener(superTextView -> {
            mPresenter.getPhoneInfo();
        });

    }

    public void showCustomInfo(InfoBean infoBean) {
        phoneMineBinding.tvPhone.setText(infoBean.getCustomerPhone());
        if (phoneDialog != null) {
            phoneDialog.show();
        }
    }

    private void initClearDialog() {
        dialog = new Dialog(this, R.style.Dialog_FS);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_clear, null);
        dialogClearBinding = DialogClearBinding.bind(dialogView);
        dialog.setContentView(dialogView);
    }

    private void initPhoneDialog() {
        
        phoneDialog = new Dialog(this, R.style.Dialog_FS);
        View dialogPhoneView = LayoutInflater.from(this).inflate(R.layout.dialog_phone_mine, null);
        phoneMineBinding = DialogPhoneMineBinding.bind(dialogPhoneView);
        phoneMineBinding.tv1.setText("可拨打以下电话进行账号注销\n工作时间:(早10:00 - 晚18：00)");
        // Only the call or cancel button closes it, not a tap outside.
        phoneDialog.setCanceledOnTouchOutside(false);
        phoneMineBinding.spCall.setOnClickListener(v -> {
            // Dials whatever number showCustomInfo last placed in tvPhone.
            callPhone(phoneMineBinding.tvPhone.getText().toString());
            phoneDialog.dismiss();
        });

        phoneMineBinding.tvCancel.setOnClickListener(v -> {
            phoneDialog.dismiss();
        });

        phoneDialog.setContentView(dialogPhoneView);
    }


    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed.
     */
    public void callPhone(String phoneNum){
        Intent intent=new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:"+phoneNum));
        startActivity(intent);
    }


    /**
     * Builds a new dialog on every call; this local dialog hides the clear-cache field of the same
     * name. Only the cancel button is shown.
     */
    public void showData(ProtocolBean protocolBean) {
        Dialog dialog = new Dialog(this, R.style.Dialog_FS);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.item_protocol, null);
        ItemProtocolBinding itemProtocolBinding = ItemProtocolBinding.bind(dialogView);
        dialog.setContentView(dialogView);

        // Ids 6 and 7 get their own titles; any other id gets a general notice title.
        switch (protocolBean.getId()) {
            case 6:
                itemProtocolBinding.tv.setText("安居帮接单方用户协议");
                break;
            case 7:
                itemProtocolBinding.tv.setText("安居帮接单方隐私政策");
                break;
            default:
                itemProtocolBinding.tv.setText("安居帮接单方须知");
        }
        String html = protocolBean.getProtocolContent();
        // With no base URL, relative URLs and base paths in the HTML are not resolved.
        itemProtocolBinding.web.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        itemProtocolBinding.spCancel.setText("取消");
        itemProtocolBinding.spCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        itemProtocolBinding.spEnsure.setVisibility(View.GONE);
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();
    }
}
