/*
 * Binds the navagation map layout, whose only required child is an included title. inflate builds
 * the tree and calls bind, which finds the title, binds its inner views through ItemTitleBinding
 * and wraps it with the LinearLayout root. A missing title view throws with its resource name.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;

public final class ActivityNavagationMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTitleBinding title;

  private ActivityNavagationMapBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitleBinding title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavagationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavagationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the result; addView below attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_navagation_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavagationMapBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.title;
      // This is the only lookup, so any exception raised here always names R.id.title.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Checks and holds the title layout's own children; a missing inner view throws from this
      // call.
      ItemTitleBinding binding_title = ItemTitleBinding.bind(title);

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityNavagationMapBinding((LinearLayout) rootView, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
