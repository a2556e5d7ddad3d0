/*
 * Binds the item_collect layout, whose root is a SlideLayout, to an image and five text views. The
 * inflate overloads create the hierarchy and pass it to bind, which also serves views inflated
 * elsewhere. bind checks each looked-up child in turn and throws a NullPointerException naming the
 * first missing id. The slide field is not looked up at all: it is the root view itself, so slide
 * and getRoot() return the same object.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;
import com.d.lib.slidelayout.SlideLayout;

public final class ItemCollectBinding implements ViewBinding {
    @NonNull
    private final SlideLayout rootView;

    @NonNull
    public final ImageView imgHead;

    /**
     * Same object as rootView; exposed publicly because the layout root carries this id, while
     * rootView stays private behind getRoot.
     */
    @NonNull
    public final SlideLayout slide;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvEnsure;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStart;

    private ItemCollectBinding(@NonNull SlideLayout rootView, @NonNull ImageView imgHead,
            @NonNull SlideLayout slide, @NonNull TextView tvCancel, @NonNull TextView tvDistance,
            @NonNull TextView tvEnsure, @NonNull TextView tvName, @NonNull TextView tvStart) {
        this.rootView = rootView;
        this.imgHead = imgHead;
        this.slide = slide;
        this.tvCancel = tvCancel;
        this.tvDistance = tvDistance;
        this.tvEnsure = tvEnsure;
        this.tvName = tvName;
        this.tvStart = tvStart;
    }

    @Override
    @NonNull
    public SlideLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no LayoutParams come from a container and nothing is attached; the
        // caller places the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root because attachToRoot is false; the optional attach that follows
        // calls addView and so needs a non-null parent.
        View root = inflater.inflate(R.layout.item_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCollectBinding bind(@NonNull View rootView) {
        int id;
        // Checked order is img_head, tv_cancel, tv_distance, tv_ensure, tv_name, tv_start; the
        // first null decides which id appears in the error.
        missingId: {
            id = R.id.img_head;
            ImageView imgHead = rootView.findViewById(R.id.img_head);
            if (imgHead == null) {
                break missingId;
            }

            // Taken from the root rather than found by id, so it needs no null check, but a root
            // that is not a SlideLayout throws ClassCastException here.
            SlideLayout slide = (SlideLayout) rootView;

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView tvDistance = rootView.findViewById(R.id.tv_distance);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_ensure;
            TextView tvEnsure = rootView.findViewById(R.id.tv_ensure);
            if (tvEnsure == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_start;
            TextView tvStart = rootView.findViewById(R.id.tv_start);
            if (tvStart == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as slide, so both fields share
            // one instance.
            return new ItemCollectBinding((SlideLayout) rootView, imgHead, slide, tvCancel,
                    tvDistance, tvEnsure, tvName, tvStart);
        }
        // Builds the message from the full resource name of whichever id was being looked up when
        // the block was left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
