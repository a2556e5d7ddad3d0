/*
 * Opens the main screen for a stored user against the stub server and checks it end to end. It
 * covers the unread badge as messages are read and cleared, and the tab positions. It also checks
 * the dashboard with a city supplied through a system property, its three banners and its paged
 * order lists. The last checks are that customer service hands its number to the dialer and that a
 * disabled user is sent back to login.
 */
package com.talteto.app_user.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talteto.app_user.R;
import com.talteto.app_user.bean.OrderInfoBean;
import com.talteto.app_user.databinding.ActivityHomeBinding;
import com.talteto.app_user.databinding.FragmentHomeBinding;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.login.LoginDirectActivity;
import com.talteto.app_user.ui.order.OrderInfoDetailsActivity;
import com.talteto.stubserver.LoginApi;
import com.tamsiree.rxkit.RxSPTool;

import net.idik.lib.slimadapter.SlimAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.stream.Collectors;

/** The main screen's tabs and badge, the home dashboard with its order centre, and the customer-service call. */
public class HomeTest extends HomeRun {

    @Test
    public void messageBadgeFollowsReading() {
        // Both messages are seeded before the screen is built, so the badge's first count is 2.
        UserData user = storeUser(1, 2);
        LoginApi.message(server, user.getId(), "提现成功", "您申请提现的10.00元已到账。", null);
        LoginApi.message(server, user.getId(), "提现拒绝", "您申请提现的20.00元未通过审核。", null);
        ActivityHomeBinding b = home().mBinding;
        TextView badge = b.message.findViewById(R.id.tv_unred_num);
        await(() -> badge.getVisibility() == View.VISIBLE && badge.getText().toString().equals("2"));

        // The message tab is pager page 2 and the mine tab is page 3.
        b.message.performClick();
        assertEquals(2, b.viewPager.getCurrentItem());
        await(() -> find(b.viewPager, "提现成功") != null);
        tap(b.viewPager, "提现成功", false);
        // Opening one message lowers the badge from 2 to 1; clearing unread then hides the badge
        // instead of showing 0.
        await(() -> badge.getText().toString().equals("1"));
        tap(b.viewPager, "清除未读", false);
        await(() -> badge.getVisibility() == View.GONE);
        b.mine.performClick();
        assertEquals(3, b.viewPager.getCurrentItem());
    }

    @Test
    public void dashboardShowsTheCityAndItsOpenOrders() {
        String city = "青禾市";
        // Holds the server's lock while seeding, so code that also locks on it sees either none or
        // all twelve orders; order() takes the same lock again, which Java allows.
        synchronized (server) {
            order(1, city, "青禾线下订单");
            for (int i = 1; i <= 11; i++) {
                order(2, city, "青禾线上订单" + i);
            }
        }
        // Set only for this test and removed in finally, so the city cannot leak into later tests
        // even when an assertion fails.
        System.setProperty("amap.city", city);
        try {
            storeUser(1, 2);
            HomeActivity home = home();
            HomeFragment fragment = page(home, HomeFragment.class);
            FragmentHomeBinding h = fragment.mBinding;
            // Each tab label is followed by its count: 1 offline order and 11 online ones, as
            // seeded.
            await(() -> texts(h.tabLayout).equals("线下匹配\n1\n线上订单\n11\n"));
            assertEquals(city, h.tvAreaHome.getText().toString());
            assertEquals(city, RxSPTool.getString(home, "currentCity"));
            assertEquals(120.15f, RxSPTool.getFloat(home, "log"), 0.001f);
            assertEquals("西湖", RxSPTool.getString(home, "address"));
            assertEquals(3, h.bannerTopHome.getAdapter().getRealCount());
            assertEquals(3, h.bannerMessageHome.getAdapter().getRealCount());
            assertTrue(texts(h.bannerMessageHome).matches("(?s).*(平台上线公告|诚意金规则调整|端午节服务安排).*"));
            assertEquals(3, h.bannerXsbk.getAdapter().getRealCount());
            assertTrue(texts(h.bannerXsbk).matches("(?s).*(如何提高中标率|上门签到与现场验货|完工验收与确认码).*"));

            // the online tab is open: newest first, 10 a page, the oldest after pulling up at the end; a refresh
            // starts again at page 1
            assertEquals(1, h.viewpager.getCurrentItem());
            // Pages are looked up through tab(), which goes by the pager's fragment tag rather
            // than by the view hierarchy.
            RecyclerView offline = tab(fragment, 0).findViewById(R.id.recycle_order);
            RecyclerView online = tab(fragment, 1).findViewById(R.id.recycle_order);
            // With 11 online orders at 10 a page, page 1 runs from order 11 down to order 2, and
            // pulling up adds page 2 holding only order 1, for 11 rows.
            await(() -> titles(offline).equals("[青禾线下订单]") && titles(online).startsWith("[青禾线上订单11, "));
            assertEquals(10, online.getAdapter().getItemCount());
            // Scrolls to the tenth row and waits until the list cannot scroll further down, so the
            // pull-up happens at the end.
            online.scrollToPosition(9);
            await(() -> !online.canScrollVertically(1));
            pullUp(tab(fragment, 1).findViewById(R.id.refresh));
            await(() -> titles(online).endsWith(", 青禾线上订单1]"));
            // Index 10 is the eleventh row, order 1; scrolling there makes its view exist so find
            // can locate it.
            online.scrollToPosition(10);
            await(() -> find(online, "青禾线上订单1") != null);
            tap(online, "青禾线上订单1", false);
            OrderInfoDetailsActivity details = next(OrderInfoDetailsActivity.class);
            // The details screen must receive the server's id for that order as an int extra named
            // id.
            assertEquals(server.find("orders", "orderTitle", "青禾线上订单1").get("id").getAsInt(),
                    details.getIntent().getExtras().getInt("id"));
            ((SmartRefreshLayout) tab(fragment, 1).findViewById(R.id.refresh)).autoRefresh();
            // After the refresh the list is back to page 1 alone, 10 rows instead of the 11 loaded
            // before.
            await(() -> online.getAdapter().getItemCount() == 10);

            // The info icon opens a dialog that explains the order types.
            h.img41.performClick();
            assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("线上订单：适合紧急信息订单找接单方"));
        } finally {
            System.clearProperty("amap.city");
        }
    }

    /**
     * Uses the tag "android:switcher:<pager id>:<position>" that FragmentPagerAdapter gives its
     * pages; a page not yet created has no fragment under that tag.
     */
    private static View tab(HomeFragment home, int position) {
        return home.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position).getView();
    }

    /**
     * Renders the adapter's data as a list string of titles, showing any item that is not an order
     * as "empty" so that placeholder rows appear in the comparison.
     */
    private static String titles(RecyclerView list) {
        return ((SlimAdapter) list.getAdapter()).getData().stream()
                .map(o -> o instanceof OrderInfoBean ? ((OrderInfoBean) o).getOrderTitle() : "empty").collect(Collectors.toList()).toString();
    }

    /** A customer's open order of this type in the city (a copy of a seeded one). */
    private void order(int type, String city, String title) {
        // Copies the first seeded order of the wanted type, then sets the title, an address made
        // of the city plus a district, status 1 and an empty readBy before inserting; if no order
        // of that type exists, nothing is added.
        synchronized (server) {
            for (JsonElement e : server.table("orders")) {
                if (e.getAsJsonObject().get("orderType").getAsInt() == type) {
                    JsonObject o = e.getAsJsonObject().deepCopy();
                    o.addProperty("orderTitle", title);
                    o.addProperty("address", city + "东区");
                    o.addProperty("orderStatus", 1);
                    o.add("readBy", new JsonArray());
                    // Returns after the first match, so each call adds exactly one order.
                    server.insert("orders", o);
                    return;
                }
            }
        }
    }

    @Test
    public void customerServiceHandsTheNumberToTheDialer() {
        storeUser(1, 2);
        HomeActivity home = home();
        // The customer-service item sits on the mine tab, so that tab is opened first.
        home.mBinding.mine.performClick();
        page(home, MineFragment.class).mBinding.sp7.performClick();
        // The expected number is read from the server's data, so the test does not depend on a
        // fixed number.
        String phone = server.db.getAsJsonObject("customerInfo").get("customerPhone").getAsString();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains(phone));

        latestDialog().findViewById(R.id.sp_call).performClick();
        // ACTION_DIAL only fills in the dialer with a tel: URI; the user still has to place the
        // call.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone, dial.getDataString());
    }

    @Test
    public void disabledWorkerIsSignedOut() {
        UserData user = storeUser(1, 2);
        LoginApi.disable(server, user.getId());
        // The controller is kept so the screen can be taken down at the end.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        next(LoginDirectActivity.class);
        // Waits until the stored user has been removed and every OkGo call has finished, so no
        // answer arrives after the test ends.
        await(() -> storedUsers() == 0 && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // the finished screen goes away, as on a device, so no later test's bus event reaches it
        home.pause().stop().destroy();
    }
}
