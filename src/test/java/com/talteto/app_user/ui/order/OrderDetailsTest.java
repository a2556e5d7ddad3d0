/*
 * Covers the order details screen and the cancel screen against orders created on the server in
 * given states. Each test makes an order with order, opens its details either from the home list
 * or through details, and drives the screen by visible text with click. Results are checked with
 * toast and dialog, and against the server through call. The cases are what an open order shows,
 * bidding with and without the agreement, the verification gate after a refused review, deleting a
 * failed order, and the cancel screen's required fields.
 */
package com.talteto.app_user.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talteto.app_user.R;
import com.talteto.app_user.ui.home.HomeActivity;
import com.talteto.app_user.ui.mine.MineAuthActivity;
import com.talteto.app_user.ui.util.PdfPreviewActivity;
import com.talteto.app_user.ui.util.VideoPlayActivity;
import com.talteto.stubserver.LoginApi;
import com.talteto.stubserver.OrderApi;
import com.tamsiree.rxui.view.dialog.RxDialogScaleView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The order details hub: what it shows, bidding, the verification gate, deleting and cancelling. */
public class OrderDetailsTest extends OrderRun {

    /**
     * The h1500dp qualifier gives a 1500dp-tall screen, so more of the details page is laid out at
     * once.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1500dp")
    public void detailsFromHomeShowOrderWithMaskedContactsAndAttachments() {
        int order = order(1, OPEN);
        String files = server.baseUrl() + "files/";
        // Gives the order a title unique to its id so it can be found on the home list, and sets
        // one PDF offer attachment and one video environment attachment.
        server.find("orders", "id", "" + order).addProperty("orderTitle", "厨房漏水" + order);
        server.find("orders", "id", "" + order).addProperty("offerAnnex", "[{\"type\":\"pdf\",\"url\":\"" + files + "offer.pdf\"}]");
        server.find("orders", "id", "" + order).addProperty("environmentAnnex", "[{\"type\":\"video\",\"url\":\"" + files + "v.mp4\"}]");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.getWindow().getDecorView(), "厨房漏水" + order);
        OrderInfoDetailsActivity screen = shows(next(OrderInfoDetailsActivity.class), "待接单");
        assertEquals(order, screen.getIntent().getIntExtra("id", 0));

        await(() -> find(screen.getWindow().getDecorView(), "我要抢单") != null);
        String shown = texts(screen.getWindow().getDecorView());
        // The contact name and phone are expected masked, as in 王** and 138****2222, and the full
        // street address must not appear. The amount is shown as 人民币捌佰元整.
        assertTrue(shown, shown.contains("人民币捌佰元整") && shown.contains("王**") && shown.contains("138****2222")
                && shown.contains("*****") && shown.contains("距离项目"));
        assertFalse(shown, shown.contains("文一西路88号2幢301室"));
        ((RecyclerView) screen.findViewById(R.id.recycle_1)).getChildAt(0).findViewById(R.id.icon_data).performClick();
        // The PDF preview is read from the application's list of started activities, while the
        // video tap is checked with next.
        Intent pdf = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PdfPreviewActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals(files + "offer.pdf", pdf.getStringExtra("url"));
        ((RecyclerView) screen.findViewById(R.id.recycle_4)).getChildAt(0).findViewById(R.id.icon_data).performClick();
        assertEquals(files + "v.mp4", next(VideoPlayActivity.class).getIntent().getStringExtra("url"));
        ((RecyclerView) screen.findViewById(R.id.recycle_2)).getChildAt(0).findViewById(R.id.icon_data).performClick();
        // The image attachment opens a scalable image dialog instead of a new screen.
        await(() -> ShadowDialog.getLatestDialog() instanceof RxDialogScaleView && latestDialog().isShowing());
    }

    @Test
    public void bidNeedsTheAgreementThenTheOrderShowsAsBid() {
        int order = order(2, OPEN);
        OrderInfoDetailsActivity screen = details(order, "待接单");
        click(screen.getWindow().getDecorView(), "我要抢单");
        // With the agreement unchecked the bid is refused with a toast. Once it is checked, the
        // bid succeeds and the page switches to 已抢单.
        toast("请先勾选底部协议");
        ((CheckBox) screen.findViewById(R.id.check_protocol)).setChecked(true);
        click(screen.getWindow().getDecorView(), "我要抢单");
        toast("竞标成功");
        shows(screen, "已抢单");
        click(screen.getWindow().getDecorView(), "已参与竞标");
        dialog("您已参与竞标，请耐心等待客户确认！");
        // The worker's bidding list on the server must now contain this order. The trailing comma
        // stops an id such as 12 from matching 123.
        assertTrue(call("api/order/workerBiddingOrderList", "workerId", me.getId(), "orderType", 2, "appealStatus", 0)
                .toString().contains("\"id\":" + order + ","));
    }

    @Test
    public void unverifiedWorkerIsSentToVerificationInsteadOfBidding() {
        // A refused review leaves the worker unverified. Tapping bid then offers 去认证, which opens
        // the status screen, and the order's biddingId stays 0.
        LoginApi.review(server, (int) me.getId(), false, "证件照片模糊");
        int order = order(1, OPEN);
        OrderInfoDetailsActivity screen = details(order, "待接单");
        ((CheckBox) screen.findViewById(R.id.check_protocol)).setChecked(true);
        click(screen.getWindow().getDecorView(), "我要抢单");
        click(dialog("实名认证"), "去认证");
        next(MineAuthActivity.class);
        assertEquals(0, detail(order).get("biddingId").getAsInt());
    }

    @Test
    public void failedOrderIsDeleted() {
        int order = order(1, CHOSEN);
        // The customer failing the order turns it into 交易失败, the state in which deleting is
        // offered.
        OrderApi.customerFails(server, order, "客户取消");
        OrderInfoDetailsActivity screen = details(order, "交易失败");
        click(screen.getWindow().getDecorView(), "删除订单");
        click(dialog("删除订单？"), "确认");
        toast("删除订单成功");
        assertTrue(screen.isFinishing());
        // After the delete, biddingFlag for this order and worker is false.
        assertEquals(false, call("api/order/biddingFlag", "orderId", order, "workerId", me.getId()).getAsBoolean());
    }

    @Test
    public void cancelScreenListsTheReasonsAndNeedsOneAndADescription() {
        // The cancel screen is started directly, with the order id as its extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderCancelActivity.class).putExtra("id", order(2, CHOSEN));
        OrderCancelActivity screen = Robolectric.buildActivity(OrderCancelActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        // Confirming checks for a reason first and then for a description; only with both does the
        // final warning dialog appear.
        click(root, "确认取消");
        toast("请选择取消原因");
        click(root, "客户联系不上");
        click(root, "确认取消");
        toast("请填写问题描述");
        ((EditText) screen.findViewById(R.id.edit_reason)).setText("工期冲突");
        click(root, "确认取消");
        dialog("好不容易下的订单，取消后无法恢复哦！");
    }
}
