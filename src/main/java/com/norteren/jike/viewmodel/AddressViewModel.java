/*
 * Exposes delivery-address operations to screens as six LiveData channels: listing a page, adding,
 * updating, deleting, marking a default and parsing free text into an address. Each request method
 * wraps its model in a BaseRequestBody envelope named by an operation string, sends it through
 * RetrofitClient's API, composes RxSchedulers.Obs_io_main() and subscribes a BaseObserver. On
 * success the payload is posted to the matching LiveData. On failure null is posted, plus a toast
 * when the message is non-empty. Callers observe the getter and trigger the request method; a null
 * value means the call failed.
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
import com.norteren.jike.bean.AddressBean;
import com.norteren.jike.bean.AddressCompleteBean;
import com.norteren.jike.model.AddAddressModel;
import com.norteren.jike.model.AddressManageModel;
import com.norteren.jike.utils.StringUtils;

/*
 * 收货地址的viewmodel：列表、新增、修改、删除、设为默认、识别地址
 */
public class AddressViewModel extends AndroidViewModel {

    /**
     * Holds the latest page only. MutableLiveData keeps its last value, so an observer attached
     * later still gets the previous page, or the null of a failed call.
     */
    private MutableLiveData<AddressBean> addressList = new MutableLiveData<>();
    private MutableLiveData<String> addAddress = new MutableLiveData<>();
    private MutableLiveData<String> updataAddress = new MutableLiveData<>();
    private MutableLiveData<String> delAddress = new MutableLiveData<>();
    private MutableLiveData<String> defaultAddress = new MutableLiveData<>();
    /**
     * Kept apart from the String channels because this payload is an AddressCompleteBean, not a
     * plain result string.
     */
    private MutableLiveData<AddressCompleteBean> completeAddress = new MutableLiveData<>();

    public AddressViewModel(@NonNull Application application) {
        super(application);
    }

    //地址列表
    public MutableLiveData<AddressBean> getAddressList() {
        return addressList;
    }

    /**
     * One page of addresses after nextToken, same request as RankListViewModel.getAddressList.
     */
    @SuppressLint("CheckResult")
    public void getAddressList(String nextToken) {
        // Asks for up to 5 addresses after nextToken. The first page and later pages differ only
        // in the token the caller passes here.
        AddressManageModel addressManageModel = new AddressManageModel(nextToken, 5);
        RetrofitClient.getInstance().getApi()
                .getAddressList(new BaseRequestBody<>().structureRequest("QUERY_DELIVERY_ADDRESS_LIST", addressManageModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<AddressBean>() {
                    @Override
                    public void onSuccess(AddressBean addressBean) {
                        // postValue hands the value to the main thread whichever thread this
                        // callback runs on. If two results post before the main thread runs,
                        // observers see only the last.
                        AddressViewModel.this.addressList.postValue(addressBean);
                    }

                    @Override
                    public void onFailure(String message) {
                        // Null, not an empty AddressBean, signals failure, so observers need a
                        // null check before reading the page. The toast below appears only when a
                        // non-empty message came back.
                        AddressViewModel.this.addressList.postValue(null);
                        if (!StringUtils.isEmpty(message))
                            ToastUtils.show(message);
                    }
                });
    }

    //新增地址
    public MutableLiveData<String> getAddAddress() {
        return addAddress;
    }

    @SuppressLint("CheckResult")
    public void addAddress(AddAddressModel addAddressModel) {
        // Sends the caller's model unchanged as the params of INSERT_DELIVERY_ADDRESS. No field is
        // checked here, so any validation rests with the screen or the server.
        RetrofitClient.getInstance().getApi()
                .addAddress(new BaseRequestBody<>().structureRequest("INSERT_DELIVERY_ADDRESS", addAddressModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // Success and failure share this one channel; a non-null String is how
                        // observers tell them apart.
                        AddressViewModel.this.addAddress.postValue(result);
                    }

                    @Override
                    public void onFailure(String message) {
                        AddressViewModel.this.addAddress.postValue(null);
                        if (!StringUtils.isEmpty(message))
                            ToastUtils.show(message);
                    }
                });
    }

    //修改地址
    public MutableLiveData<String> getUpdataAddress() {
        return updataAddress;
    }

    @SuppressLint("CheckResult")
    public void updataAddress(AddAddressModel addAddressModel) {
        // Same flow as addAddress under UPDATE_DELIVERY_ADDRESS. The model is the only payload
        // sent, so it must carry everything the change needs.
        RetrofitClient.getInstance().getApi()
                .updataAddress(new BaseRequestBody<>().structureRequest("UPDATE_DELIVERY_ADDRESS", addAddressModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        AddressViewModel.this.updataAddress.postValue(result);
                    }

                    @Override
                    public void onFailure(String message) {
                        AddressViewModel.this.updataAddress.postValue(null);
                        if (!StringUtils.isEmpty(message))
                            ToastUtils.show(message);
                    }
                });
    }

    //删除地址
    public MutableLiveData<String> getDelAddress() {
        return delAddress;
    }

    @SuppressLint("CheckResult")
    public void delAddress(AddAddressModel addAddressModel) {
        // Takes the same model type as add and update; the envelope carries the whole object as
        // params of DELETE_DELIVERY_ADDRESS.
        RetrofitClient.getInstance().getApi()
                .delAddress(new BaseRequestBody<>().structureRequest("DELETE_DELIVERY_ADDRESS", addAddressModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        AddressViewModel.this.delAddress.postValue(result);
                    }

                    @Override
                    public void onFailure(String message) {
                        AddressViewModel.this.delAddress.postValue(null);
                        if (!StringUtils.isEmpty(message))
                            ToastUtils.show(message);
                    }
                });
    }

    //设为默认地址
    public MutableLiveData<String> getDefaultAddress() {
        return defaultAddress;
    }

    @SuppressLint("CheckResult")
    public void defaultAddress(AddAddressModel addAddressModel) {
        // The result lands on defaultAddress, a channel separate from addressList. A screen that
        // wants its list to show the new default has to request the list again.
        RetrofitClient.getInstance().getApi()
                .defaultAddress(new BaseRequestBody<>().structureRequest("SET_DEFAULT_DELIVERY_ADDRESS", addAddressModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        AddressViewModel.this.defaultAddress.postValue(result);
                    }

                    @Override
                    public void onFailure(String message) {
                        AddressViewModel.this.defaultAddress.postValue(null);
                        if (!StringUtils.isEmpty(message))
                            ToastUtils.show(message);
                    }
                });
    }

    //识别地址
    public MutableLiveData<AddressCompleteBean> getCompleteAddress() {
        return completeAddress;
    }

    /**
     * The pasted text goes out as the address field of an otherwise empty AddAddressModel.
     */
    @SuppressLint("CheckResult")
    public void completeAddress(String address) {
        AddAddressModel addAddressModel = new AddAddressModel();
        addAddressModel.setAddress(address);
        // Failure posts null here too, so a screen filling its form from this value has to skip
        // the fill when it sees null.
        RetrofitClient.getInstance().getApi()
                .completeAddress(new BaseRequestBody<>().structureRequest("COMPLETE_ADDRESS", addAddressModel))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<AddressCompleteBean>() {
                    @Override
                    public void onSuccess(AddressCompleteBean addressCompleteBean) {
                        AddressViewModel.this.completeAddress.postValue(addressCompleteBean);
                    }

                    @Override
                    public void onFailure(String message) {
                        AddressViewModel.this.completeAddress.postValue(null);
                        if (!StringUtils.isEmpty(message))
                            ToastUtils.show(message);
                    }
                });
    }
}
