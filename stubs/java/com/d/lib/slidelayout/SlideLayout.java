// Stand-in for Dsiner's SlideLayout (com.d.lib.slidelayout.SlideLayout), written from the project's
// call sites: only the root view type of a list row; it lays its children out as a LinearLayout.
package com.d.lib.slidelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SlideLayout extends LinearLayout {

    public SlideLayout(Context context) {
        super(context);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
