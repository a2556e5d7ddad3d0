/*
 * Wraps the item_tab_layout layout, whose root is the app's own TabItemLayout view rather than a
 * platform layout. inflate builds it and passes the root to bind, which finds an ImageView, a
 * plain View and two TextViews by id and stores them with the root. The first id that cannot be
 * found causes a NullPointerException carrying its resource name.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;
import com.talteto.app_user.widget.tab.TabItemLayout;

public final class ItemTabLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this as TabItemLayout, so callers can use that class's members without
   * casting.
   */
  @NonNull
  private final TabItemLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as View, so any view class placed under red_point in the layout satisfies the lookup,
   * and callers get only View methods.
   */
  @NonNull
  public final View redPoint;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private ItemTabLayoutBinding(@NonNull TabItemLayout rootView, @NonNull ImageView ivIcon,
      @NonNull View redPoint, @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.redPoint = redPoint;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TabItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false returns the inflated TabItemLayout itself; with attachToParent
    // true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.item_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Searches iv_icon, red_point, tv_count and tv_title in that order; the id of the first null
    // result is the one reported.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.red_point;
      View redPoint = rootView.findViewById(id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root view is a TabItemLayout.
      return new ItemTabLayoutBinding((TabItemLayout) rootView, ivIcon, redPoint, tvCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
