/*
 * Tests notices and courses reached from the two tickers on the home screen and from their list
 * screens, each ending in the shared details screen NoticeDetailsActivity. Each test stores a
 * worker, gets the home fragment's binding, taps whichever ticker title is currently shown, then
 * opens the full list and a fixed entry in it. The notice test also makes the list endpoint fail
 * once, then restores it and checks the list can still refresh.
 */
package com.talteto.app_user.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.talteto.app_user.databinding.FragmentHomeBinding;
import com.talteto.app_user.ui.home.HomeFragment;
import com.talteto.app_user.ui.home.HomeRun;
import com.talteto.app_user.ui.home.XsListActivity;
import com.talteto.stubserver.StubServer;

import org.junit.Test;

import java.util.Arrays;

/** Notices and courses, from the home tickers and their lists, read in the details screen. */
public class NoticeTest extends HomeRun {

    private static FragmentHomeBinding dashboard() {
        return page(home(), HomeFragment.class).mBinding;
    }

    /** Taps the ticker item on show, one of these titles, and returns its title. */
    private static String tapShown(View ticker, String... titles) {
        // A ticker scrolls, so which title shows is not fixed; the wait ends as soon as any listed
        // title is on screen, and the first one found is tapped and returned for comparison with
        // the details title.
        await(() -> Arrays.stream(titles).anyMatch(t -> find(ticker, t) != null));
        String shown = Arrays.stream(titles).filter(t -> find(ticker, t) != null).findFirst().get();
        tap(ticker, shown, false);
        return shown;
    }

    @Test
    public void noticesOpenFromTheTickerAndTheList() {
        storeUser(1, 2);
        FragmentHomeBinding h = dashboard();
        String shown = tapShown(h.bannerMessageHome, "平台上线公告", "诚意金规则调整", "端午节服务安排");
        assertEquals(shown, next(NoticeDetailsActivity.class).mBinding.tvProtocolTitle.getText().toString());

        h.viewMessageHome.performClick();
        NoticeListsActivity list = next(NoticeListsActivity.class);
        await(() -> find(list.mBinding.recycle, "诚意金规则调整") != null);
        // Each notice row carries its publish time as its own line.
        assertTrue(texts(list.mBinding.recycle).contains("2024-06-05 08:30:00\n"));
        tap(list.mBinding.recycle, "诚意金规则调整", false);
        NoticeDetailsActivity details = next(NoticeDetailsActivity.class);
        assertTrue(texts(details.getWindow().getDecorView())
                .contains("诚意金规则调整\n2024-05-20 10:00:00\n线上订单的诚意金比例按类目执行，交易完成后原路退回。"));
        // The details image loads asynchronously, so it is awaited apart from the text.
        await(() -> details.mBinding.img.getDrawable() != null);

        // A refresh that the server refuses still ends, so the list can be pulled again.
        StubServer.Endpoint notices = server.on("api/param/noticeList", p -> {
            throw new StubServer.Reply(500, "系统繁忙");
        });
        try {
            // true means a refresh began; awaitAnswers then lets the refused answer be handled.
            assertTrue(list.mBinding.refresh.autoRefresh());
            awaitAnswers();
        } finally {
            server.on("api/param/noticeList", notices);
        }
        // The restored endpoint then has to refill the list.
        assertTrue(list.mBinding.refresh.autoRefresh());
        await(() -> find(list.mBinding.recycle, "诚意金规则调整") != null);
    }

    @Test
    public void coursesOpenFromTheTickerAndTheList() {
        storeUser(1, 2);
        FragmentHomeBinding h = dashboard();
        String shown = tapShown(h.bannerXsbk, "如何提高中标率", "上门签到与现场验货", "完工验收与确认码");
        NoticeDetailsActivity course = next(NoticeDetailsActivity.class);
        assertEquals(shown, course.mBinding.tvProtocolTitle.getText().toString());
        // A course's content is expected to start with its own title.
        assertTrue(texts(course.mBinding.tvProtocolContent).startsWith(shown));

        h.tvXsbk.performClick();
        XsListActivity list = next(XsListActivity.class);
        await(() -> find(list.mBinding.recycle, "上门签到与现场验货") != null);
        // Course rows show the title followed by a subtitle line.
        assertTrue(texts(list.mBinding.recycle).contains("完工验收与确认码\n验收流程说明\n"));
        tap(list.mBinding.recycle, "上门签到与现场验货", false);
        assertTrue(texts(next(NoticeDetailsActivity.class).getWindow().getDecorView()).contains("签到时请拍摄门牌与现场全景"));
    }
}
