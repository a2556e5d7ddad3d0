/*
 * Binds the views of the activity_work_behavier layout, including a title section that is wrapped
 * in its own ItemTitleBinding. inflate builds the tree and passes its root to bind. bind looks up
 * each required id in order and throws on the first one missing; otherwise it stores the found
 * views in final fields through the private constructor.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;

public final class ActivityWorkBehavierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycle11;

  @NonNull
  public final TextView spEnsure;

  @NonNull
  public final TextView t11;

  @NonNull
  public final TextView t12;

  /**
   * Holds a nested binding built from the title view rather than the view itself, so the title's
   * own views are reached through ItemTitleBinding.
   */
  @NonNull
  public final ItemTitleBinding title;

  private ActivityWorkBehavierBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycle11, @NonNull TextView spEnsure, @NonNull TextView t11,
      @NonNull TextView t12, @NonNull ItemTitleBinding title) {
    this.rootView = rootView;
    this.recycle11 = recycle11;
    this.spEnsure = spEnsure;
    this.t11 = t11;
    this.t12 = t12;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkBehavierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkBehavierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation so that the returned view is the layout root bind expects;
    // when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_work_behavier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkBehavierBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycle_11;
      RecyclerView recycle11 = rootView.findViewById(id);
      if (recycle11 == null) {
        break missingId;
      }

      id = R.id.sp_ensure;
      TextView spEnsure = rootView.findViewById(id);
      if (spEnsure == null) {
        break missingId;
      }

      id = R.id.t11;
      TextView t11 = rootView.findViewById(id);
      if (t11 == null) {
        break missingId;
      }

      id = R.id.t12;
      TextView t12 = rootView.findViewById(id);
      if (t12 == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because only its presence is checked here; its type and contents
      // are left to ItemTitleBinding.bind.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the title view is known to exist, so a missing title is reported by this
      // method's own message.
      ItemTitleBinding binding_title = ItemTitleBinding.bind(title);

      return new ActivityWorkBehavierBinding((ConstraintLayout) rootView, recycle11, spEnsure, t11,
          t12, binding_title);
    }
    // id still holds the first id that failed, so the message names that view, for example ending
    // in id/sp_ensure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
