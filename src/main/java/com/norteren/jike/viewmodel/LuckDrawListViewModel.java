/*
 * Fetches the data for a lucky-draw listing screen: the draw list, draw levels, a notification
 * list, a notice, banners, a crystal-ball config, home tabs, activities and rank configs. Each
 * feed has two methods with the same name: a no-argument getter returns its MutableLiveData, and
 * an overload with arguments sends the request and later posts the result into that LiveData.
 * Callers therefore observe through the getter first and then call the overload. Most feeds go
 * through the shared Retrofit API with BaseObserver. getQueryInfo and getPhbBean use OkGo with a
 * bearer token, and getQueryDrawBean uses OkHttpUtils. Those three parse the raw JSON themselves
 * with Gson.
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
import com.norteren.jike.bean.BannerBean;
import com.norteren.jike.bean.CrystalBallBean;
import com.norteren.jike.bean.DmNoticeBean;
import com.norteren.jike.bean.HdBean;
import com.norteren.jike.bean.HomeTabBean;
import com.norteren.jike.bean.LuckDrawBean;
import com.norteren.jike.bean.PhbBean;
import com.norteren.jike.bean.QueryDrawBean;
import com.norteren.jike.bean.QueryInfoBean;
import com.norteren.jike.model.LuckDrawListModel;
import com.norteren.jike.model.QueryInfoModel;
import com.norteren.jike.model.UserModel;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okhttputils.OkHttpUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.RequestBody;

/**
 * Each field is an independent result stream, and no method touches another method's field.
 * postValue is used throughout, so a callback may run on any thread; if several values are posted
 * before the main thread dispatches, observers see only the last one.
 */
public class LuckDrawListViewModel extends AndroidViewModel {
    /**
     * Holds the latest draw-list response. After a failed request it holds null, so observers must
     * treat null as a failure rather than as an empty list.
     */
    private MutableLiveData<LuckDrawBean> luckDrawBean = new MutableLiveData<>();
    private MutableLiveData<QueryInfoBean> queryInfo = new MutableLiveData<>();
    private MutableLiveData<QueryDrawBean> queryDrawBean = new MutableLiveData<>();
    private MutableLiveData<DmNoticeBean> dmNoticeBean = new MutableLiveData<>();
    private MutableLiveData<BannerBean> bannerBean = new MutableLiveData<>();
    private MutableLiveData<CrystalBallBean> crystalBallBean = new MutableLiveData<>();
    private MutableLiveData<HomeTabBean> homeTabBean = new MutableLiveData<>();
    private MutableLiveData<HdBean> hdBean = new MutableLiveData<>();
    private MutableLiveData<PhbBean> phbBean = new MutableLiveData<>();


    public LuckDrawListViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<LuckDrawBean> getLuckDrawBean() {
        return luckDrawBean;
    }


    /**
     * The model constructor takes its arguments as (code, num, count, jsdfd, sort), which is a
     * different order from this method's parameters. The fixed code and the count of 10 are filled
     * in here, so callers choose only num, jsdfd and sort. For example, getLuckDrawBean("a", "2",
     * "s") builds a model from ("LJSJ", "2", 10, "a", "s").
     */
    public void getLuckDrawBean(String jsdfd,String num,String sort) {
        String bybm="LJSJ";
        int counts=10;
        LuckDrawListModel model=new LuckDrawListModel(bybm,num,counts,jsdfd,sort);
        BaseRequestBody<LuckDrawListModel> body = new BaseRequestBody<>();
        // structureRequest wraps the model together with an operation name into the JSON
        // RequestBody. The same single endpoint serves every call in this class, so this name
        // selects which server operation runs.
        RequestBody requestBody=body.structureRequest("BOX_SET_LIST_APP_QUERY",model);
        // BaseObserver sorts the outcome into onSuccess with the typed bean or onFailure with a
        // message. The scheduler transformer is applied before subscribing, and subscribe starts
        // the request immediately.
        RetrofitClient.getInstance().getApi()
                .luckDrawList(requestBody)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<LuckDrawBean>() {
                    @Override
                    public void onSuccess(LuckDrawBean luckDrawBeans) {
                        luckDrawBean.postValue(luckDrawBeans);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Null is posted before the toast so that an observer waiting on this feed
                        // always receives a value, even when the message is empty and no toast is
                        // shown.
                        luckDrawBean.postValue(null);
                        // An empty or null message produces no toast, so the only visible sign of
                        // such a failure is the null value.
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }


    public MutableLiveData<QueryInfoBean> getQueryInfo() {
        return queryInfo;
    }

    /**
     * Sends the list of box-set ids in a QueryInfoModel. Unlike the Retrofit calls, this method
     * checks the status code itself after parsing the raw response string.
     */
    public void getQueryInfo(List<String> boxSetIds) {
        QueryInfoModel model=new QueryInfoModel(boxSetIds);
        BaseRequestBody<QueryInfoModel> body = new BaseRequestBody<>();
        RequestBody requestBody = body.structureRequest("DRAW_QUERY_LEVELS_AND_PS", model);
        // The URL comes from a string resource. Tagging with the application context lets OkGo
        // cancel these requests as a group by tag. The Authorization header reads the stored TOKEN
        // twice: it sends an empty value when the token is empty, and otherwise sends "Bearer "
        // followed by the token.
        OkGo.<String>post(MyApplication.getContext().getString(R.string.api_base_url))
                .tag(MyApplication.getContext())
                .headers("Authorization", StringUtils.isEmpty(SpUtils.getInstance().decodeString("TOKEN"))?"":"Bearer "+SpUtils.getInstance().decodeString("TOKEN"))
                .upRequestBody(requestBody)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A new Gson instance parses the whole body into QueryInfoBean. Here the
                        // status is compared as an int.
                        QueryInfoBean queryInfoBeans = new Gson().fromJson(response.body(), QueryInfoBean.class);
                        // Only status 200 updates queryInfo. For 400 the server's msg is toasted,
                        // and for any other code a fixed message is toasted. In both of those
                        // cases observers keep whatever value they already had. For example,
                        // status 500 shows the fixed text and leaves queryInfo unchanged.
                        if(queryInfoBeans.getStatus()==200){
                            queryInfo.postValue(queryInfoBeans);
                        }else if(queryInfoBeans.getStatus()==400){
                            ToastUtils.show(queryInfoBeans.getMsg());
                        }else{
                            ToastUtils.show("网络状态不佳");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The superclass call keeps OkGo's default error handling before null is
                        // posted and the fixed message is shown.
                        super.onError(response);
                        queryInfo.postValue(null);
                        ToastUtils.show("网络状态不佳");
                    }
                });

    }


    public MutableLiveData<QueryDrawBean> getQueryDrawBean() {
        return queryDrawBean;
    }

    /**
     * Sends an empty UserModel through OkHttpUtils without setting a header. No status check is
     * made, so whatever bean Gson produces is posted, and the observer must read any error status
     * itself.
     */
    public void getQueryDrawBean(String jsdfd) {
        UserModel model=new UserModel();
        BaseRequestBody<UserModel> body = new BaseRequestBody<>();
        RequestBody requestBody = body.structureRequest("BOX_SET_LIST_APP_QUERY_NOTIFICATION", model);
        OkHttpUtils.post(MyApplication.getContext().getString(R.string.api_base_url))
                .requestBody(requestBody).execute(new com.lzy.okhttputils.callback.StringCallback() {
            @Override
            public void onSuccess(String s, Call call, okhttp3.Response response) {
                QueryDrawBean queryDrawBeans = new Gson().fromJson(s, QueryDrawBean.class);
                queryDrawBean.postValue(queryDrawBeans);
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                // OkHttpUtils may pass a null response when the request failed before any HTTP
                // reply arrived. The null check avoids calling message() in that case, and then
                // only null is posted.
                super.onError(call, response, e);
                queryDrawBean.postValue(null);
                if(response!=null){
                    if (!StringUtils.isEmpty(response.message())) {
                        // message() is the HTTP reason phrase of the response, not the server's
                        // JSON msg field.
                        ToastUtils.show(response.message());
                    }
                }
            }
        });


    }


    public MutableLiveData<DmNoticeBean> getDmNoticeBean() {
        return dmNoticeBean;
    }

    /**
     * Uses the same Retrofit pattern as the draw list: the bean is posted on success, and on
     * failure null is posted and any non-empty message is toasted.
     */
    public void getDmNoticeBean(String jsdfd) {
        UserModel model=new UserModel();
        BaseRequestBody<UserModel> body = new BaseRequestBody<>();
        RequestBody requestBody = body.structureRequest("CONFIG_ANNOUNCING_SELECT",model);
        RetrofitClient.getInstance().getApi()
                .dmNoticeBean(requestBody)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<DmNoticeBean>() {
                    @Override
                    public void onSuccess(DmNoticeBean dmNoticeBeans) {
                        dmNoticeBean.postValue(dmNoticeBeans);
                    }

                    @Override
                    public void onFailure(String msg) {
                        dmNoticeBean.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }
    public MutableLiveData<BannerBean> getBannerBean() {
        return bannerBean;
    }

    /**
     * Banner config request. A failure posts null into bannerBean, so a banner view observing it
     * has to handle a missing value.
     */
    public void getBannerBean(String jsdfd) {
        UserModel model=new UserModel();
        BaseRequestBody<UserModel> body = new BaseRequestBody<>();
        RequestBody requestBody = body.structureRequest("CONFIG_BANNER_APPSELECT",model);
        RetrofitClient.getInstance().getApi()
                .luckBanner(requestBody)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<BannerBean>() {
                    @Override
                    public void onSuccess(BannerBean bannerBeans) {
                        bannerBean.postValue(bannerBeans);
                    }

                    @Override
                    public void onFailure(String msg) {
                        bannerBean.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    public MutableLiveData<CrystalBallBean> getCrystalBallBean() {
        return crystalBallBean;
    }

    /**
     * Crystal-ball config request, with the same success and failure handling as the other
     * Retrofit feeds.
     */
    public void getCrystalBallBean(String jsdfd) {
        UserModel model=new UserModel();
        BaseRequestBody<UserModel> body = new BaseRequestBody<>();
        RequestBody requestBody = body.structureRequest("CONFIG_FMSJ_SELECTAPP",model);
        RetrofitClient.getInstance().getApi()
                .crystalBall(requestBody)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<CrystalBallBean>() {
                    @Override
                    public void onSuccess(CrystalBallBean crystalBallBeans) {
                        crystalBallBean.postValue(crystalBallBeans);
                    }

                    @Override
                    public void onFailure(String msg) {
                        crystalBallBean.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    public MutableLiveData<HomeTabBean> getHomeTabBean() {
        return homeTabBean;
    }

    /**
     * Home tab config request. It posts the HomeTabBean on success, or null plus an optional toast
     * on failure.
     */
    public void getHomeTabBean(String jsdfd) {
        UserModel model=new UserModel();
        BaseRequestBody<UserModel> body = new BaseRequestBody<>();
        RequestBody requestBody = body.structureRequest("APP_TAB_QUERY",model);
        RetrofitClient.getInstance().getApi()
                .homeTabBean(requestBody)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<HomeTabBean>() {
                    @Override
                    public void onSuccess(HomeTabBean homeTabBeans) {
                        homeTabBean.postValue(homeTabBeans);
                    }

                    @Override
                    public void onFailure(String msg) {
                        homeTabBean.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }
    public MutableLiveData<HdBean> getHdBean() {
        return hdBean;
    }

    /**
     * Activity config request, sent through the API method HdBean. Results go only into hdBean.
     */
    public void getHdBean(String jsdfd) {
        UserModel model=new UserModel();
        BaseRequestBody<UserModel> body = new BaseRequestBody<>();
        RequestBody requestBody = body.structureRequest("CONFIG_HUODNG_APPSELECT",model);
        RetrofitClient.getInstance().getApi()
                .HdBean(requestBody)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<HdBean>() {
                    @Override
                    public void onSuccess(HdBean HdBeans) {
                        hdBean.postValue(HdBeans);
                    }

                    @Override
                    public void onFailure(String msg) {
                        hdBean.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    public MutableLiveData<PhbBean> getPhbBean() {
        return phbBean;
    }
    /**
     * Rank-list config request via OkGo with the same bearer header as getQueryInfo. Here the
     * status is a String and is compared with equals.
     */
    public void getPhbBean(String jsdfd) {
        UserModel model = new UserModel();
        BaseRequestBody<UserModel> body = new BaseRequestBody<>();
        RequestBody requestBody = body.structureRequest("GET_ALL_RANK_LIST_CONFIG", model);
        OkGo.<String>post(MyApplication.getContext().getString(R.string.api_base_url))
                .tag(MyApplication.getContext())
                .headers("Authorization", StringUtils.isEmpty(SpUtils.getInstance().decodeString("TOKEN"))?"":"Bearer "+SpUtils.getInstance().decodeString("TOKEN"))
                .upRequestBody(requestBody)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PhbBean mPhbBean = new Gson().fromJson(response.body(), PhbBean.class);
                        // The branch is chosen by the status string. "200" posts the bean. "1403",
                        // "1406", "1407" and "400" toast the server msg. "401", "402", "403" and
                        // "1405" call show with an empty string. "1404" toasts a fixed prompt, and
                        // anything else toasts the fixed network message. Only "200" changes
                        // phbBean. For example, "1406" shows msg and leaves the previous value.
                        if (mPhbBean.getStatus().equals("200")) {//成功
                            phbBean.postValue(mPhbBean);
                        } else if (mPhbBean.getStatus().equals("1403") || mPhbBean.getStatus().equals("1406") || mPhbBean.getStatus().equals("1407")) {
                            ToastUtils.show(mPhbBean.getMsg());
                        } else if (mPhbBean.getStatus().equals("400")) {
                            ToastUtils.show(mPhbBean.getMsg());
                        } else if (mPhbBean.getStatus().equals("402") || mPhbBean.getStatus().equals("403") || mPhbBean.getStatus().equals("401") || mPhbBean.getStatus().equals("1405")) {
                            ToastUtils.show("");
                        } else if (mPhbBean.getStatus().equals("1404")) {
                            ToastUtils.show("请进行人脸核验");
                        } else {
                            ToastUtils.show("网络状态不佳");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A transport error clears phbBean to null, unlike the non-200 statuses
                        // above, which leave it untouched.
                        super.onError(response);
                        phbBean.postValue(null);
                        ToastUtils.show("网络状态不佳");
                    }
                });
    }

}
