/*
 * Binds the six views of the fragment_order layout: two text views, an image, two MagicIndicator
 * views and a ViewPager. The inflate methods end in bind, which finds the views in a fixed order
 * and calls the private constructor only once all are found, so no field of a finished binding is
 * null. A missing view stops bind with a NullPointerException naming the first absent resource.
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

import com.talteto.app_user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editSearch;

  /**
   * Both MagicIndicator fields are required and are checked separately, so a layout with only one
   * of them fails in bind.
   */
  @NonNull
  public final MagicIndicator groupOrder;

  @NonNull
  public final ImageView imgHsz;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final ViewPager viewpagerHome;

  /**
   * The two MagicIndicator parameters share a type, as do the two TextView ones. A swapped
   * argument in bind therefore compiles and silently exchanges the fields.
   */
  private FragmentOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView editSearch,
      @NonNull MagicIndicator groupOrder, @NonNull ImageView imgHsz,
      @NonNull MagicIndicator indicator, @NonNull TextView tvOrder,
      @NonNull ViewPager viewpagerHome) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.groupOrder = groupOrder;
    this.imgHsz = imgHsz;
    this.indicator = indicator;
    this.tvOrder = tvOrder;
    this.viewpagerHome = viewpagerHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No container: the root has no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater. addView below attaches instead, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Look up each required view; break out with the id of the first one that is missing.
    int id;
    missingId: {
      id = R.id.edit_search;
      TextView editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.group_order;
      MagicIndicator groupOrder = rootView.findViewById(id);
      if (groupOrder == null) {
        break missingId;
      }

      id = R.id.img_hsz;
      ImageView imgHsz = rootView.findViewById(id);
      if (imgHsz == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.viewpager_home;
      ViewPager viewpagerHome = rootView.findViewById(id);
      if (viewpagerHome == null) {
        break missingId;
      }

      return new FragmentOrderBinding((ConstraintLayout) rootView, editSearch, groupOrder, imgHsz,
          indicator, tvOrder, viewpagerHome);
    }
    // id is the lookup that failed. If edit_search and group_order exist but img_hsz does not, the
    // message names img_hsz.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
