/*
 * Shows a paged list of XsBean entries with pull-to-refresh and load-more, and opens an entry in
 * NoticeDetailsActivity when it is tapped. initData asks the presenter for page 1 and hooks the
 * refresh layout to ask for later pages. getNoticeData receives each page, appends it to data and
 * hands the list to the adapter. page and data are the state these calls share.
 */
package com.talteto.app_user.ui.home;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talteto.app_user.R;
import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.bean.XsBean;
import com.talteto.app_user.databinding.ActivityXzListBinding;
import com.talteto.app_user.ui.home.presenter.XsListPresenter;
import com.talteto.app_user.ui.message.NoticeDetailsActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tamsiree.rxkit.RxActivityTool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

/**
 * 通知
 */
public class XsListActivity extends BaseActivity<XsListPresenter, ActivityXzListBinding> {


    private SlimAdapter slimAdapter;
    /**
     * All rows loaded so far; each page is appended, and a refresh starts a new list.
     */
    private List<XsBean> data = new ArrayList<>();
    /**
     * Page number of the latest request, starting at 1.
     */
    private int page = 1;

    @Override
    protected XsListPresenter getPresenter() {
        return new XsListPresenter();
    }

    @Override
    protected void initView() {
        mBinding.title.iconTitle.setText("示例平台");

        mBinding.recycle.setLayoutManager(new LinearLayoutManager(this));

        // Two row types: XsBean rows, and a single Integer row that shows the empty layout.
        slimAdapter = SlimAdapter.create()
                .register(R.layout.item_xs_list, new SlimInjector<XsBean>() {
                    @Override
                    public void onInject(XsBean data, IViewInjector injector) {
                        injector.text(R.id.time, data.getCourseIntroduce())
                                .text(R.id.title, data.getCourseName())
                                .clicked(R.id.root_view, v -> {
                                    // The detail screen gets the whole bean and type 1.
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("bean", data);
                                    bundle.putInt("type", 1);
                                    RxActivityTool.skipActivity(XsListActivity.this, NoticeDetailsActivity.class, bundle);
                                });
                    }
                })
                .register(R.layout.load_data_empty, new SlimInjector<Integer>() {
                    @Override
                    public void onInject(Integer data, IViewInjector injector) {
                    }
                })
                .attachTo(mBinding.recycle)
                .updateData(new ArrayList<>());


    }

    @Override
    protected void initData() {

        mPresenter.getNoticeData(page);
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request; after page 1, for example, a pull asks for
                // page 2.
                page++;
                mPresenter.getNoticeData(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // A new list is started before the request so the first page replaces the old rows
                // instead of being appended; the adapter keeps the old rows until then.
                data = new ArrayList<>();
                mPresenter.getNoticeData(page);
            }
        });

    }

    public void getNoticeData(List<XsBean> dta) {
        // Both finish calls run whichever action started the load, which ends whichever animation
        // is running.
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
        data.addAll(dta);
        // With no rows at all, the adapter gets the single Integer 1. It matches the
        // load_data_empty injector and shows the empty view.
        slimAdapter.updateData(data.size() == 0 ? Collections.singletonList(1) : data);

    }
}
