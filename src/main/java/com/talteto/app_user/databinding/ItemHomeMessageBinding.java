/*
 * Wraps the item_home_message layout in a holder with typed access to its one text view. Either
 * inflate overload builds the view tree from that layout and passes it to bind. bind looks up the
 * text view and stores it, together with the root, in final fields. Callers read tvItemHomeMessage
 * directly and show the view returned by getRoot.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;

public final class ItemHomeMessageBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvItemHomeMessage;

    private ItemHomeMessageBinding(ConstraintLayout rootView, TextView tvItemHomeMessage) {
        this.rootView = rootView;
        this.tvItemHomeMessage = tvItemHomeMessage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemHomeMessageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemHomeMessageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater gets the parent but attachToParent=false, so layout params come from the
        // parent while adding to it stays a separate step. When attachToParent is true the parent
        // must be non-null.
        View root = layoutInflater.inflate(R.layout.item_home_message, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeMessageBinding bind(View rootView) {
        TextView tvItemHomeMessage = rootView.findViewById(R.id.tv_item_home_message);
        if (tvItemHomeMessage == null) {
            // This is reached only when the layout has no view with this id. The message carries
            // the full resource name from getResourceName.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_item_home_message)));
        }
        // This cast throws ClassCastException if the root of the inflated view is not a
        // ConstraintLayout.
        return new ItemHomeMessageBinding((ConstraintLayout) rootView, tvItemHomeMessage);
    }
}
