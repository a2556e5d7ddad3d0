/*
 * Binds the activity_order_say layout to typed fields so callers reach its views without their own
 * lookups. inflate builds the view tree from that layout and passes its root to bind. bind
 * resolves each required child by id and hands them all to the private constructor. bind can also
 * wrap a tree inflated elsewhere, but that tree's root must be a LinearLayout holding every listed
 * id with a compatible view type; otherwise it throws rather than return a partial binding.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;
import com.talteto.app_user.widget.MyEditView;

public final class ActivityOrderSayBinding implements ViewBinding {
  /**
   * Returned by getRoot to satisfy ViewBinding; its LinearLayout type rests on the cast done in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editPrice;

  /**
   * Typed as the app's MyEditView, so the view with id edit_reason must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MyEditView editReason;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView iconRight;

  @NonNull
  public final TextView iconTitle;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final RadioButton r1;

  @NonNull
  public final RadioButton r2;

  @NonNull
  public final RadioGroup raReason;

  @NonNull
  public final RecyclerView recycle1;

  @NonNull
  public final RecyclerView recycle2;

  @NonNull
  public final RadioGroup rg1;

  @NonNull
  public final TextView spEnsure;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  /**
   * Private, so every instance comes from bind, which calls it only once all twenty lookups have
   * returned a view; the references are stored as given.
   */
  private ActivityOrderSayBinding(@NonNull LinearLayout rootView, @NonNull EditText editPrice,
      @NonNull MyEditView editReason, @NonNull ImageView iconBack, @NonNull TextView iconRight,
      @NonNull TextView iconTitle, @NonNull View line, @NonNull View line1,
      @NonNull RadioButton r1, @NonNull RadioButton r2, @NonNull RadioGroup raReason,
      @NonNull RecyclerView recycle1, @NonNull RecyclerView recycle2, @NonNull RadioGroup rg1,
      @NonNull TextView spEnsure, @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t3,
      @NonNull TextView t4, @NonNull TextView tv5, @NonNull TextView tv6) {
    this.rootView = rootView;
    this.editPrice = editPrice;
    this.editReason = editReason;
    this.iconBack = iconBack;
    this.iconRight = iconRight;
    this.iconTitle = iconTitle;
    this.line = line;
    this.line1 = line1;
    this.r1 = r1;
    this.r2 = r2;
    this.raReason = raReason;
    this.recycle1 = recycle1;
    this.recycle2 = recycle2;
    this.rg1 = rg1;
    this.spEnsure = spEnsure;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root in the XML are not turned into
   * layout parameters.
   */
  @NonNull
  public static ActivityOrderSayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters that suit it. Attachment
    // is kept false and done by addView below, because inflating with attach true would return the
    // parent instead of the layout root that bind needs. attachToParent true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_order_say, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in a fixed order and stops at the first null, so when several ids are missing
   * only the earliest in this order appears in the exception. Each lookup searches rootView and
   * its descendants. Because the return type is inferred, a view of the wrong class fails with a
   * ClassCastException at its assignment rather than yielding null.
   */
  @NonNull
  public static ActivityOrderSayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it still names the view that came
      // back null.
      id = R.id.edit_price;
      EditText editPrice = rootView.findViewById(id);
      if (editPrice == null) {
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

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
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

      id = R.id.ra_reason;
      RadioGroup raReason = rootView.findViewById(id);
      if (raReason == null) {
        break missingId;
      }

      id = R.id.recycle_1;
      RecyclerView recycle1 = rootView.findViewById(id);
      if (recycle1 == null) {
        break missingId;
      }

      id = R.id.recycle_2;
      RecyclerView recycle2 = rootView.findViewById(id);
      if (recycle2 == null) {
        break missingId;
      }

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

      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = rootView.findViewById(id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = rootView.findViewById(id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = rootView.findViewById(id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      // The cast is checked last: a tree whose root is not a LinearLayout fails here with a
      // ClassCastException even though every child was found.
      return new ActivityOrderSayBinding((LinearLayout) rootView, editPrice, editReason, iconBack,
          iconRight, iconTitle, line, line1, r1, r2, raReason, recycle1, recycle2, rg1, spEnsure,
          t1, t2, t3, t4, tv5, tv6);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name,
    // ending in id/edit_price when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
