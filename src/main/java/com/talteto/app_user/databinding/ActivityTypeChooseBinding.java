/*
 * Binds the RecyclerView, SuperButton and title section of the activity_type_choose layout to
 * final fields. bind looks up recycle, sp_next and title in that order and wraps title in an
 * ItemTitleBinding. It returns an instance only when all three exist. The inflate methods inflate
 * the layout first and then delegate to bind.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.talteto.app_user.R;

public final class ActivityTypeChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SuperButton spNext;

  @NonNull
  public final ItemTitleBinding title;

  /**
   * Private, so bind's null checks are the only way to create an instance.
   */
  private ActivityTypeChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycle, @NonNull SuperButton spNext, @NonNull ItemTitleBinding title) {
    this.rootView = rootView;
    this.recycle = recycle;
    this.spNext = spNext;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTypeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTypeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; if attachToParent is true, the root is added to parent
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_type_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTypeChooseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Breaking on the first null keeps id on the ID that failed, while a complete pass returns
    // inside the block.
    missingId: {
      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.sp_next;
      SuperButton spNext = rootView.findViewById(id);
      if (spNext == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs only after title was found, so the nested bind never receives null.
      ItemTitleBinding binding_title = ItemTitleBinding.bind(title);

      return new ActivityTypeChooseBinding((ConstraintLayout) rootView, recycle, spNext,
          binding_title);
    }
    // For example, a layout lacking sp_next fails on the second lookup, and the message names
    // sp_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
