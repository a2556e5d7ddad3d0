/*
 * Stand-in for OkGo's request.base.Request, written from this project's call sites: collects params
 * and a tag, then runs the call on OkHttp. onStart runs on the main thread before the call is sent,
 * convertResponse on OkHttp's I/O thread, then onSuccess or onError and onFinish on the main thread.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    /** String values, or File values (uploads); null values are not kept, so they are not sent. */
    protected final Map<String, Object> params = new LinkedHashMap<>();
    private Object tag;

    protected Request(String url) {
        this.url = url;
    }

    public R params(String key, String value) {
        if (value != null) params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, long value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, File file) {
        if (file != null) params.put(key, file);
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Method, url and body of the call. */
    protected abstract okhttp3.Request.Builder generateRequest(Callback<T> callback);

    public void execute(Callback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        Runnable start = () -> {
            callback.onStart(this);
            okhttp3.Request request = generateRequest(callback).tag(tag).build();
            OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    deliver(main, callback, new Response<>(null, e, 0));
                }

                @Override
                public void onResponse(Call call, okhttp3.Response response) {
                    Response<T> result;
                    try {
                        // Any non-2xx status fails here. OkGo fails only on 404 and 5xx and passes
                        // other codes to convertResponse.
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code() + " " + response.message());
                        }
                        result = new Response<>(callback.convertResponse(response), null, response.code());
                    } catch (Throwable e) {
                        result = new Response<>(null, e, response.code());
                    } finally {
                        response.close();
                    }
                    deliver(main, callback, result);
                }
            });
        };
        if (Looper.myLooper() == Looper.getMainLooper()) start.run();
        else main.post(start);
    }

    private static <T> void deliver(Handler main, Callback<T> callback, Response<T> response) {
        main.post(() -> {
            if (response.getException() == null) callback.onSuccess(response);
            else callback.onError(response);
            callback.onFinish();
        });
    }
}
