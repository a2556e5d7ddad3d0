/*
 * Collects photo and video attachments for an order, uploads each one, and submits the uploaded
 * file list to sign the order. data1 backs a three-column grid whose type 0 "add" tile is kept
 * last, with new files inserted just before it. Picked photos are compressed first, then handed to
 * the presenter; picked videos go to the presenter directly. upload1 maps each local path to its
 * uploaded result. Submitting needs an upload1 entry for every non-add tile, then sends those
 * entries as JSON with the order id from the intent, while showProgress drives a full-screen
 * dialog from upload progress.
 */
package com.talteto.app_user.ui.order;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.alertview.lib.AlertView;
import com.talteto.app_user.R;
import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.bean.OrderDataBean;
import com.talteto.app_user.bean.UploadFileBean;
import com.talteto.app_user.databinding.ActivityWorkBehavierBinding;
import com.talteto.app_user.databinding.ItemUploadVideoBinding;
import com.talteto.app_user.ui.order.presenter.WorkBehaviorPresenter;
import com.talteto.app_user.ui.util.DataListActivity;
import com.talteto.app_user.ui.util.VideoPlayActivity;
import com.talteto.app_user.utils.FileManager;
import com.talteto.app_user.utils.ImageUtil;
import com.talteto.app_user.utils.PermissionUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.lzy.okgo.model.Progress;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tamsiree.rxui.view.dialog.RxDialogScaleView;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;

public class WorkBehaviorActivity extends BaseActivity<WorkBehaviorPresenter, ActivityWorkBehavierBinding> {
    /**
     * Grid contents in display order: type 0 is the add tile, 1 a video, 2 an image and 3 a
     * fixed-icon document.
     */
    List<OrderDataBean> data1 = new ArrayList<>();
    SlimAdapter slimAdapter1;
    /**
     * Local file path to uploaded result, filled by uploadSuccess and emptied per tile by the
     * remove handler.
     */
    Map<String, UploadFileBean> upload1 = new HashMap<>();

    @Override
    protected WorkBehaviorPresenter getPresenter() {
        return new WorkBehaviorPresenter();
    }


    @Override
    protected void initView() {
        mBinding.title.iconTitle.setText("签到");
        //上传资料
        initChooseRecycle();

    }

    @Override
    protected void initData() {
        initProgress();
        //提交做工结果
        mBinding.spEnsure.setOnClickListener(v -> {
            // Submit waits until every shown file has finished uploading.
            if (upload1.entrySet().size() == 0) {
                RxToast.info("请上传附件");
                return;
            }
            // The add tile has no upload, so it is skipped; any other tile whose path is not yet
            // in upload1 blocks submission, e.g. two photos with one still uploading.
            for (OrderDataBean bean : data1) {
                if (bean.getType() != 0 && !upload1.containsKey(bean.getPath())) {
                    RxToast.info("请上传附件");
                    return;
                }
            }
            // Only the uploaded results are sent, as a Gson JSON array, and the order id falls
            // back to 0 when the intent has no "id" extra.
            List<UploadFileBean> mData = new ArrayList<>();
            for (Map.Entry<String, UploadFileBean> entry : upload1.entrySet()) {
                mData.add(entry.getValue());
            }
            mPresenter.SignOrder(new Gson().toJson(mData), getIntent().getIntExtra("id", 0));
        });

    }

    /**
     * Builds the progress dialog once and keeps its view binding; showProgress relies on both
     * existing before the first progress event.
     */
    private void initProgress() {
        dialog = new Dialog(this, R.style.Dialog_FS);
        View view = LayoutInflater.from(this).inflate(R.layout.item_upload_video, null);
        binding = ItemUploadVideoBinding.bind(view);
        dialog.setContentView(view);
    }

    ItemUploadVideoBinding binding;
    Dialog dialog;

    /**
     * Shows the dialog on the first event of an upload and sets the gauge to currentSize/totalSize
     * as a percentage, e.g. 512 of 2048 bytes gives 25. When the two sizes are equal the gauge is
     * reset and the dialog dismissed, ready for the next upload.
     */
    public void showProgress(Progress progress) {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        binding.progress.setMaxValue(100);
        binding.progress.setHint("当前进度");
        binding.progress.setUnit("%");
        Log.d("yds","------------>"+Float.valueOf(progress.currentSize)/Float.valueOf(progress.totalSize)*Float.valueOf(100));
        binding.progress.setValue(Float.valueOf(progress.currentSize)/Float.valueOf(progress.totalSize)*Float.valueOf(100));
        if(progress.currentSize==progress.totalSize){
            binding.progress.reset();
            dialog.dismiss();
        }
    }


    /**
     * Binds one grid cell per bean by type: the add tile has no remove button, a video shows a
     * play marker and a thumbnail from its media id, or from its path when the id is -1, an image
     * loads from its path, and type 3 shows a fixed icon.
     */
    SlimInjector<OrderDataBean> slimInjector2 = (data, injector) -> {
        switch (data.getType()) {
            case 0:
                injector.image(R.id.icon_data, R.drawable.image_add_bg)
                        .visibility(R.id.remove, View.GONE)
                        .visibility(R.id.img_video, View.GONE);
                break;
            case 1:
                injector.visibility(R.id.remove, View.VISIBLE)
                        .visibility(R.id.img_video, View.VISIBLE);
                if (data.getVideoId() != -1) {
                    ImageUtil.setRoundImage(FileManager.getInstance(this).getVideoThumbnail(data.getVideoId()), injector.findViewById(R.id.icon_data));
                } else {
                    ImageUtil.setRoundImage(data.getPath(), injector.findViewById(R.id.icon_data));
                }
                break;
            case 2:
                injector.visibility(R.id.remove, View.VISIBLE)
                        .visibility(R.id.img_video, View.GONE);
                ImageUtil.setRoundImage(data.getPath(), injector.findViewById(R.id.icon_data));
                break;
            case 3:
                injector.visibility(R.id.remove, View.VISIBLE)
                        .image(R.id.icon_data, R.mipmap.icon_pdf)
                        .visibility(R.id.img_video, View.GONE);
                break;
        }
        // Tapping a cell opens the file chooser for the add tile, plays a video, or shows an image
        // full size once Glide has decoded it; type 3 has no tap action.
        injector.clicked(R.id.icon_data, v -> {
            switch (data.getType()) {
                case 0:
                    showDataDialog();
                    break;
                case 1:
                    Bundle bundle = new Bundle();
                    bundle.putString("url", data.getPath());
                    RxActivityTool.skipActivity(WorkBehaviorActivity.this, VideoPlayActivity.class, bundle);
                    break;
                case 2:
                    RxDialogScaleView view = new RxDialogScaleView(WorkBehaviorActivity.this);
                    Glide.with(WorkBehaviorActivity.this).asBitmap().load(data.getPath()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            view.setImage(resource);
                            view.show();
                        }
                    });
                    break;
            }
        }).clicked(R.id.remove, v -> {
            // Removing a tile also drops its upload result, so submission neither sends it nor
            // waits for it; the add tile hides this button and so cannot be removed.
            data1.remove(data);
            slimAdapter1.updateData(data1);
            if (upload1.containsKey(data.getPath())) {
                upload1.remove(data.getPath());
            }
        });
    };

    /**
     * Seeds the grid with the add tile alone, so an empty selection still offers a way to pick
     * files.
     */
    private void initChooseRecycle() {
        data1.add(new OrderDataBean(0, "", ""));
        mBinding.recycle11.setLayoutManager(new GridLayoutManager(this, 3));
        slimAdapter1 = SlimAdapter.create()
                .register(R.layout.item_order_info1, slimInjector2)
                .attachTo(mBinding.recycle11)
                .updateData(data1);
    }


    /**
     * Offers photo or video, and both choices pass the permission check first. Only one video is
     * allowed, judged by whether upload1 already holds a finished upload typed "video".
     */
    final void showDataDialog() {
        new AlertView("请选择文件", null, "取消", null, new String[]{"图片", "视频"}, this, AlertView.Style.ActionSheet, (o, position) -> {
            Bundle bundle = new Bundle();
            switch (position) {
                case 0:
                    PermissionUtil.checkPermission(WorkBehaviorActivity.this, () -> choicePhotoWrapper());
                    break;
                case 1:
                    boolean isFile = false;
                    for (Map.Entry<String, UploadFileBean> entry : upload1.entrySet()) {
                        UploadFileBean uploadFileBean = entry.getValue();
                        if (uploadFileBean.getType().equals("video")) {
                            isFile = true;
                            break;
                        }
                    }
                    if (isFile) {
                        RxToast.info("视频文件仅支持上传一个");
                        return;
                    }
                    PermissionUtil.checkPermission(WorkBehaviorActivity.this, () -> RxActivityTool.skipActivityForResult(WorkBehaviorActivity.this, DataListActivity.class, 10010));
                    break;
            }
        }).show();
    }

    /**
     * Opens the photo picker for up to 9 photos, with camera shots saved to a folder on external
     * storage; the result comes back in onActivityResult under request code 10086.
     */
    private void choicePhotoWrapper() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");

        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                .maxChooseCount(9) // 图片选择张数的最大值
                .selectedPhotos(null) // 当前已选中的图片路径集合，可以传null
                .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                .build();
        startActivityForResult(photoPickerIntent, 10086);
    }

    /**
     * Compresses the photo on an io thread and hands the result to the presenter on the main
     * thread, passing the original path so uploadSuccess can match the tile. A failure only shows
     * an error toast and leaves the tile without an upload.
     */
    private void composeFile(String filePath) {
        Compressor compressor = new Compressor(this);
        compressor.compressToFileAsFlowable(new File(filePath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    mPresenter.uploadFile(file, "img", filePath);
                }, throwable -> {
                    throwable.printStackTrace();
                    RxToast.error("上传失败，请重新上传");
                });
    }

    /**
     * Keyed by the local path so the remove handler can match the tile's path. A tile removed
     * meanwhile is not re-added.
     */
    public void uploadSuccess(String urlPath, String uploadType, String filePath) {
        // The first matching tile ends the search, so two tiles with the same path share a single
        // entry.
        for (OrderDataBean bean : data1) {
            if (bean.getType() != 0 && filePath.equals(bean.getPath())) {
                upload1.put(filePath, new UploadFileBean(uploadType, urlPath));
                return;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Video chosen in DataListActivity: the returned bean is inserted before the add tile
            // and uploaded at once, without compression.
            case 10010:
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    OrderDataBean orderDataBean = (OrderDataBean) bundle.getSerializable("data");
                    data1.add(data1.size() - 1, orderDataBean);
                    // The adapter shows at most the first 10 entries of data1; with 10 files the
                    // add tile sits at index 10 and drops out of view.
                    slimAdapter1.updateData(data1.size()>10?data1.subList(0,10):data1);
                    mPresenter.upload(new File(orderDataBean.getPath()), "video");
                }
                break;
            case 10086:
                if (data != null) {
                    ArrayList<String> selectedPhotos = BGAPhotoPickerActivity.getSelectedPhotos(data);
                    // Starting from the add tile alone, picking 12 photos adds 10 of them: the
                    // check sees sizes 1 to 10, then stops at 11.
                    for (String select : selectedPhotos) {
                        // No more than 10 files are kept, so every kept file stays visible.
                        if (data1.size() > 10) {
                            break;
                        }
                        // The compressed result is posted to the main thread, so it arrives only
                        // after this loop ends and the tile added next is already in data1 when
                        // its upload is matched.
                        composeFile(select);
                        data1.add(data1.size() - 1, new OrderDataBean(2, select));
                    }
                    slimAdapter1.updateData(data1.size()>10?data1.subList(0,10):data1);
                }
                break;
        }

    }
}
