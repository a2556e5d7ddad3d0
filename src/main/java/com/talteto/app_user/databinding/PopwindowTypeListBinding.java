/*
 * Gives typed references to the views of the popwindow_type_list layout so callers skip their own
 * lookups. Both inflate overloads end in bind, which resolves each required child id in turn and
 * either builds the binding or throws naming the first id not found.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.talteto.app_user.R;

public final class PopwindowTypeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconTypeName;

  @NonNull
  public final RecyclerView recycleTypeList;

  @NonNull
  public final SuperButton spTypeCancel;

  @NonNull
  public final SuperButton spTypeEnsure;

  @NonNull
  public final View tvBottom;

  @NonNull
  public final TextView tvQbsx;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private PopwindowTypeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconTypeName, @NonNull RecyclerView recycleTypeList,
      @NonNull SuperButton spTypeCancel, @NonNull SuperButton spTypeEnsure, @NonNull View tvBottom,
      @NonNull TextView tvQbsx, @NonNull TextView tvTypeName, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.iconTypeName = iconTypeName;
    this.recycleTypeList = recycleTypeList;
    this.spTypeCancel = spTypeCancel;
    this.spTypeEnsure = spTypeEnsure;
    this.tvBottom = tvBottom;
    this.tvQbsx = tvQbsx;
    this.tvTypeName = tvTypeName;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent the root gets no parent layout params, and the caller
    // must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root itself, not the parent;
    // attaching is done by hand below. attachToParent true needs a non-null parent, or addView is
    // called on null.
    View root = inflater.inflate(R.layout.popwindow_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowTypeListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // A null lookup breaks out and skips the return; since lookups run in field order, only the
    // first missing view is reported.
    missingId: {
      id = R.id.icon_type_name;
      // findViewById searches the whole tree under the root, so these views may sit at any depth;
      // a view with this id but of another class throws ClassCastException here.
      ImageView iconTypeName = rootView.findViewById(id);
      if (iconTypeName == null) {
        break missingId;
      }

      id = R.id.recycle_type_list;
      RecyclerView recycleTypeList = rootView.findViewById(id);
      if (recycleTypeList == null) {
        break missingId;
      }

      id = R.id.sp_type_cancel;
      SuperButton spTypeCancel = rootView.findViewById(id);
      if (spTypeCancel == null) {
        break missingId;
      }

      id = R.id.sp_type_ensure;
      SuperButton spTypeEnsure = rootView.findViewById(id);
      if (spTypeEnsure == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      View tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_qbsx;
      TextView tvQbsx = rootView.findViewById(id);
      if (tvQbsx == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was handed a root that is not a ConstraintLayout, even
      // when every id was found.
      return new PopwindowTypeListBinding((ConstraintLayout) rootView, iconTypeName,
          recycleTypeList, spTypeCancel, spTypeEnsure, tvBottom, tvQbsx, tvTypeName, view1, view2);
    }
    // The message names the resource, for example "com.talteto.app_user:id/tv_qbsx", rather than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing any of the nine views fails here at bind time rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
