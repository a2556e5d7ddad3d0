/*
 * Handles profile edits for UserDetailsActivity: uploading an image file and saving the photo and
 * sex fields. The upload hands the server's returned string to the view through uploadSuccess. The
 * profile update never calls back into the view; it only stores the user record the server returns
 * in UserRepository.
 */
package com.talteto.app_user.ui.mine.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.entity.UserRepository;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.mine.UserDetailsActivity;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.view.RxToast;

import java.io.File;

public class UserDetailsPresenter extends IPresenter<UserDetailsActivity> {

    public void uploadFile(File file) {
        // The File is sent as the form field "file". Every failure code gets the same fixed error
        // toast, with no server message.
        OkGo.<HttpData<String>>post(HttpConfig.UPLOAD_FILE)
                .params("file", file)
                .execute(new CallBackOption<HttpData<String>>() {
                }.loadBind(mView).execute(data -> {
                    if (data.getCode() == 0) {
                        mView.uploadSuccess(data.getData());
                    }else {
                        RxToast.error("上传失败，请重试");
                    }
                }));
    }


    public void updateInfo(long id, String userPhoto,String sex){
        OkGo.<HttpData<UserData>>post(HttpConfig.UPDATE_USER_INFO)
                .params("id", id)
                .params("userPhoto",userPhoto)
                .params("sex",sex)
                .execute(new CallBackOption<HttpData<UserData>>() {}.unLoadBind(mView).execute(data -> {
                    if (data.getCode() == 0){
                        // The record written is the server's response, not the id, photo and sex
                        // passed in. A new UserRepository is created for each call.
                        new UserRepository().update(data.getData());
                    }else {
                        RxToast.info(data.getMsg());
                    }
                }));
    }
}
