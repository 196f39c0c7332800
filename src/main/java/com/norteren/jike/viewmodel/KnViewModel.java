/*
 * Fetches a list keyed by a code and a type, and exposes it through refugeeBean. A screen observes
 * it via getRefugee(), while getRefugee(reCode, refugeeType) triggers the load.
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
import com.norteren.jike.bean.RefugeeBean;
import com.norteren.jike.model.RefugeeModel;
import com.norteren.jike.utils.StringUtils;

/**
 * @Description 新手指引数据变换
 */
public class KnViewModel extends AndroidViewModel {

    private MutableLiveData<RefugeeBean> refugeeBean = new MutableLiveData<>();

    public KnViewModel(@NonNull Application application) {
        super(application);
    }

    //新手指引
    public MutableLiveData<RefugeeBean> getRefugee() {
        return this.refugeeBean;
    }

    public void getRefugee(String reCode, String refugeeType) {
        // reCode and refugeeType go into the model unchanged, followed by the fixed value 10. The
        // server's reply arrives later on refugeeBean.
        RefugeeModel refugeeModel = new RefugeeModel(reCode, refugeeType, 10);
        RetrofitClient.getInstance().getApi().refugeeList(new BaseRequestBody<RefugeeModel>().structureRequest("QUERYAPP_REFUGEE_LIST", refugeeModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<RefugeeBean>() {
            @Override
            public void onSuccess(RefugeeBean bean) {
                KnViewModel.this.refugeeBean.postValue(bean);
            }

            @Override
            public void onFailure(String msg) {
                // Null signals failure to observers. The toast appears only when the failure
                // carries a non-empty message.
                KnViewModel.this.refugeeBean.postValue(null);
                if(!StringUtils.isEmpty(msg)){
                    ToastUtils.show(msg);
                }
            }
        });
    }
}
