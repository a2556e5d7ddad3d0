/*
 * Gives typed access to the item_message_data layout: one image, four text views, and the root
 * exposed again as rootLayout. inflate turns the layout into a view tree, attaches it only on
 * request, and passes it to bind. bind checks the views in order and uses a labeled block so that
 * every failure reaches one throw naming the first missing id. Only a complete set of views yields
 * a holder.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;

public final class ItemMessageDataBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView img;

    /**
     * rootLayout is the same ConstraintLayout object that getRoot returns.
     */
    public final ConstraintLayout rootLayout;

    public final TextView tv1;

    public final TextView tv2;

    public final TextView tv3;

    public final TextView tv4;

    private ItemMessageDataBinding(ConstraintLayout rootView, ImageView img,
            ConstraintLayout rootLayout, TextView tv1, TextView tv2, TextView tv3, TextView tv4) {
        this.rootView = rootView;
        this.img = img;
        this.rootLayout = rootLayout;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemMessageDataBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemMessageDataBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // The layout is inflated unattached while still using the parent for layout params.
        // attachToParent true requires a non-null parent.
        View root = layoutInflater.inflate(R.layout.item_message_data, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemMessageDataBinding bind(View rootView) {
        int id;
        // The failure order is img, tv_1, tv_2, tv_3, tv_4. A missing view records its id and
        // breaks out to the throw, so later views are never looked up. For example, if tv_2 is
        // absent, tv_3 and tv_4 are not checked and the message names tv_2.
        missingId: {
            ImageView img = rootView.findViewById(R.id.img);
            if (img == null) {
                id = R.id.img;
                break missingId;
            }

            // This cast runs only after img has been found. A missing img is therefore reported
            // before a wrong root type would raise ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            TextView tv1 = rootView.findViewById(R.id.tv_1);
            if (tv1 == null) {
                id = R.id.tv_1;
                break missingId;
            }

            TextView tv2 = rootView.findViewById(R.id.tv_2);
            if (tv2 == null) {
                id = R.id.tv_2;
                break missingId;
            }

            TextView tv3 = rootView.findViewById(R.id.tv_3);
            if (tv3 == null) {
                id = R.id.tv_3;
                break missingId;
            }

            TextView tv4 = rootView.findViewById(R.id.tv_4);
            if (tv4 == null) {
                id = R.id.tv_4;
                break missingId;
            }

            return new ItemMessageDataBinding((ConstraintLayout) rootView, img, rootLayout, tv1, tv2,
                    tv3, tv4);
        }
        // This runs only after a break, with id set to the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
