/*
 * Fetches distributor data for the screens: distributor detail, member lists, member consumption,
 * commission orders, total earnings and a share configuration. Each of the six pairs is an
 * overloaded method. The no-argument form returns a MutableLiveData that a screen observes. The
 * argument form builds a request model, wraps it with BaseRequestBody under a fixed command
 * string, sends it through the RetrofitClient API, and posts the outcome into that same LiveData.
 * A screen may start the fetch before observing, because LiveData hands its latest value to an
 * observer when it becomes active. A failed call posts null.
 */
package com.norteren.jike.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.api.BaseObserver;
import com.norteren.jike.api.BaseRequestBody;
import com.norteren.jike.api.RetrofitClient;
import com.norteren.jike.api.RxSchedulers;
import com.norteren.jike.bean.DisFenBean;
import com.norteren.jike.bean.DisMemberBean;
import com.norteren.jike.bean.DisOrderBean;
import com.norteren.jike.bean.FenAllMoneyBean;
import com.norteren.jike.bean.ShareIDBean;
import com.norteren.jike.model.FenAllMoneyModel;
import com.norteren.jike.model.FenDetailModel;
import com.norteren.jike.model.FenMemberModel;
import com.norteren.jike.model.FenMemberModels;
import com.norteren.jike.model.UserModel;
import com.norteren.jike.utils.StringUtils;

/**
 * @Description 分销业务数据处理
 */
public class DisFenViewModel extends AndroidViewModel {

    /**
     * Each LiveData holds the latest result of one kind of request. It stays unset until the
     * matching fetch completes, and it is reset to null when that fetch fails.
     */
    private MutableLiveData<DisFenBean> disFenBean = new MutableLiveData<>();
    private MutableLiveData<DisMemberBean> disMemberBean = new MutableLiveData<>();
    /**
     * Kept apart from disMemberBean even though both are filled from the same fenMember endpoint,
     * so the all-members list and the all-consumption list do not overwrite each other.
     */
    private MutableLiveData<DisMemberBean> disMemberQbBean = new MutableLiveData<>();
    private MutableLiveData<DisOrderBean> disOrderBean = new MutableLiveData<>();
    private MutableLiveData<FenAllMoneyBean> fenAllMoneyBean = new MutableLiveData<>();
    private MutableLiveData<ShareIDBean> shareIdBean = new MutableLiveData<>();

    public DisFenViewModel(@NonNull Application application) {
        super(application);
    }

    //分销商详情
    public MutableLiveData<DisFenBean> getFenDisBean() {
        return this.disFenBean;
    }

    /**
     * Requests the detail for distributor id, and the result arrives later on disFenBean rather
     * than as a return value. postValue is used so the callbacks may run on any thread. If several
     * posts happen before the main thread runs, only the last one is delivered.
     */
    public void getFenDisBean(String id) {
        FenDetailModel fenDetailModel = new FenDetailModel(id);
        RetrofitClient.getInstance().getApi().fenDetail(new BaseRequestBody<FenDetailModel>().structureRequest("GET_DISTRIBUTOR_DETAIL", fenDetailModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<DisFenBean>() {
                    @Override
                    public void onSuccess(DisFenBean bean) {
                        DisFenViewModel.this.disFenBean.postValue(bean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Null tells observers that the load failed, so they must check for null
                        // before reading the bean. The toast is skipped when the failure carries
                        // no message.
                        DisFenViewModel.this.disFenBean.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.show(msg);
                        }
                    }
                });

    }

    //所有会员
    public MutableLiveData<DisMemberBean> getFenMemberBean() {
        return this.disMemberBean;
    }

    /**
     * pageNum and pageSize are passed through unchanged, so the caller must advance pageNum itself
     * to load a further page. beginDate goes into the five-argument FenMemberModel constructor.
     */
    public void getFenMemberBean(String id, String account, String beginDate, Long pageNum, Long pageSize) {
        FenMemberModel fenDetailModel = new FenMemberModel(id, account, beginDate, pageNum, pageSize);
        RetrofitClient.getInstance().getApi().fenMember(new BaseRequestBody<FenMemberModel>().structureRequest("SELECT_DISTRIBUTOR_ALL_USER", fenDetailModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<DisMemberBean>() {
                    @Override
                    public void onSuccess(DisMemberBean bean) {
                        DisFenViewModel.this.disMemberBean.postValue(bean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        DisFenViewModel.this.disMemberBean.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    //全部会员消费
    public MutableLiveData<DisMemberBean> getFenMemberQbBean() {
        return this.disMemberQbBean;
    }

    /**
     * Uses the same endpoint and model type as getFenMemberBean, but builds the model with the
     * four-argument constructor, so no beginDate is sent. The request uses a different command
     * string, and the result goes to disMemberQbBean.
     */
    public void getFenMemberQbBean(String id, String account, Long pageNum, Long pageSize) {
        FenMemberModel fenDetailModel = new FenMemberModel(id, account, pageNum, pageSize);
        RetrofitClient.getInstance().getApi().fenMember(new BaseRequestBody<FenMemberModel>().structureRequest("SELECT_DISTRIBUTOR_ALL_CONSUME", fenDetailModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<DisMemberBean>() {
                    @Override
                    public void onSuccess(DisMemberBean bean) {
                        DisFenViewModel.this.disMemberQbBean.postValue(bean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        DisFenViewModel.this.disMemberQbBean.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    //所有佣金
    public MutableLiveData<DisOrderBean> getFenOrderBean() {
        return this.disOrderBean;
    }

    /**
     * Uses FenMemberModels rather than FenMemberModel, keyed by userId instead of a distributor
     * id, and calls the fenOrder endpoint. Results land on disOrderBean.
     */
    public void getFenOrderBean(String userId, String account, Long pageNum, Long pageSize) {
        FenMemberModels fenDetailModle = new FenMemberModels(userId, account, pageNum, pageSize);
        RetrofitClient.getInstance().getApi().fenOrder(new BaseRequestBody<FenMemberModels>().structureRequest("SELECT_DISTRIBUTOR_BY_DETAIL", fenDetailModle))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<DisOrderBean>() {
                    @Override
                    public void onSuccess(DisOrderBean bean) {
                        DisFenViewModel.this.disOrderBean.postValue(bean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Like every other fetch here, a failure clears the previous order list to
                        // null instead of leaving stale data visible.
                        DisFenViewModel.this.disOrderBean.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    ///累计获得金额
    public MutableLiveData<FenAllMoneyBean> getAllMoneyBean() {
        return this.fenAllMoneyBean;
    }

    /**
     * The caller pages earnings the same way as the member lists. Only userId and the paging
     * values are sent.
     */
    public void getAllMoneyBean(String userId, Long pageNum, Long pageSize) {
        FenAllMoneyModel allMoneyModel = new FenAllMoneyModel(userId, pageNum, pageSize);
        RetrofitClient.getInstance().getApi().fenAllMoney(new BaseRequestBody<FenAllMoneyModel>().structureRequest("SELECT_TOTAL_EARNINGS", allMoneyModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<FenAllMoneyBean>() {
                    @Override
                    public void onSuccess(FenAllMoneyBean bean) {
                        DisFenViewModel.this.fenAllMoneyBean.postValue(bean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        DisFenViewModel.this.fenAllMoneyBean.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    //获取分享id
    public MutableLiveData<ShareIDBean> getShareIdBean() {
        return this.shareIdBean;
    }

    /**
     * Sends an empty UserModel, so the request carries only its command string. The result, or
     * null on failure, goes to shareIdBean.
     */
    public void getShareIdBean(String type) {
        UserModel userModel = new UserModel();
        RetrofitClient.getInstance().getApi().getShareId(new BaseRequestBody<UserModel>().structureRequest("APP_CONFIG", userModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<ShareIDBean>() {
                    @Override
                    public void onSuccess(ShareIDBean bean) {
                        DisFenViewModel.this.shareIdBean.postValue(bean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        DisFenViewModel.this.shareIdBean.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }
}
