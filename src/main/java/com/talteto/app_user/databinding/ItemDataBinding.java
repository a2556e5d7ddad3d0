/*
 * Binds the item_data layout, a ConstraintLayout root holding an image and a radio button. Both
 * inflate overloads create the views and pass them to bind, which looks up the two children by id
 * and throws a NullPointerException naming the first missing one. The root is stored twice:
 * privately as rootLayout, returned by getRoot, and publicly as rootView, both holding the same
 * instance.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;

public final class ItemDataBinding implements ViewBinding {
    /**
     * Backs getRoot; the private name differs from the public rootView field, so the two do not
     * clash.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageVideo;

    @NonNull
    public final RadioButton radio;

    /**
     * Same object as rootLayout, set from the root view in bind rather than found by id.
     */
    @NonNull
    public final ConstraintLayout rootView;

    private ItemDataBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageVideo,
            @NonNull RadioButton radio, @NonNull ConstraintLayout rootView) {
        this.rootLayout = rootLayout;
        this.imageVideo = imageVideo;
        this.radio = radio;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's own layout_ attributes are not turned into LayoutParams,
        // and the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root; addView below attaches it,
        // and it requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDataBinding bind(@NonNull View rootView) {
        int id;
        // image_video is checked before radio, so it is the one reported if both are missing.
        missingId: {
            id = R.id.image_video;
            ImageView imageVideo = rootView.findViewById(R.id.image_video);
            if (imageVideo == null) {
                break missingId;
            }

            id = R.id.radio;
            RadioButton radio = rootView.findViewById(R.id.radio);
            if (radio == null) {
                break missingId;
            }

            // The root itself fills the rootView field, so no lookup or null check applies; a root
            // of another type throws ClassCastException.
            ConstraintLayout rootView1 = (ConstraintLayout) rootView;

            return new ItemDataBinding((ConstraintLayout) rootView, imageVideo, radio, rootView1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
