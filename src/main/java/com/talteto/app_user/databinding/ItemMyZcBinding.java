/*
 * Wraps the item_my_zc layout's root, its two RecyclerViews and its three TextViews in one object
 * of final references. The inflate overloads inflate the layout without attaching it, optionally
 * add it to a parent, and hand the root to bind. bind looks up each required child by id in a
 * fixed order and returns an instance only when all of them are found; otherwise it throws and
 * names the first missing id. The private constructor leaves bind as the single path to an
 * instance.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;

/**
 * A view binding class for the layout 'item_my_zc.xml'.
 */
public final class ItemMyZcBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recycleImage;

    @NonNull
    public final RecyclerView recycleVideo;

    /**
     * Same object as the private rootView returned by getRoot(), because bind passes the cast root
     * view for both parameters.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView zcContent;

    @NonNull
    public final TextView zcTitle;

    @NonNull
    public final TextView zcType;

    private ItemMyZcBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recycleImage,
            @NonNull RecyclerView recycleVideo, @NonNull ConstraintLayout root, @NonNull TextView zcContent,
            @NonNull TextView zcTitle, @NonNull TextView zcType) {
        this.rootView = rootView;
        this.recycleImage = recycleImage;
        this.recycleVideo = recycleVideo;
        this.root = root;
        this.zcContent = zcContent;
        this.zcTitle = zcTitle;
        this.zcType = zcType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyZcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyZcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the call returns the inflated item rather than parent while
        // still taking layout params from parent. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_my_zc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyZcBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.recycle_image;
            // findViewById searches the root and its descendants, and the assignment casts the
            // result. A view with this id that is not a RecyclerView therefore raises
            // ClassCastException rather than reaching the null check.
            RecyclerView recycleImage = rootView.findViewById(id);
            if (recycleImage == null) {
                break missingId;
            }

            id = R.id.recycle_video;
            RecyclerView recycleVideo = rootView.findViewById(id);
            if (recycleVideo == null) {
                break missingId;
            }

            // This cast comes after the two RecyclerView lookups, so a missing recycle_image or
            // recycle_video is reported before a root of the wrong type would raise
            // ClassCastException.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.zc_content;
            TextView zcContent = rootView.findViewById(id);
            if (zcContent == null) {
                break missingId;
            }

            id = R.id.zc_title;
            TextView zcTitle = rootView.findViewById(id);
            if (zcTitle == null) {
                break missingId;
            }

            id = R.id.zc_type;
            TextView zcType = rootView.findViewById(id);
            if (zcType == null) {
                break missingId;
            }

            return new ItemMyZcBinding((ConstraintLayout) rootView, recycleImage, recycleVideo, root, zcContent,
                    zcTitle, zcType);
        }
        // id still holds the lookup that broke out of the block. If recycle_video is absent, for
        // example, the message is the fixed prefix followed by the resource name
        // package:id/recycle_video.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
