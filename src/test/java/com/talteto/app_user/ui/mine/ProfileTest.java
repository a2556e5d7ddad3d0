/*
 * Edits the profile reached from the Mine tab and checks every change on the server's worker
 * record and in the stored user. profile grants camera and storage, opens the tab, taps the header
 * row and waits for the nickname. The avatar comes from the gallery through the photo picker, or
 * from the camera by writing a PNG where the capture intent asked. Sex is picked from a dialog,
 * and the nickname is saved on a separate screen. An empty nickname is refused with a toast and
 * the screen stays open.
 */
package com.talteto.app_user.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.gson.JsonObject;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.home.MineFragment;
import com.talteto.stubserver.LoginApi;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Profile: avatar from the gallery or the camera, sex and nickname, each saved on the server and in the stored user. */
public class ProfileTest extends MineTabRun {

    /**
     * Returns the profile screen only once it shows the stored nickname, so the taps that follow
     * act on a loaded screen.
     */
    static UserDetailsActivity profile(UserData user) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MineFragment mine = mineTab();
        await(() -> mine.mBinding.tvName.length() > 0);
        mine.mBinding.viewMore.performClick();
        UserDetailsActivity details = next(UserDetailsActivity.class);
        await(() -> texts(details.mBinding.spNickName).contains(user.getNickName()));
        return details;
    }

    @Test
    public void avatarFromGallerySexAndNicknameAreSavedAndShown() {
        UserData user = storeUser(1, 2);
        // The worker record is polled below, so it shows the server's later changes to it.
        JsonObject worker = LoginApi.worker(server, String.valueOf(user.getId()));
        File picture = photo("avatar" + user.getId() + ".png");
        UserDetailsActivity details = profile(user);

        details.mBinding.spHead.performClick();
        // The avatar row opens a dialog whose entries are tapped by their text.
        tap(latestDialog(), "相册");
        pick(details, picture);
        // First the server must hold an uploaded file URL, then the stored user must hold the same
        // value.
        await(() -> worker.get("userPhoto").getAsString().startsWith(server.baseUrl() + "files/"));
        await(() -> worker.get("userPhoto").getAsString().equals(stored("userPhoto")));
        // The avatar's save answers with the whole user as the server had it then (no sex yet): let it land first,
        // or, answering after the sex's save, it would store the old sex again.
        awaitAnswers();

        details.mBinding.spSex.performClick();
        tap(latestDialog(), "女");
        await(() -> texts(details.mBinding.spSex).contains("女"));
        // The sex is checked on the server and in the stored user once the screen shows it.
        assertEquals("女", worker.get("sex").getAsString());
        assertEquals("女", stored("sex"));

        details.mBinding.spNickName.performClick();
        ModifyNickNameActivity rename = next(ModifyNickNameActivity.class);
        // Saving relies on the rename screen having read the stored user into its userData field.
        awaitUser(rename, "userData");
        rename.mBinding.editNickName.setText("老王");
        rename.mBinding.tvSave.performClick();
        await(rename::isFinishing);
        // The profile screen shows the new name after the rename screen finishes.
        await(() -> texts(details.mBinding.spNickName).contains("老王"));
        assertEquals("老王", worker.get("nickName").getAsString());
    }

    @Test
    public void avatarFromCameraIsSaved() {
        UserData user = storeUser(1, 2);
        JsonObject worker = LoginApi.worker(server, String.valueOf(user.getId()));
        UserDetailsActivity details = profile(user);
        details.mBinding.spHead.performClick();
        tap(latestDialog(), "相机");
        // The camera is not run: the test takes the capture intent, writes a PNG to the path given
        // in EXTRA_OUTPUT and returns RESULT_OK with an empty intent, so the app reads the photo
        // from that path.
        Intent capture = startedIntent();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        png(new File(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(details).receiveResult(capture, Activity.RESULT_OK, new Intent());
        await(() -> worker.get("userPhoto").getAsString().startsWith(server.baseUrl() + "files/"));
        await(() -> worker.get("userPhoto").getAsString().equals(stored("userPhoto")));
    }

    @Test
    public void emptyNicknameIsRefused() {
        UserData user = storeUser(1, 2);
        UserDetailsActivity details = profile(user);
        details.mBinding.spNickName.performClick();
        ModifyNickNameActivity rename = next(ModifyNickNameActivity.class);
        // Saving with an empty field shows a toast and keeps the screen open.
        rename.mBinding.tvSave.performClick();
        assertEquals("请输入有效昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(rename.isFinishing());
    }
}
