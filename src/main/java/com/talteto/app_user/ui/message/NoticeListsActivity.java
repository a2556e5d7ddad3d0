/*
 * Shows the paged list of notices and opens one in NoticeDetailsActivity when its row is tapped.
 * initData asks NoticeListPresenter for page 1 and wires pull-to-refresh and load-more to ask for
 * page 1 or for the next page. Each reply comes back through getNoticeData, which appends the rows
 * to data and pushes data to the adapter. When data is empty, a single Integer row is shown
 * instead, and the adapter draws it with the empty-state layout.
 */
package com.talteto.app_user.ui.message;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talteto.app_user.R;
import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.bean.HomeNoticeBean;
import com.talteto.app_user.databinding.ActivityNoticeListsBinding;
import com.talteto.app_user.ui.message.presenter.NoticeListPresenter;
import com.talteto.app_user.utils.ImageUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tamsiree.rxkit.RxActivityTool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

public class NoticeListsActivity extends BaseActivity<NoticeListPresenter, ActivityNoticeListsBinding> {
    private SlimAdapter slimAdapter;
    /**
     * Holds every row loaded since the last refresh, with pages appended in the order their
     * replies arrive.
     */
    private List<HomeNoticeBean> data = new ArrayList<>();
    /**
     * The 1-based number of the last requested page: load-more raises it before asking, and
     * refresh resets it to 1.
     */
    private int page = 1;

    @Override
    protected NoticeListPresenter getPresenter() {
        return new NoticeListPresenter();
    }

    @Override
    protected void initView() {
        mBinding.title.iconTitle.setText("示例平台");
        mBinding.recycle.setLayoutManager(new LinearLayoutManager(this));
        // Two item types are registered: HomeNoticeBean rows use item_notice_list and an Integer
        // uses load_data_empty, so the adapter picks the layout by the row's class.
        slimAdapter = SlimAdapter.create()
                .register(R.layout.item_notice_list, new SlimInjector<HomeNoticeBean>() {
                    @Override
                    public void onInject(HomeNoticeBean data, IViewInjector injector) {
                        ImageUtil.setImage(data.getImgUrl(),(ImageView) injector.findViewById(R.id.img));
                        injector
                                .text(R.id.time, data.getCreateTime())
                                .text(R.id.title, data.getNoticeTitle())
                                .clicked(R.id.root_view, v -> {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("bean", data);
                                    RxActivityTool.skipActivity(NoticeListsActivity.this, NoticeDetailsActivity.class, bundle);
                                });
                    }
                }).register(R.layout.load_data_empty, new SlimInjector<Integer>() {
                    @Override
                    public void onInject(Integer data, IViewInjector injector) {

                    }
                }).attachTo(mBinding.recycle)
                .updateData(new ArrayList<>());
    }

    @Override
    protected void initData() {
        mPresenter.getNoticeData(page);
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request, so the first load-more asks for page 2.
                page++;
                mPresenter.getNoticeData(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // A fresh list replaces the old rows before the request, so the adapter keeps
                // showing them until updateData runs on the reply.
                data = new ArrayList<>();
                mPresenter.getNoticeData(page);
            }
        });
    }

    /**
     * Called for both successful and failed replies. Both spinners are stopped because the reply
     * doesn't say whether refresh or load-more started it. If page 1 gives 10 rows and page 2
     * gives 4, data holds 14; with no rows at all the adapter gets [1] and shows the empty layout.
     */
    public void getNoticeData(List<HomeNoticeBean> list) {
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
        data.addAll(list);
        slimAdapter.updateData(data.size() == 0 ? Collections.singletonList(1) : data);
    }
}
