/*
 * Binds the fragment_search_result layout, whose root is itself a SmartRefreshLayout holding a
 * RecyclerView and an empty-state TextView. inflate produces the tree and hands it to bind. bind
 * looks up the two children by id and treats the root as the refresh view, so the refresh field
 * and getRoot() return the same object.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycleItemSearchResult;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView textEmptySearch;

  private FragmentSearchResultBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recycleItemSearchResult, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView textEmptySearch) {
    this.rootView = rootView;
    this.recycleItemSearchResult = recycleItemSearchResult;
    this.refresh = refresh;
    this.textEmptySearch = textEmptySearch;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. attachToRoot false keeps the returned view as
    // the SmartRefreshLayout root, which bind needs for its casts.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.recycle_item_search_result;
      RecyclerView recycleItemSearchResult = rootView.findViewById(id);
      if (recycleItemSearchResult == null) {
        break missingId;
      }

      // No lookup is needed because the refresh view is the root. This step can never break out,
      // so id still holding R.id.recycle_item_search_result does not matter here.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.text_empty_search;
      TextView textEmptySearch = rootView.findViewById(id);
      if (textEmptySearch == null) {
        break missingId;
      }

      // The root and refresh arguments are the same object. A root of another type has already
      // thrown ClassCastException at the cast above.
      return new FragmentSearchResultBinding((SmartRefreshLayout) rootView,
          recycleItemSearchResult, refresh, textEmptySearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
