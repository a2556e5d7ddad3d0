/*
 * Wraps the list_video_item_normal layout, which has a single required child, a SampleCoverVideo
 * under a ConstraintLayout root. Inflate builds the tree and bind looks up the player and either
 * returns the binding or throws naming the missing id.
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
import com.talteto.app_user.widget.SampleCoverVideo;

public final class ListVideoItemNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only required child. Bind fails unless the layout contains a SampleCoverVideo with id
   * video_item_player.
   */
  @NonNull
  public final SampleCoverVideo videoItemPlayer;

  private ListVideoItemNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull SampleCoverVideo videoItemPlayer) {
    this.rootView = rootView;
    this.videoItemPlayer = videoItemPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListVideoItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListVideoItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_video_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListVideoItemNormalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Here id is assigned only in the failing branch. Java still accepts the throw below,
      // because the only way to reach it is the break that follows this assignment.
      SampleCoverVideo videoItemPlayer = rootView.findViewById(R.id.video_item_player);
      if (videoItemPlayer == null) {
        id = R.id.video_item_player;
        break missingId;
      }

      // The root cast happens only after the player is found. A missing player is reported before
      // any ClassCastException from a wrong root type.
      return new ListVideoItemNormalBinding((ConstraintLayout) rootView, videoItemPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
