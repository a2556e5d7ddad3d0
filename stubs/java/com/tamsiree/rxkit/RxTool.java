package com.tamsiree.rxkit;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.widget.TextView;

/**
 * Stand-in for RxKit's RxTool (com.tamsiree.rxkit), written from this project's calls:
 * init(Context), isFastClick(int), countDown(TextView, long, long, String).
 */
public class RxTool {

    private static Context context;
    private static long lastClickTime = -1;

    /** Keeps the application context for RxToast, RxSPTool and RxImageTool. */
    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * True when this click comes within ms of the last accepted click. A click that is not fast is
     * accepted: its time is recorded and false is returned.
     */
    public static boolean isFastClick(int ms) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now - lastClickTime < ms) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** Shows the seconds left on the view (disabled meanwhile), then finishText. */
    public static void countDown(final TextView textView, long totalMillis, long interval, final String finishText) {
        textView.setEnabled(false);
        new CountDownTimer(totalMillis, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText((millisUntilFinished + 999) / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(finishText);
            }
        }.start();
    }
}
