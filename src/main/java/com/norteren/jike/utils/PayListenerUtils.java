/*
 * getInstance lazily creates one shared instance and ignores its Context argument. A listener
 * stays registered until removeListener is called, because the list holds strong references.
 */
package com.norteren.jike.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands payment and authorization results (PayUtils, WXEntryActivity) to the screens that
 * registered a PayResultListener. Every registered listener gets each result.
 */
public class PayListenerUtils {

    private static PayListenerUtils instance;
    private final List<PayResultListener> resultList = new ArrayList<>();

    private PayListenerUtils() {
    }

    /**
     * synchronized so that two threads calling it first cannot create two instances.
     */
    public static synchronized PayListenerUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PayListenerUtils();
        }
        return instance;
    }

    public void addListener(PayResultListener listener) {
        // contains uses equals, so a listener added twice still gets each result only once.
        if (!resultList.contains(listener)) {
            resultList.add(listener);
        }
    }

    public void removeListener(PayResultListener listener) {
        resultList.remove(listener);
    }

    // 支付成功（授权成功时 msg 为授权码）
    public void addSuccess(String msg) {
        // Iterating over a copy lets a listener remove itself inside its callback without a
        // ConcurrentModificationException.
        for (PayResultListener listener : new ArrayList<>(resultList)) {
            listener.onPaySuccess(msg);
        }
    }

    // 支付失败
    public void addError(String msg) {
        for (PayResultListener listener : new ArrayList<>(resultList)) {
            listener.onPayError(msg);
        }
    }

    // 取消支付
    public void addCancel(String msg) {
        for (PayResultListener listener : new ArrayList<>(resultList)) {
            listener.onPayCancel(msg);
        }
    }
}
