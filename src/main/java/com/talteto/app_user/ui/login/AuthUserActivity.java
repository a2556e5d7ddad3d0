/*
 * Collects a person's real-name verification data (name, ID number, and front, back and hand-held
 * ID photos) and hands it to AuthUserPresenter. initView reads the launch extras; with isMine it
 * hides skip, relabels submit and prefills from the first stored user record. It locks the text
 * inputs when isSuccess is also set. Each image slot stores its number in type and opens a
 * one-photo picker after the permission check; onActivityResult previews the pick and sends a
 * compressed copy to the presenter with that type. Addresses return through uploadSuccess, and
 * submit sends all fields once every check passes.
 */
package com.talteto.app_user.ui.login;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.databinding.ActivityAuthUserBinding;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.login.presenter.AuthUserPresenter;
import com.talteto.app_user.utils.ImageUtil;
import com.talteto.app_user.utils.PermissionUtil;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.RxRegTool;
import com.tamsiree.rxkit.view.RxToast;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Objects;

public class AuthUserActivity extends BaseActivity<AuthUserPresenter, ActivityAuthUserBinding> {
    /**
     * First stored user record, null until the repository emits; skip and submit both read its id.
     */
    private UserData info;
    private String imgFront;
    private String imgBack;
    private String imgHand;
    /**
     * Written by the slot tapped last and read when the picker returns, so it must be set before
     * the picker opens.
     */
    private int type = 1; //1正面，2背面，3手持
    boolean isMine = false; // 是否是我的进来
    private boolean isSuccess = false; //是否认证成功

    @Override
    protected AuthUserPresenter getPresenter() {
        return new AuthUserPresenter();

    }

    @Override
    protected void initView() {
        mBinding.title.iconTitle.setText("实名认证");
        Bundle b = getIntent().getExtras();
        // Throws when the activity is started without extras, so every launch has to pass a
        // Bundle.
        Objects.requireNonNull(b);
        isMine = b.getBoolean("isMine", false);

        // An isMine entry hides skip and relabels submit. With isSuccess it also hides submit and
        // disables the name and number fields; otherwise those fields are enabled.
        if (isMine) {
            mBinding.title.iconSkip.setVisibility(View.GONE);
            mBinding.spNext.setText("确认提交");
            isSuccess = b.getBoolean("isSuccess", false);
            Log.d("yds", "----" + isSuccess);
            if (isSuccess) {
                mBinding.title.iconTitle.setText("认证成功");
                mBinding.spNext.setVisibility(View.GONE);
                mBinding.editCardNum.setEnabled(false);
                mBinding.editName.setEnabled(false);
                mBinding.imgCardHand.setClickable(false);
                mBinding.imgCardBack.setClickable(false);
                mBinding.imgCardHand.setClickable(false);
            } else {
                mBinding.editCardNum.setEnabled(true);
                mBinding.editName.setEnabled(true);
                mBinding.imgCardHand.setClickable(true);
                mBinding.imgCardBack.setClickable(true);
                mBinding.imgCardHand.setClickable(true);
            }

        } else {
            mBinding.title.iconSkip.setVisibility(View.VISIBLE);

        }
        // Only the first stored user record is used; info is null until it arrives, skip is
        // ignored before then, and submit would fail if pressed before then.
        userRepository.getAllData().observe(this, userDataList -> {
            if (userDataList.size() > 0) {
                info = userDataList.get(0);
                if (isMine) {
                    mBinding.editName.setText(info.getRealName());
                    mBinding.editCardNum.setText(info.getCardNumber());
                    imgFront = info.getCardFront();
                    imgBack = info.getCardBack();
                    imgHand = info.getCardHoldImg();

                    // Each stored image loads only when its address is present, so a partial
                    // record previews just the slots it has.
                    if (imgFront != null) {
                        ImageUtil.setImage(imgFront, mBinding.imgCardFront);

                    }
                    if (imgBack != null) {
                        ImageUtil.setImage(imgBack, mBinding.imgCardBack);

                    }
                    if (imgHand != null) {
                        ImageUtil.setImage(imgHand, mBinding.imgCardHand);

                    }

                }
            }
        });
    }

    @Override
    protected void initData() {
        mBinding.title.iconSkip.setOnClickListener(view -> {
            if (info == null) {
                return;
            }
            // Skip sends only the user id, with everything else null, and always passes false in
            // the isMine position whichever way the screen was entered.
            mPresenter.updateUserInfo(info.getId(), null, null, null, null, null, false);
        });
        mBinding.imgCardFront.setOnClickListener(view -> {
            // A verified record reached through isMine never opens the picker, whatever the view's
            // clickable state.
            if (isMine && isSuccess) {
                return;
            }
            type = 1;
            PermissionUtil.checkPermission(this, this::choicePhotoWrapper);
        });
        mBinding.imgCardBack.setOnClickListener(view -> {
            if (isMine && isSuccess) {
                return;
            }
            type = 2;
            PermissionUtil.checkPermission(this, this::choicePhotoWrapper);
        });
        mBinding.imgCardHand.setOnClickListener(view -> {
            if (isMine & isSuccess) {
                return;
            }
            type = 3;
            PermissionUtil.checkPermission(this, this::choicePhotoWrapper);
        });


        mBinding.spNext.setOnClickListener(view -> {
            // Checks stop at the first failure with a toast, in this order: name, number present,
            // number format via RxRegTool.isIDCard, then the front, back and hand-held addresses.
            if (RxDataTool.isEmpty(mBinding.editName.getText().toString())) {
                RxToast.info("请输入姓名");
                return;
            }
            if (RxDataTool.isEmpty(mBinding.editCardNum.getText().toString())) {
                RxToast.info("请输入身份证号码");
                return;
            }
            if (!RxRegTool.isIDCard(mBinding.editCardNum.getText().toString())) {
                RxToast.info("请输入正确身份证号码");
                return;
            }

            // These fields hold upload results or prefilled addresses, not previews, so a photo
            // still uploading or whose compression failed is reported as missing.
            if (RxDataTool.isEmpty(imgFront)) {
                RxToast.info("请上传身份证正面图片");
                return;
            }
            if (RxDataTool.isEmpty(imgBack)) {
                RxToast.info("请上传身份证背面图片");
                return;
            }
            if (RxDataTool.isEmpty(imgHand)) {
                RxToast.info("请上传手持身份证图片");
                return;
            }

            // Arguments go as id, name, ID number, front, back, hand-held, then isMine.
            mPresenter.updateUserInfo(
                    info.getId(),
                    mBinding.editName.getText().toString(),
                    mBinding.editCardNum.getText().toString(),
                    imgFront,
                    imgBack,
                    imgHand,isMine);
        });
    }

    /**
     * Called with the slot the photo was picked for. Unlike the company screen, a type outside 1
     * to 3 is ignored here.
     */
    public void uploadSuccess(String url, int type) {
        if (type == 1) {
            imgFront = url;
        } else if (type == 2) {
            imgBack = url;
        } else if (type == 3) {
            imgHand = url;
        }
    }

    private void choicePhotoWrapper() {
        String[] perms = {WRITE_EXTERNAL_STORAGE, CAMERA};
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
        // At most one photo can be chosen, so onActivityResult reads only index 0. Camera shots
        // are saved in a folder on external storage.
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                .maxChooseCount(1) // 图片选择张数的最大值
                .selectedPhotos(null) // 当前已选中的图片路径集合,可以传null
                .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                .build();
        startActivityForResult(photoPickerIntent, 0);


    }


    private void composeFile(String picPath, int type) {
        Compressor compressor = new Compressor(this);
        // Compression runs on the io scheduler and the upload call on the main thread, with type
        // fixed per call. On an error the user only sees a toast and the slot's address is
        // unchanged.
        compressor.compressToFileAsFlowable(new File(picPath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> mPresenter.uploadFile(file, type), throwable -> {
                    throwable.printStackTrace();
                    RxToast.error("上传失败，请重新上传");
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any OK result counts as a picker return; a cancelled pick
        // changes nothing.
        if (resultCode == RESULT_OK) {
            // Upload and preview both use the first selected path. Any type other than 1 or 2
            // previews in the hand-held view.
            composeFile(BGAPhotoPickerActivity.getSelectedPhotos(data).get(0), type);
            if (type == 1) {
                ImageUtil.setImage(BGAPhotoPickerActivity.getSelectedPhotos(data).get(0), mBinding.imgCardFront);

            } else if (type == 2) {
                ImageUtil.setImage(BGAPhotoPickerActivity.getSelectedPhotos(data).get(0), mBinding.imgCardBack);

            } else {
                ImageUtil.setImage(BGAPhotoPickerActivity.getSelectedPhotos(data).get(0), mBinding.imgCardHand);

            }
        }
    }
}
