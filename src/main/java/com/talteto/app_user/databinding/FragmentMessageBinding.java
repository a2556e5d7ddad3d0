/*
 * Gives a fragment typed references to the views of the fragment_message layout, so it can reach
 * them without repeated lookups. Both inflate methods end in bind, and bind can also be called on
 * a root that was inflated elsewhere. bind finds nine views under the root in a fixed order and
 * only then calls the private constructor, so every field of a finished binding is non-null. The
 * first view it cannot find ends the lookup with a NullPointerException that names that resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgWd;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView recycleMessage;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvClearMessage;

  @NonNull
  public final TextView tvMessageWd;

  @NonNull
  public final TextView tvMessageYd;

  @NonNull
  public final View viewClear;

  /**
   * Private, so bind is the only way in and no instance can exist with a missing view.
   */
  private FragmentMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgWd,
      @NonNull View line1, @NonNull View line2, @NonNull RecyclerView recycleMessage,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView tvClearMessage,
      @NonNull TextView tvMessageWd, @NonNull TextView tvMessageYd, @NonNull View viewClear) {
    this.rootView = rootView;
    this.imgWd = imgWd;
    this.line1 = line1;
    this.line2 = line2;
    this.recycleMessage = recycleMessage;
    this.refresh = refresh;
    this.tvClearMessage = tvClearMessage;
    this.tvMessageWd = tvMessageWd;
    this.tvMessageYd = tvMessageYd;
    this.viewClear = viewClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Parent only supplies layout parameters, and
    // addView below does the attaching, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Look up each required view; break out with the id of the first one that is missing.
    int id;
    missingId: {
      id = R.id.img_wd;
      ImageView imgWd = rootView.findViewById(id);
      if (imgWd == null) {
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

      id = R.id.recycle_message;
      RecyclerView recycleMessage = rootView.findViewById(id);
      if (recycleMessage == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_clear_message;
      TextView tvClearMessage = rootView.findViewById(id);
      if (tvClearMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_wd;
      TextView tvMessageWd = rootView.findViewById(id);
      if (tvMessageWd == null) {
        break missingId;
      }

      id = R.id.tv_message_yd;
      TextView tvMessageYd = rootView.findViewById(id);
      if (tvMessageYd == null) {
        break missingId;
      }

      id = R.id.view_clear;
      View viewClear = rootView.findViewById(id);
      if (viewClear == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a root that is not a ConstraintLayout fails
      // at this cast with a ClassCastException.
      return new FragmentMessageBinding((ConstraintLayout) rootView, imgWd, line1, line2,
          recycleMessage, refresh, tvClearMessage, tvMessageWd, tvMessageYd, viewClear);
    }
    // id still holds the last id tried, so the message names the first missing view. If both line
    // views are found but recycle_message is not, the message names recycle_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
