/*
 * Drives a seller's auction detail screen. It loads the auction, its bid list and the bids of one
 * user, and lets the seller choose a buyer, cancel the auction, and add or remove a blacklist
 * entry by bid id. Each of the seven loaders follows one path: build a model, wrap it with
 * BaseRequestBody under an action name, call the Retrofit API and switch threads with
 * RxSchedulers.Obs_io_main. Each pairs with a MutableLiveData returned by a same-named getter, and
 * on success it posts the body. On failure it posts null and toasts any non-empty message.
 * getOfferList and getMyPrice both send AUCTION_GET_AUCTION_BID and differ only in their models.
 * Because the holders are independent, an observer of one never receives another's result.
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
import com.norteren.jike.bean.MyPriceBean;
import com.norteren.jike.bean.OfferListBean;
import com.norteren.jike.bean.TransactionBean;
import com.norteren.jike.model.BuyerOfferListModel;
import com.norteren.jike.model.BuyersDetailModel;
import com.norteren.jike.model.CancelBlackModel;
import com.norteren.jike.model.MyPriceModel;
import com.norteren.jike.model.SelectBuyerModel;
import com.norteren.jike.utils.StringUtils;

public class SellerDetailViewModel extends AndroidViewModel {
    /**
     * Detail of one auction, or null after a failed load.
     */
    private MutableLiveData<TransactionBean> buyersDetailBean = new MutableLiveData<>();

    public SellerDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<TransactionBean> getBuyersDetailBean() {
        return buyersDetailBean;
    }

    /**
     * Sends the id as AUCTION_GET_AUCTION through the API's transactionList method.
     */
    public void getBuyersDetailBean(String id) {
        BuyersDetailModel swapAuctionsModel = new BuyersDetailModel(
                id
        );
        RetrofitClient.getInstance().getApi().transactionList(
                        new BaseRequestBody<BuyersDetailModel>().structureRequest("AUCTION_GET_AUCTION", swapAuctionsModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<TransactionBean>() {
                    @Override
                    public void onSuccess(TransactionBean bean) {
                        buyersDetailBean.postValue(bean);
                    }

                    @Override
                    public void onFailure(String message) {
                        buyersDetailBean.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            ToastUtils.show(message);
                        }
                    }
                });

    }

    /**
     * The field name differs from its getter, getOfferList; both refer to the bid list shown for
     * the auction.
     */
    private MutableLiveData<OfferListBean> offerBean = new MutableLiveData<>();

    public MutableLiveData<OfferListBean> getOfferList() {
        return offerBean;
    }

    /**
     * Requests the bids using only the id; getMyPrice sends the same action but adds a user id.
     */
    public void getOfferList(String bigId) {
        BuyerOfferListModel swapAuctionsModel = new BuyerOfferListModel(
                bigId
        );
        RetrofitClient.getInstance().getApi().OfferList(
                        new BaseRequestBody<BuyerOfferListModel>().structureRequest("AUCTION_GET_AUCTION_BID", swapAuctionsModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<OfferListBean>() {
                    @Override
                    public void onSuccess(OfferListBean bean) {
                        offerBean.postValue(bean);
                    }

                    @Override
                    public void onFailure(String message) {
                        offerBean.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            ToastUtils.show(message);
                        }
                    }
                });

    }

    /**
     * Holds the server's string reply to choosing a buyer, or null after a failure.
     */
    private MutableLiveData<String> selectBuyer = new MutableLiveData<>();

    public MutableLiveData<String> getSelectBuyer() {
        return selectBuyer;
    }

    /**
     * Sends AUCTION_BID_CHOOSE; SelectBuyerModel takes userId first and auctionId second, so the
     * arguments must not be swapped.
     */
    public void getSelectBuyer(String userId, String auctionId) {
        SelectBuyerModel swapAuctionsModel = new SelectBuyerModel(
                userId, auctionId
        );
        RetrofitClient.getInstance().getApi().selectBuyer(
                        new BaseRequestBody<SelectBuyerModel>().structureRequest("AUCTION_BID_CHOOSE", swapAuctionsModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        selectBuyer.postValue(bean);
                    }

                    @Override
                    public void onFailure(String message) {
                        selectBuyer.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            ToastUtils.show(message);
                        }
                    }
                });

    }

    /**
     * Holds the reply to stopping the auction, or null after a failure.
     */
    private MutableLiveData<String> stopTra = new MutableLiveData<>();

    public MutableLiveData<String> getStopTra() {
        return stopTra;
    }

    /**
     * Ends the auction with AUCTION_CANCEL, the same action that SellViewModel.getCancelTra sends
     * through a different API method.
     */
    public void getStopTra(String auctionId) {
        BuyerOfferListModel swapAuctionsModel = new BuyerOfferListModel(
                auctionId
        );
        RetrofitClient.getInstance().getApi().stopTra(
                        new BaseRequestBody<BuyerOfferListModel>().structureRequest("AUCTION_CANCEL", swapAuctionsModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        stopTra.postValue(bean);
                    }

                    @Override
                    public void onFailure(String message) {
                        stopTra.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            ToastUtils.show(message);
                        }
                    }
                });

    }

    /**
     * Holds the bids made by one user on this auction.
     */
    private MutableLiveData<MyPriceBean> myPriceBean = new MutableLiveData<>();

    public MutableLiveData<MyPriceBean> getMyPrice() {
        return myPriceBean;
    }

    /**
     * Sends auctionId and usrId in MyPriceModel; the added user id is all that separates this
     * request from getOfferList.
     */
    public void getMyPrice(String auctionId, String usrId) {
        MyPriceModel swapAuctionsModel = new MyPriceModel(
                auctionId, usrId
        );
        RetrofitClient.getInstance().getApi().myPrice(
                        new BaseRequestBody<MyPriceModel>().structureRequest("AUCTION_GET_AUCTION_BID", swapAuctionsModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<MyPriceBean>() {
                    @Override
                    public void onSuccess(MyPriceBean bean) {
                        myPriceBean.postValue(bean);
                    }

                    @Override
                    public void onFailure(String message) {
                        myPriceBean.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            ToastUtils.show(message);
                        }
                    }
                });

    }


    /**
     * Holds the reply to removing a blacklist entry, or null after a failure.
     */
    private MutableLiveData<String> cancelBlackDrawBean = new MutableLiveData<>();

    public MutableLiveData<String> getCancelBlackDrawBean() {
        return cancelBlackDrawBean;
    }

    /**
     * Sends the bidId in CancelBlackModel as DELETE_BLACK_LIST; the key is a bid id, not a user
     * id.
     */
    public void getCancelBlackDrawBean(String bidId) {
        CancelBlackModel swapAuctionsModel = new CancelBlackModel(
                bidId
        );
        RetrofitClient.getInstance().getApi().cancelBlack(
                        new BaseRequestBody<CancelBlackModel>().structureRequest("DELETE_BLACK_LIST", swapAuctionsModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        cancelBlackDrawBean.postValue(bean);
                    }

                    @Override
                    public void onFailure(String message) {
                        cancelBlackDrawBean.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            ToastUtils.show(message);
                        }
                    }
                });

    }

    /**
     * Holds the reply to adding a blacklist entry, or null after a failure.
     */
    private MutableLiveData<String> addBlackDrawBean = new MutableLiveData<>();

    public MutableLiveData<String> getAddBlackDrawBean() {
        return addBlackDrawBean;
    }

    /**
     * Reuses CancelBlackModel with the same bidId under ADD_BLACK_LIST, so adding and removing
     * take identical input and differ only in the action and API method.
     */
    public void getAddBlackDrawBean(String bidId) {
        CancelBlackModel swapAuctionsModel = new CancelBlackModel(
                bidId
        );
        RetrofitClient.getInstance().getApi().addBlack(
                        new BaseRequestBody<CancelBlackModel>().structureRequest("ADD_BLACK_LIST", swapAuctionsModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        addBlackDrawBean.postValue(bean);
                    }

                    @Override
                    public void onFailure(String message) {
                        // Null is posted before the optional toast, so the screen can reset its
                        // state even when the message is empty.
                        addBlackDrawBean.postValue(null);
                        if (!StringUtils.isEmpty(message)) {
                            ToastUtils.show(message);
                        }
                    }
                });

    }
}
