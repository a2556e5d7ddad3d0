/*
 * Wraps the activity_bind_zfb layout: three EditText fields, three plain views, a SuperButton, a
 * text view and the nested title binding. bind resolves them in field order under the given root
 * and either returns a fully populated instance or throws NullPointerException for the first id it
 * cannot find. The inflate methods only inflate the layout and hand its root to bind.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.talteto.app_user.R;

public final class ActivityBindZfbBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final EditText edit1;

@NonNull
public final EditText edit2;

@NonNull
public final EditText edit4;

@NonNull
public final View line1;

@NonNull
public final View line2;

@NonNull
public final View line3;

@NonNull
public final SuperButton spEnsure;

@NonNull
public final ItemTitleBinding title;

@NonNull
public final TextView tvGetCode;

/**
 * Private, so every instance comes from bind, and all ten references are non-null and fixed for
 * the binding's lifetime.
 */
private ActivityBindZfbBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edit1,
    @NonNull EditText edit2, @NonNull EditText edit4, @NonNull View line1, @NonNull View line2,
    @NonNull View line3, @NonNull SuperButton spEnsure, @NonNull ItemTitleBinding title,
    @NonNull TextView tvGetCode) {
  this.rootView = rootView;
  this.edit1 = edit1;
  this.edit2 = edit2;
  this.edit4 = edit4;
  this.line1 = line1;
  this.line2 = line2;
  this.line3 = line3;
  this.spEnsure = spEnsure;
  this.title = title;
  this.tvGetCode = tvGetCode;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityBindZfbBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityBindZfbBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.activity_bind_zfb, parent, false);
  // With attachToParent true, parent must be non-null because addView is called on it directly;
  // the one-argument inflate always passes false.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityBindZfbBinding bind(@NonNull View rootView) {
  int id;
  // The labeled block exits early on the first null lookup; falling out of it reaches the throw
  // with id still set to that lookup's id.
  missingId: {
    id = R.id.edit_1;
    EditText edit1 = rootView.findViewById(id);
    if (edit1 == null) {
      break missingId;
    }

    id = R.id.edit_2;
    EditText edit2 = rootView.findViewById(id);
    if (edit2 == null) {
      break missingId;
    }

    id = R.id.edit_4;
    EditText edit4 = rootView.findViewById(id);
    if (edit4 == null) {
      break missingId;
    }

    id = R.id.line_1;
    View line1 = rootView.findViewById(id);
    if (line1 == null) {
      break missingId;
    }

    id = R.id.line_2;
    View line2 = rootView.findViewById(id);
    if (line2 == null) {
      break missingId;
    }

    id = R.id.line_3;
    View line3 = rootView.findViewById(id);
    if (line3 == null) {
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
    // title is an included layout, so its root view is handed to ItemTitleBinding.bind, and the
    // nested binding, not the raw view, is stored.
    ItemTitleBinding binding_title = ItemTitleBinding.bind(title);

    id = R.id.tv_getCode;
    TextView tvGetCode = rootView.findViewById(id);
    if (tvGetCode == null) {
      break missingId;
    }

    return new ActivityBindZfbBinding((ConstraintLayout) rootView, edit1, edit2, edit4, line1,
        line2, line3, spEnsure, binding_title, tvGetCode);
  }
  // getResourceName turns the numeric id into its package:type/entry name for the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
