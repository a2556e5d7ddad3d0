/*
 * Manages a worker's list of works for MineProductionActivity: it lists a page, uploads a file,
 * registers a URL as a work and deletes a work. uploadProduct and removeProduct both reload page 1
 * through getList on success, so the view refreshes via showList. uploadFile only returns the
 * stored path to the view; registering a URL is a separate uploadProduct call.
 */
package com.talteto.app_user.ui.mine.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.bean.WorkerProductionBean;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.mine.MineProductionActivity;
import com.talteto.app_user.utils.event.LiveBus;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.view.RxToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MineProductionPresenter extends IPresenter<MineProductionActivity> {
    /**
     * 查询作品列表
     *
     * @param workerId
     * @param opusType
     * @param pageNum
     */
    public void getList(int workerId, int opusType, int pageNum) {
        // Pages hold 10 works, filtered by opusType. The reply nests the list inside a second
        // HttpData.
        OkGo.<HttpData<HttpData<List<WorkerProductionBean>>>>post(HttpConfig.WORKER_LIST)
                .params("workerId", workerId)
                .params("opusType", opusType)
                .params("pageNum", pageNum)
                .params("pageSize", 10)
                .execute(new CallBackOption<HttpData<HttpData<List<WorkerProductionBean>>>>() {
                }.unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0)
                                mView.showList(data.getData().getData());
                            else {
                                // A failure toasts first, then sends an empty list so the view
                                // still gets a showList call. A 301 is also posted to
                                // "auth_failed".
                                RxToast.info(data.getMsg());
                                mView.showList(new ArrayList<>());
                                if (data.getCode() == 301)
                                    LiveBus.getInstance().with("auth_failed").postValue(301);
                            }

                        }));
    }

    /**
     * 上传文件
     *
     * @param file
     */
    public void uploadFile(File file) {
        // Uses loadBind, unlike the other requests in this class. It toasts before handing the
        // returned string to uploadSuccess.
        OkGo.<HttpData<String>>post(HttpConfig.UPLOAD_FILE)
                .params("file", file)
                .execute(new CallBackOption<HttpData<String>>() {
                }.loadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                RxToast.info("上传成功");
                                mView.uploadSuccess(data.getData());
                            } else {
                                RxToast.error("上传失败，请重试");
                            }
                        }));
    }

    /**
     * 删除已上传作品
     *
     * @param opusId
     * @param workerId
     * @param opusType
     */
    public void removeProduct(int opusId, int workerId, int opusType) {
        // Only opusId is sent. workerId and opusType serve solely to reload page 1 of that list
        // once the delete succeeds.
        OkGo.<HttpData>post(HttpConfig.WORKER_REMOVE)
                .params("opusId", opusId)
                .execute(new CallBackOption<HttpData>() {
                }.unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0)
                                getList(workerId, opusType, 1);
                            else {
                                RxToast.info(data.getMsg());
                            }
                        }));
    }

    /**
     * 上传作品信息
     *
     * @param workerId
     * @param opusUrl
     * @param opusType
     * @param listType the type of the list shown
     */
    public void uploadProduct(int workerId, String opusUrl, int opusType, int listType) {
        // Registers an uploaded file's URL as a work, then reloads page 1 of the list shown.
        OkGo.<HttpData>post(HttpConfig.WORKER_UPLOAD)
                .params("workerId", workerId)
                .params("opusUrl", opusUrl)
                .params("opusType", opusType)
                .execute(new CallBackOption<HttpData>() {
                }.unLoadBind(mView)
                        .execute(data -> {
                            // The reload uses listType rather than opusType, so the list on screen
                            // is refreshed even when the new work is of another type. For example,
                            // a work with opusType 2 uploaded while listType is 0 reloads
                            // getList(workerId, 0, 1).
                            if (data.getCode() == 0)
                                getList(workerId, listType, 1);
                            else {
                                RxToast.info(data.getMsg());
                            }
                        }));
    }
}
