// Stand-in for AndPermission's RequestExecutor (com.yanzhenjie.permission), written from the
// project's call sites: lets a Rationale continue or cancel a request.
package com.yanzhenjie.permission;

public interface RequestExecutor {
    void execute();

    void cancel();
}
