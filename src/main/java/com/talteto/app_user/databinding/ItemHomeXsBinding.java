/*
 * Gives typed access to the item_home_xs layout, whose root is a LinearLayout. The holder exposes
 * that root a second time as rootPage and also holds one text view. Both inflate overloads inflate
 * the layout and then call bind. bind casts the root, checks that the text view exists, and stores
 * both in final fields.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;

public final class ItemHomeXsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout rootPage;

    public final TextView tvItemHomeMessage;

    private ItemHomeXsBinding(LinearLayout rootView, LinearLayout rootPage,
            TextView tvItemHomeMessage) {
        this.rootView = rootView;
        this.rootPage = rootPage;
        this.tvItemHomeMessage = tvItemHomeMessage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemHomeXsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemHomeXsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // The view is inflated against the parent but not attached to it, which lets the parent
        // supply layout params. When attachToParent is true, the parent passed in must be
        // non-null.
        View root = layoutInflater.inflate(R.layout.item_home_xs, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeXsBinding bind(View rootView) {
        // rootPage is the root itself, so rootPage and getRoot() return the same LinearLayout. The
        // cast runs before any lookup, so a root of the wrong type fails here with
        // ClassCastException.
        LinearLayout rootPage = (LinearLayout) rootView;

        TextView tvItemHomeMessage = rootView.findViewById(R.id.tv_item_home_message);
        if (tvItemHomeMessage == null) {
            // This throws only when tv_item_home_message is absent under the root.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_item_home_message)));
        }
        return new ItemHomeXsBinding((LinearLayout) rootView, rootPage, tvItemHomeMessage);
    }
}
