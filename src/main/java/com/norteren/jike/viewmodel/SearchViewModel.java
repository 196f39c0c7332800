/*
 * Runs two search requests through OkGo rather than the Retrofit client. Each posts a
 * BaseRequestBody-structured body to the URL held in the api_base_url string resource, then parses
 * the raw JSON reply with Gson. The reply's status field decides whether the bean is posted to its
 * LiveData or only a toast is shown. Observers get null only after a transport error.
 */
package com.norteren.jike.viewmodel;

import com.norteren.jike.R;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.api.BaseRequestBody;
import com.norteren.jike.app.MyApplication;
import com.norteren.jike.bean.SearchHotRecordBean;
import com.norteren.jike.bean.SearchNameBean;
import com.norteren.jike.model.SearchModel;
import com.norteren.jike.model.UserModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import okhttp3.RequestBody;

public class SearchViewModel extends AndroidViewModel {
    public SearchViewModel(@NonNull Application application) {
        super(application);
    }

    private MutableLiveData<SearchHotRecordBean> auctionHotSearchRecords = new MutableLiveData<>();

    public MutableLiveData<SearchHotRecordBean> getAuctionHotSearchRecords() {
        return auctionHotSearchRecords;
    }

    /**
     * The body is an empty UserModel sent under AUCTION_HOT_SEARCH_RECORDS.
     */
    public void getAuctionHotSearchRecords(String keyword) {
        UserModel model = new UserModel();
        BaseRequestBody<UserModel> body = new BaseRequestBody<>();
        RequestBody requestBody = body.structureRequest("AUCTION_HOT_SEARCH_RECORDS", model);
        // The URL is read from resources on every call. Both methods tag requests with the
        // application context, so OkGo can cancel them together by that one tag.
        OkGo.<String>post(MyApplication.getContext().getString(R.string.api_base_url))
                .tag(MyApplication.getContext())
                .upRequestBody(requestBody)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        SearchHotRecordBean bean = gson.fromJson(response.body(), SearchHotRecordBean.class);
                        // Only status 200 updates the LiveData. For 400 the server's msg is
                        // toasted, and any other status, such as 500, toasts a fixed message. In
                        // both non-200 cases observers keep whatever value was posted before.
                        if (bean.getStatus() == 200) {
                            auctionHotSearchRecords.postValue(bean);
                        } else if (bean.getStatus() == 400) {
                            ToastUtils.show(bean.getMsg());
                        } else {
                            ToastUtils.show("网络状态不佳");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // super.onError runs first, then null is posted and a fixed message
                        // toasted. This is the only path that posts null here.
                        auctionHotSearchRecords.postValue(null);
                        ToastUtils.show("网络状态不佳");
                    }
                });
    }

    private MutableLiveData<SearchNameBean> searchGoodsNames = new MutableLiveData<>();

    public MutableLiveData<SearchNameBean> getSearchGoodsNames() {
        return searchGoodsNames;
    }

    public void getSearchGoodsNames(String keyword) {
        // keyword is wrapped in SearchModel and sent as GET_GOODS_NAMES.
        SearchModel model = new SearchModel(keyword);
        BaseRequestBody<SearchModel> body = new BaseRequestBody<>();
        RequestBody requestBody = body.structureRequest("GET_GOODS_NAMES", model);
        OkGo.<String>post(MyApplication.getContext().getString(R.string.api_base_url))
                .tag(MyApplication.getContext())
                .upRequestBody(requestBody)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        SearchNameBean bean = gson.fromJson(response.body(), SearchNameBean.class);
                        // Follows the same status dispatch as the hot-search reply: 200 posts, 400
                        // toasts the server message, any other status toasts the fixed text
                        // without posting.
                        if (bean.getStatus() == 200) {
                            searchGoodsNames.postValue(bean);
                        } else if (bean.getStatus() == 400) {
                            ToastUtils.show(bean.getMsg());
                        } else {
                            ToastUtils.show("网络状态不佳");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Null appears only after a transport error, so observers can tell that
                        // failure apart from a non-200 status.
                        searchGoodsNames.postValue(null);
                        ToastUtils.show("网络状态不佳");
                    }
                });
    }
}
