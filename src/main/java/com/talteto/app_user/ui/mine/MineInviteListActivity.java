/*
 * Shows the paged list of invite records for the current user. When the user repository emits a
 * non-empty list, the first user is stored in info and page 1 is requested. Pulling up asks for
 * the next page, and pulling down resets to page 1 and clears the accumulated list. The presenter
 * hands each page to refreshData, which ends both pull animations, appends the page and rebinds
 * the adapter. If nothing has accumulated, the adapter shows a single empty-state row instead.
 */
package com.talteto.app_user.ui.mine;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talteto.app_user.R;
import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.bean.InviteBean;
import com.talteto.app_user.databinding.ActivityMineInviteListBinding;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.mine.presenter.MineInviteListPresenter;
import com.talteto.app_user.utils.ImageUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

public class MineInviteListActivity extends BaseActivity<MineInviteListPresenter, ActivityMineInviteListBinding> {
    private SlimAdapter slimAdapter;
    /**
     * 1-based page number sent with each request; load-more increments it and refresh resets it to
     * 1.
     */
    private int page = 1;
    /**
     * Holds every record received since the last refresh; the adapter is given a copy of it.
     */
    private List<InviteBean> list;
    private UserData info;


    @Override
    protected MineInviteListPresenter getPresenter() {
        return new MineInviteListPresenter();
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
        // This lambda's list shadows the field: it is the repository's user list, not the invite
        // records.
        userRepository.getAllData().observe(this, list -> {
            if (list.size() > 0) {
                info = list.get(0);
                mPresenter.getList(info.getId(), page);
            }
        });
        mBinding.title.iconTitle.setText("邀请记录");
        mBinding.recycle.setLayoutManager(new LinearLayoutManager(this));
        // There are two row types: InviteBean items bind to item_invite_list, and an Integer item
        // shows the load_data_empty placeholder, which needs no binding.
        slimAdapter = SlimAdapter.create()
                .register(R.layout.item_invite_list, new SlimInjector<InviteBean>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onInject(InviteBean data, IViewInjector injector) {
                        ImageView view = injector.findViewById(R.id.img_head);
                        ImageUtil.setCircleImage(data.getUserPhoto(), view);
                        injector.text(R.id.tv_name, data.getNickName());
                    }
                })
                .register(R.layout.load_data_empty, new SlimInjector<Integer>() {
                    @Override
                    public void onInject(Integer data, IViewInjector injector) {
                    }
                }).attachTo(mBinding.recycle)
                .updateData(new ArrayList<>());
    }

    @Override
    protected void initData() {
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Without user data there is nothing to request yet, so the pull is just ended.
                if (info == null) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                page++;
                mPresenter.getList(info.getId(), page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (info == null) {
                    refreshLayout.finishRefresh();
                    return;
                }
                page = 1;
                // Clearing before the request matters because refreshData only appends, so
                // otherwise page 1 would be stacked under the old records.
                list.clear();
                mPresenter.getList(info.getId(), page);
            }
        });
    }

    public void refreshData(List<InviteBean> data) {
        // Both finishes are called because the same callback answers refresh and load-more
        // requests.
        mBinding.refresh.finishLoadMore();
        mBinding.refresh.finishRefresh();
        list.addAll(data);
        // If the first page comes back empty, list stays empty and the adapter gets [1], which
        // shows the placeholder; otherwise it gets a new ArrayList copy of list.
        slimAdapter.updateData(list.size() == 0 ? Collections.singletonList(1) : new ArrayList<>(list));
    }
}
