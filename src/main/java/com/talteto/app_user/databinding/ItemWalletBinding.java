/*
 * Gives typed access to the item_wallet layout: a ConstraintLayout root, a SuperButton from an
 * external library and three text views. inflate creates the tree and calls bind. bind casts the
 * root first, then resolves the four children by id, throwing a NullPointerException naming the
 * first missing id. The root ends up in two fields, a private one returned by getRoot and a public
 * one named rootView, and both hold the same object.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.talteto.app_user.R;

public final class ItemWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * The same ConstraintLayout that getRoot returns, exposed as a field; bind fills both fields
   * with casts of one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SuperButton spType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  private ItemWalletBinding(@NonNull ConstraintLayout rootView_, @NonNull ConstraintLayout rootView,
      @NonNull SuperButton spType, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvTime) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.spType = spType;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs inflation; addView below does the attaching, so true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.item_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException even when all children are present.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.sp_type;
      SuperButton spType = rootView.findViewById(R.id.sp_type);
      if (spType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The first two arguments are the same view, filling both the private and the public root
      // fields.
      return new ItemWalletBinding((ConstraintLayout) rootView, layout, spType, tvName, tvPrice,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
