/*
 * Binds the item_user_newest_details layout, which consists of one ImageView that is both the root
 * and iconHead. bind null-checks and casts that view instead of searching for children. Either
 * inflate overload produces the view and passes it through bind.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;

public final class ItemUserNewestDetailsBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same instance that getRoot returns.
   */
  @NonNull
  public final ImageView iconHead;

  private ItemUserNewestDetailsBinding(@NonNull ImageView rootView, @NonNull ImageView iconHead) {
    this.rootView = rootView;
    this.iconHead = iconHead;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserNewestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserNewestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; the view is attached below when
    // requested, and bind always receives the inflated ImageView.
    View root = inflater.inflate(R.layout.item_user_newest_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserNewestDetailsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not an ImageView.
    ImageView iconHead = (ImageView) rootView;

    return new ItemUserNewestDetailsBinding((ImageView) rootView, iconHead);
  }
}
