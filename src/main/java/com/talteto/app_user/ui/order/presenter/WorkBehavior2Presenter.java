/*
 * Uploads files and submits a completion record for a bidding, reporting results to the view held
 * as mView. uploadFile and upload post one file to the upload endpoint and pass the returned
 * string to mView.uploadSuccess with a type and a path; upload also streams progress to
 * mView.showProgress. SignOrder sends the bidding id and an annex string and closes the activity
 * when the response code is 0.
 */
package com.talteto.app_user.ui.order.presenter;

import android.util.Log;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.order.WorkBehavior2Activity;
import com.talteto.app_user.utils.event.LiveBus;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;

import java.io.File;

public class WorkBehavior2Presenter extends IPresenter<WorkBehavior2Activity> {

    public void uploadFile(File file,String type, String path) {
        OkGo.<HttpData<String>>post(HttpConfig.UPLOAD_FILE)
                .params("file", file)
                .execute(new CallBackOption<HttpData<String>>() {
                }.loadBind(mView).execute(data -> {
                    if (data.getCode() == 0) {
                        RxToast.info("上传成功");
                        // The path handed to the view is the caller's argument, not one read from
                        // the file.
                        mView.uploadSuccess(data.getData(),type,path);
                    } else {
                        RxToast.error("上传失败，请重试");
                    }
                }));
    }

    /**
     * The value passed as signAnnex is sent under the completeAnnex parameter.
     */
    public void SignOrder(String signAnnex,int biddingId) {
        OkGo.<HttpData> post(HttpConfig.UPLOAD_COMPLETE)
                .params("biddingId", biddingId)
                .params("completeAnnex", signAnnex)
                .execute(new CallBackOption<HttpData>() {
                }.unLoadBind(mView).execute(data -> {
                    if (data.getCode() == 0) {
                        RxToast.info("上传成功");
                        // Success both toasts and closes the view's activity, so nothing after
                        // this call should expect the screen to stay open.
                        RxActivityTool.finishActivity(mView);
                    } else {
                        // Any non-zero code shows the server's message; 301 is also posted on the
                        // "auth_failed" bus channel.
                        RxToast.info(data.getMsg());
                        if (data.getCode() == 301){
                            LiveBus.getInstance().with("auth_failed").postValue(301);
                        }
                    }
                }));
    }

    /**
     * Progress-reporting upload; a failed request or a non-zero code shows an error toast, as in
     * uploadFile.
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
                        // The view receives the data only when the response code is 0.
                        if (data.getCode() == 0) {
                            // The path comes from the File itself, so the view gets the same path
                            // the upload used.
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
                        // A transport failure lands here instead of in onSuccess, so the view gets
                        // no uploadSuccess call for it.
                        RxToast.error("上传失败，请重试");
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void uploadProgress(Progress progress) {
                        Log.d("yds", "--->" + progress.toString());
                        // Each progress event is logged under the "yds" tag and forwarded to the
                        // view as it arrives.
                        mView.showProgress(progress);
                    }

                    @Override
                    public void downloadProgress(Progress progress) {

                    }

                    @Override
                    public HttpData<String> convertResponse(okhttp3.Response response) throws Throwable {

                        Gson gson = new Gson();
                        // Consumes the response body as a string and parses it with Gson into
                        // HttpData. onSuccess reads the result back through response.body().
                        return gson.fromJson(response.body().string(), HttpData.class);

                    }
                });
    }

}
