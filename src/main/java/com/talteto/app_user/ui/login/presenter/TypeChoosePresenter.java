/*
 * Loads the work category tree and saves the user's chosen categories. getTypeList flattens each
 * parent and its children into one list so the view can render a single sequence. updateUserInfo
 * posts the chosen ids and names. The stored user is then updated, and the flow either returns to
 * the previous screen or moves on to home.
 */
package com.talteto.app_user.ui.login.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.bean.TypeBean;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.entity.UserRepository;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.home.HomeActivity;
import com.talteto.app_user.ui.login.TypeChooseActivity;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class TypeChoosePresenter extends IPresenter<TypeChooseActivity> {

    /**
     * 获取工种分类，父类后紧跟其子类
     */
    public void getTypeList() {
        OkGo.<HttpData<List<TypeBean>>>post(HttpConfig.TYPE_LIST)
                .execute(new CallBackOption<HttpData<List<TypeBean>>>() {
                }.unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                // Flattening keeps each parent directly before its children. For
                                // example, parent A with children a1 and a2, followed by parent B
                                // with child b1, yields [A, a1, a2, B, b1].
                                List<TypeBean> typeBeans = new ArrayList<>();
                                for (TypeBean typeBean : data.getData()) {
                                    typeBeans.add(typeBean);
                                    for (TypeBean.ChildCategoryListBean childCategoryListBean : typeBean.getChildCategoryList()) {
                                        // Each child is rewrapped as a TypeBean built from
                                        // parentId, id and categoryName, in that argument order,
                                        // so the list holds a single type.
                                        typeBeans.add(new TypeBean(childCategoryListBean.getParentId(),
                                                childCategoryListBean.getId(), childCategoryListBean.getCategoryName()));
                                    }
                                }
                                mView.showData(typeBeans);
                            } else {
                                RxToast.info(data.getMsg());
                                // On failure the view still receives an empty list, so showData is
                                // called for every response.
                                mView.showData(new ArrayList<>());
                            }
                        }));
    }


    /**
     * categoryIds and categoryNames arrive already joined as strings and are sent as given. isEdit
     * chooses the exit: true just finishes this screen, false replaces it with home.
     */
    public void updateUserInfo(long id, String categoryIds, String categoryNames, boolean isEdit) {
        OkGo.<HttpData<UserData>>post(HttpConfig.UPDATE_USER_INFO)
                .params("id", id)
                .params("categoryNames", categoryNames)
                .params("categoryIds", categoryIds)
                .execute(new CallBackOption<HttpData<UserData>>() {
                }
                        .unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                // The repository is built with no arguments here and the user is
                                // updated rather than inserted, since the user was stored at
                                // login.
                                UserRepository userRepository = new UserRepository();
                                userRepository.update(data.getData());

                                if (isEdit) {
                                    RxActivityTool.finishActivity(mView);
                                } else {
                                    RxActivityTool.skipActivityAndFinish(mView, HomeActivity.class);
                                }

                            } else {
                                RxToast.info(data.getMsg());
                            }
                        }));
    }
}
