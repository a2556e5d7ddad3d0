/*
 * Binds the views of the activity_order_cancel layout to typed fields so callers can skip repeated
 * id lookups. A caller either inflates the layout through one of the inflate overloads, which pass
 * the new tree to bind, or passes an already inflated root straight to bind. bind looks up each
 * required id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. Otherwise it builds an immutable holder whose getRoot returns the layout's root.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;
import com.talteto.app_user.widget.MyEditView;

public final class ActivityOrderCancelBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind fills it by casting the view it was given, so that view must
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyEditView editReason;

  @NonNull
  public final TextView lineTip;

  @NonNull
  public final TextView reasonTv;

  /**
   * The list view under recycle; nothing here sets its adapter or layout manager, so the caller
   * must attach them before it shows any items.
   */
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView spEnsure;

  /**
   * Holds a nested binding for the title view rather than the raw view, so that view's children
   * are reached through title.
   */
  @NonNull
  public final ItemTitleBinding title;

  @NonNull
  public final TextView tvTips;

  private ActivityOrderCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyEditView editReason, @NonNull TextView lineTip, @NonNull TextView reasonTv,
      @NonNull RecyclerView recycle, @NonNull TextView spEnsure, @NonNull ItemTitleBinding title,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.editReason = editReason;
    this.lineTip = lineTip;
    this.reasonTv = reasonTv;
    this.recycle = recycle;
    this.spEnsure = spEnsure;
    this.title = title;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the tree detached, so the caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static ActivityOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which bind needs. The tree is then attached by addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCancelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.edit_reason;
      MyEditView editReason = rootView.findViewById(id);
      if (editReason == null) {
        break missingId;
      }

      id = R.id.line_tip;
      TextView lineTip = rootView.findViewById(id);
      if (lineTip == null) {
        break missingId;
      }

      id = R.id.reason_tv;
      TextView reasonTv = rootView.findViewById(id);
      if (reasonTv == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.sp_ensure;
      TextView spEnsure = rootView.findViewById(id);
      if (spEnsure == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      ItemTitleBinding binding_title = ItemTitleBinding.bind(title);

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only once all seven lookups have returned views.
      return new ActivityOrderCancelBinding((ConstraintLayout) rootView, editReason, lineTip,
          reasonTv, recycle, spEnsure, binding_title, tvTips);
    }
    // Turns the first missing id into its full resource name, such as package:id/reason_tv if that
    // view is absent. The message then names that view even when later ones are also absent, since
    // those are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
