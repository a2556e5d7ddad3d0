/*
 * Binds the fragment_order_info layout, a ConstraintLayout root holding one RecyclerView and a
 * SmartRefreshLayout, to typed fields. inflate builds the view tree from the layout and passes it
 * to bind, and bind can also be used on its own with an existing tree. Lookups run in field order
 * and stop at the first absent id, so an instance exists only when both child views were found.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOrderInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleOrder;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentOrderInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleOrder, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.recycleOrder = recycleOrder;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This returns the inflated root, not the parent, because attachToRoot is false; the parent
    // only supplies LayoutParams, and attaching happens on the next lines if asked.
    View root = inflater.inflate(R.layout.fragment_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.recycle_order;
      RecyclerView recycleOrder = rootView.findViewById(id);
      if (recycleOrder == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // This is reached only after both lookups succeed. The root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new FragmentOrderInfoBinding((ConstraintLayout) rootView, recycleOrder, refresh);
    }
    // For example, if recycle_order is found but refresh is absent, id still holds R.id.refresh
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
