/*
 * Shows the user's orders under two top tabs, offline matches and online orders, with a second tab
 * strip below of order states, each with a count badge and tied to a pager of DealOrderFragment
 * pages. Choosing a top tab stores the kind in orderType (1 or 2) and asks the presenter for data.
 * showData then rebuilds the pages and the state strip from a CountBean. The user record read from
 * userRepository supplies the id sent with each request, and lazyLoadData skips its request until
 * that record has arrived. On the 服务中 state a popup picks a sub-state, which is posted over
 * LiveBus and kept under the shared-preference key keyType.
 */
package com.talteto.app_user.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.talteto.app_user.R;
import com.talteto.app_user.adapter.AdapterFragment;
import com.talteto.app_user.base.BaseFragment;
import com.talteto.app_user.bean.CountBean;
import com.talteto.app_user.bean.OrderTypeBean;
import com.talteto.app_user.databinding.FragmentOrderBinding;
import com.talteto.app_user.databinding.ItemOrderTypeBinding;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.home.presenter.OrderItemPresenter;
import com.talteto.app_user.ui.order.DealOrderFragment;
import com.talteto.app_user.ui.order.HuiSActivity;
import com.talteto.app_user.ui.order.OrderSearchActivity;
import com.talteto.app_user.utils.event.LiveBus;
import com.example.zhouwei.library.CustomPopWindow;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.RxTextTool;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class OrderFragment extends BaseFragment<OrderItemPresenter, FragmentOrderBinding> {

    /**
     * Titles of the two top tabs; a click on index 0 sets orderType 1 and a click on index 1 sets
     * orderType 2.
     */
    String[] tabNames = {"线下匹配", "线上订单"};
    /**
     * Popup built by initMoreWindow; it is replaced each time a 服务中 title view is built, so it
     * belongs to the latest one.
     */
    private CustomPopWindow customPopWindow;
    /**
     * When true, the next click on the selected 服务中 title opens the popup; a single field shared
     * by all state titles and reset to false as each title view is built.
     */
    private boolean isShow;
    /**
     * First user record from the local repository; its id goes with every order request, and it
     * stays null until the observer in initView fires with a non-empty list.
     */
    private UserData info;
    /**
     * Order kind sent to the presenter, 1 for offline and 2 for online; it starts at 2 to match
     * the top tab preselected in initTopTitle.
     */
    private int orderType = 2;
    private int _groupSelector = 0;

    @Override
    protected OrderItemPresenter getPresenter() {
        return new OrderItemPresenter();
    }

    @Override
    protected void initView() {
        initTopTitle();


        // Only the first row is used; an empty result leaves info as it was.
        userRepository.getAllData().observe(this, userData -> {
            if (userData.size() > 0) {
                info = userData.get(0);
            }
        });

        mBinding.imgHsz.setOnClickListener(v -> RxActivityTool.skipActivity(requireContext(), HuiSActivity.class));

        // Another screen can post a number on event_number; the data for the current kind is
        // reloaded with that number as the presenter's third argument, where tab clicks and
        // lazyLoadData pass 0. info must be set by then.
        LiveBus.getInstance().with("event_number", Integer.class).observe(this, integer -> mPresenter.getData(orderType, info.getId(), integer));
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        // Skipped while the user record has not arrived, so the first load may come only from a
        // later tab click or event.
        if (info != null) mPresenter.getData(orderType, info.getId(), 0);
    }

    /**
     * 头部Tab
     */
    private void initTopTitle() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the two titles evenly across the width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Fixed at two to match tabNames.
                return 2;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

                commonPagerTitleView.setContentView(R.layout.item_order_indicator);

                TextView textView = commonPagerTitleView.findViewById(R.id.indicator_title);
                View line = commonPagerTitleView.findViewById(R.id.indicator_line);
                textView.setText(tabNames[index]);

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // No pager indicator is drawn (getIndicator returns null), so the title
                        // marks its own selection with its underline view, bold text and dark
                        // color.
                        line.setAlpha(1.0f);
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        textView.setTextColor(Color.parseColor("#0F1010"));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setTypeface(Typeface.DEFAULT);
                        textView.setTextColor(Color.parseColor("#898B8D"));
                        line.setAlpha(0f);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {


                    }
                });
                // The top strip has no pager attached, so a click has to move the selection itself
                // before the reload. orderType is index + 1: tapping the second tab (index 1)
                // requests kind 2, and that kind is also posted on event_order_type.
                commonPagerTitleView.setOnClickListener(v -> {

                    mBinding.indicator.onPageSelected(index);
                    orderType = index + 1;
                    mPresenter.getData(orderType, info.getId(), 0);
                    LiveBus.getInstance().with("event_order_type").postValue(orderType);
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                return null;
            }
        });

        mBinding.indicator.setNavigator(commonNavigator);
        // Preselects the online tab visually, matching orderType's start value of 2; no request is
        // sent here.
        mBinding.indicator.onPageSelected(1);
    }

    /**
     * Rebuilds the lower pages and state strip from a count result. indiactor 1 gives four offline
     * pages and any other value gives six online pages; each DealOrderFragment gets the kind, a
     * per-page number, the user id and its position. which is the state tab selected at the end.
     */
    public void showData(CountBean data, int indiactor, int which) {

        if (indiactor == 1) {
            List<Fragment> fragmentList = new ArrayList<>();
            fragmentList.add((DealOrderFragment.newInstance(1, 1, info.getId(), 0)));
            fragmentList.add((DealOrderFragment.newInstance(1, 3, info.getId(), 1)));
            fragmentList.add((DealOrderFragment.newInstance(1, 4, info.getId(), 2)));
            fragmentList.add((DealOrderFragment.newInstance(1, 5, info.getId(), 3)));
            AdapterFragment adapter = pages(fragmentList);
            mBinding.viewpagerHome.setAdapter(adapter);
        } else {
            List<Fragment> fragmentList = new ArrayList<>();
            fragmentList.add(DealOrderFragment.newInstance(2, 1, info.getId(), 0));
            fragmentList.add(DealOrderFragment.newInstance(2, 6, info.getId(), 1));
            fragmentList.add(DealOrderFragment.newInstance(2, 3, info.getId(), 2));
            fragmentList.add(DealOrderFragment.newInstance(2, 4, info.getId(), 3));
            fragmentList.add(DealOrderFragment.newInstance(2, 5, info.getId(), 4));
            fragmentList.add(DealOrderFragment.newInstance(2, 7, info.getId(), 5));
            AdapterFragment adapter = pages(fragmentList);
            mBinding.viewpagerHome.setAdapter(adapter);
        }


        // Resets the popup choice, so a rebuilt strip starts on r0 when initMoreWindow reads
        // keyType.
        RxSPTool.putInt(getActivity(), "keyType", 0);
        // One entry per state title with its name and badge count. It must line up with the pages
        // above, since selecting the title at index i moves the pager to page i.
        List<OrderTypeBean> list = OrderTypeBean.getData(indiactor, data);

        CommonNavigator navigator = new CommonNavigator(getContext());

        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {

                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.item_order_title);

                TextView badge = commonPagerTitleView.findViewById(R.id.badge);
                TextView title = commonPagerTitleView.findViewById(R.id.title);
                ImageView more = commonPagerTitleView.findViewById(R.id.img_more);

                title.setText(list.get(index).name);
                // The badge is hidden when the count is zero or less.
                badge.setVisibility(list.get(index).number > 0 ? View.VISIBLE : View.GONE);
                badge.setText(list.get(index).number + "");
                // The popup renames the 服务中 title, the only one that opens it.
                if (list.get(index).name.equals("服务中")) initMoreWindow(title);
                isShow = false;

                commonPagerTitleView.setOnClickListener(v -> {

                    if (mBinding.viewpagerHome.getVisibility() == View.VISIBLE) {
                        mBinding.viewpagerHome.setCurrentItem(index);
                    }

                    // Only the selected 服务中 title shows its arrow. With keyType 0, a click posts 0
                    // on event_home_server_order and sets isShow when the popup is closed, so the
                    // next click opens it and the click after that only sets isShow again. After a
                    // sub-state is chosen, isShow is set to true, so each later click opens the
                    // popup.
                    if (more.getVisibility() == View.VISIBLE) {
                        if (isShow) {
                            customPopWindow.showAsDropDown(title, 0, 10);
                        }
                        if (RxSPTool.getInt(getActivity(), "keyType") == 0) {
                            LiveBus.getInstance().with("event_home_server_order", Integer.class).postValue(0);
                            isShow = !customPopWindow.getPopupWindow().isShowing();
                        } else {
                            isShow = true;
                        }
                    }
                });
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selecting a title restyles it from the list name, so a name set by the
                        // popup, such as 待预约, goes back to 服务中.
                        RxTextTool.getBuilder(list.get(index).name)
                                .setBold()
                                .setForegroundColor(Color.parseColor("#4B4747"))
                                .into(title);

                        more.setVisibility(list.get(index).name.equals("服务中") ? View.VISIBLE : View.GONE);
                        // Keeps the pager in step when the strip itself changes selection, as with
                        // onPageSelected(which) below.
                        mBinding.viewpagerHome.setCurrentItem(index);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        more.setVisibility(View.GONE);
                        RxTextTool.getBuilder(list.get(index).name)
                                .setForegroundColor(Color.parseColor("#979797"))
                                .into(title);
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

                return null;
            }
        });
        mBinding.groupOrder.setNavigator(navigator);


        // Forwards swipes to the state strip so its selection follows the pager.
        mBinding.viewpagerHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                mBinding.groupOrder.onPageScrolled(i, v, i1);

            }

            @Override
            public void onPageSelected(int i) {
                mBinding.groupOrder.onPageSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

                mBinding.groupOrder.onPageScrollStateChanged(i);
            }
        });
        // Selects the requested state tab; its onSelected then moves the pager to that page.
        mBinding.groupOrder.onPageSelected(which);
    }

    /**
     * The pages get ids of their own, so the pager shows them instead of the old pages (of the other order
     * kind) kept in the fragment manager under the same positions.
     */
    private AdapterFragment pages(List<Fragment> fragmentList) {
        return new AdapterFragment(getChildFragmentManager(), fragmentList) {
            @Override
            public long getItemId(int position) {
                return System.identityHashCode(fragmentList.get(position));
            }
        };
    }

    private void initMoreWindow(TextView title) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_order_type, null);

        ItemOrderTypeBinding orderTypeBinding = ItemOrderTypeBinding.bind(view);

        // Full width (-1, match parent) and wrap-content height (-2); touches outside dismiss it.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .size(-1, -2)
                .setView(view)
                .setOutsideTouchable(true)
                .create();

        // keyType holds 0 for the default or the radio id saved by r1 to r4, so a non-zero value
        // can be checked directly.
        int type = RxSPTool.getInt(getActivity(), "keyType") == 0 ? R.id.r0 : RxSPTool.getInt(getActivity(), "keyType");
        orderTypeBinding.group.check(type);

        // Each option posts its own number from 0 to 4 on event_home_server_order, stores its
        // choice and renames the title. r0 stores 0 instead of its id, which keeps the keyType 0
        // branch in the title click handler.
        orderTypeBinding.r0.setOnClickListener(v -> {
            LiveBus.getInstance().with("event_home_server_order", Integer.class).postValue(0);
            RxSPTool.putInt(getActivity(), "keyType", 0);
            title.setText("服务中");
            customPopWindow.dissmiss();
        });


        orderTypeBinding.r1.setOnClickListener(v -> {
            LiveBus.getInstance().with("event_home_server_order", Integer.class).postValue(1);
            // The checked id is read inside the click, after the group has checked r1, so r1's id
            // is stored.
            RxSPTool.putInt(getActivity(), "keyType", orderTypeBinding.group.getCheckedRadioButtonId());
            title.setText("待预约");
            customPopWindow.dissmiss();

        });

        orderTypeBinding.r2.setOnClickListener(v -> {
            RxSPTool.putInt(getActivity(), "keyType", orderTypeBinding.group.getCheckedRadioButtonId());
            LiveBus.getInstance().with("event_home_server_order", Integer.class).postValue(2);
            title.setText("已预约");
            customPopWindow.dissmiss();

        });

        orderTypeBinding.r3.setOnClickListener(v -> {
            RxSPTool.putInt(getActivity(), "keyType", orderTypeBinding.group.getCheckedRadioButtonId());
            LiveBus.getInstance().with("event_home_server_order", Integer.class).postValue(3);
            title.setText("已上门");
            customPopWindow.dissmiss();

        });
        orderTypeBinding.r4.setOnClickListener(v -> {
            RxSPTool.putInt(getActivity(), "keyType", orderTypeBinding.group.getCheckedRadioButtonId());
            LiveBus.getInstance().with("event_home_server_order", Integer.class).postValue(4);
            title.setText("待完成");
            customPopWindow.dissmiss();

        });
    }

    @Override
    protected void initData() {

        // Tapping the search field opens OrderSearchActivity.
        mBinding.editSearch.setOnClickListener(v -> RxActivityTool.skipActivity(getActivity(), OrderSearchActivity.class));

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops the event_order_type channel that the top tabs post to when the fragment is
        // destroyed.
        LiveBus.getInstance().remove("event_order_type");
    }


}
