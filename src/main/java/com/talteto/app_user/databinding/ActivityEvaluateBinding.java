/*
 * Wraps the activity_evaluate layout, whose root is a LinearLayout, exposing a MyEditView, two
 * ScaleRatingBar views, a text view and a nested title binding stored as titles. bind looks up the
 * five ids in order and throws NullPointerException with the first missing id's resource name.
 * Both inflate methods end by calling bind on the freshly inflated root.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;
import com.talteto.app_user.widget.MyEditView;
import com.willy.ratingbar.ScaleRatingBar;

public final class ActivityEvaluateBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final MyEditView editReason;

@NonNull
public final ScaleRatingBar rating1;

@NonNull
public final ScaleRatingBar rating2;

/**
 * Declared as a TextView, so the view with id sp_ensure in this layout must be a TextView or a
 * subclass, or the lookup's cast fails.
 */
@NonNull
public final TextView spEnsure;

@NonNull
public final ItemTitleBinding titles;

private ActivityEvaluateBinding(@NonNull LinearLayout rootView,
    @NonNull MyEditView editReason, @NonNull ScaleRatingBar rating1,
    @NonNull ScaleRatingBar rating2, @NonNull TextView spEnsure, @NonNull ItemTitleBinding titles) {
  this.rootView = rootView;
  this.editReason = editReason;
  this.rating1 = rating1;
  this.rating2 = rating2;
  this.spEnsure = spEnsure;
  this.titles = titles;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.activity_evaluate, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityEvaluateBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.edit_reason;
    MyEditView editReason = rootView.findViewById(id);
    if (editReason == null) {
      break missingId;
    }

    id = R.id.rating1;
    ScaleRatingBar rating1 = rootView.findViewById(id);
    if (rating1 == null) {
      break missingId;
    }

    id = R.id.rating2;
    ScaleRatingBar rating2 = rootView.findViewById(id);
    if (rating2 == null) {
      break missingId;
    }

    id = R.id.sp_ensure;
    TextView spEnsure = rootView.findViewById(id);
    if (spEnsure == null) {
      break missingId;
    }

    // Here the include's id is titles, unlike title in the other layouts, so the nested binding
    // field is named titles as well.
    id = R.id.titles;
    View titles = rootView.findViewById(id);
    if (titles == null) {
      break missingId;
    }
    ItemTitleBinding binding_titles = ItemTitleBinding.bind(titles);

    // The root must be a LinearLayout for this cast, and getRoot hands it back with that type.
    return new ActivityEvaluateBinding((LinearLayout) rootView, editReason, rating1, rating2,
        spEnsure, binding_titles);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
