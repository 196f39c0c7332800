/*
 * Turns each server reply wrapped in BaseResponse into one callback for the caller: onSuccess with
 * the payload, or onFailure with a message. A status of "200" is split on the body's success flag.
 * Any other status first runs a side effect chosen by a switch, such as clearing the stored token
 * and opening login, calling refreshToken, or opening the phone-binding or real-name screen. A
 * separate if-chain after the switch then picks the failure text. refreshToken calls the backend
 * directly through OkGo and stores the new tokens. A subclass supplies the two abstract callbacks
 * and may wrap a call in showLoading and hideLoading.
 */
package com.norteren.jike.api;

import com.norteren.jike.R;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.MainActivity;
import com.norteren.jike.app.AppManager;
import com.norteren.jike.app.MyApplication;
import com.norteren.jike.base.BaseResponse;
import com.norteren.jike.bean.TokenBean;
import com.norteren.jike.custom.CommonDialog;
import com.norteren.jike.model.TokenModel;
import com.norteren.jike.utils.CustomClipLoading;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.utils.TaskUtil;
import com.norteren.jike.view.login.LoginActivity;
import com.norteren.jike.view.mine.setting.BindingPhoneActivity;
import com.norteren.jike.view.mine.setting.RealActivity;
import com.norteren.jike.view.mqtt.MqttTestActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {

    private static final String TAG = "BaseObserver";
    /**
     * Each branch that launches a screen reuses this one field, including the refresh callback,
     * and reads it only right after building it.
     */
    private Intent intent;
    /**
     * Built on the first showLoading and set back to null by hideLoading, so a show that follows a
     * hide creates a new dialog.
     */
    private CustomClipLoading mCustomClipLoading;
    private CommonDialog commonDialog;

    @Override
    public void onSubscribe(Disposable d) {
        Log.e(TAG, "onSubscribe: ");
    }

    @Override
    public void onNext(BaseResponse<T> tBaseResponse) {
        // A "200" status alone is not success: the body's success flag chooses between onSuccess
        // with the data and onFailure with the server message.
        if ("200".equals(tBaseResponse.getStatus())) {
            if (tBaseResponse.isSuccess()) {
                onSuccess(tBaseResponse.getData());
            } else {
                onFailure(tBaseResponse.getMsg());
            }
        } else {
            // This switch performs only side effects; the onFailure call for every non-200 status
            // comes from the if-chain below it.
            switch (tBaseResponse.getStatus()) {
                case "401":
                case "403":
                case "1403":
                    if (!TaskUtil.isForeground(MyApplication.getContext(), "com.norteren.jike.view.login.LoginActivity")) {
                        // The token is removed before login starts. Later 401, 403 or 1403 replies
                        // in the same burst then find it empty and do not open the login screen
                        // again.
                        if (!StringUtils.isEmpty(SpUtils.getInstance().decodeString("TOKEN"))) {
                            SpUtils.removeValueForKey("TOKEN");
                            intent = new Intent(MyApplication.getContext(), LoginActivity.class);
                            // The activity is started from the application context rather than
                            // from an activity, which is why FLAG_ACTIVITY_NEW_TASK is needed.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            MyApplication.getContext().startActivity(intent);
                        }
                    }
                    break;
                case "402":
                    // 两次刷新 token 之间至少间隔两分钟
                    if (StringUtils.isEmpty("" + SpUtils.getInstance().decodeLong("REFRESH_TOKEN_TIME"))) {
                        SpUtils.getInstance().encode("REFRESH_TOKEN_TIME", System.currentTimeMillis());
                        refreshToken();
                        Log.e("refresh_token---------------", System.currentTimeMillis() + "");
                    } else {
                        // Milliseconds are integer-divided to whole seconds before the comparison.
                        // A gap of 120,999 ms gives 120 and is skipped, while 121,000 ms gives 121
                        // and refreshes. The timestamp is saved before the request, so any 402
                        // that arrives during the refresh is throttled.
                        if (((System.currentTimeMillis() - SpUtils.getInstance().decodeLong("REFRESH_TOKEN_TIME")) / 1000) > 120) {
                            SpUtils.getInstance().encode("REFRESH_TOKEN_TIME", System.currentTimeMillis());
                            refreshToken();
                            Log.e("refresh_token---------------", System.currentTimeMillis() + "");
                        }
                    }
                    break;
                case "400":
                    break;
                case "666":
                    if (!TaskUtil.isForeground(MyApplication.getContext(), "com.norteren.jike.view.mqtt.MqttTestActivity")) {
                        intent = new Intent(MyApplication.getContext(), MqttTestActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MyApplication.getContext().startActivity(intent);
                    }
                    break;
                case "1401":
                    intent = new Intent(MyApplication.getContext(), BindingPhoneActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.getContext().startActivity(intent);
                    break;
                case "1405":
                    intent = new Intent(MyApplication.getContext(), RealActivity.class);
                    intent.putExtra("type", "0");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.getContext().startActivity(intent);
                    break;
                default:
                    break;
            }
            // Traced cases: 1403 redirects to login and passes the server message on. 401, 403,
            // 402 and 1405 pass an empty string. 1401 and 666 open their screens and then fall to
            // the generic network message.
            if (tBaseResponse.getStatus().equals("1403")
                    || tBaseResponse.getStatus().equals("1406")
                    || tBaseResponse.getStatus().equals("1407")
                    || tBaseResponse.getStatus().equals("400")
            ) {
                onFailure(tBaseResponse.getMsg());
            } else if (tBaseResponse.getStatus().equals("402")
                    || tBaseResponse.getStatus().equals("403")
                    || tBaseResponse.getStatus().equals("401")
                    || tBaseResponse.getStatus().equals("1405")
            ) {
                onFailure("");
            } else if (tBaseResponse.getStatus().equals("1404")) {
                onFailure("请进行人脸核验");
            } else if (tBaseResponse.getStatus().equals("1220")) {
                // The status is appended after a slash, so a message "X" becomes "X/1220" in the
                // text given to onFailure.
                onFailure(tBaseResponse.getMsg() + "/" + "1220");
            } else {
                onFailure("网络状态不佳");
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Any transport or parsing error ends in the same generic text as an unknown status, and
        // the throwable is not passed on.
        onFailure("网络状态不佳");
    }


    @Override
    public void onComplete() {
        Log.e(TAG, "onComplete: ");
    }

    public abstract void onSuccess(T data);

    public abstract void onFailure(String msg);

    /**
     * Sends the stored refresh token and the current access token under the REFRESH_TOKEN
     * operation, with the current token as the Bearer header. Its result is handled only inside
     * the callback and never reaches this observer's onSuccess or onFailure.
     */
    private void refreshToken() {
        TokenModel tokenModel = new TokenModel(SpUtils.getInstance().decodeString("REFRESH_TOKEN"), SpUtils.getInstance().decodeString("TOKEN"));
        BaseRequestBody<TokenModel> body = new BaseRequestBody<>();
        RequestBody request = body.structureRequest("REFRESH_TOKEN", tokenModel);

        OkGo.<String>post(MyApplication.getContext().getString(R.string.api_base_url))
                .tag(MyApplication.getContext())
                .headers("Authorization", "Bearer " + SpUtils.getInstance().decodeString("TOKEN"))
                .upRequestBody(request)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        TokenBean tokenBean = new Gson().fromJson(response.body(), TokenBean.class);
                        // On 200 both tokens are replaced and every activity is finished before
                        // MainActivity starts. On 400 the server message is only shown. Any other
                        // status drops both tokens and opens login, unless login is already in
                        // front.
                        if (tokenBean.getStatus() == 200) {
                            SpUtils.getInstance().encode("TOKEN", tokenBean.getData().getData().getToken());
                            SpUtils.getInstance().encode("REFRESH_TOKEN", tokenBean.getData().getData().getRefreshToken());
                            intent = new Intent(MyApplication.getContext(), MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            AppManager.getAppManager().finishAllActivity();
                            MyApplication.getContext().startActivity(intent);
                        } else if (tokenBean.getStatus() == 400) {
                            ToastUtils.show(tokenBean.getMsg());
                        } else {
                            if (!TaskUtil.isForeground(MyApplication.getContext(), "com.norteren.jike.view.login.LoginActivity")) {
                                SpUtils.removeValueForKey("TOKEN");
                                SpUtils.removeValueForKey("REFRESH_TOKEN");
                                intent = new Intent(MyApplication.getContext(), LoginActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                MyApplication.getContext().startActivity(intent);
                                AppManager.getAppManager().finishAllActivity();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtils.show("网络状态不佳");
                    }
                });

    }

    /**
     * If a dialog already exists it is shown again rather than a second one being created.
     */
    public void showLoading() {
        if (mCustomClipLoading == null) {
            mCustomClipLoading = new CustomClipLoading(MyApplication.getContext());
            mCustomClipLoading.setOnOutSide(false);
        }
        mCustomClipLoading.show();
    }

    /**
     * Does nothing when showLoading was never called or the dialog was already hidden.
     */
    public void hideLoading() {
        if (mCustomClipLoading != null) {
            mCustomClipLoading.dismiss();
            mCustomClipLoading = null;
        }
    }
}
