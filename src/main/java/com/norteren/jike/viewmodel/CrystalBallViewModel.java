/*
 * Drives the main crystal-ball screen with four separate requests: grade data for a lastId, draw
 * information, a draw from a list of chosen items, and the user's crystal count. Three go through
 * the shared Retrofit API with BaseObserver callbacks. The count request uses OkGo directly and
 * parses the raw JSON with Gson, so its status checks live here. Each request has its own
 * LiveData, exposed by the no-argument getter of the same name. A new observer gets the latest
 * stored value, so it may be attached before or after a request is triggered.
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
import com.norteren.jike.bean.BallGradeBean;
import com.norteren.jike.bean.BallNumBean;
import com.norteren.jike.bean.CryBallDrawBean;
import com.norteren.jike.bean.CrystalBallDrawBean;
import com.norteren.jike.model.BallGradeModel;
import com.norteren.jike.model.CryBallDrawModel;
import com.norteren.jike.model.UserModel;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

import okhttp3.RequestBody;

public class CrystalBallViewModel extends AndroidViewModel {

    /**
     * Latest APP_CRYSTAL_QUERY_DC reply, or null after a failure.
     */
    private MutableLiveData<BallGradeBean> ballGradeBean;
    private MutableLiveData<CrystalBallDrawBean> crystalBallDrawBean;
    /**
     * Latest result of a draw, or null after a failed draw.
     */
    private MutableLiveData<CryBallDrawBean> drawCryBall;
    /**
     * Updated only on a status 200 count reply, or set to null on a transport error.
     */
    private MutableLiveData<BallNumBean> ballNumBean;

    public CrystalBallViewModel(@NonNull Application application) {
        super(application);
        ballGradeBean = new MutableLiveData<>();
        crystalBallDrawBean = new MutableLiveData<>();
        drawCryBall = new MutableLiveData<>();
        ballNumBean = new MutableLiveData<>();
    }

    public MutableLiveData<BallGradeBean> getBallGradeBean() {
        return ballGradeBean;
    }


    /**
     * Wraps lastId in BallGradeModel under APP_CRYSTAL_QUERY_DC. Every reply replaces the previous
     * grade data instead of adding to it.
     */
    public void getBallGradeBean(String lastId) {
        BallGradeModel ballGradeModel =  new BallGradeModel(lastId);
        BaseRequestBody<BallGradeModel> baseRequestBody = new BaseRequestBody<>();
        RequestBody requestBody = baseRequestBody.structureRequest("APP_CRYSTAL_QUERY_DC", ballGradeModel);
        RetrofitClient.getInstance().getApi()
                .ballGradeBean(requestBody)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<BallGradeBean>() {
                    @Override
                    public void onSuccess(BallGradeBean ballGradeBeans) {
                        ballGradeBean.postValue(ballGradeBeans);
                    }

                    @Override
                    public void onFailure(String message) {
                        // Null reaches observers even when the empty message means no toast is
                        // shown.
                        ballGradeBean.postValue(null);
                        if(!StringUtils.isEmpty(message)) {
                            ToastUtils.show(message);
                        }
                    }
                });
    }

    public MutableLiveData<CrystalBallDrawBean> getCrystalBallDrawBean() {
        return crystalBallDrawBean;
    }

    /**
     * Wraps a UserModel built with no arguments under APP_CRYSTAL_QUERY_INFO and posts the reply
     * into crystalBallDrawBean.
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
                        crystalBallDrawBean.postValue(null);
                        if(!StringUtils.isEmpty(message)) {
                            ToastUtils.show(message);
                        }
                    }
                });
    }

    public MutableLiveData<CryBallDrawBean> getDrawCryBall() {
        return drawCryBall;
    }

    /**
     * Sends the token and the chosen ListDTO entries together as one CryBallDrawModel under
     * APP_CRYSTAL_QUERY_DRAW_CRYSTAL. The list is passed through as given, with no null or empty
     * check here.
     */
    public void getDrawCryBall(String token, List<CryBallDrawModel.ListDTO> list) {
        CryBallDrawModel ballGradeModel =  new CryBallDrawModel(token, list);
        BaseRequestBody<CryBallDrawModel> baseRequestBody = new BaseRequestBody<>();
        RequestBody requestBody = baseRequestBody.structureRequest("APP_CRYSTAL_QUERY_DRAW_CRYSTAL", ballGradeModel);
        RetrofitClient.getInstance().getApi()
                .drawCryBall(requestBody)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<CryBallDrawBean>() {
                    @Override
                    public void onSuccess(CryBallDrawBean cryBallDrawBean) {
                        // postValue can run from any thread, and observers receive the draw result
                        // on the main thread.
                        drawCryBall.postValue(cryBallDrawBean);
                    }

                    @Override
                    public void onFailure(String message) {
                        // A failed draw posts null, so the screen must handle null before reading
                        // any draw fields.
                        drawCryBall.postValue(null);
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
        // The stored token is read once so the header name below can depend on whether it is
        // empty.
        String token = SpUtils.getInstance().decodeString("TOKEN");
        RequestBody requestBody = baseRequestBody.structureRequest("APP_CRYSTAL_QUERY_CRYSTAL_COUNT", userModel);

        // Posts to the base URL string resource, tagged with the application context so OkGo can
        // cancel it by that tag. Authorization is named only when the stored token is non-empty.
        OkGo.<String>post(MyApplication.getContext().getString(R.string.api_base_url))
                .tag(MyApplication.getContext())
                .headers(!StringUtils.isEmpty(token)?"Authorization":"", "Bearer "+SpUtils.getInstance().decodeString("TOKEN"))
                .upRequestBody(requestBody)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Gson maps the raw body into BallNumBean. Only status 200 updates
                        // ballNumBean, 400 shows the server's msg, and other codes show a fixed
                        // network message.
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
                        // Keeps the default error handling, then posts null, which is the only way
                        // a transport failure reaches observers.
                        super.onError(response);
                        ballNumBean.postValue(null);
                        ToastUtils.show("网络状态不佳");
                    }
                });
    }
}
