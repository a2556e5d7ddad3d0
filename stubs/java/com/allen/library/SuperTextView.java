package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for SuperTextView (com.allen.library): a horizontal row with a left text, a centre text
 * taking the free space, a right text and a right icon. The layout's android:text becomes the left
 * text; no other attributes are read.
 */
public class SuperTextView extends LinearLayout {

    /** Called with the row when it is tapped. */
    public interface OnSuperTextViewClickListener {
        void onClickListener(SuperTextView superTextView);
    }

    private final TextView leftView;
    private final TextView centerView;
    private final TextView rightView;
    private final ImageView rightIconView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        leftView = new TextView(context);
        centerView = new TextView(context);
        centerView.setPadding(padding, 0, padding, 0);
        rightView = new TextView(context);
        rightIconView = new ImageView(context);
        rightIconView.setAdjustViewBounds(true);
        rightIconView.setMaxWidth(padding * 5 / 2);
        rightIconView.setMaxHeight(padding * 5 / 2);
        addView(leftView);
        addView(centerView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        addView(rightView);
        addView(rightIconView);
        // Only android:text is read here, as the left text; the library's own layout attributes
        // for the row's texts and icons have no effect in this stub.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        leftView.setText(array.getText(0));
        array.recycle();
    }

    public SuperTextView setLeftString(CharSequence text) {
        leftView.setText(text);
        return this;
    }

    public SuperTextView setCenterString(CharSequence text) {
        centerView.setText(text);
        return this;
    }

    public SuperTextView setRightString(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public ImageView getRightIconIV() {
        return rightIconView;
    }

    public SuperTextView setOnSuperTextViewClickListener(OnSuperTextViewClickListener listener) {
        setOnClickListener(v -> listener.onClickListener(this));
        return this;
    }
}
