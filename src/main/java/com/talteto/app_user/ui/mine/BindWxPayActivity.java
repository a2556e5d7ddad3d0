/*
 * Binds a WeChat account to the signed-in user. initView sends the "code" extra to the presenter,
 * whose reply reaches showData, which stores and displays the WeChat profile. Meanwhile, the first
 * stored user row is kept in info. Tapping confirm binds that profile to info's id; success then
 * copies the WeChat fields into info, saves it and closes the screen.
 */
package com.talteto.app_user.ui.mine;

import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.bean.WxPayBindBean;
import com.talteto.app_user.databinding.ActivityBindWxBinding;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.mine.presenter.BindWxPayPresenter;
import com.talteto.app_user.utils.ImageUtil;
import com.tamsiree.rxkit.RxActivityTool;

/**
 * 绑定微信
 */
public class BindWxPayActivity extends BaseActivity<BindWxPayPresenter, ActivityBindWxBinding> {
    WxPayBindBean bindBean;
    private UserData info;

    @Override
    protected BindWxPayPresenter getPresenter() {
        return new BindWxPayPresenter();
    }

    @Override
    protected void initView() {
        //获取用户信息
        mPresenter.getWxInfo(getIntent().getExtras().getString("code"));

        userRepository.getAllData().observe(this, userData -> {
            // An empty user table leaves info unset.
            if (userData.size() > 0) info = userData.get(0);
        });
    }

    @Override
    protected void initData() {
        // The click needs both info from the user observer and bindBean from showData to be set by
        // then.
        mBinding.spEnsure.setOnClickListener(v -> mPresenter.bindWx(info.getId(), bindBean));
    }

    public void success() {
        info.setWechatHeadImg(bindBean.getWechatHeadImg());
        info.setWechatOpenid(bindBean.getWechatOpenid());
        info.setWechatNickName(bindBean.getWechatNickName());
        userRepository.update(info);
        RxActivityTool.finishActivity();
    }

    public void showData(WxPayBindBean bindBean) {
        this.bindBean = bindBean;
        mBinding.title.iconTitle.setText("绑定微信");
        ImageUtil.setCircleImage(bindBean.getWechatHeadImg(), mBinding.imgHead);
        mBinding.tvWx.setText(bindBean.getWechatNickName());
    }
}
