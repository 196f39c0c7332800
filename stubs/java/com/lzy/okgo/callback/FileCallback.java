// Stand-in for the OkGo HTTP library (not served by Maven Central): the members this app calls, over okhttp3.
package com.lzy.okgo.callback;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Saves the response body as destFileDir/destFileName (replacing an older file) and reports
 * downloadProgress on the main thread, at most every 200 ms, the completed size exactly once.
 */
public abstract class FileCallback extends AbsCallback<File> {
    private static final long REFRESH_MILLIS = 200;

    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, destFileName);
        if (file.exists()) {
            file.delete();
        }
        ResponseBody body = response.body();
        long total = body.contentLength();
        long current = 0;
        long lastPost = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                current += len;
                long now = System.currentTimeMillis();
                // 下载完的那一次留到循环后只报一次
                if (current != total && now - lastPost >= REFRESH_MILLIS) {
                    lastPost = now;
                    postProgress(current, total);
                }
            }
            out.flush();
        }
        // 最后一次进度：total 未知时以实际大小为准
        postProgress(current, total < 0 ? current : total);
        return file;
    }

    private void postProgress(long current, long total) {
        Progress progress = new Progress(current, total);
        OkGo.getInstance().getDelivery().post(() -> downloadProgress(progress));
    }
}
