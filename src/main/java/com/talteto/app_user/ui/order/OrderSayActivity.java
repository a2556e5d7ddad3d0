/*
 * Lets a user file an appeal on an order: pick a video and up to nine images as evidence, upload
 * each one, choose a reason, write a description and submit. Picked videos live in data1 and
 * images in data2, and each list ends with an add tile of type 0; each list feeds its own
 * SlimAdapter. Each finished upload is stored in upload1 under the local path of the picked file,
 * and both the remove handlers and the submit check look files up by that path. showReasons,
 * uploadSuccess and showProgress take results from outside this class and update the screen and
 * upload1.
 */
package com.talteto.app_user.ui.order;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.talteto.app_user.R;
import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.bean.CancelReasons;
import com.talteto.app_user.bean.OrderDataBean;
import com.talteto.app_user.bean.UploadFileBean;
import com.talteto.app_user.databinding.ActivityOrderSayBinding;
import com.talteto.app_user.databinding.ItemUploadVideoBinding;
import com.talteto.app_user.ui.order.presenter.OrderSayPresenter;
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
import java.util.Objects;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

public class OrderSayActivity extends BaseActivity<OrderSayPresenter, ActivityOrderSayBinding> {

    /**
     * Picked videos in display order, with the add tile kept as the last element; new items go in
     * at size() - 1 so the tile stays at the end.
     */
    List<OrderDataBean> data1 = new ArrayList<>();
    /**
     * Picked images, laid out like data1: images first, add tile last.
     */
    List<OrderDataBean> data2 = new ArrayList<>();
    SlimAdapter slimAdapter1;
    SlimAdapter slimAdapter2;
    /**
     * Finished uploads from both lists, keyed by the local path of the picked file; a second
     * upload of the same path overwrites the first entry.
     */
    Map<String, UploadFileBean> upload1 = new HashMap<>();
    /**
     * User id taken from the first stored user once the repository emits; it stays 0 until then
     * and is sent with the appeal.
     */
    private long id;
    /**
     * Text of the last clicked reason button; while empty or null, submission is blocked.
     */
    private String appealReason;
    private int orderId;
    private List<UploadFileBean> result1;
    private List<UploadFileBean> result2;
    /**
     * Set to 1 or 2 when the add tile is tapped in the video list or the image list.
     */
    int type = 1;
    private String allMoney = "";
    /**
     * 1 for the full-amount option, 2 for a custom amount typed into editPrice.
     */
    private int refundMethod = 1;

    @Override
    protected OrderSayPresenter getPresenter() {
        return new OrderSayPresenter();
    }

    @Override
    protected void initView() {
        // Runs first because onActivityResult and the remove handlers expect data1 and data2 to
        // exist and hold their add tiles.
        initChooseRecycle();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getString returns null for an absent key, so a missing "money" extra leaves
            // allMoney null rather than empty; a missing orderId reads as 0.
            allMoney = bundle.getString("money");
            orderId = bundle.getInt("orderId");
        }
        // Observed with this activity as lifecycle owner; an empty user list leaves id unchanged.
        userRepository.getAllData().observe(this, users -> {
            if (users.size() > 0) {
                id = users.get(0).getId();
            }
        });
        mBinding.iconRight.setOnClickListener(v -> RxActivityTool.skipActivity(this, MyZcActivity.class));
    }

    @Override
    protected void initData() {
        // The dialog must exist before any progress arrives, because showProgress uses dialog and
        // binding without a null check.
        initProgress();
        // Asks the presenter for the appeal reasons; showReasons is where such a list becomes
        // radio buttons.
        mPresenter.CancelReasons();
        // Full refund: fills the amount with the order total and locks the field.
        mBinding.r1.setOnClickListener(v -> {
            mBinding.editPrice.setText(allMoney);
            mBinding.editPrice.setEnabled(false);
            refundMethod = 1;
        });
        // Custom refund: clears the amount and lets the user type one.
        mBinding.r2.setOnClickListener(v -> {
            mBinding.editPrice.setText("");
            mBinding.editPrice.setEnabled(true);
            refundMethod = 2;
        });
        // Checks run in order and stop at the first failure with a toast: reason, description, at
        // least one upload, then an upload for every picked file.
        mBinding.spEnsure.setOnClickListener(v -> {

            if (RxDataTool.isEmpty(appealReason)) {
                RxToast.info("请选择申诉理由");
                return;
            }

            if (RxDataTool.isEmpty(mBinding.editReason.getText().toString())) {
                RxToast.info("请输入问题详细描述");
                return;
            }

            // Requires at least one finished upload in total, counting videos and images
            // together, and waits until every shown file has finished uploading.
            if (upload1.entrySet().size() < 1) {
                RxToast.info("请上传申诉附件");
                return;
            }
            List<OrderDataBean> shown = new ArrayList<>(data1);
            shown.addAll(data2);
            for (OrderDataBean bean : shown) {
                // Type 0 is the add tile and has no file, so it is skipped. Example: one video
                // uploaded and one image still compressing gives upload1 size 1, so the size check
                // passes but this loop stops on the image.
                if (bean.getType() != 0 && !upload1.containsKey(bean.getPath())) {
                    RxToast.info("请上传申诉附件");
                    return;
                }
            }

            // Rebuilt from upload1 on each tap, so removed files are not sent; HashMap iteration
            // order means the JSON array need not follow the on-screen order.
            result1 = new ArrayList<>();
            for (Map.Entry<String, UploadFileBean> entry : upload1.entrySet()) {
                result1.add(entry.getValue());
            }
            // Sends the user id, reason, description, the uploads as a JSON array of
            // UploadFileBean, and the order id.
            mPresenter.addApple(id, appealReason, mBinding.editReason.getText().toString(), new Gson().toJson(result1), orderId);
        });
    }


    /**
     * Both lists start with only the add tile. Both adapters share one item layout and render by
     * type: 0 add tile, 1 video with play badge, 2 image, 3 PDF icon; only the add tile hides its
     * remove button.
     */
    private void initChooseRecycle() {
        //初始化选择视频
        data1.add(new OrderDataBean(0, "", ""));

        //初始化选择图片
        data2.add(new OrderDataBean(0, "", ""));


        //视频
        mBinding.recycle1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        //图片
        mBinding.recycle2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));


        slimAdapter1 = SlimAdapter.create()
                .register(R.layout.item_order_info, new SlimInjector<OrderDataBean>() {
                    @Override
                    public void onInject(OrderDataBean data, IViewInjector injector) {
                        switch (data.getType()) {
                            case 0:
                                injector.image(R.id.icon_data, R.drawable.image_add_bg)
                                        .visibility(R.id.remove, View.GONE)
                                        .visibility(R.id.img_video, View.GONE);
                                break;
                            case 1:
                                injector.visibility(R.id.remove, View.VISIBLE).visibility(R.id.img_video, View.VISIBLE);
                                // With a videoId other than -1 the thumbnail comes from
                                // FileManager by id; with -1 the path itself is handed to
                                // ImageUtil.
                                if (data.getVideoId() != -1) {
                                    ImageUtil.setRoundImage(FileManager.getInstance(OrderSayActivity.this).getVideoThumbnail(data.getVideoId()), (ImageView) injector.findViewById(R.id.icon_data));
                                } else {
                                    ImageUtil.setRoundImage(data.getPath(), (ImageView) injector.findViewById(R.id.icon_data));
                                }
                                break;
                            case 2:
                                injector.visibility(R.id.remove, View.VISIBLE).visibility(R.id.img_video, View.GONE);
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

                        // Tapping a tile: the add tile opens the file list for a result under
                        // request code 10010, a video opens the player with its path, and an image
                        // opens a zoom dialog; a PDF tile does nothing.
                        injector.clicked(R.id.icon_data, v -> {
                            switch (data.getType()) {
                                case 0:
                                    type = 1;
                                    // The file list opens only from the callback that
                                    // PermissionUtil runs.
                                    PermissionUtil.checkPermission(OrderSayActivity.this, () -> RxActivityTool.skipActivityForResult(OrderSayActivity.this, DataListActivity.class, 10010));
                                    break;
                                case 1:
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", data.getPath());
                                    RxActivityTool.skipActivity(OrderSayActivity.this, VideoPlayActivity.class, bundle);
                                    break;
                                case 2:
                                    RxDialogScaleView rxDialogScaleView = new RxDialogScaleView(OrderSayActivity.this);
                                    // The dialog is shown from onResourceReady, so it appears only
                                    // after the bitmap has loaded.
                                    Glide.with(OrderSayActivity.this)
                                            .asBitmap()
                                            .load(data.getPath())
                                            .into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                    rxDialogScaleView.setImage(resource);
                                                    rxDialogScaleView.show();
                                                }
                                            });
                                    break;
                            }
                        }).clicked(R.id.remove, view -> {
                            // Refreshes with the whole list, so the add tile that was hidden after
                            // a video pick shows again once that video is removed.
                            data1.remove(data);
                            slimAdapter1.updateData(data1);
                            // Dropping the upload entry keeps the submit check and the sent JSON
                            // in step with the tiles on screen.
                            if (upload1.containsKey(data.getPath())) {
                                upload1.remove(data.getPath());
                            }
                        });
                    }
                }).attachTo(mBinding.recycle1).updateData(data1);


        // Image list adapter: renders like the video list, but its add tile opens the photo picker
        // and its remove handler works on data2.
        slimAdapter2 = SlimAdapter.create()
                .register(R.layout.item_order_info, new SlimInjector<OrderDataBean>() {
                    @Override
                    public void onInject(OrderDataBean data, IViewInjector injector) {
                        switch (data.getType()) {
                            case 0:
                                injector.image(R.id.icon_data, R.drawable.image_add_bg)
                                        .visibility(R.id.remove, View.GONE)
                                        .visibility(R.id.img_video, View.GONE);
                                break;
                            case 1:
                                injector.visibility(R.id.remove, View.VISIBLE).visibility(R.id.img_video, View.VISIBLE);
                                if (data.getVideoId() != -1) {
                                    ImageUtil.setRoundImage(FileManager.getInstance(OrderSayActivity.this).getVideoThumbnail(data.getVideoId()), (ImageView) injector.findViewById(R.id.icon_data));
                                } else {
                                    ImageUtil.setRoundImage(data.getPath(), (ImageView) injector.findViewById(R.id.icon_data));
                                }
                                break;
                            case 2:
                                injector.visibility(R.id.remove, View.VISIBLE).visibility(R.id.img_video, View.GONE);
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

                        injector.clicked(R.id.icon_data, v -> {
                            switch (data.getType()) {
                                case 0:
                                    type = 2;
                                    // Opens the multi-photo picker once the permission callback
                                    // runs; its result arrives under request code 10086.
                                    PermissionUtil.checkPermission(OrderSayActivity.this, () -> choicePhotoWrapper());
                                    break;
                                case 1:
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", data.getPath());
                                    RxActivityTool.skipActivity(OrderSayActivity.this, VideoPlayActivity.class, bundle);
                                    break;
                                case 2:
                                    RxDialogScaleView rxDialogScaleView = new RxDialogScaleView(OrderSayActivity.this);
                                    Glide.with(OrderSayActivity.this)
                                            .asBitmap()
                                            .load(data.getPath())
                                            .into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                    rxDialogScaleView.setImage(resource);
                                                    rxDialogScaleView.show();
                                                }
                                            });
                                    break;
                            }
                        }).clicked(R.id.remove, view -> {
                            data2.remove(data);
                            // Shows the full list again, which brings back the add tile if it had
                            // been cut off at nine images.
                            slimAdapter2.updateData(data2);
                            if (upload1.containsKey(data.getPath())) {
                                upload1.remove(data.getPath());
                            }
                        });
                    }
                }).attachTo(mBinding.recycle2).updateData(data2);
    }

    /**
     * Camera shots taken inside the picker go to BGAPhotoPickerTakePhoto under external storage.
     * The nine-photo cap applies per pick only; onActivityResult trims the picks to what still
     * fits.
     */
    final void choicePhotoWrapper() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(takePhotoDir)
                .maxChooseCount(9)
                .selectedPhotos(null)
                .pauseOnScroll(false)
                .build();
        startActivityForResult(photoPickerIntent, 10086);
    }

    private void composeFile(String path) {
        // Compression runs on an io thread and the upload starts on the main thread. The original
        // path, not the compressed file's path, goes along with the file, and path is what
        // uploadSuccess matches tiles on.
        new Compressor(this)
                .compressToFileAsFlowable(new File(path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> mPresenter.uploadFile(file, "img", path), throwable -> {
                    // On failure the tile stays in data2 with no upload entry, so submission stays
                    // blocked until that tile is removed.
                    throwable.printStackTrace();
                    RxToast.error("上传失败，请重新上传");
                });
    }

    /**
     * Each call replaces all buttons; clearing them does not reset appealReason, which keeps the
     * last clicked text.
     */
    public void showReasons(List<CancelReasons> cancelReasons) {
        mBinding.raReason.removeAllViews();
        for (CancelReasons item : cancelReasons) {
            RadioButton radioButton = new RadioButton(this);
            radioButton.setText(item.getCancleReason());
            radioButton.setPadding(20, 30, 30, 20);
            radioButton.setTextColor(Color.parseColor("#1E2021"));
            radioButton.setOnClickListener(v -> appealReason = item.getCancleReason());
            radioButton.setButtonDrawable(R.drawable.drawable_check);
            mBinding.raReason.addView(radioButton);
        }
    }

    /**
     * Keyed by the local path that was picked, which is what the remove handlers look up. A tile
     * removed meanwhile is not re-added.
     */
    public void uploadSuccess(String url, String suf, String path) {
        // A suf of "video" searches data1, and any other suf searches data2.
        for (OrderDataBean bean : suf.equals("video") ? data1 : data2) {
            if (path.equals(bean.getPath())) {
                upload1.put(path, new UploadFileBean(suf, url));
                return;
            }
        }
    }

    Dialog dialog;
    ItemUploadVideoBinding binding;

    /**
     * One dialog and binding are reused for every upload.
     */
    private void initProgress() {
        dialog = new Dialog(this, R.style.Dialog_FS);
        View view = LayoutInflater.from(this).inflate(R.layout.item_upload_video, null);
        binding = ItemUploadVideoBinding.bind(view);
        dialog.setContentView(view);
    }

    /**
     * Example: 512 of 2048 bytes gives 25 on the 0–100 scale. When currentSize equals totalSize
     * the view is reset and the dialog closed, ready for the next upload.
     */
    public void showProgress(Progress progress) {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        binding.progress.setMaxValue(100);
        binding.progress.setHint("当前进度");
        binding.progress.setUnit("%");
        Log.d("yds", "------------>" + ((float) progress.currentSize / progress.totalSize * 100f));
        binding.progress.setValue((float) progress.currentSize / progress.totalSize * 100f);
        if (progress.currentSize == progress.totalSize) {//完成进度
            binding.progress.reset();
            dialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // File list result: the picked item arrives as a serialized OrderDataBean under the "data"
        // extra.
        if (requestCode == 10010 && data != null) {
            OrderDataBean item = (OrderDataBean) data.getExtras().getSerializable("data");
            // Inserted just before the add tile.
            data1.add(data1.size() - 1, item);
            // Once a video exists only the first item is shown, which hides the add tile. Example:
            // data1 = [video, add] has size 2, so only [video] is displayed.
            slimAdapter1.updateData(data1.size() > 1 ? data1.subList(0, 1) : data1);
            // The picked video file is uploaded as is, with no compression step, under the "video"
            // kind.
            mPresenter.upload(new File(Objects.requireNonNull(item).getPath()), "video");
        }

        if (requestCode == 10086 && data != null) {
            ArrayList<String> selectPhotoPath = BGAPhotoPickerActivity.getSelectedPhotos(data);
            // At most nine photos are kept, so every kept photo stays visible.
            List<String> kept = selectPhotoPath.subList(0, Math.min(selectPhotoPath.size(), 10 - data2.size()));
            for (String item : kept) {
                // Type 2 marks an image, and each goes in before the add tile. Example: data2 =
                // [a, b, add] has size 3, so at most 10 - 3 = 7 new picks are kept.
                data2.add(data2.size() - 1, new OrderDataBean(2, item));
            }
            // Shows at most nine items; at nine images the add tile falls outside the shown range.
            slimAdapter2.updateData(data2.size() > 9 ? data2.subList(0, 9) : data2);
            // Every kept photo is compressed and uploaded.
            for (String item : kept) {
                composeFile(item);
            }
        }
    }
}
