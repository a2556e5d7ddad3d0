package com.tamsiree.rxkit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Stand-in for RxKit's RxImageTool (com.tamsiree.rxkit): decodes a bitmap resource of the context
 * given to RxTool.init.
 */
public class RxImageTool {

    public static Bitmap getBitmap(int resId) {
        return BitmapFactory.decodeResource(RxTool.getContext().getResources(), resId);
    }
}
