// Stand-in for the Aliyun push SDK's vivo channel (com.alibaba.sdk.android.push.register, not served by Maven
// Central): there is no vendor push service here, so registering only logs that the channel is not used.
package com.alibaba.sdk.android.push.register;

import android.content.Context;
import android.util.Log;

public class VivoRegister {

    public static void register(Context context) {
        Log.i("VivoRegister", "vivo push channel not available; local push service only");
    }
}
