/*
 * Binds the ConstraintLayout inflated from dialog_phone_mine to five descendants, among them a
 * SuperButton and three TextViews, as final fields. Both inflate overloads delegate to bind, which
 * checks each ID and throws on the first missing one, so a returned binding has all five fields
 * set.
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

public final class DialogPhoneMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final SuperButton spCall;

  @NonNull
  public final TextView tv1;

  /**
   * A TextView here, while the same ID is an ImageView in the time-picker layout; each binding
   * class types the view by its own layout.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhone;

  private DialogPhoneMineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull SuperButton spCall, @NonNull TextView tv1, @NonNull TextView tvCancel,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.img = img;
    this.spCall = spCall;
    this.tv1 = tv1;
    this.tvCancel = tvCancel;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_phone_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneMineBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The checks run img, sp_call, tv_1, tv_cancel, tv_phone. If only tv_phone is missing, four
    // lookups succeed before id, now R.id.tv_phone, is reported.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.sp_call;
      SuperButton spCall = rootView.findViewById(id);
      if (spCall == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Requires the bound view itself to be a ConstraintLayout; the cast throws otherwise, after
      // all lookups pass.
      return new DialogPhoneMineBinding((ConstraintLayout) rootView, img, spCall, tv1, tvCancel,
          tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
