/*
 * Gives typed access to the item_title layout: a root ConstraintLayout with a back image, two text
 * views and a plain View field named line. The inflate overloads create the view tree and hand it
 * to bind. bind resolves the four children in the order back, skip, title, line and stops at the
 * first one missing, throwing a NullPointerException with that id's resource name. Instances come
 * only from bind, so a caller holding one can use every field without null checks.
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

public final class ItemTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView iconSkip;

  @NonNull
  public final TextView iconTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View line;

  private ItemTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconBack,
      @NonNull TextView iconSkip, @NonNull TextView iconTitle, @NonNull View line) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.iconSkip = iconSkip;
    this.iconTitle = iconTitle;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is left
    // to the next step, keeping the inflated root as the value bound.
    View root = inflater.inflate(R.layout.item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icon_back;
      ImageView iconBack = rootView.findViewById(R.id.icon_back);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_skip;
      TextView iconSkip = rootView.findViewById(R.id.icon_skip);
      if (iconSkip == null) {
        break missingId;
      }

      id = R.id.icon_title;
      TextView iconTitle = rootView.findViewById(R.id.icon_title);
      if (iconTitle == null) {
        break missingId;
      }

      // If several children are missing, the message names the earliest in this order; for
      // example, with both icon_title and line absent it reports icon_title.
      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must itself be a ConstraintLayout
      // or this cast throws ClassCastException.
      return new ItemTitleBinding((ConstraintLayout) rootView, iconBack, iconSkip, iconTitle, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
