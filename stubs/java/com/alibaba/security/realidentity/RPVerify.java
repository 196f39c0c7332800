// Stand-in for the Aliyun real-person verification SDK's RPVerify (com.alibaba.security.realidentity, not
// served by Maven Central): there is no face check here, so a started verification of a token passes.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RPVerify {

    public static void init(Context context) {
    }

    /** Answers AUDIT_PASS on the main thread, as the finished verification would. */
    public static void start(Context context, String verifyToken, RPEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onFinish(RPResult.AUDIT_PASS, String.valueOf(RPResult.AUDIT_PASS.code), RPResult.AUDIT_PASS.message));
    }
}
