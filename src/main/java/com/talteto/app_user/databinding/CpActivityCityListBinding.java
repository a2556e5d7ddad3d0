/*
 * Wraps the cp_activity_city_list layout: a LinearLayout root holding a ListView, a
 * WaveSideBarView, a TextView and an included title section. bind resolves each view by id in
 * order and throws, naming the first one missing. The title view is passed to
 * ItemTitleBinding.bind, so callers reach its children through the nested binding held in the
 * title field.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;
import com.tamsiree.rxui.view.wavesidebar.WaveSideBarView;

public final class CpActivityCityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listviewAllCity;

  @NonNull
  public final WaveSideBarView sideLetterBar;

  /**
   * Nested binding for the included title view, not a View itself; title.getRoot gives the view.
   */
  @NonNull
  public final ItemTitleBinding title;

  @NonNull
  public final TextView tvLetterOverlay;

  private CpActivityCityListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listviewAllCity, @NonNull WaveSideBarView sideLetterBar,
      @NonNull ItemTitleBinding title, @NonNull TextView tvLetterOverlay) {
    this.rootView = rootView;
    this.listviewAllCity = listviewAllCity;
    this.sideLetterBar = sideLetterBar;
    this.title = title;
    this.tvLetterOverlay = tvLetterOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpActivityCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand so bind receives the layout root; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.cp_activity_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpActivityCityListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.listview_all_city;
      ListView listviewAllCity = rootView.findViewById(R.id.listview_all_city);
      if (listviewAllCity == null) {
        break missingId;
      }

      id = R.id.side_letter_bar;
      WaveSideBarView sideLetterBar = rootView.findViewById(R.id.side_letter_bar);
      if (sideLetterBar == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      // Runs only after the title view is found. Any exception ItemTitleBinding.bind throws for
      // its own children propagates out of this bind unchanged, before tv_letter_overlay is
      // checked.
      ItemTitleBinding binding_title = ItemTitleBinding.bind(title);

      id = R.id.tv_letter_overlay;
      TextView tvLetterOverlay = rootView.findViewById(R.id.tv_letter_overlay);
      if (tvLetterOverlay == null) {
        break missingId;
      }

      return new CpActivityCityListBinding((LinearLayout) rootView, listviewAllCity, sideLetterBar,
          binding_title, tvLetterOverlay);
    }
    // id still holds the lookup that failed, for example R.id.side_letter_bar if the side bar is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
