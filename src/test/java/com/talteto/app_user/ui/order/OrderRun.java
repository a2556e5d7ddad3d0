package com.talteto.app_user.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.talteto.app_user.AppRun;
import com.talteto.app_user.R;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.home.HomeActivity;
import com.talteto.app_user.ui.home.OrderFragment;
import com.talteto.stubserver.OrderApi;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Shared steps of the order tests: a verified worker, an order brought to a step, the details screen. */
public abstract class OrderRun extends AppRun {
    /** Steps an order is brought to for the worker (an offline order skips the online-only ones). */
    static final int OPEN = 0, BID = 1, CHOSEN = 2, PAID = 3, APPOINTED = 4, SIGNED = 5, INSPECTED = 6,
            PHOTOS = 7, CONFIRMED = 8;
    UserData me;
    /**
     * Kept so that back() pauses and resumes the same details screen.
     */
    ActivityController<OrderInfoDetailsActivity> opened;

    @Before
    public void worker() {
        // Granted up front so camera, storage and calendar paths run without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        me = storeUser(1, 2);
    }

    /** Lets the requests a test left running answer in it, not in the next test. */
    @After
    public void settle() {
        // An answer handled after the first wait may start a new call, so the wait runs a second
        // time.
        for (int i = 0; i < 2; i++) {
            await(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        }
    }

    /** A new order brought to the step for this worker, under this title. */
    int order(int type, int step, String title) {
        int order = order(type, step);
        // Rows are found by text, so each order in one test needs its own title.
        server.find("orders", "id", String.valueOf(order)).addProperty("orderTitle", title);
        return order;
    }

    int biddingId(int order) {
        return detail(order).get("biddingId").getAsInt();
    }

    /** HomeActivity with the bottom "订单" tab tapped, once the Order tab has built its status pages. */
    OrderFragment openOrderTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Child 1 of the navigation bar is the "订单" tab.
        home.mBinding.navigationBar.getChildAt(1).performClick();
        OrderFragment tab = (OrderFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderFragment).findFirst().get();
        // The adapter is set only once the tab has built its status pages.
        await(() -> tab.mBinding.viewpagerHome.getAdapter() != null);
        return tab;
    }

    /** The shown status page of the Order tab at this index. */
    static RecyclerView page(OrderFragment tab, int index) {
        // Pager fragments can linger after they are detached. Only the added, attached one whose
        // "current" argument matches counts. With none, get() throws.
        return tab.getChildFragmentManager().getFragments().stream().map(f -> (DealOrderFragment) f)
                .filter(f -> f.isAdded() && !f.isDetached() && f.getArguments().getInt("current") == index)
                .findFirst().get().mBinding.recycleOrder;
    }

    /** The tab (CommonPagerTitleView) of an indicator whose title reads name. */
    static View title(View bar, String name) {
        View[] found = new View[1];
        await(() -> (found[0] = find(bar, name)) != null);
        // The text must sit inside a CommonPagerTitleView, or the climb fails with an exception at
        // the root.
        while (!(found[0] instanceof CommonPagerTitleView)) {
            found[0] = (View) found[0].getParent();
        }
        return found[0];
    }

    /** The shown row of the list that holds this text (waits for it). */
    static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        await(() -> {
            // Measured and laid out on every try so rows get bound without a real screen. Only
            // rows within the first 5000 px exist, and the last matching row wins.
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

    /** The list shows its empty row (the Integer item). */
    static boolean empty(RecyclerView list) {
        // A single item of view type 1 is the list's empty row.
        return list.getAdapter().getItemCount() == 1 && list.getAdapter().getItemViewType(0) == 1;
    }

    /** Posts a form to the stand-in server as the app does and returns the answer's data (code 0 expected). */
    JsonElement call(String path, Object... form) {
        FormBody.Builder body = new FormBody.Builder();
        // The form is name/value pairs. An odd count throws, and values go through String.valueOf.
        for (int i = 0; i < form.length; i += 2) {
            body.add((String) form[i], String.valueOf(form[i + 1]));
        }
        Request request = new Request.Builder().url(server.baseUrl() + path).post(body.build()).build();
        // A separate client, called synchronously. These calls are never counted by settle(),
        // which watches OkGo's client.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // Any code other than 0 fails with the whole answer as the message.
            assertEquals(answer.toString(), 0, answer.get("code").getAsInt());
            return answer.get("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    JsonObject detail(int order) {
        return call("api/order/orderDetail", "orderId", order, "userId", me.getId()).getAsJsonObject();
    }

    /** A new order of the customer's, brought to the step for this worker. */
    int order(int type, int step) {
        int order = OrderApi.customerPosts(server, type, "杭州市西湖区");
        // Each step includes all earlier ones.
        if (step >= BID) {
            call("api/order/addBidding", "workerId", me.getId(), "orderId", order, "longitude", "-1.0", "latitude", "-1.0");
        }
        if (step >= CHOSEN) {
            OrderApi.customerChooses(server, order, (int) me.getId());
        }
        // Read before the online-only steps, which are all keyed by bidding id.
        int bidding = detail(order).get("biddingId").getAsInt();
        // Only online orders (type 2) take a deposit.
        if (type == 2 && step >= PAID) {
            OrderApi.depositPaid(server, order, (int) me.getId());
        }
        String[][] steps = {{"api/order/workerAppoint", "appointTime", "2030/01/02 10:00"},
                {"api/order/workerSign", "signAnnex", "[]"}, {"api/order/uploadSceneInfo", "materialAnnex", "[]"},
                {"api/order/uploadCompleteAnnex", "completeAnnex", "[{\"type\":\"img\",\"url\":\"x.png\"}]"}};
        // Offline orders skip these four calls. Online orders stop at PHOTOS. For example,
        // order(2, CONFIRMED) runs all four rows, then the confirmation.
        for (int s = APPOINTED; type == 2 && s <= Math.min(step, PHOTOS); s++) {
            call(steps[s - APPOINTED][0], "biddingId", bidding, steps[s - APPOINTED][1], steps[s - APPOINTED][2]);
        }
        // Runs for offline orders too. So order(1, CONFIRMED) is bid, chosen and confirmed only.
        if (step >= CONFIRMED) {
            call("api/order/workerOrderConfirm", "biddingId", bidding, "confirmCode", OrderApi.confirmCode(server, order));
        }
        return order;
    }

    /** Opens the details screen as the order rows do (int extra "id") and waits for the title. */
    OrderInfoDetailsActivity details(int order, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderInfoDetailsActivity.class).putExtra("id", order);
        opened = Robolectric.buildActivity(OrderInfoDetailsActivity.class, intent).setup();
        return shows(opened.get(), title);
    }

    /** Back on the details screen from a screen it opened: it reloads on resume. */
    OrderInfoDetailsActivity back(String title) {
        // Pausing then resuming is what makes the screen reload its order.
        return shows(opened.pause().resume().get(), title);
    }

    static <T extends Activity> T shows(T activity, String title) {
        await(() -> title.equals(((TextView) activity.findViewById(R.id.tv_title)).getText().toString()));
        return activity;
    }

    static void toast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the view showing exactly this text, or the nearest ancestor that takes taps. */
    static void click(View root, String text) {
        try {
            await(() -> find(root, text) != null);
        } catch (AssertionError e) {
            fail("no \"" + text + "\" in\n" + texts(root));
        }
        View view = find(root, text);
        // Stops at the root when no ancestor is clickable, and taps that.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        await(() -> true);
    }

    /** The window of the latest showing dialog that shows this text. */
    static View dialog(String text) {
        View[] found = new View[1];
        await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Later shown dialogs are checked last, so the latest match wins.
                if (d.isShowing() && find(d.getWindow().getDecorView(), text) != null) {
                    found[0] = d.getWindow().getDecorView();
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The activity's next start for a result, answered with what the started screen gives back. */
    static void answer(Activity from, int resultCode, Intent result) {
        // Peeked first so the wait does not use up the start it waits for.
        await(() -> shadowOf(from).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        // The start is also on the application's queue. It is popped there so a later
        // getNextStartedActivity does not return it.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(from).receiveResult(started.intent, resultCode, result);
    }

    /** Puts photos in the device's Pictures folder and picks them in the photo picker the activity opened. */
    static void pickPhotos(Activity from, String... names) {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        for (String name : names) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                // A small 60x40 PNG is enough for the picker to list the file.
                Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
        // Peeked, not taken, because answer() takes it after the picker returns.
        await(() -> shadowOf(from).peekNextStartedActivityForResult() != null);
        Intent intent = shadowOf(from).peekNextStartedActivityForResult().intent;
        BGAPhotoPickerActivity picker = Robolectric.buildActivity(BGAPhotoPickerActivity.class, intent).setup().get();
        // The photo list is the second child of the picker's root layout.
        ListView list = (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        for (String name : names) {
            for (int i = 0; i < list.getCount(); i++) {
                // A name missing from the list is skipped without error. The confirm label below
                // then no longer matches.
                if (name.equals(list.getItemAtPosition(i))) {
                    list.performItemClick(null, i, i);
                }
            }
        }
        // The label reads picked over maximum. For example, two photos with a maximum of 9 gives
        // "确定(2/9)". The maximum is 0 if the extra is missing.
        click(picker.getWindow().getDecorView(), "确定(" + names.length + "/" + intent.getIntExtra("EXTRA_MAX_CHOOSE_COUNT", 0) + ")");
        answer(from, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
