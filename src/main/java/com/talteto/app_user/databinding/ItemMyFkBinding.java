/*
 * Gives typed access to the item_my_fk layout: a RecyclerView, three text views, and the root
 * ConstraintLayout exposed again as root. inflate builds the layout, attaches it on request, and
 * passes it to bind. bind finds the views in a fixed order and uses a labeled block, so the first
 * missing one is reported in a single NullPointerException. All fields are set only when every
 * view is found.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;

public final class ItemMyFkBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView recycleVideo;

    /**
     * root is the same ConstraintLayout object that getRoot returns.
     */
    public final ConstraintLayout root;

    public final TextView zcContent;

    public final TextView zcTitle;

    public final TextView zcType;

    private ItemMyFkBinding(ConstraintLayout rootView, RecyclerView recycleVideo,
            ConstraintLayout root, TextView zcContent, TextView zcTitle, TextView zcType) {
        this.rootView = rootView;
        this.recycleVideo = recycleVideo;
        this.root = root;
        this.zcContent = zcContent;
        this.zcTitle = zcTitle;
        this.zcType = zcType;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemMyFkBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemMyFkBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // The local root here is the freshly inflated view and is unrelated to the root field. It
        // is inflated against the parent for layout params but not attached. A non-null parent is
        // required when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.item_my_fk, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemMyFkBinding bind(View rootView) {
        int id;
        // The order is recycle_video, zc_content, zc_title, zc_type. A miss sets id and breaks to
        // the throw, skipping the remaining lookups. For example, if zc_content and zc_type are
        // both absent, the message names zc_content.
        missingId: {
            RecyclerView recycleVideo = rootView.findViewById(R.id.recycle_video);
            if (recycleVideo == null) {
                id = R.id.recycle_video;
                break missingId;
            }

            // This cast runs only after recycle_video is found, so a missing list view is reported
            // before a wrong root type would raise ClassCastException.
            ConstraintLayout root = (ConstraintLayout) rootView;

            TextView zcContent = rootView.findViewById(R.id.zc_content);
            if (zcContent == null) {
                id = R.id.zc_content;
                break missingId;
            }

            TextView zcTitle = rootView.findViewById(R.id.zc_title);
            if (zcTitle == null) {
                id = R.id.zc_title;
                break missingId;
            }

            TextView zcType = rootView.findViewById(R.id.zc_type);
            if (zcType == null) {
                id = R.id.zc_type;
                break missingId;
            }

            return new ItemMyFkBinding((ConstraintLayout) rootView, recycleVideo, root, zcContent,
                    zcTitle, zcType);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
