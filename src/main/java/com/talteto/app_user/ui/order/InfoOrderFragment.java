/*
 * Lists orders of one type for the current user in the current city, with paging, pull-to-refresh
 * and load-more. newInstance supplies the type through the fragment arguments. The first page is
 * requested when the repository delivers a user, and that user gates every later request.
 * refreshData appends each arriving page to the result list and gives the adapter a copy, or an
 * Integer placeholder when nothing has loaded.
 */
package com.talteto.app_user.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talteto.app_user.R;
import com.talteto.app_user.base.BaseFragment;
import com.talteto.app_user.bean.Constant;
import com.talteto.app_user.bean.OrderInfoBean;
import com.talteto.app_user.databinding.FragmentOrderInfoBinding;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.order.presenter.InfoOrderPresenter;
import com.talteto.app_user.utils.DistanceUtils;
import com.talteto.app_user.utils.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.RxTextTool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

/**
 * 订单列表
 */
public class InfoOrderFragment extends BaseFragment<InfoOrderPresenter, FragmentOrderInfoBinding> {
    /**
     * Holds the order type from the arguments; it is 0 when no arguments were set.
     */
    private int type;
    private int page = 1;
    /**
     * Null until the repository delivers a user; both refresh handlers stop early while it is
     * null.
     */
    private UserData info;
    //判断 首页进入 还是订单中进入
    private boolean isHome;
    private SlimAdapter slimAdapter;
    private List<OrderInfoBean> result;

    @Override
    protected InfoOrderPresenter getPresenter() {
        return new InfoOrderPresenter();
    }

    @Override
    protected void initView() {
        // Created before initRecycle and before any request, so refreshData always has a list to
        // append to.
        result = new ArrayList<>();
        initRecycle();
        Bundle arguments = getArguments();
        // Without arguments, isHome stays false and type stays 0.
        if (arguments != null) {
            isHome = arguments.getBoolean("isHome");
            type = arguments.getInt("type");
        }
        userRepository.getAllData().observe(this, userData -> {
            if (userData.size() > 0) {
                info = userData.get(0);
                // The city is read from the "currentCity" preference at request time, so a changed
                // city takes effect on the next request.
                mPresenter.getOrderList(info.getId(), RxSPTool.getString(getContext(), "currentCity"), type, page);
            }
        });
    }

    @Override
    protected void initData() {
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The indicator is finished even though nothing is requested, because no
                // refreshData call will come to end the gesture.
                if (info == null) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // Advanced before the request so the next page is fetched.
                page++;
                mPresenter.getOrderList(info.getId(), RxSPTool.getString(getContext(), "currentCity"), type, page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (info == null) {
                    refreshLayout.finishRefresh();
                    return;
                }
                // This clear is what makes page 1 replace the list, because refreshData only
                // appends.
                page = 1;
                result.clear();
                mPresenter.getOrderList(info.getId(), RxSPTool.getString(getContext(), "currentCity"), type, page);
            }
        });
    }

    private void initRecycle() {
        mBinding.recycleOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        // An OrderInfoBean row uses the order layout; an Integer item selects the empty layout.
        slimAdapter = SlimAdapter.create().register(R.layout.item_worker_order, new SlimInjector<OrderInfoBean>() {
            @Override
            public void onInject(OrderInfoBean data, IViewInjector injector) {
                // Reward visibility is set only for order type 2, where it is hidden when the
                // reward is exactly 0. Other types keep whatever visibility the view already has.
                if (data.getOrderType() == 2) {
                    injector.visibility(R.id.tv_xs, data.getRewardMoney().doubleValue() == 0 ? View.GONE : View.VISIBLE);
                }
                // Distance is truncated to a whole number against the stored "log" and "lat"
                // floats: 0.4 shows "<1公里" and 12.8 shows "12公里". Tapping the row opens the detail
                // screen with the order id.
                injector.text(R.id.tv_time, data.getConstructStartTime() + "至" + data.getConstructEndTime())
                        .text(R.id.tv_name, data.getOrderTitle())
                        .text(R.id.tv_price, "￥" + StringUtils.num2thousand00(data.getConstructMoney().doubleValue()))
                        .text(R.id.tv_xs, "悬赏：¥" + StringUtils.num2thousand00(data.getRewardMoney().doubleValue()))
                        .text(R.id.tv_worker, String.format("期望人数：%s人", data.getWorkerNum()))
                        .text(R.id.tv_address, String.format("地址：%s", data.getAddress()))
                        .text(R.id.tv_distance, (int) DistanceUtils.getDistance(data.getLongitude().doubleValue(), data.getLatitude().doubleValue(), RxSPTool.getFloat(getActivity(), "log"),
                                RxSPTool.getFloat(getActivity(), "lat")) == 0 ? "<1公里" : (int) DistanceUtils.getDistance(data.getLongitude().doubleValue(), data.getLatitude().doubleValue(), RxSPTool.getFloat(getActivity(), "log"),
                                RxSPTool.getFloat(getActivity(), "lat")) + "公里")
                        .clicked(R.id.root_view, view -> {
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", data.getId());
                            RxActivityTool.skipActivity(getActivity(), OrderInfoDetailsActivity.class, bundle);
                        });
                // The quantity is turned into a string before the unit text from Constant.getType
                // is appended.
                RxTextTool.getBuilder("施工数量:").append(data.getConstructNum() + "").append(Constant.getType(data.getConstructUnit())).into((TextView) injector.findViewById(R.id.tv_number));
            }
        }).register(R.layout.item_order_content_empty, new SlimInjector<Integer>() {
            @Override
            public void onInject(Integer data, IViewInjector injector) {

            }
        }).attachTo(mBinding.recycleOrder).updateData(new ArrayList<>());
    }

    /**
     * Appends without checking page, so an initial load, a load-more and a refresh that emptied
     * result all add to it. The adapter gets its own copy instead of the live list. An empty
     * result shows the single Integer 1 placeholder.
     */
    public void refreshData(List<OrderInfoBean> data) {
        mBinding.refresh.finishLoadMore();
        mBinding.refresh.finishRefresh();
        result.addAll(data);
        slimAdapter.updateData(result.size() > 0 ? new ArrayList<>(result) : Collections.singletonList(1));
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
    }

    /**
     * Stores type, orderStatus and isHome in the arguments; initView reads back type and isHome.
     */
    public static InfoOrderFragment newInstance(int type, int orderStatus, boolean isHome) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("orderStatus", orderStatus);
        args.putBoolean("isHome", isHome);
        InfoOrderFragment fragment = new InfoOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
