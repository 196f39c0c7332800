/*
 * Loads the USER_DAIBI_RECORD list through the shared Retrofit API and BaseObserver. Each reply,
 * or null on failure, is published through one LiveData returned by the no-argument
 * getDetailBondsRecord.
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
import com.norteren.jike.bean.DetailBondsBean;
import com.norteren.jike.model.DetailsBondsModel;
import com.norteren.jike.utils.StringUtils;

import okhttp3.RequestBody;

public class DetailsBondsViewModel extends AndroidViewModel {

    /**
     * Each call overwrites this value, so earlier results are not kept.
     */
    private MutableLiveData<DetailBondsBean> detailBondsBean;

    public DetailsBondsViewModel(@NonNull Application application) {
        super(application);
        detailBondsBean = new MutableLiveData<>();
    }

    public MutableLiveData<DetailBondsBean> getDetailBondsRecord() {
        return detailBondsBean;
    }

    /**
     * Builds DetailsBondsModel from the fixed value 10 and lastId. The getter and this trigger
     * share a name and differ only by the parameter.
     */
    public void getDetailBondsRecord(String lastId){
        DetailsBondsModel detailsBondsModel =  new DetailsBondsModel(10,lastId);
        BaseRequestBody<DetailsBondsModel> baseRequestBody = new BaseRequestBody<>();
        RequestBody requestBody = baseRequestBody.structureRequest("USER_DAIBI_RECORD", detailsBondsModel);
        RetrofitClient.getInstance().getApi()
                .tokenList(requestBody)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<DetailBondsBean>() {
                    @Override
                    public void onSuccess(DetailBondsBean result) {
                        detailBondsBean.postValue(result);
                    }

                    @Override
                    public void onFailure(String message) {
                        // Null is posted before any toast, so observers see the failure even when
                        // the message is empty.
                        detailBondsBean.postValue(null);
                        if(!StringUtils.isEmpty(message)) {
                            ToastUtils.show(message);
                        }
                    }
                });
    }
}
