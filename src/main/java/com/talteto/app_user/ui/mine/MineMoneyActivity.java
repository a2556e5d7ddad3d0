/*
 * Shows the user's account balance and three tabs of money records. The balance is requested
 * through the presenter whenever a stored user is known, once when the repository first emits and
 * again on each resume, and postSuccess draws it. A ViewPager holds three MineMoneyFragment pages,
 * and a MagicIndicator CommonNavigator draws the matching tab titles. The two are kept in step
 * both ways: page changes are forwarded to the indicator, and selecting a title moves the pager.
 * The withdraw button opens WithDrawActivity.
 */
package com.talteto.app_user.ui.mine;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.talteto.app_user.R;
import com.talteto.app_user.adapter.AdapterFragment;
import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.databinding.ActivityMineMoneyBinding;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.mine.presenter.MineMoneyPresenter;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxTextTool;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class MineMoneyActivity extends BaseActivity<MineMoneyPresenter, ActivityMineMoneyBinding> {

    /**
     * Tab titles. Index i labels the fragment at pager position i, so this array and the fragment
     * list built in initView must keep the same length and order.
     */
    private String[] tabs = {"拉新", "订单", "服务奖励"};
    private int type = 0;
    private UserData info;

    @Override
    protected MineMoneyPresenter getPresenter() {
        return new MineMoneyPresenter();
    }

    @Override
    protected void initView() {
        userRepository.getAllData().observe(this, list -> {
            if (list.size() > 0) {
                info = list.get(0);
                // This placeholder text stays until postSuccess replaces it with the balance.
                mBinding.tvPrice.setText("获取中");
                mPresenter.getCompanyInfo(list.get(0).getId());
            }
        });

        List<Fragment> list = new ArrayList<>();
        // Record types are passed to the fragments in tab order: 5, 4 and 6 go with tabs[0],
        // tabs[1] and tabs[2].
        list.add(MineMoneyFragment.newInstance(5));
        list.add(MineMoneyFragment.newInstance(4));
        list.add(MineMoneyFragment.newInstance(6));
        AdapterFragment fragment = new AdapterFragment(getSupportFragmentManager(), list);
        mBinding.viewpager.setAdapter(fragment);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly across the indicator's width instead of
        // letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override


            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.item_money);
                TextView textView = commonPagerTitleView.findViewById(R.id.text);
                View line = commonPagerTitleView.findViewById(R.id.line);
                // A tap only tells the indicator to select this index; the indicator's onSelected
                // callback then moves the pager, so every selection takes the same path.
                textView.setOnClickListener(view -> mBinding.indicator.onPageSelected(index));
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected title is drawn bold, dark and at full size, with its
                        // underline view shown.
                        RxTextTool.getBuilder(tabs[index])
                                .setBold()
                                .setForegroundColor(Color.parseColor("#222222"))
                                .into(textView);
                        line.setVisibility(View.VISIBLE);
                        mBinding.viewpager.setCurrentItem(index);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // Unselected titles shrink to 0.9 of their size in light grey and hide
                        // their underline, so only the selected tab shows a line.
                        RxTextTool.getBuilder(tabs[index])
                                .setProportion(0.9f)
                                .setForegroundColor(Color.parseColor("#B6BABE"))
                                .into(textView);
                        line.setVisibility(View.GONE);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No separate indicator is drawn; each title's own line view marks the selection.
                return null;
            }
        });

        mBinding.indicator.setNavigator(commonNavigator);
        // Forwards swipes to the indicator so the highlighted title follows the visible page.
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mBinding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mBinding.indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mBinding.indicator.onPageScrollStateChanged(state);
            }
        });

        mBinding.spTx.setOnClickListener(view -> {
            RxActivityTool.skipActivity(this, WithDrawActivity.class);
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean getImmersion() {
        return false;
    }

    public void postSuccess(UserData data) {
        // Builds a half-size "￥" followed by the balance's string form in bold.
        RxTextTool.getBuilder("")
                .append("￥")
                .setProportion(0.5f)
                .append("" + data.getAccountBalance())
                .setBold()
                .into(mBinding.tvPrice);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every return to this screen, for example after coming back from
        // WithDrawActivity. info is null until the repository has emitted a user; before that, the
        // observer makes the first request instead.
        if (info != null) {
            mBinding.tvPrice.setText("获取中");
            mPresenter.getCompanyInfo(info.getId());
        }
    }
}
