/*
 * Binds the item_work_production layout: a ConstraintLayout root with three ImageViews under the
 * ids img, remove and video. Both inflate overloads inflate the layout and return bind's result.
 * bind resolves the ids in that order and either builds the binding with all three present or
 * throws a NullPointerException naming the first id not found.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;

public final class ItemWorkProductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final ImageView video;

  private ItemWorkProductionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ImageView remove, @NonNull ImageView video) {
    this.rootView = rootView;
    this.img = img;
    this.remove = remove;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkProductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs inflation here; addView below does the attaching.
    View root = inflater.inflate(R.layout.item_work_production, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkProductionBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      // Lookups run in field order, so with both remove and video missing the message names
      // remove.
      id = R.id.remove;
      ImageView remove = rootView.findViewById(R.id.remove);
      if (remove == null) {
        break missingId;
      }

      id = R.id.video;
      ImageView video = rootView.findViewById(R.id.video);
      if (video == null) {
        break missingId;
      }

      // The root cast is deferred until all lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemWorkProductionBinding((ConstraintLayout) rootView, img, remove, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
