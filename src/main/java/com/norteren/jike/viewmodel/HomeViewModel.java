/*
 * Fetches the home page box-set list for a box type through RetrofitClient. It exposes the list as
 * LiveData, posting the LuckDrawBean on success and null on failure.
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
import com.norteren.jike.bean.LuckDrawBean;
import com.norteren.jike.model.LuckDrawListModel;
import com.norteren.jike.utils.StringUtils;

/**
 * @Description 首页一番赏数据
 */
public class HomeViewModel extends AndroidViewModel {

    private MutableLiveData<LuckDrawBean> luckDrawBean = new MutableLiveData<>();

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    //一番赏列表
    public MutableLiveData<LuckDrawBean> getLuckDrawBean() {
        return this.luckDrawBean;
    }

    public void getLuckDrawBean(String boxType) {
        // Only boxType varies from call to call. The other three constructor arguments are fixed,
        // so every request sends the same values for them.
        LuckDrawListModel listModel = new LuckDrawListModel("", "YJSJ", boxType, 10);
        RetrofitClient.getInstance().getApi().luckDrawList(new BaseRequestBody<LuckDrawListModel>().structureRequest("BOX_SET_LIST_APP_QUERY", listModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<LuckDrawBean>() {
            @Override
            public void onSuccess(LuckDrawBean bean) {
                HomeViewModel.this.luckDrawBean.postValue(bean);
            }

            @Override
            public void onFailure(String msg) {
                // Observers receive null on any failure, including one that has no message to
                // show.
                HomeViewModel.this.luckDrawBean.postValue(null);
                if(!StringUtils.isEmpty(msg)){
                    ToastUtils.show(msg);
                }
            }
        });
    }
}
