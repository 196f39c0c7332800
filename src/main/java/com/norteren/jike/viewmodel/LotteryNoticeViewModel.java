/*
 * Loads box set lists, changes subscriptions and queries levels, each into its own LiveData. Three
 * actions go through RetrofitClient with the BaseRequestBody envelope and post null on failure,
 * toasting any non-empty message. getQueryInfo sends the same kind of envelope with OkGo to the
 * base URL from resources, adds a bearer token from SpUtils and parses the reply itself with Gson.
 * Both getSub overloads write into one LiveData, so an observer cannot tell which of them produced
 * a value.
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
import com.norteren.jike.bean.LuckDrawBean;
import com.norteren.jike.bean.QueryInfoBean;
import com.norteren.jike.model.CancelSubModel;
import com.norteren.jike.model.LuckDrawListModel;
import com.norteren.jike.model.QueryInfoModel;
import com.norteren.jike.model.SubModel;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

import okhttp3.RequestBody;

public class LotteryNoticeViewModel extends AndroidViewModel {

    /**
     * Filled by getLuckDrawBean, which sends no user id. It is kept apart from luckDrawListBean so
     * the two list queries don't overwrite each other.
     */
    private MutableLiveData<LuckDrawBean> luckDrawBean = new MutableLiveData<>();

    private MutableLiveData<String> sub = new MutableLiveData<>();

    private MutableLiveData<LuckDrawBean> luckDrawListBean = new MutableLiveData<>();

    private MutableLiveData<QueryInfoBean> queryInfo = new MutableLiveData<>();

    public LotteryNoticeViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<LuckDrawBean> getLuckDrawBean() {
        return luckDrawBean;
    }

    public void getLuckDrawBean(String id) {
        // Sends an empty user id, the code "YJSJ", the given id and a fixed 10.
        // getLuckDrawListBean differs only in passing a real user id and "LJSJ".
        LuckDrawListModel luckDrawListModel = new LuckDrawListModel("", "YJSJ", id, 10);
        BaseRequestBody<LuckDrawListModel> baseRequestBody = new BaseRequestBody<>();
        RequestBody body = baseRequestBody.structureRequest("BOX_SET_LIST_APP_QUERY", luckDrawListModel);
        RetrofitClient.getInstance().getApi().luckDrawList(body)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<LuckDrawBean>() {
                    @Override
                    public void onSuccess(LuckDrawBean data) {
                        luckDrawBean.postValue(data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        luckDrawBean.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<String> getSub() {
        return sub;
    }

    public void getSub(String userId, long id, String setName,String openid) {
        // The caller supplies userId, id, setName and openid. The fixed values "body", "android"
        // and "1" fill the rest of SubModel under APP_SUBSCRIBE_UPCOMING.
        SubModel subLotteryModel = new SubModel(userId, id, setName, "body", openid, "android", "1");
        BaseRequestBody<SubModel> baseRequestBody = new BaseRequestBody<>();
        RequestBody body = baseRequestBody.structureRequest("APP_SUBSCRIBE_UPCOMING", subLotteryModel);
        RetrofitClient.getInstance().getApi().subLottery(body)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        sub.postValue(data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        sub.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    /**
     * Same operation and subLottery endpoint as the four-argument overload, but the body is
     * CancelSubModel(id, "0"). The result goes into the same sub LiveData.
     */
    public void getSub(String id) {
        CancelSubModel cancelSubModel = new CancelSubModel(id, "0");
        BaseRequestBody<CancelSubModel> baseRequestBody = new BaseRequestBody<>();
        RequestBody body = baseRequestBody.structureRequest("APP_SUBSCRIBE_UPCOMING", cancelSubModel);
        RetrofitClient.getInstance().getApi().subLottery(body)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        sub.postValue(data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        sub.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<LuckDrawBean> getLuckDrawListBean() {
        return luckDrawListBean;
    }

    /**
     * The caller's userId and the code "LJSJ" go into the same BOX_SET_LIST_APP_QUERY request that
     * getLuckDrawBean sends, with the same fixed 10.
     */
    public void getLuckDrawListBean(String userId, String id) {
        LuckDrawListModel luckDrawListModel = new LuckDrawListModel(userId, "LJSJ", id, 10);
        BaseRequestBody<LuckDrawListModel> baseRequestBody = new BaseRequestBody<>();
        RequestBody body = baseRequestBody.structureRequest("BOX_SET_LIST_APP_QUERY", luckDrawListModel);
        RetrofitClient.getInstance().getApi().luckDrawList(body)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<LuckDrawBean>() {
                    @Override
                    public void onSuccess(LuckDrawBean data) {
                        luckDrawListBean.postValue(data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        luckDrawListBean.postValue(null);
                        if (!StringUtils.isEmpty(errorMsg)) {
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<QueryInfoBean> getQueryInfo() {
        return queryInfo;
    }

    public void getQueryInfo(List<String> ids) {
        QueryInfoModel queryInfoModel = new QueryInfoModel(ids);
        BaseRequestBody<QueryInfoModel> baseRequestBody = new BaseRequestBody<>();
        RequestBody body = baseRequestBody.structureRequest("DRAW_QUERY_LEVELS_AND_PS", queryInfoModel);
        // Posts to the base URL from R.string.api_base_url and is tagged with the application
        // context. Authorization is "Bearer " plus the stored TOKEN, for example "Bearer abc", or
        // an empty string when TOKEN is empty.
        OkGo.<String>post(MyApplication.getContext().getString(R.string.api_base_url))
                .tag(MyApplication.getContext())
                .headers("Authorization", StringUtils.isEmpty(SpUtils.getInstance().decodeString("TOKEN")) ? "" : ("Bearer " + SpUtils.getInstance().decodeString("TOKEN")))
                .upRequestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body is parsed directly as QueryInfoBean. Its own status field picks
                        // the branch, not the HTTP code.
                        QueryInfoBean queryInfoBean = new Gson().fromJson(response.body(), QueryInfoBean.class);
                        // Status 200 posts the bean, and 400 toasts the server's msg. Any other
                        // status, such as 500, toasts the fixed poor-network text. Neither non-200
                        // branch posts to queryInfo, so observers see no update then.
                        if (queryInfoBean.getStatus() == 200) {
                            queryInfo.postValue(queryInfoBean);
                        } else if (queryInfoBean.getStatus() == 400) {
                            ToastUtils.show(queryInfoBean.getMsg());
                        } else {
                            ToastUtils.show("网络状态不佳");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // After the base handler runs, null is posted as the Retrofit-based
                        // actions do on failure, and the same fixed network message is shown.
                        super.onError(response);
                        queryInfo.postValue(null);
                        ToastUtils.show("网络状态不佳");
                    }
                });
    }
}
