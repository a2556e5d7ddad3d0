/*
 * Loads an image from a URL or path into an ImageView with Glide, either plain, with rounded
 * corners, or cropped to a circle.
 */
package com.talteto.app_user.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 图片加载；地址可以是网址或本地路径，为 null 时清空图片
 */
public class ImageUtil {

    public static void setImage(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * 圆角（8dp）
     */
    public static void setRoundImage(String url, ImageView imageView) {
        // Converts 8dp to pixels; at density 3.0 the radius is 24px.
        int radius = (int) (8 * imageView.getResources().getDisplayMetrics().density);
        // CenterCrop runs first so the corners are rounded on the cropped bitmap that fills the
        // view.
        Glide.with(imageView).load(url).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }

    public static void setCircleImage(String url, ImageView imageView) {
        Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
