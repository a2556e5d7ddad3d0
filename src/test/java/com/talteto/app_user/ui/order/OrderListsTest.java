/*
 * Tests the Order tab of HomeActivity. Each test creates orders with the OrderRun helpers and
 * brings each one to a given step. It then opens the tab and finds status tabs with title() and
 * rows with row(page(tab, index), text). After each tap it waits until the list, a badge or the
 * server record changes. The status pages used here are indexed 0 for bid orders, 1 for 服务中/待服务, 2
 * for 待验收 and 4 for 交易失败. appointTime() and inAnHour() check the time that the picker stored
 * against both the server and the clock.
 */
package com.talteto.app_user.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talteto.app_user.R;
import com.talteto.app_user.ui.home.OrderFragment;
import com.talteto.app_user.utils.CalendarProviderUtilTest;
import com.talteto.stubserver.OrderApi;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;

/** The Order tab: counts and lists per status, the 服务中 filter, the offline/online switch, and the rows'
 *  appointment, confirmation code, deposit gate and recycle bin. */
public class OrderListsTest extends OrderRun {

    @Test
    public void orderTabListsByStatusAndFiltersInService() throws Exception {
        // Two online orders (type 2) and one offline order (type 1). The tab opens on the online
        // side, so the 服务中 badge counts only the one chosen online order, and the merely bid order
        // shows on page 0.
        order(2, CHOSEN, "在服务的线上单");
        order(2, BID, "已抢的线上单");
        order(1, CHOSEN, "待服务的线下单");
        OrderFragment tab = openOrderTab();

        View service = title(tab.mBinding.groupOrder, "服务中");
        assertEquals("1", ((TextView) service.findViewById(R.id.badge)).getText().toString());
        row(page(tab, 0), "已抢的线上单");
        // The first tap selects the 服务中 page. The unpaid chosen order is listed there as 待预约.
        service.performClick();
        assertTrue(texts(row(page(tab, 1), "在服务的线上单")).contains("待预约\n"));
        // Tapping the already selected tab opens its filter popup. The empty await and settle()
        // let pending requests finish before the popup is read.
        service.performClick();
        await(() -> true);
        settle();
        // Picking r2 retitles the tab 已预约. The only online order in service has no appointment, so
        // page 1 ends up showing its empty row.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.r2).performClick();
        assertEquals("已预约", ((TextView) service.findViewById(R.id.title)).getText().toString());
        await(() -> empty(page(tab, 1)));

        // Switching the indicator to 线下匹配 and then to 待服务 lists the offline chosen order on page 1
        // instead.
        title(tab.mBinding.indicator, "线下匹配").performClick();
        title(tab.mBinding.groupOrder, "待服务").performClick();
        row(page(tab, 1), "待服务的线下单");
    }

    @Test
    public void bookAndChangeAppointmentFromRows() throws Exception {
        // OrderRun's order() books APPOINTED orders for "2030/01/02 10:00", which the rows show as
        // "2030-01-02 10:00:00". That fixed value tells the pre-booked row apart from the one
        // booked here.
        int toBook = order(2, PAID, "待预约的单");
        int booked = order(2, APPOINTED, "改预约的单");
        // Without a calendar provider under CalendarContract.AUTHORITY, booking would have nowhere
        // to write its reminder event.
        Robolectric.setupContentProvider(CalendarProviderUtilTest.Calendars.class, CalendarContract.AUTHORITY);
        OrderFragment tab = openOrderTab();
        title(tab.mBinding.groupOrder, "服务中").performClick();

        find(row(page(tab, 1), "待预约的单"), "预约时间").performClick();
        // tv_finish accepts the picker's default time. inAnHour() then checks that this default is
        // about an hour ahead.
        latestDialog().findViewById(R.id.tv_finish).performClick();
        String time = appointTime(toBook);
        assertTrue(texts(row(page(tab, 1), "预约时间：" + time)).contains("待预约的单\n已预约"));
        long start = inAnHour(time);
        try (Cursor event = RuntimeEnvironment.getApplication().getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{"title", "dtstart"}, null, null, null)) {
            assertTrue(event.moveToFirst());
            assertEquals("师傅订单预约", event.getString(0));
            // Only whole minutes of the event start are compared. For example, 3,723,500 ms /
            // 60000 * 60000 gives 3,720,000, which drops the seconds and milliseconds.
            assertEquals(start, event.getLong(1) / 60000 * 60000);
        }

        // The menu on the pre-booked row leads to 更改时间. The new time read from the server must
        // also be about an hour ahead.
        find(row(page(tab, 1), "预约时间：2030-01-02 10:00:00"), "更多").performClick();
        find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "更改时间").performClick();
        latestDialog().findViewById(R.id.tv_finish).performClick();
        row(page(tab, 1), "预约时间：" + appointTime(booked));
        inAnHour(appointTime(booked));
    }

    @Test
    public void unpaidDepositLeadsToTheOrderInsteadOfThePicker() throws Exception {
        // A chosen online order whose deposit is unpaid. Its 支付诚意金 button must open the order's
        // details, passing the id as int extra "id", rather than a time picker.
        int order = order(2, CHOSEN, "未付诚意金的单");
        OrderFragment tab = openOrderTab();
        title(tab.mBinding.groupOrder, "服务中").performClick();
        find(row(page(tab, 1), "未付诚意金的单"), "支付诚意金").performClick();
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderInfoDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(order, details.getExtras().getInt("id"));
    }

    @Test
    public void confirmationCodeSendsTheWorkForAcceptance() throws Exception {
        int order = order(2, PHOTOS, "待完成的单");
        // The correct code is read from the server before the tab opens, so it is ready for the
        // second attempt.
        String code = OrderApi.confirmCode(server, order);
        OrderFragment tab = openOrderTab();
        title(tab.mBinding.groupOrder, "服务中").performClick();
        View row = row(page(tab, 1), "待完成的单");
        // The 确认码 button appears only once the row has loaded the order's photos, so the test
        // waits for it.
        await(() -> find(row, "确认码") != null);

        find(row, "确认码").performClick();
        Dialog dialog = latestDialog();
        // An empty code is refused at once with a toast, before any request is sent.
        dialog.findViewById(R.id.sp_pay).performClick();
        assertEquals("确认码不可为空", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_code)).setText(code.equals("123456") ? "654321" : "123456");
        dialog.findViewById(R.id.sp_pay).performClick();
        await(() -> "确认码错误，请向客户核对".equals(ShadowToast.getTextOfLatestToast()));

        // The failed attempt's dialog is not reused. The test reopens the dialog and calls
        // latestDialog() again for each later step.
        find(row, "确认码").performClick();
        ((EditText) latestDialog().findViewById(R.id.et_code)).setText(code);
        latestDialog().findViewById(R.id.sp_pay).performClick();
        // A correct code moves the order to 待验收. That badge reads 1 and the row appears on page 2.
        await(() -> "1".equals(((TextView) title(tab.mBinding.groupOrder, "待验收").findViewById(R.id.badge)).getText().toString()));
        row(page(tab, 2), "待完成的单");
    }

    @Test
    public void recycleBinTakesFailedOrderAndDeletesItForGood() throws Exception {
        int order = order(2, CHOSEN, "交易失败的单");
        // The bidding id is taken before the customer fails the order. The final check reads the
        // bidding record, not the order.
        int bid = biddingId(order);
        OrderApi.customerFails(server, order, "客户取消");
        OrderFragment tab = openOrderTab();
        title(tab.mBinding.groupOrder, "交易失败").performClick();
        // In this dialog, the cancel view is the button that carries out the deletion. This is
        // shown by the wait for the list to empty.
        find(row(page(tab, 4), "交易失败的单"), "删除").performClick();
        ((RxDialogSureCancel) latestDialog()).getCancelView().performClick();
        await(() -> empty(page(tab, 4)));

        // imgHsz opens the recycle bin, which holds the order just removed from the list.
        tab.mBinding.imgHsz.performClick();
        HuiSActivity bin = next(HuiSActivity.class);
        find(row(bin.mBinding.recycle, "交易失败的单"), "删除").performClick();
        ((RxDialogSureCancel) latestDialog()).getCancelView().performClick();
        await(() -> empty(bin.mBinding.recycle));
        // Deleting for good does not remove the bidding record. It sets deleteFlag to 1 on it.
        assertEquals(1, server.find("biddings", "id", String.valueOf(bid)).get("deleteFlag").getAsInt());
    }

    /** The earliest time the picker offers: an hour from now. */
    static long inAnHour(String time) throws Exception {
        // The time is parsed in the default time zone, the same zone System.currentTimeMillis() is
        // compared against.
        long start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        // The time must lie within 120000 ms of now plus 3600000 ms. For example, if now is
        // 10:00:00, then 11:01:30 passes (90000 ms off) and 11:03:00 fails (180000 ms off).
        assertTrue(time, Math.abs(start - System.currentTimeMillis() - 3600000) < 120000);
        return start;
    }

    String appointTime(int order) {
        // Looks up the bidding behind the order, where the worker's appointment is stored.
        JsonObject bid = server.find("biddings", "id", String.valueOf(biddingId(order)));
        // The regex matches a blank value or anything starting with the preset 2030-01-02 time.
        // The wait therefore ends only when a newly picked time has been stored.
        await(() -> !bid.get("appointTime").getAsString().matches("|2030-01-02.*"));
        return bid.get("appointTime").getAsString();
    }
}
