/*
 * Collects a text reason and two star ratings for one order and sends them to the presenter as an
 * evaluation. The order id comes from the intent extras, and the current user arrives later from
 * the repository. A submit tap reaches the presenter only when the reason is filled in and that
 * user has loaded.
 */
package com.talteto.app_user.ui.order;

import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.databinding.ActivityEvaluateBinding;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.order.presenter.EvaluatePresenter;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.view.RxToast;

/**
 * <p>
 * 评价
 */
public class EvaluateActivity extends BaseActivity<EvaluatePresenter, ActivityEvaluateBinding> {
    private int id;
    private UserData info;

    @Override
    protected EvaluatePresenter getPresenter() {
        return new EvaluatePresenter();
    }

    @Override
    protected void initView() {
        // getExtras() must not be null here, because a missing bundle throws before the title is
        // set; a missing "id" key reads as 0.
        id = getIntent().getExtras().getInt("id");
        userRepository.getAllData().observe(this, userData -> {
            if (userData.size() > 0) {
                info = userData.get(0);
            }
        });
        mBinding.titles.iconTitle.setText("评价");
    }

    @Override
    protected void initData() {
        mBinding.spEnsure.setOnClickListener(view -> {
            // An empty reason does not submit; it shows the field's hint text as a toast instead.
            if (RxDataTool.isEmpty(mBinding.editReason.getText().toString())) {
                RxToast.info(mBinding.editReason.getHint().toString());
            } else if (info != null) {
                // Ratings are truncated, so 3.5 stars is sent as 3. A tap before the user row
                // arrives falls through and does nothing.
                mPresenter.evaluateOrder(id, info.getId(),
                        (int) mBinding.rating1.getRating(),
                        (int) mBinding.rating2.getRating(),
                        mBinding.editReason.getText().toString());
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
