/*
 * Runs the on-site inspection screen, where attachments are gathered in a three-column grid,
 * uploaded one by one, and then submitted with an inspection result. Photos come from a picker and
 * are compressed before upload. A video comes from a separate list screen. The tile list data1 and
 * the map upload1 are shared: tiles are added in onActivityResult, and uploadSuccess fills upload1
 * keyed by each tile's local path. The remove button clears both. The submit button only sends
 * upload1's values once every non-add tile has a matching entry.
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

import com.alertview.lib.AlertView;
import com.talteto.app_user.R;
import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.bean.OrderDataBean;
import com.talteto.app_user.bean.UploadFileBean;
import com.talteto.app_user.databinding.ActivityWorkBehavior1Binding;
import com.talteto.app_user.databinding.ItemUploadVideoBinding;
import com.talteto.app_user.ui.order.presenter.WorkBehavior1Presenter;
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
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.RxKeyboardTool;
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

public class WorkBehavior1Activity extends BaseActivity<WorkBehavior1Presenter, ActivityWorkBehavior1Binding> {
    /**
     * Grid contents: the add tile created in initChooseRecycle is kept last, and every new
     * attachment is inserted just before it at index size-1.
     */
    List<OrderDataBean> data1 = new ArrayList<>();
    SlimAdapter slimAdapter1;
    /**
     * Maps a tile's local path to its upload result (type plus returned address); a tile counts as
     * uploaded only when its path is a key here.
     */
    Map<String, UploadFileBean> upload1 = new HashMap<>();
    /**
     * One progress dialog, created by initProgress in initData, is shared by every upload, so
     * showProgress depends on initData having run.
     */
    Dialog dialog;
    ItemUploadVideoBinding binding;

    @Override
    protected WorkBehavior1Presenter getPresenter() {
        return new WorkBehavior1Presenter();
    }

    @Override
    protected void initView() {
        mBinding.title.iconTitle.setText("现场验货");
        initChooseRecycle();

    }

    @Override
    protected void initData() {
        initProgress();
        // The reason field starts disabled and only becomes editable after r2 is tapped; tapping
        // r1 disables it again and hides the keyboard.
        mBinding.editReason.setEnabled(false);
        mBinding.r1.setOnClickListener(v -> {
            RxKeyboardTool.hideKeyboard(mBinding.editReason);
            mBinding.editReason.setEnabled(false);
        });

        mBinding.r2.setOnClickListener(v -> {
            mBinding.editReason.setEnabled(true);
        });
        mBinding.spEnsure.setOnClickListener(v -> {
            // Submit waits until every shown file has finished uploading.
            if (upload1.entrySet().size() == 0) {
                RxToast.info("请上传附件");
                return;
            }
            // Every tile except the add tile (type 0) must already have an upload result, so a
            // photo still compressing or uploading blocks submission.
            for (OrderDataBean bean : data1) {
                if (bean.getType() != 0 && !upload1.containsKey(bean.getPath())) {
                    RxToast.info("请上传附件");
                    return;
                }
            }
            // Choosing r2 makes a non-empty reason mandatory; with r1 the reason text is still
            // sent but may be empty.
            if (mBinding.rg1.getCheckedRadioButtonId() == R.id.r2 && RxDataTool.isEmpty(mBinding.editReason.getText().toString())) {
                RxToast.info("请填写异常原因");
                return;
            }
            // The list order follows HashMap iteration, not the grid order.
            List<UploadFileBean> list = new ArrayList<>();
            for (Map.Entry<String, UploadFileBean> entrys : upload1.entrySet()) {
                list.add(entrys.getValue());
            }
            // Sends the JSON array of upload results, the "id" extra (0 when absent), and a result
            // flag: 1 only when r1 is checked, otherwise 0, which also covers no choice (checked
            // id -1).
            mPresenter.SignOrder(new Gson().toJson(list), getIntent().getIntExtra("id", 0), mBinding.rg1.getCheckedRadioButtonId() == R.id.r1 ? 1 : 0, mBinding.editReason.getText().toString());

        });
    }

    /**
     * 初始化附件选择列表
     */
    private void initChooseRecycle() {
        // Seeds the grid with the add tile (type 0), which always sits at the end of data1.
        data1.add(new OrderDataBean(0, "", ""));
        mBinding.recycle11.setLayoutManager(new GridLayoutManager(this, 3));
        slimAdapter1 = SlimAdapter.create().
                register(R.layout.item_order_info1, new SlimInjector<OrderDataBean>() {
                    @Override
                    public void onInject(OrderDataBean data, IViewInjector injector) {
                        // Type 0 shows the add image with no remove button, 1 a video marker with
                        // a thumbnail from the video id (or from the path when the id is -1), 2 a
                        // rounded image from the path, and 3 a PDF icon.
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
                                    ImageUtil.setRoundImage(FileManager.getInstance(WorkBehavior1Activity.this)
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
                        // Tapping the add tile opens the file-type sheet, a video tile opens the
                        // player with its path as "url", and an image tile opens a zoomable bitmap
                        // once Glide has loaded it; other types do nothing.
                        injector.clicked(R.id.icon_data, v -> {
                            switch (data.getType()) {
                                case 0:
                                    RxKeyboardTool.hideKeyboard(mBinding.editReason);
                                    showDataDialog();
                                    break;
                                case 1:
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", data.getPath());
                                    RxActivityTool.skipActivity(WorkBehavior1Activity.this, VideoPlayActivity.class, bundle);
                                    break;
                                case 2:
                                    RxDialogScaleView scaleView = new RxDialogScaleView(WorkBehavior1Activity.this);
                                    Glide.with(WorkBehavior1Activity.this).asBitmap().load(data.getPath()).into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            scaleView.setImage(resource);
                                            scaleView.show();
                                        }
                                    });
                                    break;
                            }
                        }).clicked(R.id.remove, v -> {
                            // Removes the tile and its upload result together. An upload finishing
                            // later for this path is then ignored by uploadSuccess, because the
                            // tile is no longer in data1.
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
     * Offers two sources: option 0 opens the photo picker, and option 1 opens DataListActivity for
     * a video, with both going through PermissionUtil first.
     */
    final void showDataDialog() {
        new AlertView("请选择文件", null, "取消", null, new String[]{"图片", "视频"}, WorkBehavior1Activity.this, AlertView.Style.ActionSheet, (o, position) -> {
            Bundle bundle = new Bundle();
            switch (position) {
                case 0:
                    PermissionUtil.checkPermission(this, () -> {
                        choicePhotoWrapper();
                    });
                    break;
                case 1:
                    //检测是否已添加视频
                    boolean flag = false;
                    // Only finished uploads are inspected, so the one-video limit is checked
                    // against entries whose stored type is "video".
                    for (Map.Entry<String, UploadFileBean> entry : upload1.entrySet()) {
                        if (entry.getValue().getType().equals("video")) {
                            flag = true;
                            break;
                        }
                    }
                    if (flag) {
                        RxToast.info("视频文件仅支持上传一个");
                        return;
                    }
                    // Request code 10010 is handled in onActivityResult, which inserts the
                    // returned bean and starts its upload.
                    PermissionUtil.checkPermission(this, () -> RxActivityTool.skipActivityForResult(this, DataListActivity.class, 10010));
                    break;
            }


        }).show();


    }

    /**
     * 跳拍照
     *
     */
    private void choicePhotoWrapper() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

        // 拍照保存的目录
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");

        // Camera shots are saved under BGAPhotoPickerTakePhoto on external storage, at most 8
        // photos can be picked at a time, and nothing is preselected. The result comes back under
        // request code 10086.
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(takePhotoDir)
                .maxChooseCount(8)
                .selectedPhotos(null)
                .pauseOnScroll(false)
                .build();
        startActivityForResult(photoPickerIntent, 10086);

    }

    /**
     * Compresses on the io scheduler and hands the result to the presenter on the main thread. A
     * failure only shows an error toast, leaving the tile without an upload result so submission
     * stays blocked.
     */
    private void composeFile(String path) {
        //压缩file
        Compressor compressor = new Compressor(this);
        compressor.compressToFileAsFlowable(new File(path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    // The original path, not the compressed file's path, is passed as the key,
                    // because that is the path stored on the tile that uploadSuccess must match.
                    mPresenter.uploadFile(file, "img", path);
                }, throwable -> {
                    throwable.printStackTrace();
                    RxToast.error("上传失败，请重新上传");
                });

    }


    /**
     * 成功的回调
     *
     * @param uploadPath
     */
    public void uploadSuccess(String uploadPath, String type, String path) {
        // Uploading the same path again overwrites the earlier entry. A tile removed meanwhile is
        // not re-added.
        for (OrderDataBean bean : data1) {
            // Matches the reported local path against the tiles still in data1. A null path is
            // ignored, and the result is stored at most once per call.
            if (path != null && path.equals(bean.getPath())) {
                upload1.put(path, new UploadFileBean(type, uploadPath));//把路径和上传完之后的地址存入map
                return;
            }
        }
    }

    /**
     * 初始化进度条
     */
    private void initProgress() {
        // Builds the dialog once and keeps a binding to its progress view so showProgress can
        // update it without inflating again.
        dialog = new Dialog(this, R.style.Dialog_FS);
        View view = LayoutInflater.from(this).inflate(R.layout.item_upload_video, null);
        binding = ItemUploadVideoBinding.bind(view);
        dialog.setContentView(view);
    }

    /**
     * 显示进度条
     *
     * @param progress
     */
    public void showProgress(Progress progress) {
        // Converts byte counts to a percentage on a 0-100 scale; for example, 512 of 2048 bytes
        // gives 25.0.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        binding.progress.setMaxValue(100);
        binding.progress.setHint("当前进度");
        binding.progress.setUnit("%");
        Log.d("yds", "------------>" + ((float) progress.currentSize / progress.totalSize) * 100);
        binding.progress.setValue(((float) progress.currentSize / progress.totalSize) * 100);
        // Completion is exact equality of sizes. Then the view is reset and the dialog closed so
        // the next upload starts from zero; with a total of 0 this also holds at once.
        if (progress.currentSize == progress.totalSize) {
            binding.progress.reset();
            dialog.dismiss();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not examined, so only a null Intent is skipped.
        switch (requestCode) {
            case 10086:
                if (data != null) {
                    List<String> photos = BGAPhotoPickerActivity.getSelectedPhotos(data);
                    for (String path : photos) {
                        // No more than 10 files are kept, so every kept file stays visible.
                        if (data1.size() > 10) {
                            break;
                        }
                        // Each photo goes in before the add tile, so [add] picking p1 and p2
                        // becomes [p1, p2, add], and each one starts compressing immediately.
                        data1.add(data1.size() - 1, new OrderDataBean(2, path));
                        composeFile(path);
                    }
                    // With 9 photos (size 10) and 3 picked, only one is added before the loop
                    // stops at size 11. The first 10 entries then fill the grid, so the add tile
                    // is no longer shown.
                    slimAdapter1.updateData(data1.size() > 10 ? data1.subList(0, 10) : data1);
                }
                break;
            case 10010:
                if (data != null) {
                    // DataListActivity returns a serialized OrderDataBean under "data". It is
                    // inserted without the size check used for photos, and its file is uploaded
                    // uncompressed as "video".
                    OrderDataBean bean = (OrderDataBean) data.getExtras().getSerializable("data");
                    data1.add(data1.size() - 1, bean);
                    slimAdapter1.updateData(data1.size() > 10 ? data1.subList(0, 10) : data1);
                    //上传视频
                    mPresenter.upload(new File(bean.getPath()), "video");
                }
                break;
        }
    }
}
