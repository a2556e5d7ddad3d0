/*
 * Tests a worker's steps on an order from its details screen: booking and changing the
 * appointment, check-in with photos and a video, goods inspection, completion photos, the
 * customer's confirmation code, offline completion, arbitration and evaluation. Each test creates
 * an order already at the needed stage, opens OrderInfoDetailsActivity expecting a status label,
 * drives the action screen, then checks toasts, the status shown and the order or bidding record
 * on the stub server. The 1500dp height qualifier gives a tall window, so long screens and lists
 * lay out more of their rows.
 */
package com.talteto.app_user.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talteto.app_user.R;
import com.talteto.app_user.bean.OrderDataBean;
import com.talteto.app_user.utils.CalendarProviderUtilTest;
import com.talteto.stubserver.OrderApi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

/** The work on an order from its details screen: appointment, check-in, inspection, completion, code,
 *  arbitration and evaluation. */
@Config(qualifiers = "h1500dp")
public class OrderWorkTest extends OrderRun {

    /**
     * The order's biddingId links to the biddings record, which holds the appointment time, the
     * attachments and the inspection result checked below.
     */
    JsonObject bidding(int order) {
        return server.find("biddings", "id", "" + detail(order).get("biddingId").getAsInt());
    }

    /** Taps the add tile (the last one) of an upload grid. */
    static void addTile(Activity screen, int grid) {
        RecyclerView list = screen.findViewById(grid);
        // The add tile is the last child, after any files already picked.
        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.icon_data).performClick();
    }

    static void tap(Activity screen, int id) {
        // Clicks the view, then waits on an already-true condition so that work posted by the
        // click gets one chance to run.
        screen.findViewById(id).performClick();
        await(() -> true);
    }

    @Test
    public void appointmentIsBookedIntoTheCalendarAndShownThenChanged() {
        // A calendar provider is registered so the booking can insert its event and the query
        // below can read it back.
        Robolectric.setupContentProvider(CalendarProviderUtilTest.Calendars.class, CalendarContract.AUTHORITY);
        int order = order(2, PAID);
        OrderInfoDetailsActivity screen = details(order, "待预约");
        View root = screen.getWindow().getDecorView();
        click(root, "预约时间");
        click(dialog("选择预约时间"), "完成");
        toast("预约成功");
        shows(screen, "已预约");
        try (Cursor events = screen.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events.TITLE}, null, null, null)) {
            assertTrue(events.moveToFirst());
            assertEquals("师傅订单预约", events.getString(0));
        }
        // The time is read from the server, so the shown text matches whatever the time picker
        // proposed.
        String time = bidding(order).get("appointTime").getAsString();
        await(() -> texts(root).contains("预约时间：" + time));

        click(root, "更改时间");
        click(dialog("变更预约时间"), "完成");
        toast("修改成功");
    }

    @Test
    public void checkInWithPhotosAndOneVideo() throws Exception {
        int order = order(2, APPOINTED);
        click(details(order, "已预约").getWindow().getDecorView(), "签到");
        WorkBehaviorActivity screen = next(WorkBehaviorActivity.class);
        tap(screen, R.id.sp_ensure);
        toast("请上传附件");
        addTile(screen, R.id.recycle_11);
        click(dialog("请选择文件"), "图片");
        pickPhotos(screen, "sign1.png", "sign2.png");
        await(() -> screen.upload1.size() == 2);
        ((RecyclerView) screen.findViewById(R.id.recycle_11)).getChildAt(0).findViewById(R.id.remove).performClick();
        File video = new File(screen.getCacheDir(), "sign.mp4");
        // The 4096-byte file gives the video a real path to upload.
        Files.write(video.toPath(), new byte[4096]);
        addTile(screen, R.id.recycle_11);
        click(dialog("请选择文件"), "视频");
        answer(screen, Activity.RESULT_OK, new Intent().putExtra("data", new OrderDataBean(1, -1, video.getPath())));
        await(() -> screen.upload1.size() == 2);
        addTile(screen, R.id.recycle_11);
        click(dialog("请选择文件"), "视频");
        // One video is already attached, so a second is refused.
        toast("视频文件仅支持上传一个");

        tap(screen, R.id.sp_ensure);
        toast("签到成功");
        assertTrue(screen.isFinishing());
        back("已上门");
        String annex = bidding(order).get("signAnnex").getAsString();
        // Splitting on "img" with quotes yields two parts when the key occurs once, so the annex
        // has one photo and a video.
        assertTrue(annex, annex.split("\"img\"").length == 2 && annex.contains("\"video\""));
    }

    @Test
    public void inspectionFoundAbnormalNeedsAReason() {
        int order = order(2, SIGNED);
        click(details(order, "已上门").getWindow().getDecorView(), "现场验货");
        WorkBehavior1Activity screen = next(WorkBehavior1Activity.class);
        addTile(screen, R.id.recycle_11);
        click(dialog("请选择文件"), "图片");
        pickPhotos(screen, "goods.png");
        await(() -> screen.upload1.size() == 1);
        // Choosing abnormal makes a reason required.
        click(screen.getWindow().getDecorView(), "异常");
        tap(screen, R.id.sp_ensure);
        toast("请填写异常原因");
        ((EditText) screen.findViewById(R.id.edit_reason)).setText("瓷砖有破损");
        tap(screen, R.id.sp_ensure);
        toast("验货成功");
        back("待完成");
        // materialFlag 0 is stored for the abnormal result, together with the reason.
        assertEquals(0, bidding(order).get("materialFlag").getAsInt());
        assertEquals("瓷砖有破损", bidding(order).get("abnormalReason").getAsString());
    }

    @Test
    public void completionPhotosThenTheCodeIsAskedFor() {
        int order = order(2, INSPECTED);
        click(details(order, "待完成").getWindow().getDecorView(), "完工发起验收");
        WorkBehavior2Activity screen = next(WorkBehavior2Activity.class);
        addTile(screen, R.id.recycle_11);
        pickPhotos(screen, "done1.png", "done2.png", "done3.png", "done4.png",
                "done5.png", "done6.png", "done7.png", "done8.png");
        addTile(screen, R.id.recycle_11);
        pickPhotos(screen, "done9.png", "done10.png", "done11.png");
        // Only the ten files that the grid shows are kept, uploaded and sent.
        assertEquals(11, screen.data1.size());
        await(() -> screen.upload1.size() == 10);
        tap(screen, R.id.sp_ensure);
        await(screen::isFinishing);
        // Ten "img" keys split the annex into eleven parts, matching the ten files that were
        // uploaded.
        assertEquals(11, bidding(order).get("completeAnnex").getAsString().split("\"img\"").length);
        click(back("待完成").getWindow().getDecorView(), "确认码");
        dialog("请向客户索取6位确认码");
    }

    /** Types a code into the code dialog of the details screen and confirms it. */
    static void enterCode(OrderInfoDetailsActivity screen, String code) {
        click(screen.getWindow().getDecorView(), "确认码");
        View dialog = dialog("请向客户索取6位确认码");
        ((EditText) dialog.findViewById(R.id.et_code)).setText(code);
        click(dialog, "确定");
    }

    @Test
    public void customersCodeSendsTheOrderToAcceptance() {
        int order = order(2, PHOTOS);
        OrderInfoDetailsActivity screen = details(order, "待完成");
        enterCode(screen, OrderApi.confirmCode(server, order));
        toast("发起验收成功，待客户验收");
        shows(screen, "待验收");
    }

    @Test
    public void shortOrWrongCodeIsRefused() {
        int order = order(2, PHOTOS);
        OrderInfoDetailsActivity screen = details(order, "待完成");
        // A three-digit code is refused before any check against the real code.
        enterCode(screen, "123");
        toast("确认码不可为空");
        String code = OrderApi.confirmCode(server, order);
        // The wrong code is chosen to differ from the real one, whatever the server generated.
        enterCode(screen, code.equals("123456") ? "654321" : "123456");
        toast("确认码错误，请向客户核对");
        // orderStatus is still 6 after both refusals.
        assertEquals(6, detail(order).get("orderStatus").getAsInt());
    }

    @Test
    public void offlineOrderIsConfirmedComplete() {
        int order = order(1, CHOSEN);
        OrderInfoDetailsActivity screen = details(order, "待服务");
        View root = screen.getWindow().getDecorView();
        click(root, "确认完成");
        click(dialog("订单完成后，请联系商家进行确认。"), "确认");
        toast("发起验收成功，待客户验收");
        await(() -> find(root, "已确认待验收") != null);
    }

    @Test
    public void arbitrationWithOnePhotoShowsInMyArbitrations() {
        int order = order(2, CONFIRMED);
        click(details(order, "待验收").getWindow().getDecorView(), "申请仲裁");
        OrderSayActivity screen = next(OrderSayActivity.class);
        // The arbitration screen receives the order's amount as a string extra.
        assertEquals("7100.0", screen.getIntent().getStringExtra("money"));
        View root = screen.getWindow().getDecorView();
        tap(screen, R.id.sp_ensure);
        toast("请选择申诉理由");
        click(root, "客户无故拒绝验收");
        ((EditText) screen.findViewById(R.id.edit_reason)).setText("客户验收时拒绝签字");
        // The proof grid is found as the view right after its label in the same column.
        View label = find(root, "上传凭证");
        ViewGroup column = (ViewGroup) label.getParent();
        RecyclerView proofs = (RecyclerView) column.getChildAt(column.indexOfChild(label) + 1);
        addTile(screen, proofs.getId());
        pickPhotos(screen, "proof1.png");
        // Two children means the picked photo plus the add tile.
        await(() -> screen.upload1.size() == 1 && proofs.getChildCount() == 2);
        tap(screen, R.id.sp_ensure);
        await(screen::isFinishing);

        View appeals = Robolectric.buildActivity(MyZcActivity.class).setup().get().getWindow().getDecorView();
        // An arbitration row shows the written reason, the chosen cause and its status.
        await(() -> texts(appeals).contains("客户验收时拒绝签字\n客户无故拒绝验收\n仲裁中"));
        back("售后仲裁");
    }

    @Test
    public void finishedOrderIsEvaluatedOnce() {
        int order = order(1, CONFIRMED);
        OrderInfoDetailsActivity details = details(order, "待服务");
        // Acceptance is done on the server side, and the details screen is expected to show the
        // finished status afterward.
        OrderApi.customerAccepts(server, order);
        back("交易成功");
        assertTrue(find(details.getWindow().getDecorView(), "去评价").isEnabled());
        click(details.getWindow().getDecorView(), "去评价");
        EvaluateActivity screen = next(EvaluateActivity.class);
        tap(screen, R.id.sp_ensure);
        toast("请输入评价内容");
        ((RatingBar) screen.findViewById(R.id.rating1)).setRating(5);
        ((RatingBar) screen.findViewById(R.id.rating2)).setRating(4);
        ((EditText) screen.findViewById(R.id.edit_reason)).setText("客户沟通顺畅");
        tap(screen, R.id.sp_ensure);
        toast("评价成功");
        assertTrue(screen.isFinishing());
        back("交易成功");
        // After one evaluation the button is gone, so the order cannot be evaluated again.
        await(() -> find(details.getWindow().getDecorView(), "去评价") == null);
        assertEquals(1, detail(order).get("workerEvaluateFlag").getAsInt());
    }
}
