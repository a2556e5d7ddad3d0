/*
 * Wraps the activity_zc_details layout in an object whose final fields hold its child views, so
 * callers look each view up once instead of calling findViewById repeatedly. Both inflate
 * overloads end in bind, which resolves every id under the given root and either builds the
 * binding or throws, naming the first id it could not find. The layout root must be a
 * NestedScrollView, and getRoot returns it with that type. Fields are set once in the private
 * constructor and never change, so a binding stays tied to the view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;
import com.just.agentweb.AgentWebView;

public final class ActivityZcDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot with its NestedScrollView
   * type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView cTime;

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
  public final View lineSuccess;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView price1;

  @NonNull
  public final TextView price2;

  @NonNull
  public final RecyclerView recycleImage;

  @NonNull
  public final RecyclerView recycleVideo;

  @NonNull
  public final TextView role;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tt;

  @NonNull
  public final TextView tt1;

  @NonNull
  public final TextView tt2;

  @NonNull
  public final AgentWebView tt4;

  @NonNull
  public final TextView tt5;

  @NonNull
  public final TextView tt7;

  @NonNull
  public final TextView tt8;

  @NonNull
  public final TextView ttctime;

  @NonNull
  public final TextView ttrole;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final TextView zcContent;

  @NonNull
  public final TextView zcTitle;

  @NonNull
  public final TextView zcType;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; it just stores each reference.
   */
  private ActivityZcDetailsBinding(@NonNull NestedScrollView rootView, @NonNull TextView cTime,
      @NonNull View dot, @NonNull ImageView iconBack, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull View lineSuccess,
      @NonNull TextView price, @NonNull TextView price1, @NonNull TextView price2,
      @NonNull RecyclerView recycleImage, @NonNull RecyclerView recycleVideo, @NonNull TextView role,
      @NonNull TextView time, @NonNull TextView title, @NonNull TextView tt, @NonNull TextView tt1,
      @NonNull TextView tt2, @NonNull AgentWebView tt4, @NonNull TextView tt5,
      @NonNull TextView tt7, @NonNull TextView tt8, @NonNull TextView ttctime,
      @NonNull TextView ttrole, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull TextView zcContent, @NonNull TextView zcTitle, @NonNull TextView zcType) {
    this.rootView = rootView;
    this.cTime = cTime;
    this.dot = dot;
    this.iconBack = iconBack;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.lineSuccess = lineSuccess;
    this.price = price;
    this.price1 = price1;
    this.price2 = price2;
    this.recycleImage = recycleImage;
    this.recycleVideo = recycleVideo;
    this.role = role;
    this.time = time;
    this.title = title;
    this.tt = tt;
    this.tt1 = tt1;
    this.tt2 = tt2;
    this.tt4 = tt4;
    this.tt5 = tt5;
    this.tt7 = tt7;
    this.tt8 = tt8;
    this.ttctime = ttctime;
    this.ttrole = ttrole;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.zcContent = zcContent;
    this.zcTitle = zcTitle;
    this.zcType = zcType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ActivityZcDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false and adds the view by hand afterwards, so bind receives the
   * layout's own root rather than the parent, which LayoutInflater returns when it attaches. A
   * non-null parent still supplies layout params for the root. attachToParent true with a null
   * parent fails with a NullPointerException at addView.
   */
  @NonNull
  public static ActivityZcDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zc_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and returns a binding only when
   * all are present. findViewById searches the whole subtree, so views need not be direct
   * children.
   */
  @NonNull
  public static ActivityZcDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below and skips the constructor, so
    // reaching the return means every view was found.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed; if
      // img_2 is absent, id is R.id.img_2 and the lookups after it are never tried.
      id = R.id.c_time;
      TextView cTime = rootView.findViewById(R.id.c_time);
      if (cTime == null) {
        break missingId;
      }

      id = R.id.dot;
      View dot = rootView.findViewById(R.id.dot);
      if (dot == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = rootView.findViewById(R.id.icon_back);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = rootView.findViewById(R.id.img_1);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = rootView.findViewById(R.id.img_2);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = rootView.findViewById(R.id.img_3);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.line_success;
      View lineSuccess = rootView.findViewById(R.id.line_success);
      if (lineSuccess == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.price1;
      TextView price1 = rootView.findViewById(R.id.price1);
      if (price1 == null) {
        break missingId;
      }

      id = R.id.price2;
      TextView price2 = rootView.findViewById(R.id.price2);
      if (price2 == null) {
        break missingId;
      }

      id = R.id.recycle_image;
      RecyclerView recycleImage = rootView.findViewById(R.id.recycle_image);
      if (recycleImage == null) {
        break missingId;
      }

      id = R.id.recycle_video;
      RecyclerView recycleVideo = rootView.findViewById(R.id.recycle_video);
      if (recycleVideo == null) {
        break missingId;
      }

      id = R.id.role;
      TextView role = rootView.findViewById(R.id.role);
      if (role == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.tt;
      TextView tt = rootView.findViewById(R.id.tt);
      if (tt == null) {
        break missingId;
      }

      id = R.id.tt1;
      TextView tt1 = rootView.findViewById(R.id.tt1);
      if (tt1 == null) {
        break missingId;
      }

      id = R.id.tt2;
      TextView tt2 = rootView.findViewById(R.id.tt2);
      if (tt2 == null) {
        break missingId;
      }

      id = R.id.tt4;
      AgentWebView tt4 = rootView.findViewById(R.id.tt4);
      if (tt4 == null) {
        break missingId;
      }

      id = R.id.tt5;
      TextView tt5 = rootView.findViewById(R.id.tt5);
      if (tt5 == null) {
        break missingId;
      }

      id = R.id.tt7;
      TextView tt7 = rootView.findViewById(R.id.tt7);
      if (tt7 == null) {
        break missingId;
      }

      id = R.id.tt8;
      TextView tt8 = rootView.findViewById(R.id.tt8);
      if (tt8 == null) {
        break missingId;
      }

      id = R.id.ttctime;
      TextView ttctime = rootView.findViewById(R.id.ttctime);
      if (ttctime == null) {
        break missingId;
      }

      id = R.id.ttrole;
      TextView ttrole = rootView.findViewById(R.id.ttrole);
      if (ttrole == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(R.id.view_line1);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(R.id.view_line2);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.zc_content;
      TextView zcContent = rootView.findViewById(R.id.zc_content);
      if (zcContent == null) {
        break missingId;
      }

      id = R.id.zc_title;
      TextView zcTitle = rootView.findViewById(R.id.zc_title);
      if (zcTitle == null) {
        break missingId;
      }

      id = R.id.zc_type;
      TextView zcType = rootView.findViewById(R.id.zc_type);
      if (zcType == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView and throws ClassCastException
      // otherwise. Arguments follow the constructor's parameter order, which must stay aligned
      // when views are added or removed.
      return new ActivityZcDetailsBinding((NestedScrollView) rootView, cTime, dot, iconBack, img1,
          img2, img3, lineSuccess, price, price1, price2, recycleImage, recycleVideo, role, time,
          title, tt, tt1, tt2, tt4, tt5, tt7, tt8, ttctime, ttrole, viewLine1, viewLine2, zcContent,
          zcTitle, zcType);
    }
    // getResourceName returns the full package:type/entry form, so a missing img_2 is reported
    // with a name ending in id/img_2. Only the first missing id is reported, even if later ones
    // are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
