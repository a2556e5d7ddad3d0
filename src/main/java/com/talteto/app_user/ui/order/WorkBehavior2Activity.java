/*
 * Runs a photo-upload screen that gathers pictures in a three-column grid, compresses and uploads
 * each one, and submits the collected results for an order. The tile list data1 and the map
 * upload1, keyed by local path, are shared state. onActivityResult adds tiles and starts uploads,
 * uploadSuccess records results only for tiles still present, and the remove button drops a tile
 * and its result together. Submission is refused until every non-add tile has a result.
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
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.talteto.app_user.R;
import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.bean.OrderDataBean;
import com.talteto.app_user.bean.UploadFileBean;
import com.talteto.app_user.databinding.ActivityWorkBehavior2Binding;
import com.talteto.app_user.databinding.ItemUploadVideoBinding;
import com.talteto.app_user.ui.order.presenter.WorkBehavior2Presenter;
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
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

public class WorkBehavior2Activity extends BaseActivity<WorkBehavior2Presenter, ActivityWorkBehavior2Binding> {
    /**
     * Grid contents, with the add tile from initChooseRecycle always last; new items are inserted
     * at index size-1.
     */
    List<OrderDataBean> data1 = new ArrayList<>();
    SlimAdapter slimAdapter1;
    /**
     * Local path to upload result; a tile is treated as uploaded only when its path is a key here.
     */
    Map<String, UploadFileBean> upload1 = new HashMap<>();
    /**
     * A single progress dialog, created in initData through initProgress and shared by all
     * uploads.
     */
    Dialog dialog;
    ItemUploadVideoBinding binding;

    @Override
    protected WorkBehavior2Presenter getPresenter() {
        return new WorkBehavior2Presenter();
    }

    @Override
    protected void initView() {
        mBinding.title.iconTitle.setText("上传图片");
        initChooseRecycle();

    }

    @Override
    protected void initData() {
        initProgress();
        mBinding.spEnsure.setOnClickListener(v -> {
            // Submit waits until every shown photo has finished uploading.
            if (upload1.entrySet().size() == 0) {
                RxToast.info("请上传附件");
                return;
            }
            // Every tile other than the add tile must have an upload result, so photos still
            // compressing or uploading block submission.
            for (OrderDataBean bean : data1) {
                if (bean.getType() != 0 && !upload1.containsKey(bean.getPath())) {
                    RxToast.info("请上传附件");
                    return;
                }
            }
            // Values are collected in HashMap iteration order, not grid order.
            List<UploadFileBean> list = new ArrayList<>();
            for (Map.Entry<String, UploadFileBean> entrys : upload1.entrySet()) {
                list.add(entrys.getValue());
            }
            // Sends the JSON array of upload results with the "id" extra, which is 0 when absent.
            mPresenter.SignOrder(new Gson().toJson(list), getIntent().getIntExtra("id", 0));
        });
    }

    /**
     * 初始化附件选择列表
     */
    private void initChooseRecycle() {
        // The add tile (type 0) that every inserted attachment goes before.
        data1.add(new OrderDataBean(0, "", ""));
        mBinding.recycle11.setLayoutManager(new GridLayoutManager(this, 3));
        slimAdapter1 = SlimAdapter.create().
                register(R.layout.item_order_info1, new SlimInjector<OrderDataBean>() {
                    @Override
                    public void onInject(OrderDataBean data, IViewInjector injector) {
                        // Type 0 shows the add image with no remove button, 1 a video marker with
                        // a thumbnail from its video id (or path when the id is -1), 2 a rounded
                        // image, and 3 a PDF icon.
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
                                    ImageUtil.setRoundImage(FileManager.getInstance(WorkBehavior2Activity.this)
                                            .getVideoThumbnail(data.getVideoId()), (ImageView) injector.findViewById(R.id.icon_data));
                                } else {
                                    ImageUtil.setRoundImage(data.getPath(), (ImageView) injector.findViewById(R.id.icon_data));
                                }
                                break;
                            case 2:
                                injector.visibility(R.id.remove, View.VISIBLE)
                                        .visibility(R.id.img_video, View.GONE);
                                ImageUtil.setRoundImage(data.getPath(), (ImageView) injector.findViewById(R.id.icon_data));
                                break;
                            case 3:
                                injector.visibility(R.id.remove, View.VISIBLE)
                                        .image(R.id.icon_data, R.mipmap.icon_pdf)
                                        .visibility(R.id.img_video, View.GONE);
                                break;
                            default:
                                break;
                        }
                        // Tapping the add tile goes straight to the photo picker after the
                        // permission check, since there is no file-type choice on this screen.
                        injector.clicked(R.id.icon_data, v -> {
                            switch (data.getType()) {
                                case 0:
                                    PermissionUtil.checkPermission(WorkBehavior2Activity.this, () -> {
                                        choicePhotoWrapper();
                                    });
                                    break;
                                case 1:
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", data.getPath());
                                    RxActivityTool.skipActivity(WorkBehavior2Activity.this, VideoPlayActivity.class, bundle);
                                    break;
                                case 2:
                                    RxDialogScaleView scaleView = new RxDialogScaleView(WorkBehavior2Activity.this);
                                    Glide.with(WorkBehavior2Activity.this).asBitmap().load(data.getPath()).into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            scaleView.setImage(resource);
                                            scaleView.show();
                                        }
                                    });
                                    break;
                            }
                        }).clicked(R.id.remove, v -> {
                            // Dropping the tile also drops its result, and because uploadSuccess
                            // checks hasTile, an upload finishing later for this path is
                            // discarded.
                            data1.remove(data);
                            slimAdapter1.updateData(data1);
                            if (upload1.containsKey(data.getPath())) {
                                upload1.remove(data.getPath());
                            }
                        });
                    }
                }).attachTo(mBinding.recycle11).updateData(data1);
    }


    /**
     * 跳拍照
     *
     */
    final void choicePhotoWrapper() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

        // 拍照保存的目录
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");

        // At most 8 photos per pick with none preselected, so repeated picks can exceed 8 overall,
        // up to the 10 files the grid shows.
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(takePhotoDir)
                .maxChooseCount(8)
                .selectedPhotos(null)
                .pauseOnScroll(false)
                .build();
        // The picked photos return under request code 10086 in onActivityResult.
        startActivityForResult(photoPickerIntent, 10086);

    }

    /**
     * 压缩文件
     *
     * @param path
     */
    private void composeFile(String path) {
        //压缩file
        Compressor compressor = new Compressor(this);
        // Compression runs on the io scheduler and the upload is started on the main thread. On
        // failure only a toast appears and the tile stays without a result, which keeps submit
        // blocked.
        compressor.compressToFileAsFlowable(new File(path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    // The original path is the key so that it matches the path stored on the tile.
                    mPresenter.uploadFile(file, "img", path);
                }, throwable -> {
                    throwable.printStackTrace();
                    RxToast.error("上传失败，请重新上传");
                });

    }

    /**
     * 初始化进度条
     */
    private void initProgress() {
        dialog = new Dialog(this, R.style.Dialog_FS);
        View view = LayoutInflater.from(this).inflate(R.layout.item_upload_video, null);
        binding = ItemUploadVideoBinding.bind(view);
        dialog.setContentView(view);
    }

    public void showProgress(Progress progress) {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // The percentage is currentSize / totalSize * 100; for example, 300 of 1200 bytes shows
        // 25.0.
        binding.progress.setMaxValue(100);
        binding.progress.setHint("当前进度");
        binding.progress.setUnit("%");
        Log.d("yds", "------------>" + ((float) progress.currentSize / progress.totalSize) * 100);
        binding.progress.setValue(((float) progress.currentSize / progress.totalSize) * 100);
        // When both sizes are equal, the view resets and the dialog closes so the next upload
        // starts at zero.
        if (progress.currentSize == progress.totalSize) {
            binding.progress.reset();
            dialog.dismiss();
        }

    }

    /**
     * 成功的回调
     *
     * @param uploadPath
     */
    public void uploadSuccess(String uploadPath, String type, String path) {
        // Results for a removed tile are dropped, and a repeat result for the same path replaces
        // the earlier one.
        if (!hasTile(path)) {
            return;
        }
        upload1.put(path, new UploadFileBean(type, uploadPath));//把路径和上传完之后的地址存入map
    }

    /**
     * Ignores the add tile and compares paths with equals on the argument, so path must not be
     * null.
     */
    private boolean hasTile(String path) {
        for (OrderDataBean bean : data1) {
            if (bean.getType() != 0 && path.equals(bean.getPath())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a null Intent is skipped; the result code is not examined.
        switch (requestCode) {
            case 10086:
                if (data != null) {
                    List<String> photos = BGAPhotoPickerActivity.getSelectedPhotos(data);
                    for (String path : photos) {
                        // No more than 10 files are kept, so every kept file stays visible.
                        if (data1.size() > 10) {
                            break;
                        }
                        // For example, [add] with p1 and p2 picked becomes [p1, p2, add], and each
                        // photo starts compressing at once.
                        data1.add(data1.size() - 1, new OrderDataBean(2, path));
                        composeFile(path);
                    }
                    // With 9 photos (size 10) and 3 picked, one is added and the loop stops at
                    // size 11. Showing the first 10 entries then leaves the add tile out of view.
                    slimAdapter1.updateData(data1.size() > 10 ? data1.subList(0, 10) : data1);
                }
                break;
            case 10010:
                if (data != null) {
                    // The bean arrives serialized under "data" and is added without the photo size
                    // check. Its file is uploaded uncompressed as "video", keyed by its own path
                    // so uploadSuccess can match it.
                    OrderDataBean bean = (OrderDataBean) data.getExtras().getSerializable("data");
                    data1.add(data1.size() - 1, bean);
                    slimAdapter1.updateData(data1.size() > 10 ? data1.subList(0, 10) : data1);
                    //上传视频
                    mPresenter.uploadFile(new File(bean.getPath()), "video", bean.getPath());
                }
                break;
        }
    }
}
