/*
 * Wraps the activity_feed_back layout, rooted in a LinearLayoutCompat, with sixteen view
 * references: five RadioButtons, the RadioGroup field recycleReason, a MyEditView, a
 * BGASortableNinePhotoLayout, two images, five text views and one plain view. Unlike the other
 * layouts here, it holds no nested title binding; icon_back, icon_right and icon_title are found
 * as direct views. bind resolves all sixteen ids in field order and stops at the first missing one
 * with a NullPointerException. The inflate methods only inflate the layout and pass its root to
 * bind.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.talteto.app_user.R;
import com.talteto.app_user.widget.MyEditView;

public final class ActivityFeedBackBinding implements ViewBinding {
@NonNull
private final LinearLayoutCompat rootView;

@NonNull
public final RadioButton checkR1;

@NonNull
public final RadioButton checkR2;

@NonNull
public final RadioButton checkR3;

@NonNull
public final RadioButton checkR4;

@NonNull
public final RadioButton checkR5;

@NonNull
public final MyEditView editReason;

@NonNull
public final ImageView iconBack;

@NonNull
public final TextView iconRight;

@NonNull
public final TextView iconTitle;

@NonNull
public final ImageView imgClose1;

@NonNull
public final View line1;

@NonNull
public final RadioGroup recycleReason;

@NonNull
public final BGASortableNinePhotoLayout selectFeed;

@NonNull
public final TextView spEnsure;

@NonNull
public final TextView tv1;

@NonNull
public final TextView tv2;

/**
 * Private, with bind as the only caller, which passes the arguments in field order; adding a view
 * means updating this parameter list, the assignments and that call together.
 */
private ActivityFeedBackBinding(@NonNull LinearLayoutCompat rootView,
    @NonNull RadioButton checkR1, @NonNull RadioButton checkR2, @NonNull RadioButton checkR3,
    @NonNull RadioButton checkR4, @NonNull RadioButton checkR5,
    @NonNull MyEditView editReason, @NonNull ImageView iconBack, @NonNull TextView iconRight,
    @NonNull TextView iconTitle, @NonNull ImageView imgClose1, @NonNull View line1,
    @NonNull RadioGroup recycleReason, @NonNull BGASortableNinePhotoLayout selectFeed,
    @NonNull TextView spEnsure, @NonNull TextView tv1, @NonNull TextView tv2) {
  this.rootView = rootView;
  this.checkR1 = checkR1;
  this.checkR2 = checkR2;
  this.checkR3 = checkR3;
  this.checkR4 = checkR4;
  this.checkR5 = checkR5;
  this.editReason = editReason;
  this.iconBack = iconBack;
  this.iconRight = iconRight;
  this.iconTitle = iconTitle;
  this.imgClose1 = imgClose1;
  this.line1 = line1;
  this.recycleReason = recycleReason;
  this.selectFeed = selectFeed;
  this.spEnsure = spEnsure;
  this.tv1 = tv1;
  this.tv2 = tv2;
}

@Override
@NonNull
public LinearLayoutCompat getRoot() {
  return rootView;
}

@NonNull
public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // A given parent supplies layout params for the root, but the view is added to it only if
  // attachToParent is true, and in that case parent must be non-null.
  View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityFeedBackBinding bind(@NonNull View rootView) {
  int id;
  // Lookups run in field order, so when several ids are absent only the first is reported; for
  // instance, a layout missing both check_r3 and tv2 fails naming check_r3.
  missingId: {
    id = R.id.check_r1;
    RadioButton checkR1 = rootView.findViewById(id);
    if (checkR1 == null) {
      break missingId;
    }

    id = R.id.check_r2;
    RadioButton checkR2 = rootView.findViewById(id);
    if (checkR2 == null) {
      break missingId;
    }

    id = R.id.check_r3;
    RadioButton checkR3 = rootView.findViewById(id);
    if (checkR3 == null) {
      break missingId;
    }

    id = R.id.check_r4;
    RadioButton checkR4 = rootView.findViewById(id);
    if (checkR4 == null) {
      break missingId;
    }

    id = R.id.check_r5;
    RadioButton checkR5 = rootView.findViewById(id);
    if (checkR5 == null) {
      break missingId;
    }

    id = R.id.edit_reason;
    MyEditView editReason = rootView.findViewById(id);
    if (editReason == null) {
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

    id = R.id.img_close1;
    ImageView imgClose1 = rootView.findViewById(id);
    if (imgClose1 == null) {
      break missingId;
    }

    id = R.id.line1;
    View line1 = rootView.findViewById(id);
    if (line1 == null) {
      break missingId;
    }

    // recycle_reason is looked up as a RadioGroup, while the five check_r buttons are found
    // separately from the root, so bind does not depend on them being its children.
    id = R.id.recycle_reason;
    RadioGroup recycleReason = rootView.findViewById(id);
    if (recycleReason == null) {
      break missingId;
    }

    id = R.id.select_feed;
    BGASortableNinePhotoLayout selectFeed = rootView.findViewById(id);
    if (selectFeed == null) {
      break missingId;
    }

    id = R.id.sp_ensure;
    TextView spEnsure = rootView.findViewById(id);
    if (spEnsure == null) {
      break missingId;
    }

    id = R.id.tv1;
    TextView tv1 = rootView.findViewById(id);
    if (tv1 == null) {
      break missingId;
    }

    id = R.id.tv2;
    TextView tv2 = rootView.findViewById(id);
    if (tv2 == null) {
      break missingId;
    }

    // All sixteen lookups succeeded; the root is cast to LinearLayoutCompat, so a layout whose
    // root is another class throws ClassCastException here.
    return new ActivityFeedBackBinding((LinearLayoutCompat) rootView, checkR1, checkR2, checkR3,
        checkR4, checkR5, editReason, iconBack, iconRight, iconTitle, imgClose1, line1,
        recycleReason, selectFeed, spEnsure, tv1, tv2);
  }
  // id still holds the lookup that failed, and getResourceName turns it into a readable
  // package:type/entry name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
