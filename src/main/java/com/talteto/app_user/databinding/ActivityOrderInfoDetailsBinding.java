/*
 * Binds the views of the activity_order_info_details layout to typed final fields, so callers can
 * reach each child without looking it up again. Control runs inflate, then bind, then the private
 * constructor. inflate builds the view tree from the layout resource, optionally adds it to a
 * parent, and passes the root to bind. bind looks up every required id under that root and throws
 * as soon as one is absent. The root must be a ConstraintLayout, because bind casts it, and an
 * instance only holds the references it was built with; it never queries the tree again.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.talteto.app_user.R;

/**
 * The constructor is private, so an instance can only come from bind, and bind returns one only
 * after every lookup has found a view; every public field of a returned instance is therefore
 * non-null.
 */
public final class ActivityOrderInfoDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so a layout lacking check_protocol is reported before any other
   * missing view.
   */
  @NonNull
  public final CheckBox checkProtocol;

  /**
   * Bound from R.id.frame_; the resource name carries a trailing underscore that the field name
   * drops, so searches for the id must use the underscored form.
   */
  @NonNull
  public final FrameLayout frame;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references, so
   * callers can show or hide that set through this one field.
   */
  @NonNull
  public final Group groupUser;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView img1;

  /**
   * Bound from R.id.img_1, not R.id.img1, which feeds img1; the two ids differ only by the
   * underscore, so confusing them binds the wrong image.
   */
  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView img41;

  @NonNull
  public final ImageView img51;

  @NonNull
  public final ImageView img61;

  @NonNull
  public final ImageView img71;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View point;

  /**
   * The RecyclerView fields are only located here; no adapter or layout manager is attached, so
   * the caller must set both before any items appear.
   */
  @NonNull
  public final RecyclerView recycle1;

  @NonNull
  public final RecyclerView recycle2;

  @NonNull
  public final RecyclerView recycle3;

  @NonNull
  public final RecyclerView recycle4;

  /**
   * SuperButton comes from com.allen.library; the layout must declare that class for these ids, or
   * bind fails with a ClassCastException at the assignment.
   */
  @NonNull
  public final SuperButton spEnd;

  @NonNull
  public final SuperButton spSh;

  @NonNull
  public final SuperButton spStart;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv23;

  @NonNull
  public final TextView tv24;

  @NonNull
  public final TextView tv25;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tv32;

  @NonNull
  public final TextView tv33;

  @NonNull
  public final TextView tv34;

  @NonNull
  public final TextView tv35;

  @NonNull
  public final TextView tv41;

  @NonNull
  public final TextView tv51;

  @NonNull
  public final TextView tv61;

  @NonNull
  public final TextView tv71;

  @NonNull
  public final TextView tvDh;

  @NonNull
  public final TextView tvDistance;

  /**
   * Typed as View despite the tv prefix, so no TextView methods are reachable through this field
   * or tvLineDistance.
   */
  @NonNull
  public final View tvLinDh;

  @NonNull
  public final View tvLineDistance;

  @NonNull
  public final TextView tvMm;

  @NonNull
  public final TextView tvOrderContent;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderPeople;

  @NonNull
  public final TextView tvOrderPrice;

  /**
   * Bound from R.id.tv_order_price1, which is separate from R.id.tv_order_price.
   */
  @NonNull
  public final TextView tvOrderPrice1;

  @NonNull
  public final TextView tvOrderTips;

  @NonNull
  public final TextView tvPeopleAddress;

  @NonNull
  public final TextView tvPeopleArea;

  @NonNull
  public final TextView tvPeopleMobile;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final TextView tvPriceChinese;

  @NonNull
  public final TextView tvPriceChinese1;

  @NonNull
  public final TextView tvRecycle1;

  @NonNull
  public final TextView tvRecycle2;

  @NonNull
  public final TextView tvRecycle3;

  @NonNull
  public final TextView tvTitle;

  /**
   * view1 through view7 are plain Views, so only View methods apply to them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine1;

  /**
   * Parameters are positional and must follow the argument order of the call at the end of bind;
   * many share a type, so swapping two TextViews would still compile but would bind each field to
   * the other's view.
   */
  private ActivityOrderInfoDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkProtocol, @NonNull FrameLayout frame, @NonNull Group groupUser,
      @NonNull ImageView iconBack, @NonNull ImageView img1, @NonNull ImageView img11,
      @NonNull ImageView img41, @NonNull ImageView img51, @NonNull ImageView img61,
      @NonNull ImageView img71, @NonNull View point, @NonNull RecyclerView recycle1,
      @NonNull RecyclerView recycle2, @NonNull RecyclerView recycle3, @NonNull RecyclerView recycle4,
      @NonNull SuperButton spEnd, @NonNull SuperButton spSh, @NonNull SuperButton spStart,
      @NonNull TextView tv21, @NonNull TextView tv22, @NonNull TextView tv23, @NonNull TextView tv24,
      @NonNull TextView tv25, @NonNull TextView tv31, @NonNull TextView tv32, @NonNull TextView tv33,
      @NonNull TextView tv34, @NonNull TextView tv35, @NonNull TextView tv41, @NonNull TextView tv51,
      @NonNull TextView tv61, @NonNull TextView tv71, @NonNull TextView tvDh,
      @NonNull TextView tvDistance, @NonNull View tvLinDh, @NonNull View tvLineDistance,
      @NonNull TextView tvMm, @NonNull TextView tvOrderContent, @NonNull TextView tvOrderCount,
      @NonNull TextView tvOrderDate, @NonNull TextView tvOrderName, @NonNull TextView tvOrderPeople,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderPrice1, @NonNull TextView tvOrderTips,
      @NonNull TextView tvPeopleAddress, @NonNull TextView tvPeopleArea,
      @NonNull TextView tvPeopleMobile, @NonNull TextView tvPeopleName,
      @NonNull TextView tvPriceChinese, @NonNull TextView tvPriceChinese1,
      @NonNull TextView tvRecycle1, @NonNull TextView tvRecycle2, @NonNull TextView tvRecycle3,
      @NonNull TextView tvTitle, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull View view4, @NonNull View view5, @NonNull View view6, @NonNull View view7,
      @NonNull View viewBottom, @NonNull View viewLine1) {
    // Values are stored without checks; the non-null guarantee comes entirely from bind, the only
    // caller.
    this.rootView = rootView;
    this.checkProtocol = checkProtocol;
    this.frame = frame;
    this.groupUser = groupUser;
    this.iconBack = iconBack;
    this.img1 = img1;
    this.img11 = img11;
    this.img41 = img41;
    this.img51 = img51;
    this.img61 = img61;
    this.img71 = img71;
    this.point = point;
    this.recycle1 = recycle1;
    this.recycle2 = recycle2;
    this.recycle3 = recycle3;
    this.recycle4 = recycle4;
    this.spEnd = spEnd;
    this.spSh = spSh;
    this.spStart = spStart;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv23 = tv23;
    this.tv24 = tv24;
    this.tv25 = tv25;
    this.tv31 = tv31;
    this.tv32 = tv32;
    this.tv33 = tv33;
    this.tv34 = tv34;
    this.tv35 = tv35;
    this.tv41 = tv41;
    this.tv51 = tv51;
    this.tv61 = tv61;
    this.tv71 = tv71;
    this.tvDh = tvDh;
    this.tvDistance = tvDistance;
    this.tvLinDh = tvLinDh;
    this.tvLineDistance = tvLineDistance;
    this.tvMm = tvMm;
    this.tvOrderContent = tvOrderContent;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderName = tvOrderName;
    this.tvOrderPeople = tvOrderPeople;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderPrice1 = tvOrderPrice1;
    this.tvOrderTips = tvOrderTips;
    this.tvPeopleAddress = tvPeopleAddress;
    this.tvPeopleArea = tvPeopleArea;
    this.tvPeopleMobile = tvPeopleMobile;
    this.tvPeopleName = tvPeopleName;
    this.tvPriceChinese = tvPriceChinese;
    this.tvPriceChinese1 = tvPriceChinese1;
    this.tvRecycle1 = tvRecycle1;
    this.tvRecycle2 = tvRecycle2;
    this.tvRecycle3 = tvRecycle3;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.viewBottom = viewBottom;
    this.viewLine1 = viewLine1;
  }

  /**
   * Fulfils the ViewBinding contract by returning the same root that was passed to bind, e.g. for
   * use with setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root's own layout parameters from the
   * XML are not resolved against any parent.
   */
  @NonNull
  public static ActivityOrderInfoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call throws a NullPointerException.
   */
  @NonNull
  public static ActivityOrderInfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so the inflater returns the layout's own root rather
    // than the parent; parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.activity_order_info_details, parent, false);
    // Attaching happens after inflation and before bind; bind searches beneath root, so the
    // attachment does not change which views are found.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes this call throw. When attachToParent is true, root has already been
    // added to parent by then.
    return bind(root);
  }

  /**
   * Each lookup uses findViewById on rootView, which searches it and its descendants; if an id
   * occurs more than once, the first match found is the one bound. Each assignment casts to the
   * field's declared type.
   */
  @NonNull
  public static ActivityOrderInfoDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break leaves this block, skips the return, and reaches the throw below with id still
    // holding the failing lookup. Example: if tv_22 is absent, every lookup through tv_21
    // succeeds, id is set to R.id.tv_22, the null check breaks, and the message names tv_22.
    missingId: {
      id = R.id.check_protocol;
      CheckBox checkProtocol = rootView.findViewById(R.id.check_protocol);
      if (checkProtocol == null) {
        break missingId;
      }

      // Uses the underscored id R.id.frame_; renaming the resource requires changing both this
      // assignment and the lookup.
      id = R.id.frame_;
      FrameLayout frame = rootView.findViewById(R.id.frame_);
      if (frame == null) {
        break missingId;
      }

      id = R.id.group_user;
      Group groupUser = rootView.findViewById(R.id.group_user);
      if (groupUser == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = rootView.findViewById(R.id.icon_back);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(R.id.img1);
      if (img1 == null) {
        break missingId;
      }

      // R.id.img_1 feeds img11, while the lookup above it for R.id.img1 feeds img1.
      id = R.id.img_1;
      ImageView img11 = rootView.findViewById(R.id.img_1);
      if (img11 == null) {
        break missingId;
      }

      id = R.id.img_41;
      ImageView img41 = rootView.findViewById(R.id.img_41);
      if (img41 == null) {
        break missingId;
      }

      id = R.id.img_51;
      ImageView img51 = rootView.findViewById(R.id.img_51);
      if (img51 == null) {
        break missingId;
      }

      id = R.id.img_61;
      ImageView img61 = rootView.findViewById(R.id.img_61);
      if (img61 == null) {
        break missingId;
      }

      id = R.id.img_71;
      ImageView img71 = rootView.findViewById(R.id.img_71);
      if (img71 == null) {
        break missingId;
      }

      // Looked up as View, so this id may belong to any view class in the layout.
      id = R.id.point;
      View point = rootView.findViewById(R.id.point);
      if (point == null) {
        break missingId;
      }

      // Each recycle lookup only checks that the view exists; whether it holds items is settled
      // later by whatever adapter the caller attaches.
      id = R.id.recycle_1;
      RecyclerView recycle1 = rootView.findViewById(R.id.recycle_1);
      if (recycle1 == null) {
        break missingId;
      }

      id = R.id.recycle_2;
      RecyclerView recycle2 = rootView.findViewById(R.id.recycle_2);
      if (recycle2 == null) {
        break missingId;
      }

      id = R.id.recycle_3;
      RecyclerView recycle3 = rootView.findViewById(R.id.recycle_3);
      if (recycle3 == null) {
        break missingId;
      }

      id = R.id.recycle_4;
      RecyclerView recycle4 = rootView.findViewById(R.id.recycle_4);
      if (recycle4 == null) {
        break missingId;
      }

      // Assigning to a SuperButton local casts the result, so a view of another class under sp_end
      // throws ClassCastException here rather than reaching the null check.
      id = R.id.sp_end;
      SuperButton spEnd = rootView.findViewById(R.id.sp_end);
      if (spEnd == null) {
        break missingId;
      }

      id = R.id.sp_sh;
      SuperButton spSh = rootView.findViewById(R.id.sp_sh);
      if (spSh == null) {
        break missingId;
      }

      id = R.id.sp_start;
      SuperButton spStart = rootView.findViewById(R.id.sp_start);
      if (spStart == null) {
        break missingId;
      }

      id = R.id.tv_21;
      TextView tv21 = rootView.findViewById(R.id.tv_21);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv_22;
      TextView tv22 = rootView.findViewById(R.id.tv_22);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv_23;
      TextView tv23 = rootView.findViewById(R.id.tv_23);
      if (tv23 == null) {
        break missingId;
      }

      id = R.id.tv_24;
      TextView tv24 = rootView.findViewById(R.id.tv_24);
      if (tv24 == null) {
        break missingId;
      }

      id = R.id.tv_25;
      TextView tv25 = rootView.findViewById(R.id.tv_25);
      if (tv25 == null) {
        break missingId;
      }

      id = R.id.tv_31;
      TextView tv31 = rootView.findViewById(R.id.tv_31);
      if (tv31 == null) {
        break missingId;
      }

      id = R.id.tv_32;
      TextView tv32 = rootView.findViewById(R.id.tv_32);
      if (tv32 == null) {
        break missingId;
      }

      id = R.id.tv_33;
      TextView tv33 = rootView.findViewById(R.id.tv_33);
      if (tv33 == null) {
        break missingId;
      }

      id = R.id.tv_34;
      TextView tv34 = rootView.findViewById(R.id.tv_34);
      if (tv34 == null) {
        break missingId;
      }

      id = R.id.tv_35;
      TextView tv35 = rootView.findViewById(R.id.tv_35);
      if (tv35 == null) {
        break missingId;
      }

      id = R.id.tv_41;
      TextView tv41 = rootView.findViewById(R.id.tv_41);
      if (tv41 == null) {
        break missingId;
      }

      id = R.id.tv_51;
      TextView tv51 = rootView.findViewById(R.id.tv_51);
      if (tv51 == null) {
        break missingId;
      }

      id = R.id.tv_61;
      TextView tv61 = rootView.findViewById(R.id.tv_61);
      if (tv61 == null) {
        break missingId;
      }

      id = R.id.tv_71;
      TextView tv71 = rootView.findViewById(R.id.tv_71);
      if (tv71 == null) {
        break missingId;
      }

      id = R.id.tv_dh;
      TextView tvDh = rootView.findViewById(R.id.tv_dh);
      if (tvDh == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(R.id.tv_distance);
      if (tvDistance == null) {
        break missingId;
      }

      // tv_lin_dh and tv_line_distance are accepted as any View class, unlike the TextView lookups
      // around them.
      id = R.id.tv_lin_dh;
      View tvLinDh = rootView.findViewById(R.id.tv_lin_dh);
      if (tvLinDh == null) {
        break missingId;
      }

      id = R.id.tv_line_distance;
      View tvLineDistance = rootView.findViewById(R.id.tv_line_distance);
      if (tvLineDistance == null) {
        break missingId;
      }

      id = R.id.tv_mm;
      TextView tvMm = rootView.findViewById(R.id.tv_mm);
      if (tvMm == null) {
        break missingId;
      }

      id = R.id.tv_order_content;
      TextView tvOrderContent = rootView.findViewById(R.id.tv_order_content);
      if (tvOrderContent == null) {
        break missingId;
      }

      id = R.id.tv_order_count;
      TextView tvOrderCount = rootView.findViewById(R.id.tv_order_count);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = rootView.findViewById(R.id.tv_order_date);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = rootView.findViewById(R.id.tv_order_name);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_people;
      TextView tvOrderPeople = rootView.findViewById(R.id.tv_order_people);
      if (tvOrderPeople == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(R.id.tv_order_price);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_price1;
      TextView tvOrderPrice1 = rootView.findViewById(R.id.tv_order_price1);
      if (tvOrderPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_order_tips;
      TextView tvOrderTips = rootView.findViewById(R.id.tv_order_tips);
      if (tvOrderTips == null) {
        break missingId;
      }

      id = R.id.tv_people_address;
      TextView tvPeopleAddress = rootView.findViewById(R.id.tv_people_address);
      if (tvPeopleAddress == null) {
        break missingId;
      }

      id = R.id.tv_people_area;
      TextView tvPeopleArea = rootView.findViewById(R.id.tv_people_area);
      if (tvPeopleArea == null) {
        break missingId;
      }

      id = R.id.tv_people_mobile;
      TextView tvPeopleMobile = rootView.findViewById(R.id.tv_people_mobile);
      if (tvPeopleMobile == null) {
        break missingId;
      }

      id = R.id.tv_people_name;
      TextView tvPeopleName = rootView.findViewById(R.id.tv_people_name);
      if (tvPeopleName == null) {
        break missingId;
      }

      id = R.id.tv_price_chinese;
      TextView tvPriceChinese = rootView.findViewById(R.id.tv_price_chinese);
      if (tvPriceChinese == null) {
        break missingId;
      }

      id = R.id.tv_price_chinese1;
      TextView tvPriceChinese1 = rootView.findViewById(R.id.tv_price_chinese1);
      if (tvPriceChinese1 == null) {
        break missingId;
      }

      id = R.id.tv_recycle1;
      TextView tvRecycle1 = rootView.findViewById(R.id.tv_recycle1);
      if (tvRecycle1 == null) {
        break missingId;
      }

      id = R.id.tv_recycle2;
      TextView tvRecycle2 = rootView.findViewById(R.id.tv_recycle2);
      if (tvRecycle2 == null) {
        break missingId;
      }

      id = R.id.tv_recycle3;
      TextView tvRecycle3 = rootView.findViewById(R.id.tv_recycle3);
      if (tvRecycle3 == null) {
        break missingId;
      }

      // The title lookup follows the same pattern; a missing tv_title is reported only after every
      // earlier view has been found.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(R.id.view3);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(R.id.view4);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(R.id.view5);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(R.id.view6);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(R.id.view7);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(R.id.view_bottom);
      if (viewBottom == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required id resolved to a view.
      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(R.id.view_line1);
      if (viewLine1 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all lookups succeed, so a missing view is
      // reported before a root of the wrong type, which then throws a ClassCastException.
      return new ActivityOrderInfoDetailsBinding((ConstraintLayout) rootView, checkProtocol, frame,
          groupUser, iconBack, img1, img11, img41, img51, img61, img71, point, recycle1, recycle2,
          recycle3, recycle4, spEnd, spSh, spStart, tv21, tv22, tv23, tv24, tv25, tv31, tv32, tv33,
          tv34, tv35, tv41, tv51, tv61, tv71, tvDh, tvDistance, tvLinDh, tvLineDistance, tvMm,
          tvOrderContent, tvOrderCount, tvOrderDate, tvOrderName, tvOrderPeople, tvOrderPrice,
          tvOrderPrice1, tvOrderTips, tvPeopleAddress, tvPeopleArea, tvPeopleMobile, tvPeopleName,
          tvPriceChinese, tvPriceChinese1, tvRecycle1, tvRecycle2, tvRecycle3, tvTitle, view1,
          view2, view3, view4, view5, view6, view7, viewBottom, viewLine1);
    }
    // getResourceName yields the full "package:type/entry" form, e.g.
    // "com.talteto.app_user:id/tv_22", which makes the message identify the exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException rather than a checked exception, so callers need no
    // try block, but one that wants to recover must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
