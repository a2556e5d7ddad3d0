/*
 * Binds the item_type_list layout, whose single view is a CheckBox serving as both root and
 * checkType, so bind performs no child lookups and only casts. Both inflate overloads route the
 * new view through bind.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;

public final class ItemTypeListBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  /**
   * Refers to the same CheckBox that getRoot returns.
   */
  @NonNull
  public final CheckBox checkType;

  private ItemTypeListBinding(@NonNull CheckBox rootView, @NonNull CheckBox checkType) {
    this.rootView = rootView;
    this.checkType = checkType;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation through addView, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException rather than with a missing-view
    // message.
    CheckBox checkType = (CheckBox) rootView;

    return new ItemTypeListBinding((CheckBox) rootView, checkType);
  }
}
