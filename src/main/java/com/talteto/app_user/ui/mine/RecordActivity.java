/*
 * Shows the evaluation record screen: it sets the title and attaches a SlimAdapter with an Integer
 * empty-row layout and a String record layout to the list.
 */
package com.talteto.app_user.ui.mine;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talteto.app_user.R;
import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.databinding.ActivityRecordBinding;
import com.talteto.app_user.ui.mine.presenter.RecordPresenter;

import java.util.Arrays;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

public class RecordActivity extends BaseActivity<RecordPresenter, ActivityRecordBinding> {
    @Override
    protected RecordPresenter getPresenter() {
        return new RecordPresenter();
    }

    @Override
    protected void initView() {
        mBinding.title.iconTitle.setText("评价记录");
        mBinding.recycleRecord.setLayoutManager(new LinearLayoutManager(this));

        // Each of the three fixed strings renders an item_record row. Neither injector sets
        // anything, so rows show the layout as inflated, and the empty row never appears because
        // the list holds no Integer.
        SlimAdapter.create()
                .register(R.layout.item_record_empty, new SlimInjector<Integer>() {
                    @Override
                    public void onInject(Integer data, IViewInjector injector) {

                    }
                })
                .register(R.layout.item_record, new SlimInjector<String>() {
                    @Override
                    public void onInject(String data, IViewInjector injector) {

                    }
                })
                .attachTo(mBinding.recycleRecord)
                .updateData(Arrays.asList("2","23","231"));


    }

    /**
     * Nothing is loaded here; all content comes from initView.
     */
    @Override
    protected void initData() {

    }
}
