/*
 * An edit text that keeps vertical drag gestures for itself while its content can scroll.
 */
package com.talteto.app_user.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 多行输入框：内容超出时自己可以上下滚动，不被外层 ScrollView 抢走手势
 */
public class MyEditView extends AppCompatEditText {

    public MyEditView(Context context) {
        super(context);
    }

    public MyEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs only when the text can actually scroll one way or the other, so a short text leaves
        // gestures to the parent.
        if (canScrollVertically(1) || canScrollVertically(-1)) {
            // Holds the parent off for the rest of the gesture and releases it on UP or CANCEL, so
            // the outer view can intercept again on the next gesture.
            getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP
                    && event.getAction() != MotionEvent.ACTION_CANCEL);
        }
        return super.onTouchEvent(event);
    }
}
