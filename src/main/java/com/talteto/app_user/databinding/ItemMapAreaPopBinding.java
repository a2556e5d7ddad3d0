/*
 * Gives typed access to the item_map_area_pop layout, which holds a single RecyclerView. inflate
 * creates the layout unattached and attaches it only if asked, and bind then pulls out the list
 * view. The holder keeps the ConstraintLayout root and the RecyclerView in final fields, and
 * getRoot returns the root.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;

public final class ItemMapAreaPopBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView recycleMap;

    private ItemMapAreaPopBinding(ConstraintLayout rootView, RecyclerView recycleMap) {
        this.rootView = rootView;
        this.recycleMap = recycleMap;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemMapAreaPopBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemMapAreaPopBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // The parent supplies layout params, while adding the view stays optional. Passing
        // attachToParent true with a null parent fails at addView.
        View root = layoutInflater.inflate(R.layout.item_map_area_pop, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemMapAreaPopBinding bind(View rootView) {
        RecyclerView recycleMap = rootView.findViewById(R.id.recycle_map);
        if (recycleMap == null) {
            // This is reached when recycle_map is not under the root. The exception message
            // includes its full resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recycle_map)));
        }
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new ItemMapAreaPopBinding((ConstraintLayout) rootView, recycleMap);
    }
}
