/*
 * Holds one MutableLiveData per payment or account call (WeChat and Alipay preorders, recharge
 * queries, withdrawals, account binding, Alipay signing and order-number creation) and pairs each
 * with a same-named overload that fires the request. Every request method wraps its argument in a
 * model object and turns it into an okhttp RequestBody through BaseRequestBody.structureRequest,
 * with a string code naming the server operation. It then calls the matching Retrofit API method,
 * composed with RxSchedulers.Obs_io_main(). Results reach the UI only through postValue, so a
 * screen observes the getter's LiveData and then calls the overload. Most failure handlers post
 * null and toast any non-empty message, but getWithDrawal and getWithZfb post the message instead.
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
import com.norteren.jike.bean.WxOrderBean;
import com.norteren.jike.bean.ZfbOrderBean;
import com.norteren.jike.model.BindWxModel;
import com.norteren.jike.model.BindZfbModel;
import com.norteren.jike.model.RechargeModel;
import com.norteren.jike.model.UserModel;
import com.norteren.jike.model.WxOrderModel;
import com.norteren.jike.utils.StringUtils;

import okhttp3.RequestBody;

/**
 * Each LiveData field is created once with the ViewModel. A value posted by one request stays
 * visible to later observers until the next request on the same field replaces it.
 */
public class RechargeViewModel extends AndroidViewModel {
    /**
     * Observers receive null after a failed request, so this value must be null-checked before
     * use.
     */
    private MutableLiveData<WxOrderBean> wxOrderBean=new MutableLiveData<>();//微信充值必要预订单数据

    /**
     * The getter and the overload below share a name: the no-argument form returns the LiveData,
     * and the String form sends the request.
     */
    public MutableLiveData<WxOrderBean> getWxOrderBean() {
        return wxOrderBean;
    }

    /**
     * Sends the order number as a WxOrderModel under code WECHAT_PAY_PREORDER2. The reply arrives
     * asynchronously, so this returns before wxOrderBean changes.
     */
    public void getWxOrderBean(String orderSn){
        WxOrderModel wxOrderModel=new WxOrderModel(orderSn);
        BaseRequestBody baseRequestBody=new BaseRequestBody();
        RequestBody body=baseRequestBody.structureRequest("WECHAT_PAY_PREORDER2",wxOrderModel);
        RetrofitClient.getInstance().getApi().wxOrder(body)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<WxOrderBean>() {
                    @Override
                    public void onSuccess(WxOrderBean result) {
                        // postValue can be called from any thread, and LiveData delivers the value
                        // on the main thread. If several posts land before that runs, only the
                        // last one is dispatched.
                        wxOrderBean.postValue(result);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Posting null makes the failure visible to observers and replaces any
                        // preorder left from an earlier call.
                        wxOrderBean.postValue(null);
                        // Null or empty messages are not toasted, so a failure can pass with only
                        // the null post.
                        if(!StringUtils.isEmpty(msg)){
                            ToastUtils.show(msg);}

                    }
                });
    }
    private MutableLiveData<String> wxSearch=new MutableLiveData<>();//微信订单查询

    public MutableLiveData<String> getWxSearch() {
        return wxSearch;
    }

    /**
     * Sends orderTime in a RechargeModel under WECHAT_PAY_RECHARGE and posts the raw String reply.
     */
    public void getWxSearch(String orderTime){
        RechargeModel rechargeModel=new RechargeModel(orderTime);
        BaseRequestBody baseRequestBody=new BaseRequestBody();
        RequestBody body=baseRequestBody.structureRequest("WECHAT_PAY_RECHARGE",rechargeModel);
        RetrofitClient.getInstance().getApi().wxSearch(body)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        wxSearch.postValue(result);
                    }

                    @Override
                    public void onFailure(String msg) {
                        wxSearch.postValue(null);
                        if(!StringUtils.isEmpty(msg)){
                            ToastUtils.show(msg);}

                    }
                });
    }
    private MutableLiveData<ZfbOrderBean> zfbOrderBean=new MutableLiveData<>();//支付宝充值必要预订单数据

    public MutableLiveData<ZfbOrderBean> getZfbOrderBean() {
        return zfbOrderBean;
    }

    public void getZfbOrderBean(String order){
        // The Alipay preorder uses the same WxOrderModel type as the WeChat preorder. Only the
        // code Ali_PAY_PREORDER2 and the API method zfbOrder differ, and the reply is typed as
        // ZfbOrderBean.
        WxOrderModel wxOrderModel=new WxOrderModel(order);
        BaseRequestBody baseRequestBody=new BaseRequestBody();
        RequestBody body=baseRequestBody.structureRequest("Ali_PAY_PREORDER2",wxOrderModel);
        RetrofitClient.getInstance().getApi().zfbOrder(body)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<ZfbOrderBean>() {
                    @Override
                    public void onSuccess(ZfbOrderBean result) {
                        zfbOrderBean.postValue(result);
                    }

                    @Override
                    public void onFailure(String msg) {
                        zfbOrderBean.postValue(null);
                        if(!StringUtils.isEmpty(msg)){
                            ToastUtils.show(msg);}

                    }
                });
    }
    private MutableLiveData<String> zfbSearch=new MutableLiveData<>();//支付宝订单查询

    public MutableLiveData<String> getZfbSearch() {
        return zfbSearch;
    }

    /**
     * Alipay form of getWxSearch: the same RechargeModel, sent under Ali_PAY_RECHARGE through
     * zfbSearch.
     */
    public void getZfbSearch(String order){
        RechargeModel rechargeModel=new RechargeModel(order);
        BaseRequestBody baseRequestBody=new BaseRequestBody();
        RequestBody body=baseRequestBody.structureRequest("Ali_PAY_RECHARGE",rechargeModel);
        RetrofitClient.getInstance().getApi().zfbSearch(body)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        zfbSearch.postValue(result);
                    }

                    @Override
                    public void onFailure(String msg) {
                        zfbSearch.postValue(null);
                        if(!StringUtils.isEmpty(msg)){
                            ToastUtils.show(msg);}

                    }
                });
    }

    private MutableLiveData<String> withDrawal=new MutableLiveData<>();//微信提现

    public MutableLiveData<String> getWithDrawal() {
        return withDrawal;
    }

    /**
     * Sends orderNo in a WxOrderModel under WECHAT_PAY_USER through the withDrawal API method.
     */
    public void getWithDrawal(String orderNo){
        WxOrderModel wxOrderModel=new WxOrderModel(orderNo);
        BaseRequestBody baseRequestBody=new BaseRequestBody();
        RequestBody body=baseRequestBody.structureRequest("WECHAT_PAY_USER",wxOrderModel);
        RetrofitClient.getInstance().getApi().withDrawal(body)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // The success toast is shown here, before posting, so screens observing
                        // withDrawal do not need to show their own.
                        ToastUtils.show("提现成功");
                        withDrawal.postValue(result);
                    }
                    @Override
                    public void onFailure(String msg) {
                        // Unlike most failure handlers here, this posts the message itself, which
                        // may be null or empty. Observers therefore get the server text rather
                        // than null, and a non-null value does not by itself mean success.
                        withDrawal.postValue(msg);
                        if(!StringUtils.isEmpty(msg)){
                            ToastUtils.show(msg);}

                    }
                });
    }

    private MutableLiveData<String> bindWx=new MutableLiveData<>();//绑定微信

    public MutableLiveData<String> getBindWx() {
        return bindWx;
    }
    public void getBindWx(String code){
        // Wraps the code in a BindWxModel with a fixed second argument of 1 and sends it under
        // WE_CHAT_LOGIN_TYPE.
        BindWxModel bindWxModel=new BindWxModel(code,1);
        BaseRequestBody baseRequestBody=new BaseRequestBody();
        RequestBody body=baseRequestBody.structureRequest("WE_CHAT_LOGIN_TYPE",bindWxModel);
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
                        if(!StringUtils.isEmpty(msg)){
                            ToastUtils.show(msg);}

                    }
                });
    }

    private MutableLiveData<String> zfbSign=new MutableLiveData<>();

    public MutableLiveData<String> getZfbSign() {
        return zfbSign;
    }

    public void getZfbSign(String order){
        // The request body comes from a UserModel built with no arguments, sent under
        // ALI_PAY_GETSIGN through getAliSign.
        UserModel userModel=new UserModel();
        BaseRequestBody baseRequestBody=new BaseRequestBody();
        RequestBody body=baseRequestBody.structureRequest("ALI_PAY_GETSIGN",userModel);
        RetrofitClient.getInstance().getApi().getAliSign(body)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        zfbSign.postValue(result);
                    }

                    @Override
                    public void onFailure(String msg) {
                        zfbSign.postValue(null);
                        if(!StringUtils.isEmpty(msg)){
                            ToastUtils.show(msg);}

                    }
                });
    }

    private MutableLiveData<String> bindZfb=new MutableLiveData<>();//绑定支付宝

    public MutableLiveData<String> getBindZfb() {
        return bindZfb;
    }
    public void getBindZfb(String code){
        // Sends the code in a BindZfbModel under ALI_PAY_BIND through bindZfb.
        BindZfbModel bindZfbModel=new BindZfbModel(code);
        BaseRequestBody baseRequestBody=new BaseRequestBody();
        RequestBody body=baseRequestBody.structureRequest("ALI_PAY_BIND",bindZfbModel);
        RetrofitClient.getInstance().getApi().bindZfb(body)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        bindZfb.postValue(result);
                    }

                    @Override
                    public void onFailure(String msg) {
                        bindZfb.postValue(null);
                        if(!StringUtils.isEmpty(msg)){
                            ToastUtils.show(msg);}

                    }
                });
    }

    private MutableLiveData<String> withZfb=new MutableLiveData<>();//支付宝提现

    public MutableLiveData<String> getWithZfb() {
        return withZfb;
    }
    public void getWithZfb(String oderNo){
        // Alipay form of getWithDrawal: the same WxOrderModel, sent under ALI_PAY_USER through
        // zfbWith, with the same success toast and the same posting of the failure text instead of
        // null.
        WxOrderModel wxOrderModel=new WxOrderModel(oderNo);
        BaseRequestBody baseRequestBody=new BaseRequestBody();
        RequestBody body=baseRequestBody.structureRequest("ALI_PAY_USER",wxOrderModel);
        RetrofitClient.getInstance().getApi().zfbWith(body)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        ToastUtils.show("提现成功");
                        withZfb.postValue(result);
                    }

                    @Override
                    public void onFailure(String msg) {
                        withZfb.postValue(msg);
                        if(!StringUtils.isEmpty(msg)){
                            ToastUtils.show(msg);}

                    }
                });
    }

    private MutableLiveData<OrderIdBean> order=new MutableLiveData<>();//支付获取订单号

    public MutableLiveData<OrderIdBean> getOrder() {
        return order;
    }
    public void getOrder(String strB,int payType){
        // strB is wrapped in a NewPayBean, which is the whole request payload.
        NewPayBean newPayBean=new NewPayBean(strB);
        BaseRequestBody baseRequestBody=new BaseRequestBody();
        // payType 1 selects RANDOMUUID_PAYINFO2, and every other value, such as 2 or 0, selects
        // RANDOMUUID_ALIPAYINFO2. Both codes go to getUuid and reply as an OrderIdBean.
        RequestBody body=baseRequestBody.structureRequest(payType==1? "RANDOMUUID_PAYINFO2":"RANDOMUUID_ALIPAYINFO2",newPayBean);
        RetrofitClient.getInstance().getApi().getUuid(body)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<OrderIdBean>() {
                    @Override
                    public void onSuccess(OrderIdBean result) {
                        order.postValue(result);
                    }
                    @Override
                    public void onFailure(String msg) {
                        order.postValue(null);
                        if(!StringUtils.isEmpty(msg)){
                            ToastUtils.show(msg);}

                    }
                });
    }
    public RechargeViewModel(@NonNull Application application) {
        // Only forwards the Application to AndroidViewModel. All LiveData fields are already set
        // by their declarations.
        super(application);
    }

    private MutableLiveData<String> wxSearchNew=new MutableLiveData<>();//微信订单查询

    public MutableLiveData<String> getWxSearchNew() {
        return wxSearchNew;
    }

    /**
     * Same as getWxSearch but sent under WECHAT_PAY_RECHARGE_BYHWC through getWxCx, and posted to
     * wxSearchNew, so the two queries never overwrite each other's results.
     */
    public void getWxSearchNew(String orderTime){
        RechargeModel rechargeModel=new RechargeModel(orderTime);
        BaseRequestBody baseRequestBody=new BaseRequestBody();
        RequestBody body=baseRequestBody.structureRequest("WECHAT_PAY_RECHARGE_BYHWC",rechargeModel);
        RetrofitClient.getInstance().getApi().getWxCx(body)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        wxSearchNew.postValue(result);
                    }

                    @Override
                    public void onFailure(String msg) {
                        wxSearchNew.postValue(null);
                        if(!StringUtils.isEmpty(msg)){
                            ToastUtils.show(msg);}

                    }
                });
    }
    private MutableLiveData<String> aliSearchNew=new MutableLiveData<>();//支付宝订单查询

    public MutableLiveData<String> getAliSearchNew() {
        return aliSearchNew;
    }

    /**
     * Alipay form of getWxSearchNew: sent under Ali_PAY_RECHARGE_BYHWC through getAliCx and posted
     * to aliSearchNew.
     */
    public void getAliSearchNew(String orderTime){
        RechargeModel rechargeModel=new RechargeModel(orderTime);
        BaseRequestBody baseRequestBody=new BaseRequestBody();
        RequestBody body=baseRequestBody.structureRequest("Ali_PAY_RECHARGE_BYHWC",rechargeModel);
        RetrofitClient.getInstance().getApi().getAliCx(body)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        aliSearchNew.postValue(result);
                    }

                    @Override
                    public void onFailure(String msg) {
                        aliSearchNew.postValue(null);
                        if(!StringUtils.isEmpty(msg)){
                            ToastUtils.show(msg);}

                    }
                });
    }
}
