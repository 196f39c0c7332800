/*
 * Checks for an app update and publishes the result as UpDateAppBean through one LiveData, or null
 * on failure. The request goes through the shared Retrofit API, wrapped by BaseRequestBody under
 * CHECK_UPDATE_POPUP.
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
import com.norteren.jike.bean.UpDateAppBean;
import com.norteren.jike.model.UpAppModel;
import com.norteren.jike.utils.StringUtils;

public class SettingViewModel extends AndroidViewModel {
    private MutableLiveData<UpDateAppBean> upDateAppBean = new MutableLiveData<>();

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<UpDateAppBean> getUpDateAppBean() {
        return upDateAppBean;
    }

    /**
     * UpAppModel is filled with setters, and the platform is fixed to "ANDROID", so only version
     * and channel change from call to call.
     */
    public void getUpDateAppBean(String version, String channel) {
        UpAppModel swapAuctionsModel = new UpAppModel();
        swapAuctionsModel.setVersion(version);
        swapAuctionsModel.setChannel(channel);
        swapAuctionsModel.setPlatform("ANDROID");
        RetrofitClient.getInstance().getApi().upDateApp(
                        new BaseRequestBody<UpAppModel>().structureRequest("CHECK_UPDATE_POPUP", swapAuctionsModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<UpDateAppBean>() {
                    @Override
                    public void onSuccess(UpDateAppBean bean) {
                        upDateAppBean.postValue(bean);
                    }

                    @Override
                    public void onFailure(String message) {
                        // Observers receive null on failure, and a toast appears only when the
                        // message is non-empty.
                        upDateAppBean.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            ToastUtils.show(message);
                        }
                    }
                });

    }
}
