package com.tamsiree.rxui.view.loadingview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Stand-in for RxUI's SpinKitView (com.tamsiree.rxui.view.loadingview): an indeterminate
 * ProgressBar, inflated from layouts.
 */
public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
