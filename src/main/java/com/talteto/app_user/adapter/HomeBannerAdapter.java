/*
 * Fills the home top carousel with one picture per HomeBannerBean. The banner library creates a
 * full-size page holder and then binds the image URL into it. There is no click handling, so pages
 * are display-only.
 */
package com.talteto.app_user.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talteto.app_user.bean.HomeBannerBean;
import com.talteto.app_user.databinding.ItemBannerAdapterBinding;
import com.talteto.app_user.utils.ImageUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 首页顶部轮播图
 */
public class HomeBannerAdapter extends BannerAdapter<HomeBannerBean, HomeBannerAdapter.BannerHolder> {

    private final Activity activity;

    public HomeBannerAdapter(Activity activity, List<HomeBannerBean> datas) {
        super(datas);
        this.activity = activity;
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The view is inflated without being attached; the banner's RecyclerView adds it itself.
        ItemBannerAdapterBinding binding = ItemBannerAdapterBinding.inflate(activity.getLayoutInflater(), parent, false);
        // Banner 的页面必须铺满
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerHolder(binding);
    }

    @Override
    public void onBindView(BannerHolder holder, HomeBannerBean data, int position, int size) {
        // The image loading for the bean's URL is delegated to ImageUtil on each bind, so a reused
        // holder gets the new page's picture.
        ImageUtil.setImage(data.getImgUrl(), holder.binding.img);
    }

    static class BannerHolder extends RecyclerView.ViewHolder {
        final ItemBannerAdapterBinding binding;

        BannerHolder(ItemBannerAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
