/*
 * Hosts the four main pages in a ViewPager, driven by the bottom navigation bar. It loads the
 * signed-in user from the local repository and asks the presenter for the unread-message count. It
 * refreshes that count on first load, on each resume and on each "event_message" bus event, and
 * postShow puts the result on the message tab.
 */
package com.talteto.app_user.ui.home;

import androidx.fragment.app.Fragment;

import com.talteto.app_user.adapter.AdapterFragment;
import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.bean.MessageNumBean;
import com.talteto.app_user.databinding.ActivityHomeBinding;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.home.presenter.HomePresenter;
import com.talteto.app_user.utils.event.LiveBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：底部导航（首页 / 订单 / 消息 / 我的）切换四个页面，消息页显示未读角标。
 */
public class HomeActivity extends BaseActivity<HomePresenter, ActivityHomeBinding> {

    // 底部栏中消息页的位置
    private static final int TAB_MESSAGE = 2;
    /**
     * Stays null until the repository first emits a non-empty list, so the refresh calls in
     * onResume and in the bus observer are skipped before then.
     */
    private UserData info;

    @Override
    protected HomePresenter getPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void initView() {
        List<Fragment> list = new ArrayList<>();
        list.add(new HomeFragment());
        list.add(new OrderFragment());
        list.add(new MessageFragment());
        list.add(new MineFragment());
        mBinding.viewPager.setAdapter(new AdapterFragment(getSupportFragmentManager(), list));
        // 四个页面都保留，切换时不重建
        mBinding.viewPager.setOffscreenPageLimit(list.size() - 1);
        mBinding.navigationBar.setViewPager(mBinding.viewPager);
    }

    @Override
    protected void initData() {
        // LiveData calls this once with the stored rows and again on every insert, update or
        // delete. An empty list, as after log-out, leaves info at its previous value.
        userRepository.getAllData().observe(this, users -> {
            if (users.size() > 0) {
                info = users.get(0);
                mPresenter.getData(info.getId());
            }
        });
        //消息已读后刷新未读角标
        LiveBus.getInstance().with("event_message", Integer.class).observe(this, integer -> {
            if (info != null) {
                mPresenter.getData(info.getId());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume the repository has usually not emitted yet, so the first badge
        // request comes from the observer above; later resumes refresh it here.
        if (info != null) {
            mPresenter.getData(info.getId());
        }
    }

    public void postShow(MessageNumBean bean) {
        // Index 2 matches MessageFragment's position in the page list built in initView.
        mBinding.navigationBar.setUnread(TAB_MESSAGE, bean.getNum());
    }
}
