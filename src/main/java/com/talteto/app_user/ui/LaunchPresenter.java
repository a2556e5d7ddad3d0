/*
 * Makes the two server calls for the launch screen through OkGo, with CallBackOption delivering
 * each parsed HttpData to a lambda. getCompanyInfo re-fetches the stored worker and decides
 * whether the app goes to login or home. getProtocolData fetches agreement HTML and hands it to
 * the view's showData.
 */
package com.talteto.app_user.ui;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.bean.ProtocolBean;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.entity.UserRepository;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.home.HomeActivity;
import com.talteto.app_user.ui.login.LoginDirectActivity;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.view.RxToast;

public class LaunchPresenter extends IPresenter<LaunchActivity> {

    public void getCompanyInfo(long id){
        OkGo.<HttpData<UserData>>post(HttpConfig.USER_INFO)
                .params("workerId",id)
                .execute(new CallBackOption<HttpData<UserData>>(){}
                        .unLoadBind(mView)
                        .execute(result -> {
                            // A null result clears the stored user and opens login with the whole
                            // activity stack finished, so no stale session survives.
                            if(result==null){
                                new UserRepository().delete();
                                RxActivityTool.skipActivityAndFinishAll(mView, LoginDirectActivity.class);
                                return;
                            }
                            if(result.getCode()==0){
                                // The fresh profile replaces the stored one before routing. An
                                // empty or zero userType goes to login, and any other value goes
                                // home; for example, a userType of 2 opens HomeActivity.
                                new UserRepository().update(result.getData());
                                if(RxDataTool.isEmpty(result.getData().getUserType())||result.getData().getUserType()==0){
                                    RxActivityTool.skipActivityAndFinish(mView, LoginDirectActivity.class);
                                }
                                else{
                                    RxActivityTool.skipActivityAndFinish(mView, HomeActivity.class);
                                }

                            }else{
                                // Any non-zero code shows the server's message, wipes the stored
                                // user and restarts at login.
                                RxToast.info(result.getMsg());
                                new UserRepository().delete();
                                RxActivityTool.skipActivityAndFinishAll(mView, LoginDirectActivity.class);
                            }
                        }
                        ));
    }

    public void getProtocolData(int id){
        OkGo.<HttpData<ProtocolBean>>post(HttpConfig.PROTOCOL_INFO)
                .params("protocolId",id)
                .execute(new CallBackOption<HttpData<ProtocolBean>>(){}
                        .loadBind(mView)
                        .execute(result -> {
                            // Only code 0 opens the protocol dialog; any other code just shows the
                            // server's message and leaves the consent dialog as it was.
                            if(result.getCode()==0){
                                mView.showData(result.getData());
                            }else{
                                RxToast.info(result.getMsg());
                            }
                        }
                ));
    }

}
