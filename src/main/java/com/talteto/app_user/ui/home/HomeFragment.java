/*
 * Home screen fragment that locates the device once per resume with the AMap location client,
 * shows the city, and asks the presenter for order counts for that city and the signed-in user.
 * The presenter results are passed to showData, getNoticeData, showXsDatas and getBannerData,
 * which fill the top image banner, two vertical scrolling banners and a two-tab order pager. The
 * counts request needs both the user record from userRepository and a located city. initData and
 * onLocationChanged each check for the other, so whichever finishes second sends it. Located
 * values are also saved to shared preferences.
 */
package com.talteto.app_user.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.talteto.app_user.HomeXsAdapter;
import com.talteto.app_user.R;
import com.talteto.app_user.adapter.AdapterFragment;
import com.talteto.app_user.adapter.HomeBannerAdapter;
import com.talteto.app_user.adapter.HomeMessageAdapter;
import com.talteto.app_user.base.BaseFragment;
import com.talteto.app_user.bean.CountBean;
import com.talteto.app_user.bean.HomeBannerBean;
import com.talteto.app_user.bean.HomeNoticeBean;
import com.talteto.app_user.bean.OrderTypeBean;
import com.talteto.app_user.bean.XsBean;
import com.talteto.app_user.databinding.FragmentHomeBinding;
import com.talteto.app_user.databinding.ItemTipsDialogBinding;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.home.presenter.HomeItemPresenter;
import com.talteto.app_user.ui.message.NoticeListsActivity;
import com.talteto.app_user.ui.order.InfoOrderFragment;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxSPTool;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/***
 * 首页
 */
public class HomeFragment extends BaseFragment<HomeItemPresenter,FragmentHomeBinding> implements AMapLocationListener {
    private AMapLocationClient aMapLocationClient;
    private AMapLocationClientOption aMapLocationClientOption;
    private TextView badge;
    private TextView badgeTextView;
    private UserData userInfo ;
    /**
     * Selected tab index, 0 or 1. It starts at 1, so the pager opens on the second tab. It is kept
     * across showData calls, so a rebuilt pager returns to the tab that was last clicked.
     */
    private int typ = 1 ;
    private String[] tabItems = new String[]{"线下匹配","线上订单"};

    @Override
    protected HomeItemPresenter getPresenter() {
        return new HomeItemPresenter();
    }

    @Override
    protected void initView() {
        initLocation();
        initBanner();

    }


    private void initLocation() {
        try {
            // Privacy consent is reported before the client is constructed, so these two calls
            // must stay first.
            AMapLocationClient.updatePrivacyAgree(requireContext(), true);
            AMapLocationClient.updatePrivacyShow(requireContext(), true, true);
            aMapLocationClient = new AMapLocationClient(requireContext());

            aMapLocationClientOption = new AMapLocationClientOption();
            aMapLocationClientOption.setOnceLocation(true); // 设置定位模式为单次定位
            aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving); // 低功耗模式

            aMapLocationClient.setLocationOption(aMapLocationClientOption);
            // The fragment itself is the listener, so every fix arrives in onLocationChanged on
            // this instance.
            aMapLocationClient.setLocationListener(this::onLocationChanged);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // In one-shot mode each start yields a single fix, so every return to this page locates
        // again and refreshes the city text.
        aMapLocationClient.startLocation();
    }

    private void initBanner() {
        mBinding.bannerTopHome.addBannerLifecycleObserver(this)
                .setBannerGalleryEffect(40, 10)
                .setIndicator(new CircleIndicator(getActivity()));
        // 判断API版本是否支持
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 设置圆角的 OutlineProvider
            ViewOutlineProvider outlineProvider = new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    int cornerRadius = 20; //  圆角半径：20px
                    // The outline is computed from the view's current size each time it is
                    // requested, so the rounding follows any resize; clipToOutline below makes the
                    // banner images obey it.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
                }
            };
            mBinding.bannerTopHome.setOutlineProvider(outlineProvider);
            mBinding.bannerTopHome.setClipToOutline(true); // 裁剪Outline
        }

        // Both vertical banners start with no adapter; getNoticeData and showXsDatas attach their
        // adapters once the lists are delivered.
        mBinding.bannerMessageHome.addBannerLifecycleObserver(this)
                .setOrientation(Banner.VERTICAL)
                .start();

        mBinding.bannerXsbk.addBannerLifecycleObserver(this)
                .setOrientation(Banner.VERTICAL)
                .start();

        mBinding.img41.setOnClickListener(view -> {

            // A new dialog is inflated on each tap. Touches outside it are ignored, so the close
            // icon is the on-screen way to dismiss it.
            Dialog dialog = new Dialog(requireContext(), R.style.Dialog_FS);
            View screenView = getLayoutInflater().inflate(R.layout.item_tips_dialog, null);
            dialog.setContentView(screenView);
            ItemTipsDialogBinding ditem = ItemTipsDialogBinding.bind(screenView);

            ditem.title.setText("模式说明");
            ditem.content.setGravity(Gravity.START);
            ditem.content.setText("线下匹配：适合大额工程项目信息匹配，线下合作\n\n线上订单：适合紧急信息订单找接单方，线上全托管合作\n");

            ditem.iconClose.setOnClickListener(view1 -> dialog.dismiss());
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        });

    }

    /**
     * Rebuilds the whole pager on each call: two new InfoOrderFragment pages, whose first
     * arguments 1 and 2 pair with tab indexes 0 and 1, and a title bar built from
     * OrderTypeBean.getHomeData(bean).
     */
    public void showData(CountBean bean) {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(InfoOrderFragment.newInstance(1,1,true));
        fragments.add(InfoOrderFragment.newInstance(2,1,true));

        AdapterFragment mAdapter = new AdapterFragment(getChildFragmentManager(),
                fragments);

        mBinding.viewpager.setAdapter(mAdapter);

        List<OrderTypeBean> typeBeans = OrderTypeBean.getHomeData(bean);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());

        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Fixed at two titles, so typeBeans must hold at least two entries or the
                // get(index) calls in getTitleView throw.
                return 2;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No shared sliding indicator is used; each title's own line view, shown or hidden
                // through its alpha, marks the selection.
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

                // load custom layout
                commonPagerTitleView.setContentView(R.layout.item_order_data_indicator);
                final TextView textView = commonPagerTitleView.findViewById(R.id.indicator_title);
                final View titleLine = commonPagerTitleView.findViewById(R.id.indicator_line);
                TextView tv_number = commonPagerTitleView.findViewById(R.id.tv_number);
                textView.setText(typeBeans.get(index).name);
                // The badge shows only for a positive count; for example, number 0 hides it and 3
                // shows "3".
                tv_number.setVisibility(typeBeans.get(index).number > 0 ? View.VISIBLE : View.GONE);
                tv_number.setText(typeBeans.get(index).number + "");

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleLine.setAlpha(1.0f);
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        textView.setTextColor(Color.parseColor("#217CF6"));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setTypeface(Typeface.DEFAULT);
                        textView.setTextColor(Color.parseColor("#888888"));
                        titleLine.setAlpha(0.0f);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                });
                commonPagerTitleView.setOnClickListener(view -> {
                    mBinding.viewpager.setCurrentItem(index);

                    // Remembering the clicked index lets the next showData call reopen this tab.
                    typ = index;
                });
                return commonPagerTitleView;
            }


        });

        mBinding.tabLayout.setNavigator(commonNavigator);

        // The page-change listener is only added after setCurrentItem below, so the navigator is
        // told of the starting tab directly here rather than through that listener.
        mBinding.tabLayout.onPageSelected(typ);

        mBinding.viewpager.setCurrentItem(typ);

        // Forwards pager scrolling and selection to the title bar, so swiping moves the highlight
        // just as clicking a title does.
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mBinding.tabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mBinding.tabLayout.onPageSelected(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
                mBinding.tabLayout.onPageScrollStateChanged(state);
            }
        });
    }

    public void getNoticeData(List<HomeNoticeBean> beanList) {
        // Each delivery replaces the adapter with a new one over the given list.
        mBinding.bannerMessageHome.setAdapter(new HomeMessageAdapter(getActivity(),beanList));
    }

    public void showXsDatas(List<XsBean> beanList) {
        mBinding.bannerXsbk.setAdapter(new HomeXsAdapter(getActivity(),beanList));
    }

    public void getBannerData(List<HomeBannerBean> list) {
        mBinding.bannerTopHome.setAdapter(new HomeBannerAdapter(getActivity(),list));
    }


    @Override
    protected void initData() {
        // Only the first stored user is used; an empty list leaves userInfo null and sends no
        // counts request.
        userRepository.getAllData().observe(this, list -> {
            if(list.size() > 0) {
                userInfo = list.get(0);
                // 还未定位到城市时由 onLocationChanged 请求
                if (mBinding.tvAreaHome.length() > 0) {
                    // This path covers a fix that came first. For example, a fix arrives while
                    // userInfo is still null, so onLocationChanged skips the request; when this
                    // observer later runs, it finds the city text set and sends the request
                    // itself.
                    mPresenter.getData(userInfo.getId(),mBinding.tvAreaHome.getText().toString());
                }
            }
        });
        // These three requests need neither the user nor the location, so they go out at once.
        mPresenter.getNoticeData();
        mPresenter.getBannerInfo();
        mPresenter.getXsList();
        mBinding.viewMessageHome.setOnClickListener(view -> RxActivityTool.skipActivity(getActivity(), NoticeListsActivity.class));
        mBinding.tvXsbk.setOnClickListener(view -> RxActivityTool.skipActivity(getActivity(), XsListActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client stays null if initLocation threw, hence the check before releasing it.
        if (null != aMapLocationClient) {
            aMapLocationClient.onDestroy();
        }
    }


    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Error code 0 means the fix succeeded. Any other code is only logged and leaves the
            // text and stored values unchanged.
            if (amapLocation.getErrorCode() == 0) {
                // Read before setText, which makes the text non-empty; it is true only while no
                // city has been shown yet.
                boolean first = mBinding.tvAreaHome.length() == 0;
                mBinding.tvAreaHome.setText(amapLocation.getCity());
                RxSPTool.putString(getActivity(), "currentCity", amapLocation.getCity());
                // Coordinates are narrowed to float before storage, so readers get float
                // precision; longitude goes under "log" and latitude under "lat".
                RxSPTool.putFloat(getActivity(), "log", (float) amapLocation.getLongitude());
                RxSPTool.putFloat(getActivity(), "lat" ,(float) amapLocation.getLatitude());
                RxSPTool.putString(getActivity(), "address", amapLocation.getPoiName());
                // 首次定位到城市后，按城市取订单中心的数量
                if (first && userInfo != null) {
                    // Later fixes skip this, so a change of city only updates the text and stored
                    // values, not the counts.
                    mPresenter.getData(userInfo.getId(), amapLocation.getCity());
                }
                Log.d("yds", amapLocation.toStr());
            } else {
                Log.e("AmapError", "location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
            }
        }
    }
}
