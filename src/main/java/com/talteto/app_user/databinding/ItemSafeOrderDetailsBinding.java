/*
 * Wraps the item_safe_order_details layout: two ImageViews (icon_close, img_safe) and a TextView
 * (tv_safe) under a ConstraintLayout root. inflate builds the view tree and hands the root to
 * bind. bind looks the three ids up in that order and either returns a binding holding all of them
 * or throws a NullPointerException naming the first id it could not find.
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

public final class ItemSafeOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView imgSafe;

  @NonNull
  public final TextView tvSafe;

  private ItemSafeOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconClose, @NonNull ImageView imgSafe, @NonNull TextView tvSafe) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.imgSafe = imgSafe;
    this.tvSafe = tvSafe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSafeOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left unattached and without container layout params, so
    // the caller must add it to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSafeOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_safe_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSafeOrderDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Because id is overwritten before each search, only the first missing view is reported even
    // when several are absent. For example, with both img_safe and tv_safe missing, the message
    // names img_safe.
    missingId: {
      id = R.id.icon_close;
      ImageView iconClose = rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.img_safe;
      ImageView imgSafe = rootView.findViewById(id);
      if (imgSafe == null) {
        break missingId;
      }

      id = R.id.tv_safe;
      TextView tvSafe = rootView.findViewById(id);
      if (tvSafe == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view passed in is not a
      // ConstraintLayout.
      return new ItemSafeOrderDetailsBinding((ConstraintLayout) rootView, iconClose, imgSafe,
          tvSafe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
