/*
 * Binds the item_case_list layout, a ConstraintLayout root with one image and one text child, to
 * typed fields. inflate creates the hierarchy and hands it to bind, while bind also accepts views
 * inflated elsewhere. bind resolves both children by id and throws a NullPointerException naming
 * the first one that is absent, so a returned binding never holds a null view.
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

public final class ItemCaseListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgCaseList;

    @NonNull
    public final TextView tvCaseList;

    private ItemCaseListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCaseList,
            @NonNull TextView tvCaseList) {
        this.rootView = rootView;
        this.imgCaseList = imgCaseList;
        this.tvCaseList = tvCaseList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCaseListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the result is detached and its root has no
        // parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCaseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root; attaching is done
        // separately below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_case_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCaseListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go image first, then text; if both are missing only img_case_list is reported.
        missingId: {
            id = R.id.img_case_list;
            ImageView imgCaseList = rootView.findViewById(R.id.img_case_list);
            if (imgCaseList == null) {
                break missingId;
            }

            id = R.id.tv_case_list;
            TextView tvCaseList = rootView.findViewById(R.id.tv_case_list);
            if (tvCaseList == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException.
            return new ItemCaseListBinding((ConstraintLayout) rootView, imgCaseList, tvCaseList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
