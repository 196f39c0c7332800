/*
 * Feeds the trading hall screen with two independent requests. One loads the transaction list for
 * a user, using caller-supplied sort rules and a search key; the other loads the notice list. Each
 * result has its own MutableLiveData, read through a no-argument getter and filled by the matching
 * overload, which posts the typed response or null after a failure. The two requests may be issued
 * in any order.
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
import com.norteren.jike.bean.MessageBean;
import com.norteren.jike.bean.TransactionBean;
import com.norteren.jike.model.TraListModel;
import com.norteren.jike.model.UserModel;
import com.norteren.jike.utils.StringUtils;

import java.util.List;

/*
 * 交易厅的viewModel
 */
public class TraListViewModel extends AndroidViewModel  {


    //交易厅的数据
    private MutableLiveData<TransactionBean> transactionBean = new MutableLiveData<>();

    public TraListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Holds the latest TransactionBean. Repeated calls with different sort or key values all post
     * here, so observers see whichever response arrives last, not necessarily the one for the last
     * call.
     */
    public MutableLiveData<TransactionBean> getTransactionBean() {
        return transactionBean;
    }

    @SuppressLint("CheckResult")
    public void getTransactionBean(String userId, List<TraListModel.SortDTO> sort, String key) {

        // Only userId, sort and key come from the caller; the empty string and the numbers 10 and
        // 0 are passed unchanged on every call.
        TraListModel traListModel = new TraListModel(userId,
                "",
                sort,
                10,0,
                key);

        RetrofitClient.getInstance().getApi()
                .transactionList(new BaseRequestBody<>().structureRequest("AUCTION_GET_AUCTION", traListModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<TransactionBean>() {
                    @Override
                    public void onSuccess(TransactionBean transactionBean) {
                        TraListViewModel.this.transactionBean.postValue(transactionBean);
                    }

                    @Override
                    public void onFailure(String message) {
                        TraListViewModel.this.transactionBean.postValue(null);
                        if (!StringUtils.isEmpty(message))
                            ToastUtils.show(message);
                    }
                });


    }


    //消息的提示
    private MutableLiveData<MessageBean> messageBean = new MutableLiveData<>();

    /**
     * Emits the MessageBean from USER_NOTICE_LIST, or null if that request failed.
     */
    public MutableLiveData<MessageBean> getMessageBean() {
        return messageBean;
    }

    @SuppressLint("CheckResult")
    public void getMessageBean(String userId) {

        UserModel userModel = new UserModel();

        RetrofitClient.getInstance().getApi()
                .getMessage(new BaseRequestBody<>().structureRequest("USER_NOTICE_LIST", userModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<MessageBean>() {
                    @Override
                    public void onSuccess(MessageBean transactionBean) {
                        TraListViewModel.this.messageBean.postValue(transactionBean);
                    }

                    @Override
                    public void onFailure(String message) {
                        // Posting null keeps observers informed of a failed load; the toast
                        // appears only when the failure carries a message.
                        TraListViewModel.this.messageBean.postValue(null);
                        if (!StringUtils.isEmpty(message))
                            ToastUtils.show(message);
                    }
                });


    }


}
