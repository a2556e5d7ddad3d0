/*
 * Binds the activity_tx_my layout, rooted in a LinearLayout, to a RecyclerView, a
 * SmartRefreshLayout and a nested ItemTitleBinding. inflate produces the root and passes it to
 * bind. bind checks the three IDs in order and throws naming the first one not found.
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

public final class ActivityTxMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * A nested binding over the view with ID title, rather than the view itself.
   */
  @NonNull
  public final ItemTitleBinding title;

  private ActivityTxMyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycle,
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
  public static ActivityTxMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTxMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters; the root is added to the parent only in the
    // next step, and only on request.
    View root = inflater.inflate(R.layout.activity_tx_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTxMyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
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
      // Fetched as a plain View and handed to ItemTitleBinding.bind after the null check.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      ItemTitleBinding binding_title = ItemTitleBinding.bind(title);

      // The cast requires rootView to be a LinearLayout, otherwise it throws ClassCastException.
      return new ActivityTxMyBinding((LinearLayout) rootView, recycle, refresh, binding_title);
    }
    // Only a break reaches here, so id names the missing view, for example refresh when the second
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
