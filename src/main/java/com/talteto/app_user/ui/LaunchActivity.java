/*
 * Launch screen that reads the locally stored user list and branches on it. With a saved user, it
 * asks the presenter to re-check that user on the server, and the presenter then routes onward.
 * With none, it shows a consent dialog: accepting starts push and crash reporting on a background
 * thread and opens the direct-login screen, while refusing finishes every activity and ends the
 * process. Links in the dialog text ask the presenter for agreement content, which comes back
 * through showData and is shown in a WebView dialog.
 */
package com.talteto.app_user.ui;

import android.app.Dialog;
import android.app.Notification;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.talteto.app_user.R;
import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.base.BaseApplication;
import com.talteto.app_user.bean.ProtocolBean;
import com.talteto.app_user.databinding.ActivityMainBinding;
import com.talteto.app_user.databinding.ItemPermissionDialogBinding;
import com.talteto.app_user.databinding.ItemProtocolBinding;
import com.talteto.app_user.ui.login.LoginDirectActivity;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxTextTool;
import com.tencent.bugly.crashreport.CrashReport;

public class LaunchActivity extends BaseActivity<LaunchPresenter, ActivityMainBinding> {

    @Override
    protected LaunchPresenter getPresenter() {
        return new LaunchPresenter();
    }

    @Override
    protected void initData() {

    }
    @Override
    protected void initView() {
        // The stored user list is read once (the presenter's update or delete would fire it again);
        // an empty list means no saved login, so the consent dialog is shown before anything else.
        userRepository.getAllData().observe(this, entities -> {
            userRepository.getAllData().removeObservers(this);
            if(entities.size()>0){
                // Only the first stored entry's id is used; the presenter sends it as workerId.
                mPresenter.getCompanyInfo(entities.get(0).getId());
            }else{
                // Push and crash reporting are started only from the accept button of this dialog,
                // so a fresh install starts neither SDK until the user agrees.
                showSetting();
            }

        });

    }

    @Override
    public boolean getImmersion() {
        return false;
    }

    /**
     * Turns off JPush debug logging, initialises it with the application context and replaces the
     * default notification builder. Incoming pushes then show the app logo and use every default
     * alert (sound, vibration, lights). In this file it runs only on the worker thread started
     * after consent.
     */
    final void initPush(){
        JPushInterface.setDebugMode(false);
        JPushInterface.init(BaseApplication.getContext());
        BasicPushNotificationBuilder builder = new
                BasicPushNotificationBuilder(BaseApplication.getContext());
        builder.statusBarDrawable = R.mipmap.icon_logo;
        builder.notificationDefaults = Notification.DEFAULT_ALL;  //使用全部默认提醒方式
        JPushInterface.setDefaultPushNotificationBuilder(builder);
    }

    private void showSetting(){
        Dialog dialog = new Dialog(this, R.style.Dialog_FS);
        View rootView= LayoutInflater.from(this).inflate(R.layout.item_permission_dialog,null);
        ItemPermissionDialogBinding binding=ItemPermissionDialogBinding.bind(rootView);
        dialog.setContentView(rootView);
        // Without LinkMovementMethod the ClickableSpans set below would not receive taps, and the
        // agreement links would be inert text.
        binding.dialogContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.dialogCancel.setOnClickListener(view -> {
            dialog.dismiss();
            // Finishes the activity stack before System.exit ends the process, so declining
            // consent leaves nothing of the app running.
            RxActivityTool.finishAllActivity();
            System.exit(0);
        });
        binding.dialogSure.setOnClickListener(view -> {
            // The SDK setup runs off the main thread; the dialog closes and navigation proceeds
            // without waiting for it to finish.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //初始化推送和崩溃上报
                    initPush();
                    CrashReport.initCrashReport(BaseApplication.getContext(), "YOUR_BUGLY_APP_ID", false);
                }
            }).start();
            dialog.dismiss();
            // Opens the direct-login screen and finishes this one, so Back does not return to the
            // launch screen.
            RxActivityTool.skipActivityAndFinish(this, LoginDirectActivity.class);
        });
        dialog.show();
        // Builds the consent text after the dialog is shown: a grey prefix, a bold clickable link,
        // a grey joining word, a second bold link and a closing phrase. The result is set on
        // dialogContent.
        RxTextTool.getBuilder("")
                .append("你需要同意隐私保护指引和服务许可协议才能使用巧手帮。如你不同意，很遗憾我们无法为您提供服务。\n\n您可以阅读完整版")
                .setForegroundColor(Color.parseColor("#ACAAAA"))
                .append("《用户协议》")
                .setBold()
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // The user-agreement link requests protocol id 6; the answer arrives later
                        // in showData, on top of this still-open consent dialog.
                        mPresenter.getProtocolData(6);
                    }
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // Overrides the default link look, so the links draw without an underline
                        // in a darker grey than the surrounding text.
                        ds.setUnderlineText(false);
                        ds.setColor(Color.parseColor("#5C5959"));
                    }
                })
                .append("和")
                .setForegroundColor(Color.parseColor("#ACAAAA"))
                .append("《隐私协议》")
                .setBold()
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // The privacy link requests protocol id 7.
                        mPresenter.getProtocolData(7);
                    }
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(Color.parseColor("#5C5959"));
                    }
                })
                .append("来了解详细信息。")
                .into(binding.dialogContent);
    }

    /**
     * Called by the presenter when a protocol fetch succeeds. The title depends on the returned
     * id: 6 and 7 get their own titles, and any other id gets the general notice title. For
     * example, tapping the privacy link returns id 7, which selects the privacy-policy title.
     */
    public void showData(ProtocolBean data) {
        Dialog dialog = new Dialog(this, R.style.Dialog_FS);
        View rootView= LayoutInflater.from(this).inflate(R.layout.item_protocol,null);
        ItemProtocolBinding binding=ItemProtocolBinding.bind(rootView);
        dialog.setContentView(rootView);
        switch (data.getId()){
            case 6:
                binding.tv.setText("巧手帮接单方用户协议");
                break;
            case 7:
                binding.tv.setText("巧手帮接单方隐私政策");
                break;
            default:
                binding.tv.setText("巧手帮接单方须知");
                break;
        }
        // The content is loaded as UTF-8 HTML with a null base URL, so relative links inside it
        // have no site to resolve against.
        binding.web.loadDataWithBaseURL(null, data.getProtocolContent(), "text/html", "utf-8", null);
        binding.spCancel.setOnClickListener(view -> {
            // Cancelling here exits the whole app, exactly like declining in the consent dialog.
            RxActivityTool.finishAllActivity();
            System.exit(0);
            dialog.dismiss();
        });
        // Confirming only closes this dialog; the consent dialog beneath stays open and still
        // needs an answer.
        binding.spEnsure.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }
}
