// Stand-in for the OkGo HTTP library (not served by Maven Central): the members this app calls, over okhttp3.
package com.lzy.okgo.model;

/** Download progress: bytes so far, total bytes (-1 when the server does not say) and their ratio 0..1. */
public class Progress {
    public long currentSize;
    public long totalSize;
    public float fraction;

    public Progress(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
        this.fraction = totalSize > 0 ? (float) currentSize / totalSize : 0f;
    }
}
