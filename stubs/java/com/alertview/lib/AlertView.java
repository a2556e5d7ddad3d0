// Stand-in for the AlertView module (com.alertview.lib.AlertView), written from the project's call
// sites: a real Dialog listing a title, a message and the buttons. Destructive buttons come first,
// then the others, with positions 0..n-1; the cancel button is last and reports position -1.
package com.alertview.lib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AlertView {

    public enum Style {
        ActionSheet, Alert
    }

    private final Dialog dialog;
    private final OnItemClickListener listener;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        listener = onItemClickListener;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (title != null) {
            addText(root, title, 18, Color.BLACK, dp).getPaint().setFakeBoldText(true);
        }
        if (msg != null) {
            addText(root, msg, 15, Color.DKGRAY, dp);
        }
        int position = 0;
        if (destructive != null) {
            for (String s : destructive) {
                addButton(root, s, Color.RED, position++, dp);
            }
        }
        if (others != null) {
            for (String s : others) {
                addButton(root, s, Color.parseColor("#007AFF"), position++, dp);
            }
        }
        if (cancel != null) {
            addButton(root, cancel, Color.GRAY, -1, dp);
        }
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (style == Style.ActionSheet) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            window.setLayout((int) (280 * dp), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView addText(LinearLayout root, String text, int sp, int color, float dp) {
        TextView tv = new TextView(root.getContext());
        tv.setText(text);
        tv.setTextSize(sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (14 * dp);
        tv.setPadding(pad, pad, pad, pad);
        root.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    private void addButton(LinearLayout root, String text, int color, int position, float dp) {
        TextView button = addText(root, text, 17, color, dp);
        button.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onItemClick(this, position);
        });
    }

    /**
     * Shows the Dialog at once, whereas the library adds its own view to the activity's content
     * area with an enter animation.
     */
    public void show() {
        dialog.show();
    }
}
