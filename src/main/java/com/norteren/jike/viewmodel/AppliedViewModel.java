/*
 * Backs the applied-delivery screens with five LiveData channels: the order list, a single order
 * looked up by id, a goods count for an auction status, revoking an order, and dictionary text by
 * code. Each request method builds its model, wraps it in a BaseRequestBody under an operation
 * name, composes RxSchedulers.Obs_io_main() and subscribes a BaseObserver. On success the payload
 * is posted; on failure null is posted, with a toast for any non-empty message. Getters and
 * request methods share names and differ only in parameters: callers observe the no-argument form
 * and trigger with the argument form.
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
import com.norteren.jike.bean.AppliedBean;
import com.norteren.jike.bean.RuleBean;
import com.norteren.jike.model.AgreeModel;
import com.norteren.jike.model.AppliedListModel;
import com.norteren.jike.model.CancelOrderModel;
import com.norteren.jike.model.RewordBagOneModel;
import com.norteren.jike.utils.StringUtils;

/**
 * ViewModel for the applied (申请寄送) order list, its goods count, revoking an order and the rule
 * text. Every call posts null on failure.
 */
public class AppliedViewModel extends AndroidViewModel {
    /**
     * Receives each page of the unfiltered list. A new page replaces the previous value, so
     * keeping earlier pages is left to the observer.
     */
    private MutableLiveData<AppliedBean> appliedBean = new MutableLiveData<>();

    public AppliedViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<AppliedBean> getAppliedBean() {
        return appliedBean;
    }

    /**
     * Page of 10 applied orders, no id filter.
     */
    public void getAppliedBean(String paging) {
        // Passing "" here, versus a real id in getAppliedBean1, is the only difference between the
        // list call and the single-order call.
        AppliedListModel appliedListModel = new AppliedListModel(
                paging, 10, ""
        );
        RetrofitClient.getInstance().getApi().appliedList(
                        new BaseRequestBody<AppliedListModel>().structureRequest("QUERY_APPLY_ORDER_LIST", appliedListModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<AppliedBean>() {
                    @Override
                    public void onSuccess(AppliedBean bean) {
                        appliedBean.postValue(bean);
                    }

                    @Override
                    public void onFailure(String message) {
                        // Null, unlike an AppliedBean with no rows, marks a failed call rather
                        // than an empty page.
                        appliedBean.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            ToastUtils.show(message);
                        }
                    }
                });

    }

    /**
     * Kept apart from appliedBean so the goods of one order load without touching the list.
     */
    private MutableLiveData<AppliedBean> appliedBean1 = new MutableLiveData<>();

    public MutableLiveData<AppliedBean> getAppliedBean1() {
        return appliedBean1;
    }

    /**
     * Same QUERY_APPLY_ORDER_LIST request as getAppliedBean, but for the one order with this id.
     */
    public void getAppliedBean1(String paging, String id) {
        // Still sends page size 10 and the given paging value, even though the id narrows the
        // answer to one order.
        AppliedListModel appliedListModel = new AppliedListModel(
                paging, 10, id
        );
        RetrofitClient.getInstance().getApi().appliedList(
                        new BaseRequestBody<AppliedListModel>().structureRequest("QUERY_APPLY_ORDER_LIST", appliedListModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<AppliedBean>() {
                    @Override
                    public void onSuccess(AppliedBean bean) {
                        appliedBean1.postValue(bean);
                    }

                    @Override
                    public void onFailure(String message) {
                        appliedBean1.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            ToastUtils.show(message);
                        }
                    }
                });

    }

    /**
     * The count arrives as a String exactly as the server sends it. Any numeric use is the
     * observer's job, and the value is null after a failure.
     */
    private MutableLiveData<String> bagNum = new MutableLiveData<>();

    public MutableLiveData<String> getBagNum() {
        return bagNum;
    }

    /**
     * Same GET_GOODS_LIST_TOTAL_COUNT request as ShipViewModel.getBagNum.
     */
    public void getBagNum(int auctionStatus) {
        // auctionStatus is the only field of the params.
        RewordBagOneModel rewordBagOneModel = new RewordBagOneModel(
                auctionStatus
        );
        RetrofitClient.getInstance().getApi().bagNum(
                        new BaseRequestBody<RewordBagOneModel>().structureRequest("GET_GOODS_LIST_TOTAL_COUNT", rewordBagOneModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        bagNum.postValue(bean);
                    }

                    @Override
                    public void onFailure(String message) {
                        bagNum.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            ToastUtils.show(message);
                        }
                    }
                });

    }

    //撤销报名
    private MutableLiveData<String> cancelOrder = new MutableLiveData<>();

    public MutableLiveData<String> getCancelOrder() {
        return cancelOrder;
    }

    /**
     * Despite the get prefix, this sends CANCEL_DELIVER for the order id and only reports back
     * through cancelOrder. Calling it twice sends two cancellations.
     */
    public void getCancelOrder(String id) {
        CancelOrderModel cancelOrderModel = new CancelOrderModel(
                id
        );
        RetrofitClient.getInstance().getApi().cancelOrder(
                        new BaseRequestBody<CancelOrderModel>().structureRequest("CANCEL_DELIVER", cancelOrderModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        // The String result goes straight to cancelOrder. Removing the order from
                        // any shown list is left to whoever observes it.
                        cancelOrder.postValue(bean);
                    }

                    @Override
                    public void onFailure(String message) {
                        cancelOrder.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            ToastUtils.show(message);
                        }
                    }
                });

    }

    /**
     * Holds the RuleBean for the last code asked. A second code requested on the same instance
     * overwrites the first answer, so only the later text survives.
     */
    private MutableLiveData<RuleBean> agreeBean = new MutableLiveData<>();

    public MutableLiveData<RuleBean> getAgreeBean() {
        return agreeBean;
    }

    /**
     * Dictionary lookup by code through DIC_SELECT_DATA, identical to ShipViewModel.getAgreeBean.
     */
    public void getAgreeBean(String code) {
        // The dictionary code is the lookup's only input.
        AgreeModel agreeModel = new AgreeModel(
                code
        );
        RetrofitClient.getInstance().getApi().getAgree(
                        new BaseRequestBody<AgreeModel>().structureRequest("DIC_SELECT_DATA", agreeModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<RuleBean>() {
                    @Override
                    public void onSuccess(RuleBean bean) {
                        agreeBean.postValue(bean);
                    }

                    @Override
                    public void onFailure(String message) {
                        agreeBean.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            ToastUtils.show(message);
                        }
                    }
                });

    }
}
