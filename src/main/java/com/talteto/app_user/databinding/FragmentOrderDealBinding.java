/*
 * Wraps the fragment_order_deal layout: a ConstraintLayout root with a refresh layout and a list
 * found under it. Both inflate methods end in bind, which looks the two views up by id and builds
 * the binding only when both exist. Otherwise it throws a NullPointerException that names the
 * missing resource.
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

public final class FragmentOrderDealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleOrder;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentOrderDealBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentOrderDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater. addView attaches afterwards and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDealBinding bind(@NonNull View rootView) {
    // Look up each required view; break out with the id of the first one that is missing.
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

      // The cast to ConstraintLayout follows both lookups, so a missing view is reported before a
      // wrong root type.
      return new FragmentOrderDealBinding((ConstraintLayout) rootView, recycleOrder, refresh);
    }
    // There are only two lookups, so id here is recycle_order when the list is absent, and refresh
    // when only the refresh layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
