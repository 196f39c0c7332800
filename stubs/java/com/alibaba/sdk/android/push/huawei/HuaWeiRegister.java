// Stand-in for the Aliyun push SDK's Huawei channel (com.alibaba.sdk.android.push.huawei, not served by Maven
// Central): there is no vendor push service here, so registering only logs that the channel is not used.
package com.alibaba.sdk.android.push.huawei;

import android.app.Application;
import android.util.Log;

public class HuaWeiRegister {

    public static void register(Application application) {
        Log.i("HuaWeiRegister", "Huawei push channel not available; local push service only");
    }
}
