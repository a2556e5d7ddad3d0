/*
 * Uploads files and submits an inspection record for a bidding, reporting each result back to the
 * view held as mView. uploadFile and upload both post one file to the upload endpoint and hand the
 * returned string to mView.uploadSuccess along with a type and a path; upload also forwards
 * progress to mView.showProgress. SignOrder posts the bidding id, a material flag, an abnormal
 * reason and an annex string, and closes the activity on success. Response code 0 means success
 * throughout.
 */
package com.talteto.app_user.ui.order.presenter;

import android.util.Log;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.order.WorkBehavior1Activity;
import com.talteto.app_user.utils.event.LiveBus;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;

import java.io.File;

public class WorkBehavior1Presenter extends IPresenter<WorkBehavior1Activity> {

    /**
     * On code 0 this shows a success toast and passes the server's string, the type and the
     * caller's path to the view. Any other code shows an error toast, and the view is not
     * notified.
     */
    public void uploadFile(File file,String type, String path) {
        OkGo.<HttpData<String>>post(HttpConfig.UPLOAD_FILE)
                .params("file", file)
                .execute(new CallBackOption<HttpData<String>>() {
                }.loadBind(mView).execute(data -> {
                    if (data.getCode() == 0) {
                        RxToast.info("上传成功");
                        mView.uploadSuccess(data.getData(),type,path);
                    } else {
                        RxToast.error("上传失败，请重试");
                    }
                }));
    }

    /**
     * All four values go as form parameters in one request. Any non-zero code shows the server's
     * message as a toast.
     */
    public void SignOrder(String materialAnnex,int biddingId,int materialFlag,String abnormalReason) {
        OkGo.<HttpData> post(HttpConfig.UPLOAD_SCENE_INFO)
                .params("biddingId", biddingId)
                .params("materialFlag", materialFlag)
                .params("abnormalReason", abnormalReason)
                .params("materialAnnex", materialAnnex)
                .execute(new CallBackOption<HttpData>() {
                }.unLoadBind(mView).execute(data -> {
                    if (data.getCode() == 0) {
                        RxToast.info("验货成功");
                        // The activity is closed only on success; on failure it stays open.
                        RxActivityTool.finishActivity(mView);
                    } else {
                        RxToast.info(data.getMsg());
                        if (data.getCode() == 301){
                            // Code 301 is also posted on the "auth_failed" LiveBus channel so
                            // listeners outside this screen can react. The message toast above
                            // still shows first.
                            LiveBus.getInstance().with("auth_failed").postValue(301);
                        }
                    }
                }));
    }

    /**
     * Upload variant with its own callback so progress can reach the view; start and finish are
     * ignored, and a failed request shows an error toast.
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
                        // As in uploadFile, uploadSuccess is called only when the response code
                        // is 0.
                        if (data.getCode() == 0) {
                            // Unlike uploadFile, the path given to the view is the file's own
                            // path, and no success toast is shown.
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
                        // Each progress update is logged and forwarded, so showProgress can be
                        // called many times during one upload.
                        Log.d("yds", "--->" + progress.toString());
                        mView.showProgress(progress);
                    }

                    @Override
                    public void downloadProgress(Progress progress) {

                    }

                    @Override
                    public HttpData<String> convertResponse(okhttp3.Response response) throws Throwable {

                        Gson gson = new Gson();
                        // Reads the whole body as a string, which consumes it, and parses it with
                        // Gson into HttpData. That object is what onSuccess later gets from
                        // response.body().
                        return gson.fromJson(response.body().string(), HttpData.class);

                    }
                });
    }


}
