/*
 * Shows a dimmed popup that lists map search tips in a RecyclerView, each row showing the tip's
 * name and district. Callers push results through showData, and tapping a row only toasts the
 * tip's text.
 */
package com.talteto.app_user.widget.popwindow;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.help.Tip;
import com.talteto.app_user.R;
import com.tamsiree.rxkit.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

//地址搜索提示弹窗
public class MapAreaPopWindow extends BasePopupWindow {
    private List<Tip>list;
    /**
     * Assigned in initView during the base constructor; it has no initializer, so that assignment
     * survives.
     */
    private SlimAdapter slimAdapter;
    public MapAreaPopWindow(Context context ) {
        super(context);
    }

    @Override
    protected void initView(View v) {
        RecyclerView recycle_map = v.findViewById(R.id.recycle_map);
        recycle_map.setLayoutManager(new LinearLayoutManager(context));
        //单布局无需写方法，UI是一样的。
        //仅有区别只是bean类
        slimAdapter=SlimAdapter.create().register(R.layout.item_map_views, new SlimInjector<Tip>() {
            @Override
            public void onInject(Tip data, IViewInjector injector) {
                injector.text(R.id.tv_name,data.getName())
                        .text(R.id.tv_area,data.getDistrict()).clicked(R.id.root_view, view -> {
                    RxToast.info(data.toString());
                });
            }
        }).attachTo(recycle_map).updateData(new ArrayList<>());
    }
    public void showData(List<Tip>list){
        // Replaces all shown rows with the given list.
        slimAdapter.updateData(list);
    }
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


    @Override
    protected int bindLayout() {
        return R.layout.item_map_area_pop;
    }


    @Override
    public boolean isNeedBackgroundHalfTransition() {
        return true;
    }

}
