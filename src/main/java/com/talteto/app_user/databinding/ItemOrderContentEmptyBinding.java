/*
 * Holds the root, an ImageView and a TextView of the item_order_content_empty layout. inflate
 * builds the tree unattached, attaches it on request, and passes the root to bind. bind requires
 * img_empty_content and then tv, and throws a NullPointerException naming the first one missing.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;

/**
 * A view binding class for the layout 'item_order_content_empty.xml'.
 */
public final class ItemOrderContentEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgEmptyContent;

    @NonNull
    public final TextView tv;

    /**
     * Private, so instances come only from bind, after both child lookups have succeeded.
     */
    private ItemOrderContentEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgEmptyContent,
            @NonNull TextView tv) {
        this.rootView = rootView;
        this.imgEmptyContent = imgEmptyContent;
        this.tv = tv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderContentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderContentEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated root rather than parent; a true
        // attachToParent with a null parent would fail at addView.
        View root = inflater.inflate(R.layout.item_order_content_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderContentEmptyBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.img_empty_content;
            ImageView imgEmptyContent = rootView.findViewById(id);
            if (imgEmptyContent == null) {
                break missingId;
            }

            // The cast to TextView happens on assignment, so a view with this id of another type
            // raises ClassCastException instead of reaching the null check.
            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            return new ItemOrderContentEmptyBinding((ConstraintLayout) rootView, imgEmptyContent, tv);
        }
        // For example, if img_empty_content is present but tv is not, id equals R.id.tv here, and
        // the message names package:id/tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
