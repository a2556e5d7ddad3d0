/*
 * Runnable that closes SettingActivity's cache-clearing dialog by dismissing the activity's shared
 * dialog field.
 */
package com.talteto.app_user.ui.mine;

class ClearDismissTask implements Runnable {
    final SettingActivity activity;

    ClearDismissTask(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.dialog.dismiss();
    }
}
