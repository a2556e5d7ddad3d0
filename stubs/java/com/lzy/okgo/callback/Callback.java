/*
 * Stand-in for OkGo's callback.Callback, written from this project's call sites. convertResponse runs
 * on OkHttp's I/O thread; every other method runs on the main thread.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {

    /** Before the call is sent; the request can still be changed (e.g. its tag). */
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    /** Overridden by callers; this stand-in keeps no cache, so it is never called. */
    void onCacheSuccess(Response<T> response);

    /** Network failure, a non-2xx answer, or an exception from convertResponse (see getException()). */
    void onError(Response<T> response);

    void onFinish();

    void uploadProgress(Progress progress);

    void downloadProgress(Progress progress);

    T convertResponse(okhttp3.Response response) throws Throwable;
}
