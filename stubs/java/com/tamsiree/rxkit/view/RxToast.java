package com.tamsiree.rxkit.view;

import android.widget.Toast;

import com.tamsiree.rxkit.RxTool;

/**
 * Stand-in for RxKit's RxToast (com.tamsiree.rxkit.view): shows each message as a short
 * android.widget.Toast on the context given to RxTool.init.
 */
public class RxToast {

    public static void info(String message) {
        show(message);
    }

    public static void error(String message) {
        show(message);
    }

    public static void success(String message) {
        show(message);
    }

    public static void showToast(String message) {
        show(message);
    }

    /**
     * Every kind lands here as one plain toast; RxKit's RxToast gives error, success and info
     * their own styles.
     */
    private static void show(String message) {
        Toast.makeText(RxTool.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
