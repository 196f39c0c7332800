/*
 * Loads, removes and adds blocked-list entries for the current user and publishes each outcome on
 * its own LiveData. The list is fetched with a direct OkGo POST and parsed by hand with Gson.
 * Removal and addition go through the Retrofit API with BaseObserver callbacks. The no-argument
 * getters expose the LiveData, and the plural-named method or an overload taking an id starts the
 * request, so a screen observes first and then triggers the call.
 */
package com.norteren.jike.viewmodel;

import com.norteren.jike.R;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.api.BaseObserver;
import com.norteren.jike.api.BaseRequestBody;
import com.norteren.jike.api.RetrofitClient;
import com.norteren.jike.api.RxSchedulers;
import com.norteren.jike.app.MyApplication;
import com.norteren.jike.bean.BlackListBean;
import com.norteren.jike.model.CancelBlackModel;
import com.norteren.jike.model.UserModel;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import okhttp3.RequestBody;

public class BlackListViewModel extends AndroidViewModel {

    /**
     * Holds the last list that came back with status 200, or null after a transport error. A reply
     * with any other status leaves the value unchanged.
     */
    private MutableLiveData<BlackListBean> blackListDrawBean = new MutableLiveData<>();
    /**
     * Holds the reply string of the last unblock call, or null when that call failed.
     */
    private MutableLiveData<String> cancelBlackDrawBean = new MutableLiveData<>();
    /**
     * Holds the reply string of the last block call, or null when that call failed.
     */
    private MutableLiveData<String> addBlackDrawBean = new MutableLiveData<>();

    public BlackListViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<BlackListBean> getBlackListDrawBean() {
        return blackListDrawBean;
    }

    /**
     * Wraps an empty UserModel in a GET_BLACK_LIST envelope and posts it to the api_base_url
     * string resource. The stored TOKEN from SpUtils decides the header, and the result is handled
     * in the StringCallback below.
     */
    public void getBlackListDrawBeans() {
        UserModel model = new UserModel( );
        String token = SpUtils.getInstance().decodeString("TOKEN");
        RequestBody body = new BaseRequestBody<UserModel>().structureRequest("GET_BLACK_LIST", model);
        // 没有 token 时头名为空
        OkGo.<String>post(MyApplication.getContext().getString(R.string.api_base_url))
                .tag(MyApplication.getContext())
                .headers(StringUtils.isEmpty(token)? "" : "Authorization", "Bearer " + SpUtils.getInstance().decodeString("TOKEN"))
                .upRequestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        // The whole body is parsed as a BlackListBean, so success is judged by the
                        // bean's status field rather than by the HTTP code.
                        BlackListBean bean = gson.fromJson(response.body(), BlackListBean.class);
                        // Status 200 publishes the list. Status 400 shows the server's own
                        // message, and any other status shows a generic poor-network toast.
                        // Neither of these two cases posts anything, so observers keep the
                        // previous value.
                        if (bean.getStatus() == 200) {
                            blackListDrawBean.postValue(bean);
                        } else if (bean.getStatus() == 400) {
                            ToastUtils.show(bean.getMsg());
                        } else {
                            ToastUtils.show("网络状态不佳");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Null tells observers the fetch failed, so they must check for it before
                        // reading fields.
                        blackListDrawBean.postValue(null);
                        ToastUtils.show("网络状态不佳");
                    }
                });
    }

    public MutableLiveData<String> getCancelBlackDrawBean() {
        return cancelBlackDrawBean;
    }

    /**
     * Sends DELETE_BLACK_LIST with the id wrapped in CancelBlackModel. The reply string, or null
     * on failure, goes to cancelBlackDrawBean.
     */
    public void getCancelBlackDrawBean(String id) {
        CancelBlackModel model = new CancelBlackModel(id);
        RetrofitClient client = RetrofitClient.getInstance();
        client.getApi().cancelBlack(new BaseRequestBody<CancelBlackModel>().structureRequest("DELETE_BLACK_LIST", model)).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String o) {
                cancelBlackDrawBean.postValue(o);
            }

            @Override
            public void onFailure(String errorMsg) {
                cancelBlackDrawBean.postValue(null);
                // An empty error message skips only the toast. The null has already been posted,
                // so observers still learn of the failure.
                if (!StringUtils.isEmpty(errorMsg)) {
                    ToastUtils.show(errorMsg);
                }
            }
        });
    }

    public MutableLiveData<String> getAddBlackDrawBean() {
        return addBlackDrawBean;
    }

    public void getAddBlackDrawBean(String id) {
        // Uses the same CancelBlackModel as removal. Only the ADD_BLACK_LIST action, the addBlack
        // endpoint and the target LiveData differ.
        CancelBlackModel model = new CancelBlackModel(id);
        RetrofitClient client = RetrofitClient.getInstance();
        client.getApi().addBlack(new BaseRequestBody<CancelBlackModel>().structureRequest("ADD_BLACK_LIST", model)).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String o) {
                addBlackDrawBean.postValue(o);
            }

            @Override
            public void onFailure(String errorMsg) {
                addBlackDrawBean.postValue(null);
                if (!StringUtils.isEmpty(errorMsg)) {
                    ToastUtils.show(errorMsg);
                }
            }
        });
    }

}
