/*
 * Binds the item_check_reason layout, a ConstraintLayout holding a single CheckBox, so callers
 * reach the box without their own id lookups. Both inflate overloads route the new hierarchy into
 * bind. bind throws a NullPointerException with the resource name when reason_check is not under
 * the given root.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;

public final class ItemCheckReasonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox reasonCheck;

    private ItemCheckReasonBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox reasonCheck) {
        this.rootView = rootView;
        this.reasonCheck = reasonCheck;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCheckReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached binding; the caller is responsible for adding getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCheckReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams only; attaching is a separate addView call, which
        // requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_check_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCheckReasonBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, id can only ever name reason_check when the block is left early.
        missingId: {
            id = R.id.reason_check;
            CheckBox reasonCheck = rootView.findViewById(R.id.reason_check);
            if (reasonCheck == null) {
                break missingId;
            }

            // Requires the passed view itself to be a ConstraintLayout, or the cast throws.
            return new ItemCheckReasonBinding((ConstraintLayout) rootView, reasonCheck);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
