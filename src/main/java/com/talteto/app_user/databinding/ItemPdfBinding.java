/*
 * Binds the item_pdf layout, exposing an image, three text views and the root ConstraintLayout.
 * The inflate overloads inflate the layout and call bind. bind finds img, tv_name, tv_size and
 * tv_time in that order, throwing with the name of the first missing id. It then passes the root
 * in twice: once as the private root that getRoot returns, and once as the public rootView field.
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
public final class ItemPdfBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as the public rootView field below.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  private ItemPdfBinding(@NonNull ConstraintLayout root, @NonNull ImageView img,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvName, @NonNull TextView tvSize,
      @NonNull TextView tvTime) {
    this.root = root;
    this.img = img;
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pdf, parent, false);
    // Attachment happens only here, after a detached inflation, so attachToParent requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfBinding bind(@NonNull View rootView) {
    // The layout's root carries the id "root_view", so it is exposed both as root and as a field.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // No lookup happens for rootView_, since it is the root itself. This step cannot fail on a
      // missing view and leaves id unchanged, but it throws ClassCastException if the root is not
      // a ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;
      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = (TextView) rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The first and third arguments are the same root view, so root and rootView always match.
      return new ItemPdfBinding((ConstraintLayout) rootView, img, rootView_, tvName, tvSize,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
