/*
 * Supports changing the user's avatar in two independent requests. One fetches upload credentials
 * as an OssBean, and the other sends the new head URL to the server. Both use the shared Retrofit
 * API with BaseObserver. Each posts its result into its own LiveData, and on failure posts null
 * and toasts any non-empty message.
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
import com.norteren.jike.bean.OssBean;
import com.norteren.jike.model.HeadModel;
import com.norteren.jike.model.OssModel;
import com.norteren.jike.utils.StringUtils;

import okhttp3.RequestBody;

public class ModifyHeaderViewModel  extends AndroidViewModel {
    private MutableLiveData<OssBean> ossBean=new MutableLiveData<>();
    private MutableLiveData<String> setHead=new MutableLiveData<>();


    public ModifyHeaderViewModel(@NonNull Application application) {
        super(application);
    }


    public MutableLiveData<OssBean> getOssBean() {
        return ossBean;
    }

    /**
     * Requests credentials with an empty OssModel, and the head argument is not included in the
     * request. The resulting OssBean is meant to be observed before an upload is attempted.
     */
    public void getOssBean(String head) {
        OssModel model=new OssModel();
        BaseRequestBody<OssModel> body = new BaseRequestBody<>();
        RequestBody requestBody=body.structureRequest("CREATE_CREDENTIALS",model);
        RetrofitClient.getInstance().getApi()
                .ossSts(requestBody)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<OssBean>() {
                    @Override
                    public void onSuccess(OssBean result) {
                        ossBean.postValue(result);
                    }

                    @Override
                    public void onFailure(String msg) {
                        ossBean.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }


    public MutableLiveData<String> getSetHead() {
        return setHead;
    }

    /**
     * The head string is wrapped in a HeadModel and sent with the update operation. The server's
     * string reply is posted to setHead.
     */
    public void getSetHead(String head) {
        HeadModel model=new HeadModel(head);
        BaseRequestBody<HeadModel> body=new BaseRequestBody<>();
        RequestBody requestBody=body.structureRequest("UPDATE_USER_HEADURL",model);
        RetrofitClient.getInstance().getApi()
                .settingHead(requestBody)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        setHead.postValue(result);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A null value here is the only failure signal when the message is empty,
                        // so observers should not treat null as success.
                        setHead.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }
}
