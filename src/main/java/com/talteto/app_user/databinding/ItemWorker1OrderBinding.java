/*
 * Gives typed access to the item_worker1_order layout: a ConstraintLayout root holding a
 * constraint Group, three SuperButtons, ten text views and two plain View fields. inflate builds
 * the tree and calls bind. bind resolves sixteen child ids in the order the fields are declared
 * and throws a NullPointerException naming the first one it cannot find, so a returned binding has
 * every field set. The root is stored twice, privately for getRoot and publicly as rootView, and
 * both hold the same object.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.talteto.app_user.R;

public final class ItemWorker1OrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * A ConstraintLayout Group applies visibility changes to every view it references, so setting
   * its visibility shows or hides those views together.
   */
  @NonNull
  public final Group cancelGroup;

  @NonNull
  public final View line;

  /**
   * Not found by a child lookup: bind fills it by casting the root itself.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SuperButton sp;

  @NonNull
  public final SuperButton spEnd;

  @NonNull
  public final SuperButton spStart;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWorker;

  @NonNull
  public final TextView tvXs;

  /**
   * A plain View, like line, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewSp;

  private ItemWorker1OrderBinding(@NonNull ConstraintLayout rootView_, @NonNull Group cancelGroup,
      @NonNull View line, @NonNull ConstraintLayout rootView, @NonNull SuperButton sp,
      @NonNull SuperButton spEnd, @NonNull SuperButton spStart, @NonNull TextView tvAddress,
      @NonNull TextView tvDate, @NonNull TextView tvDistance, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvPrice, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvWorker, @NonNull TextView tvXs,
      @NonNull View viewSp) {
    this.rootView_ = rootView_;
    this.cancelGroup = cancelGroup;
    this.line = line;
    this.rootView = rootView;
    this.sp = sp;
    this.spEnd = spEnd;
    this.spStart = spStart;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvWorker = tvWorker;
    this.tvXs = tvXs;
    this.viewSp = viewSp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemWorker1OrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorker1OrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching is done below, so true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_worker1_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorker1OrderBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel_group;
      Group cancelGroup = rootView.findViewById(R.id.cancel_group);
      if (cancelGroup == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      // This root cast sits after the first two lookups, so a missing cancel_group or line is
      // reported before a wrong root type can throw ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.sp;
      // SuperButton is assigned from the generic findViewById, so a view of an unrelated class
      // under this id throws ClassCastException rather than the missing-view exception.
      SuperButton sp = rootView.findViewById(R.id.sp);
      if (sp == null) {
        break missingId;
      }

      id = R.id.sp_end;
      SuperButton spEnd = rootView.findViewById(R.id.sp_end);
      if (spEnd == null) {
        break missingId;
      }

      id = R.id.sp_start;
      SuperButton spStart = rootView.findViewById(R.id.sp_start);
      if (spStart == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(R.id.tv_distance);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(R.id.tv_number);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_worker;
      TextView tvWorker = rootView.findViewById(R.id.tv_worker);
      if (tvWorker == null) {
        break missingId;
      }

      // Each failed check jumps past the labeled block with id still naming this lookup; for
      // example, if tv_xs alone is missing, every earlier lookup passes and the message carries
      // the tv_xs resource name.
      id = R.id.tv_xs;
      TextView tvXs = rootView.findViewById(R.id.tv_xs);
      if (tvXs == null) {
        break missingId;
      }

      id = R.id.view_sp;
      View viewSp = rootView.findViewById(R.id.view_sp);
      if (viewSp == null) {
        break missingId;
      }

      // The first and fourth arguments are the same root view, once as getRoot's backing field and
      // once as the public rootView.
      return new ItemWorker1OrderBinding((ConstraintLayout) rootView, cancelGroup, line, layout, sp,
          spEnd, spStart, tvAddress, tvDate, tvDistance, tvName, tvNumber, tvPrice, tvStatus,
          tvTime, tvWorker, tvXs, viewSp);
    }
    // Reached only through a break; getResourceName turns the saved id into the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
