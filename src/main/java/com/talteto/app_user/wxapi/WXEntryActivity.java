/*
 * Receives WeChat SDK callbacks for login authorization and sharing. Each incoming intent, first
 * or new, is handed to the SDK, which calls back onResp. Login outcomes are posted to the
 * "wx_login" LiveBus channel as a WxEvent carrying the auth code and a success flag. The activity
 * finishes after every response.
 */
package com.talteto.app_user.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.talteto.app_user.utils.event.LiveBus;
import com.talteto.app_user.utils.event.WxEvent;
import com.tamsiree.rxkit.view.RxToast;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    // 微信回调的响应类型：登录授权 / 分享
    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    private static final int RETURN_MSG_TYPE_SHARE = 2;
    /**
     * Created in onCreate; onNewIntent relies on it already being set.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        api.registerApp(APP_ID);
        api.handleIntent(getIntent(), this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the latest callback.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d("wxlog", "--------->" + baseResp);
        // A denied or cancelled auth toasts and posts a failed WxEvent with no code. Other error
        // codes only finish, with no event posted, so an observer of "wx_login" receives nothing
        // for them.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                RxToast.info("授权失败，请重新尝试");
                LiveBus.getInstance().with("wx_login", WxEvent.class).setValue(new WxEvent("", false));
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                RxToast.info("授权失败，请重新尝试");
                LiveBus.getInstance().with("wx_login", WxEvent.class).setValue(new WxEvent("", false));
                break;
            case BaseResp.ErrCode.ERR_OK:
                switch (baseResp.getType()) {
                    case RETURN_MSG_TYPE_LOGIN:
                        //拿到微信返回的code，通过LiveBus发送出去
                        String code = ((SendAuth.Resp) baseResp).code;
                        LiveBus.getInstance().with("wx_login", WxEvent.class).setValue(new WxEvent(code, true));
                        break;

                    case RETURN_MSG_TYPE_SHARE:
                        RxToast.info("分享成功");
                        finish();
                        break;
                    default:
                        break;
                }
                break;
        }
        // Every response ends the activity, including the share case, which already called finish.
        finish();
    }

}
