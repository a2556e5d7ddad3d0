/*
 * Backs the appeal screen: it loads the reasons to choose from, uploads attachment files and then
 * submits the appeal. There are two upload paths. uploadFile goes through CallBackOption and
 * echoes a path the caller supplies. upload uses a hand-written OkGo Callback so progress events
 * reach the view, and it reports the file's own path. Both end in uploadSuccess with the string
 * the server returns, the type tag and a local path. addApple submits the chosen reasons and the
 * attachment string, and closes the activity on success.
 */
package com.talteto.app_user.ui.order.presenter;

import android.util.Log;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.bean.CancelReasons;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.order.OrderSayActivity;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;

import java.io.File;
import java.util.List;
import java.util.Objects;

public class OrderSayPresenter extends IPresenter<OrderSayActivity> {

    /**
     * arbitrateRole is fixed at 1. On success the list goes to showReasons; otherwise the server
     * message is shown.
     */
    public void CancelReasons() {
        OkGo.<HttpData<List<CancelReasons>>>post(HttpConfig.ZC_REASONS)
                .params("arbitrateRole", 1)
                .execute(new CallBackOption<HttpData<List<CancelReasons>>>(){}
                        .unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                mView.showReasons(data.getData());
                            } else {
                                RxToast.info(data.getMsg());
                            }
                        })
                );

    }

    /**
     * type and path are never sent to the server. They are handed back unchanged to uploadSuccess
     * alongside the returned string.
     */
    public void uploadFile(File file, String type, String path) {

        OkGo.<HttpData<String>>post(HttpConfig.UPLOAD_FILE).params("file", file)
                .execute(new CallBackOption<HttpData<String>>(){}
                        .loadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                RxToast.info("上传成功");
                                mView.uploadSuccess(data.getData(), type, path);
                            } else {
                                RxToast.error("上传失败，请重试");
                            }
                        })
                );
    }


    /**
     * Upload through a raw OkGo Callback so upload progress reaches the view; a failed request or a
     * non-zero code in the body is reported as a failed upload.
     */
    public void upload(final File file, final String type) {
        OkGo.<HttpData<String>>post(HttpConfig.UPLOAD_FILE)
                .params("file", file)
                .execute(new Callback<HttpData<String>>() {

                    @Override
                    public void onStart(Request<HttpData<String>, ? extends Request> request) {
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                    }

                    @Override
                    public void onSuccess(Response<HttpData<String>> response) {
                        // This body is the object built by convertResponse below.
                        HttpData<String> data = response.body();
                        if (data.getCode() == 0) {
                            mView.uploadSuccess(data.getData(), type, file.getPath());
                        } else {
                            RxToast.error("上传失败，请重试");
                        }
                    }

                    @Override
                    public void uploadProgress(Progress progress) {
                        Log.d("yds", "--->" + progress.toString());
                        // Every progress event OkGo reports during the upload is logged and then
                        // forwarded to the view.
                        mView.showProgress(progress);
                    }

                    @Override
                    public HttpData<String> convertResponse(okhttp3.Response response) throws Throwable {
                        Gson gson = new Gson();
                        return gson.fromJson(Objects.requireNonNull(response.body()).string(),HttpData.class);
                    }

                    @Override
                    public void onError(Response<HttpData<String>> response) {
                        // A transport or conversion failure shows the same message as a non-zero
                        // code in onSuccess, so the user sees a single failure toast either way.
                        RxToast.error("上传失败，请重试");
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onCacheSuccess(Response<HttpData<String>> response) {
                    }
                });
    }

    /**
     * userRole is fixed at 1. appealAnnex is passed through as the caller built it. On success the
     * activity closes with no toast; on failure the server message is shown.
     */
    public void addApple(long userId, String appealReason, String otherReason, String appealAnnex, int orderId) {
        OkGo.<HttpData>post(HttpConfig.APPLY_ZC)
                .params("userRole", 1)
                .params("userId", userId)
                .params("appealReason", appealReason)
                .params("otherReason", otherReason)
                .params("appealAnnex", appealAnnex)
                .params("orderId", orderId)
                .execute(new CallBackOption<HttpData>(){}
                        .loadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                RxActivityTool.finishActivity(mView);
                            } else {
                                RxToast.info(data.getMsg());
                            }
                        })
                );

    }
}
