/*
 * Opens a PDF in the layout's pdfView once storage permission is granted. When "isEdit" is true,
 * the "url" extra is treated as a remote address: it is downloaded with OkGo to a file, which is
 * loaded on success. Otherwise it is read as a local path and loaded at once. If permission is
 * denied, an alert offers to leave the screen or open this app's system settings page.
 */
package com.talteto.app_user.ui.util;

import com.alertview.lib.AlertView;
import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.databinding.ActivityPdfPreviewBinding;
import com.talteto.app_user.ui.order.presenter.BaseDefaultPresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxIntentTool;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;

public class PdfPreviewActivity extends BaseActivity<BaseDefaultPresenter, ActivityPdfPreviewBinding> {

    @Override
    protected BaseDefaultPresenter getPresenter() {
        return new BaseDefaultPresenter();
    }

    @Override
    protected void initView() {
        mBinding.title.iconTitle.setText("PDF阅读器");
    }

    @Override
    protected void initData() {
        String str = getIntent().getExtras().getString("url");
        // getBoolean returns false when "isEdit" is absent, so a caller that omits it gets the
        // local-file branch.
        boolean isEdit = getIntent().getExtras().getBoolean("isEdit");
        AndPermission.with(this)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .onGranted(permissions -> {
                    if (isEdit) {
                        OkGo.<File>get(str)
                                .execute(new FileCallback() {
                                    @Override
                                    public void onSuccess(Response<File> response) {
                                        File file = response.body();
                                        mBinding.pdfView.fromFile(file)
                                                .load();
                                    }
                                });
                    } else {
                        File file = new File(str);
                        mBinding.pdfView.fromFile(file).load();
                    }

                })
                .onDenied(permissions -> {
                    new AlertView("权限申请", "使用PDF阅读功能需要优先申请手机存储权限", "返回上级", null, new String[]{"申请权限"}, this, AlertView.Style.Alert, (o, position) -> {
                        // Position -1 is handled as the cancel choice and closes this screen. Any
                        // other position opens the app details settings so the user can grant
                        // storage access, and this screen stays open.
                        if (position == -1) {
                            RxActivityTool.finishActivity(this);
                        } else {
                            startActivity(RxIntentTool.getAppDetailsSettingsIntent(this));
                        }
                    }).show();
                })
                .start();
    }
}
