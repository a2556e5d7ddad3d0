/*
 * Binds the item_vides_images layout, a ConstraintLayout root containing two ImageViews found by
 * the ids img_type and video. The inflate overloads inflate the layout and delegate to bind. bind
 * checks the ids in that order and throws a NullPointerException with the resource name of the
 * first missing one. Only a complete set reaches the private constructor.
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

public final class ItemVidesImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final ImageView video;

  private ItemVidesImagesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgType,
      @NonNull ImageView video) {
    this.rootView = rootView;
    this.imgType = imgType;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVidesImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVidesImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself; attaching happens next, and only when
    // requested.
    View root = inflater.inflate(R.layout.item_vides_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVidesImagesBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_type;
      ImageView imgType = rootView.findViewById(R.id.img_type);
      if (imgType == null) {
        break missingId;
      }

      // If both img_type and video are absent, the error names img_type, because the first failure
      // ends the block.
      id = R.id.video;
      ImageView video = rootView.findViewById(R.id.video);
      if (video == null) {
        break missingId;
      }

      return new ItemVidesImagesBinding((ConstraintLayout) rootView, imgType, video);
    }
    // getResourceName converts the stored int id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
