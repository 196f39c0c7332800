/*
 * Receives payment outcomes: success, error or cancellation, each with a message.
 */
package com.norteren.jike.utils;

public interface PayResultListener {
    void onPaySuccess(String msg); //支付成功

    void onPayError(String msg); // 支付错误

    void onPayCancel(String msg); // 取消支付
}
