/*
 * Typed references for the fragment_mine_money layout, whose root is itself the refresh layout
 * wrapping one list. bind looks up only the list; the refresh field is the root cast, so rootView
 * and refresh are the same object.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMineMoneyBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentMineMoneyBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recycle, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.recycle = recycle;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineMoneyBinding bind(@NonNull View rootView) {
    // This is the only lookup. A missing list throws a NullPointerException naming its resource
    // before any cast is tried.
    RecyclerView recycle = rootView.findViewById(R.id.recycle);
    if (recycle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recycle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root layout itself is the refresh layout.
    SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;
    // A root of any other type throws a ClassCastException at the cast above. Both fields then
    // receive the same reference, so calls through either act on one view.
    return new FragmentMineMoneyBinding((SmartRefreshLayout) rootView, recycle, refresh);
  }
}
