/*
 * Binds the ConstraintLayout inflated from fragment_home to fourteen views held in final fields,
 * including three Banner views, a MagicIndicator and a ViewPager. Both inflate overloads delegate
 * to bind, which looks up thirteen child IDs in a fixed order and takes the remaining field,
 * drawLayout, from the root itself. A missing ID aborts with an exception before any instance
 * exists, so every field of a returned binding is non-null. rootView and drawLayout refer to the
 * same object.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.talteto.app_user.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerMessageHome;

  @NonNull
  public final Banner bannerTopHome;

  @NonNull
  public final Banner bannerXsbk;

  @NonNull
  public final CardView cardXsbk;

  @NonNull
  public final CoordinatorLayout coor;

  /**
   * Points to the same ConstraintLayout as rootView, so changes made through either field affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout drawLayout;

  @NonNull
  public final ImageView img41;

  @NonNull
  public final ImageView imgMessageHome;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvAreaHome;

  @NonNull
  public final TextView tvXsbk;

  @NonNull
  public final View viewMessageHome;

  @NonNull
  public final View viewTopBgHome;

  @NonNull
  public final ViewPager viewpager;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerMessageHome, @NonNull Banner bannerTopHome, @NonNull Banner bannerXsbk,
      @NonNull CardView cardXsbk, @NonNull CoordinatorLayout coor,
      @NonNull ConstraintLayout drawLayout, @NonNull ImageView img41,
      @NonNull ImageView imgMessageHome, @NonNull MagicIndicator tabLayout,
      @NonNull TextView tvAreaHome, @NonNull TextView tvXsbk, @NonNull View viewMessageHome,
      @NonNull View viewTopBgHome, @NonNull ViewPager viewpager) {
    // Only assigns fields; all lookups and checks happen in bind, the sole caller of this private
    // constructor.
    this.rootView = rootView;
    this.bannerMessageHome = bannerMessageHome;
    this.bannerTopHome = bannerTopHome;
    this.bannerXsbk = bannerXsbk;
    this.cardXsbk = cardXsbk;
    this.coor = coor;
    this.drawLayout = drawLayout;
    this.img41 = img41;
    this.imgMessageHome = imgMessageHome;
    this.tabLayout = tabLayout;
    this.tvAreaHome = tvAreaHome;
    this.tvXsbk = tvXsbk;
    this.viewMessageHome = viewMessageHome;
    this.viewTopBgHome = viewTopBgHome;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to the parent only when attachToParent is true,
    // and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Lookups follow field order. With coor and viewpager both missing, coor fails first and the
    // message names it, leaving later IDs unchecked.
    missingId: {
      id = R.id.banner_message_home;
      Banner bannerMessageHome = rootView.findViewById(id);
      if (bannerMessageHome == null) {
        break missingId;
      }

      id = R.id.banner_top_home;
      Banner bannerTopHome = rootView.findViewById(id);
      if (bannerTopHome == null) {
        break missingId;
      }

      id = R.id.banner_xsbk;
      Banner bannerXsbk = rootView.findViewById(id);
      if (bannerXsbk == null) {
        break missingId;
      }

      id = R.id.card_xsbk;
      CardView cardXsbk = rootView.findViewById(id);
      if (cardXsbk == null) {
        break missingId;
      }

      id = R.id.coor;
      CoordinatorLayout coor = rootView.findViewById(id);
      if (coor == null) {
        break missingId;
      }

      // The root layout itself is the draw layout.
      ConstraintLayout drawLayout = (ConstraintLayout) rootView;

      // The cast above runs before this lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before img_41 and the later IDs are checked.
      id = R.id.img_41;
      ImageView img41 = rootView.findViewById(id);
      if (img41 == null) {
        break missingId;
      }

      id = R.id.img_message_home;
      ImageView imgMessageHome = rootView.findViewById(id);
      if (imgMessageHome == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      MagicIndicator tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_area_home;
      TextView tvAreaHome = rootView.findViewById(id);
      if (tvAreaHome == null) {
        break missingId;
      }

      id = R.id.tv_xsbk;
      TextView tvXsbk = rootView.findViewById(id);
      if (tvXsbk == null) {
        break missingId;
      }

      id = R.id.view_message_home;
      View viewMessageHome = rootView.findViewById(id);
      if (viewMessageHome == null) {
        break missingId;
      }

      id = R.id.view_top_bg_home;
      View viewTopBgHome = rootView.findViewById(id);
      if (viewTopBgHome == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // drawLayout is passed twice, as the root and as the drawLayout field; no second cast is
      // needed because it was cast once above.
      return new FragmentHomeBinding(drawLayout, bannerMessageHome, bannerTopHome, bannerXsbk,
          cardXsbk, coor, drawLayout, img41, imgMessageHome, tabLayout, tvAreaHome, tvXsbk,
          viewMessageHome, viewTopBgHome, viewpager);
    }
    // id still holds the last ID assigned before the break. Getting drawLayout never sets id, so a
    // failure here is always reported against a looked-up child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
