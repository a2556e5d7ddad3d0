/*
 * Holds typed references to the views of the worker details layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree from
 * R.layout.activity_worker_details and hands its root to bind. bind finds each required child by
 * id in a fixed order and passes them all to the private constructor. Callers that already have an
 * inflated tree can call bind directly. Once built, the object only stores the references and
 * exposes the root through getRoot. If any required child is absent, no binding is produced and
 * bind throws instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.allen.library.SuperButton;
import com.talteto.app_user.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityWorkerDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot, which returns it
   * typed as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView head;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView imgOpen;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView name;

  @NonNull
  public final SuperButton spCollect;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TagFlowLayout tagGood;

  @NonNull
  public final TagFlowLayout tagType;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvFeedNum;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvHzNum;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPromise;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTeamNum;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewBb;

  @NonNull
  public final View viewClose;

  @NonNull
  public final View viewOpen;

  @NonNull
  public final ViewPager viewpagerHome;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null; the
   * constructor itself checks nothing and only stores its arguments.
   */
  private ActivityWorkerDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView head, @NonNull ImageView iconBack,
      @NonNull ImageView imgOpen, @NonNull MagicIndicator indicator, @NonNull TextView name,
      @NonNull SuperButton spCollect, @NonNull TextView t1, @NonNull TextView t2,
      @NonNull TextView t3, @NonNull TextView t4, @NonNull TagFlowLayout tagGood,
      @NonNull TagFlowLayout tagType, @NonNull TextView tvClose, @NonNull TextView tvFeedNum,
      @NonNull TextView tvGood, @NonNull TextView tvHzNum, @NonNull TextView tvIntro,
      @NonNull TextView tvOrderNum, @NonNull TextView tvPromise, @NonNull TextView tvStart,
      @NonNull TextView tvTeamNum, @NonNull TextView tvType, @NonNull View view1,
      @NonNull View viewBb, @NonNull View viewClose, @NonNull View viewOpen,
      @NonNull ViewPager viewpagerHome) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.head = head;
    this.iconBack = iconBack;
    this.imgOpen = imgOpen;
    this.indicator = indicator;
    this.name = name;
    this.spCollect = spCollect;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.tagGood = tagGood;
    this.tagType = tagType;
    this.tvClose = tvClose;
    this.tvFeedNum = tvFeedNum;
    this.tvGood = tvGood;
    this.tvHzNum = tvHzNum;
    this.tvIntro = tvIntro;
    this.tvOrderNum = tvOrderNum;
    this.tvPromise = tvPromise;
    this.tvStart = tvStart;
    this.tvTeamNum = tvTeamNum;
    this.tvType = tvType;
    this.view1 = view1;
    this.viewBb = viewBb;
    this.viewClose = viewClose;
    this.viewOpen = viewOpen;
    this.viewpagerHome = viewpagerHome;
  }

  /**
   * Satisfies ViewBinding.getRoot with a narrower return type, so callers get the ConstraintLayout
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attaching, leaving the caller to place the
   * returned root wherever it is needed.
   */
  @NonNull
  public static ActivityWorkerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's layout
    // params from the parent without adding the root yet, so the addView below is the only
    // attachment.
    View root = inflater.inflate(R.layout.activity_worker_details, parent, false);
    // A true attachToParent with a null parent reaches parent.addView and fails with
    // NullPointerException, so a parent is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws for a missing child, the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Children are resolved in declaration order inside the labelled block. The first null lookup
   * breaks out with id still set to that view, so later views are not looked up and only the first
   * missing one is named. findViewById searches rootView and its descendants, so if an id is
   * duplicated in the tree, the first match found is used.
   */
  @NonNull
  public static ActivityWorkerDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.img_open;
      ImageView imgOpen = rootView.findViewById(id);
      if (imgOpen == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sp_collect;
      SuperButton spCollect = rootView.findViewById(id);
      if (spCollect == null) {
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

      id = R.id.t3;
      TextView t3 = rootView.findViewById(id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = rootView.findViewById(id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.tag_good;
      TagFlowLayout tagGood = rootView.findViewById(id);
      if (tagGood == null) {
        break missingId;
      }

      id = R.id.tag_type;
      TagFlowLayout tagType = rootView.findViewById(id);
      if (tagType == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_feedNum;
      TextView tvFeedNum = rootView.findViewById(id);
      if (tvFeedNum == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = rootView.findViewById(id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_hzNum;
      TextView tvHzNum = rootView.findViewById(id);
      if (tvHzNum == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_orderNum;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_promise;
      TextView tvPromise = rootView.findViewById(id);
      if (tvPromise == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_teamNum;
      TextView tvTeamNum = rootView.findViewById(id);
      if (tvTeamNum == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_bb;
      View viewBb = rootView.findViewById(id);
      if (viewBb == null) {
        break missingId;
      }

      id = R.id.view_close;
      View viewClose = rootView.findViewById(id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.view_open;
      View viewOpen = rootView.findViewById(id);
      if (viewOpen == null) {
        break missingId;
      }

      id = R.id.viewpager_home;
      ViewPager viewpagerHome = rootView.findViewById(id);
      if (viewpagerHome == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the passed root to be a
      // ConstraintLayout; any other root type throws ClassCastException here, after all children
      // were found.
      return new ActivityWorkerDetailsBinding((ConstraintLayout) rootView, barrier, head, iconBack,
          imgOpen, indicator, name, spCollect, t1, t2, t3, t4, tagGood, tagType, tvClose, tvFeedNum,
          tvGood, tvHzNum, tvIntro, tvOrderNum, tvPromise, tvStart, tvTeamNum, tvType, view1,
          viewBb, viewClose, viewOpen, viewpagerHome);
    }
    // Reached only through a break. getResourceName turns the integer id into a package:type/entry
    // name. For example, if no view with id tv_good exists, the lookups up to tv_feedNum succeed,
    // id is left as R.id.tv_good, and the message ends with id/tv_good.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
