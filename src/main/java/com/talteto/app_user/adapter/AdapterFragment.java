/*
 * Hands a fixed list of fragments to a ViewPager by position. The list is kept by reference, not
 * copied, and its size is the page count.
 */
package com.talteto.app_user.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器；只有当前显示的页面会走到 onResume
 */
public class AdapterFragment extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public AdapterFragment(FragmentManager fm, List<Fragment> fragments) {
        // Pages other than the current one are held at STARTED, so only the visible page reaches
        // onResume.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The pager only asks for positions from 0 to getCount() - 1; any other index makes
        // List.get throw.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
