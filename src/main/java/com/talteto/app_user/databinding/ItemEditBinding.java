/*
 * Binds the item_edit layout, a ConstraintLayout root with an EditText, an ImageView and a
 * TextView. inflate builds the hierarchy and passes it to bind, which can also wrap views inflated
 * elsewhere. bind looks up edit_tips, img_close1 and tv_tips in that order and throws a
 * NullPointerException naming the first one missing. Fields are final, so a binding stays tied to
 * the views it was built from.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;

public final class ItemEditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText editTips;

    @NonNull
    public final ImageView imgClose1;

    @NonNull
    public final TextView tvTips;

    private ItemEditBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editTips,
            @NonNull ImageView imgClose1, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.editTips = editTips;
        this.imgClose1 = imgClose1;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEditBinding inflate(@NonNull LayoutInflater inflater) {
        // The detached result must be added to a container by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned view is the layout root; the parent only
        // contributes LayoutParams until addView runs.
        View root = inflater.inflate(R.layout.item_edit, parent, false);
        // A null parent with attachToParent true fails here, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so that a break reports the view being searched for;
        // with edit_tips and tv_tips both absent, edit_tips is named.
        missingId: {
            id = R.id.edit_tips;
            EditText editTips = rootView.findViewById(R.id.edit_tips);
            if (editTips == null) {
                break missingId;
            }

            id = R.id.img_close1;
            ImageView imgClose1 = rootView.findViewById(R.id.img_close1);
            if (imgClose1 == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = rootView.findViewById(R.id.tv_tips);
            if (tvTips == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws before any binding is made.
            return new ItemEditBinding((ConstraintLayout) rootView, editTips, imgClose1, tvTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
