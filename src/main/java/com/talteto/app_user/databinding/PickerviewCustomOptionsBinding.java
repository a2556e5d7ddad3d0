/*
 * Wraps the pickerview_custom_options layout: three WheelViews from the contrarywind library, a
 * LinearLayout, an ImageView, a TextView and a plain View under a ConstraintLayout root. The
 * inflate overloads produce the tree and pass it to bind. Bind resolves every child in declaration
 * order and throws on the first id it cannot find. Each public field is final and non-null once
 * the binding exists.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;
import com.contrarywind.view.WheelView;

public final class PickerviewCustomOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * options1, options2 and options3 must each be WheelView instances. A view of another class with
   * one of these ids throws ClassCastException during bind.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  /**
   * Declared as an ImageView, so the layout's tv_cancel must be an ImageView. Callers get
   * ImageView methods only, with no TextView text API.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final View viewTimer;

  /**
   * Private and reached only from bind, after all seven lookups have succeeded.
   */
  private PickerviewCustomOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull ImageView tvCancel,
      @NonNull TextView tvFinish, @NonNull View viewTimer) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.viewTimer = viewTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is never attached inside inflate itself. The attachToParent flag decides whether
    // the addView below runs.
    View root = inflater.inflate(R.layout.pickerview_custom_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomOptionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The wheels are checked first. If options1 is missing, the exception names it even when
      // later ids are also absent.
      id = R.id.options1;
      WheelView options1 = rootView.findViewById(R.id.options1);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = rootView.findViewById(R.id.options2);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = rootView.findViewById(R.id.options3);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = rootView.findViewById(R.id.optionspicker);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // The assignment inserts a cast to ImageView. A tv_cancel of another view class throws
      // ClassCastException here instead of reaching the missing-id message.
      ImageView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(R.id.tv_finish);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.view_timer;
      View viewTimer = rootView.findViewById(R.id.view_timer);
      if (viewTimer == null) {
        break missingId;
      }

      // Reached only when all seven children exist. The root cast to ConstraintLayout is the last
      // check.
      return new PickerviewCustomOptionsBinding((ConstraintLayout) rootView, options1, options2,
          options3, optionspicker, tvCancel, tvFinish, viewTimer);
    }
    // Reached only via break, with id holding the failed lookup's id, which getResourceName turns
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
