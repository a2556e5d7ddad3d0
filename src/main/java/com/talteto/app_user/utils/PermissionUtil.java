/*
 * Requests camera and external-storage write permission through AndPermission and reports the
 * outcome. On grant, the caller's callback runs. On denial, if the user has chosen to always deny,
 * a dialog offers to open the app's system settings page so the permissions can be turned on by
 * hand.
 */
package com.talteto.app_user.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.alertview.lib.AlertView;
import com.yanzhenjie.permission.AndPermission;

public class PermissionUtil {

    /**
     * Holds the same two permissions that checkPermission requests.
     */
    public static String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static int CAMERA_STORAGE = 1001;
    private permissionGrantedInterface mPermissionGrantedInterface;

    public static void checkPermission(FragmentActivity mActivity, permissionGrantedInterface permissionGrantedInterface) {
        // The rationale step runs the request at once, without showing any explanation first.
        AndPermission.with(mActivity).permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).rationale((context, permissions, executor) -> {
            // 此处可以选择显示提示弹窗
            executor.execute();
        }).onGranted(permissions -> {
            // The callback is invoked without a null check, so callers must pass one.
            permissionGrantedInterface.onGranted();
        }).onDenied(permissions -> {
            // 用户否定了请求，没有授予权限。

            if (AndPermission.hasAlwaysDeniedPermission(mActivity, permissions)) {
                // 用自定义的提示语引导用户前往设置。
                new AlertView("权限申请","使用该功能请先允许APP获取相机以及存储空间权限","取消",new String[]{},new String[]{"前往设置"},
                        mActivity, AlertView.Style.Alert, (o, position) -> {
                    // Settings opens only when the reported position is not -1; the dialog has
                    // just one button besides cancel.
                    if(position!=-1){
                        getAppDetailSettingIntent(mActivity);
                    }
                }).show();

            }

        }).start();
    }
    public void setmPermissionGrantedInterface(permissionGrantedInterface permissionGrantedInterface) {
        mPermissionGrantedInterface = permissionGrantedInterface;
    }
    /**
     * 打开应用详情设置页，手动设置权限
     */
    public static void getAppDetailSettingIntent(Context context) {

        Intent localIntent = new Intent();
        // NEW_TASK lets a context that is not an Activity start the settings screen.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");

        // The package URI names this app, so settings opens this app's own detail page.
        localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));

        context.startActivity(localIntent);
    }


    public interface permissionGrantedInterface {
        void onGranted();
    }
}
