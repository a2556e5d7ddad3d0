/*
 * A plain RelativeLayout subclass with no added behaviour; both constructors only call the parent
 * constructor.
 */
package com.talteto.app_user.widget.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * item_tab_layout 的根布局（图标、标题、红点、数字角标）
 */
public class TabItemLayout extends RelativeLayout {

    public TabItemLayout(Context context) {
        super(context);
    }

    public TabItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
