/*
 * Wraps one inflated item_capture layout, whose root is a CardView, and holds typed references to
 * the seven child views that callers read from it. A caller either inflates a new hierarchy
 * through one of the two inflate methods or passes an already inflated view to bind. Both paths
 * end in bind, which looks up each child by id and throws a NullPointerException naming the first
 * id it cannot find. Every field is final and set once in the private constructor, so a binding
 * keeps pointing at the same views for its whole life.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;
import com.talteto.app_user.widget.UserRxSwipeCaptcha;

public final class ItemCaptureBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which ViewBinding requires; the same object
     * is the CardView passed to bind.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final SeekBar dragBar;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgRefresh;

    @NonNull
    public final ImageView imgTips;

    @NonNull
    public final UserRxSwipeCaptcha swipeCaptchaView;

    @NonNull
    public final TextView t1;

    @NonNull
    public final TextView t2;

    private ItemCaptureBinding(@NonNull CardView rootView, @NonNull SeekBar dragBar,
            @NonNull ImageView imgClose, @NonNull ImageView imgRefresh,
            @NonNull ImageView imgTips, @NonNull UserRxSwipeCaptcha swipeCaptchaView,
            @NonNull TextView t1, @NonNull TextView t2) {
        this.rootView = rootView;
        this.dragBar = dragBar;
        this.imgClose = imgClose;
        this.imgRefresh = imgRefresh;
        this.imgTips = imgTips;
        this.swipeCaptchaView = swipeCaptchaView;
        this.t1 = t1;
        this.t2 = t2;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no LayoutParams from a container and is never attached,
        // so the caller must add getRoot() to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCaptureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent only supplies
        // LayoutParams and the returned view is the layout root rather than the parent. parent
        // must be non-null whenever attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.item_capture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCaptureBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        // Each step sets id before its lookup and leaves the labeled block on null. Reaching the
        // return means all seven views were found. Lookups run in a fixed order, so if both
        // dragBar and t2 are absent the error names dragBar.
        missingId: {
            id = R.id.dragBar;
            SeekBar dragBar = rootView.findViewById(R.id.dragBar);
            if (dragBar == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = rootView.findViewById(R.id.img_close);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.img_refresh;
            ImageView imgRefresh = rootView.findViewById(R.id.img_refresh);
            if (imgRefresh == null) {
                break missingId;
            }

            id = R.id.img_tips;
            ImageView imgTips = rootView.findViewById(R.id.img_tips);
            if (imgTips == null) {
                break missingId;
            }

            id = R.id.swipeCaptchaView;
            UserRxSwipeCaptcha swipeCaptchaView = rootView.findViewById(R.id.swipeCaptchaView);
            if (swipeCaptchaView == null) {
                break missingId;
            }

            id = R.id.t1;
            TextView t1 = rootView.findViewById(R.id.t1);
            if (t1 == null) {
                break missingId;
            }

            id = R.id.t2;
            TextView t2 = rootView.findViewById(R.id.t2);
            if (t2 == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a CardView; any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new ItemCaptureBinding((CardView) rootView, dragBar, imgClose, imgRefresh,
                    imgTips, swipeCaptchaView, t1, t2);
        }
        // getResourceName returns the full package:type/entry name of the id, which makes the
        // exception message identify the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
