/*
 * Binds the item_order_info layout to typed references for its three image views, so callers reach
 * them without repeated lookups. Both inflate overloads inflate the layout and end in bind, and
 * bind can also take a view inflated elsewhere. bind looks up each child by id in a fixed order
 * and stops at the first one that is absent, throwing an error that carries that view's resource
 * name. Otherwise it wraps the root and the found children in a new instance whose fields are
 * final.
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

@SuppressWarnings("all")
public final class ItemOrderInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconData;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final ImageView remove;

  private ItemOrderInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconData,
      @NonNull ImageView imgVideo, @NonNull ImageView remove) {
    this.rootView = rootView;
    this.iconData = iconData;
    this.imgVideo = imgVideo;
    this.remove = remove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is created detached, and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true; attaching happens in the
    // next step, so parent must be non-null in that case or addView fails.
    View root = inflater.inflate(R.layout.item_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.icon_data;
      ImageView iconData = (ImageView) rootView.findViewById(id);
      if (iconData == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = (ImageView) rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = (ImageView) rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind throws ClassCastException when given a root
      // of another type, even if all three children are found.
      return new ItemOrderInfoBinding((ConstraintLayout) rootView, iconData, imgVideo, remove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
