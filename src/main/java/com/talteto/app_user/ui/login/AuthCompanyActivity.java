/*
 * Collects a company's verification data (company name, the legal representative's name and ID
 * number, and three images) and hands it to AuthCompanyPresenter. initView reads the launch extras
 * and the first stored user record. With isMine set it prefills the form, and it also locks the
 * form when isSuccess is set. Tapping an image slot records the slot in type, checks permission
 * and opens a one-photo picker; onActivityResult previews the pick and sends a compressed copy to
 * the presenter for upload. Addresses are stored per slot through uploadSuccess, and submit sends
 * everything only after every check passes.
 */
package com.talteto.app_user.ui.login;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.databinding.ActivityAuthCompanyBinding;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.login.presenter.AuthCompanyPresenter;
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

public class AuthCompanyActivity extends BaseActivity<AuthCompanyPresenter, ActivityAuthCompanyBinding> {
    /**
     * First stored user record, null until the repository emits; both skip and submit read its id.
     */
    private UserData info;
    private String imgFront;
    private String imgBack;
    private String img_company;
    /**
     * Shared between the click handlers and onActivityResult: the slot tapped last decides where a
     * returned photo goes, so it is set before the picker opens.
     */
    private int type = 1; //1正面，2背面  3企业营业执照
    private boolean isMine = false; // 是否是我的进来
    private boolean isSuccess = false; //是否认证成功
    @Override
    protected AuthCompanyPresenter getPresenter() {
        return new AuthCompanyPresenter();

    }

    @Override
    protected void initView() {
        mBinding.title.iconTitle.setText("企业认证");
        Bundle bundle = getIntent().getExtras();
        // Throws when the activity is started without extras, so every launch has to pass a
        // Bundle.
        Objects.requireNonNull(bundle);
        isMine = bundle.getBoolean("isMine", false);
        // Only the entry without isMine reveals skip. An isMine entry with isSuccess becomes
        // read-only: submit is hidden and the three text fields and image slots are disabled.
        if (!isMine){
            mBinding.title.iconSkip.setVisibility(View.VISIBLE);
        } else {
            isSuccess = bundle.getBoolean("isSuccess", false);
            if (isSuccess){
                mBinding.title.iconTitle.setText("认证成功");
                mBinding.spNext.setVisibility(View.GONE);
                mBinding.editCardNum.setEnabled(false);
                mBinding.editCompanyName.setEnabled(false);
                mBinding.editName.setEnabled(false);
                mBinding.imgCardCompany.setEnabled(false);
                mBinding.imgCardBack.setEnabled(false);
                mBinding.imgCardFront.setEnabled(false);
            }
        }

        // Only the first stored user record is used. Until it arrives, info stays null, so
        // submit pressed before then would dereference null.
        userRepository.getAllData().observe(this, userDataList -> {
            if (userDataList.size() > 0) {
                info = userDataList.get(0);
                if (isMine) {
                    mBinding.editName.setText(info.getRealName());
                    mBinding.editCompanyName.setText(info.getCompanyName());
                    mBinding.editCardNum.setText(info.getCardNumber());
                    imgFront = info.getCardFront();
                    imgBack = info.getCardBack();
                    img_company = info.getCompanyLicense();

                    // The stored addresses fill the image fields as well as the previews, so
                    // submit can pass without a new upload.
                    ImageUtil.setImage(imgFront, mBinding.imgCardFront);
                    ImageUtil.setImage(imgBack, mBinding.imgCardBack);
                    ImageUtil.setImage(img_company, mBinding.imgCardCompany);
                }
            }
        });
    }

    @Override
    protected void initData() {
        mBinding.title.iconSkip.setOnClickListener(view -> {
            if (info != null) {
                // Skip sends the user id with every other field null. It does nothing until info
                // has loaded.
                mPresenter.updateUserInfo(info.getId(), null, null, null, null, null, null, isMine);
            }
        });
        mBinding.imgCardFront.setOnClickListener(view -> {
            // A second guard besides the disabled views: a verified record reached through isMine
            // never opens the picker.
            if (isMine && isSuccess){ return; }
            type = 1;
            // The picker opens only from the permission callback, with type already set to this
            // slot.
            PermissionUtil.checkPermission(this, this::choicePhotoWrapper);
        });
        mBinding.imgCardBack.setOnClickListener(view -> {
            if (isMine && isSuccess){ return; }
            type = 2;
            PermissionUtil.checkPermission(this, this::choicePhotoWrapper);
        });
        mBinding.imgCardCompany.setOnClickListener(view -> {
            if (isMine && isSuccess){ return; }
            type = 3;
            PermissionUtil.checkPermission(this, this::choicePhotoWrapper);
        });
        mBinding.spNext.setOnClickListener(view -> {
            // Checks run in a fixed order and stop at the first failure with a toast: company
            // name, representative name, ID number present, ID number format, then the three image
            // addresses.
            if (RxDataTool.isEmpty(mBinding.editCompanyName.getText().toString())) {
                RxToast.info("请输入营业执照上的名称");
                return;
            }

            if (RxDataTool.isEmpty(mBinding.editName.getText().toString())) {
                RxToast.info("请输入法人代表姓名");
                return;
            }
            if (RxDataTool.isEmpty(mBinding.editCardNum.getText().toString())) {
                RxToast.info("请输入法人身份证号");
                return;
            }
            if (!RxRegTool.isIDCard(mBinding.editCardNum.getText().toString())){
                RxToast.info("请输入正确身份证号码");
                return;
            }

            // These test the addresses set by uploadSuccess or by prefill, not the previews, so a
            // photo whose upload has not completed still counts as missing.
            if (RxDataTool.isEmpty(imgFront)) {
                RxToast.info("请上传身份证正面图片");
                return;
            }
            if (RxDataTool.isEmpty(imgBack)) {
                RxToast.info("请上传身份证背面图片");
                return;
            }

            if (RxDataTool.isEmpty(img_company)) {
                RxToast.info("请上传企业营业执照");
                return;
            }

            // Arguments go as id, representative name, ID number, company name, front, back,
            // licence, then isMine.
            mPresenter.updateUserInfo(
                    info.getId(),
                    mBinding.editName.getText().toString(),
                    mBinding.editCardNum.getText().toString(),
                    mBinding.editCompanyName.getText().toString(),
                    imgFront,
                    imgBack,
                    img_company,isMine);
        });
    }

    /**
     * Called with the uploaded file's address and the slot it was picked for; any type other than
     * 1 or 2 goes to the licence slot.
     */
    public void uploadSuccess(String url, int type) {
        if (type == 1) {
            imgFront = url;
        } else if (type == 2) {
            imgBack = url;
        } else {
            img_company = url;
        }
    }

    private void choicePhotoWrapper() {
        String[] perms = {WRITE_EXTERNAL_STORAGE, CAMERA};
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
        // At most one photo can be chosen, which is why onActivityResult reads only index 0.
        // Camera shots are saved in a folder on external storage.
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
        // Compression runs on the io scheduler and the upload call on the main thread. Because
        // type is passed in, tapping another slot meanwhile does not redirect this upload. A
        // compression error only shows a toast and leaves the slot's address unchanged.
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
        // requestCode is not checked, so any OK result is treated as a picker return, while a
        // cancelled pick changes nothing.
        if (resultCode == RESULT_OK) {
            // Upload starts first; the preview then shows the local path at once. Type 3, or any
            // value other than 1 or 2, previews in the licence view.
            composeFile(BGAPhotoPickerActivity.getSelectedPhotos(data).get(0), type);
            if (type == 1) {
                ImageUtil.setImage(BGAPhotoPickerActivity.getSelectedPhotos(data).get(0), mBinding.imgCardFront);

            } else if (type == 2) {
                ImageUtil.setImage(BGAPhotoPickerActivity.getSelectedPhotos(data).get(0), mBinding.imgCardBack);

            } else {
                ImageUtil.setImage(BGAPhotoPickerActivity.getSelectedPhotos(data).get(0), mBinding.imgCardCompany);

            }
        }
    }
}
