/*
 * Receives WeChat SDK payment callbacks: onCreate and onNewIntent pass intents to the SDK, and
 * onResp toasts the outcome of a payment response, posts its raw errCode on the "wx_pay" LiveBus
 * channel and then finishes.
 */
package com.talteto.app_user.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.talteto.app_user.utils.event.LiveBus;
import com.tamsiree.rxkit.view.RxToast;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends FragmentActivity implements IWXAPIEventHandler {
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        api.registerApp(APP_ID);
        api.handleIntent(getIntent(), this);
        Log.d("wxlog","---------->这个是微信支付");
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only type 5 responses are handled as payment results; type 19 just closes the activity,
        // and any other type leaves it open.
        if (baseResp.getType() == 5) {
            // 0, -1 and -2 map to the success, failure and cancel toasts; other codes get no toast
            // but are still posted below.
            switch (baseResp.errCode) {
                case 0:
                    //支付成功
                    RxToast.info("支付成功");
                    break;
                case -1:
                    //支付错误
                    RxToast.info("支付失败");
                    break;
                case -2:
                    //取消支付
                    RxToast.info("您已取消支付操作");
                    break;
                default:
                    break;

            }
            // Observers receive the raw errCode, so they must read 0 as success in the same way
            // this switch does.
            LiveBus.getInstance().with("wx_pay", Integer.class).postValue(baseResp.errCode);

            finish();
        }  else {
            if (baseResp.getType() == 19) {
                finish();
            }
        }
    }
}
