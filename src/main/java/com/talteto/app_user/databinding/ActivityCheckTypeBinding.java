/*
 * Wraps the activity_check_type layout, holding the nested title binding, a text view and two
 * plain views. The inflate overloads inflate the layout without attaching it, optionally add it to
 * a parent, and pass the root to bind. bind looks up the four ids in order and fails on the first
 * one absent.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;

public final class ActivityCheckTypeBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ItemTitleBinding title;

@NonNull
public final TextView tvTitle;

@NonNull
public final View view1;

@NonNull
public final View view2;

private ActivityCheckTypeBinding(@NonNull ConstraintLayout rootView,
    @NonNull ItemTitleBinding title, @NonNull TextView tvTitle, @NonNull View view1,
    @NonNull View view2) {
  this.rootView = rootView;
  this.title = title;
  this.tvTitle = tvTitle;
  this.view1 = view1;
  this.view2 = view2;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityCheckTypeBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityCheckTypeBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The layout is inflated before any attaching, so bind always receives the layout's own root,
  // whichever branch runs next.
  View root = inflater.inflate(R.layout.activity_check_type, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityCheckTypeBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.title;
    View title = rootView.findViewById(id);
    if (title == null) {
      break missingId;
    }
    ItemTitleBinding binding_title = ItemTitleBinding.bind(title);

    id = R.id.tv_title;
    TextView tvTitle = rootView.findViewById(id);
    if (tvTitle == null) {
      break missingId;
    }

    id = R.id.view1;
    View view1 = rootView.findViewById(id);
    if (view1 == null) {
      break missingId;
    }

    id = R.id.view2;
    View view2 = rootView.findViewById(id);
    if (view2 == null) {
      break missingId;
    }

    // The cast assumes the layout's root is a ConstraintLayout; a root of another type throws
    // ClassCastException here, after all four lookups have succeeded.
    return new ActivityCheckTypeBinding((ConstraintLayout) rootView, binding_title, tvTitle, view1,
        view2);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
