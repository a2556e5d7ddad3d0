/*
 * Feeds a scrolling banner of notice titles, one HomeNoticeBean per page. Each page is sized to
 * fill the banner. A tap opens NoticeDetailsActivity with the whole bean, using the Activity
 * passed to the constructor for both inflating and launching.
 */
package com.talteto.app_user.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talteto.app_user.bean.HomeNoticeBean;
import com.talteto.app_user.databinding.ItemHomeMessageBinding;
import com.talteto.app_user.ui.message.NoticeDetailsActivity;
import com.tamsiree.rxkit.RxActivityTool;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 首页滚动的平台公告标题，点击打开公告详情
 */
public class HomeMessageAdapter extends BannerAdapter<HomeNoticeBean, HomeMessageAdapter.MessageHolder> {

    private final Activity activity;

    public HomeMessageAdapter(Activity activity, List<HomeNoticeBean> datas) {
        super(datas);
        this.activity = activity;
    }

    @Override
    public MessageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemHomeMessageBinding binding = ItemHomeMessageBinding.inflate(activity.getLayoutInflater(), parent, false);
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new MessageHolder(binding);
    }

    @Override
    public void onBindView(MessageHolder holder, HomeNoticeBean data, int position, int size) {
        holder.binding.tvItemHomeMessage.setText(data.getNoticeTitle());
        // The listener is rebound on each bind because holders are reused; without this, a tap
        // could open an earlier notice.
        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // This works because HomeNoticeBean implements Serializable.
            bundle.putSerializable("bean", data);
            // Unlike the course banner, which sends type 1, this launch sends only the isBanner
            // flag to mark where it came from.
            bundle.putBoolean("isBanner", true);
            RxActivityTool.skipActivity(activity, NoticeDetailsActivity.class, bundle);
        });
    }

    static class MessageHolder extends RecyclerView.ViewHolder {
        final ItemHomeMessageBinding binding;

        MessageHolder(ItemHomeMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
