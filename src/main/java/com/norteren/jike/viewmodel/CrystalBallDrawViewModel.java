/*
 * Supplies a crystal-ball draw screen with two pieces of data: the draw information and the user's
 * crystal count. The info request runs through the shared Retrofit API and BaseObserver. The count
 * request uses OkGo with a hand-built header and parses the raw response string with Gson. Each
 * result goes into its own LiveData, read through the no-argument getters. Failures post null,
 * except non-200 count replies, which leave the old value in place.
 */
package com.norteren.jike.viewmodel;

import com.norteren.jike.R;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.api.BaseObserver;
import com.norteren.jike.api.BaseRequestBody;
import com.norteren.jike.api.RetrofitClient;
import com.norteren.jike.api.RxSchedulers;
import com.norteren.jike.app.MyApplication;
import com.norteren.jike.bean.BallNumBean;
import com.norteren.jike.bean.CrystalBallDrawBean;
import com.norteren.jike.model.UserModel;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.jetbrains.annotations.NotNull;

import okhttp3.RequestBody;

public class CrystalBallDrawViewModel extends AndroidViewModel {
    /**
     * Holds the latest APP_CRYSTAL_QUERY_INFO reply, or null after a failed request.
     */
    private MutableLiveData<CrystalBallDrawBean> crystalBallDrawBean;
    /**
     * Set only on a status 200 reply, or to null on a transport error.
     */
    private MutableLiveData<BallNumBean> ballNumBean;

    public CrystalBallDrawViewModel(@NonNull @NotNull Application application) {
        super(application);
        crystalBallDrawBean = new MutableLiveData<>();
        ballNumBean = new MutableLiveData<>();
    }
    public MutableLiveData<CrystalBallDrawBean> getCrystalBallDrawBean() {
        return crystalBallDrawBean;
    }

    /**
     * Wraps a UserModel built with no arguments under APP_CRYSTAL_QUERY_INFO and posts the reply
     * into crystalBallDrawBean. This overload triggers the load, while the no-argument getter only
     * returns the LiveData.
     */
    public void getCrystalBallDrawBean(String token) {
        UserModel userModel =  new UserModel();
        BaseRequestBody<UserModel> baseRequestBody = new BaseRequestBody<>();
        RequestBody requestBody = baseRequestBody.structureRequest("APP_CRYSTAL_QUERY_INFO", userModel);
        RetrofitClient.getInstance().getApi()
                .crystalBallDraw(requestBody)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<CrystalBallDrawBean>() {
                    @Override
                    public void onSuccess(CrystalBallDrawBean crystalBallDrawBeans) {
                        crystalBallDrawBean.postValue(crystalBallDrawBeans);
                    }

                    @Override
                    public void onFailure(String message) {
                        // Null is posted before any toast, so observers see the failure even when
                        // the message is empty.
                        crystalBallDrawBean.postValue(null);
                        if(!StringUtils.isEmpty(message)) {
                            ToastUtils.show(message);
                        }
                    }
                });
    }

    public MutableLiveData<BallNumBean> getBallNumBeans() {
        return ballNumBean;
    }
    public void getBallNumBean() {
        UserModel userModel =  new UserModel();
        BaseRequestBody<UserModel> baseRequestBody = new BaseRequestBody<>();
        // The stored token is read once here so the header name can depend on whether it is empty.
        String token = SpUtils.getInstance().decodeString("TOKEN");
        RequestBody requestBody = baseRequestBody.structureRequest("APP_CRYSTAL_QUERY_CRYSTAL_COUNT", userModel);

        // The header value reads the stored token a second time. The Authorization name is used
        // only when the token read above is non-empty.
        OkGo.<String>post(MyApplication.getContext().getString(R.string.api_base_url))
                .tag(MyApplication.getContext())
                .headers(!StringUtils.isEmpty(token)?"Authorization":"", "Bearer "+SpUtils.getInstance().decodeString("TOKEN"))
                .upRequestBody(requestBody)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Gson maps the raw body into BallNumBean. Status 200 publishes it, 400
                        // shows the server's msg, and any other code shows a fixed network message
                        // without touching ballNumBean.
                        BallNumBean ballNumBean1 = new Gson().fromJson(response.body(), BallNumBean.class);
                        if (ballNumBean1.getStatus() == 200) {
                            ballNumBean.postValue(ballNumBean1);
                        } else  if (ballNumBean1.getStatus() == 400){
                            ToastUtils.show(ballNumBean1.getMsg());
                        } else {
                            ToastUtils.show("网络状态不佳");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Runs StringCallback's default error handling, then posts null so
                        // observers learn that no count could be loaded.
                        super.onError(response);
                        ballNumBean.postValue(null);
                        ToastUtils.show("网络状态不佳");
                    }
                });
    }
}
