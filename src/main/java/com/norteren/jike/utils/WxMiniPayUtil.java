/*
 * Opens a WeChat mini program payment page for an amount and an order number. getInstance stores
 * the caller's Context in static fields. pay or dbPay then build a page path from the amount, the
 * value SpUtils returns for key TOKEN and the order number, and launch the release build of the
 * mini program named by toUserName.
 */
package com.norteren.jike.utils;

import android.app.Activity;
import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信小程序支付工具类
 */
public class WxMiniPayUtil {
    //单例模式
    private static WxMiniPayUtil instance = null;

    //界面上下文对象
    private static Context mContext;

    //Activity对象
    private static Activity mActivity;

    //静态方法 获取单例 返回本类的一个实例对象
    public static WxMiniPayUtil getInstance(Context context) {
        // The instance is created once, but the context fields are replaced on every call, so the
        // latest caller's Activity is used.
        if (instance == null){
            instance = new WxMiniPayUtil();
        }
        mContext = context;
        // The context must be an Activity; otherwise the cast throws ClassCastException.
        mActivity = (Activity) context;
        return instance;
    }

    public void pay(String payMoney,String outTradeNo,String toUserName){
        // An empty amount sends nothing.
        if (StringUtils.isEmpty(payMoney) == false){
           // For example, payMoney "9.90" and outTradeNo "A1" give the path
           // pages/ouhuangshang/pay?payMoney=9.90&token=<stored token>&outTradeNo=A1, with values
           // appended as given and not URL-encoded.
           toPay(payMoney,outTradeNo,toUserName);
        }
    }

    /**
     * Applies the same check as pay but opens the daibipay page instead of the pay page.
     */
    public void dbPay(String payMoney,String outTradeNo,String toUserName){
        if (StringUtils.isEmpty(payMoney) == false){
           toDbPay(payMoney,outTradeNo,toUserName);
        }
    }

    //发起微信支付请求
    private static void toPay(String payMoney,String outTradeNo,String toUserName){
        //通过WXAPI与微信建立连接
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WX_APP_ID");

        //构造Req
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        //拉起的小程序的username
        req.userName = toUserName;
        //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.path = "pages/ouhuangshang/pay?payMoney="+payMoney+"&token="+SpUtils.getInstance().decodeString("TOKEN")+"&outTradeNo="+outTradeNo;
        //可选打开 开发版，体验版和正式版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        //发送请求
        api.sendReq(req);
    }

    //发起微信支付请求
    private static void toDbPay(String payMoney,String outTradeNo,String toUserName){
        //通过WXAPI与微信建立连接
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WX_APP_ID");

        //构造Req
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        //拉起的小程序的username
        req.userName = toUserName;
        //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.path = "pages/ouhuangshang/daibipay?payMoney="+payMoney+"&token="+SpUtils.getInstance().decodeString("TOKEN")+"&outTradeNo="+outTradeNo;
        //可选打开 开发版，体验版和正式版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        //发送请求
        api.sendReq(req);
    }
}
