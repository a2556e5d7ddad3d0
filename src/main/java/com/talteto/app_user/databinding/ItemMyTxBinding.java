/*
 * Holds direct references to the views of the item_my_tx layout so callers can reach them without
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child by id and either returns a fully populated instance or throws a
 * NullPointerException naming the first child it could not find. The constructor is private, so
 * bind is the only way to get an instance, and every field is a final reference set once there.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.talteto.app_user.R;

/**
 * A view binding class for the layout 'item_my_tx.xml'.
 */
public final class ItemMyTxBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Points to the same ConstraintLayout as rootLayout, because bind passes the one cast root
     * view for both parameters, so this field and getRoot() can be used interchangeably.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SuperButton spType;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    private ItemMyTxBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout rootView,
            @NonNull SuperButton spType, @NonNull TextView tvName, @NonNull TextView tvPrice,
            @NonNull TextView tvStatus, @NonNull TextView tvTime) {
        this.rootLayout = rootLayout;
        this.rootView = rootView;
        this.spType = spType;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemMyTxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyTxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets parent supply the layout params while the
        // call returns the layout's own root rather than parent, which is the view bind expects;
        // attaching is then done by hand below. When attachToParent is true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.item_my_tx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyTxBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException instead of the missing-view message.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            id = R.id.sp_type;
            SuperButton spType = rootView.findViewById(id);
            if (spType == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemMyTxBinding((ConstraintLayout) rootView, rootView_, spType, tvName, tvPrice, tvStatus,
                    tvTime);
        }
        // Only the first missing id in lookup order is reported. For example, if tv_name and
        // tv_time are both absent, id still holds R.id.tv_name here, and the message ends with a
        // resource name of the form package:id/tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
