/*
 * Shows one tab of money records, filtered by the record type passed in through newInstance. The
 * current user's id from the repository and the type are sent to the presenter with a 1-based
 * page. Pulling down restarts at page 1, pulling up asks for the next page, and each resume
 * triggers an automatic refresh. The presenter hands each page to refreshData, which appends it to
 * beans and rebinds the adapter, falling back to one empty-state row. Tapping a row opens
 * AccountOrderDetailsActivity with the record's type and id.
 */
package com.talteto.app_user.ui.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talteto.app_user.R;
import com.talteto.app_user.base.BaseFragment;
import com.talteto.app_user.bean.MoneyDataBean;
import com.talteto.app_user.databinding.FragmentMineMoneyBinding;
import com.talteto.app_user.ui.mine.presenter.MineMoney1Presenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tamsiree.rxkit.RxActivityTool;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

public class MineMoneyFragment extends BaseFragment<MineMoney1Presenter, FragmentMineMoneyBinding> {

    private SlimAdapter slimAdapter;

    private int type; // 5拉新 4订单 6服务奖励
    /**
     * Taken from the first stored user; stays 0 until the repository emits a non-empty list.
     */
    private long workerId;
    private List<MoneyDataBean> beans = new ArrayList<>();
    private int page = 1;

    @Override
    protected MineMoney1Presenter getPresenter() {
        return new MineMoney1Presenter();
    }

    @Override
    protected void initView() {
        // Relies on the arguments bundle that newInstance sets.
        type = getArguments().getInt("type");
        userRepository.getAllData().observe(this, list -> {
            if (list.size() > 0) {
                workerId = list.get(0).getId();
                mPresenter.getData(workerId, type, page);
            }
        });


        mBinding.recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        slimAdapter = SlimAdapter.create()
                .register(R.layout.item_wallet, new SlimInjector<MoneyDataBean>() {
                    @Override
                    public void onInject(MoneyDataBean data, IViewInjector injector) {
                        String typeTag = "";
                        String typeName = "";
                        // Maps each row's own record type to a one-character tag and a label. A
                        // type not listed here leaves both strings empty.
                        switch (data.getRecordType()) {
                            case 4: //4订单收入
                                typeTag = "订";
                                typeName = "订单收入";
                                break;
                            case 5: //5拉新奖励
                                typeTag = "新";
                                typeName = "拉新奖励";
                                break;
                            case 6: //6数量奖励
                                typeTag = "数";
                                typeName = "数量奖励";
                                break;
                            case 10: //10 评分奖励
                                typeTag = "评";
                                typeName = "评分奖励";
                                break;
                            case 7: //7提现
                                typeTag = "提";
                                typeName = "提现";
                                break;
                            case 11: //11提现拒绝
                                typeTag = "拒";
                                typeName = "提现拒绝";
                                break;
                        }

                        // Always prints two decimals and at least one integer digit: 3.5 becomes
                        // "3.50", and 0.456 becomes "0.46".
                        DecimalFormat decimalFormat = new DecimalFormat("######0.00");
                        // For example, a flag of 1 with 20 shows "+ 20.00", and any other flag
                        // with 20 shows "- 20.00".
                        injector.text(R.id.sp_type, typeTag)
                                .text(R.id.tv_name, typeName)
                                .text(R.id.tv_time, data.getCreateTime())
                                .text(R.id.tv_price, data.getRecordFlag() == 1 ? String.format("%s %s", "+", decimalFormat.format(data.getRecordMoney())) : String.format("%s %s", "-", decimalFormat.format(data.getRecordMoney()))) //1为+，其他为-
                                .clicked(R.id.root_view, view -> {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", data.getRecordType());
                                    bundle.putInt("id", data.getId());
                                    RxActivityTool.skipActivity(getContext(), AccountOrderDetailsActivity.class, bundle);
                                });
                    }
                })
                .register(R.layout.item_order_content_empty, new SlimInjector<Integer>() {
                    @Override
                    public void onInject(Integer data, IViewInjector injector) {
                    }
                }).attachTo(mBinding.recycle).updateData(new ArrayList<>());

    }


    @Override
    protected void initData() {
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                mPresenter.getData(workerId, type, page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                beans.clear();
                mPresenter.getData(workerId, type, page);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh plays the refresh animation and fires onRefresh, so every resume reloads
        // from page 1 with the current workerId.
        mBinding.refresh.autoRefresh();
    }

    public void refreshData(List<MoneyDataBean> data) {
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
        // Also covers the observer's first request, which does not go through onRefresh. While
        // page is 1, each response replaces beans instead of adding to it, so two page-1 responses
        // never show twice.
        if (page == 1) beans.clear();
        beans.addAll(data);
        slimAdapter.updateData(beans.size() == 0 ? Collections.singletonList(1) : new ArrayList<>(beans));
    }

    /**
     * Stores the record type in the arguments bundle, which initView reads back; the system keeps
     * fragment arguments when it re-creates the fragment.
     */
    public static MineMoneyFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        MineMoneyFragment fragment = new MineMoneyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
