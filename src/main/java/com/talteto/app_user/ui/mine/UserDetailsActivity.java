/*
 * Shows the current user's avatar, nickname and sex, and lets the user change them. The first user
 * row from userRepository fills the rows and is kept in userInfo. A nickname tap opens
 * ModifyNickNameActivity, and a sex tap sends the choice through the presenter. An avatar tap,
 * after PermissionUtil's callback, offers the gallery picker or the camera. The chosen image is
 * shown at once, then compressed off the main thread and passed to mPresenter.uploadFile.
 * uploadSuccess then stores the returned url on the server record and in the local repository.
 */
package com.talteto.app_user.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.util.BGAPhotoHelper;

import com.alertview.lib.AlertView;
import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.databinding.ActivityUserDetailsBinding;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.mine.presenter.UserDetailsPresenter;
import com.talteto.app_user.utils.ImageUtil;
import com.talteto.app_user.utils.PermissionUtil;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * 描    述：个人信息完善
 */

public class UserDetailsActivity extends BaseActivity<UserDetailsPresenter, ActivityUserDetailsBinding> {

    /**
     * Created on the first capture in createCameraFile and reused after that.
     */
    private File mCameraFileDir;
    /**
     * Builds the capture file name prefix; createTempFile adds a random part, so two captures in
     * the same second still get different files.
     */
    private static final SimpleDateFormat PHOTO_NAME_POSTFIX_SDF = new SimpleDateFormat("yyyy-MM-dd_HH-mm_ss", Locale.getDefault());
    /**
     * Absolute path of the latest capture file. It is set before the camera intent starts and is
     * read back in the 10010 branch of onActivityResult.
     */
    private String mCameraFilePath;

    /**
     * Stays null until the observer delivers a non-empty list.
     */
    UserData userInfo;

    @Override
    protected UserDetailsPresenter getPresenter() {
        return new UserDetailsPresenter();
    }

    @Override
    protected void initView() {
        mBinding.title.iconTitle.setText("资料完善");
        // The observer is bound to this activity's lifecycle, so each new list refreshes the rows;
        // an empty list leaves them unchanged.
        userRepository.getAllData().observe(this, users -> {
            if (users.size() > 0) {
                userInfo = users.get(0);
                ImageUtil.setCircleImage(userInfo.getUserPhoto(), mBinding.spHead.getRightIconIV());
                mBinding.spNickName.setRightString(userInfo.getNickName());
                mBinding.spSex.setRightString(userInfo.getSex());
            }
        });
    }

    @Override
    protected void initData() {
        mBinding.spNickName.setOnSuperTextViewClickListener(view -> RxActivityTool.skipActivity(this, ModifyNickNameActivity.class));
        mBinding.spSex.setOnSuperTextViewClickListener(view -> {
            new AlertView(null, null, "取消", null,
                    new String[]{"男", "女"},
                    this, AlertView.Style.ActionSheet, (o, position) -> {
                // A choice made before any user row has loaded is dropped.
                if (userInfo == null) {
                    return;
                }
                // Position 0 maps to the first option and any other position to the second; null
                // is passed for the photo argument.
                mPresenter.updateInfo(userInfo.getId(),null,position == 0 ? "男" : "女");
            }).show();

        });
        mBinding.spHead.setOnSuperTextViewClickListener(view -> {
            PermissionUtil.checkPermission(this, () -> {
                initDialogChooseImage();
            });
        });
    }

    private void initDialogChooseImage() {
        new AlertView(null, "修改头像", "取消",
                null, new String[]{"相册", "相机"},
                mActivity, AlertView.Style.ActionSheet, (o, position) -> {
            if (position == 0) {
                // Uses the same folder as createCameraFile. maxChooseCount(1) is what lets
                // onActivityResult read only index 0.
                File cameraFIleDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
                startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(this)
                        .cameraFileDir(cameraFIleDir)
                        .maxChooseCount(1)
                        .selectedPhotos(null)
                        .pauseOnScroll(false)
                        .build(), 10086);
            } else if (position == 1) {
                // If the temp file cannot be created, the camera is not started and only the stack
                // trace is printed.
                try {
                    startActivityForResult(getTakePhotoIntent(), 10010);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).show();
    }

    // compress image
    private void composeFile(String image) {
        // Compression runs on the io scheduler, and the result comes back on the main thread,
        // where the upload starts; any error shows a toast instead.
        new Compressor(this)
                .compressToFileAsFlowable(new File(image))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(compressedFile -> {
                    mPresenter.uploadFile(compressedFile);
                }, throwable -> {
                    throwable.printStackTrace();
                    RxToast.error("上传失败，请重新上传");
                });
    }

    // avatar uploaded: save the new url
    public void uploadSuccess(String url) {
        // The server update is requested first, then the local copy and the repository row get the
        // new url.
        mPresenter.updateInfo(userInfo.getId(),url,null);
        userInfo.setUserPhoto(url);
        userRepository.update(userInfo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and unknown request codes are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10010:
                    // With EXTRA_OUTPUT set, the photo is in the stored file, so the data intent
                    // is not read here.
                    ImageUtil.setCircleImage(mCameraFilePath, mBinding.spHead.getRightIconIV());
                    composeFile(mCameraFilePath);
                    break;
                case 10086:
                    // Throws if the picker returned no data intent.
                    String imagePath = BGAPhotoPickerActivity.getSelectedPhotos(Objects.requireNonNull(data)).get(0);
                    ImageUtil.setCircleImage(imagePath, mBinding.spHead.getRightIconIV());
                    composeFile(imagePath);
                    break;
            }
        }
    }

    /**
     * 获取拍照的意图
     */
    public Intent getTakePhotoIntent() throws IOException {
        Intent takePhotoIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        File takePhotoFile = createCameraFile();
        Uri fileUri = BGAPhotoHelper.createFileUri(takePhotoFile);
        // EXTRA_OUTPUT makes the camera app write the full image to this Uri.
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        return takePhotoIntent;
    }

    private File createCameraFile() throws IOException {
        // 照相机图片缓存文件
        if (mCameraFileDir == null) {
            mCameraFileDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
        }
        // Runs on every call; mkdirs simply returns false if the folder already exists.
        mCameraFileDir.mkdirs();
        File takePhotoFile = File.createTempFile("Capture_" + PHOTO_NAME_POSTFIX_SDF.format(new Date()), ".jpg", mCameraFileDir);
        mCameraFilePath = takePhotoFile.getAbsolutePath();
        return takePhotoFile;
    }

    public static boolean hasSdcard() {
        // Returns true only for MEDIA_MOUNTED, so a read-only mount gives false.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }
}
