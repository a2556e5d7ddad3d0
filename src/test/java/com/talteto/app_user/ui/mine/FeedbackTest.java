/*
 * Sends a feedback through the Mine tab and checks it on the server and in the feedback list.
 * screenshot writes a PNG into the public Pictures folder, where the photo picker lists it. The
 * test then picks a reason and checks the two refusals that come before a complete submission. It
 * picks the screenshot in BGAPhotoPickerActivity, hands the picker's result back to the feedback
 * screen, submits, and checks the type, text and uploaded image on the server. It ends by opening
 * the feedback list, the details of the sent entry and, from there, the feedback screen again.
 */
package com.talteto.app_user.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.talteto.app_user.R;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.order.MyFkActivity;
import com.talteto.app_user.ui.order.MyFkDetailsActivity;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** Feedback: a reason, a description and screenshots, sent and then listed under my feedback. */
public class FeedbackTest extends MineRun {

    /** A screenshot in the device's Pictures folder, where the photo picker looks. */
    static void screenshot(String name) throws Exception {
        // mkdirs' result is ignored; if the folder already exists it returns false and the write
        // below still goes ahead.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            // A blank 120×80 ARGB bitmap compressed as PNG; a file with the same name is
            // overwritten.
            Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void feedbackWithScreenshotIsSentAndListed() throws Exception {
        UserData user = storeUser(1, 2);
        // The name carries the user id so the picker row can be matched by name further down.
        screenshot("fk" + user.getId() + ".png");
        // Camera and storage are granted before the Mine tab opens, so the picker can list the
        // folder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapMine(user, R.id.sp_6);
        FeedBackActivity feedback = next(FeedBackActivity.class);
        storedUserRead();
        // The label of the chosen reason is what the server must record as feedbackType and what
        // the list must show.
        feedback.mBinding.checkR2.performClick();
        String reason = feedback.mBinding.checkR2.getText().toString();
        // Validation order: with a reason but no description the description toast comes first;
        // with a description but no image, the screenshot toast.
        feedback.mBinding.spEnsure.performClick();
        assertEquals("请输入详细问题描述", toast());
        feedback.mBinding.editReason.setText("接单页面打不开" + user.getId());
        feedback.mBinding.spEnsure.performClick();
        assertEquals("请上传反馈截图", toast());

        // The first child of selectFeed is the slot that opens the photo picker.
        feedback.mBinding.selectFeed.getChildAt(0).performClick();
        BGAPhotoPickerActivity picker = next(BGAPhotoPickerActivity.class);
        // The photo list is reached by position in the picker's layout, as the second child of the
        // content's first child.
        ListView photos = (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        for (int i = 0; i < photos.getCount(); i++) {
            // Only the row whose item equals this file's name is clicked, so the confirm button
            // reads one of nine.
            if (photos.getItemAtPosition(i).equals("fk" + user.getId() + ".png")) {
                photos.performItemClick(null, i, i);
            }
        }
        tapText(picker.findViewById(android.R.id.content), "确定(1/9)");
        // The picker's result is delivered by hand to the request the feedback screen started for
        // a result.
        shadowOf(feedback).receiveResult(shadowOf(feedback).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals(1, feedback.mBinding.selectFeed.getData().size());
        feedback.mBinding.spEnsure.performClick();
        await(feedback::isFinishing);
        assertEquals("提交成功", toast());
        JsonObject sent = server.find("feedbacks", "feedbackContent", "接单页面打不开" + user.getId());
        assertEquals(reason, sent.get("feedbackType").getAsString());
        // The image must already be uploaded, since the stored value is a URL under the server's
        // files path.
        assertTrue(sent.get("feedbackImg").getAsString().startsWith(server.baseUrl() + "files/"));

        // A fresh feedback screen is used to reach the list through its right-hand icon.
        Robolectric.buildActivity(FeedBackActivity.class).setup().get().mBinding.iconRight.performClick();
        MyFkActivity mine = next(MyFkActivity.class);
        await(() -> texts(mine.mBinding.recycle).contains(reason));
        tapRow(mine.mBinding.recycle, reason);
        // The details answer within the test, so that their list is not laid out in the next one.
        MyFkDetailsActivity details = next(MyFkDetailsActivity.class);
        // The details title is polled until it equals the reason, which shows the details have
        // loaded.
        await(() -> details.mBinding.zcTitle.getText().toString().equals(reason));
        details.mBinding.feedBack.performClick();
        next(FeedBackActivity.class);
    }
}
