/*
 * Binds the activity_mine_invite_list layout, a RecyclerView inside a SmartRefreshLayout area plus
 * a title, to final fields on a LinearLayout root. inflate creates the layout and calls bind,
 * which checks each required ID and fails with the first missing one.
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

public final class ActivityMineInviteListBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type, unlike the ConstraintLayout
   * roots of the neighbouring bindings.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ItemTitleBinding title;

  private ActivityMineInviteListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycle, @NonNull SmartRefreshLayout refresh,
      @NonNull ItemTitleBinding title) {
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
  public static ActivityMineInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching, when requested, happens through
    // addView below.
    View root = inflater.inflate(R.layout.activity_mine_invite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInviteListBinding bind(@NonNull View rootView) {
    int id;
    // recycle is checked first, then refresh and then title; any null result jumps to the throw
    // with id naming that view.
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
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title view is bound as its own ItemTitleBinding, which looks up the header's children
      // inside it.
      ItemTitleBinding binding_title = ItemTitleBinding.bind(title);

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityMineInviteListBinding((LinearLayout) rootView, recycle, refresh,
          binding_title);
    }
    // The exception message carries the resource name of the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
