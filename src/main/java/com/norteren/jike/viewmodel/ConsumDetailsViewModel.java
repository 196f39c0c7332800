/*
 * Serves a consumption-details screen with two requests: one loads the trade types and the other
 * loads records for a chosen trade type and user. The trade-type call goes straight through OkGo
 * and parses the raw JSON string with Gson, so its status checks live here. The records call uses
 * the shared Retrofit API and BaseObserver. Each result lands in its own LiveData, and nothing
 * here forces the trade types to be loaded before records are requested.
 */
package com.norteren.jike.viewmodel;

import com.norteren.jike.R;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.api.BaseObserver;
import com.norteren.jike.api.BaseRequestBody;
import com.norteren.jike.api.RetrofitClient;
import com.norteren.jike.api.RxSchedulers;
import com.norteren.jike.app.MyApplication;
import com.norteren.jike.bean.ConsumBean;
import com.norteren.jike.bean.ConsumTypeBean;
import com.norteren.jike.model.ConsumDetailsModel;
import com.norteren.jike.model.ConsumTypeModel;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.jetbrains.annotations.NotNull;

import okhttp3.RequestBody;

public class ConsumDetailsViewModel extends AndroidViewModel {

    private MutableLiveData<ConsumTypeBean> tradeType;
    private MutableLiveData<ConsumBean> consumSelectRecord;

    public ConsumDetailsViewModel(@NonNull @NotNull Application application) {
        super(application);
        tradeType = new MutableLiveData<>();
        consumSelectRecord = new MutableLiveData<>();

    }

    public MutableLiveData<ConsumTypeBean> getTradeType() {
        return tradeType;
    }
    /**
     * The token argument goes only into ConsumTypeModel. The Authorization header is built
     * separately from the value stored under TOKEN in SpUtils, so the two can differ.
     */
    public void consumDetailsTradeType(String token) {
        ConsumTypeModel consumTypeModel =  new ConsumTypeModel(token);
        BaseRequestBody<ConsumTypeModel> baseRequestBody = new BaseRequestBody<>();
        RequestBody requestBody = baseRequestBody.structureRequest("USER_PRICE_TRADETYPE", consumTypeModel);

        // Posts to the base URL string resource. The application-context tag lets OkGo cancel this
        // request by that tag.
        OkGo.<String>post(MyApplication.getContext().getString(R.string.api_base_url))
                .tag(MyApplication.getContext())
                .headers("Authorization", "Bearer "+SpUtils.getInstance().decodeString("TOKEN"))
                .upRequestBody(requestBody)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Gson maps the raw response body straight into ConsumTypeBean, and the
                        // status field decides what happens next.
                        ConsumTypeBean consumTypeBean = new Gson().fromJson(response.body(), ConsumTypeBean.class);
                        // Only status 200 updates tradeType. On 400 or any other code, observers
                        // receive nothing new and keep the old value.
                        if (consumTypeBean.getStatus() == 200) {
                            tradeType.postValue(consumTypeBean);
                        } else  if (consumTypeBean.getStatus() == 400){
                            ToastUtils.show(consumTypeBean.getMsg());
                        } else {
                            ToastUtils.show("网络状态不佳");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Keeps StringCallback's default error handling, then posts null so
                        // observers can tell a transport failure from a status failure, which
                        // posts nothing.
                        super.onError(response);
                        tradeType.postValue(null);
                        ToastUtils.show("网络状态不佳");
                    }
                });
    }

    public MutableLiveData<ConsumBean> getConsumSelectRecord() {
        return consumSelectRecord;
    }

    /**
     * Builds ConsumDetailsModel from the fixed value 10, the chosen trade type and uid, and sends
     * it as USER_PRICE_SELECTRECORD. Inside this method, the int parameter tradeType shadows the
     * LiveData field of the same name, so the field can't be reached by that name here.
     */
    public void consumSelectRecord(int tradeType, String uid) {
        ConsumDetailsModel consumDetailsModel =  new ConsumDetailsModel(10,
                tradeType,
                uid);
        BaseRequestBody<ConsumDetailsModel> baseRequestBody = new BaseRequestBody<>();
        RequestBody requestBody = baseRequestBody.structureRequest("USER_PRICE_SELECTRECORD", consumDetailsModel);

        RetrofitClient.getInstance().getApi()
                .consumList(requestBody)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<ConsumBean>() {
                    @Override
                    public void onSuccess(ConsumBean consumTypeBean) {
                        consumSelectRecord.postValue(consumTypeBean);
                    }

                    @Override
                    public void onFailure(String message) {
                        // Null marks the failure for observers even when the message is empty and
                        // no toast is shown.
                        consumSelectRecord.postValue(null);
                        if(!StringUtils.isEmpty(message)) {
                            ToastUtils.show(message);
                        }
                    }
                });
    }

}
