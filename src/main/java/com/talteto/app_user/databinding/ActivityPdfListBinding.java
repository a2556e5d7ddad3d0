/*
 * Binds the activity_pdf_list layout: a RecyclerView found by id plus an included title section,
 * exposed as its own ItemTitleBinding instead of a plain view. inflate delegates to bind, which
 * throws naming the first id it cannot find.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;

public final class ActivityPdfListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPdf;

  /**
   * Nested binding for the title include, so callers reach the views inside it through this field.
   */
  @NonNull
  public final ItemTitleBinding title;

  private ActivityPdfListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPdf,
      @NonNull ItemTitleBinding title) {
    this.rootView = rootView;
    this.rvPdf = rvPdf;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pdf_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rv_pdf;
      RecyclerView rvPdf = rootView.findViewById(id);
      if (rvPdf == null) {
        break missingId;
      }

      // Only the include's own id is checked here; the view is then passed whole to
      // ItemTitleBinding.bind, which builds the nested binding from the views inside it.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      ItemTitleBinding binding_title = ItemTitleBinding.bind(title);

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityPdfListBinding((LinearLayout) rootView, rvPdf, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
