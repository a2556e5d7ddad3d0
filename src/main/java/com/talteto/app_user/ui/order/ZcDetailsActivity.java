/*
 * Shows the details of one appeal: initView asks the presenter for it by the intent's "id" extra,
 * and showData fills every view from a fetched ZcBean. Status 2 shows the outcome section, and any
 * other status hides it. Attachments arrive as a JSON list that is split into an image grid and a
 * video grid, each tile opening a video player or a zoomable image. Refund amounts go into two
 * slots whose order depends on the user role.
 */
package com.talteto.app_user.ui.order;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talteto.app_user.R;
import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.bean.UploadFileBean;
import com.talteto.app_user.bean.ZcBean;
import com.talteto.app_user.databinding.ActivityZcDetailsBinding;
import com.talteto.app_user.ui.order.presenter.ZcDetailsPresenter;
import com.talteto.app_user.ui.util.VideoPlayActivity;
import com.talteto.app_user.utils.ImageUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tamsiree.rxui.view.dialog.RxDialogScaleView;

import java.util.ArrayList;
import java.util.List;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

public class ZcDetailsActivity extends BaseActivity<ZcDetailsPresenter, ActivityZcDetailsBinding> {

    @Override
    protected ZcDetailsPresenter getPresenter() {
        return new ZcDetailsPresenter();
    }

    @Override
    protected void initView() {
        // The launching intent must carry extras; a missing "id" key reads as 0.
        mPresenter.ZcDetails(getIntent().getExtras().getInt("id"));
    }

    @Override
    protected void initData() {

    }

    /**
     * A null case only shows a toast and leaves every view as laid out.
     */
    public void showData(ZcBean data) {
        if (data == null) {
            RxToast.info("网络异常，稍后再试");
            return;
        }
        mBinding.zcTitle.setText(data.getAppealReason());
        mBinding.zcContent.setText(data.getOtherReason());
        // Status 1 gets one label and every other value the other, while only status 2 switches to
        // the finished layout below, so e.g. status 3 shows the second label with the outcome
        // fields hidden.
        mBinding.zcType.setText(data.getAppealStatus() == 1 ? "仲裁中" : "已完成");
        if (data.getAppealStatus() == 2) {
            mBinding.lineSuccess.setVisibility(View.GONE);
            mBinding.img3.setImageResource(R.mipmap.icon_check_zc);
        } else {
            // Hides the outcome fields (amounts, role, times and the verdict in tt4) while the
            // case is not status 2.
            mBinding.tt.setVisibility(View.GONE);
            mBinding.tt1.setVisibility(View.GONE);
            mBinding.tt2.setVisibility(View.GONE);
            mBinding.tt5.setVisibility(View.GONE);
            mBinding.tt7.setVisibility(View.GONE);
            mBinding.tt4.setVisibility(View.GONE);
            mBinding.price.setVisibility(View.GONE);
            mBinding.price1.setVisibility(View.GONE);
            mBinding.price2.setVisibility(View.GONE);
            mBinding.ttrole.setVisibility(View.GONE);
            mBinding.ttctime.setVisibility(View.GONE);
            mBinding.role.setVisibility(View.GONE);
            mBinding.cTime.setVisibility(View.GONE);
            mBinding.tt8.setVisibility(View.GONE);
            mBinding.time.setVisibility(View.GONE);
            mBinding.lineSuccess.setVisibility(View.VISIBLE);
            mBinding.img3.setImageResource(R.mipmap.icon_check_default);
        }

        // The annex is a JSON array of UploadFileBean; when Gson returns null, e.g. for a null
        // annex, an empty list keeps the split below working.
        List<UploadFileBean> list = new Gson().fromJson(data.getAppealAnnex(), new TypeToken<List<UploadFileBean>>() {
        }.getType());
        if (list == null) {
            list = new ArrayList<>();
        }
        List<UploadFileBean> imageList = new ArrayList<>();
        List<UploadFileBean> videoList = new ArrayList<>();
        // Entries typed exactly "video" go to the video grid, and every other type goes to the
        // image grid.
        for (UploadFileBean file : list) {
            if (file.getType().equals("video")) {
                videoList.add(file);
            } else {
                imageList.add(file);
            }
        }
        // Each grid gets a four-column layout and an adapter only when it has entries; an empty
        // list leaves its RecyclerView without an adapter.
        if(imageList.size()!=0){
            mBinding.recycleImage.setLayoutManager(new GridLayoutManager(this,4));
            SlimAdapter.create().register(R.layout.item_vides_images,new SlimInjector<UploadFileBean>() {
                @Override
                public void onInject(UploadFileBean data, IViewInjector injector) {
                    ImageUtil.setImage(data.getUrl(), injector.findViewById(R.id.video));
                    // Since the lists are already split by type, this icon and the click branch
                    // below always match the grid the tile is in.
                    injector.image(R.id.img_type, data.getType().equals("video")?R.mipmap.icon_video_11:R.mipmap.icon_image_11);
                    // A video tile opens the player with its URL; any other tile shows a zoomable
                    // dialog once Glide has decoded the bitmap.
                    injector.clicked(R.id.video,v->{
                        if(data.getType().equals("video")){
                            Bundle bundle = new Bundle();
                            bundle.putString("url", data.getUrl());
                            RxActivityTool.skipActivity(ZcDetailsActivity.this, VideoPlayActivity.class, bundle);
                        }else{
                            RxDialogScaleView view = new RxDialogScaleView(ZcDetailsActivity.this);
                            Glide.with(ZcDetailsActivity.this).asBitmap().load(data.getUrl()).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    view.setImage(resource);
                                    view.show();
                                }
                            });
                        }
                    });
                }
            }).attachTo(mBinding.recycleImage).updateData(imageList);
        }
        if(videoList.size()!=0){
            mBinding.recycleVideo.setLayoutManager(new GridLayoutManager(this,4));
            // Same cell binding as the image grid, applied to the video entries.
            SlimAdapter.create().register(R.layout.item_vides_images,new SlimInjector<UploadFileBean>() {
                @Override
                public void onInject(UploadFileBean data, IViewInjector injector) {
                    ImageUtil.setImage(data.getUrl(), injector.findViewById(R.id.video));
                    injector.image(R.id.img_type, data.getType().equals("video")?R.mipmap.icon_video_11:R.mipmap.icon_image_11);
                    injector.clicked(R.id.video,v->{
                        if(data.getType().equals("video")){
                            Bundle bundle = new Bundle();
                            bundle.putString("url", data.getUrl());
                            RxActivityTool.skipActivity(ZcDetailsActivity.this, VideoPlayActivity.class, bundle);
                        }else{
                            RxDialogScaleView view = new RxDialogScaleView(ZcDetailsActivity.this);
                            Glide.with(ZcDetailsActivity.this).asBitmap().load(data.getUrl()).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    view.setImage(resource);
                                    view.show();
                                }
                            });
                        }
                    });
                }
            }).attachTo(mBinding.recycleVideo).updateData(videoList);
        }

        // The total is the other refund plus the actual refund, e.g. 30 + 70 gives 100, formatted
        // by RxDataTool behind a yen sign.
        mBinding.price.setText("\u00a5" + RxDataTool.getAmountValue(data.getOtherRefundMoney() + data.getActualRefundMoney()));
        // When the user role is "2", price1 holds the actual refund and price2 the other amount;
        // any other role swaps them.
        if(data.getUserRole().equals("2")){
            mBinding.price1.setText("\u00a5" + RxDataTool.getAmountValue(data.getActualRefundMoney()));
            mBinding.price2.setText("\u00a5" + RxDataTool.getAmountValue(data.getOtherRefundMoney()));
        }else{
            mBinding.price2.setText("\u00a5" + RxDataTool.getAmountValue(data.getActualRefundMoney()));
            mBinding.price1.setText("\u00a5" + RxDataTool.getAmountValue(data.getOtherRefundMoney()));
        }
        mBinding.time.setText(data.getHandleTime());
        mBinding.time.setText(data.getHandleTime());
        // Refund role "2" picks one label, and any other value picks the second.
        mBinding.role.setText(data.getRefundRole().equals("2") ? "企业" : "师傅");
        mBinding.cTime.setText(data.getCreateTime());
        // The verdict text is rendered as UTF-8 HTML with a null base URL.
        mBinding.tt4.loadDataWithBaseURL(null, data.getJudgeDescribe(), "text/html", "utf-8", null);
    }
}
