package com.tamsiree.rxui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for RxUI's RxDialogSure (com.tamsiree.rxui.view.dialog): a dialog built in code with a
 * title, a content text and one "sure" button. No listener is set until setSureListener.
 */
public class RxDialogSure extends Dialog {

    private final TextView titleView;
    private final TextView contentView;
    private final TextView sureView;
    /** The row holding the buttons. */
    protected final LinearLayout buttonRow;
    protected final float density;

    public RxDialogSure(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        root.setBackground(background);

        titleView = textView(context, 17, "提示");
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        contentView = textView(context, 14, "");
        buttonRow = new LinearLayout(context);
        sureView = button(context, "确定");
        root.addView(titleView);
        root.addView(contentView);
        root.addView(buttonRow);
        setContentView(root, new ViewGroup.LayoutParams((int) (280 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private TextView textView(Context context, int sp, String text) {
        TextView view = new TextView(context);
        view.setTextSize(sp);
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (16 * density);
        view.setPadding(padding, padding, padding, 0);
        view.setText(text);
        return view;
    }

    /** Adds a button to the button row, all buttons sharing its width. */
    protected TextView button(Context context, String text) {
        TextView view = textView(context, 16, text);
        int padding = (int) (14 * density);
        view.setPadding(0, padding, 0, padding);
        buttonRow.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return view;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getContentView() {
        return contentView;
    }

    public TextView getSureView() {
        return sureView;
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setContent(CharSequence content) {
        contentView.setText(content);
    }

    public void setSure(CharSequence text) {
        sureView.setText(text);
    }

    public void setSureListener(View.OnClickListener listener) {
        sureView.setOnClickListener(listener);
    }
}
