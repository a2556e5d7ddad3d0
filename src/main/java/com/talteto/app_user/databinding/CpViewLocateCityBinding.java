/*
 * Wraps the cp_view_locate_city layout: a LinearLayout root holding one TextView,
 * tvAddressDefault. Both inflate overloads end in bind, which finds that TextView by id and either
 * returns the binding or throws naming the missing id.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;

public final class CpViewLocateCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddressDefault;

  private CpViewLocateCityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddressDefault) {
    this.rootView = rootView;
    this.tvAddressDefault = tvAddressDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpViewLocateCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpViewLocateCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout's own LinearLayout, which is added to
    // parent only when asked; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.cp_view_locate_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpViewLocateCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_address_default;
      TextView tvAddressDefault = rootView.findViewById(R.id.tv_address_default);
      if (tvAddressDefault == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new CpViewLocateCityBinding((LinearLayout) rootView, tvAddressDefault);
    }
    // The only id that can fail is tv_address_default, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
