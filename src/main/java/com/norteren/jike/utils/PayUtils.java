/*
 * Starts Alipay payments, Alipay authorization and WeChat payments for the current Activity.
 * Alipay work runs PayTask or AuthTask on a new thread and posts the result map to a static
 * Handler, which turns the status into a success, cancel or error call on PayListenerUtils; a
 * WeChat payment only hands a PayReq to the WeChat app. getInstance must be called with an
 * Activity before any pay method, since it stores the static context and activity the other
 * methods read.
 */
package com.norteren.jike.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.aliapi.AuthResult;
import com.norteren.jike.bean.OrderIdBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayUtils {
    private PayUtils() {
    }

    private static PayUtils instance;
    private static String TAG = PayUtils.class.getSimpleName();
    /**
     * Message codes that route results: SDK_PAY_FLAG to mHandler and SDK_AUTH_FLAG to
     * mAuthHandler.
     */
    static final int SDK_PAY_FLAG = 1001;
    static final int SDK_AUTH_FLAG = 2;               //授权
    public static final int PAY_TYPE_WX = 1;
    public static final int PAY_TYPE_ALI = 2;

    /**
     * Static and overwritten by every getInstance call; pending threads and handlers read
     * whichever context was set last when they run.
     */
    private static Activity mActivity;
    private static Context mContext;

    public static PayUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PayUtils();
        }
        mContext = context;
        // Throws ClassCastException unless context is an Activity.
        mActivity = (Activity) context;
        return instance;
    }

    private static IWXAPI api;

    public void pay(String ordersString) {
        //订单字符串
        toAliPay(ordersString);
    }

    public void pay(OrderIdBean data) {
        // When WeChat is missing the user only sees a toast; no listener callback is made.
        if (isWxAppInstalled(mContext)) {
            toWXPay(data);
        }
    }

    public void authZfb(String alienStr) {
        aliAuth(alienStr);
    }


    private static void toWXPay(OrderIdBean data) {
        // prepayid去掉前10位和后2位后做Base64解码
        String s = Base64Utils.decode(data.getPrepayid().substring(10, data.getPrepayid().length() - 2));
        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID", false);
        api.registerApp("YOUR_WX_APP_ID");
        PayReq request = new PayReq();
        //微信开放平台审核通过的应用APPID
        request.appId = "YOUR_WX_APP_ID";
        request.partnerId = data.getPartnerid();
        request.prepayId = s;
        request.packageValue = data.getWxpackage();
        request.nonceStr = data.getNoncestr();
        request.timeStamp = data.getTimestamp();
        request.sign = data.getSign();
        // Only dispatches the request; this class does not receive WeChat's answer.
        api.sendReq(request);
    }

    private static void toAliPay(String ordersString) {
        // 去掉前10位和后2位后做Base64解码得到订单信息
        final String orderInfo = Base64Utils.decode(ordersString.substring(10, ordersString.length() - 2));   // 订单信息
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mActivity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // mHandler was built with new Handler() during class initialization, so
                // handleMessage runs on the Looper of the thread that first initialized PayUtils,
                // not on this worker thread.
                mHandler.sendMessage(msg);
                Log.i(TAG, "aliresult--->" + result);
            }
        };

        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private static void aliAuth(final String info) {
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(mActivity);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(info, true);

                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mAuthHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    //支付宝授权回调
    private static final Handler mAuthHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult1 = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult1.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult1.getResultCode(), "200")) {
                        // On success the auth code, not a fixed text, becomes the success message;
                        // every other status or code reports the same error text.
                        PayListenerUtils.getInstance(mContext).addSuccess(authResult1.getAuthCode());
                    } else {
                        PayListenerUtils.getInstance(mContext).addError("授权失败");
                    }
                }
                break;
                default:
                    break;
            }
        };
    };

    //支付宝付款回调
    private static final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult1 = new PayResult((Map<String, String>) msg.obj);
                    payResult1.getResult();
                    // Any status other than 9000 or 6001, including a missing one, falls to the
                    // error branch; each branch shows a toast and then notifies PayListenerUtils.
                    String resultStatus = payResult1.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showMessage("支付成功");
                        PayListenerUtils.getInstance(mContext).addSuccess("支付成功");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // 6001代表用户取消支付
                        showMessage("取消");
                        PayListenerUtils.getInstance(mContext).addCancel("取消支付");
                    } else {
                        showMessage("支付失败");
                        PayListenerUtils.getInstance(mContext).addError("支付失败");
                    }
                }
                break;
                default:
                    break;
            }
        };
    };

    private static void showMessage(String message) {
        ToastUtils.show(message);
    }

    /*检测是否安装微信*/
    public static boolean isWxAppInstalled(Context context) {
        // Uses a throwaway API object with no app id; a false result also shows a toast, so
        // callers need not warn the user themselves.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);
        msgApi.registerApp("YOUR_WX_APP_ID");

        boolean b = msgApi.isWXAppInstalled();
        if (!b) {
            ToastUtils.show("微信应用未安装!");
        }
        return b;
    }
}
