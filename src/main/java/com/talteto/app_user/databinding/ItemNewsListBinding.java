/*
 * Gives typed access to the root and the six TextViews of the item_news_list layout. The inflate
 * overloads inflate the layout unattached, attach it by hand only when asked, and delegate to
 * bind. bind casts the root first, then resolves the six text views in a fixed order; the first
 * one it cannot find stops the process with a NullPointerException that names its resource.
 * Instances exist only through bind, and every field is a final reference assigned there.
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

import com.talteto.app_user.R;

/**
 * A view binding class for the layout 'item_news_list.xml'.
 */
public final class ItemNewsListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same view as the private rootView behind getRoot(); bind passes the cast root for both
     * constructor parameters.
     */
    @NonNull
    public final ConstraintLayout itemRoot;

    @NonNull
    public final TextView tvMember;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrder;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSquare;

    @NonNull
    public final TextView tvTime;

    private ItemNewsListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemRoot,
            @NonNull TextView tvMember, @NonNull TextView tvName, @NonNull TextView tvOrder,
            @NonNull TextView tvPrice, @NonNull TextView tvSquare, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.itemRoot = itemRoot;
        this.tvMember = tvMember;
        this.tvName = tvName;
        this.tvOrder = tvOrder;
        this.tvPrice = tvPrice;
        this.tvSquare = tvSquare;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the item's root rather than parent, which bind
        // needs, while parent still provides layout params. Calling with attachToParent true and
        // no parent is not valid, because addView is then called on null.
        View root = inflater.inflate(R.layout.item_news_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            // The root is cast before any lookup, so a layout whose root is not a ConstraintLayout
            // fails here with ClassCastException before any id is checked.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            // The lookups run in a fixed order (tv_member, tv_name, tv_order, tv_price, tv_square,
            // tv_time), and that order decides which id is reported when several are missing.
            id = R.id.tv_member;
            TextView tvMember = rootView.findViewById(id);
            if (tvMember == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_order;
            TextView tvOrder = rootView.findViewById(id);
            if (tvOrder == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_square;
            TextView tvSquare = rootView.findViewById(id);
            if (tvSquare == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemNewsListBinding((ConstraintLayout) rootView, rootView_, tvMember, tvName, tvOrder, tvPrice,
                    tvSquare, tvTime);
        }
        // For example, if tv_order and tv_square are both missing, the loop stops at tv_order, so
        // the exception names only tv_order, in the form package:id/tv_order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
