/*
 * Binds the activity_order_search layout, rooted in a ConstraintLayout, to five typed child views.
 * inflate creates the tree from that layout and delegates to bind, which resolves each id in turn
 * and either returns a complete binding or throws naming the first id it could not find.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;
import com.talteto.app_user.widget.SearchEditText;

public final class ActivityOrderSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contextFrameActivity;

  /**
   * Typed as the app's SearchEditText, so the view with id edit_search_activity must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final SearchEditText editSearchActivity;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final View line;

  @NonNull
  public final TextView textCancelActivity;

  private ActivityOrderSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contextFrameActivity, @NonNull SearchEditText editSearchActivity,
      @NonNull ImageView iconBack, @NonNull View line, @NonNull TextView textCancelActivity) {
    this.rootView = rootView;
    this.contextFrameActivity = contextFrameActivity;
    this.editSearchActivity = editSearchActivity;
    this.iconBack = iconBack;
    this.line = line;
    this.textCancelActivity = textCancelActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only shapes the root's layout parameters; the root joins it just when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups follow declaration order, so with several ids absent, context_frame_activity is
    // reported ahead of the rest.
    missingId: {
      id = R.id.context_frame_activity;
      FrameLayout contextFrameActivity = rootView.findViewById(id);
      if (contextFrameActivity == null) {
        break missingId;
      }

      id = R.id.edit_search_activity;
      SearchEditText editSearchActivity = rootView.findViewById(id);
      if (editSearchActivity == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.text_cancel_activity;
      TextView textCancelActivity = rootView.findViewById(id);
      if (textCancelActivity == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast even when all five children were
      // found.
      return new ActivityOrderSearchBinding((ConstraintLayout) rootView, contextFrameActivity,
          editSearchActivity, iconBack, line, textCancelActivity);
    }
    // id still holds the lookup that failed, turned here into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
