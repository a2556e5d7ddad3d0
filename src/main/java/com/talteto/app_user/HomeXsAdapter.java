/*
 * Drives an auto-scrolling banner of course names, one XsBean per page. The banner library calls
 * onCreateHolder to build a full-size page and onBindView to fill it. The Activity passed in
 * supplies both the layout inflater and the context used to open NoticeDetailsActivity when a page
 * is tapped.
 */
package com.talteto.app_user;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talteto.app_user.bean.XsBean;
import com.talteto.app_user.databinding.ItemHomeXsBinding;
import com.talteto.app_user.ui.message.NoticeDetailsActivity;
import com.tamsiree.rxkit.RxActivityTool;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 首页滚动的学习课程名称，点击打开课程详情（type 1）
 */
public class HomeXsAdapter extends BannerAdapter<XsBean, HomeXsAdapter.XsHolder> {

    private final Activity activity;

    public HomeXsAdapter(Activity activity, List<XsBean> datas) {
        super(datas);
        this.activity = activity;
    }

    @Override
    public XsHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemHomeXsBinding binding = ItemHomeXsBinding.inflate(activity.getLayoutInflater(), parent, false);
        // Each page is forced to fill the banner in both directions; the inflated layout's own
        // size is overridden.
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new XsHolder(binding);
    }

    @Override
    public void onBindView(XsHolder holder, XsBean data, int position, int size) {
        holder.binding.tvItemHomeMessage.setText(data.getCourseName());
        // The listener is set again on every bind because holders are reused, so each tap opens
        // the bean currently shown.
        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // putSerializable only accepts a Serializable value, so XsBean must stay Serializable
            // for this line to compile.
            bundle.putSerializable("bean", data);
            bundle.putInt("type", 1);
            RxActivityTool.skipActivity(activity, NoticeDetailsActivity.class, bundle);
        });
    }

    static class XsHolder extends RecyclerView.ViewHolder {
        final ItemHomeXsBinding binding;

        XsHolder(ItemHomeXsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
