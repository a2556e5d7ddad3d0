package com.talteto.app_user.base;

import android.app.Application;
import android.content.Context;

import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.RxTool;

/**
 * The app's Application. Push and crash reporting start only after the privacy consent, in
 * LaunchActivity, not here.
 */
public class BaseApplication extends Application {

    private static Context context;

    /**
     * The application context, for code that has no Context of its own (e.g. new UserRepository()).
     */
    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getContext returns null only before Application.onCreate.
        context = this;
        RxTool.init(this);
        // OkGo needs the application before any request is made.
        OkGo.getInstance().init(this);
    }
}
