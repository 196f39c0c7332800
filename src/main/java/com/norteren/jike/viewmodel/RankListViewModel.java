/*
 * Backs a ranking screen with four independent server queries, each writing into its own LiveData:
 * the rank list configuration, the entries of one ranking, a dictionary text and the delivery
 * address list. The configuration query goes through OkGo with a hand-built Authorization header
 * and parses its JSON with Gson. The other three go through the shared Retrofit API and
 * BaseObserver. Every request body comes from BaseRequestBody.structureRequest with an action name
 * and a model. A failed load posts null, except that a parsed reply with a non-200 status posts
 * nothing.
 */
package com.norteren.jike.viewmodel;

import com.norteren.jike.R;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.api.BaseObserver;
import com.norteren.jike.api.BaseRequestBody;
import com.norteren.jike.api.RetrofitClient;
import com.norteren.jike.api.RxSchedulers;
import com.norteren.jike.app.MyApplication;
import com.norteren.jike.bean.AddressBean;
import com.norteren.jike.bean.PhbBean;
import com.norteren.jike.bean.PhbGzBean;
import com.norteren.jike.bean.PhbInfoBean;
import com.norteren.jike.model.AddressManageModel;
import com.norteren.jike.model.PhbGzModel;
import com.norteren.jike.model.PhbInfoModel;
import com.norteren.jike.model.UserModel;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import okhttp3.RequestBody;

public class RankListViewModel extends AndroidViewModel {
    /**
     * Parsed ranking configuration, set only from the OkGo callback and left untouched when the
     * server answers with a status other than 200.
     */
    private MutableLiveData<PhbBean> phbBean;

    public MutableLiveData<PhbBean> getPhbBean() {
        return phbBean;
    }

    public void getPhbBean(String userId) {
        UserModel userModel = new UserModel();
        RequestBody phbBody = new BaseRequestBody().structureRequest("GET_ALL_RANK_LIST_CONFIG", userModel);
        // An empty stored token gives an empty header value; otherwise the token is prefixed, so a
        // stored abc becomes Bearer abc. The token is read twice, once for the check and once for
        // the value.
        String str = StringUtils.isEmpty(SpUtils.getInstance().decodeString("TOKEN")) ? "" : "Bearer " + SpUtils.getInstance().decodeString("TOKEN");
        // Posts to the base URL held in string resources, tagged with the application context so
        // OkGo can cancel calls by that tag.
        OkGo.<String>post(MyApplication.getContext().getString(R.string.api_base_url))
                .tag(MyApplication.getContext())
                .headers("Authorization", str)
                .upRequestBody(phbBody)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        PhbBean phbBean;
                        // Malformed JSON raises a JsonParseException subclass and becomes null
                        // here; Gson also returns null for an empty body, so both cases reach the
                        // null check below.
                        try {
                            phbBean = gson.fromJson(response.body(), PhbBean.class);
                        } catch (JsonParseException e) {
                            phbBean = null;
                        }
                        // A missing status is handled like an unreadable reply: null is posted so
                        // observers stop waiting, and the fixed network message is shown.
                        if (phbBean == null || phbBean.getStatus() == null) {
                            RankListViewModel.this.phbBean.postValue(null);
                            ToastUtils.show("网络状态不佳");
                            return;
                        }
                        // Only the string 200 posts the bean; any other status only shows a toast,
                        // so observers get no callback and keep the previous value.
                        if (phbBean.getStatus().equals("200")) {
                            RankListViewModel.this.phbBean.postValue(phbBean);
                        } else {
                            // This first group shows the server's own msg field; the later
                            // branches use fixed texts, and any unlisted status falls through to
                            // the network message.
                            if (phbBean.getStatus().equals("1403") || phbBean.getStatus().equals("1406") || phbBean.getStatus().equals("1407") || phbBean.getStatus().equals("400")) {
                                ToastUtils.show(phbBean.getMsg());
                            } else if (phbBean.getStatus().equals("402") || phbBean.getStatus().equals("403") || phbBean.getStatus().equals("401") || phbBean.getStatus().equals("1405")) {
                                ToastUtils.show("");
                            } else if (phbBean.getStatus().equals("1404")) {
                                ToastUtils.show("请进行人脸核验");
                            } else {
                                ToastUtils.show("网络状态不佳");
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Runs StringCallback's base error handling first, then clears the value
                        // just as an unreadable body does.
                        super.onError(response);
                        RankListViewModel.this.phbBean.postValue(null);
                        ToastUtils.show("网络状态不佳");
                    }
                });
    }

    /**
     * Entries of the ranking selected by ruleId, or null after a failed load.
     */
    private MutableLiveData<PhbInfoBean> phbInfo;

    public MutableLiveData<PhbInfoBean> getPhbInfo() {
        return phbInfo;
    }

    public void getPhbInfo(String ruleId, String userId) {
        PhbInfoModel phbInfoModel = new PhbInfoModel(ruleId, userId);
        // Sends GET_RANK_LIST with both ruleId and userId in one PhbInfoModel.
        RequestBody phbBody = new BaseRequestBody().structureRequest("GET_RANK_LIST", phbInfoModel);
        RetrofitClient.getInstance().getApi().phbInfo(phbBody)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<PhbInfoBean>() {
                    @Override
                    public void onSuccess(PhbInfoBean phbInfoBean) {
                        RankListViewModel.this.phbInfo.postValue(phbInfoBean);
                    }

                    @Override
                    public void onFailure(String code) {
                        RankListViewModel.this.phbInfo.postValue(null);
                        if (!StringUtils.isEmpty(code)) {
                            ToastUtils.show(code);
                        }
                    }
                });
    }

    private MutableLiveData<PhbGzBean> phbGz;

    public MutableLiveData<PhbGzBean> getPhbGz() {
        return phbGz;
    }

    public void getPhbGz(String ruleId) {
        // The model carries the fixed dictionary key RANK_EXPLAIN_TEXT, so every call sends the
        // same DIC_SELECT_DATA request.
        PhbGzModel phbGzModel = new PhbGzModel("RANK_EXPLAIN_TEXT");
        RequestBody phbGzBody = new BaseRequestBody().structureRequest("DIC_SELECT_DATA", phbGzModel);
        RetrofitClient.getInstance().getApi().phbGz(phbGzBody)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<PhbGzBean>() {
                    @Override
                    public void onSuccess(PhbGzBean phbGzBean) {
                        RankListViewModel.this.phbGz.postValue(phbGzBean);
                    }

                    @Override
                    public void onFailure(String code) {
                        RankListViewModel.this.phbGz.postValue(null);
                        if (!StringUtils.isEmpty(code)) {
                            ToastUtils.show(code);
                        }
                    }
                });
    }

    private MutableLiveData<AddressBean> addressList;

    public MutableLiveData<AddressBean> getAddressList() {
        return addressList;
    }

    public void getAddressList(String userId) {
        // The address query pairs the user id with a fixed second argument of 5.
        AddressManageModel addressManageModel = new AddressManageModel(userId, 5);
        RequestBody addressListBody = new BaseRequestBody().structureRequest("QUERY_DELIVERY_ADDRESS_LIST", addressManageModel);
        RetrofitClient.getInstance().getApi().getAddressList(addressListBody)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<AddressBean>() {
                    @Override
                    public void onSuccess(AddressBean addressBean) {
                        RankListViewModel.this.addressList.postValue(addressBean);
                    }

                    @Override
                    public void onFailure(String code) {
                        RankListViewModel.this.addressList.postValue(null);
                        if (!StringUtils.isEmpty(code)) {
                            ToastUtils.show(code);
                        }
                    }
                });
    }

    /**
     * All four holders are created here, before any fetch can run, and are never reassigned.
     * LiveData replays the latest posted value to each observer that becomes active later.
     */
    public RankListViewModel(@NonNull Application application) {
        super(application);
        phbBean = new MutableLiveData<>();
        phbInfo = new MutableLiveData<>();
        phbGz = new MutableLiveData<>();
        addressList = new MutableLiveData<>();
    }
}
