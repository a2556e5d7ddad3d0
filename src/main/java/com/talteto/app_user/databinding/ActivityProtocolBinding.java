/*
 * Binds the activity_protocol layout, rooted in a ConstraintLayout, to an ImageView, three
 * TextViews and an AgentWebView. inflate inflates that layout and delegates to bind, which
 * resolves the five ids in order and throws on the first one that is absent.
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
import com.just.agentweb.AgentWebView;

public final class ActivityProtocolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView time;

  /**
   * Here title is a plain TextView, unlike the ItemTitleBinding exposed under the same name by
   * other bindings in this package.
   */
  @NonNull
  public final TextView title;

  /**
   * Typed as AgentWebView, not TextView, so the view with id tv_protocol_content must be that
   * class and callers get web view methods on it.
   */
  @NonNull
  public final AgentWebView tvProtocolContent;

  @NonNull
  public final TextView tvProtocolTitle;

  private ActivityProtocolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconBack, @NonNull TextView time, @NonNull TextView title,
      @NonNull AgentWebView tvProtocolContent, @NonNull TextView tvProtocolTitle) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.time = time;
    this.title = title;
    this.tvProtocolContent = tvProtocolContent;
    this.tvProtocolTitle = tvProtocolTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the returned view the layout root that bind expects,
    // while still letting parent shape its layout parameters.
    View root = inflater.inflate(R.layout.activity_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // With several ids missing, the earliest in this order, starting from icon_back, is the one
    // reported.
    missingId: {
      id = R.id.icon_back;
      ImageView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_protocol_content;
      AgentWebView tvProtocolContent = rootView.findViewById(id);
      if (tvProtocolContent == null) {
        break missingId;
      }

      id = R.id.tv_protocol_title;
      TextView tvProtocolTitle = rootView.findViewById(id);
      if (tvProtocolTitle == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast after all lookups succeed.
      return new ActivityProtocolBinding((ConstraintLayout) rootView, iconBack, time, title,
          tvProtocolContent, tvProtocolTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
