/*
 * Binds the activity_register layout to thirteen typed views under a ConstraintLayout root: three
 * EditTexts, three ImageViews, four plain Views, two TextViews and a SuperButton. inflate builds
 * the tree from that layout and hands its root to bind. bind looks up every id in declaration
 * order, stops at the first absent one and throws naming it, so a returned binding always has all
 * thirteen fields set.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.talteto.app_user.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editInvite;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconLoginPwd;

  @NonNull
  public final ImageView imgClose;

  /**
   * The plain View fields accept any view class, so only a missing id, never a type mismatch, can
   * fail their lookups.
   */
  @NonNull
  public final View lineCodeLogin;

  @NonNull
  public final View lineInviteLogin;

  @NonNull
  public final View linePhoneLogin;

  /**
   * A TextView although the neighboring spNext is a SuperButton; the view with id sp_getCode must
   * be a TextView or subclass.
   */
  @NonNull
  public final TextView spGetCode;

  /**
   * Typed as SuperButton from com.allen.library, so the view with id sp_next must be that class or
   * a subclass.
   */
  @NonNull
  public final SuperButton spNext;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final View viewRegister;

  /**
   * Private; bind calls it only once all thirteen lookups have returned a view, so no field is
   * ever null.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editCode,
      @NonNull EditText editInvite, @NonNull EditText editPhone, @NonNull ImageView iconBack,
      @NonNull ImageView iconLoginPwd, @NonNull ImageView imgClose, @NonNull View lineCodeLogin,
      @NonNull View lineInviteLogin, @NonNull View linePhoneLogin, @NonNull TextView spGetCode,
      @NonNull SuperButton spNext, @NonNull TextView tvAreaCode, @NonNull View viewRegister) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.editInvite = editInvite;
    this.editPhone = editPhone;
    this.iconBack = iconBack;
    this.iconLoginPwd = iconLoginPwd;
    this.imgClose = imgClose;
    this.lineCodeLogin = lineCodeLogin;
    this.lineInviteLogin = lineInviteLogin;
    this.linePhoneLogin = linePhoneLogin;
    this.spGetCode = spGetCode;
    this.spNext = spNext;
    this.tvAreaCode = tvAreaCode;
    this.viewRegister = viewRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it directly; with
   * false, attaching the returned root is left to the caller.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // First null wins: if edit_code and sp_next were both missing, the break after edit_code fires
    // first and only edit_code is reported.
    missingId: {
      id = R.id.edit_code;
      EditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_invite;
      EditText editInvite = rootView.findViewById(id);
      if (editInvite == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_login_pwd;
      ImageView iconLoginPwd = rootView.findViewById(id);
      if (iconLoginPwd == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.line_code_login;
      View lineCodeLogin = rootView.findViewById(id);
      if (lineCodeLogin == null) {
        break missingId;
      }

      id = R.id.line_invite_login;
      View lineInviteLogin = rootView.findViewById(id);
      if (lineInviteLogin == null) {
        break missingId;
      }

      id = R.id.line_phone_login;
      View linePhoneLogin = rootView.findViewById(id);
      if (linePhoneLogin == null) {
        break missingId;
      }

      id = R.id.sp_getCode;
      TextView spGetCode = rootView.findViewById(id);
      if (spGetCode == null) {
        break missingId;
      }

      id = R.id.sp_next;
      SuperButton spNext = rootView.findViewById(id);
      if (spNext == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = rootView.findViewById(id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.view_register;
      View viewRegister = rootView.findViewById(id);
      if (viewRegister == null) {
        break missingId;
      }

      // Casting to ConstraintLayout is the last check; any other root type fails here after every
      // child was found.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, editCode, editInvite,
          editPhone, iconBack, iconLoginPwd, imgClose, lineCodeLogin, lineInviteLogin,
          linePhoneLogin, spGetCode, spNext, tvAreaCode, viewRegister);
    }
    // id still holds the failed lookup; getResourceName turns it into a readable resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
