/*
 * Receives callbacks from the WeChat open SDK: onCreate builds an API object and hands it the
 * launching intent, which leads to onResp with the result. A denied or cancelled result shows a
 * toast, while a successful one passes its authorization code to the PayListenerUtils singleton.
 * The activity finishes after every response.
 */
package com.norteren.jike.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.utils.PayListenerUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI iwxapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false argument turns off the SDK's signature check.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // The SDK reads the intent and calls onReq or onResp on this handler.
        iwxapi.handleIntent(getIntent(), this);

    }

    @Override
    public void onReq(BaseReq baseResp) {
    }

    @Override
    public void onResp(BaseResp baseResp) {

        // Error codes not listed here get no toast and only reach the final finish.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                ToastUtils.show("用户拒绝");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtils.show("用户取消");
                break;
            case BaseResp.ErrCode.ERR_OK:
                finish();
                String code = ((SendAuth.Resp) baseResp).code;
                // The authorization code is passed on as the success value.
                PayListenerUtils.getInstance(WXEntryActivity.this).addSuccess(code);
                break;
        }
        finish();
    }
}
