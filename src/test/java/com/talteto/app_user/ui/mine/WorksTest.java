/*
 * Exercises the works gallery reached from the service profile screen, where an image tab and a
 * video tab share one SlimAdapter list. works grants camera and storage permissions, opens the
 * gallery and waits for the list to hold any data. count reads that data to tell how many works of
 * one type are shown. The first test adds two images, views one, adds a video through the media
 * picker, then plays and deletes the video. The second checks that adding an image while the video
 * tab is selected leaves the videos listed.
 */
package com.talteto.app_user.ui.mine;

import static com.talteto.app_user.ui.mine.ServiceProfileTest.serviceProfile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talteto.app_user.R;
import com.talteto.app_user.bean.WorkerProductionBean;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.util.DataListActivity;
import com.talteto.app_user.ui.util.PickersTest;
import com.talteto.app_user.ui.util.VideoPlayActivity;
import com.tamsiree.rxui.view.dialog.RxDialogScaleView;

import net.idik.lib.slimadapter.SlimAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/** Works gallery: image and video tabs, adding images or a video, viewing and deleting a work. */
public class WorksTest extends MineTabRun {

    static MineProductionActivity works() {
        // Granting these up front means no permission request interrupts the add flows that
        // follow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MineServerActivity service = serviceProfile();
        service.mBinding.sp6.performClick();
        MineProductionActivity works = next(MineProductionActivity.class);
        // Any data counts, including the single Integer entry that count treats as an empty tab.
        await(() -> !shown(works).isEmpty());
        return works;
    }

    static List<?> shown(MineProductionActivity works) {
        return ((SlimAdapter) works.mBinding.recycle.getAdapter()).getData();
    }

    /** The works shown of this type, or -1 while the list shows anything else. */
    static int count(MineProductionActivity works, int type) {
        // Counts beans of the given opusType, and the first entry that is not such a bean ends the
        // count. A list holding only one Integer gives 0, the empty state. Anything else, such as
        // a bean of the other type, gives -1, so a wait on a count cannot succeed while the wrong
        // tab is shown.
        int n = 0;
        for (Object o : shown(works)) {
            if (!(o instanceof WorkerProductionBean) || ((WorkerProductionBean) o).getOpusType() != type) {
                return o instanceof Integer && shown(works).size() == 1 ? 0 : -1;
            }
            n++;
        }
        return n;
    }

    static View item(MineProductionActivity works, int position, int id) {
        // Looks the row up by adapter position rather than by child index.
        RecyclerView.ViewHolder holder = works.mBinding.recycle.findViewHolderForAdapterPosition(position);
        return holder.itemView.findViewById(id);
    }

    @Test
    public void imagesAndAVideoAreAddedViewedAndDeleted() throws IOException {
        UserData user = storeUser(1, 2);
        File first = photo("work1-" + user.getId() + ".png");
        File second = photo("work2-" + user.getId() + ".png");
        MineProductionActivity works = works();
        // The new user has no works yet, so the image tab starts empty.
        assertEquals(0, count(works, 1));

        works.mBinding.title.iconSkip.performClick();
        // The title's right icon opens a chooser dialog, and 图片 picks images.
        tap(latestDialog(), "图片");
        pick(works, first, second);
        await(() -> count(works, 1) == 2);
        item(works, 0, R.id.img).performClick();
        assertTrue(latestDialog() instanceof RxDialogScaleView);
        awaitAnswers();

        works.mBinding.tab.getTabAt(1).select();
        await(() -> count(works, 2) == 0);
        PickersTest.Media.shown = new CountDownLatch(0);
        // Registers the PickersTest media provider under MediaStore's authority, with its shown
        // latch already at zero, so the video picker can list the movie added next.
        Robolectric.setupContentProvider(PickersTest.Media.class, MediaStore.AUTHORITY);
        PickersTest.addFile(Environment.DIRECTORY_MOVIES, "clip" + user.getId() + ".mp4", 3, 2048, 1);
        works.mBinding.title.iconSkip.performClick();
        tap(latestDialog(), "视频");
        Intent request = startedIntent();
        // Robolectric does not run a started activity by itself. The chooser's intent is therefore
        // replayed by hand: DataListActivity is built from it, a clip is tapped, and the picker's
        // result is handed back to the gallery with receiveResult.
        DataListActivity videos = Robolectric.buildActivity(DataListActivity.class, request).setup().get();
        RecyclerView grid = videos.findViewById(R.id.recycle);
        await(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).findViewById(R.id.root_view).performClick();
        shadowOf(works).receiveResult(request, shadowOf(videos).getResultCode(), shadowOf(videos).getResultIntent());
        await(() -> count(works, 2) == 1);

        // The video URL is read before tapping so the player intent can be checked against it.
        String url = ((WorkerProductionBean) shown(works).get(0)).getOpusUrl();
        item(works, 0, R.id.img).performClick();
        Intent play = startedIntent();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(url, play.getStringExtra("url"));

        // Deleting needs a 确认 in the dialog. Afterwards the image tab must still hold both images.
        item(works, 0, R.id.remove).performClick();
        tap(latestDialog(), "确认");
        await(() -> count(works, 2) == 0);
        works.mBinding.tab.getTabAt(0).select();
        await(() -> count(works, 1) == 2);
    }

    @Test
    public void anImageAddedOnTheVideoTabLeavesTheVideosShown() {
        UserData user = storeUser(1, 2);
        JsonObject video = new JsonObject();
        video.addProperty("workerId", user.getId());
        video.addProperty("opusType", 2);
        video.addProperty("opusUrl", server.baseUrl() + "files/old.mp4");
        // Seeds one existing video for this worker on the server so the video tab is not empty.
        server.insert("opus", video);
        File picture = photo("work3-" + user.getId() + ".png");
        MineProductionActivity works = works();
        works.mBinding.tab.getTabAt(1).select();
        await(() -> count(works, 2) == 1);
        // Keeps the current list object so the wait below can tell when the adapter receives a new
        // data list after the image is added.
        List<?> before = shown(works);
        works.mBinding.title.iconSkip.performClick();
        tap(latestDialog(), "图片");
        pick(works, picture);
        await(() -> shown(works) != before);
        // The video tab must still show exactly its one video, and the new image appears on the
        // image tab.
        assertEquals(1, count(works, 2));
        works.mBinding.tab.getTabAt(0).select();
        await(() -> count(works, 1) == 1);
    }
}
