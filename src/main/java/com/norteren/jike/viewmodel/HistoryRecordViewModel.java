/*
 * Loads the draw history for one box set and exposes it as LiveData. A screen observes
 * getHistoryRecordListBean(), and getHistoryRecordListBean(boxSetID) starts the request. The
 * resulting bean, or null on failure, is posted into that LiveData.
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
import com.norteren.jike.bean.HistoryRecordListBean;
import com.norteren.jike.model.HistoryRecordModel;
import com.norteren.jike.utils.StringUtils;

/**
 * @Description 抽盒记录数据变换
 */
public class HistoryRecordViewModel extends AndroidViewModel {

    private MutableLiveData<HistoryRecordListBean> historyRecordListBean = new MutableLiveData<>();

    public HistoryRecordViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<HistoryRecordListBean> getHistoryRecordListBean(){return this.historyRecordListBean;}
    /**
     * Each call starts a new request, and responses are posted in the order they arrive. With
     * overlapping calls for different boxSetIDs, the response that arrives last is the one
     * observers keep.
     */
    public void getHistoryRecordListBean(String boxSetID){
        HistoryRecordModel historyRecordModel = new HistoryRecordModel(boxSetID);
        RetrofitClient.getInstance().getApi().historyRecordList(new BaseRequestBody<HistoryRecordModel>().structureRequest("APP_CRYSTAL_QUERY_DRAW_HISTORY", historyRecordModel)).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<HistoryRecordListBean>() {
            @Override
            public void onSuccess(HistoryRecordListBean bean) {
                HistoryRecordViewModel.this.historyRecordListBean.postValue(bean);
            }

            @Override
            public void onFailure(String msg) {
                HistoryRecordViewModel.this.historyRecordListBean.postValue(null);
                if(!StringUtils.isEmpty(msg)){
                    ToastUtils.show(msg);
                }
            }
        });
    }

}
