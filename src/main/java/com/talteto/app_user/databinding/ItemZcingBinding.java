/*
 * Wraps the item_zcing layout: two ImageViews, a SuperButton from com.allen.library and two
 * TextViews under a ConstraintLayout root. Inflate creates the tree and bind checks each child in
 * declaration order. Bind then passes the children to the private constructor, so every public
 * field is non-null once an instance exists.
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

import com.allen.library.SuperButton;
import com.talteto.app_user.R;

public final class ItemZcingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView img;

  /**
   * Typed as the library's SuperButton, so callers can use that class's API without casting.
   */
  @NonNull
  public final SuperButton spPay;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  private ItemZcingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView img, @NonNull SuperButton spPay, @NonNull TextView t1,
      @NonNull TextView t2) {
    this.rootView = rootView;
    this.close = close;
    this.img = img;
    this.spPay = spPay;
    this.t1 = t1;
    this.t2 = t2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZcingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZcingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_zcing, parent, false);
    // Adding the view here, instead of through LayoutInflater, keeps the return value pointing at
    // the inflated item rather than at the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZcingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.sp_pay;
      // The target type is inferred from this declaration. If the view with sp_pay is not a
      // SuperButton, the assignment throws ClassCastException instead of taking the missing-id
      // path.
      SuperButton spPay = rootView.findViewById(R.id.sp_pay);
      if (spPay == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(R.id.t1);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = rootView.findViewById(R.id.t2);
      if (t2 == null) {
        break missingId;
      }

      // The root is cast only at this point, so a wrong root type surfaces only after all five
      // children are found.
      return new ItemZcingBinding((ConstraintLayout) rootView, close, img, spPay, t1, t2);
    }
    // getResourceName turns the stored int id back into its full resource name, so the message
    // names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
