/*
 * Shows one withdrawal's details. The id from the launching intent goes to
 * TxDetailsPresenter.getTxDetails, and showData lays out the record by status: it sets the status
 * image, the result text and up to five label rows, and hides or reveals the success and failure
 * lines.
 */
package com.talteto.app_user.ui.mine;

import android.view.View;

import com.talteto.app_user.R;
import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.bean.TxBean;
import com.talteto.app_user.databinding.ActivityTxDetailsBinding;
import com.talteto.app_user.ui.mine.presenter.TxDetailsPresenter;

public class TxDetailsActivity extends BaseActivity<TxDetailsPresenter, ActivityTxDetailsBinding> {
    @Override
    protected TxDetailsPresenter getPresenter() {
        return new TxDetailsPresenter();
    }

    @Override
    protected void initView() {
        // Needs an int "id" extra, which MyTxActivity puts when a row is tapped; the request is
        // sent as soon as the view is set up.
        mPresenter.getTxDetails(getIntent().getExtras().getInt("id"));
    }

    public void showData(TxBean txBean) {
        // The status codes match the list screen: 0 is pending, 1 is paid and 2 is rejected. Any
        // other value leaves the layout unchanged.
        switch (txBean.getStatus()){
            // Pending uses three rows (amount, request time and number); the failure line is
            // hidden and sp4 and sp5 keep their layout visibility.
            case 0:
                mBinding.img3.setImageResource(R.mipmap.icon_check_default);
                mBinding.lineFailed.setVisibility(View.GONE);
                mBinding.tvResult.setText("待审核");
                // The amount is appended raw after ¥, without the thousands formatting the list
                // uses.
                mBinding.sp1.setLeftString("提现金额").setCenterString("¥" + txBean.getCashMoney());
                mBinding.sp2.setLeftString("提现时间").setCenterString(txBean.getCreateTime());
                mBinding.sp3.setLeftString("提现单号").setCenterString(txBean.getCashNo());

                break;
            // Paid hides both lines and shows sp4, so sp3 becomes the arrival time from handleTime
            // and the number moves to sp4.
            case 1:
                mBinding.img3.setImageResource(R.mipmap.icon_check_zc);
                mBinding.lineFailed.setVisibility(View.GONE);
                mBinding.lineSuccess.setVisibility(View.GONE);
                mBinding.sp4.setVisibility(View.VISIBLE);
                mBinding.tvResult.setText("已完成");
                mBinding.sp1.setLeftString("提现金额").setCenterString("¥" + txBean.getCashMoney());
                mBinding.sp2.setLeftString("提现时间").setCenterString(txBean.getCreateTime());
                mBinding.sp3.setLeftString("到账时间").setCenterString(txBean.getHandleTime());
                mBinding.sp4.setLeftString("提现单号").setCenterString(txBean.getCashNo());
                break;
            // Rejected hides the success line and shows sp5 for the rejection reason, after the
            // same rows as the paid case.
            case 2:
                mBinding.img3.setImageResource(R.mipmap.icon_check_failed);
                mBinding.lineSuccess.setVisibility(View.GONE);
                mBinding.sp4.setVisibility(View.VISIBLE);
                mBinding.sp5.setVisibility(View.VISIBLE);
                mBinding.tvResult.setText("审核失败");
                mBinding.sp1.setLeftString("提现金额").setCenterString("¥" + txBean.getCashMoney());
                mBinding.sp2.setLeftString("提现时间").setCenterString(txBean.getCreateTime());
                mBinding.sp3.setLeftString("到账时间").setCenterString(txBean.getHandleTime());
                mBinding.sp4.setLeftString("提现单号").setCenterString(txBean.getCashNo());
                mBinding.sp4.setLeftString("提现单号").setCenterString(txBean.getCashNo());
                mBinding.sp5.setLeftString("驳回原因").setCenterString(txBean.getRefuseReason());

                break;
                default:
        }
    }

    @Override
    protected void initData() {

    }
}
