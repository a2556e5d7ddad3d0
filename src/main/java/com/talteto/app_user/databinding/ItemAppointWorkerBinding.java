/*
 * Binds the item_appoint_worker layout: a ConstraintLayout root with a CheckBox, an ImageView and
 * three TextViews. inflate builds the tree, using the given parent for LayoutParams, and then runs
 * bind. bind finds the five children by id in order and stops at the first missing one. The root
 * is exposed twice: getRoot() returns the private rootView_ field, and the public rootView field
 * holds the same ConstraintLayout.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;

public final class ItemAppointWorkerBinding implements ViewBinding {
  /**
   * This is the backing field for getRoot(). It is kept apart by name from the public rootView
   * field below, but both hold the same view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final CheckBox checkIcon;

  @NonNull
  public final ImageView imgHead;

  /**
   * This is set from the same cast of the root as rootView_; it is not a separate child view found
   * by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStart;

  private ItemAppointWorkerBinding(@NonNull ConstraintLayout rootView_,
      @NonNull CheckBox checkIcon, @NonNull ImageView imgHead, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvDistance, @NonNull TextView tvName, @NonNull TextView tvStart) {
    this.rootView_ = rootView_;
    this.checkIcon = checkIcon;
    this.imgHead = imgHead;
    this.rootView = rootView;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemAppointWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's own root, which is what bind casts
    // and stores.
    View root = inflater.inflate(R.layout.item_appoint_worker, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointWorkerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.check_icon;
      CheckBox checkIcon = rootView.findViewById(id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      // In this method rootView is the View parameter, so the cast root goes into the local
      // rootView_. No id check is needed here, and id keeps R.id.img_head until the next lookup.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // The first argument fills the private rootView_ field and the local rootView_ fills the
      // public rootView field; both are the same object.
      return new ItemAppointWorkerBinding((ConstraintLayout) rootView, checkIcon, imgHead,
          rootView_, tvDistance, tvName, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
