// Stand-in for AndPermission's Action (com.yanzhenjie.permission), written from the project's call
// sites: receives the permissions of a request (granted ones for onGranted, denied ones for onDenied).
package com.yanzhenjie.permission;

import java.util.List;

public interface Action {
    void onAction(List<String> permissions);
}
