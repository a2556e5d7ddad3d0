/*
 * Shows the signed-in user's withdrawal records as a paged list with pull-to-refresh and
 * load-more. The id comes from the first stored user row, and each request passes it and the
 * current page to MyTxPresenter.getMyTx. showData merges a page into data and redraws the adapter.
 * The page counter is shared: the refresh listener moves it and showData reads it to choose
 * between replacing and appending. Tapping a row opens TxDetailsActivity with that record's id.
 */
package com.talteto.app_user.ui.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talteto.app_user.R;
import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.bean.TxBean;
import com.talteto.app_user.databinding.ActivityTxMyBinding;
import com.talteto.app_user.ui.mine.presenter.MyTxPresenter;
import com.talteto.app_user.utils.StringUtils;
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

public class MyTxActivity extends BaseActivity<MyTxPresenter, ActivityTxMyBinding> {
    /**
     * 1-based page index: refresh resets it to 1 and every load-more adds one before requesting.
     */
    private int page = 1;
    private SlimAdapter slimAdapter;
    /**
     * User id sent with every request; stays 0 until the observer below receives a non-empty user
     * list.
     */
    private long id;
    private List<TxBean> data = new ArrayList<>();

    @Override
    protected MyTxPresenter getPresenter() {
        return new MyTxPresenter();
    }

    @Override
    protected void initView() {
        mBinding.title.iconTitle.setText("我的提现");
        // Runs on each change of the stored user list; a non-empty list sets id from its first row
        // and requests the current page.
        userRepository.getAllData().observe(this, userData -> {
            if(userData != null && userData.size() > 0) {
                id = userData.get(0).getId();
                mPresenter.getMyTx(id,page);
            }
        });

        mBinding.recycle.setLayoutManager(new LinearLayoutManager(this));
        slimAdapter = SlimAdapter.create()
                .register(R.layout.item_my_tx, new SlimInjector<TxBean>() {
                    @Override
                    public void onInject(TxBean data, IViewInjector injector) {
                        DecimalFormat df = new DecimalFormat("######0.00");

                        String status;
                        // Status 0 is pending review, 1 is withdrawn, and any other value is shown
                        // as rejected.
                        if (data.getStatus() == 0) {
                            status = "待审核";
                        } else if (data.getStatus() == 1) {
                            status = "已提现";
                        } else {
                            status = "已拒绝";
                        }

                        // The amount is shown after a minus sign and formatted by
                        // StringUtils.num2thousand00.
                        injector.text(R.id.tv_time, data.getCreateTime())
                                .text(R.id.tv_price, String.format("%s %s", "-", StringUtils.num2thousand00(data.getCashMoney())))
                                .text(R.id.tv_status, status)
                                .clicked(R.id.root_view, v -> {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("id", data.getId());
                                    RxActivityTool.skipActivity(MyTxActivity.this, TxDetailsActivity.class, bundle);
                                });
                    }
                })
                .register(R.layout.item_order_content_empty, new SlimInjector<Integer>() {
                    // Integer items render this empty-state row; showData supplies one when there
                    // are no records.
                    @Override
                    public void onInject(Integer data, IViewInjector injector) {
                        injector.text(R.id.tv, "还没有提现记录哦");
                    }
                })
                .attachTo(mBinding.recycle)
                .updateData(new ArrayList<Object>());

    }

    @Override
    protected void initData() {
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                mPresenter.getMyTx(id, page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                data.clear();
                mPresenter.getMyTx(id, page);
            }
        });
    }

    public void showData(List<TxBean> temp) {
        mBinding.refresh.finishRefresh().finishLoadMore();
        // Page 1 replaces the list, so a refresh result never stacks on older rows; later pages
        // append.
        if (page == 1) {
            data.clear();
            data.addAll(temp);
        } else {
            data.addAll(temp);
        }
        // An empty list becomes a single Integer 1, which matches the empty-row injector;
        // otherwise the adapter gets a copy of data, so later edits to data don't change its
        // items.
        slimAdapter.updateData(data.size() == 0 ? Collections.singletonList(1) : new ArrayList<>(data));

    }
}
