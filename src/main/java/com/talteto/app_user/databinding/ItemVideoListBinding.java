/*
 * Gives typed references into the item_video_list layout: a ConstraintLayout root with one image
 * view and one text view. inflate creates the tree and calls bind, which looks up img_case_list
 * and then tv_case_list. bind throws a NullPointerException naming the first id not found, so a
 * returned binding never holds a null field. Because the lookups search under whatever root is
 * passed, bind can also be called directly on a view inflated by other means.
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

public final class ItemVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCaseList;

  @NonNull
  public final TextView tvCaseList;

  private ItemVideoListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCaseList,
      @NonNull TextView tvCaseList) {
    this.rootView = rootView;
    this.imgCaseList = imgCaseList;
    this.tvCaseList = tvCaseList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so with true the parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_case_list;
      ImageView imgCaseList = rootView.findViewById(R.id.img_case_list);
      if (imgCaseList == null) {
        break missingId;
      }

      id = R.id.tv_case_list;
      TextView tvCaseList = rootView.findViewById(R.id.tv_case_list);
      if (tvCaseList == null) {
        break missingId;
      }

      // Both children were found; the cast requires the root view to be a ConstraintLayout.
      return new ItemVideoListBinding((ConstraintLayout) rootView, imgCaseList, tvCaseList);
    }
    // Runs only after a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
