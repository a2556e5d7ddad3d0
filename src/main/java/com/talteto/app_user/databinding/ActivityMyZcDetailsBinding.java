/*
 * Binds the my_zc details layout, whose root is a NestedScrollView. It exposes seventeen child
 * views: text fields, three images, separator views, a SuperButton and two RecyclerViews. inflate
 * builds the tree from the layout resource and hands the root to bind. bind fetches each child by
 * id in a fixed order, stops at the first absent one and throws with that id's resource name. Only
 * when every lookup succeeds does it call the private constructor, so every field of an instance
 * is non-null and all of them come from the same view tree.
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

import com.allen.library.SuperButton;
import com.talteto.app_user.R;

public final class ActivityMyZcDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View dot;

  @NonNull
  public final SuperButton feedBack;

  @NonNull
  public final TextView fkContent;

  @NonNull
  public final TextView fkTitle;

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
  public final RecyclerView recycleVideo;

  @NonNull
  public final RecyclerView recycleVideo1;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final TextView zcContent;

  @NonNull
  public final TextView zcTitle;

  @NonNull
  public final TextView zcType;

  /**
   * The parameters arrive in the same order in which bind looks the views up; bind is the only
   * caller.
   */
  private ActivityMyZcDetailsBinding(@NonNull NestedScrollView rootView, @NonNull View dot,
      @NonNull SuperButton feedBack, @NonNull TextView fkContent, @NonNull TextView fkTitle,
      @NonNull ImageView iconBack, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull View lineSuccess, @NonNull RecyclerView recycleVideo,
      @NonNull RecyclerView recycleVideo1, @NonNull TextView title, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3, @NonNull TextView zcContent,
      @NonNull TextView zcTitle, @NonNull TextView zcType) {
    // The root is kept private and exposed only through getRoot, which returns it as a
    // NestedScrollView.
    this.rootView = rootView;
    this.dot = dot;
    this.feedBack = feedBack;
    this.fkContent = fkContent;
    this.fkTitle = fkTitle;
    this.iconBack = iconBack;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.lineSuccess = lineSuccess;
    this.recycleVideo = recycleVideo;
    this.recycleVideo1 = recycleVideo1;
    this.title = title;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.zcContent = zcContent;
    this.zcTitle = zcTitle;
    this.zcType = zcType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyZcDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyZcDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view; with true, LayoutInflater would return the
    // parent, and the NestedScrollView cast in bind would fail.
    View root = inflater.inflate(R.layout.activity_my_zc_details, parent, false);
    // A true flag with a null parent throws here, because addView is called on parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyZcDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // The block runs the lookups in order and leaves at the first null, with id pointing at that
    // view. For example, if dot, feedBack and fk_content exist but fk_title does not, the exit
    // happens with id equal to R.id.fk_title, and the fourteen remaining lookups are skipped.
    missingId: {
      id = R.id.dot;
      View dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      // findViewById infers SuperButton from the assignment. A view of another class under this id
      // fails with ClassCastException here rather than reaching the null check.
      id = R.id.feedBack;
      SuperButton feedBack = rootView.findViewById(id);
      if (feedBack == null) {
        break missingId;
      }

      id = R.id.fk_content;
      TextView fkContent = rootView.findViewById(id);
      if (fkContent == null) {
        break missingId;
      }

      id = R.id.fk_title;
      TextView fkTitle = rootView.findViewById(id);
      if (fkTitle == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      // The three images are checked one by one, so an error names the exact missing image id.
      id = R.id.img_1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.line_success;
      View lineSuccess = rootView.findViewById(id);
      if (lineSuccess == null) {
        break missingId;
      }

      // The two RecyclerViews have separate ids and are bound as independent fields.
      id = R.id.recycle_video;
      RecyclerView recycleVideo = rootView.findViewById(id);
      if (recycleVideo == null) {
        break missingId;
      }

      id = R.id.recycle_video1;
      RecyclerView recycleVideo1 = rootView.findViewById(id);
      if (recycleVideo1 == null) {
        break missingId;
      }

      // In this layout R.id.title is a TextView, not an included title layout as on the list
      // screens, so it is stored directly without a nested binding.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.zc_content;
      TextView zcContent = rootView.findViewById(id);
      if (zcContent == null) {
        break missingId;
      }

      id = R.id.zc_title;
      TextView zcTitle = rootView.findViewById(id);
      if (zcTitle == null) {
        break missingId;
      }

      id = R.id.zc_type;
      TextView zcType = rootView.findViewById(id);
      if (zcType == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView, or it throws ClassCastException.
      return new ActivityMyZcDetailsBinding((NestedScrollView) rootView, dot, feedBack, fkContent,
          fkTitle, iconBack, img1, img2, img3, lineSuccess, recycleVideo, recycleVideo1, title,
          viewLine1, viewLine2, viewLine3, zcContent, zcTitle, zcType);
    }
    // getResourceName converts the failing numeric id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
