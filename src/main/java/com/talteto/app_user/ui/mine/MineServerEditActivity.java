/*
 * Edits one of three profile texts in a single field, chosen by the intent extra "type": 0
 * introduction, 1 team size, any other value service promise. The first stored user row fills the
 * title, text, hint and input type. Save rejects empty text with a tip for that type. It then
 * calls updateInfo with the text in the argument slot for that type and null in the other two.
 */
package com.talteto.app_user.ui.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.databinding.ActivityMineServerEditBinding;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.mine.presenter.MinServerEditPresenter;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.view.RxToast;

import java.util.List;
import java.util.Objects;

public class MineServerEditActivity extends BaseActivity<MinServerEditPresenter, ActivityMineServerEditBinding> {


    /**
     * Read from the intent only inside the observer, so it stays 0 until a user row arrives; the
     * save handler switches on it.
     */
    private int type;
    private UserData info;
    @Override
    protected MinServerEditPresenter getPresenter() {
        return new MinServerEditPresenter();
    }

    @Override
    protected void initView() {
        mBinding.title.iconSkip.setText("保存");
        mBinding.title.iconSkip.setVisibility(View.VISIBLE);
        userRepository.getAllData().observe(this, new Observer<List<UserData>>() {
            @Override
            public void onChanged(List<UserData> userData) {
                if (userData.size() > 0) {
                    info = userData.get(0);
                    type=Objects.requireNonNull(getIntent().getExtras()).getInt("type");
                    if (type ==0){
                        mBinding.title.iconTitle.setText("个人简介");
                        mBinding.edit.setText(info.getUserIntroduce());
                    }else if (type ==1){
                        mBinding.title.iconTitle.setText("团队人数");
                        // A team size of 0 leaves the field empty so the hint shows; the field
                        // then accepts only digits, and the length counter is hidden.
                        mBinding.edit.setText(info.getTeamNum()!=0?info.getTeamNum()+"":"");
                        mBinding.edit.setInputType(InputType.TYPE_CLASS_NUMBER);
                        mBinding.tvSize.setVisibility(View.GONE);
                        mBinding.edit.setHint("请输入团队人数");
                    }else {
                        mBinding.title.iconTitle.setText("服务承诺");
                        mBinding.edit.setText(info.getServicePromise());
                        mBinding.edit.setHint("我承诺～\n客户至上，\n服务态度全心全意\n保质保量完成工程\n拒绝线下交易");
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        mBinding.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 200, for example "abc" gives "3/200"; this only
                // displays the count and does not stop longer input.
                mBinding.tvSize.setText(s.toString().length()+"/200");
            }
        });
        mBinding.title.iconSkip.setOnClickListener(view -> {
            // With empty text a tip matching the type is shown and nothing is saved; a type
            // outside 0–2 would show an empty tip.
            if (RxDataTool.isEmpty(mBinding.edit.getText().toString())){
                String tips="";
                switch (type){
                    case 0:
                        tips="请输入个人简介";
                        break;
                    case 1:
                        tips="请输入团队人数";
                        break;
                    case 2:
                        tips="请输入服务承诺";
                        break;
                }
                RxToast.info(tips);
                return;
            }
            // Argument slots: introduction is passed first, team size second and service promise
            // third, with null in the slots not being edited.
            if (type ==0){
                mPresenter.updateInfo(info.getId(),mBinding.edit.getText().toString(),null,null);
            }else if (type ==1){
                mPresenter.updateInfo(info.getId(),null, mBinding.edit.getText().toString(),null);
            }else {
                mPresenter.updateInfo(info.getId(),null,null, mBinding.edit.getText().toString());
            }
        });
    }
}
