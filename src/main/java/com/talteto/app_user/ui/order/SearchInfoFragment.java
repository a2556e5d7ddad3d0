/*
 * Shows stored search terms as tags with an empty state, lets a tag rerun its search, and clears
 * the whole history after a confirm dialog. The tags follow SearchRepository.getAllData(): each
 * emission rebuilds the adapter and the tag click listener. Tag clicks replace
 * context_frame_activity in the host activity, so the host must own a container with that id.
 */
package com.talteto.app_user.ui.order;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.talteto.app_user.R;
import com.talteto.app_user.adapter.SearchTagHistoryAdapter;
import com.talteto.app_user.base.BaseFragment;
import com.talteto.app_user.databinding.FragmentSearchInfoBinding;
import com.talteto.app_user.entity.SearchData;
import com.talteto.app_user.entity.SearchRepository;
import com.talteto.app_user.ui.order.presenter.SearchInfoPresenter;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchInfoFragment extends BaseFragment<SearchInfoPresenter, FragmentSearchInfoBinding> {

    private SearchRepository searchRepository;
    private SearchTagHistoryAdapter searchTagHistoryAdapter;

    @Override
    protected SearchInfoPresenter getPresenter() {
        return new SearchInfoPresenter();
    }

    @Override
    protected void initView() {
        searchRepository = new SearchRepository(getActivity().getApplication());
        // Observed with the fragment as lifecycle owner; the empty view shows only for a
        // zero-length list.
        searchRepository.getAllData().observe(this, list -> {
            if (list.size() == 0) {
                mBinding.emptyHistoryActivity.setVisibility(View.VISIBLE);
            } else {
                mBinding.emptyHistoryActivity.setVisibility(View.GONE);
            }
            searchTagHistoryAdapter = new SearchTagHistoryAdapter(list);
            mBinding.tagHistoryContentActivity.setAdapter(searchTagHistoryAdapter);

            mBinding.tagHistoryContentActivity.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // The item is read from the adapter set at click time, so a tap maps to the
                    // most recently emitted list.
                    SearchData data = (SearchData) mBinding.tagHistoryContentActivity.getAdapter().getItem(position);
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.context_frame_activity, SearchResultFragment.newInstance(data.getName()))
                            .commit();
                    return false;
                }
            });

        });
    }

    @Override
    protected void initData() {
        // The button roles are swapped: the cancel slot carries the delete label and clears all
        // history, while the sure slot carries the cancel label and only closes the dialog.
        RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(getContext());
        rxDialogSureCancel.setContent("是否删除所有搜索记录");
        rxDialogSureCancel.setCancel("删除");
        rxDialogSureCancel.getCancelView().setTextColor(Color.parseColor("#217CF6"));
        rxDialogSureCancel.setSure("取消");
        rxDialogSureCancel.getSureView().setTextColor(Color.parseColor("#9EA0A2"));

        rxDialogSureCancel.getContentView().setTextSize(14);
        rxDialogSureCancel.getContentView().setTextColor(Color.parseColor("#3B3C3F"));
        rxDialogSureCancel.setCancelListener(v -> {
            // searchRepository is read at click time, so this uses the instance assigned in
            // initView.
            searchRepository.delete();
            rxDialogSureCancel.dismiss();
        });

        rxDialogSureCancel.setSureListener(v -> {
            rxDialogSureCancel.dismiss();
        });

        mBinding.textDeleteHistorySearch.setOnClickListener(v ->
                rxDialogSureCancel.show()
        );
    }

    /**
     * Arguments are an empty bundle, since the fragment takes no parameters.
     */
    public static SearchInfoFragment newInstance() {
        Bundle args = new Bundle();
        SearchInfoFragment fragment = new SearchInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
