/*
 * Backs a favourites list screen with two requests: one fetches favourites for a user and the
 * other removes a favourite. Each builds a request body with BaseRequestBody and sends it through
 * the shared Retrofit API. Results reach the UI only through the two LiveData fields, which
 * screens read through the no-argument methods of the same names. Every failure posts null before
 * any toast, so observers must treat null as a failed request.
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
import com.norteren.jike.bean.CollectionListBean;
import com.norteren.jike.model.CancelCollModel;
import com.norteren.jike.model.CollListModel;
import com.norteren.jike.utils.StringUtils;

import okhttp3.RequestBody;

public class CollectionListViewModel extends AndroidViewModel {

    /**
     * Each reply replaces the previous value rather than adding to it, so a screen that shows
     * several loads at once must collect them itself.
     */
    private MutableLiveData<CollectionListBean> collList;
    private MutableLiveData<String> cancelColl;

    public CollectionListViewModel(@NonNull Application application) {
        super(application);
        collList = new MutableLiveData<>();
        cancelColl = new MutableLiveData<>();
    }

    public MutableLiveData<CollectionListBean> getCollList() {
        return collList;
    }
    /**
     * Builds CollListModel from lastId, uid and the fixed value 5, and wraps it under the
     * GET_FAVORITE command. The outcome is posted into collList. This overload triggers the load,
     * while the no-argument one only returns the LiveData.
     */
    public void getCollList(String lastId, String uid){
        CollListModel collListModel =  new CollListModel(lastId, uid, 5);
        BaseRequestBody<CollListModel> baseRequestBody = new BaseRequestBody<>();
        RequestBody requestBody = baseRequestBody.structureRequest("GET_FAVORITE", collListModel);

        RetrofitClient.getInstance().getApi()
                .getCollList(requestBody)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<CollectionListBean>() {
                    @Override
                    public void onSuccess(CollectionListBean result) {
                        // postValue can be called from any thread, and LiveData delivers the value
                        // to observers on the main thread.
                        collList.postValue(result);
                    }

                    @Override
                    public void onFailure(String message) {
                        collList.postValue(null);
                        // An empty message still posts null, so the screen learns of the failure
                        // even though no toast is shown.
                        if(!StringUtils.isEmpty(message)) {
                            ToastUtils.show(message);
                        }
                    }
                });
    }

    public MutableLiveData<String> putCancelColl() {
        return cancelColl;
    }

    /**
     * Sends DELETE_FAVORITE for this id and uid. Whatever String the API returns is posted to
     * cancelColl, and null there means the call failed.
     */
    public void putCancelColl(String id, String uid){
        CancelCollModel cancelCollModel =  new CancelCollModel(id, uid);
        BaseRequestBody<CancelCollModel> baseRequestBody = new BaseRequestBody<>();
        RequestBody requestBody = baseRequestBody.structureRequest("DELETE_FAVORITE", cancelCollModel);

        RetrofitClient.getInstance().getApi()
                .cancelColl(requestBody)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        cancelColl.postValue(result);
                    }

                    @Override
                    public void onFailure(String message) {
                        cancelColl.postValue(null);
                        if(!StringUtils.isEmpty(message)) {
                            ToastUtils.show(message);
                        }
                    }
                });
    }

}
