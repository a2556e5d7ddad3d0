/*
 * Binds the activity_map layout. The layout holds a search EditText, a MapView, an included title
 * layout and a text view. inflate builds the tree and passes the root to bind. bind resolves each
 * child by ID, wraps the included title in its own binding, and stores everything in public final
 * fields. A missing child makes bind throw with the first absent ID, so a returned binding never
 * holds a null view.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.talteto.app_user.R;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ItemTitleBinding title;

  @NonNull
  public final TextView tvOrder;

  private ActivityMapBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editSearch,
      @NonNull MapView mapView, @NonNull ItemTitleBinding title, @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.mapView = mapView;
    this.title = title;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching sets up layout params. addView follows when
    // requested and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in order, and the first null breaks here with id naming it. If only tv_order is
    // missing, the message ends in com.talteto.app_user:id/tv_order.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.map_view;
      // The MapView is assigned by cast, so the element with this ID must be that map class or a
      // subclass.
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title's binding is built before tv_order is checked. If tv_order then turns out to be
      // missing, this binding is dropped and the exception still names tv_order.
      ItemTitleBinding binding_title = ItemTitleBinding.bind(title);

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      // The root is cast, so the layout's top element must be a ConstraintLayout.
      return new ActivityMapBinding((ConstraintLayout) rootView, editSearch, mapView,
          binding_title, tvOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
