/*
 * Wraps the item_record_list layout, whose root is a CardView holding four TextViews looked up by
 * the ids dz, pj, time and title. inflate builds the layout and passes its root to bind. bind
 * searches for the four ids in that order and stops at the first one not found, throwing a
 * NullPointerException that names it; otherwise it builds the binding from the root and the four
 * views.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;

public final class ItemRecordListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dz;

  @NonNull
  public final TextView pj;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemRecordListBinding(@NonNull CardView rootView, @NonNull TextView dz,
      @NonNull TextView pj, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.dz = dz;
    this.pj = pj;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated CardView rather than parent; attaching
    // is done separately just below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.dz;
      // The local names differ from the fields, but the constructor takes the views by position,
      // so the view found for R.id.dz ends up in the field dz and the one for R.id.pj in pj.
      TextView likeCount = rootView.findViewById(id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.pj;
      TextView commentCount = rootView.findViewById(id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException.
      return new ItemRecordListBinding((CardView) rootView, likeCount, commentCount, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
