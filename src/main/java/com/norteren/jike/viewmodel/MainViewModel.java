/*
 * Loads four independent pieces of data through the shared Retrofit API: a popup-window config, an
 * auction detail by id, an audit record by id, and dictionary data by code. Each feed pairs a
 * getter that returns its MutableLiveData with a trigger method that builds a model, wraps it with
 * an operation name, and subscribes with BaseObserver. On success the bean is posted. On failure
 * null is posted and a non-empty message is toasted.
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
import com.norteren.jike.bean.AuditBean;
import com.norteren.jike.bean.MovableBean;
import com.norteren.jike.bean.RuleBean;
import com.norteren.jike.bean.TransactionBean;
import com.norteren.jike.model.AgreeModel;
import com.norteren.jike.model.AuditModel;
import com.norteren.jike.model.BuyersDetailModel;
import com.norteren.jike.model.UserModel;
import com.norteren.jike.utils.StringUtils;

import okhttp3.RequestBody;

/**
 * The four fields are separate, and each request writes only to its own LiveData. Concurrent calls
 * for different feeds therefore do not interfere, but two calls for the same feed can post in
 * either order.
 */
public class MainViewModel extends AndroidViewModel {
    private MutableLiveData<MovableBean> movableList=new MutableLiveData<>();
    private MutableLiveData<TransactionBean> buyersDetailBean=new MutableLiveData<>();
    private MutableLiveData<AuditBean> auditBean=new MutableLiveData<>();
    private MutableLiveData<RuleBean> agreeBean=new MutableLiveData<>();


    public MainViewModel(@NonNull Application application) {
        super(application);
    }


    public MutableLiveData<MovableBean> getMovableList() {
        return movableList;
    }

    /**
     * Unlike the other triggers, this one is not named after its getter. It sends an empty
     * UserModel because the operation needs no arguments.
     */
    public void movableList() {
        UserModel model=new UserModel();
        BaseRequestBody<UserModel> body = new BaseRequestBody<>();
        RequestBody requestBody = body.structureRequest("CONFIG_WINDOW_APPSELECT",model);
        RetrofitClient.getInstance().getApi()
                .movableList(requestBody)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<MovableBean>() {
                    @Override
                    public void onSuccess(MovableBean movableBeans) {
                        movableList.postValue(movableBeans);
                    }

                    @Override
                    public void onFailure(String msg) {
                        movableList.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }


    public MutableLiveData<TransactionBean> getBuyersDetailBean() {
        return buyersDetailBean;
    }

    /**
     * The id goes into a BuyersDetailModel, and the response is typed as TransactionBean even
     * though the field name refers to buyer details.
     */
    public void getBuyersDetailBean(String id) {
        BuyersDetailModel model=new BuyersDetailModel(id);
        BaseRequestBody<BuyersDetailModel> body = new BaseRequestBody<>();
        // This operation name, not the Retrofit method alone, decides which server operation runs,
        // since every call shares the same body format.
        RequestBody requestBody = body.structureRequest("AUCTION_GET_AUCTION",model);
        RetrofitClient.getInstance().getApi()
                .transactionList(requestBody)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<TransactionBean>() {
                    @Override
                    public void onSuccess(TransactionBean transactionBeans) {
                        buyersDetailBean.postValue(transactionBeans);
                    }

                    @Override
                    public void onFailure(String msg) {
                        buyersDetailBean.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    public MutableLiveData<AuditBean> getAuditBean() {
        return auditBean;
    }

    /**
     * Wraps the id in an AuditModel and posts the AuditBean. A null value means the request
     * failed.
     */
    public void getAuditBean(String id) {
        AuditModel model=new AuditModel(id);
        BaseRequestBody<AuditModel> body = new BaseRequestBody<>();
        RequestBody requestBody = body.structureRequest("AUDIT_APP_SELECT",model);
        RetrofitClient.getInstance().getApi()
                .audit(requestBody)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<AuditBean>() {
                    @Override
                    public void onSuccess(AuditBean auditBeans) {
                        auditBean.postValue(auditBeans);
                    }

                    @Override
                    public void onFailure(String msg) {
                        auditBean.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    public MutableLiveData<RuleBean> getAgreeBean() {
        return agreeBean;
    }

    /**
     * The code is wrapped in an AgreeModel, and the result is typed as RuleBean. Observers of
     * getAgreeBean therefore receive RuleBean values.
     */
    public void getAgreeBean(String code) {
        AgreeModel model=new AgreeModel(code);
        BaseRequestBody<AgreeModel> body = new BaseRequestBody<>();
        RequestBody requestBody = body.structureRequest("DIC_SELECT_DATA",model);
        RetrofitClient.getInstance().getApi()
                .getAgree(requestBody)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<RuleBean>() {
                    @Override
                    public void onSuccess(RuleBean mineBeans) {
                        agreeBean.postValue(mineBeans);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Null is posted before the optional toast, so an observer always learns
                        // that the request ended.
                        agreeBean.postValue(null);
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }
}
