/*
 * Binds the activity_mine_money layout, which has an app bar, a back icon, a tab indicator, a
 * button, a price text, a wallet view and a ViewPager, to final fields. inflate creates the layout
 * and passes its root to bind. bind finds each view by ID, except coor, which is the root itself.
 * It either returns a complete binding or throws naming the first missing ID.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.allen.library.SuperButton;
import com.talteto.app_user.R;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMineMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appLayout;

  /**
   * Refers to the same object as rootView, so changes made through coor or through getRoot affect
   * the one view.
   */
  @NonNull
  public final ConstraintLayout coor;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final SuperButton spTx;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View viewWallet;

  @NonNull
  public final ViewPager viewpager;

  private ActivityMineMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appLayout, @NonNull ConstraintLayout coor, @NonNull ImageView iconBack,
      @NonNull MagicIndicator indicator, @NonNull SuperButton spTx, @NonNull TextView tvPrice,
      @NonNull View viewWallet, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.coor = coor;
    this.iconBack = iconBack;
    this.indicator = indicator;
    this.spTx = spTx;
    this.tvPrice = tvPrice;
    this.viewWallet = viewWallet;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate does not attach here, so root is the layout's own root, which bind needs in order to
    // cast it and reuse it as coor.
    View root = inflater.inflate(R.layout.activity_mine_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineMoneyBinding bind(@NonNull View rootView) {
    // Holds the most recent lookup ID; coor needs no lookup, so it never changes this value.
    int id;
    // Checks run in the order appLayout, icon_back, indicator, sp_tx, tv_price, view_wallet,
    // viewpager, and the first null one breaks to the throw.
    missingId: {
      id = R.id.appLayout;
      AppBarLayout appLayout = rootView.findViewById(id);
      if (appLayout == null) {
        break missingId;
      }

      // The root layout doubles as the "coor" view.
      ConstraintLayout coor = (ConstraintLayout) rootView;

      id = R.id.icon_back;
      ImageView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.sp_tx;
      SuperButton spTx = rootView.findViewById(id);
      if (spTx == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_wallet;
      View viewWallet = rootView.findViewById(id);
      if (viewWallet == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as coor; both casts hit the same
      // object.
      return new ActivityMineMoneyBinding((ConstraintLayout) rootView, appLayout, coor, iconBack,
          indicator, spTx, tvPrice, viewWallet, viewpager);
    }
    // The message gives the resource name of the ID that was not found; for example, a missing
    // viewpager produces a message ending in id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
