/*
 * Binds the item_feed_resaon layout, a ConstraintLayout holding a single RadioButton, so callers
 * get the button without their own lookup. Both inflate overloads route the inflated root into
 * bind. bind throws a NullPointerException with the resource name of check_ra when that view is
 * not found under the root.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;

public final class ItemFeedResaonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadioButton checkRa;

    private ItemFeedResaonBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadioButton checkRa) {
        this.rootView = rootView;
        this.checkRa = checkRa;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedResaonBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached binding whose root the caller must add to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedResaonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only contributes LayoutParams here; attaching is a separate step that needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_feed_resaon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedResaonBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, an early exit always reports check_ra.
        missingId: {
            id = R.id.check_ra;
            RadioButton checkRa = rootView.findViewById(R.id.check_ra);
            if (checkRa == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new ItemFeedResaonBinding((ConstraintLayout) rootView, checkRa);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
