/*
 * Fetches routing data for one id. getLogisticsBean(String) wraps the id in CancelOrderModel,
 * sends it under ORDER_GET_ROUTE, and posts the LogisticsBean, or null on failure, into the
 * LiveData that the no-argument overload returns. Any non-empty error message is also toasted.
 */
package com.norteren.jike.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.api.BaseObserver;
import com.norteren.jike.api.BaseRequestBody;
import com.norteren.jike.api.RetrofitClient;
import com.norteren.jike.api.RxSchedulers;
import com.norteren.jike.bean.LogisticsBean;
import com.norteren.jike.model.CancelOrderModel;
import com.norteren.jike.utils.StringUtils;

import okhttp3.RequestBody;

public class LogisticsViewModel extends AndroidViewModel {

    /**
     * Holds only the latest result. Lookups for different ids overwrite each other, so the value
     * alone doesn't show which id it answers.
     */
    private MutableLiveData<LogisticsBean> logisticsBean = new MutableLiveData<>();

    public LogisticsViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<LogisticsBean> getLogisticsBean() {
        return logisticsBean;
    }

    public void getLogisticsBean(String id) {
        // CancelOrderModel is used here only to carry the id under the route operation.
        CancelOrderModel cancelOrderModel = new CancelOrderModel(id);
        BaseRequestBody<CancelOrderModel> baseRequestBody = new BaseRequestBody<>();
        RequestBody body = baseRequestBody.structureRequest("ORDER_GET_ROUTE", cancelOrderModel);
        RetrofitClient.getInstance().getApi().logisticsBean(body)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<LogisticsBean>() {
                    @Override
                    public void onSuccess(LogisticsBean data) {
                        logisticsBean.postValue(data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // Null is posted before the optional toast, so observers always learn of a
                        // failure.
                        logisticsBean.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
    }
}
