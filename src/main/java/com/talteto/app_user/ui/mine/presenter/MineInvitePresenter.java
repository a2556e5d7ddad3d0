/*
 * Requests the share data string for a worker and passes it to MineInviteActivity's showData.
 */
package com.talteto.app_user.ui.mine.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.ui.mine.MineInviteActivity;
import com.talteto.app_user.utils.event.LiveBus;
import com.lzy.okgo.OkGo;

public class MineInvitePresenter extends IPresenter<MineInviteActivity> {
    public void getCode(long workid) {
        // The worker id is the only parameter, and the reply data is a single string.
        OkGo.<HttpData<String>>post(HttpConfig.SHARE_DATA)
                .params("workerId",workid)
                .execute(new CallBackOption<HttpData<String>>() {
                }.unLoadBind(mView)
                        .execute(data -> {
                            if (data.getCode() == 0) {
                                mView.showData(data.getData());
                            } else {
                                // No message is shown on failure; only 301 has an effect, a post
                                // to "auth_failed".
                                if (data.getCode() == 301)
                                    LiveBus.getInstance().with("auth_failed").postValue(301);
                            }

                        }));
    }
}
