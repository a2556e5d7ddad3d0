/*
 * Collects a feedback reason, a description and screenshots, then compresses and uploads each
 * screenshot. Once every upload of the current submit has returned a URL, the whole feedback is
 * sent through the presenter. Picked photos build up in currentImage and are shown by the
 * nine-photo layout; the reason comes from the radio group and the user id from the repository.
 * The batch counter ties each upload answer to the submit that started it.
 */
package com.talteto.app_user.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.RadioButton;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.databinding.ActivityFeedBackBinding;
import com.talteto.app_user.ui.mine.presenter.FeedBackPresenter;
import com.talteto.app_user.ui.order.MyFkActivity;
import com.talteto.app_user.utils.PermissionUtil;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.view.RxToast;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends BaseActivity<FeedBackPresenter, ActivityFeedBackBinding> implements BGASortableNinePhotoLayout.Delegate {

    /**
     * Text of the checked radio button; it stays null if none has been checked.
     */
    private String title;
    long userId;
    /**
     * URLs returned for the current batch; its size is the count of finished uploads.
     */
    private List<String> resultImage = new ArrayList<>();
    /**
     * Paths of all picked photos in the order they were added; its size is the number of uploads a
     * submit waits for.
     */
    private ArrayList<String> currentImage = new ArrayList<>();
    /**
     * Returned URLs, each with a leading comma; the first character is cut off when sending.
     */
    StringBuilder stringBuilder = new StringBuilder();
    /**
     * Counts the submits; an upload that answers after a later submit is not counted.
     */
    private int batch;

    @Override
    protected FeedBackPresenter getPresenter() {
        return new FeedBackPresenter();
    }

    @Override
    protected void initView() {
        mBinding.iconTitle.setText("意见反馈");
        mBinding.selectFeed.setDelegate(this);
        // The reason is read from the checked button's label, so it changes with every selection.
        mBinding.recycleReason.setOnCheckedChangeListener((group, checkedId) -> {
            title = ((RadioButton) findViewById(checkedId)).getText().toString();
        });
        userRepository.getAllData().observe(this, list -> {
            if (list.size() > 0) {
                userId = list.get(0).getId();
            }
        });

    }

    @Override
    protected void initData() {
        // The right icon opens MyFkActivity.
        mBinding.iconRight.setOnClickListener(view -> RxActivityTool.skipActivity(this, MyFkActivity.class));
        mBinding.spEnsure.setOnClickListener(view -> {
            if (RxDataTool.isEmpty(mBinding.editReason.getText().toString())) {
                RxToast.info("请输入详细问题描述");
            } else if (mBinding.selectFeed.getData().size()
                    == 0) {
                RxToast.info("请上传反馈截图");
            } else {
                // Uploads run in parallel and can finish in any order, so resultImage order need
                // not match the picker order. Each submit starts counting afresh.
                resultImage.clear();
                stringBuilder.setLength(0);
                // Each upload carries the batch value current at submit time, so answers from an
                // earlier submit can be recognised.
                batch++;
                for (String s : mBinding.selectFeed.getData()
                ) {
                    composeFile(s, batch);
                }

            }
        });
    }

    private void choicePhotoWrapper() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");

        // Allows up to 9 photos per pick; the picker starts with nothing preselected, and results
        // are appended in onActivityResult.
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this).cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                .maxChooseCount(9) // 图片选择张数的最大值
                .selectedPhotos(null) // 当前已选中的图片路径集合
                .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                .build();
        // The request code is not checked on return; any OK result is treated as picked photos.
        startActivityForResult(photoPickerIntent, 0);
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // The picker opens only through PermissionUtil's callback.
        PermissionUtil.checkPermission(mActivity, this::choicePhotoWrapper);
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        mBinding.selectFeed.removeItem(position);
        // Clearing here resets the count of finished uploads.
        resultImage.clear();
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    private void composeFile(String path, int batch) {
        // Compression runs on the io scheduler and the upload starts on the main thread. If
        // compression fails, the error is shown and that photo never reports back, so the count
        // for this batch cannot complete.
        new Compressor(this)
                .compressToFileAsFlowable(new File(path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    mPresenter.uploadFile(file, batch);
                }, throwable -> {
                    throwable.printStackTrace();
                    RxToast.error("上传失败，请重新上传");
                });
    }

    public void uploadSuccess(String imgUrl, int batch) {
        // Answers from an older submit are dropped.
        if (batch != this.batch) {
            return;
        }
        resultImage.add(imgUrl);
        // For URLs a then b the builder holds ",a,b", and substring(1) gives "a,b".
        stringBuilder.append(",").append(imgUrl);
        // Sends once the count equals the number of picked photos; with three photos, the third
        // successful answer triggers feedBack.
        if (resultImage.size() == currentImage.size()) {
            mPresenter.feedBack(title, mBinding.editReason.getText().toString(), stringBuilder.toString().substring(1), userId);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // addAll appends, so picking twice adds up both selections.
            currentImage.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            mBinding.selectFeed.setData(currentImage);
        }
    }
}
