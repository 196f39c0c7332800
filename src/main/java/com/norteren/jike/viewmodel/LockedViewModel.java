/*
 * Backs a goods-locking screen: it loads the goods list, a total count and a dictionary entry, and
 * it sends a batch lock request. Three of the four requests go through RetrofitClient and
 * BaseObserver like the other view models, posting a bean or null into their LiveData. The batch
 * lock instead posts directly with OkHttpUtils to the base URL taken from resources, attaching the
 * stored token as a Bearer header. It parses the JSON reply itself with Gson, so its status
 * handling lives in this class.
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
import com.norteren.jike.bean.NotShipBean;
import com.norteren.jike.bean.RuleBean;
import com.norteren.jike.model.AgreeModel;
import com.norteren.jike.model.LockModel;
import com.norteren.jike.model.LockedModel;
import com.norteren.jike.model.RewordBagOneModel;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class LockedViewModel extends AndroidViewModel {

    /**
     * lock carries only the data string from a successful batch lock. bagNum carries the count
     * exactly as returned, as a String.
     */
    private MutableLiveData<NotShipBean> lockBean = new MutableLiveData<>();
    private MutableLiveData<String> bagNum = new MutableLiveData<>();
    private MutableLiveData<String> lock = new MutableLiveData<>();
    private MutableLiveData<RuleBean> agreeBean = new MutableLiveData<>();

    public LockedViewModel(@NonNull Application application) {
        super(application);
    }

    //加锁列表
    public MutableLiveData<NotShipBean> getLockBean() {
        return this.lockBean;
    }

    public void getLockBean(String type) {
        // type sits between two fixed values of 10 in LockedModel. The parsed list is posted as a
        // NotShipBean.
        LockedModel lockedModel = new LockedModel(10, type, 10);
        RetrofitClient.getInstance().getApi().rewordList(new BaseRequestBody<LockedModel>().structureRequest("GET_GOODS_LIST_GROUP_BY_GOOD_ID", lockedModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<NotShipBean>() {
            @Override
            public void onSuccess(NotShipBean bean) {
                LockedViewModel.this.lockBean.postValue(bean);
            }

            @Override
            public void onFailure(String msg) {
                LockedViewModel.this.lockBean.postValue(null);
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    //数量
    public MutableLiveData<String> getBagNum() {
        return this.bagNum;
    }

    public void getBagNum(int type) {
        RewordBagOneModel oneModel = new RewordBagOneModel(10);
        // The count request sends a RewordBagOneModel built from the fixed value 10 alone.
        RetrofitClient.getInstance().getApi().bagNum(new BaseRequestBody<RewordBagOneModel>().structureRequest("GET_GOODS_LIST_TOTAL_COUNT", oneModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String bean) {
                LockedViewModel.this.bagNum.postValue(bean);
            }

            @Override
            public void onFailure(String msg) {
                LockedViewModel.this.bagNum.postValue(null);
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    //一键加锁
    public MutableLiveData<String> getLock() {
        return this.lock;
    }

    public void getLock(List<LockModel.GoodsDTO> goodsDTOS) {
        // LockModel is built from 10, 0 and the caller's goods list, and the list is sent as
        // given.
        LockModel lockModel = new LockModel(10, 0, goodsDTOS);
        // The token is read from SpUtils under the key TOKEN at call time, so a token saved after
        // login is used without recreating the view model. The same value, 500000, is set for the
        // write, read and connect timeouts.
        OkHttpUtils.post(MyApplication.getContext().getString(R.string.api_base_url))
                .headers("Authorization", "Bearer " + SpUtils.getInstance().decodeString("TOKEN"))
                .writeTimeOut(500000L).readTimeOut(500000L).connTimeOut(500000L)
                .requestBody(new BaseRequestBody<LockModel>().structureRequest("GOODS_LIST_BATCH_LOCK", lockModel))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Gson gson = new Gson();
                        // Gson maps the raw body to LockedBean. The status is checked here rather
                        // than by BaseObserver.
                        LockedBean lockedBean = gson.fromJson(s, LockedBean.class);
                        // Any non-200 status first posts null so observers stop waiting. The
                        // branch below then picks the message: for example, status 400 toasts the
                        // server's msg, while 500 falls through to the fixed network-quality
                        // message.
                        if (lockedBean.getStatus() != 200) {
                            LockedViewModel.this.lock.postValue(null);
                        }
                        if (lockedBean.getStatus() == 200) {
                            // On status 200 the data string is posted, not the whole bean.
                            LockedViewModel.this.lock.postValue(lockedBean.getData());
                        } else if (lockedBean.getStatus() == 400) {
                            ToastUtils.show(lockedBean.getMsg());
                        } else {
                            ToastUtils.show("网络状态不佳");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Transport errors also post null. The toast uses the HTTP response
                        // message, and it is skipped when there is no response, for example on a
                        // connect timeout, or when that message is empty.
                        LockedViewModel.this.lock.postValue(null);
                        if (response != null && !StringUtils.isEmpty(response.message())) {
                            ToastUtils.show(response.message());
                        }
                    }
                });
    }

    public MutableLiveData<RuleBean> getAgreeBean() {
        return this.agreeBean;
    }

    /**
     * type selects which dictionary data is requested. The RuleBean is posted to agreeBean, or
     * null on failure.
     */
    public void getAgreeBean(String type) {
        AgreeModel agreeModel = new AgreeModel(type);
        RetrofitClient.getInstance().getApi().getAgree(new BaseRequestBody<AgreeModel>().structureRequest("DIC_SELECT_DATA", agreeModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<RuleBean>() {
                    @Override
                    public void onSuccess(RuleBean bean) {
                        LockedViewModel.this.agreeBean.postValue(bean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        LockedViewModel.this.agreeBean.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }
}
