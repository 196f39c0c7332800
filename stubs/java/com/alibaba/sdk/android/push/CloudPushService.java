// Stand-in for the Aliyun push SDK's CloudPushService (com.alibaba.sdk.android.push, not served by Maven
// Central): a local push service with no server. Its device id is made once and kept in this app's preferences;
// register() always succeeds with it.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class CloudPushService {

    private static final String PREFS = "local_push_service";
    private static final String KEY_DEVICE_ID = "device_id";

    private String deviceId;
    private int notificationSmallIcon;

    /** Loads or makes the device id; done by PushServiceFactory.init. */
    public void init(Context context) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        deviceId = sp.getString(KEY_DEVICE_ID, null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(KEY_DEVICE_ID, deviceId).apply();
        }
    }

    /** The device id, or null before PushServiceFactory.init. */
    public String getDeviceId() {
        return deviceId;
    }

    /** Icon for push notifications; this local service never receives any to show. */
    public void setNotificationSmallIcon(int iconId) {
        notificationSmallIcon = iconId;
    }

    /** Registers this device: answers on the main thread with the device id. */
    public void register(Context context, CommonCallback callback) {
        if (deviceId == null) init(context);
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(deviceId));
    }
}
