/*
 * Shows the favourites list in a vertical RecyclerView through SlimAdapter, which chooses a row
 * layout by the type of each data item. Integer items use the empty layout and bind nothing, while
 * String items use the collect row with cancel and assign buttons. initData does nothing.
 */
package com.talteto.app_user.ui.mine;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talteto.app_user.R;
import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.databinding.ActivityCollectBinding;
import com.talteto.app_user.ui.mine.presenter.CollectPresenter;
import com.tamsiree.rxkit.view.RxToast;

import java.util.Arrays;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

public class CollectActivity extends BaseActivity<CollectPresenter, ActivityCollectBinding> {
    @Override
    protected CollectPresenter getPresenter() {
        return new CollectPresenter();
    }

    @Override
    protected void initView() {
        mBinding.title.iconTitle.setText("我的收藏");
        // 初始化收藏列表
        mBinding.recycleCollect.setLayoutManager(new LinearLayoutManager(this));
        // 配置适配器
        SlimAdapter.create()
                .register(R.layout.item_collect_empty, new SlimInjector<Integer>() {
                    @Override
                    public void onInject(Integer data, IViewInjector injector) {

                    }
                })
                .register(R.layout.item_collect, new SlimInjector<String>() {
                    @Override
                    public void onInject(String data, IViewInjector injector) {
                        // The cancel and assign buttons on each row only show a toast; no
                        // presenter call is made.
                        injector.clicked(R.id.tv_cancel, v -> {
                                    RxToast.info("取消收藏");
                                })
                                .clicked(R.id.tv_ensure, v -> {
                                    RxToast.info("指派");
                                });
                    }
                })
                .attachTo(mBinding.recycleCollect)
                .updateData(Arrays.asList("2", "23", "231"));  // 这里模拟了一点假数据
    }

    @Override
    protected void initData() {

    }
}
