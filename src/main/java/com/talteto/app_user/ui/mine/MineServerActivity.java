/*
 * Hub screen for the user's service information, where each row opens an editor. Rows sp1, sp2 and
 * sp5 open MineServerEditActivity with type 0, 1 and 2. Row sp3 opens TypeChooseActivity in edit
 * mode, and sp6 opens the works screen. Row sp4 opens a pop-up seeded from the stored service
 * types and sends the picked value to the presenter.
 */
package com.talteto.app_user.ui.mine;

import android.os.Bundle;

import com.talteto.app_user.R;
import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.databinding.ActivityMineServierBinding;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.login.TypeChooseActivity;
import com.talteto.app_user.ui.mine.presenter.MineServerPresenter;
import com.talteto.app_user.widget.popwindow.MineServerTypePopWindow;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxDataTool;

import java.util.ArrayList;
import java.util.Arrays;

public class MineServerActivity extends BaseActivity<MineServerPresenter, ActivityMineServierBinding> {


    private UserData info;
    private MineServerTypePopWindow mineServerTypePopWindow;

    @Override
    protected MineServerPresenter getPresenter() {
        return new MineServerPresenter();
    }

    @Override
    protected void initView() {
        mBinding.title.iconTitle.setText("服务信息");
        // info is the first stored user row; the sp4 handler reads it, so that row must have
        // loaded before sp4 is tapped.
        userRepository.getAllData().observe(this, list -> {
            if (list.size()>0){
                info=list.get(0);
            }
        });
    }

    @Override
    protected void initData() {
        mBinding.sp1.setOnSuperTextViewClickListener(view -> {
            Bundle bundle=new Bundle();
            bundle.putInt("type",0);
            RxActivityTool.skipActivity(this, MineServerEditActivity.class,bundle);
        });
        mBinding.sp2.setOnSuperTextViewClickListener(view -> {
            Bundle bundle=new Bundle();
            bundle.putInt("type",1);
            RxActivityTool.skipActivity(this, MineServerEditActivity.class,bundle);
        });
        mBinding.sp3.setOnSuperTextViewClickListener(view -> {
            Bundle bundle=new Bundle();
            bundle.putBoolean("isEdit",true);
            RxActivityTool.skipActivity(this, TypeChooseActivity.class,bundle);
        });
        mBinding.sp4.setOnSuperTextViewClickListener(view -> {
            // A service type that RxDataTool treats as empty gives an empty preselection;
            // otherwise the value is split on commas, so "a,b" becomes ["a", "b"].
            mineServerTypePopWindow=new MineServerTypePopWindow(this,RxDataTool.isEmpty(info.getServiceType())?new ArrayList<>():Arrays.asList(info.getServiceType().split(",")));
            mineServerTypePopWindow.setOnClickInterface(string -> {
                // The picked string is sent with the user id, and the pop-up closes right after
                // the request starts.
                mPresenter.updateInfo(info.getId(),string);
                mineServerTypePopWindow.dismiss();
            });
            mineServerTypePopWindow.showAtLocation(R.layout.activity_mine_servier);
        });
        mBinding.sp5.setOnSuperTextViewClickListener(view -> {
            Bundle bundle=new Bundle();
            bundle.putInt("type",2);
            RxActivityTool.skipActivity(this, MineServerEditActivity.class,bundle);
        });
        mBinding.sp6.setOnSuperTextViewClickListener(view -> RxActivityTool.skipActivity(this,MineProductionActivity.class));
    }
}
