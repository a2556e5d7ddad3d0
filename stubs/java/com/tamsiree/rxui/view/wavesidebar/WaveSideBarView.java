package com.tamsiree.rxui.view.wavesidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for RxUI's WaveSideBarView (com.tamsiree.rxui.view.wavesidebar): a plain View type.
 * The project's widget.SideLetterBar extends it and does its own drawing and touch handling.
 */
public class WaveSideBarView extends View {

    public WaveSideBarView(Context context) {
        super(context);
    }

    public WaveSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaveSideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
