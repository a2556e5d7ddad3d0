// Stand-in for AndPermission's permission request (com.yanzhenjie.permission), written from the
// project's call sites. start() answers from the current grant state at once: onGranted when every
// permission is granted, else onDenied with the denied ones. No system dialog is shown, so there is
// never a repeated request for the Rationale to explain.
package com.yanzhenjie.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Request {
    private final Context context;
    private String[] permissions = new String[0];
    private Action granted;
    private Action denied;

    Request(Context context) {
        this.context = context;
    }

    public Request permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public Request rationale(Rationale rationale) {
        return this;
    }

    public Request onGranted(Action action) {
        granted = action;
        return this;
    }

    public Request onDenied(Action action) {
        denied = action;
        return this;
    }

    public void start() {
        List<String> deniedList = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                deniedList.add(p);
            }
        }
        if (deniedList.isEmpty()) {
            if (granted != null) {
                granted.onAction(Arrays.asList(permissions));
            }
        } else if (denied != null) {
            denied.onAction(deniedList);
        }
    }
}
