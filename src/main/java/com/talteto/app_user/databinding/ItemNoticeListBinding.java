/*
 * Binds the item_notice_list layout to one object exposing its root, an ImageView and two
 * TextViews. inflate builds the tree, optionally adds it to a parent, and delegates to bind. bind
 * looks up img, then casts the root, then looks up time and title, and throws a
 * NullPointerException naming the first id it cannot find. The constructor is private, so bind is
 * the only source of instances.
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

/**
 * A view binding class for the layout 'item_notice_list.xml'.
 */
public final class ItemNoticeListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView img;

    /**
     * Public alias of the private rootLayout: bind passes the same cast root view for both, so
     * this and getRoot() refer to one view.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    private ItemNoticeListBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView img,
            @NonNull ConstraintLayout rootView, @NonNull TextView time, @NonNull TextView title) {
        this.rootLayout = rootLayout;
        this.img = img;
        this.rootView = rootView;
        this.time = time;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not parent, comes back for bind.
        // Attaching then happens through addView, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_notice_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoticeListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            // The cast follows the img lookup, so a missing img is reported before a root that is
            // not a ConstraintLayout would raise ClassCastException.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new ItemNoticeListBinding((ConstraintLayout) rootView, img, rootView_, time, title);
        }
        // For example, with img present but time missing, id holds R.id.time here, and the message
        // names that resource as package:id/time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
