/*
 * Holds direct references to the badge and title text views and the img_more image in the
 * item_order_title layout. Both inflate overloads inflate the layout and hand the root to bind,
 * which can also be called on its own with a view inflated elsewhere. bind searches the root's
 * subtree for badge, img_more and title in that order. It throws a NullPointerException naming the
 * first missing id, and builds the binding only when all three are found; the fields are final and
 * set once in the private constructor.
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

@SuppressWarnings("all")
public final class ItemOrderTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView title;

  private ItemOrderTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView badge,
      @NonNull ImageView imgMore, @NonNull TextView title) {
    this.rootView = rootView;
    this.badge = badge;
    this.imgMore = imgMore;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout parameters here. Attachment is done below,
    // so attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_order_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.badge;
      // The cast throws ClassCastException if a view with this id exists but is not a TextView.
      // That case is separate from the missing-view case handled just below.
      TextView badge = (TextView) rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = (ImageView) rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemOrderTitleBinding((ConstraintLayout) rootView, badge, imgMore, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
