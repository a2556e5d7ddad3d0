/*
 * Gives typed access to the item_invite_list layout, which has a head image and a name text.
 * inflate builds the tree from that layout without attaching it, adds it to the parent only on
 * request, and hands it to bind. bind requires both views to be present. If either is missing, it
 * throws one NullPointerException that names the missing id, and no holder is created.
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

public final class ItemInviteListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView imgHead;

    public final TextView tvName;

    private ItemInviteListBinding(ConstraintLayout rootView, ImageView imgHead, TextView tvName) {
        this.rootView = rootView;
        this.imgHead = imgHead;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemInviteListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemInviteListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // Inflation passes the parent so layout params are resolved, but it does not attach. When
        // attachToParent is true, the parent must not be null.
        View root = layoutInflater.inflate(R.layout.item_invite_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemInviteListBinding bind(View rootView) {
        int id;
        // Each failed lookup records its id and breaks out of this block to the single throw
        // below. Lookups run in field order, so if both views are missing the error names
        // img_head.
        missingId: {
            ImageView imgHead = rootView.findViewById(R.id.img_head);
            if (imgHead == null) {
                id = R.id.img_head;
                break missingId;
            }

            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                id = R.id.tv_name;
                break missingId;
            }

            // Returning from inside the labeled block means the throw after it runs only through a
            // break.
            return new ItemInviteListBinding((ConstraintLayout) rootView, imgHead, tvName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
