/*
 * Lets the user invite friends by sharing a link through WeChat. It caches the current user's id
 * from the local user repository. When the invite button is tapped it asks the presenter for an
 * invite code, and the code comes back through showData, which builds and sends a WeChat webpage
 * share. The title bar's skip button opens the invite record list, and the rule button opens
 * ProtocolActivity with a "type" extra of 5.
 */
package com.talteto.app_user.ui.mine;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.talteto.app_user.R;
import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.databinding.ActivityMineInviteBinding;
import com.talteto.app_user.ui.login.ProtocolActivity;
import com.talteto.app_user.ui.mine.presenter.MineInvitePresenter;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxImageTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MineInviteActivity extends BaseActivity<MineInvitePresenter, ActivityMineInviteBinding> {
    private long userId;

    @Override
    protected MineInvitePresenter getPresenter() {
        return new MineInvitePresenter();

    }

    @Override
    protected void initView() {
        // Only the first stored user row is used; an emitted empty list leaves userId as it was.
        userRepository.getAllData().observe(this, list -> {
            if (list.size() > 0) {
                userId = list.get(0).getId();
            }
        });
        mBinding.title.iconTitle.setText("邀请好友");
        mBinding.title.iconSkip.setText("邀请记录");
        mBinding.title.iconSkip.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        mBinding.title.iconSkip.setOnClickListener(view -> {
            RxActivityTool.skipActivity(this, MineInviteListActivity.class);
        });

        mBinding.spRule.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 5);
            RxActivityTool.skipActivity(this, ProtocolActivity.class, bundle);
        });

        mBinding.spInvite.setOnClickListener(view -> {
            // The code arrives asynchronously through showData, which turns it straight into a
            // share.
            mPresenter.getCode(userId);
        });
    }

    public void showData(String data) {
        shareWeb(data);

    }

    /*
    分享到微信
     */
    public void shareWeb(String code) {
        String APP_ID = "YOUR_WECHAT_APP_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(this, APP_ID);
        // Without the WeChat app installed nothing is sent; the user only sees a toast.
        if (!api.isWXAppInstalled()) {
            RxToast.info("您还没有安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        //URL跳转(你的网站地址)
        webpage.webpageUrl = "http://invite.example?inviteCode=" + code;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        //分享标题
        msg.title = "邀请好友";
        //分享描述
        msg.description = "邀请好友前来分享";
        //设置分享图片
        Bitmap bmp = RxImageTool.getBitmap(R.mipmap.icon_logo);
        msg.setThumbImage(bmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction string is echoed back in the SDK's response, so the reply can be matched
        // to this request.
        req.transaction = "webpage";
        req.message = msg;
        req.scene = 0; // 0:会话  1:朋友圈
        api.sendReq(req);
    }
}
