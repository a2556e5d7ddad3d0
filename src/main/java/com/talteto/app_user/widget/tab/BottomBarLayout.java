/*
 * Bottom tab bar that collects its direct BottomBarItem children once inflation ends. Clicking an
 * item selects it and moves the attached ViewPager to the same index without animation. A page
 * change in the pager selects the matching item, so the bar and pager stay in step whichever side
 * starts the change.
 */
package com.talteto.app_user.widget.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏：直接子 View 为 BottomBarItem，点击条目切换 ViewPager 的页面，
 * 页面切换时同步选中条目；可在条目上显示未读数。
 */
public class BottomBarLayout extends LinearLayout {

    private final List<BottomBarItem> items = new ArrayList<>();
    private ViewPager viewPager;

    public BottomBarLayout(Context context) {
        super(context);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BottomBarItem) {
                // Only BottomBarItems count toward the position: with the children item, divider,
                // item, the second item gets position 1.
                final int position = items.size();
                items.add((BottomBarItem) child);
                child.setOnClickListener(v -> setCurrentItem(position));
            }
        }
        // The first item stays selected until a ViewPager is attached.
        select(0);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Matches the current page of the pager, which may not be 0.
        select(viewPager.getCurrentItem());
    }

    public void setCurrentItem(int position) {
        select(position);
        if (viewPager != null) {
            // When the page changes, setCurrentItem also fires onPageSelected, which selects the
            // same item again; select gives the same result when repeated.
            viewPager.setCurrentItem(position, false);
        }
    }

    /**
     * 第 position 个条目的未读数，0 隐藏角标
     */
    public void setUnread(int position, int num) {
        // position must be a valid index into items, or get throws IndexOutOfBoundsException.
        items.get(position).setUnreadNum(num);
    }

    private void select(int position) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == position);
        }
    }
}
