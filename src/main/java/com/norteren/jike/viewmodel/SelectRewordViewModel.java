/*
 * Fetches a goods list grouped by good id, one page at a time, and locks a batch of goods. Each
 * operation publishes its result through its own LiveData for a screen to observe. The list
 * queries wrap their model with BaseRequestBody under an action name and go through the shared
 * Retrofit API, with RxSchedulers.Obs_io_main handling the thread switch. The lock request instead
 * posts directly to the configured base URL with OkHttpUtils and sends a bearer token read from
 * SpUtils. Every failure path posts null, so observers must read null as a failed request rather
 * than as empty data.
 */
package com.norteren.jike.viewmodel;

import com.norteren.jike.R;
import com.norteren.jike.app.MyApplication;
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
import com.norteren.jike.bean.LockedBean;
import com.norteren.jike.bean.SelectRewordBean;
import com.norteren.jike.model.LockModel;
import com.norteren.jike.model.SelectRewordModel;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SelectRewordViewModel extends AndroidViewModel {
    /**
     * Holds the latest list page, or null after a failed request; it is updated with postValue, so
     * the callbacks can write to it from any thread.
     */
    private MutableLiveData<SelectRewordBean> selectRewordBean = new MutableLiveData<>();

    public SelectRewordViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Observers subscribe here, and both fetch overloads of the same name write into this one
     * holder.
     */
    public MutableLiveData<SelectRewordBean> getSelectRewordBean() {
        return selectRewordBean;
    }

    /**
     * Requests one page of matches for searchText with an empty type, newest first by
     * createTimeTimestamp. It shares its holder with the three-argument overload, so if both run
     * at once, whichever response arrives later wins.
     */
    public void getSelectRewordBean(String searchText, String paging) {
        List<SelectRewordModel.SortDTO> sort = new ArrayList<>();
        sort.add(0, new SelectRewordModel.SortDTO("createTimeTimestamp", "descending"));
        // The query carries the search text, an empty type, the single sort rule, the caller's
        // paging value and the fixed count 20.
        SelectRewordModel swapAuctionsModel = new SelectRewordModel(
                0, searchText, "", sort, paging, 20
        );
        RetrofitClient.getInstance().getApi().selectRewordList(
                        new BaseRequestBody<SelectRewordModel>().structureRequest("GET_GOODS_LIST_GROUP_BY_GOOD_ID", swapAuctionsModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<SelectRewordBean>() {
                    @Override
                    public void onSuccess(SelectRewordBean bean) {
                        selectRewordBean.postValue(bean);
                    }

                    @Override
                    public void onFailure(String message) {
                        // Null is posted before the optional toast, so observers learn of the
                        // failure even when the message is empty.
                        selectRewordBean.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            ToastUtils.show(message);
                        }
                    }
                });

    }

    /**
     * Same request as the two-argument form, except that type is passed through; with type "" the
     * two send identical bodies.
     */
    public void getSelectRewordBean(String searchText, String paging, String type) {
        List<SelectRewordModel.SortDTO> sort = new ArrayList<>();
        sort.add(0, new SelectRewordModel.SortDTO("createTimeTimestamp", "descending"));
        SelectRewordModel swapAuctionsModel = new SelectRewordModel(
                0, searchText, type, sort, paging, 20
        );
        RetrofitClient.getInstance().getApi().selectRewordList(
                        new BaseRequestBody<SelectRewordModel>().structureRequest("GET_GOODS_LIST_GROUP_BY_GOOD_ID", swapAuctionsModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<SelectRewordBean>() {
                    @Override
                    public void onSuccess(SelectRewordBean bean) {
                        selectRewordBean.postValue(bean);
                    }

                    @Override
                    public void onFailure(String message) {
                        selectRewordBean.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            ToastUtils.show(message);
                        }
                    }
                });

    }

    /**
     * Holds the data string of a successful lock, or null after a non-200 status or a transport
     * error.
     */
    private MutableLiveData<String> lock = new MutableLiveData<>();

    public MutableLiveData<String> getLock() {
        return lock;
    }

    /**
     * Locks the given goods in one batch request built as LockModel(0, 10, goods). The token is
     * read from SpUtils under "TOKEN" at call time, so a token saved after this ViewModel was
     * created is still used.
     */
    public void getLock(List<LockModel.GoodsDTO> goods) {
        LockModel model = new LockModel(
                0, 10, goods
        );
        // This call bypasses RetrofitClient, so the URL, the auth header and all three timeouts
        // (each 500000) are set here explicitly.
        OkHttpUtils.post(MyApplication.getContext().getString(R.string.api_base_url)).headers("Authorization", "Bearer " + SpUtils.getInstance().decodeString("TOKEN"))
                .writeTimeOut(500000).readTimeOut(500000).connTimeOut(500000).
                requestBody(new BaseRequestBody<LockModel>().structureRequest("GOODS_LIST_BATCH_LOCK", model))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The raw body is parsed with Gson by hand, because this path does not go
                        // through BaseObserver.
                        LockedBean bean = new Gson().fromJson(s, LockedBean.class);
                        // Any status other than 200 first clears the LiveData so observers see the
                        // failure, and then one of the toasts below is shown.
                        if (bean.getStatus() != 200) {
                            lock.postValue(null);
                        }
                        if (bean.getStatus() == 200) {
                            lock.postValue(bean.getData());
                        } else if (bean.getStatus() == 400) {
                            ToastUtils.show(bean.getMsg());
                        } else {
                            ToastUtils.show("网络状态不佳");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // The library's default error handling runs first, and then the LiveData
                        // is cleared.
                        super.onError(call, response, e);
                        lock.postValue(null);
                        // The response can be null when no reply arrived, so a toast appears only
                        // when an HTTP message is present and non-empty.
                        if (response != null && !StringUtils.isEmpty(response.message())) {
                            ToastUtils.show(response.message());
                        }
                    }
                });
    }
}
