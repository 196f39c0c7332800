/*
 * Serves the auction-management screens with three independent request/result pairs: auction
 * records, the user's bid on an auction, and cancelling that bid. Each pair has three parts: a
 * MutableLiveData field, a no-argument getter that exposes it, and a same-named overload. The
 * overload sends a request model under a fixed operation name through RetrofitClient, then posts
 * the typed response, or null after a failure. The pairs share no state, so they may be called in
 * any order.
 */
package com.norteren.jike.viewmodel;

import android.annotation.SuppressLint;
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
import com.norteren.jike.bean.MyShootBean;
import com.norteren.jike.model.MyPriceModel;
import com.norteren.jike.model.MyShootModel;
import com.norteren.jike.utils.StringUtils;

/*
 * 拍卖管理的 viewModel
 */
public class ShootingViewModel extends AndroidViewModel {


    //拍卖记录
    private MutableLiveData<MyShootBean> myShootBean = new MutableLiveData<>();

    public ShootingViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Observers receive a MyShootBean, or null when the request failed. LiveData keeps its latest
     * value, so observing after calling getShoot(userId, status) still delivers the result.
     */
    public MutableLiveData<MyShootBean> getShoot() {
        return myShootBean;
    }

    @SuppressLint("CheckResult")
    public void getShoot(String userId, String status) {
        // Only userId and status vary per call; the middle argument is fixed at 10.
        MyShootModel myShootModel = new MyShootModel(userId, 10, status);


        RetrofitClient.getInstance().getApi()
                .myShoot(new BaseRequestBody<>().structureRequest("AUCTION_GET_AUCTION_JOIN", myShootModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<MyShootBean>() {
                    @Override
                    public void onSuccess(MyShootBean myShootBean) {
                        // postValue can be called from any thread and dispatches on the main
                        // thread. If two responses are posted before it runs, observers see only
                        // the second.
                        ShootingViewModel.this.myShootBean.postValue(myShootBean);
                    }

                    @Override
                    public void onFailure(String message) {
                        // Null is posted on failure so waiting observers are still notified and
                        // can tell failure apart from success.
                        ShootingViewModel.this.myShootBean.postValue(null);
                        // The toast is skipped when StringUtils.isEmpty rejects the message, so a
                        // failure without text shows up only as the null.
                        if (!StringUtils.isEmpty(message))
                            ToastUtils.show(message);
                    }
                });

    }


    //我的出价
    private MutableLiveData<MyPriceBean> myPriceBean = new MutableLiveData<>();

    public MutableLiveData<MyPriceBean> getMyPrice() {
        return myPriceBean;
    }

    @SuppressLint("CheckResult")
    public void getMyPrice(String auctionId, String userId){

        // The cancel request below uses the same MyPriceModel shape of auctionId and userId; only
        // the operation name and API method differ.
        MyPriceModel myPriceModel = new MyPriceModel(auctionId, userId);


        RetrofitClient.getInstance().getApi()
                .myPrice(new BaseRequestBody<>().structureRequest("AUCTION_GET_AUCTION_BID", myPriceModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<MyPriceBean>() {
                    @Override
                    public void onSuccess(MyPriceBean myPriceBean) {
                        ShootingViewModel.this.myPriceBean.postValue(myPriceBean);
                    }

                    @Override
                    public void onFailure(String message) {
                        ShootingViewModel.this.myPriceBean.postValue(null);
                        if (!StringUtils.isEmpty(message))
                            ToastUtils.show(message);
                    }
                });


    }

    //拍卖的取消出价
    private MutableLiveData<String> cancelAuc = new MutableLiveData<>();

    /**
     * Holds the raw String the server returns for a cancellation, or null on failure. It is a
     * separate LiveData, so a cancel result never overwrites the bid data exposed by getMyPrice().
     */
    public MutableLiveData<String> getCancelAuc() {
        return cancelAuc;
    }

    @SuppressLint("CheckResult")
    public void getCancelAuc(String auctionId, String userId){

        MyPriceModel myPriceModel = new MyPriceModel(auctionId, userId);


        RetrofitClient.getInstance().getApi()
                .cancelAuc(new BaseRequestBody<>().structureRequest("AUCTION_BID_CANCEL", myPriceModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String o) {
                        ShootingViewModel.this.cancelAuc.postValue(o);
                    }

                    @Override
                    public void onFailure(String message) {
                        ShootingViewModel.this.cancelAuc.postValue(null);
                        if (!StringUtils.isEmpty(message))
                            ToastUtils.show(message);
                    }
                });


    }


}
