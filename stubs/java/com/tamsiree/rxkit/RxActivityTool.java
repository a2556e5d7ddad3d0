package com.tamsiree.rxkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for RxKit's RxActivityTool (com.tamsiree.rxkit): a stack of the open activities
 * (filled by BaseActivity) and the navigation helpers this project calls.
 */
public class RxActivityTool {

    private static final List<Activity> activityStack = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /** Finishes the activity on top of the stack. */
    public static void finishActivity() {
        if (!activityStack.isEmpty()) {
            finishActivity(activityStack.get(activityStack.size() - 1));
        }
    }

    public static void finishActivity(Context context) {
        if (context instanceof Activity) {
            activityStack.remove(context);
            ((Activity) context).finish();
        }
    }

    public static void finishAllActivity() {
        List<Activity> all = new ArrayList<>(activityStack);
        activityStack.clear();
        for (Activity activity : all) {
            activity.finish();
        }
    }

    /** True when an activity of that package and class is in the stack. */
    public static boolean isExistActivity(Context context, String packageName, String className) {
        for (Activity activity : activityStack) {
            if (activity.getPackageName().equals(packageName) && activity.getClass().getName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    public static void skipActivity(Context context, Class<?> goal) {
        skipActivity(context, goal, null);
    }

    public static void skipActivity(Context context, Class<?> goal, Bundle bundle) {
        Intent intent = new Intent(context, goal);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void skipActivityAndFinish(Context context, Class<?> goal) {
        skipActivityAndFinish(context, goal, null);
    }

    public static void skipActivityAndFinish(Context context, Class<?> goal, Bundle bundle) {
        skipActivity(context, goal, bundle);
        finishActivity(context);
    }

    /** Opens goal and finishes every activity in the stack. */
    public static void skipActivityAndFinishAll(Context context, Class<?> goal) {
        skipActivity(context, goal);
        finishAllActivity();
    }

    public static void skipActivityForResult(Activity activity, Class<?> goal, int requestCode) {
        activity.startActivityForResult(new Intent(activity, goal), requestCode);
    }
}
