/*
 * Gives typed access to eleven child views of the item_pay1_window layout: a close image, a radio
 * group, two radio buttons, three SuperTextView rows, a SuperButton, two text views and one plain
 * view. Both inflate overloads inflate the layout and call bind, and bind also works on a view
 * inflated elsewhere. bind resolves the children in a fixed sequence, reusing one id variable, so
 * a null lookup throws a NullPointerException that reports that child's resource name. All eleven
 * must be present before the constructor runs.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.talteto.app_user.R;

@SuppressWarnings("all")
public final class ItemPay1WindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * r1 and r2 are looked up from the whole root, not from within rg, so bind does not check that
   * they sit inside rg.
   */
  @NonNull
  public final RadioButton r1;

  @NonNull
  public final RadioButton r2;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final SuperTextView sp1;

  @NonNull
  public final SuperTextView sp2;

  @NonNull
  public final SuperTextView sp3;

  @NonNull
  public final SuperButton spPay;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvPay;

  /**
   * Typed as a plain View, so bind performs no cast for it and accepts a view of any class with id
   * view1.
   */
  @NonNull
  public final View view1;

  private ItemPay1WindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull RadioButton r1, @NonNull RadioButton r2,
      @NonNull RadioGroup rg, @NonNull SuperTextView sp1, @NonNull SuperTextView sp2,
      @NonNull SuperTextView sp3, @NonNull SuperButton spPay, @NonNull TextView tv1,
      @NonNull TextView tvPay, @NonNull View view1) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.r1 = r1;
    this.r2 = r2;
    this.rg = rg;
    this.sp1 = sp1;
    this.sp2 = sp2;
    this.sp3 = sp3;
    this.spPay = spPay;
    this.tv1 = tv1;
    this.tvPay = tvPay;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPay1WindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPay1WindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay1_window, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the inflate call above never attaches, so this is the only
      // place the root joins the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPay1WindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.r1;
      RadioButton r1 = (RadioButton) rootView.findViewById(id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.r2;
      RadioButton r2 = (RadioButton) rootView.findViewById(id);
      if (r2 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = (RadioGroup) rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.sp1;
      // SuperTextView and SuperButton come from com.allen.library; these casts throw
      // ClassCastException if the layout declares another class under these ids.
      SuperTextView sp1 = (SuperTextView) rootView.findViewById(id);
      if (sp1 == null) {
        break missingId;
      }

      id = R.id.sp2;
      SuperTextView sp2 = (SuperTextView) rootView.findViewById(id);
      if (sp2 == null) {
        break missingId;
      }

      id = R.id.sp3;
      SuperTextView sp3 = (SuperTextView) rootView.findViewById(id);
      if (sp3 == null) {
        break missingId;
      }

      id = R.id.sp_pay;
      SuperButton spPay = (SuperButton) rootView.findViewById(id);
      if (spPay == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = (TextView) rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Several parameters share a type (r1/r2, sp1–sp3, tv1/tvPay), so the argument order must
      // match the constructor exactly. A swap would still compile but would tie the wrong view to
      // a field.
      return new ItemPay1WindowBinding((ConstraintLayout) rootView, imgClose, r1, r2, rg, sp1, sp2,
          sp3, spPay, tv1, tvPay, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
