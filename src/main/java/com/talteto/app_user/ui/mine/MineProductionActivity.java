/*
 * Shows the current user's works in a paged two-column grid, filtered by a tab for images or
 * videos, and lets the user add or delete works. The first stored user row starts the first page
 * load. Tab changes, pull-to-refresh, deletes and uploads reset pageNum to 1 and clear resultList
 * before asking the presenter, while load-more only increments pageNum. Each page reaches
 * showList, which appends it, removes duplicates and refills the adapter. Images are picked,
 * compressed and uploaded one by one; a video is chosen in DataListActivity and uploaded as it is.
 */
package com.talteto.app_user.ui.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.alertview.lib.AlertView;
import com.talteto.app_user.R;
import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.bean.OrderDataBean;
import com.talteto.app_user.bean.WorkerProductionBean;
import com.talteto.app_user.databinding.ActivityMineProductionBinding;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.mine.presenter.MineProductionPresenter;
import com.talteto.app_user.ui.util.DataListActivity;
import com.talteto.app_user.ui.util.VideoPlayActivity;
import com.talteto.app_user.utils.ImageUtil;
import com.talteto.app_user.utils.PermissionUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tamsiree.rxui.view.dialog.RxDialogScaleView;

import id.zelory.compressor.Compressor;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

public class MineProductionActivity extends BaseActivity<MineProductionPresenter, ActivityMineProductionBinding> {


    /**
     * Page index sent to getList; starts at 1, goes back to 1 whenever resultList is cleared, and
     * goes up by one on each load-more.
     */
    private int pageNum=1;
    UserData info;
    /**
     * Tab filter passed to getList, removeProduct and uploadProduct: 1 for the first tab, 2 for
     * any other tab.
     */
    int ousType=1;
    private SlimAdapter slimAdapter;
    /**
     * Kind picked in the add action sheet (1 image, 2 video), set before the picker opens and read
     * later by uploadSuccess.
     */
    private int uploadType=1;
    @Override
    protected MineProductionPresenter getPresenter() {
        return new MineProductionPresenter();
    }
    /**
     * Collects every page received since the last reset; showList de-duplicates it before display,
     * so a repeated page does not show twice.
     */
    List<WorkerProductionBean> resultList=new ArrayList<>();

    @Override
    protected void initView() {
        mBinding.title.iconTitle.setText("作品展示");
        mBinding.title.iconSkip.setText("添加");
        mBinding.title.iconSkip.setVisibility(View.VISIBLE);
        // The tab, refresh, delete and upload handlers all read info.getId(), so they depend on
        // this observer having delivered a row; each later change to the stored rows requests the
        // current tab and page again.
        userRepository.getAllData().observe(this, list -> {
            if (list.size()>0){
                info=list.get(0);
                mPresenter.getList(info.getId(),ousType,pageNum);
            }
        });
        initRecycle();
    }

    private void initRecycle() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The empty placeholder is the Integer 1, whose toString is "1"; when it is the
                // only item it spans both columns, and every other item takes one column (e.g.
                // data [1] gives span 2, two works give span 1 each).
                return slimAdapter.getData().size()==1&&slimAdapter.getData().get(0).toString().equals("1")?2:1;
            }
        });
        mBinding.recycle.setLayoutManager(gridLayoutManager);
        slimAdapter= SlimAdapter.create()
                .register(R.layout.item_work_production, new SlimInjector<WorkerProductionBean>() {

                    @Override
                    public void onInject(WorkerProductionBean data, IViewInjector injector) {
                        // The video badge is hidden for images (opusType 1) and shown for any
                        // other kind.
                        injector.visibility(R.id.video,data.getOpusType()==1?View.GONE:View.VISIBLE)
                                .clicked(R.id.remove,view -> new AlertView("删除作品","确认删除当前作品？","取消",null,new String[]{"确认"},MineProductionActivity.this, AlertView.Style.Alert, (o, position) -> {
                                    // Any position other than -1 deletes; resultList and pageNum
                                    // are reset first so the next showList starts from an empty
                                    // list at page 1 instead of adding to the old grid.
                                    if (position!=-1){
                                        resultList.clear();
                                        pageNum=1;
                                        mPresenter.removeProduct(data.getId(),info.getId(),ousType);
                                    }
                                }).show())
                                .clicked(R.id.img, view -> {
                                    // An image opens a zoomable dialog at once, and the bitmap is
                                    // set into it when Glide finishes loading; any other kind is
                                    // handed by URL to VideoPlayActivity under the key "url".
                                    if (data.getOpusType()==1){
                                        RxDialogScaleView rxDialogScaleView =new RxDialogScaleView(MineProductionActivity.this);
                                        Glide.with(MineProductionActivity.this).asBitmap().load(data.getOpusUrl()).into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                rxDialogScaleView.setImage(resource);
                                            }
                                        });
                                        rxDialogScaleView.show();
                                    }else {
                                        Bundle bundle=new Bundle();
                                        bundle.putString("url",data.getOpusUrl());
                                        RxActivityTool.skipActivity(MineProductionActivity.this,VideoPlayActivity.class,bundle);
                                    }
                                });
                        ImageUtil.setRoundImage(data.getOpusUrl(),injector.findViewById(R.id.img));
                    }
                })
                .register(R.layout.load_data_empty, new SlimInjector<Integer>() {
                    @Override
                    public void onInject(Integer data, IViewInjector injector) {

                    }
                })
                .attachTo(mBinding.recycle)
                .updateData(new ArrayList<>());
    }

    @Override
    protected void initData() {
        // Position 0 maps to ousType 1 and any other position to 2; switching tabs drops the old
        // list and fetches page 1 of the new kind.
        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                resultList.clear();
                pageNum=1;
                if (mBinding.tab.getSelectedTabPosition()==0){
                    ousType=1;
                }else {
                    ousType=2;
                }
                mPresenter.getList(info.getId(),ousType,pageNum);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is appended to resultList by showList, not put in place of it.
                pageNum++;
                mPresenter.getList(info.getId(),ousType,pageNum);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum=1;
                resultList.clear();
                mPresenter.getList(info.getId(),ousType,pageNum);
            }
        });
        // Index 0 is image and index 1 is video; other indices do nothing. Both branches clear
        // resultList and record uploadType before the permission check, and the video branch waits
        // for request code 10086.
        mBinding.title.iconSkip.setOnClickListener(view -> new AlertView(null,null,"取消",null,new String[]{"图片","视频"},this, AlertView.Style.ActionSheet, (o, i) -> {
            if (i==0){
                resultList.clear();
                uploadType=1;
                PermissionUtil.checkPermission(this,() -> choicePhotoWrapper());
            }else if (i==1){
                resultList.clear();
                uploadType=2;
                PermissionUtil.checkPermission(this,() -> RxActivityTool.skipActivityForResult(MineProductionActivity.this, DataListActivity.class,10086));
            }
        }).show());
    }

    /**
     * Stops both the load-more and refresh spinners, then runs distinct over all collected items,
     * which uses equals/hashCode and keeps first-seen order. This runs on the calling thread
     * because no scheduler is set. Load-more stays on only while the list is not empty; an empty
     * list shows the placeholder. For example, page 1 and page 2 each returning the same 3 works
     * still gives 3 items.
     */
    public void showList(List<WorkerProductionBean> list) {
        resultList.addAll(list);
        mBinding.refresh.finishLoadMore();
        mBinding.refresh.finishRefresh();
        Flowable.fromIterable(resultList).distinct().toList().subscribe(workerProductionBeans -> {
            mBinding.refresh.setEnableLoadMore(workerProductionBeans.size()>0);
            slimAdapter.updateData(workerProductionBeans.size()==0? Collections.singletonList(1):workerProductionBeans);
        });
    }

    /**
     * Records an uploaded file under the kind chosen in the action sheet (1 image, 2 video), then
     * shows page 1 of the selected tab.
     */
    public void uploadSuccess(String path) {
        // Resets paging so that the list shown after the upload is page 1 only.
        resultList.clear();
        pageNum=1;
        mPresenter.uploadProduct(info.getId(),path,uploadType,ousType);
    }

    /**
     * Opens the photo picker with up to 9 picks, no preselection, and camera shots saved to a
     * folder at the root of external storage; the result comes back with request code 10010.
     */
    private void choicePhotoWrapper() {
        String[] needPermissions={
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(takePhotoDir)
                .maxChooseCount(9)
                .selectedPhotos(null)
                .pauseOnScroll(false)
                .build();
        startActivityForResult(photoPickerIntent, 10010);

    }

    /**
     * Compresses on the io scheduler and uploads on the main thread; a failure logs the stack
     * trace and shows an error toast. Each photo runs on its own, so 3 picks lead to 3 separate
     * uploads.
     */
    @SuppressLint("CheckResult")
    private void composeFile(String filePath){
        new Compressor(this).compressToFileAsFlowable(new File(filePath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> mPresenter.uploadFile(file), throwable -> {
                    throwable.printStackTrace();
                    RxToast.error("上传失败，请重新上传");
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not OK, such as a cancelled picker, are ignored.
        if (resultCode == Activity.RESULT_OK){
            if (requestCode == 10010) {
                ArrayList<String> selectedPhotos = BGAPhotoPickerActivity.getSelectedPhotos(data);
                for (String filePath: selectedPhotos){
                    composeFile(filePath);
                }
            }else if (requestCode==10086){
                // Reads the chosen item as an OrderDataBean from the "data" extra and uploads the
                // file at its path without compression; requireNonNull throws if the intent or the
                // extra is missing.
                OrderDataBean bean= (OrderDataBean) Objects.requireNonNull(data).getSerializableExtra("data");
                mPresenter.uploadFile(new File(Objects.requireNonNull(bean).getPath()));
            }
        }
    }
}
