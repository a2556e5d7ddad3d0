/*
 * Binds the views of the activity_work_behavior1 layout: a MyEditView, a RadioGroup with
 * RadioButtons, a RecyclerView, several TextViews and an included title section. The inflate
 * overloads build the tree and pass its root to bind. bind finds each id in a fixed order. It
 * either builds the binding from all of them or throws for the first one missing. The binding
 * keeps only final references and no other state.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;
import com.talteto.app_user.widget.MyEditView;

public final class ActivityWorkBehavior1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's MyEditView, so the view under edit_reason must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final MyEditView editReason;

  @NonNull
  public final RadioButton r1;

  @NonNull
  public final RadioButton r2;

  @NonNull
  public final RecyclerView recycle11;

  @NonNull
  public final RadioGroup rg1;

  @NonNull
  public final TextView spEnsure;

  @NonNull
  public final TextView t11;

  @NonNull
  public final TextView t12;

  @NonNull
  public final ItemTitleBinding title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  private ActivityWorkBehavior1Binding(@NonNull ConstraintLayout rootView,
      @NonNull MyEditView editReason, @NonNull RadioButton r1, @NonNull RadioButton r2,
      @NonNull RecyclerView recycle11, @NonNull RadioGroup rg1, @NonNull TextView spEnsure,
      @NonNull TextView t11, @NonNull TextView t12, @NonNull ItemTitleBinding title,
      @NonNull TextView title1, @NonNull TextView title2) {
    this.rootView = rootView;
    this.editReason = editReason;
    this.r1 = r1;
    this.r2 = r2;
    this.recycle11 = recycle11;
    this.rg1 = rg1;
    this.spEnsure = spEnsure;
    this.t11 = t11;
    this.t12 = t12;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkBehavior1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkBehavior1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the layout root itself is returned; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_work_behavior1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkBehavior1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here with id set to the missing view, and views later in the
    // order are not checked.
    missingId: {
      id = R.id.edit_reason;
      MyEditView editReason = rootView.findViewById(id);
      if (editReason == null) {
        break missingId;
      }

      id = R.id.r1;
      RadioButton r1 = rootView.findViewById(id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.r2;
      RadioButton r2 = rootView.findViewById(id);
      if (r2 == null) {
        break missingId;
      }

      id = R.id.recycle_11;
      RecyclerView recycle11 = rootView.findViewById(id);
      if (recycle11 == null) {
        break missingId;
      }

      // Each view is looked up separately by id, so bind does not check how the radio views are
      // nested inside one another.
      id = R.id.rg1;
      RadioGroup rg1 = rootView.findViewById(id);
      if (rg1 == null) {
        break missingId;
      }

      id = R.id.sp_ensure;
      TextView spEnsure = rootView.findViewById(id);
      if (spEnsure == null) {
        break missingId;
      }

      id = R.id.t11;
      TextView t11 = rootView.findViewById(id);
      if (t11 == null) {
        break missingId;
      }

      id = R.id.t12;
      TextView t12 = rootView.findViewById(id);
      if (t12 == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title binding is built as soon as the title is found, before title1 and title2 are
      // looked up; if ItemTitleBinding.bind throws, those later lookups never run.
      ItemTitleBinding binding_title = ItemTitleBinding.bind(title);

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      // Reached only once all eleven views are found.
      return new ActivityWorkBehavior1Binding((ConstraintLayout) rootView, editReason, r1, r2,
          recycle11, rg1, spEnsure, t11, t12, binding_title, title1, title2);
    }
    // Names the first missing id by its full resource name, for example one ending in id/title1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
