/*
 * Uploads files and submits a sign-in for a bidding, reporting results to the view held as mView.
 * uploadFile and upload each post one file to the upload endpoint and give the returned string to
 * mView.uploadSuccess along with a type and a path; upload also forwards progress events to
 * mView.showProgress. SignOrder sends the bidding id and an annex string, closes the activity when
 * the code is 0, and broadcasts code 301 on the "auth_failed" bus channel.
 */
package com.talteto.app_user.ui.order.presenter;

import android.util.Log;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.order.WorkBehaviorActivity;
import com.talteto.app_user.utils.event.LiveBus;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;

import java.io.File;

public class WorkBehaviorPresenter extends IPresenter<WorkBehaviorActivity> {

    public void uploadFile(File file,String type, String path) {
        OkGo.<HttpData<String>>post(HttpConfig.UPLOAD_FILE)
                .params("file", file)
                .execute(new CallBackOption<HttpData<String>>() {
                }.loadBind(mView).execute(data -> {
                    if (data.getCode() == 0) {
                        RxToast.info("上传成功");
                        // Passes the caller's path, not the file's, together with the type, so the
                        // view can tell which upload finished.
                        mView.uploadSuccess(data.getData(),type,path);
                    } else {
                        RxToast.error("上传失败，请重试");
                    }
                }));
    }

    public void SignOrder(String signAnnex,int biddingId) {
        // The bidding id and annex go as form parameters in one request.
        OkGo.<HttpData> post(HttpConfig.SIGN_WORKER)
                .params("biddingId", biddingId)
                .params("signAnnex", signAnnex)
                .execute(new CallBackOption<HttpData>() {
                }.unLoadBind(mView).execute(data -> {
                    if (data.getCode() == 0) {
                        RxToast.info("签到成功");
                        RxActivityTool.finishActivity(mView);
                    } else {
                        // On any non-zero code the server's message is toasted, and the activity
                        // stays open.
                        RxToast.info(data.getMsg());
                        if (data.getCode() == 301){
                            LiveBus.getInstance().with("auth_failed").postValue(301);
                        }
                    }
                }));
    }

    /**
     * Upload with progress callbacks; a failed request or a non-zero response code shows an
     * error toast.
     */
    public void upload(File file, String type){
        OkGo.<HttpData<String>>post(HttpConfig.UPLOAD_FILE)
                .params("file", file)
                .execute(new com.lzy.okgo.callback.Callback<HttpData<String>>() {


                    @Override
                    public void onStart(Request<HttpData<String>, ? extends Request> request) {

                    }

                    @Override
                    public void onSuccess(Response<HttpData<String>> response) {

                        HttpData<String> data = response.body();
                        // Only response code 0 counts as success, as in uploadFile.
                        if (data != null && data.getCode() == 0) {
                            // Uses the file's own path; no success toast is shown here, unlike
                            // uploadFile.
                            mView.uploadSuccess(data.getData(),type,file.getPath());
                        } else {
                            RxToast.error("上传失败，请重试");
                        }
                    }

                    @Override
                    public void onCacheSuccess(Response<HttpData<String>> response) {

                    }

                    @Override
                    public void onError(Response<HttpData<String>> response) {
                        RxToast.error("上传失败，请重试");
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void uploadProgress(Progress progress) {
                        Log.d("yds", "--->" + progress.toString());
                        // Called for each progress event, so the view may be updated many times
                        // during one upload.
                        mView.showProgress(progress);
                    }

                    @Override
                    public void downloadProgress(Progress progress) {

                    }

                    @Override
                    public HttpData<String> convertResponse(okhttp3.Response response) throws Throwable {

                        Gson gson = new Gson();
                        // Reads and consumes the body string, then parses it with Gson. Its result
                        // becomes response.body() in onSuccess.
                        return gson.fromJson(response.body().string(), HttpData.class);

                    }
                });
    }

}
