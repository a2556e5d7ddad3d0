/*
 * Wraps the activity_bind_wx layout in an object whose public fields point at its image,
 * SuperButton, text view and nested title binding. Both inflate methods end in bind, which can
 * also take a root inflated elsewhere. bind finds every required view under the root and throws
 * NullPointerException naming the first missing id, so a returned instance never has a null field.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.talteto.app_user.R;

public final class ActivityBindWxBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ImageView imgHead;

@NonNull
public final SuperButton spEnsure;

@NonNull
public final ItemTitleBinding title;

@NonNull
public final TextView tvWx;

private ActivityBindWxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgHead,
    @NonNull SuperButton spEnsure, @NonNull ItemTitleBinding title, @NonNull TextView tvWx) {
  this.rootView = rootView;
  this.imgHead = imgHead;
  this.spEnsure = spEnsure;
  this.title = title;
  this.tvWx = tvWx;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityBindWxBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityBindWxBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing false makes the inflater return the layout's own root rather than the parent, while a
  // non-null parent still supplies layout params; attaching is done by hand below.
  View root = inflater.inflate(R.layout.activity_bind_wx, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityBindWxBinding bind(@NonNull View rootView) {
  int id;
  // Each step stores its id before searching, so a break leaves id on the missing view: if
  // img_head is found but sp_ensure is not, the message names sp_ensure and later ids are never
  // checked.
  missingId: {
    id = R.id.img_head;
    ImageView imgHead = rootView.findViewById(id);
    if (imgHead == null) {
      break missingId;
    }

    id = R.id.sp_ensure;
    SuperButton spEnsure = rootView.findViewById(id);
    if (spEnsure == null) {
      break missingId;
    }

    id = R.id.title;
    View title = rootView.findViewById(id);
    if (title == null) {
      break missingId;
    }
    ItemTitleBinding binding_title = ItemTitleBinding.bind(title);

    id = R.id.tv_wx;
    TextView tvWx = rootView.findViewById(id);
    if (tvWx == null) {
      break missingId;
    }

    return new ActivityBindWxBinding((ConstraintLayout) rootView, imgHead, spEnsure, binding_title,
        tvWx);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
