/*
 * Binds the three SuperTextView rows and the title section of the activity_user_details layout to
 * final fields. Either inflate method inflates the layout into a ConstraintLayout root and passes
 * it to bind. bind checks sp_head, sp_nickName, sp_sex and title in that order. The first absent
 * ID ends the lookup with a NullPointerException naming it; otherwise the found views and the
 * nested ItemTitleBinding become one immutable instance.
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

public final class ActivityUserDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView spHead;

  @NonNull
  public final SuperTextView spNickName;

  @NonNull
  public final SuperTextView spSex;

  /**
   * Holds the nested binding made from the title view, not the view itself.
   */
  @NonNull
  public final ItemTitleBinding title;

  private ActivityUserDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView spHead, @NonNull SuperTextView spNickName,
      @NonNull SuperTextView spSex, @NonNull ItemTitleBinding title) {
    this.rootView = rootView;
    this.spHead = spHead;
    this.spNickName = spNickName;
    this.spSex = spSex;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to the following addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each null lookup breaks out with id still set to that view's ID.
    missingId: {
      id = R.id.sp_head;
      SuperTextView spHead = rootView.findViewById(id);
      if (spHead == null) {
        break missingId;
      }

      id = R.id.sp_nickName;
      SuperTextView spNickName = rootView.findViewById(id);
      if (spNickName == null) {
        break missingId;
      }

      id = R.id.sp_sex;
      SuperTextView spSex = rootView.findViewById(id);
      if (spSex == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      ItemTitleBinding binding_title = ItemTitleBinding.bind(title);

      // Cast to ConstraintLayout; a root of any other type throws ClassCastException.
      return new ActivityUserDetailsBinding((ConstraintLayout) rootView, spHead, spNickName, spSex,
          binding_title);
    }
    // For example, a missing sp_sex stops the third lookup, and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
