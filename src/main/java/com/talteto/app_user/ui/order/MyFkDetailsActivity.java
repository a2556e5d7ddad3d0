/*
 * Shows the detail of one feedback record and the reply to it. initView asks the presenter for the
 * record using the integer "id" extra, and showData renders an FkBean. handleFlag decides whether
 * the reply block (reply text and a reply image grid) is hidden or shown, while the original
 * feedback type, text and images are always filled in. Each grid splits a comma-separated URL
 * string into thumbnails laid out in four columns. Tapping a thumbnail loads the full bitmap with
 * Glide into a zoomable dialog.
 */
package com.talteto.app_user.ui.order;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.talteto.app_user.R;
import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.bean.FkBean;
import com.talteto.app_user.databinding.ActivityMyZcDetailsBinding;
import com.talteto.app_user.ui.mine.FeedBackActivity;
import com.talteto.app_user.ui.order.presenter.MyZcDetailsPresenter;
import com.talteto.app_user.utils.ImageUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxui.view.dialog.RxDialogScaleView;

import java.util.Arrays;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

public class MyFkDetailsActivity extends BaseActivity<MyZcDetailsPresenter, ActivityMyZcDetailsBinding> {
    @Override
    protected MyZcDetailsPresenter getPresenter() {
        return new MyZcDetailsPresenter();
    }

    @Override
    protected void initView() {
        // The launching intent must carry extras, because getExtras() returns null otherwise and
        // this line throws. A missing "id" key is read as 0 by Bundle.getInt, so the request is
        // still sent.
        mPresenter.getFk(getIntent().getExtras().getInt("id"));
    }

    @Override
    protected void initData() {
        mBinding.feedBack.setOnClickListener(view -> RxActivityTool.skipActivity(MyFkDetailsActivity.this, FeedBackActivity.class));
    }

    public void showData(FkBean fkBean) {
        // A handleFlag of 1 hides the reply title, text, grid and divider, shows lineSuccess and
        // sets the default check icon. Any other value shows the reply parts and sets the other
        // icon.
        if (fkBean.getHandleFlag()==1){
            mBinding.fkContent.setVisibility(View.GONE);
            mBinding.fkTitle.setVisibility(View.GONE);
            mBinding.recycleVideo1.setVisibility(View.GONE);
            mBinding.viewLine3.setVisibility(View.GONE);
            mBinding.lineSuccess.setVisibility(View.VISIBLE);
            mBinding.img3.setImageResource(R.mipmap.icon_check_default);
        }else{
            mBinding.fkContent.setVisibility(View.VISIBLE);
            mBinding.fkTitle.setVisibility(View.VISIBLE);
            mBinding.recycleVideo1.setVisibility(View.VISIBLE);
            mBinding.viewLine3.setVisibility(View.VISIBLE);
            mBinding.lineSuccess.setVisibility(View.GONE);
            mBinding.img3.setImageResource(R.mipmap.icon_check_zc);

            // Reply text and reply images are read only in this branch, so with flag 1
            // getHandleContent and getHandleImg are never called.
            mBinding.fkContent.setText(fkBean.getHandleContent());

            // Four columns per row, so six reply images lay out as a row of four and a row of two.
            mBinding.recycleVideo1.setLayoutManager(new GridLayoutManager(MyFkDetailsActivity.this, 4));
            // A new adapter is attached on each showData call. The URL string is split on commas,
            // so "a,b" gives two thumbnails and an empty string gives one entry with an empty URL;
            // a null string throws at split.
            SlimAdapter.create().register(R.layout.item_vides_images, new SlimInjector<String>() {
                @Override
                public void onInject(String data, IViewInjector v) {
                    ImageUtil.setImage(data, (ImageView) v.findViewById(R.id.video));
                    // Every entry in this grid is an image, so the type badge is hidden.
                    v.visibility(R.id.img_type, View.GONE);
                    v.clicked(R.id.video, view -> {
                        RxDialogScaleView cameraView = new RxDialogScaleView(MyFkDetailsActivity.this);

                        // A fresh dialog is built on each tap, but it is filled and shown only
                        // when Glide delivers the decoded bitmap, so nothing appears if the load
                        // fails.
                        SimpleTarget<Bitmap> simpleTarget = new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                //加载完成后在这里处理
                                cameraView.setImage(bitmap);
                                cameraView.show();
                            }
                        };

                        Glide.with(MyFkDetailsActivity.this)
                                .asBitmap()
                                .load(data)
                                .into(simpleTarget);
                    });
                }
            }).attachTo(mBinding.recycleVideo1).updateData(Arrays.asList(fkBean.getHandleImg().split(",")));
        }
        mBinding.zcTitle.setText(fkBean.getFeedbackType());
        mBinding.zcContent.setText(fkBean.getFeedbackContent());
        // The status label follows the same flag as the branch above: 1 picks the first text and
        // any other value picks the second.
        mBinding.zcType.setText(fkBean.getHandleFlag()==1?"处理中":"已处理");

        mBinding.recycleVideo.setLayoutManager(new GridLayoutManager(MyFkDetailsActivity.this, 4));
        // This grid works the same way as the reply grid but is built from feedbackImg, with the
        // same comma split and the same empty and null behaviour.
        SlimAdapter.create().register(R.layout.item_vides_images, new SlimInjector<String>() {
            @Override
            public void onInject(String data, IViewInjector v) {
                ImageUtil.setImage(data, (ImageView) v.findViewById(R.id.video));
                v.visibility(R.id.img_type, View.GONE);
                v.clicked(R.id.video, view -> {
                    RxDialogScaleView cameraView = new RxDialogScaleView(MyFkDetailsActivity.this);

                    SimpleTarget<Bitmap> simpleTarget = new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            //加载完成后在这里处理
                            cameraView.setImage(bitmap);
                            cameraView.show();
                        }
                    };

                    Glide.with(MyFkDetailsActivity.this)
                            .asBitmap()
                            .load(data)
                            .into(simpleTarget);
                });
            }
        }).attachTo(mBinding.recycleVideo).updateData(Arrays.asList(fkBean.getFeedbackImg().split(",")));
    }
}
