/*
 * Drives the deposit payment for a chosen online order on OrderInfoDetailsActivity. pay() ticks
 * the agreement, opens the pay sheet and submits with one payment radio selected. The WeChat test
 * records the payment on the server first. It then feeds WXPayEntryActivity a built success answer
 * and expects the customer's full contacts. The Alipay test expects a cancellation toast, and the
 * deposit stays unpaid on both the server and the screen.
 */
package com.talteto.app_user.ui.order;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.talteto.app_user.R;
import com.talteto.app_user.utils.event.LiveBus;
import com.talteto.app_user.wxapi.WXPayEntryActivity;
import com.talteto.stubserver.OrderApi;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The deposit of an online order: the pay sheet, WeChat Pay through the real SDK, Alipay through its stand-in. */
public class OrderPaymentTest extends OrderRun {

    /** Ticks the deposit agreement, taps 支付诚意金 and picks a way to pay on the sheet. */
    View pay(OrderInfoDetailsActivity screen, int way) {
        ((CheckBox) screen.findViewById(R.id.check_protocol)).setChecked(true);
        // click() waits for the text and then taps the nearest clickable ancestor. The sheet is
        // read only after this tap has opened it.
        click(screen.getWindow().getDecorView(), "支付诚意金");
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((RadioButton) sheet.findViewById(way)).setChecked(true);
        click(sheet, "立即支付");
        return sheet;
    }

    /** WeChat's answer to the pay request, as WeChat hands it to the app's WXPayEntryActivity. */
    static Intent wechatAnswer(int errCode) {
        // The PayResp is written into the extras through the SDK's own toBundle, so
        // WXPayEntryActivity reads it as a real answer.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // The content, SDK version 0 and app package passed here are the same values that the
        // checksum extra is built from.
        String content = "weixin://sendresp";
        return new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0).putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0, "com.tencent.mm"));
    }

    @Test
    public void depositPaidWithWechatRevealsContactsAndOffersTheAppointment() {
        LiveBus.getInstance().remove("wx_pay"); // earlier tests' screens, never destroyed, still observe it
        int order = order(2, CHOSEN);
        OrderInfoDetailsActivity screen = details(order, "待预约");
        View root = screen.getWindow().getDecorView();
        // Before the deposit is paid, the customer's name is masked.
        assertTrue(texts(root).contains("陈**"));
        View sheet = pay(screen, R.id.r1);
        // The sheet states the amount due, here ￥680.0.
        assertTrue(texts(sheet).contains("请支付诚意金：￥680.0"));
        String bidding = "" + detail(order).get("biddingId").getAsInt();
        // Choosing r1 must be recorded on the bidding as payMethod 1 before the answer arrives.
        await(() -> server.find("biddings", "id", bidding).get("payMethod").getAsInt() == 1);

        // The server marks the deposit paid before WeChat's answer with errCode 0 reaches the app,
        // so the reload after 支付成功 finds it paid.
        OrderApi.depositPaid(server, order, (int) me.getId());
        Robolectric.buildActivity(WXPayEntryActivity.class, wechatAnswer(0)).setup();
        toast("支付成功");
        click(root, "预约时间");
        // Once the deposit is paid, the screen shows the customer's full name and phone.
        assertTrue(texts(root).contains("陈先生\n") && texts(root).contains("13922223333"));
    }

    @Test
    public void alipayAnswersUnpaidAndTheDepositStaysDue() {
        int order = order(2, CHOSEN);
        OrderInfoDetailsActivity screen = details(order, "待预约");
        // r2 is the other payment way. Its answer is handled as a cancelled payment.
        pay(screen, R.id.r2);
        toast("您已取消支付操作");
        // The server still reports the deposit as unpaid for this worker.
        assertFalse(call("api/order/depositFlag", "orderId", order, "workerId", me.getId()).getAsBoolean());
        assertTrue(texts(screen.getWindow().getDecorView()).contains("支付诚意金"));
    }
}
