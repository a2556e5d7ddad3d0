/*
 * Binds the views of the activity_reset_pwd layout to typed fields, so callers can reach them
 * without repeated lookups. Both inflate methods inflate the layout and end in bind, and a caller
 * with an already inflated root can call bind directly. bind looks up the ten required child views
 * in a fixed order. It builds an instance only when every one is found, and otherwise throws
 * naming the first missing ID. Every field is final and set once in the private constructor, so an
 * instance never changes afterwards.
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

public final class ActivityResetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final EditText editPwdReplay;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconLoginPwd;

  @NonNull
  public final ImageView imgPwdReplayState;

  @NonNull
  public final ImageView imgPwdState;

  @NonNull
  public final View linePhone;

  @NonNull
  public final View linePwd;

  @NonNull
  public final SuperButton spLogin;

  @NonNull
  public final TextView title;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityResetPwdBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editPwd,
      @NonNull EditText editPwdReplay, @NonNull ImageView iconBack,
      @NonNull ImageView iconLoginPwd, @NonNull ImageView imgPwdReplayState,
      @NonNull ImageView imgPwdState, @NonNull View linePhone, @NonNull View linePwd,
      @NonNull SuperButton spLogin, @NonNull TextView title) {
    this.rootView = rootView;
    this.editPwd = editPwd;
    this.editPwdReplay = editPwdReplay;
    this.iconBack = iconBack;
    this.iconLoginPwd = iconLoginPwd;
    this.imgPwdReplayState = imgPwdReplayState;
    this.imgPwdState = imgPwdState;
    this.linePhone = linePhone;
    this.linePwd = linePwd;
    this.spLogin = spLogin;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build the root's layout
    // parameters from the parent without adding it. Adding happens next, and only on request; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPwdBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id first and breaks out of this block on a null result. The code after the
    // block therefore runs only when a view is missing, while a full pass returns from inside the
    // block.
    missingId: {
      id = R.id.edit_pwd;
      EditText editPwd = rootView.findViewById(id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.edit_pwd_replay;
      EditText editPwdReplay = rootView.findViewById(id);
      if (editPwdReplay == null) {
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

      id = R.id.img_pwd_replay_state;
      ImageView imgPwdReplayState = rootView.findViewById(id);
      if (imgPwdReplayState == null) {
        break missingId;
      }

      id = R.id.img_pwd_state;
      ImageView imgPwdState = rootView.findViewById(id);
      if (imgPwdState == null) {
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All ten lookups succeeded; the cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new ActivityResetPwdBinding((ConstraintLayout) rootView, editPwd, editPwdReplay,
          iconBack, iconLoginPwd, imgPwdReplayState, imgPwdState, linePhone, linePwd, spLogin,
          title);
    }
    // getResourceName turns the failing ID into its full resource name for the message; for
    // example, a missing edit_pwd_replay stops the second lookup and is named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
