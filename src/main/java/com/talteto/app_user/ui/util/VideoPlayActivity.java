/*
 * Full-screen player for one video whose address comes in the "url" extra. initData hands the
 * address to the GSY player view and loads a bitmap from the same address with Glide as the cover
 * image. It also shows the title and back button, wires the fullscreen and back buttons, and
 * starts playback. Lifecycle callbacks pause, resume and release the player, and the
 * OrientationUtils created in initData is shared with the back-key handling.
 */
package com.talteto.app_user.ui.util;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.databinding.ActivityVideoPlayBinding;
import com.talteto.app_user.ui.mine.presenter.MineDefaultPresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.tamsiree.rxkit.RxActivityTool;

/**
 * 全局的video的播放
 */
public class VideoPlayActivity extends BaseActivity<MineDefaultPresenter, ActivityVideoPlayBinding> {
    /**
     * Created in initData; onBackPressed reads its screen type and onDestroy releases its
     * listener.
     */
    OrientationUtils orientationUtils;
    @Override
    protected MineDefaultPresenter getPresenter() {
        return new MineDefaultPresenter();
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
    }

    @Override
    protected void initData() {
        mBinding.view.setUp(getIntent().getExtras().getString("url"), false, "");
        Glide.with(this)
                .asBitmap()
                .load(getIntent().getExtras().getString("url")).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                ImageView imageView = new ImageView(VideoPlayActivity.this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(resource);
                mBinding.view.setThumbImageView(imageView);
            }
        });
        //增加title
        mBinding.view.getTitleTextView().setVisibility(View.VISIBLE);
        //设置返回键
        mBinding.view.getBackButton().setVisibility(View.VISIBLE);

        //设置旋转
        orientationUtils = new OrientationUtils(this, mBinding.view);

        //设置全屏按键功能
        mBinding.view.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                mBinding.view.startWindowFullscreen(VideoPlayActivity.this, true, true);
            }
        });
        mBinding.view.setIsTouchWiget(true);
        //关闭
        mBinding.view.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxActivityTool.finishActivity(VideoPlayActivity.this);
            }
        });

        mBinding.view.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume follow the activity, so playback stops while the screen is in the
        // background.
        mBinding.view.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.view.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // releaseAllVideos frees the shared GSY player, then the orientation listener is detached
        // if it was created.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // In landscape, the back key first clicks the fullscreen button to return to the
            // normal layout and stops there; only a press from portrait leaves the screen.
            mBinding.view.getFullscreenButton().performClick();
            return;
        }
        //释放所有
        mBinding.view.setVideoAllCallBack(null);
        super.onBackPressed();
    }
}
