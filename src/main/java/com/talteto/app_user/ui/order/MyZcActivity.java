/*
 * Lists the user's records page by page, with pull-to-refresh and load-more. The first stored
 * entry from userRepository supplies the id for each presenter request. loadData receives each
 * page, merges it into the shared data list and hands the result to one SlimAdapter. That adapter
 * has two row types: ZcBean rows, each with nested four-column grids for image and video
 * attachments parsed from a JSON string, and an Integer placeholder row for an empty list. Tapping
 * a row opens ZcDetailsActivity; tapping a thumbnail plays the video or shows the image in a
 * zoomable dialog.
 */
package com.talteto.app_user.ui.order;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talteto.app_user.R;
import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.bean.UploadFileBean;
import com.talteto.app_user.bean.ZcBean;
import com.talteto.app_user.databinding.ActivityMyZcBinding;
import com.talteto.app_user.ui.order.presenter.MyZcPresenter;
import com.talteto.app_user.ui.util.VideoPlayActivity;
import com.talteto.app_user.utils.ImageUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxui.view.dialog.RxDialogScaleView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

public class MyZcActivity extends BaseActivity<MyZcPresenter, ActivityMyZcBinding> {

    /**
     * Page number sent with each request. It is 1 after a refresh and is incremented before each
     * load-more. loadData treats page 1 as a replacement and any later page as an append.
     */
    private int page = 1;
    /**
     * Taken from the first stored entry; until the observer sets it, requests send "0".
     */
    private long id;
    private SlimAdapter slimAdapter;
    /**
     * Rows accumulated across pages and shared by onRefresh and loadData; the adapter is handed
     * this list or a placeholder.
     */
    private List<ZcBean> data=new ArrayList<>();

    @Override
    protected MyZcPresenter getPresenter() {
        return new MyZcPresenter();
    }

    @Override
    protected void initView() {
        mBinding.title.iconTitle.setText("我的仲裁");
        // The first request goes out only when the observed data is non-empty. After that, the
        // observer sends another request with the current page each time the data changes.
        userRepository.getAllData().observe(this, orderRooms -> {
            if (orderRooms!=null&&orderRooms.size()>0){
                id=orderRooms.get(0).getId();
                mPresenter.getMyZc(id+"",page);
            }
        });
        mBinding.recycle.setLayoutManager(new LinearLayoutManager(this));
        // One adapter serves the whole screen and picks the layout by item class: a ZcBean gets a
        // record row and an Integer gets the empty-state row.
        slimAdapter=SlimAdapter.create().register(R.layout.item_my_zc, new SlimInjector<ZcBean>() {
            @Override
            public void onInject(ZcBean data, IViewInjector injector) {
                injector.text(R.id.zc_title,data.getAppealReason())
                        .text(R.id.zc_content,data.getOtherReason())
                        .clicked(R.id.root, view -> {
                            Bundle bundle=new Bundle();
                            // The detail screen receives the record's orderId under the "id" key.
                            bundle.putInt("id",data.getOrderId());
                            RxActivityTool.skipActivity(MyZcActivity.this,ZcDetailsActivity.class,bundle);
                        })
                        .text(R.id.zc_type,data.getAppealStatus()==1?"仲裁中":"已完成");
                // appealAnnex holds a JSON array of file objects. Gson returns null for a null or
                // empty string, which the next line turns into an empty list; malformed JSON
                // throws.
                List<UploadFileBean> orderImgs = new Gson().fromJson(data.getAppealAnnex(), new TypeToken<List<UploadFileBean>>() {}.getType());
                if (orderImgs == null) orderImgs = new ArrayList<>();
                Log.d("yds", orderImgs.size() + "-----" + orderImgs.toString());

                List<UploadFileBean> fileBeanList =new ArrayList<>();
                List<UploadFileBean> videoBeanList =new ArrayList<>();

                for (UploadFileBean bean : orderImgs) {
                    // Entries whose type is exactly "video" go to the video grid and all others go
                    // to the image grid; a null type throws here. For example, [image, video,
                    // image] gives two thumbnails in the first grid and one in the second.
                    if (bean.getType().equals("video")) {
                        videoBeanList.add(bean);
                    } else {
                        fileBeanList.add(bean);
                    }
                }

                // Each grid gets an adapter only when its list is non-empty. A recycled row has
                // its grid adapter cleared when the current list is empty.
                if (fileBeanList.size() != 0) {
                    // A new four-column adapter replaces any earlier one on this recycled row.
                    RecyclerView recycleImage = injector.findViewById(R.id.recycle_image);
                    recycleImage.setLayoutManager(new GridLayoutManager(MyZcActivity.this, 4));
                    SlimAdapter.create().register(R.layout.item_vides_images, new SlimInjector<UploadFileBean>() {
                        @Override
                        public void onInject(UploadFileBean data, IViewInjector v) {
                            ImageUtil.setImage(data.getUrl(), (ImageView) v.findViewById(R.id.video));
                            // The badge icon follows each entry's type.
                            v.image(R.id.img_type, data.getType().equals("video") ? R.mipmap.icon_video_11 : R.mipmap.icon_image_11);
                            v.clicked(R.id.video, view -> {
                                // A video entry opens VideoPlayActivity with its URL under "url".
                                // Any other type loads the bitmap with Glide and shows it in a new
                                // zoomable dialog once it is ready.
                                if (data.getType().equals("video")) {
                                    Bundle bundle=new Bundle();
                                    bundle.putString("url",data.getUrl());
                                    RxActivityTool.skipActivity(MyZcActivity.this,VideoPlayActivity.class,bundle);
                                } else {
                                    RxDialogScaleView cameraView = new RxDialogScaleView(MyZcActivity.this);

                                    SimpleTarget<Bitmap> simpleTarget = new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                            //加载完成后在这里处理
                                            cameraView.setImage(bitmap);
                                            cameraView.show();
                                        }
                                    };
                                    Glide.with(MyZcActivity.this)
                                            .asBitmap()
                                            .load(data.getUrl())
                                            .into(simpleTarget);
                                }
                            });
                        }
                    }).attachTo(recycleImage).updateData(fileBeanList);
                } else {
                    ((RecyclerView) injector.findViewById(R.id.recycle_image)).setAdapter(null);
                }

                if (videoBeanList.size() != 0) {
                    // Uses the same grid and tap handling as the image grid, fed with the video
                    // entries.
                    RecyclerView recyclerView = injector.findViewById(R.id.recycle_video);
                    recyclerView.setLayoutManager(new GridLayoutManager(MyZcActivity.this, 4));
                    SlimAdapter.create().register(R.layout.item_vides_images, new SlimInjector<UploadFileBean>() {
                        @Override
                        public void onInject(UploadFileBean data, IViewInjector v) {
                            ImageUtil.setImage(data.getUrl(), (ImageView) v.findViewById(R.id.video));
                            v.image(R.id.img_type, data.getType().equals("video") ? R.mipmap.icon_video_11 : R.mipmap.icon_image_11);
                            v.clicked(R.id.video, view -> {
                                if (data.getType().equals("video")) {
                                    Bundle bundle=new Bundle();
                                    bundle.putString("url",data.getUrl());
                                    RxActivityTool.skipActivity(MyZcActivity.this,VideoPlayActivity.class,bundle);
                                } else {
                                    RxDialogScaleView cameraView = new RxDialogScaleView(MyZcActivity.this);

                                    SimpleTarget<Bitmap> simpleTarget = new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                            //加载完成后在这里处理
                                            cameraView.setImage(bitmap);
                                            cameraView.show();
                                        }
                                    };
                                    Glide.with(MyZcActivity.this)
                                            .asBitmap()
                                            .load(data.getUrl())
                                            .into(simpleTarget);
                                }
                            });
                        }
                    }).attachTo(recyclerView).updateData(videoBeanList);
                } else {
                    ((RecyclerView) injector.findViewById(R.id.recycle_video)).setAdapter(null);
                }
            }
        }).register(R.layout.item_order_content_empty, new SlimInjector<Integer>() {
            @Override
            public void onInject(Integer data, IViewInjector injector) {
                // The Integer value itself is ignored; only the message is shown.
                injector.text(R.id.tv,"还没有仲裁记录哦");
            }
        }).attachTo(mBinding.recycle).updateData(new ArrayList());
    }

    @Override
    protected void initData() {
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced first and then requested, so loadData appends the result
                // because page is no longer 1.
                page++;
                mPresenter.getMyZc(id+"",page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets to page 1 and clears the accumulated rows before requesting. loadData
                // also clears on page 1, so the reply replaces the list rather than appending to
                // it.
                page = 1;
                data.clear();
                slimAdapter.notifyDataSetChanged();
                mPresenter.getMyZc(id+"",page);
            }
        });
    }

    /**
     * Receives one page of records. For example, a refresh that returns nothing leaves data empty,
     * so the adapter gets [1] and shows the placeholder. A page 2 that returns 3 records after a
     * first page of 10 shows 13 rows.
     */
    public void loadData(List<ZcBean> temp) {
        // Both indicators are stopped because either gesture can lead here.
        mBinding.refresh.finishRefresh().finishLoadMore();
        if (page==1){
            data.clear();
        }
        data.addAll(temp);
        slimAdapter.updateData(data.size()==0? Collections.singletonList(1) :data);
    }
}
