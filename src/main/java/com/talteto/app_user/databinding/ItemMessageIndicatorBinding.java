/*
 * Gives typed access to the item_message_indicator layout, made of a circle image, a line, and a
 * title text. inflate turns the layout into a view tree and defers to bind. bind finds the three
 * views in a fixed order and uses a labeled block, so any missing one leads to a single
 * NullPointerException naming it. A holder exists only when all three are found.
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

public final class ItemMessageIndicatorBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView indicatorCircle;

    /**
     * indicatorLine is typed as plain View, so any kind of view under indicator_line satisfies the
     * lookup and the field.
     */
    public final View indicatorLine;

    public final TextView indicatorTitle;

    private ItemMessageIndicatorBinding(ConstraintLayout rootView, ImageView indicatorCircle,
            View indicatorLine, TextView indicatorTitle) {
        this.rootView = rootView;
        this.indicatorCircle = indicatorCircle;
        this.indicatorLine = indicatorLine;
        this.indicatorTitle = indicatorTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemMessageIndicatorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemMessageIndicatorBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated unattached, with the parent used only for layout params.
        // attachToParent true requires a non-null parent.
        View root = layoutInflater.inflate(R.layout.item_message_indicator, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemMessageIndicatorBinding bind(View rootView) {
        int id;
        // The lookup order is indicator_circle, indicator_line, indicator_title. The first one
        // found missing sets id and breaks to the throw, and later lookups are skipped. For
        // example, with the line and title both absent, the message names indicator_line.
        missingId: {
            ImageView indicatorCircle = rootView.findViewById(R.id.indicator_circle);
            if (indicatorCircle == null) {
                id = R.id.indicator_circle;
                break missingId;
            }

            View indicatorLine = rootView.findViewById(R.id.indicator_line);
            if (indicatorLine == null) {
                id = R.id.indicator_line;
                break missingId;
            }

            TextView indicatorTitle = rootView.findViewById(R.id.indicator_title);
            if (indicatorTitle == null) {
                id = R.id.indicator_title;
                break missingId;
            }

            // The root is cast only after all three lookups succeed, so a missing view is reported
            // before any ClassCastException.
            return new ItemMessageIndicatorBinding((ConstraintLayout) rootView, indicatorCircle,
                    indicatorLine, indicatorTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
