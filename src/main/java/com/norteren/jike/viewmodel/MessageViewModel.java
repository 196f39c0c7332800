/*
 * Loads the user's notice list, marks all notices as read, and fetches a crystal count. Each
 * result goes into its own MutableLiveData, exposed through a getter that has the same or a
 * similar name as its trigger method. The first two go through Retrofit with BaseObserver. The
 * count goes through OkGo with a bearer token, and its status code is checked by hand after Gson
 * parsing.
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
import com.norteren.jike.bean.MessageBean;
import com.norteren.jike.model.UserModel;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import okhttp3.RequestBody;

public class MessageViewModel extends AndroidViewModel {
    private MutableLiveData<MessageBean> messageBean = new MutableLiveData<>();
    /**
     * Holds the raw string that the read-all call returns, or null after a failure. Observers can
     * use any non-null value as a sign of success.
     */
    private MutableLiveData<String> readAll=new MutableLiveData<>();
    private MutableLiveData<BallNumBean> ballNumBean = new MutableLiveData<>();

    public MessageViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<MessageBean> getMessageBean() {
        return messageBean;
    }

    /**
     * The request body is built from an empty UserModel, so the id argument does not reach the
     * server in this method.
     */
    public void getMessageBean(String id) {
        UserModel model=new UserModel();
        BaseRequestBody<UserModel> body = new BaseRequestBody<>();
        RequestBody requestBody=body.structureRequest("USER_NOTICE_LIST",model);

        RetrofitClient.getInstance().getApi()
                .getMessage(requestBody)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<MessageBean>() {
                    @Override
                    public void onSuccess(MessageBean result) {
                        messageBean.postValue(result);
                    }

                    @Override
                    public void onFailure(String msg) {
                        messageBean.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.show(msg);
                        }
                    }
                });

    }


    public MutableLiveData<String> getReadAll() {
        return readAll;
    }

    /**
     * Posts the server's string result into readAll. A screen can observe it to refresh the notice
     * list after all notices are marked read.
     */
    public void getReadAll(String id) {
        UserModel model=new UserModel();
        BaseRequestBody<UserModel> body = new BaseRequestBody<>();
        RequestBody requestBody=body.structureRequest("USER_NOTICE_UPDATE_READ",model);
        RetrofitClient.getInstance().getApi()
                .readAll(requestBody)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        readAll.postValue(result);
                    }

                    @Override
                    public void onFailure(String msg) {
                        readAll.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    /**
     * This getter's name differs from its trigger getBallNumBean, so callers observe
     * getBallNumBeans and then call getBallNumBean.
     */
    public MutableLiveData<BallNumBean> getBallNumBeans() {
        return ballNumBean;
    }

    public void getBallNumBean() {
        UserModel model = new UserModel();
        // The token is read once and reused for the header. An empty token sends an empty
        // Authorization value instead of a bare "Bearer ".
        String token = SpUtils.getInstance().decodeString("TOKEN");
        BaseRequestBody<UserModel> body = new BaseRequestBody<>();
        RequestBody requestBody = body.structureRequest("APP_CRYSTAL_QUERY_CRYSTAL_COUNT", model);
        OkGo.<String>post(MyApplication.getContext().getString(R.string.api_base_url))
                .tag(MyApplication.getContext())
                .headers("Authorization",StringUtils.isEmpty(token)?"":"Bearer "+token)
                .upRequestBody(requestBody)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BallNumBean mBallNumBeans = new Gson().fromJson(response.body(), BallNumBean.class);
                        // Only status 200 updates ballNumBean. For 400 the server's msg is
                        // toasted, and any other status toasts a fixed message while the old value
                        // stays.
                        if (mBallNumBeans.getStatus() == 200) {
                            ballNumBean.postValue(mBallNumBeans);
                        } else if (mBallNumBeans.getStatus() == 400) {
                            ToastUtils.show(mBallNumBeans.getMsg());
                        } else {
                            ToastUtils.show("网络状态不佳");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Transport errors post null, so observers can reset a count display, then
                        // toast the fixed network message.
                        super.onError(response);
                        ballNumBean.postValue(null);
                        ToastUtils.show("网络状态不佳");
                    }
                });

    }


}
