/*
 * Hosts search in one frame: the history fragment first, then a result fragment after each search.
 * Cancel puts a fresh history fragment back. A search with text stores the term in
 * SearchRepository and then shows the results for it; empty text only shows a toast.
 */
package com.talteto.app_user.ui.order;

import android.view.View;

import com.talteto.app_user.R;
import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.databinding.ActivityOrderSearchBinding;
import com.talteto.app_user.entity.SearchData;
import com.talteto.app_user.entity.SearchRepository;
import com.talteto.app_user.ui.order.presenter.OrderSearchPresenter;
import com.talteto.app_user.widget.SearchEditText;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.view.RxToast;

public class OrderSearchActivity extends BaseActivity<OrderSearchPresenter, ActivityOrderSearchBinding> {

    @Override
    protected OrderSearchPresenter getPresenter() {
        return new OrderSearchPresenter();
    }

    @Override
    protected void initView() {
        // Every swap uses replace on context_frame_activity, the same container that
        // SearchInfoFragment targets when a history tag is tapped.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.context_frame_activity, SearchInfoFragment.newInstance())
                .commit();
    }

    @Override
    protected void initData() {
        mBinding.textCancelActivity.setOnClickListener(v -> {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.context_frame_activity, SearchInfoFragment.newInstance())
                    .commit();
        });
        mBinding.editSearchActivity.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                if (RxDataTool.isEmpty(mBinding.editSearchActivity.getText().toString())) {
                    RxToast.info("请输入想要搜索的条件进行搜索");
                } else {
                    // A new repository is made per search, and the term is stored before the
                    // result fragment replaces the view.
                    SearchRepository searchRepository = new SearchRepository(getApplication());
                    searchRepository.insert(new SearchData(mBinding.editSearchActivity.getText().toString()));
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.context_frame_activity, SearchResultFragment.newInstance(mBinding.editSearchActivity.getText().toString()))
                            .commit();
                }
            }

            // Both popup callbacks do nothing on this screen.
            @Override
            public void showSearchPop(String s) {

            }

            @Override
            public void hideSearchPop() {

            }
        });
    }
}
