/*
 * Binds the views of the activity_setting layout to typed fields, with the title entry wrapped in
 * its own ItemTitleBinding instead of kept as a plain view. inflate inflates the layout and hands
 * the root to bind. bind checks seven IDs in order and throws naming the first one absent;
 * otherwise it builds an immutable instance around the found views.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.talteto.app_user.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView sp1;

  @NonNull
  public final SuperTextView sp2;

  @NonNull
  public final SuperTextView sp3;

  @NonNull
  public final SuperTextView sp31;

  @NonNull
  public final SuperTextView sp4;

  /**
   * Unlike the other fields, this holds a nested binding built from the view with ID title, not
   * the view itself.
   */
  @NonNull
  public final ItemTitleBinding title;

  @NonNull
  public final TextView tvLogout;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull SuperTextView sp1,
      @NonNull SuperTextView sp2, @NonNull SuperTextView sp3, @NonNull SuperTextView sp31,
      @NonNull SuperTextView sp4, @NonNull ItemTitleBinding title, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.sp1 = sp1;
    this.sp2 = sp2;
    this.sp3 = sp3;
    this.sp31 = sp31;
    this.sp4 = sp4;
    this.title = title;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The root is added to it on the next line
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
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

      id = R.id.sp_3_1;
      SuperTextView sp31 = rootView.findViewById(id);
      if (sp31 == null) {
        break missingId;
      }

      id = R.id.sp_4;
      SuperTextView sp4 = rootView.findViewById(id);
      if (sp4 == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View and passed to ItemTitleBinding.bind, which is reached only once
      // this null check passes.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Created before tv_logout is checked, so a layout missing tv_logout still runs this nested
      // bind before throwing.
      ItemTitleBinding binding_title = ItemTitleBinding.bind(title);

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      return new ActivitySettingBinding((ConstraintLayout) rootView, sp1, sp2, sp3, sp31, sp4,
          binding_title, tvLogout);
    }
    // Reached only through a break, so id is the ID of the first missing view; for example, sp_3_1
    // when the fourth lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
