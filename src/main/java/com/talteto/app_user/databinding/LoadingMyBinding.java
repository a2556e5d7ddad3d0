/*
 * Wraps the loading_my layout, which pairs a SpinKitView from the rxui library with a TextView
 * under a ConstraintLayout root. The inflate overloads delegate to bind. Bind requires both
 * children and returns a binding whose fields cannot be null.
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

import com.talteto.app_user.R;
import com.tamsiree.rxui.view.loadingview.SpinKitView;

public final class LoadingMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed SpinKitView, so a view with this id of any other class throws ClassCastException during
   * bind.
   */
  @NonNull
  public final SpinKitView imgClear;

  @NonNull
  public final TextView tvClear;

  private LoadingMyBinding(@NonNull ConstraintLayout rootView, @NonNull SpinKitView imgClear,
      @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.imgClear = imgClear;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params. The third argument stays false so the
    // method can attach the view itself below.
    View root = inflater.inflate(R.layout.loading_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingMyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // img_clear is checked first. If both children are missing, the exception names img_clear,
      // not tv_clear.
      id = R.id.img_clear;
      SpinKitView imgClear = rootView.findViewById(R.id.img_clear);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(R.id.tv_clear);
      if (tvClear == null) {
        break missingId;
      }

      // Only reached with both lookups non-null, which is what lets the constructor treat its
      // arguments as non-null.
      return new LoadingMyBinding((ConstraintLayout) rootView, imgClear, tvClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
