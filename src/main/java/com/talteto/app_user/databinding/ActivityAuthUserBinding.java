/*
 * Binds the personal authentication layout to typed fields: two EditTexts, three ImageViews, two
 * divider Views, a SuperButton, five TextViews and an included title block. inflate produces the
 * root and delegates to bind. bind checks each id in turn and constructs the binding only after
 * all of them are found. A missing id makes bind throw a NullPointerException with that id's
 * resource name instead of returning a partial binding.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.talteto.app_user.R;

public final class ActivityAuthUserBinding implements ViewBinding {
  /**
   * The root view, cast to ConstraintLayout during bind and returned from getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editCardNum;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView imgCardBack;

  @NonNull
  public final ImageView imgCardFront;

  @NonNull
  public final ImageView imgCardHand;

  /**
   * line1 and line2 are declared as plain View, so the lookup accepts any view type under those
   * ids.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final SuperButton spNext;

  /**
   * The nested binding for the included title block, built from the view under R.id.title.
   */
  @NonNull
  public final ItemTitleBinding title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  /**
   * This constructor is private, so instances exist only through bind, once every view has been
   * found.
   */
  private ActivityAuthUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editCardNum, @NonNull EditText editName, @NonNull ImageView imgCardBack,
      @NonNull ImageView imgCardFront, @NonNull ImageView imgCardHand, @NonNull View line1,
      @NonNull View line2, @NonNull SuperButton spNext, @NonNull ItemTitleBinding title,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5) {
    this.rootView = rootView;
    this.editCardNum = editCardNum;
    this.editName = editName;
    this.imgCardBack = imgCardBack;
    this.imgCardFront = imgCardFront;
    this.imgCardHand = imgCardHand;
    this.line1 = line1;
    this.line2 = line2;
    this.spNext = spNext;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root returned is not attached anywhere.
   */
  @NonNull
  public static ActivityAuthUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which is what bind expects.
    // Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_auth_user, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthUserBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the exception can report exactly which id failed.
    int id;
    // A break from this labeled block bypasses the constructor and goes straight to the throw.
    missingId: {
      id = R.id.edit_cardNum;
      EditText editCardNum = rootView.findViewById(id);
      if (editCardNum == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.img_card_back;
      ImageView imgCardBack = rootView.findViewById(id);
      if (imgCardBack == null) {
        break missingId;
      }

      id = R.id.img_card_front;
      ImageView imgCardFront = rootView.findViewById(id);
      if (imgCardFront == null) {
        break missingId;
      }

      id = R.id.img_card_hand;
      ImageView imgCardHand = rootView.findViewById(id);
      if (imgCardHand == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.sp_next;
      SuperButton spNext = rootView.findViewById(id);
      if (spNext == null) {
        break missingId;
      }

      // The title is checked after spNext and before tv1, so a missing title is reported ahead of
      // any missing TextView.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Only the title's root is checked here, and ItemTitleBinding.bind resolves the views inside
      // it.
      ItemTitleBinding binding_title = ItemTitleBinding.bind(title);

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. Any other root type throws
      // ClassCastException.
      return new ActivityAuthUserBinding((ConstraintLayout) rootView, editCardNum, editName,
          imgCardBack, imgCardFront, imgCardHand, line1, line2, spNext, binding_title, tv1, tv2,
          tv3, tv4, tv5);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
