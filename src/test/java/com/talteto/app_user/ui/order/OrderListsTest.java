package com.talteto.app_user.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static android.Manifest.permission.READ_CALENDAR;
import static android.Manifest.permission.WRITE_CALENDAR;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talteto.app_user.R;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.home.OrderFragment;
import com.talteto.app_user.utils.CalendarProviderUtilTest;
import com.talteto.stubserver.OrderApi;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;

/** The Order tab: counts and lists per status, the 服务中 filter, the offline/online switch. */
public class OrderListsTest extends OrderRun {

    @Test
    public void orderTabListsByStatusAndFiltersInService() throws Exception {
        UserData user = storeUser(1, 2);
        chosenOrder(user, 2, "在服务的线上单");
        post("api/order/addBidding", "workerId", user.getId(), "orderId", OrderApi.newOrder(server, 3, "已抢的线上单"));
        chosenOrder(user, 1, "待服务的线下单");
        OrderFragment tab = openOrderTab();

        View service = title(tab.mBinding.groupOrder, "服务中");
        assertEquals("1", ((TextView) service.findViewById(R.id.badge)).getText().toString());
        row(page(tab, 0), "已抢的线上单");
        service.performClick();
        assertTrue(texts(row(page(tab, 1), "在服务的线上单")).contains("待预约\n"));
        service.performClick();
        settle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.r2).performClick();
        assertEquals("已预约", ((TextView) service.findViewById(R.id.title)).getText().toString());
        await(() -> empty(page(tab, 1)));

        title(tab.mBinding.indicator, "线下匹配").performClick();
        title(tab.mBinding.groupOrder, "待服务").performClick();
        row(page(tab, 1), "待服务的线下单");
    }

    @Test
    public void bookAndChangeAppointmentFromRows() throws Exception {
        UserData user = storeUser(1, 2);
        int toBook = chosenOrder(user, 2, "待预约的单");
        OrderApi.depositPaid(server, toBook, user.getId());
        int booked = chosenOrder(user, 3, "改预约的单");
        OrderApi.depositPaid(server, booked, user.getId());
        post("api/order/workerAppoint", "biddingId", biddingId(user, booked), "appointTime", "2031/05/06 09:30");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_CALENDAR, READ_CALENDAR);
        Robolectric.setupContentProvider(CalendarProviderUtilTest.Calendars.class, CalendarContract.AUTHORITY);
        OrderFragment tab = openOrderTab();
        title(tab.mBinding.groupOrder, "服务中").performClick();

        find(row(page(tab, 1), "待预约的单"), "预约时间").performClick();
        latestDialog().findViewById(R.id.tv_finish).performClick();
        String time = appointTime(user, toBook);
        assertTrue(texts(row(page(tab, 1), "预约时间：" + time)).contains("待预约的单\n已预约"));
        long start = inAnHour(time);
        try (Cursor event = RuntimeEnvironment.getApplication().getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{"title", "dtstart"}, null, null, null)) {
            assertTrue(event.moveToFirst());
            assertEquals("师傅订单预约", event.getString(0));
            assertEquals(start, event.getLong(1) / 60000 * 60000);
        }

        find(row(page(tab, 1), "预约时间：2031-05-06 09:30:00"), "更多").performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_2).performClick();
        latestDialog().findViewById(R.id.tv_finish).performClick();
        row(page(tab, 1), "预约时间：" + appointTime(user, booked));
        inAnHour(appointTime(user, booked));
    }

    @Test
    public void unpaidDepositLeadsToTheOrderInsteadOfThePicker() throws Exception {
        UserData user = storeUser(1, 2);
        int order = chosenOrder(user, 2, "未付诚意金的单");
        OrderFragment tab = openOrderTab();
        title(tab.mBinding.groupOrder, "服务中").performClick();
        find(row(page(tab, 1), "未付诚意金的单"), "支付诚意金").performClick();
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderInfoDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(order, details.getExtras().getInt("id"));
    }

    @Test
    public void confirmationCodeSendsTheWorkForAcceptance() throws Exception {
        UserData user = storeUser(1, 2);
        int order = chosenOrder(user, 2, "待完成的单");
        OrderApi.depositPaid(server, order, user.getId());
        int bid = biddingId(user, order);
        String annex = "[{\"type\":\"img\",\"url\":\"" + server.baseUrl() + "files/done.png\"}]";
        post("api/order/workerAppoint", "biddingId", bid, "appointTime", "2031/05/06 09:30");
        post("api/order/workerSign", "biddingId", bid, "signAnnex", annex);
        post("api/order/uploadSceneInfo", "biddingId", bid, "materialFlag", 1, "materialAnnex", annex);
        post("api/order/uploadCompleteAnnex", "biddingId", bid, "completeAnnex", annex);
        String code = OrderApi.confirmCode(server, order);
        OrderFragment tab = openOrderTab();
        title(tab.mBinding.groupOrder, "服务中").performClick();
        View row = row(page(tab, 1), "待完成的单");
        await(() -> find(row, "确认码") != null);

        find(row, "确认码").performClick();
        Dialog dialog = latestDialog();
        dialog.findViewById(R.id.sp_pay).performClick();
        assertEquals("确认码不可为空", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_code)).setText(code.equals("123456") ? "654321" : "123456");
        dialog.findViewById(R.id.sp_pay).performClick();
        await(() -> "确认码错误，请向客户核对".equals(ShadowToast.getTextOfLatestToast()));

        find(row, "确认码").performClick();
        ((EditText) latestDialog().findViewById(R.id.et_code)).setText(code);
        latestDialog().findViewById(R.id.sp_pay).performClick();
        await(() -> "1".equals(((TextView) title(tab.mBinding.groupOrder, "待验收").findViewById(R.id.badge)).getText().toString()));
        row(page(tab, 2), "待完成的单");
    }

    @Test
    public void recycleBinTakesFailedOrderAndDeletesItForGood() throws Exception {
        UserData user = storeUser(1, 2);
        int order = chosenOrder(user, 2, "交易失败的单");
        OrderApi.customerFails(server, order, "客户取消");
        OrderFragment tab = openOrderTab();
        title(tab.mBinding.groupOrder, "交易失败").performClick();
        find(row(page(tab, 4), "交易失败的单"), "删除").performClick();
        ((RxDialogSureCancel) latestDialog()).getCancelView().performClick();
        await(() -> empty(page(tab, 4)));

        tab.mBinding.imgHsz.performClick();
        HuiSActivity bin = next(HuiSActivity.class);
        find(row(bin.mBinding.recycle, "交易失败的单"), "删除").performClick();
        ((RxDialogSureCancel) latestDialog()).getCancelView().performClick();
        await(() -> empty(bin.mBinding.recycle));
        assertEquals(1, server.find("biddings", "id", String.valueOf(biddingId(user, order))).get("deleteFlag").getAsInt());
    }

    /** The earliest time the picker offers: an hour from now. */
    static long inAnHour(String time) throws Exception {
        long start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        assertTrue(time, Math.abs(start - System.currentTimeMillis() - 3600000) < 120000);
        return start;
    }

    String appointTime(UserData user, int order) {
        JsonObject bid = server.find("biddings", "id", String.valueOf(biddingId(user, order)));
        await(() -> !bid.get("appointTime").getAsString().matches("|2031.*"));
        return bid.get("appointTime").getAsString();
    }

    /** The tab (CommonPagerTitleView) whose title reads name. */
    static View title(View bar, String name) {
        View[] found = new View[1];
        await(() -> (found[0] = find(bar, name)) != null);
        while (!(found[0] instanceof CommonPagerTitleView)) {
            found[0] = (View) found[0].getParent();
        }
        return found[0];
    }

    static RecyclerView page(OrderFragment tab, int index) {
        return tab.getChildFragmentManager().getFragments().stream().map(f -> (DealOrderFragment) f)
                .filter(f -> f.isAdded() && !f.isDetached() && f.getArguments().getInt("current") == index).findFirst().get().mBinding.recycleOrder;
    }
}
