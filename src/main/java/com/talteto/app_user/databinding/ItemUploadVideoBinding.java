/*
 * Wraps the item_upload_video layout: a ConstraintLayout root holding one CircleLoadingView found
 * under the id progress. The inflate overloads inflate the layout and pass the root to bind. bind
 * either returns a binding whose field is non-null or throws a NullPointerException naming the
 * missing id.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;
import com.talteto.app_user.widget.dialog.CircleLoadingView;

public final class ItemUploadVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's CircleLoadingView; if the layout has a view of an unrelated class under
   * this id, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleLoadingView progress;

  private ItemUploadVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleLoadingView progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_upload_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadVideoBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.progress;
      CircleLoadingView progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      // Only reached when progress was found; the root cast requires the layout's root to be a
      // ConstraintLayout.
      return new ItemUploadVideoBinding((ConstraintLayout) rootView, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
