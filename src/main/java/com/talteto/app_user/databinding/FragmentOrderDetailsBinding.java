/*
 * Holds typed references to the views of the fragment_order_details layout: two RecyclerViews and
 * a SmartRefreshLayout under a ConstraintLayout root. Callers can call inflate, which builds the
 * layout and hands its root to bind, or they can call bind directly on a view tree that already
 * exists. bind looks up each required view by id. It either returns an instance with every public
 * field set or throws, so a returned instance never has a null field.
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

public final class FragmentOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleContent;

  @NonNull
  public final RecyclerView recycleItem;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleContent, @NonNull RecyclerView recycleItem,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.recycleContent = recycleContent;
    this.recycleItem = recycleItem;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to build LayoutParams
    // from, and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root rather than the
    // parent. The parent is still passed so the root gets LayoutParams suited to it, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.recycle_content;
      RecyclerView recycleContent = rootView.findViewById(id);
      if (recycleContent == null) {
        break missingId;
      }

      id = R.id.recycle_item;
      RecyclerView recycleItem = rootView.findViewById(id);
      if (recycleItem == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, not the missing-view exception.
      return new FragmentOrderDetailsBinding((ConstraintLayout) rootView, recycleContent,
          recycleItem, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
