/*
 * Loads one user's record list from the server and exposes it through a single LiveData. The
 * caller observes the holder returned by the no-argument getter, then calls the overload that
 * takes a user id. That overload wraps the id in a MyRecordModel under the action
 * APP_CRYSTAL_QUERY_MY_DRAW and sends it through the shared Retrofit API. It then posts either the
 * parsed result or, on failure, null into that holder.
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
import com.norteren.jike.bean.MyRecordListBean;
import com.norteren.jike.model.MyRecordModel;
import com.norteren.jike.utils.StringUtils;

import okhttp3.RequestBody;

public class MyRecordViewModel extends AndroidViewModel {

    /**
     * Created once in the constructor and never reassigned, so observers attached through the
     * getter keep receiving every later post.
     */
    private MutableLiveData<MyRecordListBean> myRecordListBean;

    public MutableLiveData<MyRecordListBean> getMyRecordListBean() {
        return myRecordListBean;
    }

    public void getMyRecordListBean(String userId) {
        MyRecordModel myRecordModel = new MyRecordModel(userId);
        RequestBody myRecordBody = new BaseRequestBody().structureRequest("APP_CRYSTAL_QUERY_MY_DRAW", myRecordModel);
        RetrofitClient.getInstance().getApi().myRecordList(myRecordBody)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<MyRecordListBean>() {
                    @Override
                    public void onSuccess(MyRecordListBean myRecordListBean) {
                        MyRecordViewModel.this.myRecordListBean.postValue(myRecordListBean);
                    }

                    @Override
                    public void onFailure(String code) {
                        MyRecordViewModel.this.myRecordListBean.postValue(null);
                        // A null or empty failure code shows no toast, but the null posted just
                        // above has already reached observers.
                        if (!StringUtils.isEmpty(code)) {
                            ToastUtils.show(code);
                        }
                    }
                });
    }

    public MyRecordViewModel(@NonNull Application application) {
        super(application);
        myRecordListBean = new MutableLiveData<>();
    }
}
