/*
 * Gives typed access to the item_order_indicator layout's root, a line view and a title TextView.
 * inflate builds the tree unattached, attaches it on request, and delegates to bind. bind looks up
 * indicator_line and indicator_title in that order and throws a NullPointerException naming
 * whichever is found missing first.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;

/**
 * A view binding class for the layout 'item_order_indicator.xml'.
 */
public final class ItemOrderIndicatorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View indicatorLine;

    @NonNull
    public final TextView indicatorTitle;

    private ItemOrderIndicatorBinding(@NonNull ConstraintLayout rootView, @NonNull View indicatorLine,
            @NonNull TextView indicatorTitle) {
        this.rootView = rootView;
        this.indicatorLine = indicatorLine;
        this.indicatorTitle = indicatorTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflated root, not parent, is returned for bind. A true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.item_order_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderIndicatorBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.indicator_line;
            // indicatorLine is looked up as a plain View, so any view type with this id passes;
            // indicator_title must be a TextView or the assignment cast fails.
            View indicatorLine = rootView.findViewById(id);
            if (indicatorLine == null) {
                break missingId;
            }

            id = R.id.indicator_title;
            TextView indicatorTitle = rootView.findViewById(id);
            if (indicatorTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after both lookups, so a missing
            // child is reported before a root of the wrong type would raise ClassCastException.
            return new ItemOrderIndicatorBinding((ConstraintLayout) rootView, indicatorLine, indicatorTitle);
        }
        // For example, if indicator_line is absent, the method breaks out at once, id holds
        // R.id.indicator_line, and indicator_title is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
