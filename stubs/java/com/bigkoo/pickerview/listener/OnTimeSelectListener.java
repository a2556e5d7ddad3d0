// Stand-in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview.listener), written
// from the project's call sites: receives the picked time when TimePickerView.returnData() runs.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
