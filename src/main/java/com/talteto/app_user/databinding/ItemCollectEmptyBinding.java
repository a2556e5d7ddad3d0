/*
 * Binds the item_collect_empty layout, a ConstraintLayout holding an image and a title text view.
 * inflate creates the views and passes the root to bind, which can also wrap an existing
 * hierarchy. bind resolves img_empty_record then title and throws a NullPointerException naming
 * the first missing one, so callers never receive a binding with a null child.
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

public final class ItemCollectEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgEmptyRecord;

    @NonNull
    public final TextView title;

    private ItemCollectEmptyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgEmptyRecord, @NonNull TextView title) {
        this.rootView = rootView;
        this.imgEmptyRecord = imgEmptyRecord;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCollectEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached binding; its root has no parent and gets no container-derived
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollectEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching keeps the returned view as the layout
        // root; attaching needs a non-null parent since addView is called on it.
        View root = inflater.inflate(R.layout.item_collect_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCollectEmptyBinding bind(@NonNull View rootView) {
        int id;
        // If both children are missing, the error names img_empty_record, because it is checked
        // first.
        missingId: {
            id = R.id.img_empty_record;
            ImageView imgEmptyRecord = rootView.findViewById(R.id.img_empty_record);
            if (imgEmptyRecord == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            // Fails with ClassCastException, not the missing-view error, when the root is not a
            // ConstraintLayout.
            return new ItemCollectEmptyBinding((ConstraintLayout) rootView, imgEmptyRecord, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
