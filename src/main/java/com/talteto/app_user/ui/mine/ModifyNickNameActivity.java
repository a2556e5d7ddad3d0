/*
 * Nickname editor that holds the first stored user row. Save clicks go through
 * ClickUtils.checkFast. Empty input gets a tip; otherwise the row and the new name go to the
 * presenter.
 */
package com.talteto.app_user.ui.mine;

import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.databinding.ActivityModifyNickNameBinding;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.mine.presenter.ModifyNamePresenter;
import com.talteto.app_user.utils.ClickUtils;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.view.RxToast;

public class ModifyNickNameActivity extends BaseActivity<ModifyNamePresenter, ActivityModifyNickNameBinding> {

    private UserData userData;
    @Override
    protected ModifyNamePresenter getPresenter() {
        return new ModifyNamePresenter();
    }

    @Override
    protected void initView() {
        userRepository.getAllData().observe(this, list -> {
            if (list.size()>0){
                userData=list.get(0);
            }
        });
    }

    @Override
    protected void initData() {
        ClickUtils.checkFast(mBinding.tvSave, () -> {
            if (RxDataTool.isEmpty(mBinding.editNickName.getText().toString())){
                RxToast.info("请输入有效昵称");
                return;
            }
            mPresenter.updateNickName(userData,mBinding.editNickName.getText().toString());
        });
    }
}
