/*
 * Wraps the activity_home layout, exposing four BottomBarItem views, the BottomBarLayout and a
 * NoScrollViewPager under a ConstraintLayout root. bind finds the six ids in order and throws
 * NullPointerException naming the first absent one. The inflate overloads inflate the layout
 * unattached, optionally add it to a parent, then call bind.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;
import com.talteto.app_user.widget.NoScrollViewPager;
import com.talteto.app_user.widget.tab.BottomBarItem;
import com.talteto.app_user.widget.tab.BottomBarLayout;

public final class ActivityHomeBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

/**
 * The four BottomBarItem fields are found by their own ids anywhere under the root, so their
 * position relative to navigation_bar does not matter to bind.
 */
@NonNull
public final BottomBarItem find;

@NonNull
public final BottomBarItem home;

@NonNull
public final BottomBarItem message;

@NonNull
public final BottomBarItem mine;

@NonNull
public final BottomBarLayout navigationBar;

@NonNull
public final NoScrollViewPager viewPager;

private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull BottomBarItem find,
    @NonNull BottomBarItem home, @NonNull BottomBarItem message, @NonNull BottomBarItem mine,
    @NonNull BottomBarLayout navigationBar, @NonNull NoScrollViewPager viewPager) {
  this.rootView = rootView;
  this.find = find;
  this.home = home;
  this.message = message;
  this.mine = mine;
  this.navigationBar = navigationBar;
  this.viewPager = viewPager;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
  // Inflates with no parent and no attaching, so the root gets no layout params from a parent
  // until it is added to one.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.activity_home, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityHomeBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    // find is checked first, so when several ids are absent, the error names find before home,
    // message or mine.
    id = R.id.find;
    BottomBarItem find = rootView.findViewById(id);
    if (find == null) {
      break missingId;
    }

    id = R.id.home;
    BottomBarItem home = rootView.findViewById(id);
    if (home == null) {
      break missingId;
    }

    id = R.id.message;
    BottomBarItem message = rootView.findViewById(id);
    if (message == null) {
      break missingId;
    }

    id = R.id.mine;
    BottomBarItem mine = rootView.findViewById(id);
    if (mine == null) {
      break missingId;
    }

    id = R.id.navigation_bar;
    BottomBarLayout navigationBar = rootView.findViewById(id);
    if (navigationBar == null) {
      break missingId;
    }

    id = R.id.view_pager;
    NoScrollViewPager viewPager = rootView.findViewById(id);
    if (viewPager == null) {
      break missingId;
    }

    // Only reached after all six lookups returned non-null views.
    return new ActivityHomeBinding((ConstraintLayout) rootView, find, home, message, mine,
        navigationBar, viewPager);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
