/*
 * Shows the device's masked number and carrier for a one-tap login, with links to two agreements
 * and other ways to log in. A tap on the login button first checks the consent box. It then asks
 * the OneClickLogin helper for a token and passes the token to the presenter. A WeChat tap sends
 * an authorization request to the WeChat app, and codes arriving on the "wx_login" bus channel go
 * to the presenter. The agreement links ask the presenter for an agreement by id, and showData
 * displays the answer in a full-screen dialog.
 */
package com.talteto.app_user.ui.login;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.talteto.app_user.R;
import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.bean.ProtocolBean;
import com.talteto.app_user.databinding.ActivityLoginDirectBinding;
import com.talteto.app_user.databinding.ItemProtocolBinding;
import com.talteto.app_user.ui.login.presenter.LoginDirectPresenter;
import com.talteto.app_user.utils.event.LiveBus;
import com.talteto.app_user.utils.event.WxEvent;
import com.talteto.carrier.OneClickLogin;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxTextTool;
import com.tamsiree.rxkit.RxTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 本机号码一键登录 / 微信登录 / 其他方式登录入口
 */
public class LoginDirectActivity extends BaseActivity<LoginDirectPresenter, ActivityLoginDirectBinding> {

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Created in initView and used by the login button's handler, so it is null until initView has
     * run.
     */
    private OneClickLogin oneClickLogin;

    @Override
    public boolean getImmersion() {
        return false;
    }

    @Override
    protected LoginDirectPresenter getPresenter() {
        return new LoginDirectPresenter();
    }

    @Override
    protected void initView() {
        oneClickLogin = new OneClickLogin(this);
        mBinding.tvNumber.setText(oneClickLogin.getMaskedNumber());
        mBinding.tvType.setText(oneClickLogin.getCarrier());
        //开启链接点击
        mBinding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        // Builds the consent line: grey lead-in text, then two bold spans with ProtocolSpan ids 6
        // and 7, the same ids showData maps to the user agreement and privacy titles.
        RxTextTool.getBuilder("").append("登录即代表同意")
                .setForegroundColor(Color.parseColor("#ACAAAA"))
                .append("用户协议")
                .setBold()
                .setClickSpan(new ProtocolSpan(6))
                .append("和")
                .setForegroundColor(Color.parseColor("#ACAAAA"))
                .append("隐私协议")
                .setBold()
                .setClickSpan(new ProtocolSpan(7))
                .into(mBinding.tvProtocol);
    }

    @Override
    protected void initData() {
        //一键登录
        mBinding.spLogin.setOnClickListener(view -> {
            // A tap that follows the previous one within 2000 ms is dropped, so a double tap does
            // not request two tokens.
            if (RxTool.isFastClick(2000)) {
                return;
            }
            // Without consent no token is requested at all; the toast is the only effect.
            if (!mBinding.checkbox.isChecked()) {
                RxToast.info("请先阅读并同意用户协议");
                return;
            }
            // The token arrives through the callback, not as a return value; on error only a toast
            // is shown and the screen stays.
            oneClickLogin.requestToken(new OneClickLogin.Callback() {
                @Override
                public void onToken(String token) {
                    // 运营商只返回一个 token，accessToken 为空（不上传）
                    mPresenter.directLogin(token, null);
                }

                @Override
                public void onError(String message) {
                    RxToast.error(message);
                }
            });
        });

        //微信登录
        mBinding.imgWx.setOnClickListener(view -> wxLogin());
        mBinding.tvWx.setOnClickListener(view -> wxLogin());
        //微信授权回调：code 交给服务端
        LiveBus.getInstance().with("wx_login", WxEvent.class).observe(this, wxEvent -> {
            // Events not marked as authorized are ignored with no message, so the user stays on
            // this screen.
            if (wxEvent.isAuth()) {
                mPresenter.wxLogin(wxEvent.getCode());
            }
        });

        mBinding.tvLoginOther.setOnClickListener(view -> RxActivityTool.skipActivity(this, LoginActivity.class));
    }

    private void wxLogin() {
        // A new API object is created and registered on every tap; nothing is kept between taps.
        IWXAPI api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);
        // The installed check comes after registration, so a device without WeChat gets only the
        // toast and no request.
        if (!api.isWXAppInstalled()) {
            RxToast.info("您的设备未安装微信客户端，请先安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // sendReq returns no code here; the code is taken from the wx_login channel observed in
        // initData.
        req.scope = "snsapi_userinfo";
        api.sendReq(req);
    }

    /**
     * Each call builds and shows a new dialog in the Dialog_FS style from the item_protocol
     * layout.
     */
    public void showData(ProtocolBean data) {
        Dialog dialog = new Dialog(this, R.style.Dialog_FS);
        View view = LayoutInflater.from(this).inflate(R.layout.item_protocol, null);
        ItemProtocolBinding itemProtocolBinding = ItemProtocolBinding.bind(view);
        dialog.setContentView(view);
        // The title comes from the id, not from the bean. Ids 6 and 7 match the spans in initView,
        // and any other id gets the generic notice title.
        switch (data.getId()) {
            case 6:
                itemProtocolBinding.tv.setText("接单方用户协议");
                break;
            case 7:
                itemProtocolBinding.tv.setText("接单方隐私政策");
                break;
            default:
                itemProtocolBinding.tv.setText("接单方须知");
                break;
        }
        // The body is HTML from the bean, rendered in the web view as UTF-8 with a null base URL.
        itemProtocolBinding.web.loadDataWithBaseURL(null, data.getProtocolContent(), "text/html", "utf-8", null);
        // Cancel and confirm both only dismiss the dialog; neither ticks the consent checkbox.
        itemProtocolBinding.spCancel.setOnClickListener(view1 -> dialog.dismiss());
        itemProtocolBinding.spEnsure.setOnClickListener(view1 -> dialog.dismiss());
        dialog.show();
    }

    /**
     * A link span carrying an agreement id. A tap asks the presenter for that agreement, and the
     * answer is displayed through showData.
     */
    private class ProtocolSpan extends ClickableSpan {
        private final int id;

        ProtocolSpan(int id) {
            this.id = id;
        }

        @Override
        public void onClick(@NonNull View widget) {
            mPresenter.getProtocolData(id);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // Replaces the default link look after super sets it: no underline, and a fixed dark
            // grey instead of the link colour.
            ds.setUnderlineText(false);
            ds.setColor(Color.parseColor("#5C5959"));
        }
    }
}
