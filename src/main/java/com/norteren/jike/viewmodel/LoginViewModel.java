/*
 * Runs the server calls behind the login and account screens. Each action method builds a model,
 * wraps it with BaseRequestBody.structureRequest under an operation name, sends it through the
 * RetrofitClient API and publishes the outcome into its own MutableLiveData. A screen observes the
 * no-argument getter first and then calls the same-named action. Results arrive through
 * LiveData.postValue, so observers get them on the main thread, and only the last of several quick
 * posts is delivered. Every failure posts null before showing any message, so observers must read
 * null as "request failed".
 */
package com.norteren.jike.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.R;
import com.norteren.jike.api.BaseObserver;
import com.norteren.jike.api.BaseRequestBody;
import com.norteren.jike.api.RetrofitClient;
import com.norteren.jike.api.RxSchedulers;
import com.norteren.jike.bean.BindPhBean;
import com.norteren.jike.bean.LoginBean;
import com.norteren.jike.bean.RuleBean;
import com.norteren.jike.bean.UserBean;
import com.norteren.jike.custom.CommonDialog;
import com.norteren.jike.model.AgreeModel;
import com.norteren.jike.model.BindDeviceModel;
import com.norteren.jike.model.GetCodeModel;
import com.norteren.jike.model.LoginModel;
import com.norteren.jike.model.SettingPassModel;
import com.norteren.jike.model.UserLoginModel;
import com.norteren.jike.model.UserModel;
import com.norteren.jike.model.VerCodeModel;
import com.norteren.jike.model.WxBindPhoneModel;
import com.norteren.jike.model.WxLoginModel;
import com.norteren.jike.model.WxSmsModel;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;

import okhttp3.RequestBody;

public class LoginViewModel extends AndroidViewModel {

    /**
     * Filled by getCode(String): the server's string on success, null on failure.
     */
    private MutableLiveData<String> code = new MutableLiveData<>();

    /**
     * Filled by codeLogin(String, String, Context), not by a method named after this field. Read
     * it through the no-argument codeLogin().
     */
    private MutableLiveData<LoginBean> loginToken = new MutableLiveData<>();

    /**
     * Filled by getWxLogin(String, int, Context). It is kept apart from loginToken, so the two
     * login paths never overwrite each other's result.
     */
    private MutableLiveData<LoginBean> wxLogin = new MutableLiveData<>();

    private MutableLiveData<String> wxSms = new MutableLiveData<>();

    private MutableLiveData<BindPhBean> wxBindPhone = new MutableLiveData<>();

    private MutableLiveData<String> tokenCode = new MutableLiveData<>();

    private MutableLiveData<String> verCode = new MutableLiveData<>();

    private MutableLiveData<String> settingPass = new MutableLiveData<>();

    private MutableLiveData<LoginBean> userLogin = new MutableLiveData<>();

    private MutableLiveData<UserBean> userBean = new MutableLiveData<>();

    private MutableLiveData<RuleBean> agreeBean = new MutableLiveData<>();

    /**
     * Filled by getBindDevice. It holds the server's reply string, or null after a failure.
     */
    private MutableLiveData<String> bindDevice= new MutableLiveData<>();

    /**
     * Kept apart from verCode, so the token and no-token SMS requests can be observed separately.
     */
    private MutableLiveData<String> userPhoneSendmesgNotoken= new MutableLiveData<>();

    private MutableLiveData<String> userForgetPwd= new MutableLiveData<>();

    public LoginViewModel(Application application) {
        super(application);
    }

    /**
     * Returns the LiveData only and sends nothing. The overload that takes a phone number triggers
     * the request.
     */
    public MutableLiveData<String> getCode() {
        return code;
    }

    /**
     * Sends tel under SEND_SMS_MSG through the getCode endpoint. On success the returned string is
     * posted unchanged, and a repeated call posts into the same LiveData.
     */
    public void getCode(String tel) {
        GetCodeModel getCodeModel = new GetCodeModel(tel);
        BaseRequestBody<GetCodeModel> baseRequestBody = new BaseRequestBody<>();
        RequestBody body = baseRequestBody.structureRequest("SEND_SMS_MSG", getCodeModel);
        RetrofitClient.getInstance().getApi().getCode(body)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        code.postValue(data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // Null goes out before the toast, so a screen waiting on this LiveData
                        // learns of the failure even when the message is empty and no toast
                        // appears.
                        code.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    /**
     * Named like its action rather than like the field. With no arguments it only returns
     * loginToken and sends no request.
     */
    public MutableLiveData<LoginBean> codeLogin() {
        return loginToken;
    }

    /**
     * Phone-plus-code login under LOGIN_WITH_PHONE_AND_CODE. LoginModel gets tel, code and null as
     * its third value. getUserPhoneSendmesgNotoken fills the same model the other way round, with
     * null code and a version. The context is captured by the callback and used only to build the
     * dialog.
     */
    public void codeLogin(String tel, String code, Context context) {
        LoginModel loginModel = new LoginModel(tel, code, null);
        BaseRequestBody<LoginModel> baseRequestBody = new BaseRequestBody<>();
        RequestBody body = baseRequestBody.structureRequest("LOGIN_WITH_PHONE_AND_CODE", loginModel);
        RetrofitClient.getInstance().getApi().login(body)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean data) {
                        loginToken.postValue(data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // Posted before the error branch, so the dialog path also leaves observers
                        // holding null.
                        loginToken.postValue(null);
                        // An error containing "1220" opens a dialog instead of a toast. Only the
                        // text before the first "/" is shown and copied, so "abc/1220" shows and
                        // copies "abc". The dialog is built from the passed context, and is not
                        // shown when that context is an Activity already finishing or destroyed.
                        if (errorMsg.contains("1220")) {
                            if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
                                return;
                            }
                            // Both click callbacks dismiss the dialog. Only the negative one,
                            // labelled with R.string.copy_wx, first copies the text and toasts
                            // R.string.copying.
                            CommonDialog dialog = new CommonDialog(context);
                            dialog.setMessage("新用户注册请联络客服微信:\n" + errorMsg.substring(0,errorMsg.indexOf("/")))
                                    .setTitle("提示")
                                    .setNegtive(context.getString(R.string.copy_wx))
                                    .setSingle(true)
                                    .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                                        @Override
                                        public void onPositiveClick() {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onNegtiveClick() {
                                            // Recomputes the same substring as the message, so the
                                            // copied text always matches what the dialog shows.
                                            StringUtils.clipboard(errorMsg.substring(0,errorMsg.indexOf("/")));
                                            ToastUtils.show(context.getString(R.string.copying));
                                            dialog.dismiss();
                                        }
                                    }).show();
                        } else {
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<LoginBean> getWxLogin() {
        return wxLogin;
    }

    /**
     * openId and loginType go unchanged into WxLoginModel under WE_CHAT_LOGIN_TYPE through the
     * wxLogin endpoint. The result lands in wxLogin, not loginToken.
     */
    public void getWxLogin(String openId,int loginType,Context context) {
        WxLoginModel wxLoginModel = new WxLoginModel(openId, loginType);
        BaseRequestBody<WxLoginModel> baseRequestBody = new BaseRequestBody<>();
        RequestBody body = baseRequestBody.structureRequest("WE_CHAT_LOGIN_TYPE", wxLoginModel);
        RetrofitClient.getInstance().getApi().wxLogin(body)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean data) {
                        wxLogin.postValue(data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        wxLogin.postValue(null);
                        // Follows the same rule as codeLogin's "1220" branch: for "x/1220/y" the
                        // dialog shows and copies "x". The dialog is built straight from the
                        // captured context.
                        if (errorMsg.contains("1220")) {
                            CommonDialog dialog = new CommonDialog(context);
                            dialog.setMessage("新用户注册请联络客服微信:\n" + errorMsg.substring(0,errorMsg.indexOf("/")))
                                    .setTitle("提示")
                                    .setNegtive(context.getString(R.string.copy_wx))
                                    .setSingle(true)
                                    .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                                        @Override
                                        public void onPositiveClick() {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onNegtiveClick() {
                                            StringUtils.clipboard(errorMsg.substring(0,errorMsg.indexOf("/")));
                                            ToastUtils.show(context.getString(R.string.copying));
                                            dialog.dismiss();
                                        }
                                    }).show();
                        } else {
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<String> getWxSms() {
        return wxSms;
    }

    /**
     * Sends tel under WE_CHAT_SENDSMS_PHONE through the sendWxSms endpoint. The reply string is
     * posted unchanged.
     */
    public void getWxSms(String tel) {
        WxSmsModel wxSmsModel = new WxSmsModel(tel);
        BaseRequestBody<WxSmsModel> baseRequestBody = new BaseRequestBody<>();
        RequestBody body = baseRequestBody.structureRequest("WE_CHAT_SENDSMS_PHONE", wxSmsModel);
        RetrofitClient.getInstance().getApi().sendWxSms(body)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        wxSms.postValue(data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        wxSms.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<BindPhBean> getWxBindPhone() {
        return wxBindPhone;
    }

    /**
     * Sends tel and code, with the fixed 3 as the model's third value. It uses operation
     * WE_CHAT_LOGIN_TYPE, the same name getWxLogin uses, but the separate bindWxPhone endpoint,
     * and its reply is typed BindPhBean.
     */
    public void getWxBindPhone(String tel, String code) {
        WxBindPhoneModel wxBindPhoneModel = new WxBindPhoneModel(tel, code, 3);
        BaseRequestBody<WxBindPhoneModel> baseRequestBody = new BaseRequestBody<>();
        RequestBody body = baseRequestBody.structureRequest("WE_CHAT_LOGIN_TYPE", wxBindPhoneModel);
        RetrofitClient.getInstance().getApi().bindWxPhone(body)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<BindPhBean>() {
                    @Override
                    public void onSuccess(BindPhBean data) {
                        wxBindPhone.postValue(data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        wxBindPhone.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<String> getTokenCode() {
        return tokenCode;
    }

    /**
     * The request body is an empty UserModel. Only the operation WE_CHAT_SEND_SMS, the tokenCode
     * endpoint and the target LiveData set this apart from getUserBean.
     */
    public void getTokenCode(String token) {
        UserModel tokenCodeModel = new UserModel();
        BaseRequestBody<UserModel> baseRequestBody = new BaseRequestBody<>();
        RequestBody body = baseRequestBody.structureRequest("WE_CHAT_SEND_SMS", tokenCodeModel);
        RetrofitClient.getInstance().getApi().tokenCode(body)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        tokenCode.postValue(data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        tokenCode.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<String> getVerCode() {
        return verCode;
    }

    /**
     * Sends tel under USER_PHONE_SENDMESG. getUserPhoneSendmesgNotoken uses the _NOTOKEN operation
     * instead and also carries a version.
     */
    public void getVerCode(String tel) {
        VerCodeModel verCodeModel = new VerCodeModel(tel);
        BaseRequestBody<VerCodeModel> baseRequestBody = new BaseRequestBody<>();
        RequestBody body = baseRequestBody.structureRequest("USER_PHONE_SENDMESG", verCodeModel);
        RetrofitClient.getInstance().getApi().verCode(body)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        verCode.postValue(data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        verCode.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<String> getSettingPass() {
        return settingPass;
    }

    /**
     * Only the password goes into the body, under USER_LOGIN_PHONE_PWD; no phone number is sent
     * with it.
     */
    public void getSettingPass(String password) {
        SettingPassModel settingPassModel = new SettingPassModel(password);
        BaseRequestBody<SettingPassModel> baseRequestBody = new BaseRequestBody<>();
        RequestBody body = baseRequestBody.structureRequest("USER_LOGIN_PHONE_PWD", settingPassModel);
        RetrofitClient.getInstance().getApi().settingPass(body)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        settingPass.postValue(data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        settingPass.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<LoginBean> getUserLogin() {
        return userLogin;
    }

    /**
     * Password login under USER_PHONE_LOGIN. getUserForgetPwd builds the same UserLoginModel(tel,
     * pwd) and differs only in operation name, endpoint and target LiveData.
     */
    public void getUserLogin(String tel, String pwd) {
        UserLoginModel userLoginModel = new UserLoginModel(tel, pwd);
        BaseRequestBody<UserLoginModel> baseRequestBody = new BaseRequestBody<>();
        RequestBody body = baseRequestBody.structureRequest("USER_PHONE_LOGIN", userLoginModel);
        RetrofitClient.getInstance().getApi().userLogin(body)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean data) {
                        userLogin.postValue(data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        userLogin.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<UserBean> getUserBean() {
        return userBean;
    }

    /**
     * Requests user info under USER_GET_INFO_APP with an empty UserModel body. The reply is parsed
     * as UserBean.
     */
    public void getUserBean(String token) {
        UserModel userModel = new UserModel();
        BaseRequestBody<UserModel> baseRequestBody = new BaseRequestBody<>();
        RequestBody body = baseRequestBody.structureRequest("USER_GET_INFO_APP", userModel);
        RetrofitClient.getInstance().getApi().userBean(body)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<UserBean>() {
                    @Override
                    public void onSuccess(UserBean data) {
                        userBean.postValue(data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        userBean.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<RuleBean> getAgreeBean() {
        return agreeBean;
    }

    /**
     * item is the only value placed in AgreeModel. It is sent under DIC_SELECT_DATA, and the reply
     * is parsed as RuleBean.
     */
    public void getAgreeBean(String item) {
        AgreeModel agreeModel = new AgreeModel(item);
        BaseRequestBody<AgreeModel> baseRequestBody = new BaseRequestBody<>();
        RequestBody body = baseRequestBody.structureRequest("DIC_SELECT_DATA", agreeModel);
        RetrofitClient.getInstance().getApi().getAgree(body)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<RuleBean>() {
                    @Override
                    public void onSuccess(RuleBean data) {
                        agreeBean.postValue(data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        agreeBean.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<String> getBindDevice() {
        return bindDevice;
    }

    public void getBindDevice(String version) {
        // The body holds the fixed platform "android" and the value SpUtils has under DEVICE_ID.
        // That key must have been saved earlier for a real device ID to be sent.
        BindDeviceModel bindDeviceModel = new BindDeviceModel("android", SpUtils.getInstance().decodeString("DEVICE_ID"));
        BaseRequestBody<BindDeviceModel> baseRequestBody = new BaseRequestBody<>();
        RequestBody body = baseRequestBody.structureRequest("APP_USER_UPDATE_DEVICE", bindDeviceModel);
        RetrofitClient.getInstance().getApi().bindDevice(body)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        bindDevice.postValue(data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        bindDevice.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<String> getUserPhoneSendmesgNotoken() {
        return userPhoneSendmesgNotoken;
    }

    /**
     * Reuses LoginModel with null code and the given version. Here body is the model and b is the
     * encoded request.
     */
    public void getUserPhoneSendmesgNotoken(String tel, String version) {
        LoginModel body = new LoginModel(tel, null, version);
        BaseRequestBody<LoginModel> baseRequestBody = new BaseRequestBody<>();
        RequestBody b = baseRequestBody.structureRequest("USER_PHONE_SENDMESG_NOTOKEN", body);
        RetrofitClient.getInstance().getApi().userPhoneSendmesgNotoken(b)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        userPhoneSendmesgNotoken.postValue(data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        userPhoneSendmesgNotoken.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<String> getUserForgetPwd() {
        return userForgetPwd;
    }

    /**
     * Sends the new password with the phone number under USER_FORGET_PWD. The server's reply
     * string goes into userForgetPwd.
     */
    public void getUserForgetPwd(String tel, String pwd) {
        UserLoginModel userLoginModel = new UserLoginModel(tel, pwd);
        BaseRequestBody<UserLoginModel> baseRequestBody = new BaseRequestBody<>();
        RequestBody body = baseRequestBody.structureRequest("USER_FORGET_PWD", userLoginModel);
        RetrofitClient.getInstance().getApi().userForgetPwd(body)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        userForgetPwd.postValue(data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        userForgetPwd.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
    }
}
