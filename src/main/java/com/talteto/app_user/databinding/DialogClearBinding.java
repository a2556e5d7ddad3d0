/*
 * Binds the ConstraintLayout inflated from dialog_clear to three descendants: a SpinKitView, an
 * ImageView and a TextView. Construction goes only through bind, which resolves all three IDs or
 * throws, so the fields are never null.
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
import com.tamsiree.rxui.view.loadingview.SpinKitView;

public final class DialogClearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpinKitView imgClear;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final TextView tvClear;

  private DialogClearBinding(@NonNull ConstraintLayout rootView, @NonNull SpinKitView imgClear,
      @NonNull ImageView imgSuccess, @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.imgClear = imgClear;
    this.imgSuccess = imgSuccess;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters at inflation; attaching is a separate
    // addView step that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClearBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The order is img_clear, img_success, tv_clear; with img_success and tv_clear both absent,
    // the exception names img_success, the first failure.
    missingId: {
      id = R.id.img_clear;
      SpinKitView imgClear = rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_success;
      ImageView imgSuccess = rootView.findViewById(id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      // The root is cast, not looked up by ID, so it must be a ConstraintLayout or a
      // ClassCastException follows.
      return new DialogClearBinding((ConstraintLayout) rootView, imgClear, imgSuccess, tvClear);
    }
    // Resolves the numeric ID left in id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
