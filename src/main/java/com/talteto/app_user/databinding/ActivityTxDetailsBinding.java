/*
 * Binds the fifteen required child views of the activity_tx_details layout, whose root is a
 * NestedScrollView, to public final fields. Both inflate methods inflate that layout and pass its
 * root to bind. bind fetches each ID in declaration order and stops at the first absent one with a
 * NullPointerException naming it. When all are present, bind wraps them in an instance whose
 * fields never change, and getRoot returns the scroll view.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.talteto.app_user.R;

public final class ActivityTxDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Kept as a plain View: dot, lineFailed, lineSuccess and viewLine1 offer only View-level methods
   * without a cast.
   */
  @NonNull
  public final View dot;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final View lineFailed;

  @NonNull
  public final View lineSuccess;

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
  public final TextView title;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final View viewLine1;

  /**
   * Takes every view already found by bind; because it is private, no caller can build an instance
   * with a null field.
   */
  private ActivityTxDetailsBinding(@NonNull NestedScrollView rootView, @NonNull View dot,
      @NonNull ImageView iconBack, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull View lineFailed, @NonNull View lineSuccess,
      @NonNull SuperTextView sp1, @NonNull SuperTextView sp2, @NonNull SuperTextView sp3,
      @NonNull SuperTextView sp4, @NonNull SuperTextView sp5, @NonNull TextView title,
      @NonNull TextView tvResult, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.dot = dot;
    this.iconBack = iconBack;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.lineFailed = lineFailed;
    this.lineSuccess = lineSuccess;
    this.sp1 = sp1;
    this.sp2 = sp2;
    this.sp3 = sp3;
    this.sp4 = sp4;
    this.sp5 = sp5;
    this.title = title;
    this.tvResult = tvResult;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTxDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root keeps default layout
    // parameters and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTxDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, because addView below does the
    // attaching. parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tx_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTxDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labeled block holds the lookups, and any null breaks out past the return. Falling past
    // the block therefore always means a view is missing.
    missingId: {
      id = R.id.dot;
      View dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.line_failed;
      View lineFailed = rootView.findViewById(id);
      if (lineFailed == null) {
        break missingId;
      }

      id = R.id.line_success;
      View lineSuccess = rootView.findViewById(id);
      if (lineSuccess == null) {
        break missingId;
      }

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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null, so every constructor argument is
      // set.
      return new ActivityTxDetailsBinding((NestedScrollView) rootView, dot, iconBack, img1, img2,
          img3, lineFailed, lineSuccess, sp1, sp2, sp3, sp4, sp5, title, tvResult, viewLine1);
    }
    // id still holds the last ID tried; for example, if tv_result is absent, the fourteen earlier
    // lookups passed and the message names tv_result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
