/*
 * Checks the Mine tab's arbitration and feedback lists against records created through the app's
 * own API calls on the server. Each test adds a record with call and has the server answer it with
 * a ruling or a reply. It then opens the list from the Mine tab that mine returns, and checks the
 * row and then its detail screen. tile lays out a row's one-item file grid so its child can be
 * clicked.
 */
package com.talteto.app_user.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talteto.app_user.R;
import com.talteto.app_user.ui.home.HomeActivity;
import com.talteto.app_user.ui.home.MineFragment;
import com.talteto.app_user.ui.mine.FeedBackActivity;
import com.talteto.app_user.ui.util.VideoPlayActivity;
import com.talteto.stubserver.OrderApi;
import com.tamsiree.rxui.view.dialog.RxDialogScaleView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** From the Mine tab: my arbitrations with their files and the ruling, my feedback with its reply. */
public class ArbitrationFeedbackTest extends OrderRun {

    @Test
    public void myArbitrationsShowFilesThenTheRuling() throws Exception {
        int order = order(2, INSPECTED, "仲裁的单");
        String img = server.baseUrl() + "files/order2-plan.png";
        String video = server.baseUrl() + "files/appeal.mp4";
        // The appeal annex is a JSON array of type/url entries, here one image and one video; the
        // row shows each in its own one-tile grid.
        String annex = "[{\"type\":\"img\",\"url\":\"" + img + "\"},{\"type\":\"video\",\"url\":\"" + video + "\"}]";
        call("api/order/addAppeal", "userId", me.getId(), "userRole", 1, "orderId", order,
                "appealReason", "客户拒绝验收", "otherReason", "已按图纸完工", "appealAnnex", annex);
        mine().mBinding.sp9.performClick();
        MyZcActivity list = next(MyZcActivity.class);

        View row = row(list.mBinding.recycle, "客户拒绝验收");
        // The row's texts read in layout order: the other reason, then the reason, then the status
        // 仲裁中.
        assertEquals("已按图纸完工\n客户拒绝验收\n仲裁中\n", texts(row));
        tile(row, R.id.recycle_video).performClick();
        assertEquals(video, next(VideoPlayActivity.class).getIntent().getStringExtra("url"));
        tile(row, R.id.recycle_image).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof RxDialogScaleView);

        JsonObject appeal = server.find("appeals", "orderId", String.valueOf(order));
        // Rules on the appeal on the server with amounts 300 and 50. The detail screen is then
        // expected to show ¥350, that is 300 plus 50, along with 企业 and the ruling text.
        OrderApi.rule(server, appeal.get("id").getAsInt(), "<p>客户承担返工费用</p>", "2", 300, 50);
        row.performClick();
        ZcDetailsActivity ruling = next(ZcDetailsActivity.class);
        await(() -> texts(ruling.getWindow().getDecorView()).contains("已完成"));
        String shown = texts(ruling.getWindow().getDecorView());
        assertTrue(shown, shown.contains("¥350\n") && shown.contains("企业\n") && shown.contains("客户承担返工费用"));
    }

    @Test
    public void myFeedbackListAndItsReply() throws Exception {
        String img = server.baseUrl() + "files/order3-plan.png";
        // The two feedback images are joined with a comma, and the row's grid must show both.
        call("api/user/addFeedback", "userId", me.getId(), "userType", 1, "feedbackType", "功能建议",
                "feedbackContent", "希望能按距离排序", "feedbackImg", img + "," + img);
        JsonObject feedback = server.find("feedbacks", "feedbackContent", "希望能按距离排序");
        // The server's reply carries one image, which the detail screen's second grid is expected
        // to hold.
        OrderApi.answerFeedback(server, feedback.get("id").getAsInt(), "下个版本支持", img);
        mine().mBinding.sp6.performClick();
        // The list is reached through the feedback screen's right title icon.
        next(FeedBackActivity.class).mBinding.iconRight.performClick();
        MyFkActivity list = next(MyFkActivity.class);

        View row = row(list.mBinding.recycle, "功能建议");
        assertEquals("希望能按距离排序\n功能建议\n已处理\n", texts(row));
        assertEquals(2, ((RecyclerView) row.findViewById(R.id.recycle_video)).getAdapter().getItemCount());
        row.performClick();
        MyFkDetailsActivity details = next(MyFkDetailsActivity.class);
        await(() -> texts(details.getWindow().getDecorView()).contains("下个版本支持"));
        assertEquals(1, details.mBinding.recycleVideo1.getAdapter().getItemCount());
    }

    /** The Mine tab, once it shows the stored worker. */
    MineFragment mine() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Child 3 of the navigation bar opens the Mine tab, and the fragment is then found among
        // the activity's fragments by type.
        home.mBinding.navigationBar.getChildAt(3).performClick();
        MineFragment mine = (MineFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        // Waits until the name no longer reads 请点击登录, which is what the tab shows before the
        // stored worker appears.
        await(() -> !mine.mBinding.tvName.getText().toString().equals("请点击登录"));
        return mine;
    }

    /** The one tile of a row's image or video grid. */
    static View tile(View row, int grid) {
        RecyclerView files = row.findViewById(grid);
        assertEquals(1, files.getAdapter().getItemCount());
        // Measures and lays out the grid by hand at 1080 by 400, because a RecyclerView creates no
        // child views until it is laid out.
        files.measure(0, 0);
        files.layout(0, 0, 1080, 400);
        return files.getChildAt(0).findViewById(R.id.video);
    }
}
