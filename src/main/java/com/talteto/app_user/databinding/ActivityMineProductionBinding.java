/*
 * Binds the activity_mine_production layout, a TabLayout, a RecyclerView, a SmartRefreshLayout and
 * a nested title, to final fields. inflate creates the layout and calls bind, which finds the
 * views in order and throws if any one of them is absent.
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
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMineProductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ItemTitleBinding title;

  private ActivityMineProductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycle, @NonNull SmartRefreshLayout refresh, @NonNull TabLayout tab,
      @NonNull ItemTitleBinding title) {
    this.rootView = rootView;
    this.recycle = recycle;
    this.refresh = refresh;
    this.tab = tab;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineProductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is its own root; when
    // attaching is requested, it is done afterwards with addView.
    View root = inflater.inflate(R.layout.activity_mine_production, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineProductionBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is recycle, refresh, tab, title; id keeps the one being checked, so the
    // error names the first missing view.
    missingId: {
      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The nested title binding does its own ID lookups inside the title view, and it can throw
      // for views missing from that subtree.
      ItemTitleBinding binding_title = ItemTitleBinding.bind(title);

      // The cast requires a ConstraintLayout root element.
      return new ActivityMineProductionBinding((ConstraintLayout) rootView, recycle, refresh, tab,
          binding_title);
    }
    // The error names the missing view by its full resource name, such as one ending in id/tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
