// Stand-in for Android-PickerView's CustomListener (com.bigkoo.pickerview.listener), written from
// the project's call sites: handed the inflated custom picker layout so the caller can wire it.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
