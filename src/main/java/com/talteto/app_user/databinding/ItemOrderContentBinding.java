/*
 * Gives typed access to the item_order_content layout: its root, a product image, two
 * SuperButtons, five TextViews and two plain Views. The inflate overloads inflate the layout
 * unattached, attach it only on request, and pass the root to bind. bind checks img_product, casts
 * the root, then resolves the remaining nine children in a fixed order. Any absent child ends bind
 * with a NullPointerException naming its resource, so a returned instance always has every field
 * non-null. The private constructor leaves bind as the only way to build one.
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

/**
 * A view binding class for the layout 'item_order_content.xml'.
 */
public final class ItemOrderContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imgProduct;

    /**
     * Refers to the same ConstraintLayout as the private rootLayout that getRoot() returns; bind
     * supplies the cast root view for both.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SuperButton spLeft;

    @NonNull
    public final SuperButton spRight;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvProductPrice;

    @NonNull
    public final TextView tvProductTips;

    @NonNull
    public final TextView tvProductType1;

    @NonNull
    public final TextView tvProductType2;

    @NonNull
    public final View viewBtn;

    @NonNull
    public final View viewRecord;

    private ItemOrderContentBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imgProduct,
            @NonNull ConstraintLayout rootView, @NonNull SuperButton spLeft, @NonNull SuperButton spRight,
            @NonNull TextView tvProductName, @NonNull TextView tvProductPrice, @NonNull TextView tvProductTips,
            @NonNull TextView tvProductType1, @NonNull TextView tvProductType2, @NonNull View viewBtn,
            @NonNull View viewRecord) {
        this.rootLayout = rootLayout;
        this.imgProduct = imgProduct;
        this.rootView = rootView;
        this.spLeft = spLeft;
        this.spRight = spRight;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
        this.tvProductTips = tvProductTips;
        this.tvProductType1 = tvProductType1;
        this.tvProductType2 = tvProductType2;
        this.viewBtn = viewBtn;
        this.viewRecord = viewRecord;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemOrderContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the item's own root while still using parent
        // for layout params, so bind receives the view it expects. If attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_order_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderContentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.img_product;
            ImageView imgProduct = rootView.findViewById(id);
            if (imgProduct == null) {
                break missingId;
            }

            // This cast comes after the img_product lookup, so a missing img_product is reported
            // before a root of the wrong type would raise ClassCastException.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            id = R.id.sp_left;
            // findViewById's result is cast to SuperButton on assignment. A view with this id of
            // another type therefore raises ClassCastException rather than reaching the null check
            // below.
            SuperButton spLeft = rootView.findViewById(id);
            if (spLeft == null) {
                break missingId;
            }

            id = R.id.sp_right;
            SuperButton spRight = rootView.findViewById(id);
            if (spRight == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = rootView.findViewById(id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_product_price;
            TextView tvProductPrice = rootView.findViewById(id);
            if (tvProductPrice == null) {
                break missingId;
            }

            id = R.id.tv_product_tips;
            TextView tvProductTips = rootView.findViewById(id);
            if (tvProductTips == null) {
                break missingId;
            }

            id = R.id.tv_product_type1;
            TextView tvProductType1 = rootView.findViewById(id);
            if (tvProductType1 == null) {
                break missingId;
            }

            id = R.id.tv_product_type2;
            TextView tvProductType2 = rootView.findViewById(id);
            if (tvProductType2 == null) {
                break missingId;
            }

            // viewBtn and viewRecord are looked up as plain View, so any view type with these ids
            // satisfies the check; only their presence is verified.
            id = R.id.view_btn;
            View viewBtn = rootView.findViewById(id);
            if (viewBtn == null) {
                break missingId;
            }

            id = R.id.view_record;
            View viewRecord = rootView.findViewById(id);
            if (viewRecord == null) {
                break missingId;
            }

            // The cast root appears twice in the argument list, as rootLayout and as rootView, and
            // the order matches the constructor's parameters exactly. Reordering either side would
            // put views into the wrong fields without any compile error, since several parameters
            // share a type.
            return new ItemOrderContentBinding((ConstraintLayout) rootView, imgProduct, rootView_, spLeft, spRight,
                    tvProductName, tvProductPrice, tvProductTips, tvProductType1, tvProductType2, viewBtn, viewRecord);
        }
        // Only the first gap in lookup order is named. For example, if sp_right and view_record
        // are both missing, id holds R.id.sp_right here, and the message ends with
        // package:id/sp_right.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
