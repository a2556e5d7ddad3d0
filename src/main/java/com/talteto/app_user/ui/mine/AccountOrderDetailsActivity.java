/*
 * Shows one account ledger entry as up to ten label/value rows, sp1 to sp10. initView reads the
 * "type" and "id" extras and asks the presenter for the record. Each showDta overload fills the
 * rows for one record kind: order, invite commission, reward or cash-out. Each also hides the rows
 * that kind doesn't use.
 */
package com.talteto.app_user.ui.mine;

import android.view.View;

import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.bean.Constant;
import com.talteto.app_user.bean.MoneyDetailsBean;
import com.talteto.app_user.databinding.ActivityAccountOrderDetailsBinding;
import com.talteto.app_user.ui.mine.presenter.AccountOrderDetailsPresenter;

import java.util.Objects;

/**
 * 订单明细
 */
public class AccountOrderDetailsActivity extends BaseActivity<AccountOrderDetailsPresenter, ActivityAccountOrderDetailsBinding> {
    private int type;

    @Override
    protected AccountOrderDetailsPresenter getPresenter() {
        return new AccountOrderDetailsPresenter();
    }

    @Override
    protected void initView() {
        // requireNonNull makes a launch with no extras fail here at once; a missing "type" or "id"
        // key still reads as 0.
        type = Objects.requireNonNull(getIntent().getExtras()).getInt("type");
        int id = Objects.requireNonNull(getIntent().getExtras()).getInt("id");
        mPresenter.getDetails(id, type);
        mBinding.title.iconTitle.setText("账单明细");
    }

    /**
     * Order records use all ten rows.
     */
    public void showDta(MoneyDetailsBean.OrderMoneyRecord data) {
        mBinding.sp1.setLeftString("订单编号").setRightString(data.getOrderNo());
        // Order type 1 shows the offline-match label; any other value shows the online-order
        // label.
        mBinding.sp2.setLeftString("订单类型").setRightString(data.getOrderType() == 1 ? "线下匹配" : "线上订单");
        mBinding.sp3.setLeftString("标题").setRightString(data.getDetailTitle());
        // The quantity is followed directly by the unit label from Constant.getType, with no space
        // between them.
        mBinding.sp4.setLeftString("施工总量").setRightString(data.getConstructNum() + Constant.getType(data.getConstructUnit()));
        // The three address parts are joined with no separator.
        mBinding.sp5.setLeftString("施工地点").setRightString(data.getAddress() + data.getConstructAddress() + data.getDetailAddress());
        mBinding.sp6.setLeftString("订单金额").setRightString("￥" + data.getConstructMoney());
        mBinding.sp7.setLeftString("悬赏金").setRightString("￥" + data.getRewardMoney());
        // The rate is shown as given plus a percent sign, so 5 reads "5%".
        mBinding.sp8.setLeftString("平台抽成").setRightString((data.getPlatformRate()) + "%");
        mBinding.sp9.setLeftString("实际入账").setRightString("￥" + data.getRecordMoney());
        mBinding.sp10.setLeftString("交易时间").setRightString(data.getPayTime());
    }

    /**
     * Invite commission records keep only rows 1–3. This class only ever hides rows and never
     * shows them again.
     */
    public void showDta(MoneyDetailsBean.InviteMoneyRecord data) {
        mBinding.sp4.setVisibility(View.GONE);
        mBinding.sp5.setVisibility(View.GONE);
        mBinding.sp6.setVisibility(View.GONE);
        mBinding.sp7.setVisibility(View.GONE);
        mBinding.sp8.setVisibility(View.GONE);
        mBinding.sp9.setVisibility(View.GONE);
        mBinding.sp10.setVisibility(View.GONE);
        mBinding.sp1.setLeftString("被邀请人").setRightString(data.getUserName());
        // %S upper-cases its argument's text, so a money value such as 12.5 prints as "￥12.5", and
        // any letters in it would appear in capitals.
        mBinding.sp2.setLeftString("交易返佣").setRightString(String.format("￥%S", data.getRecordMoney()));
        mBinding.sp3.setLeftString("支付时间").setRightString(data.getPayTime());
    }

    /**
     * Reward records keep rows 1–5. When object is 6, the score row sp3 is hidden too, leaving
     * four rows.
     */
    public void showDta(MoneyDetailsBean.RewardMoneyRecord data, int object) {
        mBinding.sp6.setVisibility(View.GONE);
        mBinding.sp7.setVisibility(View.GONE);
        mBinding.sp8.setVisibility(View.GONE);
        mBinding.sp9.setVisibility(View.GONE);
        mBinding.sp10.setVisibility(View.GONE);
        if (object == 6) mBinding.sp3.setVisibility(View.GONE);

        mBinding.sp1.setLeftString("订单类型").setRightString("示例平台");
        mBinding.sp2.setLeftString("订单数量").setRightString(data.getCompleteOrderNum() + "单");
        mBinding.sp3.setLeftString("综合评分").setRightString(data.getUserScore() + "分");
        mBinding.sp4.setLeftString("奖励金额").setRightString(String.format("￥%S", data.getRecordMoney()));
        mBinding.sp5.setLeftString("支付时间").setRightString(data.getPayTime());
    }

    /**
     * Cash-out record uses rows 1–5; the order number row shows the withdrawal's number.
     */
    public void showDta(MoneyDetailsBean.CashMoneyRecord data) {
        mBinding.sp6.setVisibility(View.GONE);
        mBinding.sp7.setVisibility(View.GONE);
        mBinding.sp8.setVisibility(View.GONE);
        mBinding.sp9.setVisibility(View.GONE);
        mBinding.sp10.setVisibility(View.GONE);

        mBinding.sp1.setLeftString("订单编号").setRightString(data.getCashNo());
        mBinding.sp2.setLeftString("提现时间").setRightString(data.getCashTime());
        mBinding.sp3.setLeftString("支付宝账户").setRightString(data.getAliAccount());
        mBinding.sp4.setLeftString("提现金额").setRightString(String.format("￥%S", data.getRecordMoney()));
        mBinding.sp5.setLeftString("支付时间").setRightString(data.getPayTime());
    }

    @Override
    protected void initData() {

    }
}
