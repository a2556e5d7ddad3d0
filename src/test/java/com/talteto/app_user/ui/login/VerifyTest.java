/*
 * Tests the verification steps after sign-up with Robolectric: choosing personal or company
 * identity, filling details with ID photos, skipping, seeing stored values read-only, and picking
 * skill categories. Before each test a worker is stored, camera and storage permissions are
 * granted, and one PNG is written to the public Pictures directory for the photo picker to offer.
 * Photo slots are driven by three helpers in a fixed order: a slot tap starts the picker for a
 * result, choosePhoto builds that picker, picks the PNG and hands the result back, and uploaded
 * polls a private field of the screen until the upload answer fills it. Results are checked on the
 * stub server's "workers" record.
 */
package com.talteto.app_user.ui.login;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.google.gson.JsonObject;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.entity.UserRepository;
import com.talteto.app_user.ui.home.HomeActivity;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

/** After sign-up: the identity choice, personal or company verification with photos, the skill categories. */
public class VerifyTest extends LoginRun {
    /**
     * The worker stored for the current test; its id keys every server lookup in worker().
     */
    private UserData user;

    @Before
    public void newWorkerWithPhotos() throws Exception {
        user = storeUser(0, 0);
        // Both permissions are granted before any screen opens, so a tap on a photo slot goes on
        // to start the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE);
        // mkdirs is needed because the Pictures directory need not exist in the sandboxed storage;
        // card.png, a 64x40 PNG, becomes the picture the picker lists.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "card.png"))) {
            Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Each call reads the server's current record, so assertions see what the screens sent; the id
     * is compared as text, hence the "" + concatenation.
     */
    JsonObject worker() {
        return server.find("workers", "id", "" + user.getId());
    }

    /** Taps a photo slot and chooses the picture in the photo picker, which answers the screen. */
    static void pickPhoto(Activity screen, View slot) {
        tap(slot);
        choosePhoto(screen);
    }

    /** Chooses the picture in the photo picker that the screen opened, which answers the screen. */
    static void choosePhoto(Activity screen) {
        // The slot's request is captured so its intent can build the picker and its result can be
        // delivered back under that same request.
        ShadowActivity.IntentForResult toPicker = shadowOf(screen).getNextStartedActivityForResult();
        // The same start is also taken off the application's queue, so the picker is not the next
        // started activity that later steps look for.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BGAPhotoPickerActivity picker = Robolectric.buildActivity(BGAPhotoPickerActivity.class, toPicker.intent).setup().get();
        // The picker's layout is walked by position: inside the content view's first child, child
        // 1 is the photo list and child 0 the bar whose child 1 confirms the choice; a change in
        // that order breaks these casts.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView photos = (ListView) root.getChildAt(1);
        // Row 0 is the only picture on the device, the card.png written before the test.
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
        // Handing the picker's result code and intent back to the screen fires its
        // onActivityResult, which starts compressing and uploading the picture.
        shadowOf(screen).receiveResult(toPicker.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Waits until the picture of this slot has been compressed and uploaded. */
    static void uploaded(Activity screen, String slot) throws Exception {
        // getDeclaredField looks only in the screen's own class, so slot must name a field
        // declared there, such as "imgFront", or NoSuchFieldException is thrown.
        Field url = screen.getClass().getDeclaredField(slot);
        url.setAccessible(true);
        // The field stays null until the upload answer stores its URL, so non-null means the slot
        // is done; the checked IllegalAccessException is wrapped because the condition cannot
        // throw it.
        await(() -> {
            try {
                return url.get(screen) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void personalVerificationThenCategories() throws Exception {
        // view1 leads to personal verification, which next() then expects.
        tap(Robolectric.buildActivity(CheckTypeActivity.class).setup().get().mBinding.view1);
        AuthUserActivity auth = next(AuthUserActivity.class);
        auth.mBinding.editName.setText("王五");
        // Seventeen digits, one short of an 18-digit ID, so the first submit is refused; the
        // 18-digit number then passes and the missing front photo is reported next.
        auth.mBinding.editCardNum.setText("11010119900307451");
        tap(auth.mBinding.spNext);
        toast("请输入正确身份证号码");
        auth.mBinding.editCardNum.setText("110101199003074514");
        tap(auth.mBinding.spNext);
        toast("请上传身份证正面图片");
        pickPhoto(auth, auth.mBinding.imgCardFront);
        // The back is picked before the front's upload answers: that answer still fills the front.
        auth.mBinding.imgCardBack.performClick();
        choosePhoto(auth);
        // Both uploads are awaited only after both pickers have answered, so the two answers may
        // come back in either order.
        uploaded(auth, "imgFront");
        uploaded(auth, "imgBack");
        pickPhoto(auth, auth.mBinding.imgCardHand);
        uploaded(auth, "imgHand");
        tap(auth.mBinding.spNext);

        TypeChooseActivity types = next(TypeChooseActivity.class);
        // userType 1 marks the personal path (the company test expects 2); auditStatus 1 follows a
        // full submission, while skipping leaves 0.
        assertEquals("王五", worker().get("realName").getAsString());
        assertEquals(1, worker().get("userType").getAsInt());
        assertEquals(1, worker().get("auditStatus").getAsInt());
        // The hand-held card image must be a URL under the stub server's files/ path, showing that
        // the upload's returned URL was what got sent.
        assertTrue(worker().get("cardHoldImg").getAsString().startsWith(server.baseUrl() + "files/"));
        assertFalse(types.isFinishing());
    }

    @Test
    public void skipSendsOnlyTheType() {
        Bundle from = new Bundle();
        // isMine false opens the screen on the sign-up path, where the title's skip icon is tapped
        // below.
        from.putBoolean("isMine", false);
        AuthUserActivity auth = Robolectric.buildActivity(AuthUserActivity.class,
                new Intent().putExtras(from)).setup().get();
        await(() -> true);
        tap(auth.mBinding.title.iconSkip);
        started(HomeActivity.class);
        // Skipping still records the personal type but no details, so auditStatus stays 0.
        assertEquals(1, worker().get("userType").getAsInt());
        assertEquals(0, worker().get("auditStatus").getAsInt());
    }

    @Test
    public void companyVerificationGoesHome() throws Exception {
        tap(Robolectric.buildActivity(CheckTypeActivity.class).setup().get().mBinding.view2);
        AuthCompanyActivity auth = next(AuthCompanyActivity.class);
        // With the form still empty, the first check made is for the licence name.
        tap(auth.mBinding.spNext);
        toast("请输入营业执照上的名称");
        auth.mBinding.editCompanyName.setText("某某装修有限公司");
        auth.mBinding.editName.setText("赵六");
        auth.mBinding.editCardNum.setText("110101199003074514");
        pickPhoto(auth, auth.mBinding.imgCardFront);
        auth.mBinding.imgCardBack.performClick();
        choosePhoto(auth);
        uploaded(auth, "imgFront");
        uploaded(auth, "imgBack");
        pickPhoto(auth, auth.mBinding.imgCardCompany);
        uploaded(auth, "img_company");
        tap(auth.mBinding.spNext);
        started(HomeActivity.class);
        assertEquals("某某装修有限公司", worker().get("companyName").getAsString());
        // userType 2 marks the company path.
        assertEquals(2, worker().get("userType").getAsInt());
        assertTrue(worker().get("companyLicense").getAsString().startsWith(server.baseUrl() + "files/"));
    }

    @Test
    public void verifiedWorkerSeesStoredValues() {
        // These values go to the local user record through UserRepository, not to the stub server,
        // so the screen has to show them from there.
        user.setRealName("李四");
        user.setCardNumber("110101199003074514");
        new UserRepository().update(user);
        Bundle mine = new Bundle();
        mine.putBoolean("isMine", true);
        // isMine together with isSuccess gives the read-only view: a success title, a disabled
        // name field and no submit button.
        mine.putBoolean("isSuccess", true);
        AuthUserActivity auth = Robolectric.buildActivity(AuthUserActivity.class, new Intent().putExtras(mine)).setup().get();
        // The fields are filled asynchronously, so the name is awaited before the others are read.
        await(() -> auth.mBinding.editName.getText().toString().equals("李四"));
        assertEquals("110101199003074514", auth.mBinding.editCardNum.getText().toString());
        assertEquals("认证成功", auth.mBinding.title.iconTitle.getText().toString());
        assertFalse(auth.mBinding.editName.isEnabled());
        assertEquals(View.GONE, auth.mBinding.spNext.getVisibility());
    }

    @Test
    public void categoriesShowStoredChoiceAndAreSaved() {
        user.setCategoryIds("6");
        new UserRepository().update(user);
        Bundle from = new Bundle();
        from.putBoolean("isEdit", false);
        TypeChooseActivity types = Robolectric.buildActivity(TypeChooseActivity.class, new Intent().putExtras(from)).setup().get();
        // More than three children ensures the first rows are bound before they are read by index.
        await(() -> types.mBinding.recycle.getChildCount() > 3);
        // Each of the first five labels is four characters plus a newline, 5 × 5 = 25 characters,
        // so only those five rows are compared.
        assertEquals("水电工程\n水管维修\n电路安装\n卫浴安装\n装修装饰\n", texts(types.mBinding.recycle).substring(0, 25));
        CheckBox parent = (CheckBox) types.mBinding.recycle.getChildAt(0);
        CheckBox pipes = (CheckBox) types.mBinding.recycle.getChildAt(1);
        CheckBox wiring = (CheckBox) types.mBinding.recycle.getChildAt(2);
        // Row 0 is a category header, disabled so it cannot be chosen; row 2 starts ticked because
        // the stored id 6 belongs to it.
        assertFalse(parent.isEnabled());
        assertTrue(wiring.isChecked());
        // Unticking the only choice leaves none, so the next submit is refused.
        wiring.performClick();
        tap(types.mBinding.spNext);
        toast("请选择擅长类目");
        // Ticking rows 1 and 2 gives ids 5 and 6, sent in list order as "5,6" with their names
        // joined the same way.
        pipes.performClick();
        wiring.performClick();
        tap(types.mBinding.spNext);
        ((RxDialogSureCancel) ShadowDialog.getLatestDialog()).getCancelView().performClick();
        // Pressing the dialog's cancel view still leads on to HomeActivity.
        started(HomeActivity.class);
        assertEquals("5,6", worker().get("categoryIds").getAsString());
        assertEquals("水管维修,电路安装", worker().get("categoryNames").getAsString());
    }
}
