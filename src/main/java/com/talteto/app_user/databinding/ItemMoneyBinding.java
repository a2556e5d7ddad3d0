/*
 * Gives typed access to the item_money layout, whose root is a LinearLayout holding a line view
 * and a text view. inflate builds the view tree and passes it to bind. bind checks line, then
 * text, and records the first missing id in a labeled block so one throw reports it. getRoot
 * returns the LinearLayout.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;

public final class ItemMoneyBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * line is typed as plain View, so any view type under that id is accepted.
     */
    public final View line;

    public final TextView text;

    private ItemMoneyBinding(LinearLayout rootView, View line, TextView text) {
        this.rootView = rootView;
        this.line = line;
        this.text = text;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemMoneyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemMoneyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // The parent gives layout params without attaching, and the view is added to it only when
        // attachToParent is true. In that case the parent must be non-null.
        View root = layoutInflater.inflate(R.layout.item_money, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemMoneyBinding bind(View rootView) {
        int id;
        // line is checked before text, so when both are missing the message names line.
        missingId: {
            View line = rootView.findViewById(R.id.line);
            if (line == null) {
                id = R.id.line;
                break missingId;
            }

            TextView text = rootView.findViewById(R.id.text);
            if (text == null) {
                id = R.id.text;
                break missingId;
            }

            // This cast throws ClassCastException if the root of item_money is not a LinearLayout.
            return new ItemMoneyBinding((LinearLayout) rootView, line, text);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
