/*
 * Holds the root and three ImageViews of the item_order_info1 layout. The inflate overloads
 * inflate the layout unattached, attach it only when asked, and hand the root to bind. bind
 * resolves icon_data, img_video and remove in that order and throws a NullPointerException naming
 * the first one missing. The private constructor means instances exist only after a successful
 * bind.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;

/**
 * A view binding class for the layout 'item_order_info1.xml'.
 */
public final class ItemOrderInfo1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconData;

    @NonNull
    public final ImageView imgVideo;

    @NonNull
    public final ImageView remove;

    private ItemOrderInfo1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconData,
            @NonNull ImageView imgVideo, @NonNull ImageView remove) {
        this.rootView = rootView;
        this.iconData = iconData;
        this.imgVideo = imgVideo;
        this.remove = remove;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderInfo1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderInfo1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the call returns the item root rather than parent, which bind
        // expects; parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_order_info1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderInfo1Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.icon_data;
            // Each result is cast to ImageView on assignment, so a view with one of these ids that
            // is not an ImageView raises ClassCastException rather than reaching the null check.
            ImageView iconData = rootView.findViewById(id);
            if (iconData == null) {
                break missingId;
            }

            id = R.id.img_video;
            ImageView imgVideo = rootView.findViewById(id);
            if (imgVideo == null) {
                break missingId;
            }

            id = R.id.remove;
            ImageView remove = rootView.findViewById(id);
            if (remove == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed, so a missing child is
            // reported before a root of the wrong type would raise ClassCastException.
            return new ItemOrderInfo1Binding((ConstraintLayout) rootView, iconData, imgVideo, remove);
        }
        // For example, if img_video and remove are both absent, id holds R.id.img_video here, and
        // the message names only that resource, as package:id/img_video.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
