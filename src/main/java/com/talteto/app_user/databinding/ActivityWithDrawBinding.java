/*
 * Binds the views of the activity_with_draw layout to typed fields, so callers reach each view
 * without their own findViewById calls. Either inflate overload builds the view tree and passes
 * its root to bind. A caller that already has the tree can call bind directly. bind looks up every
 * required id in a fixed order and stops at the first one it cannot find; otherwise it hands all
 * results to the private constructor. The object holds nothing but these final references, so it
 * stays tied to the one view tree it was bound to.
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
import com.allen.library.SuperTextView;
import com.talteto.app_user.R;

/**
 * Instances come only from bind, so every public field is non-null once a caller holds one.
 */
public final class ActivityWithDrawBinding implements ViewBinding {
  /**
   * The layout's root, exposed through getRoot; bind casts it, so the root of this layout must be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final ImageView iWx;

  @NonNull
  public final ImageView iZfb;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView iconRight;

  @NonNull
  public final TextView iconTitle;

  @NonNull
  public final View line1;

  @NonNull
  public final View line12;

  @NonNull
  public final SuperButton spAuthFailed;

  @NonNull
  public final SuperTextView spSp;

  @NonNull
  public final View spWx;

  @NonNull
  public final View spZfb;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView tWx;

  @NonNull
  public final TextView tZfb;

  /**
   * A plain nested ConstraintLayout found by id, distinct from the root view, and not a wrapped
   * binding like the title fields of the other bindings here.
   */
  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAmont;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Only stores references; every lookup and check has already happened in bind before this runs.
   */
  private ActivityWithDrawBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editPrice,
      @NonNull ImageView iWx, @NonNull ImageView iZfb, @NonNull ImageView iconBack,
      @NonNull TextView iconRight, @NonNull TextView iconTitle, @NonNull View line1,
      @NonNull View line12, @NonNull SuperButton spAuthFailed, @NonNull SuperTextView spSp,
      @NonNull View spWx, @NonNull View spZfb, @NonNull TextView t1, @NonNull TextView t2,
      @NonNull TextView tWx, @NonNull TextView tZfb, @NonNull ConstraintLayout title,
      @NonNull TextView tvAll, @NonNull TextView tvAmont, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.editPrice = editPrice;
    this.iWx = iWx;
    this.iZfb = iZfb;
    this.iconBack = iconBack;
    this.iconRight = iconRight;
    this.iconTitle = iconTitle;
    this.line1 = line1;
    this.line12 = line12;
    this.spAuthFailed = spAuthFailed;
    this.spSp = spSp;
    this.spWx = spWx;
    this.spZfb = spZfb;
    this.t1 = t1;
    this.t2 = t2;
    this.tWx = tWx;
    this.tZfb = tZfb;
    this.title = title;
    this.tvAll = tvAll;
    this.tvAmont = tvAmont;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the same root view that bind received, which is the view to show or add to a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params for the root; when attachToParent is true, parent
   * must not be null, because addView is then called on it.
   */
  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so that LayoutInflater returns the layout's own root rather than the
    // parent, which is what bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_with_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, but rootView itself must be the layout's root, since
   * it is cast to ConstraintLayout when the binding is built.
   */
  @NonNull
  public static ActivityWithDrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the missing id,
    // so only the first absent view in this order is reported, even if several are gone.
    missingId: {
      id = R.id.edit_price;
      // findViewById searches rootView and its descendants; if the view under this id is not an
      // EditText, the assignment throws ClassCastException before the null check is reached.
      EditText editPrice = rootView.findViewById(id);
      if (editPrice == null) {
        break missingId;
      }

      id = R.id.i_wx;
      ImageView iWx = rootView.findViewById(id);
      if (iWx == null) {
        break missingId;
      }

      id = R.id.i_zfb;
      ImageView iZfb = rootView.findViewById(id);
      if (iZfb == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_right;
      TextView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.icon_title;
      TextView iconTitle = rootView.findViewById(id);
      if (iconTitle == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line12;
      View line12 = rootView.findViewById(id);
      if (line12 == null) {
        break missingId;
      }

      id = R.id.sp_auth_failed;
      SuperButton spAuthFailed = rootView.findViewById(id);
      if (spAuthFailed == null) {
        break missingId;
      }

      id = R.id.sp_sp;
      SuperTextView spSp = rootView.findViewById(id);
      if (spSp == null) {
        break missingId;
      }

      id = R.id.sp_wx;
      View spWx = rootView.findViewById(id);
      if (spWx == null) {
        break missingId;
      }

      id = R.id.sp_zfb;
      View spZfb = rootView.findViewById(id);
      if (spZfb == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = rootView.findViewById(id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t_wx;
      TextView tWx = rootView.findViewById(id);
      if (tWx == null) {
        break missingId;
      }

      id = R.id.t_zfb;
      TextView tZfb = rootView.findViewById(id);
      if (tZfb == null) {
        break missingId;
      }

      id = R.id.title;
      ConstraintLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_amont;
      TextView tvAmont = rootView.findViewById(id);
      if (tvAmont == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups above succeeded.
      return new ActivityWithDrawBinding((ConstraintLayout) rootView, editPrice, iWx, iZfb,
          iconBack, iconRight, iconTitle, line1, line12, spAuthFailed, spSp, spWx, spZfb, t1, t2,
          tWx, tZfb, title, tvAll, tvAmont, view1, view2);
    }
    // getResourceName turns the integer id into its full name in package:type/entry form; a
    // missing tv_all, for example, is reported with a name ending in id/tv_all.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a layout lacking a required view must catch
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
