/*
 * Binds the item_ensure_code layout, a ConstraintLayout holding two images, a PhoneCode widget, a
 * SuperButton and two text views. The inflate overloads create the hierarchy and hand its root to
 * bind. bind finds each child by id in a fixed order and throws a NullPointerException carrying
 * the full resource name of the first missing id. The finished binding holds non-null references
 * to all six children plus the root.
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

import com.allen.library.SuperButton;
import com.talteto.app_user.R;
import com.talteto.app_user.widget.PhoneCode;

public final class ItemEnsureCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView img;

    @NonNull
    public final PhoneCode phoneCode;

    @NonNull
    public final SuperButton spPay;

    @NonNull
    public final TextView t1;

    @NonNull
    public final TextView tips;

    private ItemEnsureCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
            @NonNull ImageView img, @NonNull PhoneCode phoneCode, @NonNull SuperButton spPay,
            @NonNull TextView t1, @NonNull TextView tips) {
        this.rootView = rootView;
        this.close = close;
        this.img = img;
        this.phoneCode = phoneCode;
        this.spPay = spPay;
        this.t1 = t1;
        this.tips = tips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEnsureCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the caller gets a free-standing root to add wherever it is
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEnsureCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root; if attachToParent is
        // true, parent must be non-null for the addView that follows.
        View root = inflater.inflate(R.layout.item_ensure_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEnsureCodeBinding bind(@NonNull View rootView) {
        int id;
        // The order is close, img, phoneCode, sp_pay, t1, tips. If img and tips are both missing,
        // the message names img, because the block is left at the first null.
        missingId: {
            id = R.id.close;
            ImageView close = rootView.findViewById(R.id.close);
            if (close == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = rootView.findViewById(R.id.img);
            if (img == null) {
                break missingId;
            }

            id = R.id.phoneCode;
            // findViewById is generic here, so the result is cast to PhoneCode; a view with this
            // id of another type throws ClassCastException.
            PhoneCode phoneCode = rootView.findViewById(R.id.phoneCode);
            if (phoneCode == null) {
                break missingId;
            }

            id = R.id.sp_pay;
            SuperButton spPay = rootView.findViewById(R.id.sp_pay);
            if (spPay == null) {
                break missingId;
            }

            id = R.id.t1;
            TextView t1 = rootView.findViewById(R.id.t1);
            if (t1 == null) {
                break missingId;
            }

            id = R.id.tips;
            TextView tips = rootView.findViewById(R.id.tips);
            if (tips == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout; otherwise this cast throws after all
            // lookups have succeeded.
            return new ItemEnsureCodeBinding((ConstraintLayout) rootView, close, img, phoneCode,
                    spPay, t1, tips);
        }
        // The full package:type/entry resource name makes the failure point to the exact missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
