/*
 * Binds the item_protocols layout, which exposes no child views, so the binding holds only its
 * root ConstraintLayout. The inflate overloads inflate the layout and call bind, which only checks
 * and casts the root.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;

@SuppressWarnings("all")
public final class ItemProtocolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemProtocolsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProtocolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProtocolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_protocols, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProtocolsBinding bind(@NonNull View rootView) {
    // There is no child lookup here. The explicit check throws a NullPointerException with the
    // message rootView rather than storing null in the binding, and a root that is not a
    // ConstraintLayout still throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemProtocolsBinding((ConstraintLayout) rootView);
  }
}
