package com.tamsiree.rxui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

/**
 * Stand-in for RxUI's RxDialogScaleView (com.tamsiree.rxui.view.dialog): a full-screen dialog
 * showing one bitmap, fitted to the screen; a tap closes it.
 */
public class RxDialogScaleView extends Dialog {

    private final ImageView imageView;

    public RxDialogScaleView(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A plain ImageView is used, so the picture cannot be pinch-zoomed, unlike RxUI's dialog,
        // which shows it in a zoomable view.
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> dismiss());
        setContentView(imageView);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setImage(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }
}
