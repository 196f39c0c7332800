/*
 * Backs a seller screen. It loads the seller's auction list and a goods total count, cancels an
 * auction or deletes it from history, and reads a dictionary entry by code. Each operation pairs a
 * MutableLiveData, exposed by a getter of the same name, with a loader method. The loader builds a
 * request model, wraps it with BaseRequestBody under an action string, calls the Retrofit API and
 * switches threads with RxSchedulers.Obs_io_main. Success posts the body; failure posts null and
 * toasts any non-empty message. The holders share no state, so the loaders may be called in any
 * order.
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
import com.norteren.jike.bean.SellBean;
import com.norteren.jike.model.AgreeModel;
import com.norteren.jike.model.BuyerOfferListModel;
import com.norteren.jike.model.RewordBagOneModel;
import com.norteren.jike.model.SellModel;
import com.norteren.jike.utils.StringUtils;

public class SellViewModel extends AndroidViewModel {
    /**
     * Latest page of the seller's auctions; null after a failed load.
     */
    private MutableLiveData<SellBean> sellBean = new MutableLiveData<>();

    public SellViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<SellBean> getSellBean() {
        return sellBean;
    }

    /**
     * Builds SellModel(1, auctionStatus, 10, paging) and sends it as AUCTION_GET_AUCTION_SELLER.
     * The caller's auctionStatus and paging are the only values that vary between calls.
     */
    public void getSellBean(int auctionStatus, String paging) {
        SellModel swapAuctionsModel = new SellModel(
                1, auctionStatus, 10, paging
        );
        RetrofitClient.getInstance().getApi().getSell(
                        new BaseRequestBody<SellModel>().structureRequest("AUCTION_GET_AUCTION_SELLER", swapAuctionsModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<SellBean>() {
                    @Override
                    public void onSuccess(SellBean bean) {
                        sellBean.postValue(bean);
                    }

                    @Override
                    public void onFailure(String message) {
                        // Null goes out first, so a list screen can stop its refresh or load-more
                        // state even when no message is shown.
                        sellBean.postValue(null);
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
     * Sends auctionStatus in RewordBagOneModel as GET_GOODS_LIST_TOTAL_COUNT;
     * ShipViewModel.getBagNum sends exactly the same request.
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
     * Holds the server's string reply to a cancel, or null after a failure.
     */
    private MutableLiveData<String> cancelTra = new MutableLiveData<>();

    public MutableLiveData<String> getCancelTra() {
        return cancelTra;
    }

    /**
     * Cancels the auction with AUCTION_CANCEL. This is the same action that
     * SellerDetailViewModel.getStopTra sends, although it goes through the API's cancelTra method.
     */
    public void getCancelTra(String auctionId) {
        BuyerOfferListModel swapAuctionsModel = new BuyerOfferListModel(
                auctionId
        );
        RetrofitClient.getInstance().getApi().cancelTra(
                        new BaseRequestBody<BuyerOfferListModel>().structureRequest("AUCTION_CANCEL", swapAuctionsModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        cancelTra.postValue(bean);
                    }

                    @Override
                    public void onFailure(String message) {
                        cancelTra.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            ToastUtils.show(message);
                        }
                    }
                });

    }


    /**
     * Holds the server's string reply to removing an auction from history, or null after a
     * failure.
     */
    private MutableLiveData<String> deleteTra = new MutableLiveData<>();

    public MutableLiveData<String> getDeleteTra() {
        return deleteTra;
    }

    /**
     * Sends the auctionId as DELETE_AUCTION_HISTORY, reusing BuyerOfferListModel as a body that
     * carries a single id.
     */
    public void getDeleteTra(String auctionId) {
        BuyerOfferListModel swapAuctionsModel = new BuyerOfferListModel(
                auctionId
        );
        RetrofitClient.getInstance().getApi().deleteTra(
                        new BaseRequestBody<BuyerOfferListModel>().structureRequest("DELETE_AUCTION_HISTORY", swapAuctionsModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        deleteTra.postValue(bean);
                    }

                    @Override
                    public void onFailure(String message) {
                        deleteTra.postValue(null);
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
     * Looks up the code with DIC_SELECT_DATA; ShipViewModel.getAgreeBean builds an identical
     * request.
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
