/*
 * Binds the my_zc layout: a RecyclerView, a SmartRefreshLayout and an included title, which is
 * exposed through its own ItemTitleBinding. Callers either inflate the layout or pass an existing
 * root to bind. bind looks the views up in order and builds the instance only when all three are
 * present. Otherwise it throws, naming the first missing id.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyZcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ItemTitleBinding title;

  private ActivityMyZcBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycle,
      @NonNull SmartRefreshLayout refresh, @NonNull ItemTitleBinding title) {
    this.rootView = rootView;
    this.recycle = recycle;
    this.refresh = refresh;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyZcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyZcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens below, so bind always
    // receives the layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_my_zc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyZcBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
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

      id = R.id.title;
      // The included title is looked up by its root id only.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The nested binding checks the title layout's own children and throws by itself if one of
      // them is missing.
      ItemTitleBinding binding_title = ItemTitleBinding.bind(title);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMyZcBinding((LinearLayout) rootView, recycle, refresh, binding_title);
    }
    // id still holds whichever lookup failed last before the break, so the message points at that
    // one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
