/*
 * Reports and clears Glide's image cache. getCacheSize walks the default internal disk cache
 * directory recursively and formats the byte total with getFormatSize. clearImageAllCache empties
 * memory and then disk, blocking until the disk pass ends. The single instance holds no state, so
 * every call works on the Context passed in.
 */
package com.norteren.jike.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import java.io.File;
import java.math.BigDecimal;

/**
 * Glide 图片缓存：计算磁盘缓存大小、清除缓存
 */
public class GlideCatchUtil {

    private static GlideCatchUtil instance;

    public static GlideCatchUtil getInstance() {
        if (instance == null) {
            instance = new GlideCatchUtil();
        }
        return instance;
    }

    /**
     * Glide 磁盘缓存目录的大小，如 "12.00Byte"、"3.50KB"、"1.20MB"
     */
    public String getCacheSize(Context context) {
        return getFormatSize(getFolderSize(new File(context.getCacheDir(), InternalCacheDiskCacheFactory.DEFAULT_DISK_CACHE_DIR)));
    }

    /**
     * 清除内存缓存（主线程）和磁盘缓存。Glide 只允许在子线程清磁盘，这里等它清完再返回，
     * 之后算出的大小就是清除后的大小。
     */
    public void clearImageAllCache(Context context) {
        // Glide's clearMemory has to run on the main thread, so clearImageAllCache must be called
        // from it.
        Glide.get(context).clearMemory();
        Thread thread = new Thread(() -> Glide.get(context).clearDiskCache());
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private long getFolderSize(File file) {
        long size = 0;
        // listFiles returns null when the directory is missing or unreadable, and that directory
        // then counts as 0 bytes.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += f.isDirectory() ? getFolderSize(f) : f.length();
            }
        }
        return size;
    }

    private String getFormatSize(double size) {
        // Divides by 1024 at each step and stops at the first unit below 1; for example, 1,572,864
        // bytes gives 1536 KB, then 1.5 MB, shown as "1.50MB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "Byte";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
