/*
 * Gives typed access to the six child views of the fragment_search_info layout: four TextViews and
 * two TagFlowLayouts under a ConstraintLayout root. inflate creates the tree and delegates to
 * bind, and bind can also attach to a tree built elsewhere. The fields are final and set once in
 * the private constructor, so a binding always refers to the tree it was bound to and cannot be
 * pointed at another. bind checks the six ids in a fixed order and throws on the first one it
 * cannot find.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FragmentSearchInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyHistoryActivity;

  @NonNull
  public final TagFlowLayout tagHistoryContentActivity;

  @NonNull
  public final TagFlowLayout tagHotContentActivity;

  @NonNull
  public final TextView textDeleteHistorySearch;

  @NonNull
  public final TextView textHistoryTitleActivity;

  @NonNull
  public final TextView textHotTitleActivity;

  private FragmentSearchInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyHistoryActivity,
      @NonNull TagFlowLayout tagHistoryContentActivity,
      @NonNull TagFlowLayout tagHotContentActivity,
      @NonNull TextView textDeleteHistorySearch,
      @NonNull TextView textHistoryTitleActivity,
      @NonNull TextView textHotTitleActivity) {
    this.rootView = rootView;
    this.emptyHistoryActivity = emptyHistoryActivity;
    this.tagHistoryContentActivity = tagHistoryContentActivity;
    this.tagHotContentActivity = tagHotContentActivity;
    this.textDeleteHistorySearch = textDeleteHistorySearch;
    this.textHistoryTitleActivity = textHistoryTitleActivity;
    this.textHotTitleActivity = textHotTitleActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and never attaches, so the caller must add getRoot() to a
    // container itself and the root gets no LayoutParams from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself, which bind needs
    // for its cast. Attaching, when requested, happens on the next lines after inflation.
    View root = inflater.inflate(R.layout.fragment_search_info, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. If both
      // tag_history_content_activity and text_hot_title_activity are missing, only
      // tag_history_content_activity is named, because the block exits at its check.
      id = R.id.empty_history_activity;
      TextView emptyHistoryActivity = rootView.findViewById(id);
      if (emptyHistoryActivity == null) {
        break missingId;
      }

      id = R.id.tag_history_content_activity;
      TagFlowLayout tagHistoryContentActivity = rootView.findViewById(id);
      if (tagHistoryContentActivity == null) {
        break missingId;
      }

      id = R.id.tag_hot_content_activity;
      TagFlowLayout tagHotContentActivity = rootView.findViewById(id);
      if (tagHotContentActivity == null) {
        break missingId;
      }

      id = R.id.text_delete_history_search;
      TextView textDeleteHistorySearch = rootView.findViewById(id);
      if (textDeleteHistorySearch == null) {
        break missingId;
      }

      id = R.id.text_history_title_activity;
      TextView textHistoryTitleActivity = rootView.findViewById(id);
      if (textHistoryTitleActivity == null) {
        break missingId;
      }

      id = R.id.text_hot_title_activity;
      TextView textHotTitleActivity = rootView.findViewById(id);
      if (textHotTitleActivity == null) {
        break missingId;
      }

      // Every local here has passed its null check, which is what allows all six constructor
      // parameters to be NonNull.
      return new FragmentSearchInfoBinding((ConstraintLayout) rootView, emptyHistoryActivity,
          tagHistoryContentActivity, tagHotContentActivity, textDeleteHistorySearch,
          textHistoryTitleActivity, textHotTitleActivity);
    }
    // getResourceName turns the numeric id held in id back into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
