/*
 * Shows the user's feedback records as a paged list. Each row has a title, content, a status label
 * and a grid of attached images, and a tap opens a detail screen. Loading begins when the
 * repository delivers a user; refresh resets to page 1 and load-more advances it. showData merges
 * each page into fkBeans and passes a copy to the adapter, or an Integer placeholder that carries
 * an empty-state message.
 */
package com.talteto.app_user.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talteto.app_user.R;
import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.bean.FkBean;
import com.talteto.app_user.databinding.ActivityMyFeedbackBinding;
import com.talteto.app_user.ui.order.presenter.MyFkPresenter;
import com.talteto.app_user.utils.ImageUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tamsiree.rxkit.RxActivityTool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

/**
 * <p>
 * 我的反馈
 */
public class MyFkActivity extends BaseActivity<MyFkPresenter, ActivityMyFeedbackBinding> {
    private SlimAdapter slimAdapter;
    private int page = 1;
    private List<FkBean> fkBeans = new ArrayList<>();

    /**
     * The user id, which stays 0 until the repository delivers a user.
     */
    private long id;

    @Override
    protected MyFkPresenter getPresenter() {
        return new MyFkPresenter();
    }

    @Override
    protected void initView() {
        mBinding.title.iconTitle.setText("我的反馈");
        userRepository.getAllData().observe(this, userData -> {
            // Null or empty user data leaves id unset and loads nothing.
            if (userData != null && userData.size() > 0) {
                id = userData.get(0).getId();
                mPresenter.getFkData(id, page);
            }
        });
        mBinding.recycle.setLayoutManager(new LinearLayoutManager(this));
        slimAdapter = SlimAdapter.create().register(R.layout.item_my_fk, new SlimInjector<FkBean>() {
            @Override
            public void onInject(FkBean data, IViewInjector injector) {
                // A handleFlag of 1 shows 处理中; any other value shows 已处理. Tapping the row passes
                // the feedback id to the detail screen.
                injector.text(R.id.zc_title, data.getFeedbackType())
                        .text(R.id.zc_content, data.getFeedbackContent()).clicked(R.id.root, view -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", data.getId());
                    RxActivityTool.skipActivity(MyFkActivity.this, MyFkDetailsActivity.class, bundle);
                }).text(R.id.zc_type, data.getHandleFlag() == 1 ? "处理中" : "已处理");
                // feedbackImg is split on commas, so "a.jpg,b.jpg" gives two grid cells. Each bind
                // attaches a new nested adapter to the row's own RecyclerView in a 4-column grid.
                List<String> video = Arrays.asList(data.getFeedbackImg().split(","));
                if (video.size() != 0) {
                    RecyclerView itemRecycle = injector.findViewById(R.id.recycle_video);
                    itemRecycle.setLayoutManager(new GridLayoutManager(MyFkActivity.this, 4));
                    SlimAdapter.create().register(R.layout.item_vides_images, new SlimInjector<String>() {
                        @Override
                        public void onInject(String data, IViewInjector injector) {
                            ImageUtil.setImage(data, (ImageView) injector.findViewById(R.id.video));
                            // The type badge is hidden in every cell of this grid.
                            injector.visibility(R.id.img_type, View.GONE);
                        }
                    }).attachTo(itemRecycle).updateData(Arrays.asList(data.getFeedbackImg().split(",")));
                }
            }
        }).register(R.layout.item_order_content_empty, new SlimInjector<Integer>() {
            @Override
            public void onInject(Integer data, IViewInjector injector) {
                // Fills the shared empty layout with a message specific to feedback.
                injector.text(R.id.tv, "还没有反馈记录哦");
            }
        }).attachTo(mBinding.recycle).updateData(new ArrayList<>());
    }

    @Override
    protected void initData() {
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request, so showData appends the new page.
                page++;
                mPresenter.getFkData(id, page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Emptied here and again in showData when page is 1.
                fkBeans.clear();
                mPresenter.getFkData(id, page);
            }
        });
    }

    /**
     * Both indicators are finished first, whichever gesture triggered the load. Page 1 replaces
     * the list, later pages append, and an empty list shows the Integer 1 placeholder.
     */
    public void showData(List<FkBean> fkData) {
        mBinding.refresh.finishRefresh().finishLoadMore();
        if (page == 1) fkBeans.clear();
        fkBeans.addAll(fkData);
        slimAdapter.updateData(fkBeans.size() == 0 ? Collections.singletonList(1) : new ArrayList<>(fkBeans));
    }
}
