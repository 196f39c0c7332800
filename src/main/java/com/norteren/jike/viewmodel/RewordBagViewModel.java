/*
 * Each server action here has one MutableLiveData and two same-named members: a no-argument getter
 * that returns the LiveData, and an overload with arguments that sends the request. Each request
 * builds a model from its arguments and wraps it with BaseRequestBody.structureRequest under a
 * fixed action string. It is then sent through the API from RetrofitClient.getInstance(), composed
 * with RxSchedulers.Obs_io_main(), and subscribed with a BaseObserver. The result, or null on
 * failure, is posted into the matching LiveData. Apart from these LiveData fields the class keeps
 * no state, and callers may observe and request in either order.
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
import com.norteren.jike.bean.NewPayBean;
import com.norteren.jike.bean.NotShipBean;
import com.norteren.jike.bean.OrderIdBean;
import com.norteren.jike.bean.PostAgeBen;
import com.norteren.jike.bean.RuleBean;
import com.norteren.jike.bean.WxOrderBean;
import com.norteren.jike.bean.ZfbOrderBean;
import com.norteren.jike.model.AgreeModel;
import com.norteren.jike.model.ApplyDeliverModel;
import com.norteren.jike.model.BindZfbModel;
import com.norteren.jike.model.LockModel;
import com.norteren.jike.model.PostAageModel;
import com.norteren.jike.model.RechargeModel;
import com.norteren.jike.model.ReleaseAucModel;
import com.norteren.jike.model.RewordBagModel;
import com.norteren.jike.model.RewordBagOneModel;
import com.norteren.jike.model.RewordListModel;
import com.norteren.jike.model.RewordListOneModel;
import com.norteren.jike.model.UserModel;
import com.norteren.jike.model.WxOrderModel;
import com.norteren.jike.utils.StringUtils;

import java.util.List;

import okhttp3.RequestBody;

public class RewordBagViewModel extends AndroidViewModel {

    public RewordBagViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Both getBagNum overloads write here. It holds the server's string result, or null after a
     * failed request.
     */
    private MutableLiveData<String> bagNum = new MutableLiveData<>();

    /**
     * Returns the same instance on every call. LiveData hands a new observer the latest posted
     * value, so an observer attached late still sees it, including a null left by an earlier
     * failure.
     */
    public MutableLiveData<String> getBagNum() {
        return bagNum;
    }

    /**
     * Sends only num, wrapped in RewordBagOneModel. The action is the same as in the userId
     * overload below, so the two requests differ only in the model they carry.
     */
    public void getBagNum(int num) {
        RewordBagOneModel model = new RewordBagOneModel(num);
        BaseRequestBody<RewordBagOneModel> body = new BaseRequestBody<>();
        RequestBody requestBody = body.structureRequest("GET_GOODS_LIST_TOTAL_COUNT", model);
        RetrofitClient.getInstance().getApi().bagNum(requestBody).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                // postValue may be called from any thread and hands the value to the main thread.
                // If two results are posted before the main thread runs, observers get only the
                // last one.
                bagNum.postValue(result);
            }

            @Override
            public void onFailure(String err) {
                // Null is posted before the toast, so observers can treat null as failure. The
                // toast is shown only when StringUtils.isEmpty reports the error text as
                // non-empty, so a blank error posts null with no message.
                bagNum.postValue(null);
                if(!StringUtils.isEmpty(err)){
                    ToastUtils.show(err);
                }
            }
        });
    }

    /**
     * Writes into the same bagNum as the num-only overload, so an observer cannot tell which
     * overload produced a value. If both are in flight, whichever result is posted last stays.
     */
    public void getBagNum(int num,int userId) {
        RewordBagModel model = new RewordBagModel(num,userId);
        BaseRequestBody<RewordBagModel> body = new BaseRequestBody<>();
        RequestBody requestBody = body.structureRequest("GET_GOODS_LIST_TOTAL_COUNT", model);
        RetrofitClient.getInstance().getApi().bagNum(requestBody).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                bagNum.postValue(result);
            }

            @Override
            public void onFailure(String err) {
                bagNum.postValue(null);
                if(!StringUtils.isEmpty(err)){
                    ToastUtils.show(err);
                }
            }
        });
    }

    /**
     * Shared by both getNotShipBean overloads. It holds the parsed NotShipBean, or null after a
     * failure.
     */
    private MutableLiveData<NotShipBean> notShipBean = new MutableLiveData<>();

    public MutableLiveData<NotShipBean> getNotShipBean() {
        return notShipBean;
    }

    /**
     * Builds RewordListModel with the fixed values 0 and 10 around goodId and the caller's sort
     * list. The action string is the same one the userId overload uses.
     */
    public void getNotShipBean(String goodId, List<RewordListModel.SortDTO> list) {
        RewordListModel model = new RewordListModel(0, goodId, list, 10);
        BaseRequestBody<RewordListModel> body = new BaseRequestBody<>();
        RequestBody requestBody = body.structureRequest("GET_GOODS_LIST_GROUP_BY_GOOD_ID", model);
        RetrofitClient.getInstance().getApi().rewordList(requestBody).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<NotShipBean>() {
            @Override
            public void onSuccess(NotShipBean result) {
                notShipBean.postValue(result);
            }

            @Override
            public void onFailure(String err) {
                notShipBean.postValue(null);
                if(!StringUtils.isEmpty(err)){
                    ToastUtils.show(err);
                }
            }
        });

    }

    /**
     * Passes the same fixed 0 and 10 as the other overload but puts userId where that one puts the
     * sort list. Results land in the same notShipBean.
     */
    public void getNotShipBean(String goodId,int userId) {
        RewordListOneModel model = new RewordListOneModel(0, goodId,userId, 10);
        BaseRequestBody<RewordListOneModel> body = new BaseRequestBody<>();
        RequestBody requestBody = body.structureRequest("GET_GOODS_LIST_GROUP_BY_GOOD_ID", model);
        RetrofitClient.getInstance().getApi().rewordList(requestBody).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<NotShipBean>() {
            @Override
            public void onSuccess(NotShipBean result) {
                notShipBean.postValue(result);
            }

            @Override
            public void onFailure(String err) {
                notShipBean.postValue(null);
                if(!StringUtils.isEmpty(err)){
                    ToastUtils.show(err);
                }
            }
        });

    }

    private MutableLiveData<PostAgeBen> postAgeBean = new MutableLiveData<>();

    public MutableLiveData<PostAgeBen> getPostAgeBean() {
        return postAgeBean;
    }

    /**
     * start, end and goods go into PostAageModel in that order under the action GET_PROTECT_PRICE.
     * The parsed PostAgeBen, or null, goes to postAgeBean.
     */
    public void getPostAgeBean(String start, String end, List<LockModel.GoodsDTO> goods) {
        PostAageModel model = new PostAageModel(start, end, goods);
        BaseRequestBody<PostAageModel> body = new BaseRequestBody<>();
        RequestBody requestBody = body.structureRequest("GET_PROTECT_PRICE", model);
        RetrofitClient.getInstance().getApi().postAgeBean(requestBody).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<PostAgeBen>() {
            @Override
            public void onSuccess(PostAgeBen result) {
                postAgeBean.postValue(result);
            }

            @Override
            public void onFailure(String err) {
                postAgeBean.postValue(null);
                if(!StringUtils.isEmpty(err)){
                    ToastUtils.show(err);
                }
            }
        });
    }

    private MutableLiveData<String> applyDeliver = new MutableLiveData<>();

    public MutableLiveData<String> getApplyDeliver() {
        return applyDeliver;
    }

    /**
     * Unlike the other request methods, this one takes a model the caller has already built.
     * Whatever fields the caller set are sent unchanged under APPLY_DELIVER.
     */
    public void getApplyDeliver(ApplyDeliverModel model) {
        BaseRequestBody<ApplyDeliverModel> body = new BaseRequestBody<>();
        RequestBody requestBody = body.structureRequest("APPLY_DELIVER", model);
        RetrofitClient.getInstance().getApi().applyDeliver(requestBody).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                applyDeliver.postValue(result);
            }

            @Override
            public void onFailure(String err) {
                applyDeliver.postValue(null);
                if(!StringUtils.isEmpty(err)){
                    ToastUtils.show(err);
                }
            }
        });
    }

    private MutableLiveData<WxOrderBean> wxOrderBean = new MutableLiveData<>();

    public MutableLiveData<WxOrderBean> getWxOrderBean() {
        return wxOrderBean;
    }

    /**
     * number is wrapped in WxOrderModel and sent as WECHAT_PAY_PREORDER2. The reply is parsed into
     * WxOrderBean for the caller to use.
     */
    public void getWxOrderBean(String number) {
        WxOrderModel model = new WxOrderModel(number);
        BaseRequestBody<WxOrderModel> body = new BaseRequestBody<>();
        RequestBody requestBody = body.structureRequest("WECHAT_PAY_PREORDER2", model);
        RetrofitClient.getInstance().getApi().wxOrder(requestBody).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<WxOrderBean>() {
            @Override
            public void onSuccess(WxOrderBean result) {
                wxOrderBean.postValue(result);
            }

            @Override
            public void onFailure(String err) {
                wxOrderBean.postValue(null);
                if(!StringUtils.isEmpty(err)){
                    ToastUtils.show(err);
                }
            }
        });
    }

    private MutableLiveData<String> wxSearch = new MutableLiveData<>();

    public MutableLiveData<String> getWxSearch() {
        return wxSearch;
    }

    /**
     * Looks up by out_trade_no, wrapped in RechargeModel, under WECHAT_PAY_RECHARGE. The string
     * result is posted without parsing.
     */
    public void getWxSearch(String out_trade_no) {
        RechargeModel model = new RechargeModel(out_trade_no);
        BaseRequestBody<RechargeModel> body = new BaseRequestBody<>();
        RequestBody requestBody = body.structureRequest("WECHAT_PAY_RECHARGE", model);
        RetrofitClient.getInstance().getApi().wxSearch(requestBody).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                wxSearch.postValue(result);
            }

            @Override
            public void onFailure(String err) {
                wxSearch.postValue(null);
                if(!StringUtils.isEmpty(err)){
                    ToastUtils.show(err);
                }
            }
        });
    }

    private MutableLiveData<ZfbOrderBean> zfbOrderBean = new MutableLiveData<>();

    public MutableLiveData<ZfbOrderBean> getZfbOrderBean() {
        return zfbOrderBean;
    }

    /**
     * Reuses WxOrderModel under the action Ali_PAY_PREORDER2 through the zfbOrder endpoint. The
     * two pre-order calls therefore send the same model shape and differ only in action string,
     * API method and result type.
     */
    public void getZfbOrderBean(String number) {
        WxOrderModel model = new WxOrderModel(number);
        BaseRequestBody<WxOrderModel> body = new BaseRequestBody<>();
        RequestBody requestBody = body.structureRequest("Ali_PAY_PREORDER2", model);
        RetrofitClient.getInstance().getApi().zfbOrder(requestBody).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<ZfbOrderBean>() {
            @Override
            public void onSuccess(ZfbOrderBean result) {
                zfbOrderBean.postValue(result);
            }

            @Override
            public void onFailure(String err) {
                zfbOrderBean.postValue(null);
                if(!StringUtils.isEmpty(err)){
                    ToastUtils.show(err);
                }
            }
        });
    }

    private MutableLiveData<String> zfbSearch = new MutableLiveData<>();

    public MutableLiveData<String> getZfbSearch() {
        return zfbSearch;
    }

    /**
     * Mirrors getWxSearch with the action Ali_PAY_RECHARGE and the zfbSearch endpoint. It posts
     * into its own zfbSearch LiveData.
     */
    public void getZfbSearch(String out_trade_no) {
        RechargeModel model = new RechargeModel(out_trade_no);
        BaseRequestBody<RechargeModel> body = new BaseRequestBody<>();
        RequestBody requestBody = body.structureRequest("Ali_PAY_RECHARGE", model);
        RetrofitClient.getInstance().getApi().zfbSearch(requestBody).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                zfbSearch.postValue(result);
            }

            @Override
            public void onFailure(String err) {
                zfbSearch.postValue(null);
                if(!StringUtils.isEmpty(err)){
                    ToastUtils.show(err);
                }
            }
        });
    }

    private MutableLiveData<RuleBean> agreeBean = new MutableLiveData<>();

    public MutableLiveData<RuleBean> getAgreeBean() {
        return agreeBean;
    }

    /**
     * one is wrapped in AgreeModel and sent as DIC_SELECT_DATA. The reply is parsed into RuleBean
     * and posted to agreeBean.
     */
    public void getAgreeBean(String one) {
        AgreeModel model = new AgreeModel(one);
        BaseRequestBody<AgreeModel> body = new BaseRequestBody<>();
        RequestBody requestBody = body.structureRequest("DIC_SELECT_DATA", model);
        RetrofitClient.getInstance().getApi().getAgree(requestBody).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<RuleBean>() {
            @Override
            public void onSuccess(RuleBean result) {
                agreeBean.postValue(result);
            }

            @Override
            public void onFailure(String err) {
                agreeBean.postValue(null);
                if(!StringUtils.isEmpty(err)){
                    ToastUtils.show(err);
                }
            }
        });
    }

    private MutableLiveData<String> zfbSign = new MutableLiveData<>();

    public MutableLiveData<String> getZfbSign() {
        return zfbSign;
    }

    /**
     * The request carries a UserModel built with its no-argument constructor under
     * ALI_PAY_GETSIGN. The string result goes to zfbSign.
     */
    public void getZfbSign(String userId) {
        UserModel model = new UserModel();
        BaseRequestBody<UserModel> body = new BaseRequestBody<>();
        RequestBody requestBody = body.structureRequest("ALI_PAY_GETSIGN", model);
        RetrofitClient.getInstance().getApi().getAliSign(requestBody).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                zfbSign.postValue(result);
            }

            @Override
            public void onFailure(String err) {
                zfbSign.postValue(null);
                if(!StringUtils.isEmpty(err)){
                    ToastUtils.show(err);
                }
            }
        });
    }

    private MutableLiveData<String> bindZfb = new MutableLiveData<>();

    public MutableLiveData<String> getBindZfb() {
        return bindZfb;
    }

    /**
     * alipayLoginId is wrapped in BindZfbModel and sent as ALI_PAY_BIND. The returned string, or
     * null on failure, goes to bindZfb.
     */
    public void getBindZfb(String alipayLoginId) {
        BindZfbModel model = new BindZfbModel(alipayLoginId);
        BaseRequestBody<BindZfbModel> body = new BaseRequestBody<>();
        RequestBody requestBody = body.structureRequest("ALI_PAY_BIND", model);
        RetrofitClient.getInstance().getApi().bindZfb(requestBody).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                bindZfb.postValue(result);
            }

            @Override
            public void onFailure(String err) {
                bindZfb.postValue(null);
                if(!StringUtils.isEmpty(err)){
                    ToastUtils.show(err);
                }
            }
        });
    }

    /**
     * Kept apart from wxSearch, so observers of one never see results of the other.
     */
    private MutableLiveData<String> wxSearchNew = new MutableLiveData<>();

    public MutableLiveData<String> getWxSearchNew() {
        return wxSearchNew;
    }

    /**
     * Same RechargeModel as getWxSearch, but sent as WECHAT_PAY_RECHARGE_BYHWC through getWxCx.
     */
    public void getWxSearchNew(String out_trade_no) {
        RechargeModel model = new RechargeModel(out_trade_no);
        BaseRequestBody<RechargeModel> body = new BaseRequestBody<>();
        RequestBody requestBody = body.structureRequest("WECHAT_PAY_RECHARGE_BYHWC", model);
        RetrofitClient.getInstance().getApi().getWxCx(requestBody).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                wxSearchNew.postValue(result);
            }

            @Override
            public void onFailure(String err) {
                wxSearchNew.postValue(null);
                if(!StringUtils.isEmpty(err)){
                    ToastUtils.show(err);
                }
            }
        });
    }

    private MutableLiveData<OrderIdBean> newOrder = new MutableLiveData<>();

    public MutableLiveData<OrderIdBean> getNewOrder() {
        return newOrder;
    }

    /**
     * one selects the action: 1 sends RANDOMUUID_PAYINFO2, and any other value, such as 0 or 2,
     * sends RANDOMUUID_ALIPAYINFO2. Both choices use the getUuid endpoint and post into the same
     * newOrder LiveData.
     */
    public void getNewOrder(String number, int one) {
        NewPayBean model = new NewPayBean(number);
        BaseRequestBody<NewPayBean> body = new BaseRequestBody<>();
        RequestBody requestBody = body.structureRequest(one==1?"RANDOMUUID_PAYINFO2":"RANDOMUUID_ALIPAYINFO2", model);
        RetrofitClient.getInstance().getApi().getUuid(requestBody).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<OrderIdBean>() {
            @Override
            public void onSuccess(OrderIdBean result) {
                newOrder.postValue(result);
            }

            @Override
            public void onFailure(String err) {
                newOrder.postValue(null);
                if(!StringUtils.isEmpty(err)){
                    ToastUtils.show(err);
                }
            }
        });
    }

    /**
     * Kept apart from zfbSearch, so results of the two Ali recharge queries never mix.
     */
    private MutableLiveData<String> aliSearchNew = new MutableLiveData<>();

    public MutableLiveData<String> getAliSearchNew() {
        return aliSearchNew;
    }

    /**
     * Sends RechargeModel under Ali_PAY_RECHARGE_BYHWC through getAliCx. The string result goes to
     * aliSearchNew.
     */
    public void getAliSearchNew(String out_trade_no) {
        RechargeModel model = new RechargeModel(out_trade_no);
        BaseRequestBody<RechargeModel> body = new BaseRequestBody<>();
        RequestBody requestBody = body.structureRequest("Ali_PAY_RECHARGE_BYHWC", model);
        RetrofitClient.getInstance().getApi().getAliCx(requestBody).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                aliSearchNew.postValue(result);
            }

            @Override
            public void onFailure(String err) {
                aliSearchNew.postValue(null);
                if(!StringUtils.isEmpty(err)){
                    ToastUtils.show(err);
                }
            }
        });
    }

    private MutableLiveData<String> releaseAuc = new MutableLiveData<>();

    public MutableLiveData<String> getReleaseAuc() {
        return releaseAuc;
    }

    /**
     * The caller passes id last, but ReleaseAucModel takes it first, then title, describe, time
     * and list. Because id, title and describe are all Strings, swapping arguments here would
     * still compile but would send fields under the wrong names.
     */
    public void getReleaseAuc(String title, String describe, int time, List<LockModel.GoodsDTO> list, String id) {
        ReleaseAucModel model = new ReleaseAucModel(id,title,describe,time,list);
        BaseRequestBody<ReleaseAucModel> body = new BaseRequestBody<>();
        // Sent as AUCTION_INSERT. The string reply, or null on failure, is posted to releaseAuc.
        RequestBody requestBody = body.structureRequest("AUCTION_INSERT", model);
        RetrofitClient.getInstance().getApi().releaseAuc(requestBody).compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                releaseAuc.postValue(result);
            }

            @Override
            public void onFailure(String err) {
                releaseAuc.postValue(null);
                if(!StringUtils.isEmpty(err)){
                    ToastUtils.show(err);
                }
            }
        });
    }
}
