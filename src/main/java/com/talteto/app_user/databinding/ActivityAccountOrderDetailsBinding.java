/*
 * Binds the account order details layout to typed fields. inflate loads the layout and passes its
 * root to bind, which looks up ten SuperTextView rows and an included title block by id. Every
 * lookup must succeed before the constructor runs, so a built instance holds only non-null views.
 * The first missing id stops the process with a NullPointerException that names that resource.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.talteto.app_user.R;

public final class ActivityAccountOrderDetailsBinding implements ViewBinding {
  /**
   * The inflated layout's root, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView sp1;

  @NonNull
  public final SuperTextView sp10;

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

  @NonNull
  public final SuperTextView sp7;

  @NonNull
  public final SuperTextView sp8;

  @NonNull
  public final SuperTextView sp9;

  /**
   * The nested binding for the included title layout, built from the view found under R.id.title.
   */
  @NonNull
  public final ItemTitleBinding title;

  private ActivityAccountOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView sp1, @NonNull SuperTextView sp10, @NonNull SuperTextView sp2,
      @NonNull SuperTextView sp3, @NonNull SuperTextView sp4, @NonNull SuperTextView sp5,
      @NonNull SuperTextView sp6, @NonNull SuperTextView sp7, @NonNull SuperTextView sp8,
      @NonNull SuperTextView sp9, @NonNull ItemTitleBinding title) {
    this.rootView = rootView;
    this.sp1 = sp1;
    this.sp10 = sp10;
    this.sp2 = sp2;
    this.sp3 = sp3;
    this.sp4 = sp4;
    this.sp5 = sp5;
    this.sp6 = sp6;
    this.sp7 = sp7;
    this.sp8 = sp8;
    this.sp9 = sp9;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root stays detached and gets no parent layout params.
   */
  @NonNull
  public static ActivityAccountOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the layout root itself rather than
    // the parent. It is attached separately just below, which means bind always receives the root.
    View root = inflater.inflate(R.layout.activity_account_order_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountOrderDetailsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed.
    int id;
    // This is a labeled block: any break skips the constructor and falls through to the exception
    // below.
    missingId: {
      id = R.id.sp_1;
      SuperTextView sp_1 = rootView.findViewById(id);
      if (sp_1 == null) {
        break missingId;
      }

      // Lookups run in the written order (sp_1, sp_10, sp_2 and so on), and that order decides
      // which missing id is reported first.
      id = R.id.sp_10;
      SuperTextView sp_10 = rootView.findViewById(id);
      if (sp_10 == null) {
        break missingId;
      }

      id = R.id.sp_2;
      SuperTextView sp_2 = rootView.findViewById(id);
      if (sp_2 == null) {
        break missingId;
      }

      id = R.id.sp_3;
      SuperTextView sp_3 = rootView.findViewById(id);
      if (sp_3 == null) {
        break missingId;
      }

      id = R.id.sp_4;
      SuperTextView sp_4 = rootView.findViewById(id);
      if (sp_4 == null) {
        break missingId;
      }

      id = R.id.sp_5;
      SuperTextView sp_5 = rootView.findViewById(id);
      if (sp_5 == null) {
        break missingId;
      }

      id = R.id.sp_6;
      SuperTextView sp_6 = rootView.findViewById(id);
      if (sp_6 == null) {
        break missingId;
      }

      id = R.id.sp_7;
      SuperTextView sp_7 = rootView.findViewById(id);
      if (sp_7 == null) {
        break missingId;
      }

      id = R.id.sp_8;
      SuperTextView sp_8 = rootView.findViewById(id);
      if (sp_8 == null) {
        break missingId;
      }

      id = R.id.sp_9;
      SuperTextView sp_9 = rootView.findViewById(id);
      if (sp_9 == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      ItemTitleBinding binding_title = ItemTitleBinding.bind(title);

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with
      // ClassCastException.
      return new ActivityAccountOrderDetailsBinding((LinearLayout) rootView, sp_1, sp_10, sp_2,
          sp_3, sp_4, sp_5, sp_6, sp_7, sp_8, sp_9, binding_title);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
