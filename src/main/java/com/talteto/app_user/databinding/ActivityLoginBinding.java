/*
 * Binds the activity_login layout. The layout holds a checkbox, three EditText inputs each with a
 * divider View, two images, several text views, a background view and a SuperButton. inflate
 * builds the tree and calls bind. bind looks up all sixteen children by ID, one after another, and
 * either returns a binding whose fields all hold found views or throws, naming the first ID that
 * is missing. The ConstraintLayout root is kept private and returned through getRoot.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editInvite;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgIconLogin;

  /**
   * The divider fields are typed as plain View, so any view class with these IDs binds without a
   * cast failure.
   */
  @NonNull
  public final View lineCodeLogin;

  @NonNull
  public final View lineInviteLogin;

  @NonNull
  public final View linePhoneLogin;

  /**
   * spGetCode is assigned as a TextView, so the element with this ID must be a TextView or a
   * subclass. Otherwise the generic findViewById result fails with ClassCastException at
   * assignment.
   */
  @NonNull
  public final TextView spGetCode;

  @NonNull
  public final SuperButton spLogin;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvLoginHint;

  @NonNull
  public final TextView tvLoginOther;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final View viewLoginBg;

  /**
   * The constructor is private, so instances come only from bind, which passes it only non-null
   * views.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull EditText editCode, @NonNull EditText editInvite, @NonNull EditText editPhone,
      @NonNull ImageView imgClose, @NonNull ImageView imgIconLogin, @NonNull View lineCodeLogin,
      @NonNull View lineInviteLogin, @NonNull View linePhoneLogin, @NonNull TextView spGetCode,
      @NonNull SuperButton spLogin, @NonNull TextView tvAreaCode, @NonNull TextView tvLoginHint,
      @NonNull TextView tvLoginOther, @NonNull TextView tvProtocol, @NonNull View viewLoginBg) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.editCode = editCode;
    this.editInvite = editInvite;
    this.editPhone = editPhone;
    this.imgClose = imgClose;
    this.imgIconLogin = imgIconLogin;
    this.lineCodeLogin = lineCodeLogin;
    this.lineInviteLogin = lineInviteLogin;
    this.linePhoneLogin = linePhoneLogin;
    this.spGetCode = spGetCode;
    this.spLogin = spLogin;
    this.tvAreaCode = tvAreaCode;
    this.tvLoginHint = tvLoginHint;
    this.tvLoginOther = tvLoginOther;
    this.tvProtocol = tvProtocol;
    this.viewLoginBg = viewLoginBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create the root's layout params here. Adding to it happens
    // separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks to the code after this block, leaving id set to the failing ID. If
    // checkbox through img_icon_login are found but line_code_login is not, the exception names
    // line_code_login, and the later IDs are never looked up.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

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

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_icon_login;
      ImageView imgIconLogin = rootView.findViewById(id);
      if (imgIconLogin == null) {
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

      id = R.id.sp_login;
      SuperButton spLogin = rootView.findViewById(id);
      if (spLogin == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = rootView.findViewById(id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_login_hint;
      TextView tvLoginHint = rootView.findViewById(id);
      if (tvLoginHint == null) {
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

      id = R.id.view_login_bg;
      View viewLoginBg = rootView.findViewById(id);
      if (viewLoginBg == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout as the layout root. The arguments must follow the
      // constructor's parameter order exactly, because many share a type and a swap would still
      // compile but put the wrong view in a field.
      return new ActivityLoginBinding((ConstraintLayout) rootView, checkbox, editCode, editInvite,
          editPhone, imgClose, imgIconLogin, lineCodeLogin, lineInviteLogin, linePhoneLogin,
          spGetCode, spLogin, tvAreaCode, tvLoginHint, tvLoginOther, tvProtocol, viewLoginBg);
    }
    // This is reached only through a break, when id is one of the IDs tried above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
