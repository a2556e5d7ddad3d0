/*
 * Shows one agreement or rules page chosen by the int "type" extra. initData asks the presenter
 * for it, and showData fills the title bar, heading, creation time and HTML body from the answer.
 */
package com.talteto.app_user.ui.login;

import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.bean.ProtocolBean;
import com.talteto.app_user.databinding.ActivityProtocolBinding;
import com.talteto.app_user.ui.login.presenter.ProtocolPresenter;

import java.util.Objects;

/**
 * 协议 / 规则详情，extras 中的 int "type" 即协议 id。
 */
public class ProtocolActivity extends BaseActivity<ProtocolPresenter, ActivityProtocolBinding> {

    @Override
    protected ProtocolPresenter getPresenter() {
        return new ProtocolPresenter();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // requireNonNull throws if the activity was started with no extras at all; a missing
        // "type" key reads as 0.
        mPresenter.getProtocolData(Objects.requireNonNull(getIntent().getExtras()).getInt("type"));
    }

    public void showData(ProtocolBean data) {
        mBinding.title.setText(data.getProtocolTitle());
        mBinding.tvProtocolTitle.setText(data.getProtocolTitle());
        mBinding.time.setText(data.getCreateTime());
        mBinding.tvProtocolContent.loadDataWithBaseURL(null, data.getProtocolContent(), "text/html", "utf-8", null);
    }
}
