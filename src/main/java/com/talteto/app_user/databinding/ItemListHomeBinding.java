/*
 * Gives typed access to the four views of the item_list_home layout: two images and two text
 * views. The inflate overloads inflate that layout, optionally add it to a parent, and delegate to
 * bind. bind finds each view in a fixed order and stops at the first one that is absent. The
 * holder is built only when all four are found, so every public field is non-null.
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

public final class ItemListHomeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView imgItemHome;

    public final ImageView imgLabelItemHome;

    public final TextView tvTypeItemHome;

    public final TextView tvWordTypeItemHome;

    private ItemListHomeBinding(ConstraintLayout rootView, ImageView imgItemHome,
            ImageView imgLabelItemHome, TextView tvTypeItemHome, TextView tvWordTypeItemHome) {
        this.rootView = rootView;
        this.imgItemHome = imgItemHome;
        this.imgLabelItemHome = imgLabelItemHome;
        this.tvTypeItemHome = tvTypeItemHome;
        this.tvWordTypeItemHome = tvWordTypeItemHome;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemListHomeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemListHomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // The parent is used only for layout params here, and attaching is done explicitly below.
        // With attachToParent true, a null parent would fail at addView.
        View root = layoutInflater.inflate(R.layout.item_list_home, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemListHomeBinding bind(View rootView) {
        int id;
        // A missing view sets id and breaks out of this block, so only the first absent view is
        // reported. The order is img_item_home, img_label_item_home, tv_type_item_home,
        // tv_word_type_item_home. For example, if the last two are both missing, the message names
        // tv_type_item_home.
        missingId: {
            ImageView imgItemHome = rootView.findViewById(R.id.img_item_home);
            if (imgItemHome == null) {
                id = R.id.img_item_home;
                break missingId;
            }

            ImageView imgLabelItemHome = rootView.findViewById(R.id.img_label_item_home);
            if (imgLabelItemHome == null) {
                id = R.id.img_label_item_home;
                break missingId;
            }

            TextView tvTypeItemHome = rootView.findViewById(R.id.tv_type_item_home);
            if (tvTypeItemHome == null) {
                id = R.id.tv_type_item_home;
                break missingId;
            }

            TextView tvWordTypeItemHome = rootView.findViewById(R.id.tv_word_type_item_home);
            if (tvWordTypeItemHome == null) {
                id = R.id.tv_word_type_item_home;
                break missingId;
            }

            // The root is cast only after all lookups succeed, so a missing view is reported
            // before any ClassCastException for a root that is not a ConstraintLayout.
            return new ItemListHomeBinding((ConstraintLayout) rootView, imgItemHome,
                    imgLabelItemHome, tvTypeItemHome, tvWordTypeItemHome);
        }
        // This runs only after a break above. getResourceName turns the recorded id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
