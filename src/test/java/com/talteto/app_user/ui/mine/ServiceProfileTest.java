/*
 * Drives the worker's service profile screen from the Mine tab and checks that each edit reaches
 * both the server's worker record and the locally stored user. serviceProfile opens the screen,
 * edit opens one text-editor row and waits for its title, and typePopup finds the service-type
 * popup among the window roots. The tests chain these in order, since each step needs the screen
 * the previous one opened. One test saves the intro, team size, promise, service types and a skill
 * category. The other checks that an empty team size and an empty type selection are refused with
 * a toast.
 */
package com.talteto.app_user.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talteto.app_user.R;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.home.MineFragment;
import com.talteto.app_user.ui.login.TypeChooseActivity;
import com.talteto.stubserver.LoginApi;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Service profile: intro, team size and promise editors, the service-type popup and the skill categories. */
public class ServiceProfileTest extends MineTabRun {

    static MineServerActivity serviceProfile() {
        MineFragment mine = mineTab();
        // Waits for the name to load so the user data is in place before sp2, the row that opens
        // MineServerActivity, is tapped.
        await(() -> mine.mBinding.tvName.length() > 0);
        mine.mBinding.sp2.performClick();
        MineServerActivity service = next(MineServerActivity.class);
        awaitUser(service, "info");
        return service;
    }

    /** The service-type popup's content, from the windows on screen. */
    static View typePopup() {
        // The popup is not part of the activity's view tree, so every window root is scanned, and
        // the first shown root containing ra_1 is taken as the popup.
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root.isShown() && root.findViewById(R.id.ra_1) != null) {
                return root;
            }
        }
        // Throwing here turns a missing popup into a clear assertion failure instead of a null for
        // the caller to trip over.
        throw new AssertionError("no service-type popup");
    }

    static MineServerEditActivity edit(View row, String title) {
        row.performClick();
        MineServerEditActivity edit = next(MineServerEditActivity.class);
        // One editor activity serves all three text rows, so waiting on its title confirms it
        // opened for the intended row.
        await(() -> edit.mBinding.title.iconTitle.getText().toString().equals(title));
        return edit;
    }

    @Test
    public void introTeamPromiseTypeAndSkillsAreSaved() {
        UserData user = storeUser(1, 2);
        JsonObject worker = LoginApi.worker(server, String.valueOf(user.getId()));
        MineServerActivity service = serviceProfile();
        // rows, titles, fields and values are parallel arrays: index i pairs a row with its editor
        // title, the server field it must write and the text typed. For example, index 1 is sp2,
        // 团队人数, teamNum and "5".
        View[] rows = {service.mBinding.sp1, service.mBinding.sp2, service.mBinding.sp5};
        String[] titles = {"个人简介", "团队人数", "服务承诺"};
        String[] fields = {"userIntroduce", "teamNum", "servicePromise"};
        String[] values = {"十年水电经验", "5", "准时完工"};
        for (int i = 0; i < rows.length; i++) {
            MineServerEditActivity edit = edit(rows[i], titles[i]);
            edit.mBinding.edit.setText(values[i]);
            // iconSkip in the title bar acts as the save button, and the editor finishing is the
            // sign that the save went through.
            edit.mBinding.title.iconSkip.performClick();
            await(edit::isFinishing);
            // The server record is asserted at once, while the locally stored value is polled
            // until it matches.
            assertEquals(values[i], worker.get(fields[i]).getAsString());
            // These are copied into effectively final locals because the lambda below cannot
            // capture the changing loop index.
            String field = fields[i], value = values[i];
            await(() -> value.equals(stored(field)));
        }

        service.mBinding.sp4.performClick();
        View popup = typePopup();
        popup.findViewById(R.id.ra_1).performClick();
        popup.findViewById(R.id.ra_3).performClick();
        popup.findViewById(R.id.ensure).performClick();
        await(() -> !worker.get("serviceType").getAsString().isEmpty());
        // The server may list the chosen types in any order, so they are split on commas and
        // sorted before comparing. Choosing ra_1 and ra_3 is expected to give 安装 and 生产.
        String[] types = worker.get("serviceType").getAsString().split(",");
        Arrays.sort(types);
        assertEquals("[安装, 生产]", Arrays.toString(types));
        await(() -> worker.get("serviceType").getAsString().equals(stored("serviceType")));

        service.mBinding.sp3.performClick();
        TypeChooseActivity skills = next(TypeChooseActivity.class);
        // The category list fills in asynchronously, so the test waits until a TextView reading
        // 水管维修 exists and then looks it up again to click it.
        await(() -> find(skills.mBinding.recycle, v -> v instanceof TextView
                && ((TextView) v).getText().toString().equals("水管维修")) != null);
        find(skills.mBinding.recycle, v -> v instanceof TextView
                && ((TextView) v).getText().toString().equals("水管维修")).performClick();
        // spNext brings up a sure/cancel dialog. The test answers it with its cancel view and
        // still expects the screen to finish and the choice to be saved.
        skills.mBinding.spNext.performClick();
        ((RxDialogSureCancel) latestDialog()).getCancelView().performClick();
        await(skills::isFinishing);
        // The chosen 水管维修 category is expected to be saved on the server as id 5, with its name
        // stored locally.
        assertEquals("5", worker.get("categoryIds").getAsString());
        await(() -> "水管维修".equals(stored("categoryNames")));
    }

    @Test
    public void emptyFieldAndNoServiceTypeAreRefused() {
        UserData user = storeUser(1, 2);
        MineServerActivity service = serviceProfile();
        MineServerEditActivity edit = edit(service.mBinding.sp2, "团队人数");
        // Saving with nothing typed must show the prompt toast and keep the editor open.
        edit.mBinding.title.iconSkip.performClick();
        assertEquals("请输入团队人数", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        service.mBinding.sp4.performClick();
        // Confirming with no type chosen is refused, and the server's serviceType stays an empty
        // string.
        typePopup().findViewById(R.id.ensure).performClick();
        assertEquals("请选择擅长类目", ShadowToast.getTextOfLatestToast());
        assertEquals("", LoginApi.worker(server, String.valueOf(user.getId())).get("serviceType").getAsString());
    }
}
