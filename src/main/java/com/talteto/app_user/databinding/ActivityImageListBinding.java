/*
 * Binds the activity_image_list layout. inflate creates the tree and passes its root to bind. bind
 * looks up four child views by ID in a fixed order and stores them in public final fields. The
 * root must be a ConstraintLayout, because bind casts it. If any child is absent, bind stops at
 * the first missing one and throws instead of returning a partly filled binding.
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

public final class ActivityImageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView iconTitle;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView tvEnsure;

  private ActivityImageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconBack, @NonNull TextView iconTitle, @NonNull RecyclerView recycle,
      @NonNull TextView tvEnsure) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.iconTitle = iconTitle;
    this.recycle = recycle;
    this.tvEnsure = tvEnsure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_list, parent, false);
    // addView is called on parent, so attachToParent may be true only when a parent is given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns the lookups into early exits, and id always holds the last ID tried.
    // If only tv_ensure is missing, the three earlier views are found and the error names
    // tv_ensure.
    missingId: {
      id = R.id.icon_back;
      ImageView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_title;
      TextView iconTitle = rootView.findViewById(id);
      if (iconTitle == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = rootView.findViewById(id);
      if (tvEnsure == null) {
        break missingId;
      }

      return new ActivityImageListBinding((ConstraintLayout) rootView, iconBack, iconTitle, recycle,
          tvEnsure);
    }
    // getResourceName turns the numeric ID back into package:type/entry form for the message. It
    // runs only on failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
