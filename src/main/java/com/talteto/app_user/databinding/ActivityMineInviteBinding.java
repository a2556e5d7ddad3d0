/*
 * Binds the activity_mine_invite layout, with one image, two SuperButton views and a nested title
 * binding, to final fields. inflate creates the layout and passes its root to bind, which looks up
 * each view by ID and throws when any of them is absent.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.talteto.app_user.R;

public final class ActivityMineInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final SuperButton spInvite;

  @NonNull
  public final SuperButton spRule;

  @NonNull
  public final ItemTitleBinding title;

  private ActivityMineInviteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull SuperButton spInvite, @NonNull SuperButton spRule, @NonNull ItemTitleBinding title) {
    this.rootView = rootView;
    this.img = img;
    this.spInvite = spInvite;
    this.spRule = spRule;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is never asked to attach, so the returned root is the layout's own root; a true
    // attachToParent is handled by the explicit addView.
    View root = inflater.inflate(R.layout.activity_mine_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInviteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order img, sp_invite, sp_rule, title, and the first null one ends the
    // block with id still set to it.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.sp_invite;
      SuperButton spInvite = rootView.findViewById(id);
      if (spInvite == null) {
        break missingId;
      }

      id = R.id.sp_rule;
      SuperButton spRule = rootView.findViewById(id);
      if (spRule == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // ItemTitleBinding.bind searches only inside the title subtree, so the header's child views
      // must live under that view.
      ItemTitleBinding binding_title = ItemTitleBinding.bind(title);

      // The root is cast to ConstraintLayout, which the layout's root element must be.
      return new ActivityMineInviteBinding((ConstraintLayout) rootView, img, spInvite, spRule,
          binding_title);
    }
    // This builds the error text from the failing ID's resource name, such as one ending in
    // id/sp_rule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
