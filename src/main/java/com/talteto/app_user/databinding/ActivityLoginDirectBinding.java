/*
 * Binds the activity_login_direct layout. The layout has a checkbox, two images, a SuperButton and
 * five text views. inflate creates the view tree and passes the root to bind. bind looks up each
 * of the nine children by ID in order and stores them in public final fields. A missing child
 * makes bind throw with that ID's resource name, so callers never get a binding with null fields.
 * getRoot returns the ConstraintLayout root.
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

import com.allen.library.SuperButton;
import com.talteto.app_user.R;

public final class ActivityLoginDirectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView iconLogo;

  @NonNull
  public final ImageView imgWx;

  @NonNull
  public final SuperButton spLogin;

  @NonNull
  public final TextView tvLoginOther;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWx;

  /**
   * The constructor is private, so bind is the only route in, after every view has been found.
   */
  private ActivityLoginDirectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView iconLogo, @NonNull ImageView imgWx,
      @NonNull SuperButton spLogin, @NonNull TextView tvLoginOther, @NonNull TextView tvNumber,
      @NonNull TextView tvProtocol, @NonNull TextView tvType, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.iconLogo = iconLogo;
    this.imgWx = imgWx;
    this.spLogin = spLogin;
    this.tvLoginOther = tvLoginOther;
    this.tvNumber = tvNumber;
    this.tvProtocol = tvProtocol;
    this.tvType = tvType;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginDirectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root correct layout params. The
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_direct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginDirectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and exit this block at the first null, with id naming that
    // view. If tv_type is absent, the six views before it are found, tv_wx is never looked up, and
    // the message names tv_type.
    missingId: {
      id = R.id.checkbox;
      // CheckBox, ImageView, SuperButton and TextView targets are cast on assignment, so an
      // element of another class with the same ID throws ClassCastException instead of reaching
      // the missing-ID path.
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.icon_logo;
      ImageView iconLogo = rootView.findViewById(id);
      if (iconLogo == null) {
        break missingId;
      }

      id = R.id.img_wx;
      ImageView imgWx = rootView.findViewById(id);
      if (imgWx == null) {
        break missingId;
      }

      id = R.id.sp_login;
      SuperButton spLogin = rootView.findViewById(id);
      if (spLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_other;
      TextView tvLoginOther = rootView.findViewById(id);
      if (tvLoginOther == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout. The five
      // TextView arguments share a type, so their order must match the constructor's parameters.
      return new ActivityLoginDirectBinding((ConstraintLayout) rootView, checkbox, iconLogo, imgWx,
          spLogin, tvLoginOther, tvNumber, tvProtocol, tvType, tvWx);
    }
    // getResourceName converts the failing numeric ID into package:type/entry text for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
