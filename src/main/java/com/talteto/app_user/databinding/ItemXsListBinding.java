/*
 * Wraps the item_xs_list layout, whose ConstraintLayout root holds an ImageView and two TextViews.
 * The inflate overloads create the tree and bind resolves each child by id. Any absent child ends
 * in an exception rather than a null field.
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

public final class ItemXsListBinding implements ViewBinding {
  /**
   * Bind stores the same cast root in this field and in rootView, so the two always refer to one
   * object.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemXsListBinding(@NonNull ConstraintLayout root, @NonNull ImageView img,
      @NonNull ConstraintLayout rootView, @NonNull TextView time, @NonNull TextView title) {
    this.root = root;
    this.img = img;
    this.rootView = rootView;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemXsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_xs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXsListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The img lookup comes before the root cast below. A tree with no img fails with a
      // NullPointerException naming img, even if its root is not a ConstraintLayout.
      id = R.id.img;
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, once img has been found.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.time;
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only after img, time and title have all been found, in that order.
      return new ItemXsListBinding((ConstraintLayout) rootView, img, rootView1, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
