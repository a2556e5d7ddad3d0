/*
 * Binds the notice details layout: a back icon, an image, time and title texts, a title text and
 * an AgentWebView, under a ConstraintLayout root. inflate builds the tree and passes the root to
 * bind. bind looks up all six children in order, throws with the first missing id's resource name,
 * and otherwise builds the instance with every field set.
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

public final class ActivityNoticeDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final AgentWebView tvProtocolContent;

  @NonNull
  public final TextView tvProtocolTitle;

  /**
   * Only bind calls this, and only after all six lookups have returned views, so no field is ever
   * null.
   */
  private ActivityNoticeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconBack, @NonNull ImageView img, @NonNull TextView time,
      @NonNull TextView title, @NonNull AgentWebView tvProtocolContent,
      @NonNull TextView tvProtocolTitle) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.img = img;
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
  public static ActivityNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done afterwards by addView, so
    // bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_notice_details, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // For example, if icon_back and img exist but time does not, the block exits with id equal to
    // R.id.time, and title and the later views are not looked up.
    missingId: {
      id = R.id.icon_back;
      ImageView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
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
      // The lookup expects an AgentWebView, so a view of another class under this id fails at this
      // assignment with ClassCastException.
      AgentWebView tvProtocolContent = rootView.findViewById(id);
      if (tvProtocolContent == null) {
        break missingId;
      }

      id = R.id.tv_protocol_title;
      TextView tvProtocolTitle = rootView.findViewById(id);
      if (tvProtocolTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityNoticeDetailsBinding((ConstraintLayout) rootView, iconBack, img, time,
          title, tvProtocolContent, tvProtocolTitle);
    }
    // Turning the id into its resource name makes the message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
