/*
 * Wraps click handling on a view: one variant sends users with no user data to the login screen
 * and otherwise runs a callback, and the other just runs the callback.
 */
package com.talteto.app_user.utils;

import android.content.Context;
import android.view.View;

import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.login.LoginDirectActivity;
import com.tamsiree.rxkit.RxActivityTool;

public class ClickUtils {
    public static void checkLogin(View view, Context context, UserData userData, onSuccessInterface onSuccessInterface) {
        // userData is captured when the listener is set, so a later login is not seen by this
        // click until checkLogin is called again.
        view.setOnClickListener(v -> {
            if (userData == null) {
                RxActivityTool.skipActivity(context, LoginDirectActivity.class);
            } else {
                if (onSuccessInterface != null) {
                    onSuccessInterface.toNextStep();
                }
            }
        });
    }


    public static void checkFast(View view, onSuccessInterface onSuccessInterface) {
        view.setOnClickListener(v -> {
            if (onSuccessInterface != null) {
                onSuccessInterface.toNextStep();
            }
        });
    }

    public interface onSuccessInterface {
        void toNextStep();
    }
}
