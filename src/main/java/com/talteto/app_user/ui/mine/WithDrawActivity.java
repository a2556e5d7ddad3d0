/*
 * Lets the user withdraw their balance to one of two payout options. The first stored user fills
 * info, selects the option view and triggers getCompanyInfo; getData later replaces info and shows
 * the balance. The amount field is regrouped with commas while typing. The option row either
 * starts WeChat authorization, where the first tap also adds a bus observer that forwards the
 * returned code to BindWxPayActivity, or opens BindZfbPayActivity. Submit checks the amount, then
 * calls withDraw with the field text and type.
 */
package com.talteto.app_user.ui.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.talteto.app_user.R;
import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.databinding.ActivityWithDrawBinding;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.mine.presenter.WithDrawPresenter;
import com.talteto.app_user.utils.StringUtils;
import com.talteto.app_user.utils.event.LiveBus;
import com.talteto.app_user.utils.event.WxEvent;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 描    述：提现
 */

public class WithDrawActivity extends BaseActivity<WithDrawPresenter, ActivityWithDrawBinding> {

    /**
     * 1 selects the WeChat option and 2 the other; this value drives showData and the spSp tap.
     */
    private int type = 1;
    private UserData info;
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Keeps later taps from adding a second bus observer.
     */
    private boolean wxLoginObserved = false;

    @Override
    protected WithDrawPresenter getPresenter() {
        return new WithDrawPresenter();
    }

    @Override
    protected void initView() {
        mBinding.iconTitle.setText("金额提现");
        userRepository.getAllData().observe(this, users -> {
            if (users.size() > 0) {
                info = users.get(0);
                // showData reads info, so it is first called here, once info is set.
                showData(type);
                mPresenter.getCompanyInfo(info.getId(),false);
            }
        });
        mBinding.iconRight.setOnClickListener(view -> RxActivityTool.skipActivity(this,MyTxActivity.class));
        mBinding.editPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Commas are stripped before the comparison and before addComma, so the grouping
                // works on bare digits. setText runs this watcher again, and the text is only
                // rewritten when the stripped value differs from StringUtils.touzi_ed_values22.
                if (!StringUtils.touzi_ed_values22.equals(mBinding.editPrice.getText().toString().trim().replaceAll(",", ""))) {
                    mBinding.editPrice.setText(StringUtils.addComma(mBinding.editPrice.getText().toString().trim().replaceAll(",", ""),mBinding.editPrice));
                    // addComma is called again only to get the new length, which puts the cursor
                    // at the end of the text.
                    mBinding.editPrice.setSelection(StringUtils.addComma(mBinding.editPrice.getText().toString().trim().replaceAll(",", ""),mBinding.editPrice).length());
                }
            }
        });
        mBinding.tvAll.setOnClickListener(view -> mBinding.editPrice.setText(info.getAccountBalance()+""));
        mBinding.spWx.setOnClickListener(view ->{
            type =1;
            showData(1);
        });
        mBinding.spZfb.setOnClickListener(view -> {
            type =2;
            showData(2);
        });
        mBinding.spSp.setOnClickListener(view -> {
            // Type 1 starts WeChat authorization; type 2 opens the bind screen for the other
            // option.
            if (type == 1){
                initWxLogin();
            }else {
                Bundle bundle=new Bundle();
                bundle.putInt("code",0);
                RxActivityTool.skipActivity(this, BindZfbPayActivity.class);
            }
        });
    }

    public void initWxLogin() {
        final IWXAPI api = WXAPIFactory.createWXAPI(this,APP_ID, false);

        // 将该app注册到微信
        api.registerApp(APP_ID);
        // When WeChat is missing, only a toast is shown: no request is sent and no observer is
        // added.
        if (!api.isWXAppInstalled()){
            RxToast.info("您的设备未安装微信客户端，请先安装微信客户端");
        }else {
            final SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo asks for user-info authorization, and state is sent back unchanged
            // in the response.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
            // The observer is added once, on the first tap. Only events with isAuth set forward their
            // code to the bind screen.
            if (!wxLoginObserved) {
                wxLoginObserved = true;
                // Bound to this activity's lifecycle, so events stop once it is destroyed.
                LiveBus.getInstance().with("wx_login",WxEvent.class).observe(this,wxEvent -> {
                    if (wxEvent.isAuth()){
                        Bundle bundle=new Bundle();
                        bundle.putString("code",wxEvent.getCode());
                        RxActivityTool.skipActivity(this, BindWxPayActivity.class,bundle);
                    }
                });
            }
        }
    }

    public void getData(UserData info) {
        this.info = info;
        mBinding.tvAmont.setText(String.format("可提现：%s元", StringUtils.num2thousand00(info.getAccountBalance())));
    }

    private void showData(int type) {
        mBinding.spSp.setLeftString(String.format("提现至%s:", type == 1 ? "微信" : "支付宝"));
        // The WeChat row counts as bound when the openid is non-empty but shows the WeChat
        // nickname; the second option is checked and shown by aliName. An unbound option shows
        // "去绑定 >".
        mBinding.spSp.setRightString(type == 1 ? (RxDataTool.isEmpty(info.getWechatOpenid()) ? "去绑定 >" : info.getWechatNickName() + " >") : (RxDataTool.isEmpty(info.getAliName()) ? "去绑定 >" : info.getAliName() + " >"));
        mBinding.spWx.setBackgroundResource(type == 1 ? R.mipmap.sp_select_pay : R.drawable.drawable_pay_default);
        mBinding.spZfb.setBackgroundResource(type == 2 ? R.mipmap.sp_select_pay : R.drawable.drawable_pay_default);
    }

    @Override
    protected void initData() {
        mBinding.spAuthFailed.setOnClickListener(view -> {
            // An empty field shows its hint text as the message.
            if (RxDataTool.isEmpty(mBinding.editPrice.getText().toString())) {
                RxToast.info(mBinding.editPrice.getHint().toString());
                return;
            }

            // Commas are stripped before parsing, so "1,000" parses as 1000. An exact zero such as
            // "0" or "0.00" is rejected, and so is text that is no number, such as ".".
            double amount;
            try {
                amount = Double.parseDouble(mBinding.editPrice.getText().toString().replaceAll(",",""));
            } catch (NumberFormatException e) {
                amount = 0;
            }
            if (amount == 0){
                RxToast.info("请输入有效提现金额");
                return;
            }

            // Passes the field text as shown, commas included, not the parsed amount.
            mPresenter.withDraw(info.getId(), mBinding.editPrice.getText().toString(), type);
        });
    }
}
