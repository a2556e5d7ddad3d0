package com.talteto.app_user.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talteto.app_user.R;
import com.talteto.app_user.ui.home.HomeActivity;
import com.talteto.app_user.ui.login.AuthUserActivity;
import com.talteto.app_user.ui.util.PdfPreviewActivity;
import com.talteto.app_user.ui.util.VideoPlayActivity;
import com.talteto.stubserver.OrderApi;
import com.tamsiree.rxui.view.dialog.RxDialogScaleView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The order details hub: what it shows, bidding, the verification gate, deleting and cancelling. */
public class OrderDetailsTest extends OrderRun {

    static String dump(View v, String in) {
        String s = in + v.getClass().getSimpleName() + " " + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight()
                + (v instanceof RecyclerView ? " items=" + ((RecyclerView) v).getAdapter().getItemCount() : "")
                + (v instanceof android.widget.TextView ? " " + ((android.widget.TextView) v).getText() : "") + "\n";
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) s += dump(((android.view.ViewGroup) v).getChildAt(i), in + " ");
        return s;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1500dp")
    public void detailsFromHomeShowOrderWithMaskedContactsAndAttachments() {
        int order = order(1, OPEN);
        String files = server.baseUrl() + "files/";
        server.find("orders", "id", "" + order).addProperty("orderTitle", "厨房漏水" + order);
        server.find("orders", "id", "" + order).addProperty("offerAnnex", "[{\"type\":\"pdf\",\"url\":\"" + files + "offer.pdf\"}]");
        server.find("orders", "id", "" + order).addProperty("environmentAnnex", "[{\"type\":\"video\",\"url\":\"" + files + "v.mp4\"}]");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        try { await(() -> find(home.getWindow().getDecorView(), "厨房漏水" + order) != null); } catch (AssertionError e) { System.out.println("DEBUG\n" + dump(home.getWindow().getDecorView(), "")); throw e; }
        click(home.getWindow().getDecorView(), "厨房漏水" + order);
        OrderInfoDetailsActivity screen = shows(next(OrderInfoDetailsActivity.class), "待接单");
        assertEquals(order, screen.getIntent().getIntExtra("id", 0));

        String shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("人民币捌佰元整") && shown.contains("王**") && shown.contains("138****2222")
                && shown.contains("*****") && shown.contains("距离项目") && shown.contains("我要抢单"));
        assertFalse(shown, shown.contains("文一西路88号2幢301室"));
        ((RecyclerView) screen.findViewById(R.id.recycle_1)).getChildAt(0).findViewById(R.id.icon_data).performClick();
        Intent pdf = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PdfPreviewActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals(files + "offer.pdf", pdf.getStringExtra("url"));
        ((RecyclerView) screen.findViewById(R.id.recycle_4)).getChildAt(0).findViewById(R.id.icon_data).performClick();
        assertEquals(files + "v.mp4", next(VideoPlayActivity.class).getIntent().getStringExtra("url"));
        ((RecyclerView) screen.findViewById(R.id.recycle_2)).getChildAt(0).findViewById(R.id.icon_data).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof RxDialogScaleView && latestDialog().isShowing());
    }
}
