/*
 * Binds the activity_mine_servier layout, six SuperTextView rows and a nested title, to final
 * fields on a ConstraintLayout root. inflate creates the layout and calls bind. bind looks up sp_1
 * through sp_6 and then title, and it returns a binding only when all seven are found; otherwise
 * it throws naming the first missing ID.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.talteto.app_user.R;

public final class ActivityMineServierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView sp1;

  @NonNull
  public final SuperTextView sp2;

  @NonNull
  public final SuperTextView sp3;

  @NonNull
  public final SuperTextView sp4;

  @NonNull
  public final SuperTextView sp5;

  @NonNull
  public final SuperTextView sp6;

  /**
   * A nested binding whose own fields give access to the header's child views.
   */
  @NonNull
  public final ItemTitleBinding title;

  private ActivityMineServierBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView sp1, @NonNull SuperTextView sp2, @NonNull SuperTextView sp3,
      @NonNull SuperTextView sp4, @NonNull SuperTextView sp5, @NonNull SuperTextView sp6,
      @NonNull ItemTitleBinding title) {
    this.rootView = rootView;
    this.sp1 = sp1;
    this.sp2 = sp2;
    this.sp3 = sp3;
    this.sp4 = sp4;
    this.sp5 = sp5;
    this.sp6 = sp6;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineServierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineServierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attaching is requested, addView does it so
    // that root stays the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_mine_servier, parent, false);
    // Callers that pass true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineServierBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id before it checks for null; for example, if sp_4 is absent, the block
    // breaks with id equal to that ID and sp_5, sp_6 and title are not searched.
    missingId: {
      id = R.id.sp_1;
      SuperTextView sp1 = rootView.findViewById(id);
      if (sp1 == null) {
        break missingId;
      }

      id = R.id.sp_2;
      SuperTextView sp2 = rootView.findViewById(id);
      if (sp2 == null) {
        break missingId;
      }

      id = R.id.sp_3;
      SuperTextView sp3 = rootView.findViewById(id);
      if (sp3 == null) {
        break missingId;
      }

      id = R.id.sp_4;
      SuperTextView sp4 = rootView.findViewById(id);
      if (sp4 == null) {
        break missingId;
      }

      id = R.id.sp_5;
      SuperTextView sp5 = rootView.findViewById(id);
      if (sp5 == null) {
        break missingId;
      }

      id = R.id.sp_6;
      SuperTextView sp6 = rootView.findViewById(id);
      if (sp6 == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title view is handed to ItemTitleBinding.bind, which looks up the header's views
      // inside that subtree.
      ItemTitleBinding binding_title = ItemTitleBinding.bind(title);

      // The cast assumes the layout root is a ConstraintLayout.
      return new ActivityMineServierBinding((ConstraintLayout) rootView, sp1, sp2, sp3, sp4, sp5,
          sp6, binding_title);
    }
    // The message ends with the missing view's resource entry, for example id/sp_4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
