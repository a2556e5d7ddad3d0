// Stand-in for AndPermission's Rationale (com.yanzhenjie.permission), written from the project's
// call sites: asked to explain a request before it is repeated.
package com.yanzhenjie.permission;

import android.content.Context;

import java.util.List;

public interface Rationale {
    void showRationale(Context context, List<String> permissions, RequestExecutor executor);
}
