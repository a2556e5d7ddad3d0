/*
 * Binds the newest-order layout: an included title, exposed through its ItemTitleBinding, and a
 * RecyclerView, held under a ConstraintLayout root. inflate creates the tree and passes its root
 * to bind. bind checks each view in turn and either builds the instance or throws, naming the
 * first missing id.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;

public final class ActivityNewestOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemTitleBinding itemTitle;

  @NonNull
  public final RecyclerView recycleNewestOrder;

  private ActivityNewestOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemTitleBinding itemTitle, @NonNull RecyclerView recycleNewestOrder) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.recycleNewestOrder = recycleNewestOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewestOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewestOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself; with true, the returned view would be the parent, and
    // bind would search from the wrong view.
    View root = inflater.inflate(R.layout.activity_newest_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewestOrderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_title;
      View itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }
      // The nested bind runs before the RecyclerView lookup. If a view inside the title layout is
      // missing, that error is reported even when recycle_newest_order is also absent.
      ItemTitleBinding binding_itemTitle = ItemTitleBinding.bind(itemTitle);

      id = R.id.recycle_newest_order;
      RecyclerView recycleNewestOrder = rootView.findViewById(id);
      if (recycleNewestOrder == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ActivityNewestOrderBinding((ConstraintLayout) rootView, binding_itemTitle,
          recycleNewestOrder);
    }
    // The message names the id held at the break, which is the first of the two lookups that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
