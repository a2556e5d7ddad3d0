/*
 * Typed references to the twenty views of the fragment_mine layout, built either by inflating
 * through the inflate methods or by binding a root that was inflated elsewhere. Both inflate
 * methods end in bind, which finds each view under the root in a fixed order and calls the private
 * constructor only when every one was found. A finished binding therefore has no null field. A
 * layout lacking any listed id fails with a NullPointerException that names the first missing
 * resource.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.talteto.app_user.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group eventGroup;

  @NonNull
  public final ImageView iconHead;

  @NonNull
  public final ImageView imgGift;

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
  public final SuperTextView sp6;

  @NonNull
  public final SuperTextView sp7;

  @NonNull
  public final SuperTextView sp8;

  @NonNull
  public final SuperTextView sp9;

  @NonNull
  public final SuperButton spNext;

  /**
   * A ConstraintLayout Barrier: it draws nothing and only supplies a position, taken from the
   * views it references, that other views are constrained to.
   */
  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewMore;

  @NonNull
  public final View viewShow;

  /**
   * Private and reached only from bind, after every lookup has returned a view. The argument order
   * in bind must match this list, since runs of neighbouring parameters such as sp1 to sp9 share a
   * type and a swap would still compile.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull Group eventGroup,
      @NonNull ImageView iconHead, @NonNull ImageView imgGift, @NonNull SuperTextView sp1,
      @NonNull SuperTextView sp2, @NonNull SuperTextView sp3, @NonNull SuperTextView sp4,
      @NonNull SuperTextView sp5, @NonNull SuperTextView sp6, @NonNull SuperTextView sp7,
      @NonNull SuperTextView sp8, @NonNull SuperTextView sp9, @NonNull SuperButton spNext,
      @NonNull Barrier topBarrier, @NonNull TextView tvDetails, @NonNull TextView tvName,
      @NonNull TextView tvTips, @NonNull View viewBg, @NonNull View viewMore,
      @NonNull View viewShow) {
    this.rootView = rootView;
    this.eventGroup = eventGroup;
    this.iconHead = iconHead;
    this.imgGift = imgGift;
    this.sp1 = sp1;
    this.sp2 = sp2;
    this.sp3 = sp3;
    this.sp4 = sp4;
    this.sp5 = sp5;
    this.sp6 = sp6;
    this.sp7 = sp7;
    this.sp8 = sp8;
    this.sp9 = sp9;
    this.spNext = spNext;
    this.topBarrier = topBarrier;
    this.tvDetails = tvDetails;
    this.tvName = tvName;
    this.tvTips = tvTips;
    this.viewBg = viewBg;
    this.viewMore = viewMore;
    this.viewShow = viewShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is passed so the root's layout parameters suit that
    // container. addView then attaches by hand, which throws if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Look up each required view; break out with the id of the first one that is missing.
    int id;
    missingId: {
      id = R.id.event_group;
      Group eventGroup = rootView.findViewById(id);
      if (eventGroup == null) {
        break missingId;
      }

      id = R.id.icon_head;
      ImageView iconHead = rootView.findViewById(id);
      if (iconHead == null) {
        break missingId;
      }

      id = R.id.img_gift;
      ImageView imgGift = rootView.findViewById(id);
      if (imgGift == null) {
        break missingId;
      }

      // The nine sp lookups run in order from sp_1 to sp_9, so when several are absent the error
      // names the lowest-numbered one.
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

      id = R.id.sp_6;
      SuperTextView sp6 = rootView.findViewById(id);
      if (sp6 == null) {
        break missingId;
      }

      id = R.id.sp_7;
      SuperTextView sp7 = rootView.findViewById(id);
      if (sp7 == null) {
        break missingId;
      }

      id = R.id.sp_8;
      SuperTextView sp8 = rootView.findViewById(id);
      if (sp8 == null) {
        break missingId;
      }

      id = R.id.sp_9;
      SuperTextView sp9 = rootView.findViewById(id);
      if (sp9 == null) {
        break missingId;
      }

      id = R.id.sp_next;
      SuperButton spNext = rootView.findViewById(id);
      if (spNext == null) {
        break missingId;
      }

      id = R.id.top_barrier;
      Barrier topBarrier = rootView.findViewById(id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_more;
      View viewMore = rootView.findViewById(id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.view_show;
      View viewShow = rootView.findViewById(id);
      if (viewShow == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The root is cast to ConstraintLayout only
      // here, so a missing view is reported before a wrong root type would raise a
      // ClassCastException.
      return new FragmentMineBinding((ConstraintLayout) rootView, eventGroup, iconHead, imgGift, sp1,
          sp2, sp3, sp4, sp5, sp6, sp7, sp8, sp9, spNext, topBarrier, tvDetails, tvName, tvTips,
          viewBg, viewMore, viewShow);
    }
    // id holds the id of the failed lookup. With event_group and both images present but sp_1
    // absent, the break leaves id at sp_1 and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
