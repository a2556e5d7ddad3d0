/*
 * Inflates or binds the item_tips_dialog layout and holds typed references to its root
 * ConstraintLayout and three children: a close icon and two text views. Both inflate overloads end
 * in bind. bind looks up each child by id and throws a NullPointerException naming the first id it
 * cannot find. Only when all three are found does it reach the private constructor, so every
 * public field of a returned binding is non-null.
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

import com.talteto.app_user.R;

public final class ItemTipsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final TextView title;

  private ItemTipsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ImageView iconClose, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.iconClose = iconClose;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching is done by hand below. The returned binding
    // therefore always wraps the layout's own root, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipsDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = rootView.findViewById(R.id.icon_close);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all three lookups have passed.
      return new ItemTipsDialogBinding((ConstraintLayout) rootView, content, iconClose, title);
    }
    // Reached only through a break, with id still holding the failed lookup; for example, a
    // missing title reports the resource name of R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
