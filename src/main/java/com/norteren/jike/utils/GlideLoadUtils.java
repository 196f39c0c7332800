/*
 * Both public methods pass through load and differ only in the fallback drawable, a generic error
 * image or a header image.
 */
package com.norteren.jike.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norteren.jike.R;

/**
 * Glide 加载图片，加载中与失败时显示默认图。width、height 为解码后的目标宽高（像素）。
 * 页面已销毁时不再加载。
 */
public class GlideLoadUtils {

    public static void loadWithDefault(Context context, ImageView imageView, String url, String width, String height) {
        load(context, imageView, url, width, height, R.mipmap.error_bit);
    }

    public static void loadWithHeaderDefault(Context context, ImageView imageView, String url, String width, String height) {
        load(context, imageView, url, width, height, R.mipmap.header1);
    }

    private static void load(Context context, ImageView imageView, String url, String width, String height, int defaultRes) {
        // Glide rejects a destroyed Activity, so loading is skipped once the page is gone.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        // An empty url shows the fallback straight away instead of starting a request.
        if (StringUtils.isEmpty(url)) {
            Glide.with(context).load(defaultRes).into(imageView);
            return;
        }
        // width and height are parsed as ints, so a non-numeric string throws
        // NumberFormatException here.
        Glide.with(context)
                .load(url)
                .override(Integer.parseInt(width), Integer.parseInt(height))
                .placeholder(defaultRes)
                .error(defaultRes)
                .into(imageView);
    }
}
