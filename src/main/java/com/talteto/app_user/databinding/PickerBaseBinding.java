/*
 * Wraps the picker_base layout: a LinearLayout root with two LinearLayout children and one plain
 * View. Inflate and bind follow a fixed path: create or receive the tree, find each child by id,
 * and either return the binding or throw naming the missing id.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;

public final class PickerBaseBinding implements ViewBinding {
  /**
   * Returned by getRoot, which declares LinearLayout as its return type so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBaseContentPicker;

  @NonNull
  public final LinearLayout mainHeigh;

  /**
   * Typed plain View, so bind only checks that some view has id v_bg_base_picker, not its class.
   */
  @NonNull
  public final View vBgBasePicker;

  private PickerBaseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBaseContentPicker,
      @NonNull LinearLayout mainHeigh, @NonNull View vBgBasePicker) {
    this.rootView = rootView;
    this.llBaseContentPicker = llBaseContentPicker;
    this.mainHeigh = mainHeigh;
    this.vBgBasePicker = vBgBasePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while keeping the third argument false lets the parent supply layout params
    // without attaching, which is done separately below.
    View root = inflater.inflate(R.layout.picker_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerBaseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_base_content_picker;
      LinearLayout llBaseContentPicker = rootView.findViewById(R.id.ll_base_content_picker);
      if (llBaseContentPicker == null) {
        break missingId;
      }

      // If ll_base_content_picker was found but mainHeigh was not, id holds R.id.mainHeigh when
      // the break reaches the throw.
      id = R.id.mainHeigh;
      LinearLayout mainHeigh = rootView.findViewById(R.id.mainHeigh);
      if (mainHeigh == null) {
        break missingId;
      }

      id = R.id.v_bg_base_picker;
      View vBgBasePicker = rootView.findViewById(R.id.v_bg_base_picker);
      if (vBgBasePicker == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after the
      // three children are found.
      return new PickerBaseBinding((LinearLayout) rootView, llBaseContentPicker, mainHeigh,
          vBgBasePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
