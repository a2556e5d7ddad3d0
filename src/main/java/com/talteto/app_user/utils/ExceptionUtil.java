/*
 * Maps a throwable from a request to user-facing text: dealException shows it as a toast and
 * getExceptionMessage returns it. Both test, in order, for JSON parse errors, unknown hosts,
 * timeouts and refused connections.
 */
package com.talteto.app_user.utils;

import com.google.gson.JsonParseException;
import com.tamsiree.rxkit.view.RxToast;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

public class ExceptionUtil {
    public static void dealException(Throwable e) {
        if (e instanceof JsonParseException) {
            RxToast.showToast("数据解析异常" + "");
        } else if (e instanceof UnknownHostException) {
            RxToast.showToast("网络异常");
        } else if (e instanceof TimeoutException
                || e instanceof SocketTimeoutException) {
            RxToast.showToast("网络异常");
        } else if (e instanceof ConnectException) {
            RxToast.showToast("网络异常");
        } else {
            // Any other throwable shows its own message, which for some exceptions is null.
            RxToast.showToast(e.getMessage());
        }
    }


    public static String getExceptionMessage(Throwable e) {
        if (e instanceof JsonParseException) {
            // Parse errors and unlisted types both yield an empty string here, while dealException
            // shows text for them; timeouts also get their own wording here.
            return "";
        } else if (e instanceof UnknownHostException) {
            return "网络异常";
        } else if (e instanceof TimeoutException
                || e instanceof SocketTimeoutException) {
            return "网络连接超时";
        } else if (e instanceof ConnectException) {
            return "网络异常";
        } else {
            return "";
        }
    }

}
