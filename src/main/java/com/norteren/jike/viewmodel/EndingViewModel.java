/*
 * Loads the user's auction lists: the auctions they joined and the bids they placed. Each list has
 * an overloaded pair. A no-argument getter returns the observed MutableLiveData. A fetch taking
 * type and status sends a BaseRequestBody command through RetrofitClient and posts the bean into
 * that LiveData, or null on failure.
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
import com.norteren.jike.bean.EndingBean;
import com.norteren.jike.bean.MyPriceBean;
import com.norteren.jike.model.MyPriceModel;
import com.norteren.jike.model.MyShootModel;
import com.norteren.jike.utils.StringUtils;

public class EndingViewModel extends AndroidViewModel {

    private MutableLiveData<EndingBean> myShootBean = new MutableLiveData<>();
    private MutableLiveData<MyPriceBean> myPriceBean = new MutableLiveData<>();

    public EndingViewModel(@NonNull Application application) {
        super(application);
    }

    //我的拍卖
    public MutableLiveData<EndingBean> getShoot() {
        return this.myShootBean;
    }

    /**
     * type and status are forwarded into MyShootModel with the fixed value 10 between them.
     * Results go to myShootBean, which is typed EndingBean.
     */
    public void getShoot(String type, String status) {
        MyShootModel myShootModel = new MyShootModel(type, 10, status);
        RetrofitClient.getInstance().getApi().endShoot(new BaseRequestBody<MyShootModel>().structureRequest("AUCTION_GET_AUCTION_JOIN", myShootModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<EndingBean>() {
                    @Override
                    public void onSuccess(EndingBean bean) {
                        EndingViewModel.this.myShootBean.postValue(bean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        EndingViewModel.this.myShootBean.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    //我的出价
    public MutableLiveData<MyPriceBean> getMyPrice() {
        return this.myPriceBean;
    }

    /**
     * Unlike getShoot, this builds MyPriceModel from type and status only, with no fixed third
     * value.
     */
    public void getMyPrice(String type, String status) {
        MyPriceModel priceModel = new MyPriceModel(type, status);
        RetrofitClient.getInstance().getApi().myPrice(new BaseRequestBody<MyPriceModel>().structureRequest("AUCTION_GET_AUCTION_BID", priceModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<MyPriceBean>() {
                    @Override
                    public void onSuccess(MyPriceBean bean) {
                        EndingViewModel.this.myPriceBean.postValue(bean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Null is posted before any toast, so observers learn of the failure even
                        // when the message is empty and no toast appears.
                        EndingViewModel.this.myPriceBean.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }
}
