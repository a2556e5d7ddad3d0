package com.talteto.app_user.ui.order;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.talteto.app_user.AppRun;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.home.HomeActivity;
import com.talteto.app_user.ui.home.OrderFragment;
import com.talteto.app_user.utils.event.LiveBus;
import com.lzy.okgo.OkGo;
import com.talteto.stubserver.OrderApi;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.Map;

/** Order-area tests: a worker's own orders brought to a step on the stand-in server, and the Order tab. */
abstract class OrderRun extends AppRun {

    /** Screens of earlier tests stay resumed: a fresh bus keeps their observers from this test's events. */
    @Before
    public void freshBus() throws Exception {
        Field bus = LiveBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        ((Map<?, ?>) bus.get(LiveBus.getInstance())).clear();
    }

    /** Posts to the stand-in server as the app would from another area's screen (a bid, a work step). */
    void post(String path, Object... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) {
            form.add((String) kv[i], String.valueOf(kv[i + 1]));
        }
        String body = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + path)
                .post(form.build()).build()).execute().body().string();
        assertEquals(body, 0, JsonParser.parseString(body).getAsJsonObject().get("code").getAsInt());
    }

    /** A new order like order templateId that this worker bid on and the customer gave to the worker. */
    int chosenOrder(UserData user, int templateId, String title) throws Exception {
        int order = OrderApi.newOrder(server, templateId, title);
        post("api/order/addBidding", "workerId", user.getId(), "orderId", order);
        OrderApi.customerChooses(server, order, user.getId());
        return order;
    }

    /** The bid (id) of this worker on the order. */
    int biddingId(UserData user, int order) {
        for (com.google.gson.JsonElement e : server.table("biddings")) {
            if (e.getAsJsonObject().get("orderId").getAsInt() == order && e.getAsJsonObject().get("workerId").getAsInt() == user.getId()) {
                return e.getAsJsonObject().get("id").getAsInt();
            }
        }
        throw new AssertionError("no bid");
    }

    /** HomeActivity with the bottom "订单" tab tapped, once the Order tab has built its status pages. */
    OrderFragment openOrderTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await(() -> storedUsers() > 0);
        home.mBinding.navigationBar.getChildAt(1).performClick();
        OrderFragment tab = (OrderFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderFragment).findFirst().get();
        await(() -> tab.mBinding.viewpagerHome.getAdapter() != null);
        return tab;
    }

    /** The shown row of the list that holds this text (waits for it). */
    static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 5000);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    found[0] = list.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Waits until the requests sent so far are answered and their answers shown. */
    static void settle() {
        await(() -> true);
        await(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
    }

    /** The list shows its empty row (the Integer item). */
    static boolean empty(RecyclerView list) {
        return list.getAdapter().getItemCount() == 1 && list.getAdapter().getItemViewType(0) == 1;
    }

    /** The visible text view that reads exactly this text, or null. */
    static View find(View root, String text) {
        if (root instanceof android.widget.TextView && ((android.widget.TextView) root).getText().toString().equals(text)
                && root.getVisibility() == View.VISIBLE) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
