/*
 * Binds the company authentication layout to typed fields: three EditTexts, three ImageViews,
 * three plain divider Views, a SuperButton, seven TextViews and an included title block. inflate
 * loads the layout and hands the root to bind. bind resolves every view by id in a fixed order and
 * only then calls the private constructor. The first id that is not found ends the lookup, and
 * bind throws a NullPointerException carrying that id's resource name, so no partly filled binding
 * is ever returned.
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

public final class ActivityAuthCompanyBinding implements ViewBinding {
  /**
   * The layout root, cast to ConstraintLayout in bind and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editCardNum;

  @NonNull
  public final EditText editCompanyName;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView imgCardBack;

  @NonNull
  public final ImageView imgCardCompany;

  @NonNull
  public final ImageView imgCardFront;

  /**
   * line1 to line3 are typed as plain View, so any view class under those ids satisfies the
   * lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final SuperButton spNext;

  /**
   * The nested binding for the included title, created from the view under R.id.title by
   * ItemTitleBinding.bind.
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

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  /**
   * This constructor is private, so an instance can only come from bind, after each argument has
   * passed its null check.
   */
  private ActivityAuthCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editCardNum, @NonNull EditText editCompanyName, @NonNull EditText editName,
      @NonNull ImageView imgCardBack, @NonNull ImageView imgCardCompany,
      @NonNull ImageView imgCardFront, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull SuperButton spNext, @NonNull ItemTitleBinding title,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7) {
    this.rootView = rootView;
    this.editCardNum = editCardNum;
    this.editCompanyName = editCompanyName;
    this.editName = editName;
    this.imgCardBack = imgCardBack;
    this.imgCardCompany = imgCardCompany;
    this.imgCardFront = imgCardFront;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.spNext = spNext;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form passes a null parent and false, so the root is returned detached.
   */
  @NonNull
  public static ActivityAuthCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout root itself. Attaching is
    // done by hand below instead.
    View root = inflater.inflate(R.layout.activity_auth_company, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException, so callers
    // who attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthCompanyBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it names the id that was not found.
    int id;
    // Any break leaves this block early, skipping the constructor and reaching the throw below.
    missingId: {
      id = R.id.edit_cardNum;
      EditText editCardNum = rootView.findViewById(id);
      if (editCardNum == null) {
        break missingId;
      }

      id = R.id.edit_company_name;
      EditText editCompanyName = rootView.findViewById(id);
      if (editCompanyName == null) {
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

      id = R.id.img_card_company;
      ImageView imgCardCompany = rootView.findViewById(id);
      if (imgCardCompany == null) {
        break missingId;
      }

      id = R.id.img_card_front;
      ImageView imgCardFront = rootView.findViewById(id);
      if (imgCardFront == null) {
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

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.sp_next;
      SuperButton spNext = rootView.findViewById(id);
      if (spNext == null) {
        break missingId;
      }

      // The title is looked up between spNext and tv1. If both the title and a TextView are
      // missing, the title id is reported.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Only the title's root is null-checked here, and its inner views are resolved by
      // ItemTitleBinding.bind.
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

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityAuthCompanyBinding((ConstraintLayout) rootView, editCardNum, editCompanyName,
          editName, imgCardBack, imgCardCompany, imgCardFront, line1, line2, line3, spNext,
          binding_title, tv1, tv2, tv3, tv4, tv5, tv6, tv7);
    }
    // Converts the failing numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
