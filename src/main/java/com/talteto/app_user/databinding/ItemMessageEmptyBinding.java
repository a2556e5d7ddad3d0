/*
 * Gives typed access to the item_message_empty layout, which has a single image. inflate builds
 * the layout, attaches it to the parent only if asked, and calls bind. bind finds the image or
 * throws, then stores it with the ConstraintLayout root in final fields. getRoot returns that
 * root.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;

public final class ItemMessageEmptyBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView imgEmptyContent;

    private ItemMessageEmptyBinding(ConstraintLayout rootView, ImageView imgEmptyContent) {
        this.rootView = rootView;
        this.imgEmptyContent = imgEmptyContent;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemMessageEmptyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemMessageEmptyBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed so its layout params apply, but the view is not attached here. When
        // attachToParent is true, the parent must be non-null.
        View root = layoutInflater.inflate(R.layout.item_message_empty, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemMessageEmptyBinding bind(View rootView) {
        ImageView imgEmptyContent = rootView.findViewById(R.id.img_empty_content);
        if (imgEmptyContent == null) {
            // This throws when img_empty_content is absent, and the message carries the id's full
            // resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.img_empty_content)));
        }
        // This cast throws ClassCastException if the inflated root is not a ConstraintLayout.
        return new ItemMessageEmptyBinding((ConstraintLayout) rootView, imgEmptyContent);
    }
}
