package com.talteto.app_user.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import com.lzy.okgo.OkGo;
import com.talteto.app_user.AppRun;
import com.talteto.app_user.R;
import com.talteto.app_user.widget.UserRxSwipeCaptcha;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/** What the login-area tests share: a person's taps (not fast repeats), the toast, the slider captcha. */
abstract class LoginRun extends AppRun {

    /** A tap some seconds after the last one, then the main looper runs. */
    static void tap(View view) {
        // Moving the main looper's clock forward first keeps this click from counting as a fast
        // repeat of the previous tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        view.performClick();
        await(() -> true);
    }

    /** Waits for the next activity that the app starts and checks its class, without bringing it up. */
    static void started(Class<? extends Activity> expected) {
        // A one-element array lets the lambda keep the intent it found, since a captured local
        // must be effectively final.
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off the queue, so the one found has to be kept
        // rather than fetched again.
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
    }

    /** Waits until the latest toast shows this text. */
    static void toast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The SMS code the server sent to this phone (the app reads it from sendMessage's answer). */
    String smsCode(String phone) {
        // The wait also needs no running OkGo call, so the request that sent the code has finished
        // before the test types it.
        await(() -> server.find("smsCodes", "phone", phone) != null
                && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        return server.find("smsCodes", "phone", phone).get("code").getAsString();
    }

    /** Drags the slider of the shown captcha onto the gap the user sees (or well beside it) and lets go. */
    static void slide(boolean ontoGap) throws Exception {
        UserRxSwipeCaptcha captcha = latestDialog().findViewById(R.id.swipeCaptchaView);
        SeekBar bar = latestDialog().findViewById(R.id.dragBar);
        // The captcha must be laid out at a real width before its gap position is read.
        assertTrue(captcha.getWidth() > captcha.getResources().getDisplayMetrics().widthPixels / 2);
        // gapX is private and read by name, so renaming it in UserRxSwipeCaptcha makes this throw
        // NoSuchFieldException.
        Field gapX = UserRxSwipeCaptcha.class.getDeclaredField("gapX");
        gapX.setAccessible(true);
        int gap = gapX.getInt(captcha);
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        // setProgress alone raises no start or stop of tracking, so the listener gets both around
        // it, as in a drag.
        drag.onStartTrackingTouch(bar);
        // A miss goes to the end farther from the gap: with max 100 and gap 70 the slider lands at
        // 0, at least half the bar away.
        bar.setProgress(ontoGap ? gap : (gap > bar.getMax() / 2 ? 0 : bar.getMax()));
        drag.onStopTrackingTouch(bar);
        await(() -> true);
    }
}
