/*
 * Backs a shipping screen. It loads the deliver-order list in two variants, reads a goods total
 * count and fetches a dictionary entry by code. Each loader builds a model, wraps it under an
 * action name with BaseRequestBody, calls the Retrofit API and switches threads with
 * RxSchedulers.Obs_io_main. It posts the body on success, or posts null and toasts any non-empty
 * message on failure. Both list loaders send QUERY_DELIVER_ORDER_LIST but write to separate
 * LiveData holders, so two lists on one screen can load without overwriting each other.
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
import com.norteren.jike.bean.RuleBean;
import com.norteren.jike.bean.ShipBean;
import com.norteren.jike.model.AgreeModel;
import com.norteren.jike.model.AppliedListModel;
import com.norteren.jike.model.RewordBagOneModel;
import com.norteren.jike.utils.StringUtils;

public class ShipViewModel extends AndroidViewModel {
    /**
     * First deliver-order list, written only by getShipBean.
     */
    private MutableLiveData<ShipBean> shipBean = new MutableLiveData<>();

    public ShipViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ShipBean> getShipBean() {
        return shipBean;
    }

    /**
     * Builds AppliedListModel(paging, 10, "") with an empty third argument, which is where it
     * differs from getShipBean1.
     */
    public void getShipBean(String paging) {
        AppliedListModel swapAuctionsModel = new AppliedListModel(
                paging, 10, ""
        );
        RetrofitClient.getInstance().getApi().shipList(
                        new BaseRequestBody<AppliedListModel>().structureRequest("QUERY_DELIVER_ORDER_LIST", swapAuctionsModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<ShipBean>() {
                    @Override
                    public void onSuccess(ShipBean bean) {
                        shipBean.postValue(bean);
                    }

                    @Override
                    public void onFailure(String message) {
                        // Null is posted before the optional toast, so observers can end their
                        // loading state on any failure.
                        shipBean.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            ToastUtils.show(message);
                        }
                    }
                });

    }

    /**
     * Second deliver-order list, written only by getShipBean1.
     */
    private MutableLiveData<ShipBean> shipBean1 = new MutableLiveData<>();

    public MutableLiveData<ShipBean> getShipBean1() {
        return shipBean1;
    }

    /**
     * Passes type as the third argument. With type "", the request body matches getShipBean's
     * exactly, but the result still goes to this separate holder.
     */
    public void getShipBean1(String paging, String type) {
        AppliedListModel swapAuctionsModel = new AppliedListModel(
                paging, 10, type
        );
        RetrofitClient.getInstance().getApi().shipList(
                        new BaseRequestBody<AppliedListModel>().structureRequest("QUERY_DELIVER_ORDER_LIST", swapAuctionsModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<ShipBean>() {
                    @Override
                    public void onSuccess(ShipBean bean) {
                        shipBean1.postValue(bean);
                    }

                    @Override
                    public void onFailure(String message) {
                        shipBean1.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            ToastUtils.show(message);
                        }
                    }
                });

    }

    /**
     * The count arrives as a String, so observers must parse it themselves if they need a number.
     */
    private MutableLiveData<String> bagNum = new MutableLiveData<>();

    public MutableLiveData<String> getBagNum() {
        return bagNum;
    }

    /**
     * Sends the same action and model as SellViewModel.getBagNum.
     */
    public void getBagNum(int auctionStatus) {
        RewordBagOneModel swapAuctionsModel = new RewordBagOneModel(
                auctionStatus
        );
        RetrofitClient.getInstance().getApi().bagNum(
                        new BaseRequestBody<RewordBagOneModel>().structureRequest("GET_GOODS_LIST_TOTAL_COUNT", swapAuctionsModel))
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

    /**
     * Holds the dictionary entry fetched by code, or null after a failure.
     */
    private MutableLiveData<RuleBean> agreeBean = new MutableLiveData<>();

    public MutableLiveData<RuleBean> getAgreeBean() {
        return agreeBean;
    }

    /**
     * Looks up the code with DIC_SELECT_DATA, exactly as SellViewModel.getAgreeBean does.
     */
    public void getAgreeBean(String code) {
        AgreeModel swapAuctionsModel = new AgreeModel(
                code
        );
        RetrofitClient.getInstance().getApi().getAgree(
                        new BaseRequestBody<AgreeModel>().structureRequest("DIC_SELECT_DATA", swapAuctionsModel))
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
