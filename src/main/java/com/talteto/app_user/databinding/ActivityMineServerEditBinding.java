/*
 * Binds the activity_mine_server_edit layout, an EditText, a size TextView and a nested title, to
 * final fields. inflate builds the layout and hands its root to bind, which checks each required
 * ID and throws for the first one not found.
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

import com.talteto.app_user.R;

public final class ActivityMineServerEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ItemTitleBinding title;

  @NonNull
  public final TextView tvSize;

  private ActivityMineServerEditBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edit,
      @NonNull ItemTitleBinding title, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.edit = edit;
    this.title = title;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineServerEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineServerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_mine_server_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineServerEditBinding bind(@NonNull View rootView) {
    int id;
    // The title is checked between edit and tv_size, so if both title and tv_size are missing,
    // only title is reported.
    missingId: {
      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // ItemTitleBinding.bind is called before tv_size is looked up, so a failure inside the title
      // subtree surfaces first.
      ItemTitleBinding binding_title = ItemTitleBinding.bind(title);

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityMineServerEditBinding((ConstraintLayout) rootView, edit, binding_title,
          tvSize);
    }
    // This converts the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
