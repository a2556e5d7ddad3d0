/*
 * Turns the modify-phone layout into one object whose typed fields reach its views. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up ten required children by
 * id in a fixed order and gives them to the private constructor. If any child is absent, bind
 * throws, naming the first id it could not find, so no instance ever holds a null field.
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

import com.talteto.app_user.R;

public final class ActivityModifyPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final View lineCodeLogin;

  @NonNull
  public final View linePhoneLogin;

  @NonNull
  public final TextView spGetCode;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View view1;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is set once to a view of
   * the same inflated tree.
   */
  private ActivityModifyPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editCode, @NonNull EditText editPhone, @NonNull ImageView iconBack,
      @NonNull ImageView imgClose, @NonNull View lineCodeLogin, @NonNull View linePhoneLogin,
      @NonNull TextView spGetCode, @NonNull TextView tvAreaCode, @NonNull TextView tvSave,
      @NonNull View view1) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.iconBack = iconBack;
    this.imgClose = imgClose;
    this.lineCodeLogin = lineCodeLogin;
    this.linePhoneLogin = linePhoneLogin;
    this.spGetCode = spGetCode;
    this.tvAreaCode = tvAreaCode;
    this.tvSave = tvSave;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false and attaches by hand below. With true, LayoutInflater would return
    // the parent rather than the layout root, and bind would search and cast the wrong view. A
    // given parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_modify_phone, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhoneBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each failed lookup leaves this block with id still set to the id that was not found. For
    // example, if edit_code is found but edit_phone is not, the break happens with id equal to
    // R.id.edit_phone, and the eight later views are never looked up.
    missingId: {
      id = R.id.edit_code;
      EditText editCode = rootView.findViewById(id);
      if (editCode == null) {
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

      id = R.id.tv_area_code;
      TextView tvAreaCode = rootView.findViewById(id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ActivityModifyPhoneBinding((ConstraintLayout) rootView, editCode, editPhone,
          iconBack, imgClose, lineCodeLogin, linePhoneLogin, spGetCode, tvAreaCode, tvSave, view1);
    }
    // Resolving the number to its resource name makes the message name the view rather than show a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
