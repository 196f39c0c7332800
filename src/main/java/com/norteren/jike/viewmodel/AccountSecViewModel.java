/*
 * Holds the account-security requests: bind and unbind WeChat, and get a signature for, bind and
 * unbind Alipay. Each operation has a LiveData and a method of the same name. The method builds a
 * body with BaseRequestBody.structureRequest from an operation key and a model, then sends it
 * through the shared Retrofit API. The result string is posted to that operation's LiveData on
 * success and null on failure, so observers must treat null as failure. A non-empty failure
 * message is also shown as a toast.
 */
package com.norteren.jike.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.api.BaseObserver;
import com.norteren.jike.api.BaseRequestBody;
import com.norteren.jike.api.RetrofitClient;
import com.norteren.jike.api.RxSchedulers;
import com.norteren.jike.model.BindWxModel;
import com.norteren.jike.model.BindZfbModel;
import com.norteren.jike.model.UserModel;
import com.norteren.jike.utils.StringUtils;

import okhttp3.RequestBody;

/**
 * 账号与安全：微信绑定/解绑，支付宝签名、绑定、解绑。Every failure posts null.
 */
public class AccountSecViewModel extends AndroidViewModel {

    public AccountSecViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Because postValue is used, only the last of several results posted before the main thread
     * runs is delivered to observers.
     */
    private MutableLiveData<String> bindWx = new MutableLiveData<>();//绑定微信

    public MutableLiveData<String> getBindWx() {
        return bindWx;
    }

    /**
     * Same request as RechargeViewModel.getBindWx: the code in a BindWxModel with wxType 1.
     */
    public void getBindWx(String code) {
        BindWxModel bindWxModel = new BindWxModel(code, 1);
        BaseRequestBody baseRequestBody = new BaseRequestBody();
        RequestBody body = baseRequestBody.structureRequest("WE_CHAT_LOGIN_TYPE", bindWxModel);
        RetrofitClient.getInstance().getApi().bindWx(body)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        bindWx.postValue(result);
                    }

                    @Override
                    public void onFailure(String msg) {
                        bindWx.postValue(null);
                        // An empty or null message posts null without a toast, so the observer
                        // alone must react to the failure.
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    private MutableLiveData<String> unBind = new MutableLiveData<>();//解绑微信

    public MutableLiveData<String> getUnBind() {
        return unBind;
    }

    /**
     * Same operation as the binding, WE_CHAT_LOGIN_TYPE; wxType 2 asks for the unbinding
     * (0 login, 1 bind, 3 bind phone).
     */
    public void getUnBind(String code) {
        BindWxModel bindWxModel = new BindWxModel(code, 2);
        BaseRequestBody baseRequestBody = new BaseRequestBody();
        RequestBody body = baseRequestBody.structureRequest("WE_CHAT_LOGIN_TYPE", bindWxModel);
        RetrofitClient.getInstance().getApi().bindWx(body)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        unBind.postValue(result);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Null tells the observer that unbinding failed, and the toast shows the
                        // server message when there is one.
                        unBind.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    /**
     * Receives the signature string returned by the ALI_PAY_GETSIGN request, or null on failure.
     */
    private MutableLiveData<String> zfbSign = new MutableLiveData<>();

    public MutableLiveData<String> getZfbSign() {
        return zfbSign;
    }

    /**
     * The request body is built from a new UserModel alone, as in RechargeViewModel.
     */
    public void getZfbSign(String userId) {
        UserModel userModel = new UserModel();
        BaseRequestBody baseRequestBody = new BaseRequestBody();
        RequestBody body = baseRequestBody.structureRequest("ALI_PAY_GETSIGN", userModel);
        // The call goes to the getAliSign endpoint; the result string is posted unchanged to
        // zfbSign.
        RetrofitClient.getInstance().getApi().getAliSign(body)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        zfbSign.postValue(result);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failed signature request posts null, which its observer should read as
                        // the signature not being available.
                        zfbSign.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    private MutableLiveData<String> bindZfb = new MutableLiveData<>();//绑定支付宝

    public MutableLiveData<String> getBindZfb() {
        return bindZfb;
    }

    /**
     * Wraps the code in a BindZfbModel and sends it under the operation key ALI_PAY_BIND.
     */
    public void getBindZfb(String code) {
        BindZfbModel bindZfbModel = new BindZfbModel(code);
        BaseRequestBody baseRequestBody = new BaseRequestBody();
        RequestBody body = baseRequestBody.structureRequest("ALI_PAY_BIND", bindZfbModel);
        RetrofitClient.getInstance().getApi().bindZfb(body)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        bindZfb.postValue(result);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Null tells the observer that the Alipay bind failed; a non-empty server
                        // message is also shown as a toast.
                        bindZfb.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    private MutableLiveData<String> unBindZfb = new MutableLiveData<>();//解绑支付宝

    public MutableLiveData<String> getUnBindZfb() {
        return unBindZfb;
    }

    /**
     * Sends a new UserModel under ALI_PAY_REMOVE_BIND through the unBindZfb endpoint.
     */
    public void getUnBindZfb(String userId) {
        UserModel userModel = new UserModel();
        BaseRequestBody baseRequestBody = new BaseRequestBody();
        RequestBody body = baseRequestBody.structureRequest("ALI_PAY_REMOVE_BIND", userModel);
        RetrofitClient.getInstance().getApi().unBindZfb(body)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        unBindZfb.postValue(result);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // As with every operation here, failure posts null and a non-empty message
                        // is shown as a toast.
                        unBindZfb.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }
}
