/*
 * Wraps the activity_collect layout, exposing a RecyclerView, a SmartRefreshLayout and the nested
 * title binding. The inflate methods inflate the layout and pass its root to bind. bind finds the
 * three ids in turn and throws NullPointerException naming the first absent one, so callers get
 * either all three references or none.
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

public final class ActivityCollectBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final RecyclerView recycleCollect;

@NonNull
public final SmartRefreshLayout refresh;

@NonNull
public final ItemTitleBinding title;

private ActivityCollectBinding(@NonNull ConstraintLayout rootView,
    @NonNull RecyclerView recycleCollect, @NonNull SmartRefreshLayout refresh,
    @NonNull ItemTitleBinding title) {
  this.rootView = rootView;
  this.recycleCollect = recycleCollect;
  this.refresh = refresh;
  this.title = title;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.activity_collect, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityCollectBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.recycle_collect;
    // findViewById searches the root and its descendants, and its result is cast to the declared
    // type, so a view with this id but a different class throws ClassCastException rather than
    // taking the missing-id path.
    RecyclerView recycleCollect = rootView.findViewById(id);
    if (recycleCollect == null) {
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
    ItemTitleBinding binding_title = ItemTitleBinding.bind(title);

    // Reached only when every lookup returned non-null; the root itself is never looked up, only
    // cast.
    return new ActivityCollectBinding((ConstraintLayout) rootView, recycleCollect, refresh,
        binding_title);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
