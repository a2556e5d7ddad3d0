package com.tamsiree.rxui.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for RxUI's RxDialogSureCancel (com.tamsiree.rxui.view.dialog): the RxDialogSure dialog
 * with a second, "cancel" button to the right of the "sure" one. Neither button has a listener
 * until one is set.
 */
public class RxDialogSureCancel extends RxDialogSure {

    private final TextView cancelView;

    public RxDialogSureCancel(Context context) {
        super(context);
        cancelView = button(context, "取消");
    }

    public TextView getCancelView() {
        return cancelView;
    }

    public void setCancel(CharSequence text) {
        cancelView.setText(text);
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancelView.setOnClickListener(listener);
    }
}
