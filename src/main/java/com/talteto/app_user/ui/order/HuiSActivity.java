/*
 * Shows a paged list of the user's orders in the recycle bin, each row with a delete action.
 * Loading starts once the repository delivers a user, and that user's id is kept for every later
 * request. Pull-to-refresh resets to page 1 and load-more advances the page. refreshData merges
 * each page into the shared result list and gives the adapter a de-duplicated copy, or a
 * placeholder. postSuccess repeats the first-page reload.
 */
package com.talteto.app_user.ui.order;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.library.SuperButton;
import com.talteto.app_user.R;
import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.bean.Constant;
import com.talteto.app_user.bean.OrderInfoBean;
import com.talteto.app_user.databinding.ActivityHuiBinding;
import com.talteto.app_user.ui.order.presenter.HuiSPresenter;
import com.talteto.app_user.utils.DistanceUtils;
import com.talteto.app_user.utils.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.RxTextTool;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

/**
 * 回收站
 */
public class HuiSActivity extends BaseActivity<HuiSPresenter, ActivityHuiBinding> {

    private SlimAdapter slimAdapter;
    /**
     * Stays 0 until the repository delivers a user, so a refresh or load-more before that requests
     * with id 0.
     */
    private long userId;
    /**
     * Accumulates every loaded page and is emptied whenever page goes back to 1.
     */
    private List<OrderInfoBean> result = new ArrayList<>();
    /**
     * A 1-based page number shared by the refresh listener, refreshData and postSuccess.
     */
    private int page = 1;

    @Override
    protected HuiSPresenter getPresenter() {
        return new HuiSPresenter();
    }

    @Override
    protected void initView() {
        mBinding.title.iconTitle.setText("回收站");
        // The observer fires again whenever the stored user data changes, and each firing requests
        // the current page.
        userRepository.getAllData().observe(this, userData -> {
            if (userData.size() > 0) {
                userId = userData.get(0).getId();
                mPresenter.getOrderList(userId, page);
            }
        });
    }

    @Override
    protected void initData() {
        initRecycle();
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request, so refreshData sees a page above 1
                // and appends instead of replacing.
                page++;
                mPresenter.getOrderList(userId, page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // The list is emptied here and again in refreshData when page is 1.
                result.clear();
                mPresenter.getOrderList(userId, page);
            }
        });
    }

    private void initRecycle() {
        mBinding.recycle.setLayoutManager(new LinearLayoutManager(this));
        // There are two view types: an OrderInfoBean row uses the order layout, and an Integer
        // item selects the empty-state layout that refreshData falls back to.
        slimAdapter = SlimAdapter.create().register(R.layout.item_worker1_order, new SlimInjector<OrderInfoBean>() {
            @Override
            public void onInject(OrderInfoBean data, IViewInjector injector) {
                // Distance is measured against the stored "log" and "lat" floats and truncated to
                // a whole number. A result of 0.7 becomes 0 and shows "<1公里", while 3.9 shows
                // "3公里". The reward label is hidden when the reward is exactly 0.
                injector.text(R.id.tv_time, data.getConstructStartTime() + "至" + data.getConstructEndTime())
                        .text(R.id.tv_name, data.getOrderTitle())
                        .text(R.id.tv_price, "￥" + StringUtils.num2thousand00(data.getConstructMoney().doubleValue()))
                        .visibility(R.id.tv_xs, data.getRewardMoney().doubleValue() == 0 ? View.GONE : View.VISIBLE)
                        .text(R.id.tv_xs, String.format("悬赏￥%s", StringUtils.num2thousand00(data.getRewardMoney().doubleValue())))
                        .text(R.id.tv_worker, String.format("期望人数：%s人", data.getWorkerNum()))
                        .text(R.id.tv_address, String.format("地址：%s", data.getAddress()))
                        .text(R.id.tv_distance, (int) DistanceUtils.getDistance(data.getLongitude().doubleValue(), data.getLatitude().doubleValue(), RxSPTool.getFloat(HuiSActivity.this, "log"),
                                RxSPTool.getFloat(HuiSActivity.this, "lat")) == 0 ? "<1公里" : (int) DistanceUtils.getDistance(data.getLongitude().doubleValue(), data.getLatitude().doubleValue(), RxSPTool.getFloat(HuiSActivity.this, "log"),
                                RxSPTool.getFloat(HuiSActivity.this, "lat")) + "公里")
                        .clicked(R.id.root_view, view1 -> {
                            // Tapping the row opens the detail screen with the order id in the
                            // "id" extra.
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", data.getId());
                            RxActivityTool.skipActivity(HuiSActivity.this, OrderInfoDetailsActivity.class, bundle);
                        });
                RxTextTool.getBuilder("施工数量:").append(data.getConstructNum()).append(Constant.getType(data.getConstructUnit())).into((TextView) injector.findViewById(R.id.tv_number));
                TextView status = injector.findViewById(R.id.tv_status);
                SuperButton endBtn = injector.findViewById(R.id.sp_end);
                SuperButton startBtn = injector.findViewById(R.id.sp_start);
                // Every row shows only the end button, relabelled as delete; the start button and
                // the date are hidden.
                injector.visibility(R.id.sp_end, View.VISIBLE)
                        .visibility(R.id.sp_start, View.GONE)
                        .visibility(R.id.tv_date, View.GONE);
                endBtn.setText("删除");
                // Deletion uses the bidding id, not the order id that navigation uses.
                endBtn.setOnClickListener(view1 -> initDeleteDialog(data.getBiddingId()));
            }
        }).register(R.layout.item_order_content_empty, new SlimInjector<Integer>() {
            // The placeholder layout needs no binding; its Integer value is never read.
            @Override
            public void onInject(Integer data, IViewInjector injector) {

            }
        }).attachTo(mBinding.recycle).updateData(new ArrayList<>());
    }

    /**
     * Both refresh indicators are finished first, whichever gesture started the load. Page 1
     * replaces the list and later pages append to it.
     */
    public void refreshData(List<OrderInfoBean> data) {
        mBinding.refresh.finishLoadMore();
        mBinding.refresh.finishRefresh();
        if (page == 1) result.clear();
        result.addAll(data);
        // distinct() drops any entry equal to an earlier one under OrderInfoBean's equals. An
        // empty result becomes the single Integer 1, so the empty layout shows.
        Flowable.fromIterable(result).distinct().toList().subscribe(data1 -> slimAdapter.updateData(data1.size() <= 0 ? Collections.singletonList(1) : data1));
    }

    private void initDeleteDialog(int id) {
        RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(this);
        // The cancel slot carries the 确认 label and the delete action, while the sure slot is
        // labelled 取消 and only dismisses the dialog.
        rxDialogSureCancel.setCancel("确认");
        rxDialogSureCancel.setSure("取消");
        rxDialogSureCancel.setTitle("删除订单？");
        rxDialogSureCancel.getCancelView().setTextColor(Color.parseColor("#217CF6"));
        rxDialogSureCancel.getSureView().setTextColor(Color.parseColor("#9EA0A2"));
        rxDialogSureCancel.getTitleView().setTextColor(Color.parseColor("#3B3C3F"));
        rxDialogSureCancel.getContentView().setTextColor(Color.parseColor("#626468"));
        rxDialogSureCancel.getTitleView().setTextSize(19f);
        rxDialogSureCancel.getContentView().setTextSize(13f);
        rxDialogSureCancel.getTitleView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        rxDialogSureCancel.getContentView().setTypeface(Typeface.DEFAULT);
        rxDialogSureCancel.setContent("删除后将无法恢复，确认删除");
        rxDialogSureCancel.setSureListener(view -> rxDialogSureCancel.dismiss());
        rxDialogSureCancel.setCancelListener(view -> {
            // Sends the bidding id and user id to the presenter. The list is not changed here;
            // postSuccess reloads it.
            mPresenter.deleteOrder(id, userId);
            rxDialogSureCancel.dismiss();
        });
        rxDialogSureCancel.show();
    }

    /**
     * Performs the same reset as onRefresh: back to page 1 with an empty list, then a fresh
     * request.
     */
    public void postSuccess() {
        page = 1;
        result.clear();
        mPresenter.getOrderList(userId, page);
    }
}
