/*
 * Gives typed access to the item_map_views layout, with an area text and a name text. The root
 * appears twice: privately as rootView_, which getRoot returns, and publicly as rootView. Both
 * hold the same ConstraintLayout. inflate builds the layout and calls bind, which checks each text
 * view with its own throw rather than a shared labeled block.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;

public final class ItemMapViewsBinding implements ViewBinding {
    /**
     * The underscore keeps this private field apart from the public rootView field below, which
     * refers to the same object.
     */
    private final ConstraintLayout rootView_;

    public final ConstraintLayout rootView;

    public final TextView tvArea;

    public final TextView tvName;

    private ItemMapViewsBinding(ConstraintLayout rootView_, ConstraintLayout rootView,
            TextView tvArea, TextView tvName) {
        this.rootView_ = rootView_;
        this.rootView = rootView;
        this.tvArea = tvArea;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    public static ItemMapViewsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemMapViewsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // Inflation against the parent without attaching lets the parent set layout params. When
        // attachToParent is true, the parent must be non-null.
        View root = layoutInflater.inflate(R.layout.item_map_views, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemMapViewsBinding bind(View rootView) {
        // The cast comes first, so a root that is not a ConstraintLayout fails with
        // ClassCastException before either lookup runs.
        ConstraintLayout rootView_ = (ConstraintLayout) rootView;

        // tv_area is checked before tv_name, so when both are missing the exception names tv_area.
        TextView tvArea = rootView.findViewById(R.id.tv_area);
        if (tvArea == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_area)));
        }
        TextView tvName = rootView.findViewById(R.id.tv_name);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_name)));
        }
        // The same root object is passed twice, once for getRoot and once for the public rootView
        // field.
        return new ItemMapViewsBinding(rootView_, (ConstraintLayout) rootView, tvArea, tvName);
    }
}
