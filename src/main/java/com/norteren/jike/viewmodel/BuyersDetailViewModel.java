/*
 * Runs the network requests of an auction detail view: favourites, auction detail and bid list,
 * bidding and direct purchase, user info, bid cancellation, agreement text, Alipay signing and
 * binding, and the WeChat and Alipay order, pre-order and query calls. Every request method wraps
 * its model in a BaseRequestBody envelope with an action name, calls one RetrofitClient API
 * method, composes RxSchedulers.Obs_io_main(), and posts the result to the LiveData that matches
 * it. On failure that LiveData gets null, and a non-empty error message is shown as a toast.
 * Requests share no state, so the caller chooses their order and should observe each getter before
 * calling the request overload of the same name.
 */
package com.norteren.jike.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.api.BaseObserver;
import com.norteren.jike.api.BaseRequestBody;
import com.norteren.jike.api.RetrofitClient;
import com.norteren.jike.api.RxSchedulers;
import com.norteren.jike.bean.MyPriceBean;
import com.norteren.jike.bean.NewPayBean;
import com.norteren.jike.bean.OfferListBean;
import com.norteren.jike.bean.OrderIdBean;
import com.norteren.jike.bean.RuleBean;
import com.norteren.jike.bean.TransactionBean;
import com.norteren.jike.bean.UserBean;
import com.norteren.jike.bean.WxOrderBean;
import com.norteren.jike.bean.ZfbOrderBean;
import com.norteren.jike.model.AddCollModel;
import com.norteren.jike.model.AgreeModel;
import com.norteren.jike.model.AllBuyModel;
import com.norteren.jike.model.BindZfbModel;
import com.norteren.jike.model.BuyModel;
import com.norteren.jike.model.BuyerOfferListModel;
import com.norteren.jike.model.BuyersDetailModel;
import com.norteren.jike.model.CancelCollModel;
import com.norteren.jike.model.LockModel;
import com.norteren.jike.model.MyPriceModel;
import com.norteren.jike.model.RechargeModel;
import com.norteren.jike.model.UserModel;
import com.norteren.jike.model.WxOrderModel;
import com.norteren.jike.utils.StringUtils;

import java.util.List;

public class BuyersDetailViewModel extends AndroidViewModel {

    //添加收藏
    private MutableLiveData<String> addColl = new MutableLiveData<>();

    //取消收藏
    private MutableLiveData<String> cancelColl = new MutableLiveData<>();

    //交易详情
    private MutableLiveData<TransactionBean> buyersDetailBean = new MutableLiveData<>();

    //出购列表
    private MutableLiveData<OfferListBean> offerBean = new MutableLiveData<>();

    //微信预支付
    private MutableLiveData<WxOrderBean> wxOrderBean = new MutableLiveData<>();

    //查询后台是否成功
    private MutableLiveData<String> wxSearch = new MutableLiveData<>();

    //支付宝预支付
    private MutableLiveData<ZfbOrderBean> zfbOrderBean = new MutableLiveData<>();

    //查询后台是否成功
    private MutableLiveData<String> zfbSearch = new MutableLiveData<>();

    //一口价出购
    private MutableLiveData<String> allBuy = new MutableLiveData<>();

    //出购
    private MutableLiveData<String> offer = new MutableLiveData<>();

    //用户信息
    private MutableLiveData<UserBean> userBean = new MutableLiveData<>();

    //取消出价
    private MutableLiveData<String> cancelAuc = new MutableLiveData<>();

    //我的出价信息
    private MutableLiveData<MyPriceBean> myPriceBean = new MutableLiveData<>();

    //协议
    private MutableLiveData<RuleBean> agreeBean = new MutableLiveData<>();

    //支付宝签名
    private MutableLiveData<String> zfbSign = new MutableLiveData<>();

    //绑定支付宝
    private MutableLiveData<String> bindZfb = new MutableLiveData<>();

    //支付订单号
    private MutableLiveData<OrderIdBean> order = new MutableLiveData<>();

    //查询后台是否成功
    private MutableLiveData<String> wxSearchNew = new MutableLiveData<>();

    //查询后台是否成功
    private MutableLiveData<String> aliSearchNew = new MutableLiveData<>();

    public BuyersDetailViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<String> getAddColl() {
        return addColl;
    }

    /**
     * Sends ADD_FAVORITE with the user and auction ids. The reply string lands in addColl.
     */
    public void getAddColl(String userId, String auctionId){
        AddCollModel model = new AddCollModel(userId, auctionId);
        // structureRequest pairs the action name with the model to build the okhttp RequestBody.
        // All later methods build their body the same way and differ only in model, action and API
        // method.
        RetrofitClient.getInstance().getApi().addColl(new BaseRequestBody<AddCollModel>().structureRequest("ADD_FAVORITE", model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // postValue, unlike setValue, may be called from any thread and hands the
                        // value to observers on the main thread.
                        addColl.postValue(s);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // Posting null before the toast lets the screen reset its state even when
                        // no message is shown.
                        addColl.postValue(null);
                        if(!StringUtils.isEmpty(errorMsg)){
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    /**
     * Observers subscribe through putCancelColl() with no arguments, and the two-argument overload
     * below sends the request.
     */
    public MutableLiveData<String> putCancelColl() {
        return cancelColl;
    }

    /**
     * Sends DELETE_FAVORITE with the user id and goodsId wrapped in CancelCollModel, and publishes
     * the reply string or null.
     */
    public void putCancelColl(String userId, String goodsId){
        CancelCollModel model = new CancelCollModel(userId, goodsId);
        RetrofitClient.getInstance().getApi().cancelColl(new BaseRequestBody<CancelCollModel>().structureRequest("DELETE_FAVORITE", model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        cancelColl.postValue(s);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        cancelColl.postValue(null);
                        if(!StringUtils.isEmpty(errorMsg)){
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<TransactionBean> getBuyersDetailBean() {
        return buyersDetailBean;
    }

    /**
     * Fetches one auction with AUCTION_GET_AUCTION and publishes the parsed TransactionBean, or
     * null on failure.
     */
    public void getBuyersDetailBean(String auctionId){
        BuyersDetailModel model = new BuyersDetailModel(auctionId);
        RetrofitClient.getInstance().getApi().transactionList(new BaseRequestBody<BuyersDetailModel>().structureRequest("AUCTION_GET_AUCTION", model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<TransactionBean>() {
                    @Override
                    public void onSuccess(TransactionBean bean) {
                        buyersDetailBean.postValue(bean);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        buyersDetailBean.postValue(null);
                        if(!StringUtils.isEmpty(errorMsg)){
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<OfferListBean> getOfferList() {
        return offerBean;
    }

    /**
     * Loads the auction's bids with AUCTION_GET_AUCTION_BID and a model holding only the auction
     * id. getMyPrice sends the same action with a MyPriceModel that also carries a user id and
     * parses the reply as MyPriceBean instead.
     */
    public void getOfferList(String auctionId){
        BuyerOfferListModel model = new BuyerOfferListModel(auctionId);
        RetrofitClient.getInstance().getApi().OfferList(new BaseRequestBody<BuyerOfferListModel>().structureRequest("AUCTION_GET_AUCTION_BID", model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<OfferListBean>() {
                    @Override
                    public void onSuccess(OfferListBean bean) {
                        offerBean.postValue(bean);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        offerBean.postValue(null);
                        if(!StringUtils.isEmpty(errorMsg)){
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<WxOrderBean> getWxOrderBean() {
        return wxOrderBean;
    }

    /**
     * Requests a WeChat pre-order (WECHAT_PAY_PREORDER2) for the given order id. Observers read
     * the parsed WxOrderBean from wxOrderBean, or null if the call failed.
     */
    public void getWxOrderBean(String orderId){
        WxOrderModel model = new WxOrderModel(orderId);
        RetrofitClient.getInstance().getApi().wxOrder(new BaseRequestBody<WxOrderModel>().structureRequest("WECHAT_PAY_PREORDER2", model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<WxOrderBean>() {
                    @Override
                    public void onSuccess(WxOrderBean bean) {
                        wxOrderBean.postValue(bean);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        wxOrderBean.postValue(null);
                        if(!StringUtils.isEmpty(errorMsg)){
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<String> getWxSearch() {
        return wxSearch;
    }

    /**
     * Queries the WeChat recharge result with WECHAT_PAY_RECHARGE for an order id. The reply is
     * posted as a raw string, so observers interpret it themselves.
     */
    public void getWxSearch(String orderId){
        RechargeModel model = new RechargeModel(orderId);
        RetrofitClient.getInstance().getApi().wxSearch(new BaseRequestBody<RechargeModel>().structureRequest("WECHAT_PAY_RECHARGE", model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        wxSearch.postValue(s);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        wxSearch.postValue(null);
                        if(!StringUtils.isEmpty(errorMsg)){
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<ZfbOrderBean> getZfbOrderBean() {
        return zfbOrderBean;
    }

    /**
     * The Alipay pre-order reuses WxOrderModel as its request model, so both pre-orders send the
     * same order-id shape and differ only in action name, endpoint and parsed bean type.
     */
    public void getZfbOrderBean(String orderId){
        WxOrderModel model = new WxOrderModel(orderId);
        RetrofitClient.getInstance().getApi().zfbOrder(new BaseRequestBody<WxOrderModel>().structureRequest("Ali_PAY_PREORDER2", model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<ZfbOrderBean>() {
                    @Override
                    public void onSuccess(ZfbOrderBean bean) {
                        zfbOrderBean.postValue(bean);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        zfbOrderBean.postValue(null);
                        if(!StringUtils.isEmpty(errorMsg)){
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<String> getZfbSearch() {
        return zfbSearch;
    }

    /**
     * Alipay counterpart of getWxSearch: it sends Ali_PAY_RECHARGE with a RechargeModel and posts
     * the raw reply string to zfbSearch.
     */
    public void getZfbSearch(String orderId){
        RechargeModel model = new RechargeModel(orderId);
        RetrofitClient.getInstance().getApi().zfbSearch(new BaseRequestBody<RechargeModel>().structureRequest("Ali_PAY_RECHARGE", model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        zfbSearch.postValue(s);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        zfbSearch.postValue(null);
                        if(!StringUtils.isEmpty(errorMsg)){
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<String> getAllBuy() {
        return allBuy;
    }

    /**
     * Buys at a fixed price under AUCTION_BID_DIRECT. The amount travels as a double inside
     * AllBuyModel, so a caller passing 99.5 sends exactly that floating-point value, with no
     * rounding here.
     */
    public void getAllBuy(String auctionId, double money){
        AllBuyModel model = new AllBuyModel(auctionId, money);
        RetrofitClient.getInstance().getApi().allPriceBuy(new BaseRequestBody<AllBuyModel>().structureRequest("AUCTION_BID_DIRECT", model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        allBuy.postValue(s);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        allBuy.postValue(null);
                        if(!StringUtils.isEmpty(errorMsg)){
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<String> getOffer() {
        return offer;
    }

    /**
     * Places a bid with AUCTION_BID. The goods list of LockModel.GoodsDTO goes into BuyModel as
     * given, together with the auction and user ids, and the reply string is posted to offer.
     */
    public void getOffer(String auctionId, String userId, List<LockModel.GoodsDTO> goods){
        BuyModel model = new BuyModel(auctionId, userId, goods);
        RetrofitClient.getInstance().getApi().offer(new BaseRequestBody<BuyModel>().structureRequest("AUCTION_BID", model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        offer.postValue(s);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        offer.postValue(null);
                        if(!StringUtils.isEmpty(errorMsg)){
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<UserBean> getUserBean() {
        return userBean;
    }

    /**
     * Fetches user info with USER_GET_INFO_APP and an empty UserModel, and publishes the parsed
     * UserBean or null.
     */
    public void getUserBean(String userId){
        UserModel model = new UserModel();
        RetrofitClient.getInstance().getApi().userBean(new BaseRequestBody<UserModel>().structureRequest("USER_GET_INFO_APP", model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<UserBean>() {
                    @Override
                    public void onSuccess(UserBean bean) {
                        userBean.postValue(bean);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        userBean.postValue(null);
                        if(!StringUtils.isEmpty(errorMsg)){
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<String> getCancelAuc() {
        return cancelAuc;
    }

    /**
     * Cancels a bid with AUCTION_BID_CANCEL, reusing MyPriceModel to carry the auction and user
     * ids. The reply string goes to cancelAuc.
     */
    public void getCancelAuc(String auctionId, String userId){
        MyPriceModel model = new MyPriceModel(auctionId, userId);
        RetrofitClient.getInstance().getApi().cancelAuc(new BaseRequestBody<MyPriceModel>().structureRequest("AUCTION_BID_CANCEL", model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        cancelAuc.postValue(s);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        cancelAuc.postValue(null);
                        if(!StringUtils.isEmpty(errorMsg)){
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<MyPriceBean> getMyPrice() {
        return myPriceBean;
    }

    /**
     * Publishes a MyPriceBean for the given user and auction, or null on failure. The action name
     * is shared with getOfferList, and only the model and the parsed type differ.
     */
    public void getMyPrice(String auctionId, String userId){
        MyPriceModel model = new MyPriceModel(auctionId, userId);
        RetrofitClient.getInstance().getApi().myPrice(new BaseRequestBody<MyPriceModel>().structureRequest("AUCTION_GET_AUCTION_BID", model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<MyPriceBean>() {
                    @Override
                    public void onSuccess(MyPriceBean bean) {
                        myPriceBean.postValue(bean);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        myPriceBean.postValue(null);
                        if(!StringUtils.isEmpty(errorMsg)){
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<RuleBean> getAgreeBean() {
        return agreeBean;
    }

    /**
     * Loads dictionary data via DIC_SELECT_DATA, keyed by the id in AgreeModel, and publishes it
     * as a RuleBean.
     */
    public void getAgreeBean(String id){
        AgreeModel model = new AgreeModel(id);
        RetrofitClient.getInstance().getApi().getAgree(new BaseRequestBody<AgreeModel>().structureRequest("DIC_SELECT_DATA", model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<RuleBean>() {
                    @Override
                    public void onSuccess(RuleBean bean) {
                        agreeBean.postValue(bean);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        agreeBean.postValue(null);
                        if(!StringUtils.isEmpty(errorMsg)){
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<String> getZfbSign() {
        return zfbSign;
    }

    /**
     * Requests a sign string with ALI_PAY_GETSIGN and an empty UserModel. The string is posted to
     * zfbSign exactly as the API returns it.
     */
    public void getZfbSign(String id){
        UserModel model = new UserModel();
        RetrofitClient.getInstance().getApi().getAliSign(new BaseRequestBody<UserModel>().structureRequest("ALI_PAY_GETSIGN", model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        zfbSign.postValue(s);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        zfbSign.postValue(null);
                        if(!StringUtils.isEmpty(errorMsg)){
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<String> getBindZfb() {
        return bindZfb;
    }

    /**
     * Sends ALI_PAY_BIND with a BindZfbModel built from the id, and posts the reply string or null
     * to bindZfb.
     */
    public void getBindZfb(String id){
        BindZfbModel model = new BindZfbModel(id);
        RetrofitClient.getInstance().getApi().bindZfb(new BaseRequestBody<BindZfbModel>().structureRequest("ALI_PAY_BIND", model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        bindZfb.postValue(s);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        bindZfb.postValue(null);
                        if(!StringUtils.isEmpty(errorMsg)){
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<OrderIdBean> getOrder() {
        return order;
    }

    /**
     * isWxPay picks the action name: 1 sends RANDOMUUID_PAYINFO2, and any other value, such as 0
     * or 2, sends RANDOMUUID_ALIPAYINFO2. Both go to getUuid with the same NewPayBean and parse an
     * OrderIdBean.
     */
    public void getOrder( String orgId, int isWxPay){//1微信，其他支付宝
        NewPayBean model = new NewPayBean(orgId);
        RetrofitClient.getInstance().getApi().getUuid(new BaseRequestBody<NewPayBean>().structureRequest(isWxPay == 1? "RANDOMUUID_PAYINFO2" : "RANDOMUUID_ALIPAYINFO2", model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<OrderIdBean>() {
                    @Override
                    public void onSuccess(OrderIdBean bean) {
                        order.postValue(bean);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // A failed order request leaves order holding null, so observers must not
                        // read fields from it without a check.
                        order.postValue(null);
                        if(!StringUtils.isEmpty(errorMsg)){
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<String> getWxSearchNew() {
        return wxSearchNew;
    }

    /**
     * Second WeChat query variant, using WECHAT_PAY_RECHARGE_BYHWC and getWxCx. It posts only to
     * wxSearchNew, so observers of wxSearch never see its result.
     */
    public void getWxSearchNew(String orderId){
        RechargeModel model = new RechargeModel(orderId);
        RetrofitClient.getInstance().getApi().getWxCx(new BaseRequestBody<RechargeModel>().structureRequest("WECHAT_PAY_RECHARGE_BYHWC", model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        wxSearchNew.postValue(s);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        wxSearchNew.postValue(null);
                        if(!StringUtils.isEmpty(errorMsg)){
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    public MutableLiveData<String> getAliSearchNew() {
        return aliSearchNew;
    }

    /**
     * Alipay twin of getWxSearchNew, using Ali_PAY_RECHARGE_BYHWC and getAliCx. Its results reach
     * only aliSearchNew, never zfbSearch.
     */
    public void getAliSearchNew(String orderId){
        RechargeModel model = new RechargeModel(orderId);
        RetrofitClient.getInstance().getApi().getAliCx(new BaseRequestBody<RechargeModel>().structureRequest("Ali_PAY_RECHARGE_BYHWC", model))
                .compose(RxSchedulers.Obs_io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        aliSearchNew.postValue(s);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        aliSearchNew.postValue(null);
                        if(!StringUtils.isEmpty(errorMsg)){
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
    }
}
