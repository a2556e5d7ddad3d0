/*
 * Binds the activity_modify_nick_name layout, a nickname EditText, a back icon and a save text, to
 * final fields on a ConstraintLayout root. inflate creates the layout and passes its root to bind,
 * which finds each view by ID and throws for the first one that is absent. Unlike the other screen
 * bindings, it has no nested title binding.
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

public final class ActivityModifyNickNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editNickName;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView tvSave;

  private ActivityModifyNickNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editNickName, @NonNull ImageView iconBack, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.editNickName = editNickName;
    this.iconBack = iconBack;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the result is the layout root; attaching, if
    // requested, is done afterwards with addView.
    View root = inflater.inflate(R.layout.activity_modify_nick_name, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyNickNameBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order edit_nickName, icon_back, tv_save; on the first null result the
    // block is left with id naming that view.
    missingId: {
      id = R.id.edit_nickName;
      EditText editNickName = rootView.findViewById(id);
      if (editNickName == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ActivityModifyNickNameBinding((ConstraintLayout) rootView, editNickName, iconBack,
          tvSave);
    }
    // The exception text carries the full resource name of the missing ID, for example one ending
    // in id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
