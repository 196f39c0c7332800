/*
 * Shares text, images, web links and mini program cards to WeChat through one shared IWXAPI. Each
 * share method first calls judgeCanGo, which creates and registers the API on first use and, when
 * WeChat is not installed, shows a toast and stops the share. The method then builds a media
 * message, wraps it in a SendMessageToWX request and sends it. Shares that take a bitmap scale it
 * down for the thumbnail and recycle the original.
 */
package com.norteren.jike.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * 微信分享工具类
 */
public class WxShareUtils {

    /**
     * Created once by getWXAPI; the share methods use it directly after judgeCanGo has made sure
     * it exists.
     */
    private static IWXAPI iwxapi;
    private static final int THUMB_SIZE = 150;
    public static int WECHAT_FRIEND = 0;
    public static int WECHAT_MOMENT = 1;


    /**
     * 获取WXAPI----注册微信
     */
    public static IWXAPI getWXAPI(Context mContext) {
        // Only the first Context is used; later calls return the same registered instance.
        if (iwxapi == null) {
            iwxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID", false);
            iwxapi.registerApp("YOUR_WX_APP_ID");
        }
        return iwxapi;
    }

    /**
     * 发送文本
     *
     * @param mContext 隐式启动中传入的Context
     * @param text     发送的文本
     * @param isSend   分享场景：0发给好友，1发到朋友圈
     */
    public static void WxTextShare(final Context mContext, String text, int isSend) {
        if (!judgeCanGo(mContext)) {
            return;
        }
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObject;
        // The text also serves as the message description.
        msg.description = text;
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //transaction字段用于唯一标识一个请求
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        //微信好友列表，朋友圈，收藏列表
        req.scene = isSend;
        // isSend is passed straight through as the scene, so any other value reaches WeChat
        // unchanged.
        iwxapi.sendReq(req);
    }

    /**
     * 分享图片
     *
     * @param mContext
     * @param bitmap
     * @param isSend   分享场景
     */
    public static void WxBitmapShare(Context mContext, Bitmap bitmap, int isSend) {
        if (!judgeCanGo(mContext)) {
            return;
        }
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // The 50x50 thumbnail is made before the original is recycled; the caller must not use the
        // bitmap it passed in afterwards.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 50, 50, true);
        bitmap.recycle();
        // bmpToByteArray also recycles the thumbnail after encoding it as PNG.
        msg.thumbData = bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = isSend;
        iwxapi.sendReq(req);
    }

    /**
     * 分享url，固定分享到朋友圈
     *
     * @param mContext    上下文对象
     * @param title       标题
     * @param description 描述
     * @param url         网址
     * @param imgUrl      图片地址
     * @param isSend      分享场景
     * @param thumb       图标
     */
    public static void WxUrlShare(Context mContext, String title, String description, String url, String imgUrl, int isSend, Bitmap thumb) {
        if (!judgeCanGo(mContext)) {
            return;
        }
        // Opens a connection to imgUrl and decodes the image synchronously, so this call blocks
        // for the network round trip.
        getBitMBitmap(imgUrl);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // The link's thumbnail comes from thumb, not from imgUrl, and thumb is recycled here.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 50, 50, true);
        thumb.recycle();
        msg.thumbData = bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // The isSend argument is not used; the link always goes to Moments.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        iwxapi.sendReq(req);
    }

    /**
     * 分享小程序，固定分享给好友
     * @param mContext
     * @param userName 小程序原始id
     * @param params   页面参数
     * @param pagePath 小程序页面路径
     * @param bmp      小程序封面图
     */
    public static void WxMiniProShare(Context mContext, String userName, String params, String pagePath, Bitmap bmp) {
        if (!judgeCanGo(mContext)) {
            return;
        }

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com";// 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = userName;     // 小程序原始id
        // pagePath and params are joined as given, e.g. "pages/item" + "?id=7" gives
        // "pages/item?id=7", so params must carry its own separator.
        miniProgramObj.path = pagePath + params;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = "极客模玩";                    // 小程序消息title
        msg.description = "";               // 小程序消息desc
        // The cover is scaled to 500x500, and unlike in the other shares, bmp is not recycled.
        msg.setThumbImage(Bitmap.createScaledBitmap(bmp, 500, 500, true));

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Every mini program share uses this same transaction id, while the other shares use the
        // current time.
        req.transaction = "miniProgram";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        iwxapi.sendReq(req);
    }

    /**
     * 判断是否可以进行分享
     **/
    private static boolean judgeCanGo(Context mContext) {
        //注册微信
        getWXAPI(mContext);
        //判断是否安装微信
        if (iwxapi.isWXAppInstalled()) {
            return true;
        } else {
            // Shows the install prompt through ToastUtils and returns false, so the caller sends
            // nothing.
            com.norteren.jike.utils.ToastUtils.show("请先安装微信应用");
            return false;
        }
    }

    /**
     * Returns null when the URL is malformed, when connecting or reading throws IOException, or
     * when the stream cannot be decoded as an image.
     */
    public static Bitmap getBitMBitmap(String urlString) {
        Bitmap bitmap = null;
        try {
            URL url = new URL(urlString);
            URLConnection conn = url.openConnection();
            conn.connect();
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static byte[] bmpToByteArray(Bitmap bitmap, boolean if_recycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        // With if_recycle true the bitmap can no longer be drawn or compressed by the caller.
        if (if_recycle) {
            bitmap.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
