/*
 * Binds the activity_login_pwd layout. The layout holds a checkbox, three EditText inputs with
 * matching divider Views, four images, a SuperButton and three text views. inflate builds the view
 * tree and forwards the root to bind. bind finds all fifteen children by ID, in a fixed order,
 * before building the binding. The result is all-or-nothing: either every public field holds a
 * found view, or bind throws a NullPointerException naming the first ID it could not find. getRoot
 * gives back the ConstraintLayout root.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.talteto.app_user.R;

public final class ActivityLoginPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText editInvite;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconLoginPwd;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPwdState;

  /**
   * The divider fields are plain View, so only their presence is required, not a particular class.
   */
  @NonNull
  public final View lineInviteLogin;

  @NonNull
  public final View linePhone;

  @NonNull
  public final View linePwd;

  @NonNull
  public final SuperButton spLogin;

  @NonNull
  public final TextView tvLoginOther;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRegister;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument for null.
   */
  private ActivityLoginPwdBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull EditText editInvite, @NonNull EditText editPhone, @NonNull EditText editPwd,
      @NonNull ImageView iconBack, @NonNull ImageView iconLoginPwd, @NonNull ImageView imgClose,
      @NonNull ImageView imgPwdState, @NonNull View lineInviteLogin, @NonNull View linePhone,
      @NonNull View linePwd, @NonNull SuperButton spLogin, @NonNull TextView tvLoginOther,
      @NonNull TextView tvProtocol, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.editInvite = editInvite;
    this.editPhone = editPhone;
    this.editPwd = editPwd;
    this.iconBack = iconBack;
    this.iconLoginPwd = iconLoginPwd;
    this.imgClose = imgClose;
    this.imgPwdState = imgPwdState;
    this.lineInviteLogin = lineInviteLogin;
    this.linePhone = linePhone;
    this.linePwd = linePwd;
    this.spLogin = spLogin;
    this.tvLoginOther = tvLoginOther;
    this.tvProtocol = tvProtocol;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent to the inflater with attachToRoot false sets up layout params only. The
    // explicit addView then attaches when asked, and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPwdBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out of this labeled block with id set to that view's
    // ID. If edit_pwd is missing, checkbox, edit_invite and edit_phone are found, nothing after
    // edit_pwd is looked up, and the exception names edit_pwd.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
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

      id = R.id.edit_pwd;
      EditText editPwd = rootView.findViewById(id);
      if (editPwd == null) {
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

      id = R.id.img_pwd_state;
      // Typed views such as this ImageView are cast on assignment, so an element of a different
      // class under the same ID throws ClassCastException here, not the missing-view error.
      ImageView imgPwdState = rootView.findViewById(id);
      if (imgPwdState == null) {
        break missingId;
      }

      id = R.id.line_invite_login;
      View lineInviteLogin = rootView.findViewById(id);
      if (lineInviteLogin == null) {
        break missingId;
      }

      id = R.id.line_phone;
      View linePhone = rootView.findViewById(id);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.line_pwd;
      View linePwd = rootView.findViewById(id);
      if (linePwd == null) {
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

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one. The
      // arguments follow the constructor's order. Several neighbours share a type, for example the
      // four ImageViews, so a reordering would compile and still put the wrong view in a field.
      return new ActivityLoginPwdBinding((ConstraintLayout) rootView, checkbox, editInvite,
          editPhone, editPwd, iconBack, iconLoginPwd, imgClose, imgPwdState, lineInviteLogin,
          linePhone, linePwd, spLogin, tvLoginOther, tvProtocol, tvRegister);
    }
    // Reached only by a break. getResourceName turns the numeric ID into package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
