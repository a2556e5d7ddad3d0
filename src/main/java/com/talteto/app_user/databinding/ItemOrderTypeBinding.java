/*
 * Binds the item_order_type layout, whose root is itself a RadioGroup holding five radio buttons,
 * r0 to r4. The inflate overloads inflate that layout and delegate to bind. bind casts the root to
 * RadioGroup, then finds each button by id in the order r0 to r4. It throws a NullPointerException
 * with the resource name of the first button not found. The root and the group field refer to the
 * same object, so getRoot() and group are interchangeable.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;

@SuppressWarnings("all")
public final class ItemOrderTypeBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final RadioButton r0;

  @NonNull
  public final RadioButton r1;

  @NonNull
  public final RadioButton r2;

  @NonNull
  public final RadioButton r3;

  @NonNull
  public final RadioButton r4;

  private ItemOrderTypeBinding(@NonNull RadioGroup rootView, @NonNull RadioGroup group,
      @NonNull RadioButton r0, @NonNull RadioButton r1, @NonNull RadioButton r2,
      @NonNull RadioButton r3, @NonNull RadioButton r4) {
    this.rootView = rootView;
    this.group = group;
    this.r0 = r0;
    this.r1 = r1;
    this.r2 = r2;
    this.r3 = r3;
    this.r4 = r4;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTypeBinding bind(@NonNull View rootView) {
    // The root view itself is the radio group.
    final RadioGroup group = (RadioGroup) rootView;

    int id;
    missingId: {
      id = R.id.r0;
      RadioButton r0 = (RadioButton) rootView.findViewById(id);
      if (r0 == null) {
        break missingId;
      }

      id = R.id.r1;
      RadioButton r1 = (RadioButton) rootView.findViewById(id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.r2;
      RadioButton r2 = (RadioButton) rootView.findViewById(id);
      if (r2 == null) {
        break missingId;
      }

      id = R.id.r3;
      RadioButton r3 = (RadioButton) rootView.findViewById(id);
      if (r3 == null) {
        break missingId;
      }

      id = R.id.r4;
      RadioButton r4 = (RadioButton) rootView.findViewById(id);
      if (r4 == null) {
        break missingId;
      }

      // group is passed twice: once as the value getRoot returns and once as the public group
      // field.
      return new ItemOrderTypeBinding(group, group, r0, r1, r2, r3, r4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
