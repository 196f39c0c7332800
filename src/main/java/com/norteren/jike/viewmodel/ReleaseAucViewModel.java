/*
 * Backs auction release with three LiveData fields: submitting an auction, fetching goods with
 * per-group counts for a runLookId, and loading dictionary data by number. Submission and
 * dictionary lookup go through the Retrofit API with BaseObserver, which posts null and toasts any
 * non-empty message on failure. The count request instead posts the same kind of structured body
 * with OkGo to the api_base_url string resource. It adds a Bearer token read from SpUtils under
 * TOKEN and parses the reply itself with Gson. Observers watch a getter's LiveData and then call
 * its same-named overload.
 */
package com.norteren.jike.viewmodel;

import com.norteren.jike.R;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.api.BaseObserver;
import com.norteren.jike.api.BaseRequestBody;
import com.norteren.jike.api.RetrofitClient;
import com.norteren.jike.api.RxSchedulers;
import com.norteren.jike.app.MyApplication;
import com.norteren.jike.bean.ReleaseAutCountBean;
import com.norteren.jike.bean.RuleBean;
import com.norteren.jike.model.AgreeModel;
import com.norteren.jike.model.BuyerOfferListModel;
import com.norteren.jike.model.LockModel;
import com.norteren.jike.model.ReleaseAucModel;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class ReleaseAucViewModel extends AndroidViewModel {
    private MutableLiveData<String> releaseAuc=new MutableLiveData<>();

    public MutableLiveData<String> getReleaseAuc() {
        return releaseAuc;
    }

    public void getReleaseAuc(String goodIds,String wishPrice,int type,List<LockModel.GoodsDTO>goodsDTOList,String runLookId){
        // The ReleaseAucModel constructor takes runLookId first, ahead of goodIds, wishPrice, type
        // and the goods list, so the argument order differs from this method's. The model is sent
        // under AUCTION_INSERT.
        ReleaseAucModel releaseAucModel=new ReleaseAucModel(runLookId,goodIds,wishPrice,type,goodsDTOList);
        BaseRequestBody baseRequestBody=new BaseRequestBody();
        RequestBody body=baseRequestBody.structureRequest("AUCTION_INSERT",releaseAucModel);
        RetrofitClient.getInstance().getApi().releaseAuc(body)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        releaseAuc.postValue(result);
                    }
                    @Override
                    public void onFailure(String msg) {
                        releaseAuc.postValue(null);
                        if(!StringUtils.isEmpty(msg)){
                            ToastUtils.show(msg);}

                    }
                });
    }
    private MutableLiveData<List<LockModel.GoodsDTO>> releaseAucCount=new MutableLiveData<>();

    public MutableLiveData<List<LockModel.GoodsDTO>> getReleaseAucCount() {
        return releaseAucCount;
    }

    public void getReleaseAucCount(String runLookId){
        BuyerOfferListModel buyerOfferListModel=new BuyerOfferListModel(runLookId);
        BaseRequestBody baseRequestBody=new BaseRequestBody();
        RequestBody body=baseRequestBody.structureRequest("AUCTION_HISTORY_GET_GOODS_LIST_COUNT",buyerOfferListModel);
        // The request is tagged with the application context and carries its own Authorization
        // header built from the stored token.
        OkGo.<String>post(MyApplication.getContext().getString(R.string.api_base_url)).tag(MyApplication.getContext())
                .headers("Authorization","Bearer "+ SpUtils.getInstance().decodeString("TOKEN"))
                .upRequestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body is parsed by hand, and the status field in the JSON, not the
                        // HTTP code, picks the branch below.
                        ReleaseAutCountBean releaseAutCountBean=new Gson().fromJson(response.body(),ReleaseAutCountBean.class);
                        // In the 400 case and in any other non-200 status, releaseAucCount is not
                        // posted, so observers keep their previous value.
                        if(releaseAutCountBean.getStatus()==200){
                            List<LockModel.GoodsDTO> dtoList=new ArrayList<>();
                            // Carry each group's count onto its goods entry
                            for(ReleaseAutCountBean.ListData listData:releaseAutCountBean.getData()){
                                // The count is written into the GoodsDTO object taken from the
                                // response, and the list holds those same objects. For example,
                                // groups with counts 3 and 1 give a two-item list whose entries
                                // carry goodsListCount 3 and 1.
                                listData.getGoodsListGroupByGoodsIdResponse().setGoodsListCount(listData.getGoodsListCount());
                                dtoList.add(listData.getGoodsListGroupByGoodsIdResponse());
                            }
                            releaseAucCount.postValue(dtoList);
                        } else if(releaseAutCountBean.getStatus()==400){
                            ToastUtils.show(releaseAutCountBean.getMsg());
                        }else {
                            ToastUtils.show("网络状态不佳");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Transport errors post null, unlike non-200 statuses, which leave the
                        // value unchanged.
                        releaseAucCount.postValue(null);
                        ToastUtils.show("网络状态不佳");
                    }
                });
    }
    private MutableLiveData<RuleBean> agreeBean=new MutableLiveData<>();

    public MutableLiveData<RuleBean> getAgreeBean() {
        return agreeBean;
    }

    public void getAgreeBean(String number){
        // Sends number in an AgreeModel under DIC_SELECT_DATA and posts the RuleBean reply, or
        // null on failure.
        AgreeModel agreeModel=new AgreeModel(number);
        BaseRequestBody baseRequestBody=new BaseRequestBody();
        RequestBody body=baseRequestBody.structureRequest("DIC_SELECT_DATA",agreeModel);
        RetrofitClient.getInstance().getApi().getAgree(body)
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<RuleBean>() {

                    @Override
                    public void onSuccess(RuleBean result) {
                        agreeBean.postValue(result);
                    }
                    @Override
                    public void onFailure(String msg) {
                        agreeBean.postValue(null);
                        if(!StringUtils.isEmpty(msg)){
                            ToastUtils.show(msg);}

                    }
                });
    }
    public ReleaseAucViewModel(@NonNull Application application) {
        // Only forwards the Application. The fields are set at declaration.
        super(application);
    }
}
