/*
 * Binds the activity_record layout: a RecyclerView, a SmartRefreshLayout and an included title
 * section wrapped in an ItemTitleBinding, all under a ConstraintLayout root. inflate delegates to
 * bind, which resolves each id in turn and throws naming the first missing one.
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

public final class ActivityRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleRecord;

  /**
   * Typed as SmartRefreshLayout, so the view with id refresh must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ItemTitleBinding title;

  private ActivityRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleRecord, @NonNull SmartRefreshLayout refresh,
      @NonNull ItemTitleBinding title) {
    this.rootView = rootView;
    this.recycleRecord = recycleRecord;
    this.refresh = refresh;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here; attaching is left to the addView
    // below, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.recycle_record;
      RecyclerView recycleRecord = rootView.findViewById(id);
      if (recycleRecord == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // Checked last; only the include's own id is tested here, and the views inside it are left
      // to ItemTitleBinding.bind.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      ItemTitleBinding binding_title = ItemTitleBinding.bind(title);

      // The cast is the final check and fails if the layout root is not a ConstraintLayout.
      return new ActivityRecordBinding((ConstraintLayout) rootView, recycleRecord, refresh,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
