/*
 * Binds the views of the activity_mine_auth layout to typed final fields, so callers can reach
 * them without repeated lookups. A caller gets an instance either from inflate, which builds the
 * layout and hands the new root to bind, or by calling bind on a root it already has. bind finds
 * each required view by ID in a fixed order and builds the object only when every lookup succeeds.
 * The nested title view is wrapped in its own ItemTitleBinding. The instance holds no other state,
 * and getRoot returns the root view.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.talteto.app_user.R;

public final class ActivityMineAuthBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call shows
   * or hides a whole set of views.
   */
  @NonNull
  public final Group groupFailed;

  @NonNull
  public final Group groupSuccess;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgAuthFailed;

  @NonNull
  public final ImageView imgAuthSuccess;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final SuperButton spAuthFailed;

  @NonNull
  public final SuperButton spAuthSuccess;

  /**
   * This is a nested binding, not a View; the title's child views are reached through its own
   * fields.
   */
  @NonNull
  public final ItemTitleBinding title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAuthFailed;

  @NonNull
  public final TextView tvAuthSuccess;

  @NonNull
  public final TextView tvReason;

  private ActivityMineAuthBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupFailed,
      @NonNull Group groupSuccess, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView imgAuthFailed, @NonNull ImageView imgAuthSuccess, @NonNull View line1,
      @NonNull View line2, @NonNull SuperButton spAuthFailed, @NonNull SuperButton spAuthSuccess,
      @NonNull ItemTitleBinding title, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvAuthFailed, @NonNull TextView tvAuthSuccess, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.groupFailed = groupFailed;
    this.groupSuccess = groupSuccess;
    this.img1 = img1;
    this.img2 = img2;
    this.imgAuthFailed = imgAuthFailed;
    this.imgAuthSuccess = imgAuthSuccess;
    this.line1 = line1;
    this.line2 = line2;
    this.spAuthFailed = spAuthFailed;
    this.spAuthSuccess = spAuthSuccess;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAuthFailed = tvAuthFailed;
    this.tvAuthSuccess = tvAuthSuccess;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a parent, and the
    // XML root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout's own root rather than
    // the parent; bind needs that root. The parent is used only to build layout params, and
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_mine_auth, parent, false);
    // When attachToParent is true, the caller must pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAuthBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any null lookup breaks out of this labeled block, which skips the constructor and reaches
    // the throw below. Lookups run in the listed order and only the first missing view is
    // reported; for example, if both img_1 and tv_2 are absent, the message names img_1.
    missingId: {
      id = R.id.group_failed;
      Group groupFailed = rootView.findViewById(id);
      if (groupFailed == null) {
        break missingId;
      }

      id = R.id.group_success;
      Group groupSuccess = rootView.findViewById(id);
      if (groupSuccess == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_auth_failed;
      ImageView imgAuthFailed = rootView.findViewById(id);
      if (imgAuthFailed == null) {
        break missingId;
      }

      id = R.id.img_auth_success;
      ImageView imgAuthSuccess = rootView.findViewById(id);
      if (imgAuthSuccess == null) {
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

      id = R.id.sp_auth_failed;
      SuperButton spAuthFailed = rootView.findViewById(id);
      if (spAuthFailed == null) {
        break missingId;
      }

      id = R.id.sp_auth_success;
      SuperButton spAuthSuccess = rootView.findViewById(id);
      if (spAuthSuccess == null) {
        break missingId;
      }

      id = R.id.title;
      // The title is found as a plain View and then bound below, where ItemTitleBinding does its
      // own lookups inside that subtree.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      ItemTitleBinding binding_title = ItemTitleBinding.bind(title);

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_auth_failed;
      TextView tvAuthFailed = rootView.findViewById(id);
      if (tvAuthFailed == null) {
        break missingId;
      }

      id = R.id.tv_auth_success;
      TextView tvAuthSuccess = rootView.findViewById(id);
      if (tvAuthSuccess == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding any other root type throws
      // ClassCastException.
      return new ActivityMineAuthBinding((ConstraintLayout) rootView, groupFailed, groupSuccess,
          img1, img2, imgAuthFailed, imgAuthSuccess, line1, line2, spAuthFailed, spAuthSuccess,
          binding_title, tv1, tv2, tvAuthFailed, tvAuthSuccess, tvReason);
    }
    // getResourceName gives the full name in package:id/entry form; for example, a missing
    // tv_reason produces a message ending in id/tv_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
