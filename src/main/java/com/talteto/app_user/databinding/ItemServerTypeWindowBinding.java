/*
 * Wraps the item_server_type_window layout: a ConstraintLayout root holding an ImageView (close),
 * two TextViews (ensure, type), a RadioGroup and three CheckBoxes. inflate builds the layout and
 * gives its root to bind, which finds the seven child views by id and stores them in final fields.
 * If any id is absent, bind throws a NullPointerException with the resource name of the first
 * missing one, so a returned binding has every field set.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;

public final class ItemServerTypeWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView ensure;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final CheckBox ra1;

  @NonNull
  public final CheckBox ra2;

  @NonNull
  public final CheckBox ra3;

  @NonNull
  public final TextView type;

  private ItemServerTypeWindowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull TextView ensure, @NonNull RadioGroup group, @NonNull CheckBox ra1,
      @NonNull CheckBox ra2, @NonNull CheckBox ra3, @NonNull TextView type) {
    this.rootView = rootView;
    this.close = close;
    this.ensure = ensure;
    this.group = group;
    this.ra1 = ra1;
    this.ra2 = ra2;
    this.ra3 = ra3;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerTypeWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerTypeWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is this layout's root; when attachToParent is
    // true it is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_server_type_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerTypeWindowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run in the order close, ensure, group, ra_1, ra_2, ra_3, type, and that order
    // decides which id is reported when several are missing.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ensure;
      TextView ensure = rootView.findViewById(id);
      if (ensure == null) {
        break missingId;
      }

      id = R.id.group;
      RadioGroup group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      // The resource ids are ra_1 to ra_3 while the fields are ra1 to ra3, so a renamed layout id
      // must be matched here, not by the field name.
      id = R.id.ra_1;
      CheckBox ra1 = rootView.findViewById(id);
      if (ra1 == null) {
        break missingId;
      }

      id = R.id.ra_2;
      CheckBox ra2 = rootView.findViewById(id);
      if (ra2 == null) {
        break missingId;
      }

      id = R.id.ra_3;
      CheckBox ra3 = rootView.findViewById(id);
      if (ra3 == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // Arguments are matched by position, so their order must follow the constructor's
      // parameters: close, ensure, group, ra1, ra2, ra3, type. The root cast throws
      // ClassCastException for a view that is not a ConstraintLayout.
      return new ItemServerTypeWindowBinding((ConstraintLayout) rootView, close, ensure, group, ra1,
          ra2, ra3, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
