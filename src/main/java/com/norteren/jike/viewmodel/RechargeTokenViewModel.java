/*
 * Drives token recharge and account binding: each operation pairs a LiveData holder with a method
 * that builds a request through BaseRequestBody.structureRequest, sends it on the shared Retrofit
 * API and posts the answer into that holder. The operations cover the recharge option list, orders
 * on two payment routes, status queries by store order or by hwc, a signing string, binding from
 * an auth code, paying from balance and orders from a uuid. Success posts the server value, and
 * failure posts null with a toast for a non-empty code.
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
import com.norteren.jike.bean.NewPayBean;
import com.norteren.jike.bean.OrderIdBean;
import com.norteren.jike.bean.RechargeTokenBean;
import com.norteren.jike.model.BindZfbModel;
import com.norteren.jike.model.RechargeModel;
import com.norteren.jike.model.UserModel;
import com.norteren.jike.model.WxTokenModel;
import com.norteren.jike.utils.StringUtils;

import okhttp3.RequestBody;

public class RechargeTokenViewModel extends AndroidViewModel {
    /**
     * Recharge option list; its getter is getRechargeTokenRecords while the fetch is
     * getRechargeTokenRecord, the only pair here whose names differ.
     */
    private MutableLiveData<RechargeTokenBean> rechargeTokenBean;

    public MutableLiveData<RechargeTokenBean> getRechargeTokenRecords() {
        return rechargeTokenBean;
    }

    public void getRechargeTokenRecord() {
        // The request carries a UserModel built with no arguments, so only the action name
        // CONFIG_DAIBI_APPSELECT sets it apart from the signing request.
        UserModel userModel = new UserModel();
        RequestBody userBody = new BaseRequestBody().structureRequest("CONFIG_DAIBI_APPSELECT", userModel);
        // postValue hands the value to the main thread, so several posts made before it runs
        // deliver only the latest one to observers.
        RetrofitClient.getInstance().getApi().rechargeTokenList(userBody)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<RechargeTokenBean>() {
                    @Override
                    public void onSuccess(RechargeTokenBean rechargeTokenBean) {
                        RechargeTokenViewModel.this.rechargeTokenBean.postValue(rechargeTokenBean);
                    }

                    @Override
                    public void onFailure(String code) {
                        RechargeTokenViewModel.this.rechargeTokenBean.postValue(null);
                        if (!code.isEmpty()) {
                            ToastUtils.show(code);
                        }
                    }
                });
    }

    /**
     * Order created on the DAIBI_PAYROUTE_WX route. It shares the OrderIdBean type with
     * zfbOrderBean and newOrder but is a separate holder, so the three never overwrite each other.
     */
    private MutableLiveData<OrderIdBean> wxOrderBean;

    public MutableLiveData<OrderIdBean> getWxTokenOrderBean() {
        return wxOrderBean;
    }

    /**
     * A second call while one is pending sends another request, and whichever answer arrives last
     * is the value observers keep.
     */
    public void getWxTokenOrderBean(String userId) {
        WxTokenModel wxTokenModel = new WxTokenModel(userId);
        RequestBody wxOrderBody = new BaseRequestBody().structureRequest("DAIBI_PAYROUTE_WX", wxTokenModel);
        RetrofitClient.getInstance().getApi().wxTokenOrder(wxOrderBody)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<OrderIdBean>() {
                    @Override
                    public void onSuccess(OrderIdBean orderIdBean) {
                        RechargeTokenViewModel.this.wxOrderBean.postValue(orderIdBean);
                    }

                    @Override
                    public void onFailure(String code) {
                        // Null is posted before the toast check, so an observer sees the failure
                        // even when the code is empty and no toast appears.
                        RechargeTokenViewModel.this.wxOrderBean.postValue(null);
                        if (!StringUtils.isEmpty(code)) {
                            ToastUtils.show(code);
                        }
                    }
                });
    }

    /**
     * Answer of the status query keyed by a store order, posted as the raw string the server
     * returned.
     */
    private MutableLiveData<String> wxSearch;

    public MutableLiveData<String> getWxTokenSearch() {
        return wxSearch;
    }

    public void getWxTokenSearch(String storeOrder) {
        RechargeModel rechargeModel = new RechargeModel(storeOrder);
        // RechargeModel wraps only the store order; the same model type carries the hwc value in
        // getAliSearchNew and getWxSearchNew.
        RequestBody wxSearchBody = new BaseRequestBody().structureRequest("USER_DAIBI_RECHARGE_WECHAT", rechargeModel);
        RetrofitClient.getInstance().getApi().wxTokenSearch(wxSearchBody)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        RechargeTokenViewModel.this.wxSearch.postValue(result);
                    }

                    @Override
                    public void onFailure(String code) {
                        RechargeTokenViewModel.this.wxSearch.postValue(null);
                        if (!StringUtils.isEmpty(code)) {
                            ToastUtils.show(code);
                        }
                    }
                });
    }

    /**
     * Signing string returned by the server, or null if fetching it failed.
     */
    private MutableLiveData<String> zfbSign;

    public MutableLiveData<String> getZfbSign() {
        return zfbSign;
    }

    public void getZfbSign(String userInfo) {
        UserModel userModel = new UserModel();
        RequestBody userBody = new BaseRequestBody().structureRequest("ALI_PAY_GETSIGN", userModel);
        RetrofitClient.getInstance().getApi().getAliSign(userBody)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        RechargeTokenViewModel.this.zfbSign.postValue(s);
                    }

                    @Override
                    public void onFailure(String code) {
                        RechargeTokenViewModel.this.zfbSign.postValue(null);
                        if (!StringUtils.isEmpty(code)) {
                            ToastUtils.show(code);
                        }
                    }
                });
    }

    /**
     * Server answer to the bind request, or null after a failed bind.
     */
    private MutableLiveData<String> bindZfb;

    public MutableLiveData<String> getBindZfb() {
        return bindZfb;
    }

    public void getBindZfb(String auth_code) {
        // The auth_code passed in is wrapped in BindZfbModel and sent under ALI_PAY_BIND.
        BindZfbModel bindZfbModel = new BindZfbModel(auth_code);
        RequestBody bindZfbBody = new BaseRequestBody().structureRequest("ALI_PAY_BIND", bindZfbModel);
        RetrofitClient.getInstance().getApi().bindZfb(bindZfbBody)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        RechargeTokenViewModel.this.bindZfb.postValue(result);
                    }

                    @Override
                    public void onFailure(String code) {
                        RechargeTokenViewModel.this.bindZfb.postValue(null);
                        if (!StringUtils.isEmpty(code)) {
                            ToastUtils.show(code);
                        }
                    }
                });
    }

    /**
     * Order created on the DAIBI_PAYROUTE_ALI route.
     */
    private MutableLiveData<OrderIdBean> zfbOrderBean;

    public MutableLiveData<OrderIdBean> getZfbTokenOrderBean() {
        return zfbOrderBean;
    }

    public void getZfbTokenOrderBean(String userId) {
        // Reuses WxTokenModel with the user id and differs from getWxTokenOrderBean only in the
        // action DAIBI_PAYROUTE_ALI and the API method called.
        WxTokenModel zfbTokenModel = new WxTokenModel(userId);
        RequestBody zfbOrderBody = new BaseRequestBody().structureRequest("DAIBI_PAYROUTE_ALI", zfbTokenModel);
        RetrofitClient.getInstance().getApi().zfbTokenOrder(zfbOrderBody)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<OrderIdBean>() {
                    @Override
                    public void onSuccess(OrderIdBean orderIdBean) {
                        RechargeTokenViewModel.this.zfbOrderBean.postValue(orderIdBean);
                    }

                    @Override
                    public void onFailure(String code) {
                        RechargeTokenViewModel.this.zfbOrderBean.postValue(null);
                        if (!StringUtils.isEmpty(code)) {
                            ToastUtils.show(code);
                        }
                    }
                });
    }

    /**
     * Answer of the status query by store order under USER_DAIBI_RECHARGE_ALIPAY.
     */
    private MutableLiveData<String> zfbSearch;

    public MutableLiveData<String> getZfbTokenSearch() {
        return zfbSearch;
    }

    public void getZfbTokenSearch(String storeOrder) {
        RechargeModel rechargeModel = new RechargeModel(storeOrder);
        RequestBody zfbSearchBody = new BaseRequestBody().structureRequest("USER_DAIBI_RECHARGE_ALIPAY", rechargeModel);
        RetrofitClient.getInstance().getApi().zfbTokenSearch(zfbSearchBody)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        RechargeTokenViewModel.this.zfbSearch.postValue(result);
                    }

                    @Override
                    public void onFailure(String code) {
                        RechargeTokenViewModel.this.zfbSearch.postValue(null);
                        if (!StringUtils.isEmpty(code)) {
                            ToastUtils.show(code);
                        }
                    }
                });

    }

    /**
     * Answer of paying from balance; despite the Bean suffix, it holds a plain string.
     */
    private MutableLiveData<String> balanceRechargeBean;

    public MutableLiveData<String> getBalanceRechargeRecord() {
        return balanceRechargeBean;
    }

    public void getBalanceRechargeRecord(String userId) {
        WxTokenModel wxTokenModel = new WxTokenModel(userId);
        // Reuses WxTokenModel to send the user id under USER_DAIBI_RECHARGE_BALANCE.
        RequestBody balanceRechargeBody = new BaseRequestBody().structureRequest("USER_DAIBI_RECHARGE_BALANCE", wxTokenModel);
        RetrofitClient.getInstance().getApi().balanceToken(balanceRechargeBody)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        RechargeTokenViewModel.this.balanceRechargeBean.postValue(result);
                    }

                    @Override
                    public void onFailure(String code) {
                        RechargeTokenViewModel.this.balanceRechargeBean.postValue(null);
                        if (!code.isEmpty()) {
                            ToastUtils.show(code);
                        }
                    }
                });
    }

    /**
     * Order created from a uuid; the humanId passed to getNewOrder decides which payment action
     * produced it.
     */
    private MutableLiveData<OrderIdBean> newOrder;

    public MutableLiveData<OrderIdBean> getNewOrder() {
        return newOrder;
    }

    public void getNewOrder(String uuid, int humanId) {
        // The uuid is wrapped in a NewPayBean, which serves here as the request model.
        NewPayBean newPayBean = new NewPayBean(uuid);
        // Only humanId 1 selects RANDOMUUID_PAYINFO2; any other value, such as 0, 2 or -1, selects
        // RANDOMUUID_ALIPAYINFO2. Both go through the same getUuid API method and land in
        // newOrder.
        RequestBody body = new BaseRequestBody().structureRequest(humanId == 1 ? "RANDOMUUID_PAYINFO2" : "RANDOMUUID_ALIPAYINFO2", newPayBean);
        RetrofitClient.getInstance().getApi().getUuid(body)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<OrderIdBean>() {
                    @Override
                    public void onSuccess(OrderIdBean orderIdBean) {
                        RechargeTokenViewModel.this.newOrder.postValue(orderIdBean);
                    }

                    @Override
                    public void onFailure(String code) {
                        RechargeTokenViewModel.this.newOrder.postValue(null);
                        if (!StringUtils.isEmpty(code)) {
                            ToastUtils.show(code);
                        }
                    }
                });
    }

    /**
     * Status answer for a query by hwc under USER_DAIBI_RECHARGE_ALIPAY_BYHWC, kept apart from
     * zfbSearch, which queries by store order.
     */
    private MutableLiveData<String> aliSearchNew;

    public MutableLiveData<String> getAliSearchNew() {
        return aliSearchNew;
    }

    public void getAliSearchNew(String hwc) {
        // hwc goes into RechargeModel the same way a store order does in getZfbTokenSearch.
        RechargeModel rechargeModel = new RechargeModel(hwc);
        RequestBody body = new BaseRequestBody().structureRequest("USER_DAIBI_RECHARGE_ALIPAY_BYHWC", rechargeModel);
        RetrofitClient.getInstance().getApi().getAliCx(body)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        RechargeTokenViewModel.this.aliSearchNew.postValue(result);
                    }

                    @Override
                    public void onFailure(String code) {
                        RechargeTokenViewModel.this.aliSearchNew.postValue(null);
                        if (!StringUtils.isEmpty(code)) {
                            ToastUtils.show(code);
                        }
                    }
                });
    }

    /**
     * Counterpart of aliSearchNew for the USER_DAIBI_RECHARGE_WECHAT_BYHWC action and the getWxCx
     * API method.
     */
    private MutableLiveData<String> wxSearchNew;

    public MutableLiveData<String> getWxSearchNew() {
        return wxSearchNew;
    }

    public void getWxSearchNew(String hwc) {
        RechargeModel rechargeModel = new RechargeModel(hwc);
        RequestBody body = new BaseRequestBody().structureRequest("USER_DAIBI_RECHARGE_WECHAT_BYHWC", rechargeModel);
        RetrofitClient.getInstance().getApi().getWxCx(body)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        RechargeTokenViewModel.this.wxSearchNew.postValue(result);
                    }

                    @Override
                    public void onFailure(String code) {
                        RechargeTokenViewModel.this.wxSearchNew.postValue(null);
                        if (!StringUtils.isEmpty(code)) {
                            ToastUtils.show(code);
                        }
                    }
                });
    }

    /**
     * All eleven holders must be created here and are never reassigned. A fetch whose holder
     * stayed null would throw a NullPointerException in its callback when it posts.
     */
    public RechargeTokenViewModel(@NonNull Application application) {
        super(application);
        rechargeTokenBean = new MutableLiveData<>();
        wxOrderBean = new MutableLiveData<>();
        wxSearch = new MutableLiveData<>();
        zfbSign = new MutableLiveData<>();
        bindZfb = new MutableLiveData<>();
        zfbOrderBean = new MutableLiveData<>();
        zfbSearch = new MutableLiveData<>();
        balanceRechargeBean = new MutableLiveData<>();
        newOrder = new MutableLiveData<>();
        aliSearchNew = new MutableLiveData<>();
        wxSearchNew = new MutableLiveData<>();
    }
}
