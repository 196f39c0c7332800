/*
 * Submits a user's details for binding under the action USER_BIND_CARD_NEW and exposes the
 * server's string answer through one LiveData. Callers observe the holder from the no-argument
 * getter, then call the two-argument overload. A failed call posts null and shows the failure code
 * as a toast when that code is non-empty.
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
import com.norteren.jike.model.RealModel;
import com.norteren.jike.utils.StringUtils;

import okhttp3.RequestBody;

public class RealViewModel extends AndroidViewModel {

    /**
     * Created once in the constructor. A null value means the last bind request failed, and when
     * two requests overlap, the one finishing last decides the value.
     */
    private MutableLiveData<String> bindId;

    public MutableLiveData<String> getBindId() {
        return bindId;
    }

    public void getBindId(String userInfo, String userName) {
        RealModel realModel = new RealModel(userInfo, userName);
        RequestBody bodyBindId = new BaseRequestBody().structureRequest("USER_BIND_CARD_NEW", realModel);
        RetrofitClient.getInstance().getApi().bindId(bodyBindId)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        RealViewModel.this.bindId.postValue(s);
                    }

                    @Override
                    public void onFailure(String code) {
                        RealViewModel.this.bindId.postValue(null);
                        if (!StringUtils.isEmpty(code)) {
                            ToastUtils.show(code);
                        }
                    }
                });
    }

    public RealViewModel(@NonNull Application application) {
        super(application);
        bindId = new MutableLiveData<>();
    }
}
