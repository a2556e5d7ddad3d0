/*
 * Runnable that switches the cache-clearing dialog to its success state, replacing the spinner
 * image with the success image, then refreshes the shown cache size through setData.
 */
package com.talteto.app_user.ui.mine;

import android.view.View;

class ClearResultTask implements Runnable {
    final SettingActivity activity;

    ClearResultTask(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.dialogClearBinding.tvClear.setText("清理成功");
        this.activity.dialogClearBinding.imgClear.setVisibility(View.INVISIBLE);
        this.activity.dialogClearBinding.imgSuccess.setVisibility(View.VISIBLE);
        this.activity.setData();
    }
}
