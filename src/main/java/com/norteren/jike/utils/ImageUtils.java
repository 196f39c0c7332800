/*
 * Downloads an image through Glide on a new thread, inserts it into MediaStore and reports success
 * through Callback.
 */
package com.norteren.jike.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;

/**
 * 图片保存
 */
public class ImageUtils {

    /**
     * 保存结束后回调（在子线程），isExsit 表示图片是否已存进相册
     */
    public interface Callback {
        void dismissEasyPopup(boolean isExsit);
    }

    /**
     * 在子线程下载网络图片并存入系统相册
     */
    public static void saveImageToGallery(Context context, String url, Callback callback) {
        new Thread(() -> {
            boolean saved;
            try {
                // submit().get() blocks until the bitmap is decoded, which is why this runs off
                // the main thread.
                Bitmap bitmap = Glide.with(context).asBitmap().load(url).submit().get();
                String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                        "IMG_" + System.currentTimeMillis(), null);
                // insertImage returns null when the insert fails, so null means the image was not
                // saved.
                saved = uri != null;
            } catch (Exception e) {
                e.printStackTrace();
                saved = false;
            }
            callback.dismissEasyPopup(saved);
        }).start();
    }
}
