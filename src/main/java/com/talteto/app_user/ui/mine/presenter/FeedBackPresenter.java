/*
 * Sends user feedback and uploads the images for it on behalf of FeedBackActivity. feedBack posts
 * the text fields and an image string with userType 1. uploadFile posts one file and gives the
 * returned path back together with the caller's batch number.
 */
package com.talteto.app_user.ui.mine.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.mine.FeedBackActivity;
import com.talteto.app_user.utils.event.LiveBus;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;

import java.io.File;

public class FeedBackPresenter extends IPresenter<FeedBackActivity> {
    //标题   内容  图片  用户id   用户类型
    public void feedBack(String feedbackType, String feedbackContent, String feedbackImg, long userId) {
        OkGo.<HttpData>post(HttpConfig.FEEDBACK)
                .params("userType", 1)
                .params("feedbackType", feedbackType)
                .params("feedbackContent", feedbackContent)
                .params("feedbackImg", feedbackImg)
                .params("userId", userId)
                .execute(new CallBackOption<HttpData>() {
                }.unLoadBind(mView)
                        .execute(data -> {
                            // On success the activity is finished right after the toast. A 301
                            // failure also posts to "auth_failed".
                            if (data.getCode() == 0) {
                                RxToast.info("提交成功");
                                RxActivityTool.finishActivity(mView);
                            } else {
                                RxToast.info(data.getMsg());
                                if (data.getCode() == 301)
                                    LiveBus.getInstance().with("auth_failed").postValue(301);
                            }
                        }));
    }

    /**
     * batch is never sent to the server. It is only echoed to uploadSuccess, which lets the view
     * tie each returned path to the request that made it.
     */
    public void uploadFile(File file, int batch) {
        OkGo.<HttpData<String>>post(HttpConfig.UPLOAD_FILE)
                .params("file", file)
                .execute(new CallBackOption<HttpData<String>>() {
                }.loadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {//上传成功返回成功标识和上传文件路径字符串
                                mView.uploadSuccess(data.getData(), batch);
                            } else {
                                // Any non-zero code gives the same fixed error toast and no call
                                // back to the view.
                                RxToast.error("上传失败，请重试");
                            }
                        })
                );
    }
}
