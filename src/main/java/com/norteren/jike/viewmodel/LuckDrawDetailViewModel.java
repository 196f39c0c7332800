/*
 * Backs a lottery box-set detail screen by turning each user action into a server request and
 * publishing each reply through its own LiveData holder. Every feature is an overloaded pair: the
 * no-argument method hands out the holder for observing, and the method that takes arguments
 * builds a model and wraps it with BaseRequestBody.structureRequest under a string request code.
 * It then sends it through the RetrofitClient API on the Obs_io_main schedulers and lets a
 * BaseObserver post the result. On failure each holder receives null, so observers must read null
 * as a failed request, and non-empty error text is shown as a toast, except for one message on the
 * detail load that goes to EventBus instead. The notification query alone skips Retrofit: it posts
 * through OkHttpUtils to the base URL held in string resources and parses the body with Gson
 * itself.
 */
package com.norteren.jike.viewmodel;

import com.norteren.jike.R;
import com.norteren.jike.app.MyApplication;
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
import com.norteren.jike.bean.BoxBean;
import com.norteren.jike.bean.DmNoticeBean;
import com.norteren.jike.bean.GoodsInfoBean;
import com.norteren.jike.bean.KnDetailBean;
import com.norteren.jike.bean.LotteryBean;
import com.norteren.jike.bean.LotteryDetailBean;
import com.norteren.jike.bean.LotteryDetailsBean;
import com.norteren.jike.bean.LotteryDrawBean;
import com.norteren.jike.bean.LotteryLimitBean;
import com.norteren.jike.bean.NewPayBean;
import com.norteren.jike.bean.OrderIdBean;
import com.norteren.jike.bean.PageLookBean;
import com.norteren.jike.bean.QueryDrawBean;
import com.norteren.jike.bean.RecodeBean;
import com.norteren.jike.bean.RuleBean;
import com.norteren.jike.bean.ShareIDBean;
import com.norteren.jike.bean.UserBean;
import com.norteren.jike.bean.WxOrderBean;
import com.norteren.jike.bean.ZfbOrderBean;
import com.norteren.jike.model.AddCollModel;
import com.norteren.jike.model.BindZfbModel;
import com.norteren.jike.model.BoxModel;
import com.norteren.jike.model.CancelCollModel;
import com.norteren.jike.model.CancelSubModel;
import com.norteren.jike.model.ChangeBoxModel;
import com.norteren.jike.model.GoodsInfoModel;
import com.norteren.jike.model.LotteryLimitModel;
import com.norteren.jike.model.LotteryModel;
import com.norteren.jike.model.LotterysModel;
import com.norteren.jike.model.LuckDrawModel;
import com.norteren.jike.model.PageModel;
import com.norteren.jike.model.RechargeModel;
import com.norteren.jike.model.RuleModel;
import com.norteren.jike.model.SubModel;
import com.norteren.jike.model.UserModel;
import com.norteren.jike.model.WxOrderModel;
import com.norteren.jike.model.WxRecodeModel;
import com.norteren.jike.utils.StringUtils;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Extends AndroidViewModel so the holders outlive configuration changes; the one method that needs
 * a Context takes it from MyApplication.getContext() rather than from getApplication().
 */
public class LuckDrawDetailViewModel extends AndroidViewModel {
    /**
     * Holders are created eagerly and never reassigned, so a screen can observe them before any
     * request is made. Each is written only with postValue, which may be called from any thread,
     * delivers on the main thread and keeps just the latest value, so an observer attached after a
     * reply still receives it.
     */
    private MutableLiveData<LotteryDetailBean> luckDrawBean=new MutableLiveData<>();
    /**
     * Filled by the second detail query, which is keyed by the set id alone, while luckDrawBean
     * above needs both a box id and a set id.
     */
    private MutableLiveData<LotteryDetailsBean> lucksDrawBean=new MutableLiveData<>();
    private MutableLiveData<RecodeBean> recodeBean=new MutableLiveData<>();
    /**
     * Same bean type as luckDrawBean but a separate holder, so a box switch does not reach
     * observers of the initial detail load, and the reverse.
     */
    private MutableLiveData<LotteryDetailBean> changeBoxBean=new MutableLiveData<>();
    /**
     * String replies of the favorite add call here and the delete call below; null in either means
     * that call failed.
     */
    private MutableLiveData<String> addColl=new MutableLiveData<>();
    private MutableLiveData<String> cancelColl=new MutableLiveData<>();
    /**
     * Self-draw results; dbLotteryDrawBean below receives the proxy variant of the same API call,
     * so the two draw flows can be observed apart.
     */
    private MutableLiveData<LotteryDrawBean> lotteryDrawBean=new MutableLiveData<>();
    private MutableLiveData<UserBean> userBean=new MutableLiveData<>();
    private MutableLiveData<WxOrderBean> wxOrderBean=new MutableLiveData<>();
    /**
     * Raw reply strings of the Wx and Zfb recharge queries, one holder per payment kind.
     */
    private MutableLiveData<String> wxSearch=new MutableLiveData<>();
    private MutableLiveData<ZfbOrderBean> zfbOrderBean=new MutableLiveData<>();
    private MutableLiveData<String> zfbSearch=new MutableLiveData<>();
    private MutableLiveData<QueryDrawBean> queryDrawBean=new MutableLiveData<>();
    private MutableLiveData<DmNoticeBean> dmNoticeBean=new MutableLiveData<>();
    private MutableLiveData<GoodsInfoBean> goodsInfo=new MutableLiveData<>();
    /**
     * The enter and leave page reports post their raw reply strings here; lookPage holds the
     * parsed viewing reply for the same page key.
     */
    private MutableLiveData<String> enterPage=new MutableLiveData<>();
    private MutableLiveData<String> leavePage=new MutableLiveData<>();
    private MutableLiveData<PageLookBean> lookPage=new MutableLiveData<>();
    private MutableLiveData<RuleBean> ruleBean=new MutableLiveData<>();
    /**
     * Shared by both getSub overloads, so a subscribe and its cancel land in the same holder and
     * an observer needs its own state to know which call a value answers.
     */
    private MutableLiveData<String> sub=new MutableLiveData<>();
    private MutableLiveData<String> zfbSign=new MutableLiveData<>();
    private MutableLiveData<String> bindZfb=new MutableLiveData<>();
    /**
     * Proxy-draw results, filled by getDbLotteryDrawBean with the PROXY_ request codes.
     */
    private MutableLiveData<LotteryDrawBean> dbLotteryDrawBean=new MutableLiveData<>();
    private MutableLiveData<BoxBean> boxBean=new MutableLiveData<>();
    /**
     * Paged draw records fetched with a next token, kept apart from recodeBean, which holds the
     * query without a token.
     */
    private MutableLiveData<RecodeBean> recodeWxBean=new MutableLiveData<>();
    private MutableLiveData<LotteryBean> lotteryBean=new MutableLiveData<>();
    private MutableLiveData<KnDetailBean> knDetailBean=new MutableLiveData<>();
    /**
     * Order id from the newer payment flow; aliSearchNew and wxSearchNew hold the matching result
     * queries.
     */
    private MutableLiveData<OrderIdBean> newOrder=new MutableLiveData<>();
    private MutableLiveData<String> aliSearchNew=new MutableLiveData<>();
    private MutableLiveData<String> wxSearchNew=new MutableLiveData<>();
    private MutableLiveData<ShareIDBean> shareIdBean=new MutableLiveData<>();
    private MutableLiveData<LotteryLimitBean> lucklimitBean=new MutableLiveData<>();


    public LuckDrawDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Getter half of the pair; the overload with the same name and arguments starts the request
     * that fills this holder.
     */
    public MutableLiveData<LotteryDetailBean> getLuckDrawBean() {
        return luckDrawBean;
    }

    /**
     * Loads the box detail for a box id and set id under BOX_SET_LIST_APP_QUERY_INFO1; Obs_io_main
     * brings the reply back so the callbacks below can post it.
     */
    public void getLuckDrawBean(String boxId,String boxSetId) {
        LotteryModel lotteryModel=new LotteryModel(boxId,boxSetId);
        RetrofitClient.getInstance().getApi()
                .lotteryDetailBean(new BaseRequestBody<LotteryModel>()
                        .structureRequest("BOX_SET_LIST_APP_QUERY_INFO1",lotteryModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<LotteryDetailBean>() {
            @Override
            public void onSuccess(LotteryDetailBean lotteryDetailBean) {
                luckDrawBean.postValue(lotteryDetailBean);
            }

            @Override
            public void onFailure(String message) {
                // Null is posted before the message is looked at, so observers learn of every
                // failure, including those that arrive with empty or null text.
                luckDrawBean.postValue(null);
                if(!StringUtils.isEmpty(message)){
                    // This one exact message is not toasted; it is broadcast as a plain String
                    // event on the default EventBus, so any String subscriber can react to it. Any
                    // other non-empty text becomes a toast, and empty or null text shows nothing.
                    if(message.equals("该套盒已经下架！")){
                        EventBus.getDefault().post("该套盒已经下架！");
                    }else{
                        ToastUtils.show(message);
                    }
                }
            }
        });
    }

    public MutableLiveData<LotteryDetailsBean> getLucksDrawBean() {
        return lucksDrawBean;
    }

    /**
     * Second detail query keyed only by the set id; it handles failures the same way but has no
     * special message case.
     */
    public void getLucksDrawBean(String boxSetId) {
        LotterysModel lotterysModel=new LotterysModel(boxSetId);
        RetrofitClient.getInstance().getApi()
                .lotteryDetailsBean(new BaseRequestBody<LotterysModel>()
                        .structureRequest("BOX_SET_LIST_APP_QUERY_INFO2",lotterysModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<LotteryDetailsBean>() {
            @Override
            public void onSuccess(LotteryDetailsBean lotteryDetailsBean) {
                lucksDrawBean.postValue(lotteryDetailsBean);
            }

            @Override
            public void onFailure(String message) {
                lucksDrawBean.postValue(null);
                if(!StringUtils.isEmpty(message)){
                    ToastUtils.show(message);
                }
            }
        });
    }

    public MutableLiveData<RecodeBean> getRecodeBean() {
        return recodeBean;
    }

    /**
     * Draw records for the given id, sent as a LuckDrawModel under APP_DRAW_QUERY_INFO without any
     * paging token.
     */
    public void getRecodeBean(String usId) {
        LuckDrawModel luckDrawModel=new LuckDrawModel(usId);
        RetrofitClient.getInstance().getApi()
                .recodeBean(new BaseRequestBody<LuckDrawModel>()
                        .structureRequest("APP_DRAW_QUERY_INFO",luckDrawModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<RecodeBean>() {
            @Override
            public void onSuccess(RecodeBean recodeBean) {
                // The callback parameter named recodeBean shadows the field, so the holder has to
                // be reached through LuckDrawDetailViewModel.this.
                LuckDrawDetailViewModel.this.recodeBean.postValue(recodeBean);
            }

            @Override
            public void onFailure(String message) {
                // In this callback no parameter shadows the field, so the bare name refers to the
                // holder.
                recodeBean.postValue(null);
                if(!StringUtils.isEmpty(message)){
                    ToastUtils.show(message);
                }
            }
        });
    }

    public MutableLiveData<LotteryDetailBean> getChangeBoxBean() {
        return changeBoxBean;
    }

    /**
     * Switches to another box of the set under BOX_SET_LIST_APP_QUERY_CHANGE_BOX; the reply is the
     * same detail bean as the initial load but goes only to changeBoxBean.
     */
    public void getChangeBoxBean(String boxId,String boxSetId) {
        ChangeBoxModel changeBoxModel=new ChangeBoxModel(boxId,boxSetId);
        RetrofitClient.getInstance().getApi()
                .changeBoxBean(new BaseRequestBody<ChangeBoxModel>()
                        .structureRequest("BOX_SET_LIST_APP_QUERY_CHANGE_BOX",changeBoxModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<LotteryDetailBean>() {
            @Override
            public void onSuccess(LotteryDetailBean lotteryDetailBean) {
                changeBoxBean.postValue(lotteryDetailBean);
            }

            @Override
            public void onFailure(String message) {
                changeBoxBean.postValue(null);
                if(!StringUtils.isEmpty(message)){
                    ToastUtils.show(message);
                }
            }
        });
    }

    public MutableLiveData<String> getAddColl() {
        return addColl;
    }

    /**
     * Adds a favorite for relId; the relation type is fixed to "box", so this pair only ever
     * handles boxes.
     */
    public void getAddColl(String relId) {
        AddCollModel addCollModel=new AddCollModel(relId,"box");
        RetrofitClient.getInstance().getApi()
                .addColl(new BaseRequestBody<AddCollModel>()
                        .structureRequest("ADD_FAVORITE",addCollModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                addColl.postValue(s);
            }

            @Override
            public void onFailure(String err) {
                addColl.postValue(null);
                if(!StringUtils.isEmpty(err)){
                    ToastUtils.show(err);
                }
            }
        });
    }

    /**
     * Named put rather than get, but it follows the same pattern: this overload returns the holder
     * and the one below sends the request.
     */
    public MutableLiveData<String> putCancelColl() {
        return cancelColl;
    }

    /**
     * Deletes the favorite for relId under DELETE_FAVORITE, again with the fixed "box" type.
     */
    public void putCancelColl(String relId) {
        CancelCollModel  cancelCollModel=new CancelCollModel(relId,"box");
        RetrofitClient.getInstance().getApi()
                .cancelColl(new BaseRequestBody<CancelCollModel>()
                        .structureRequest("DELETE_FAVORITE",cancelCollModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                cancelColl.postValue(s);
            }

            @Override
            public void onFailure(String err) {
                cancelColl.postValue(null);
                if(!StringUtils.isEmpty(err)){
                    ToastUtils.show(err);
                }
            }
        });
    }

    public MutableLiveData<LotteryDrawBean> getLotteryDrawBean() {
        return lotteryDrawBean;
    }

    /**
     * Runs a self draw on the given id; the outcome, or null on failure, lands in lotteryDrawBean.
     */
    public void getLotteryDrawBean(String id,int type) {
        LuckDrawModel luckDrawModel=new LuckDrawModel(id);
        // Preset so that values outside 1 to 4 still send a known code: type 0 or 5 matches no
        // case, and the request goes out as DRAW_ONE.
        String reType="DRAW_ONE";
        // For example, type 3 matches the third case and sends DRAW_TEN; every case ends in break,
        // so one type never runs into the next code.
        switch (type){
            case 1:
                reType="DRAW_ONE";
                break;
            case 2:
                reType="DRAW_THREE";
                break;
            case 3:
                reType="DRAW_TEN";
                break;
            case 4:
                reType="DRAW_ALL";
                break;
        }

        RetrofitClient.getInstance().getApi()
                .lotteryDrawBean(new BaseRequestBody<LuckDrawModel>()
                        .structureRequest(reType,luckDrawModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<LotteryDrawBean>() {
            @Override
            public void onSuccess(LotteryDrawBean lotteryDrawBean) {
                // The callback parameter shadows the field name, hence the qualified holder
                // reference here and in onFailure.
                LuckDrawDetailViewModel.this.lotteryDrawBean.postValue(lotteryDrawBean);
            }

            @Override
            public void onFailure(String message) {
                LuckDrawDetailViewModel.this.lotteryDrawBean.postValue(null);
                if(!StringUtils.isEmpty(message)){
                    ToastUtils.show(message);
                }
            }
        });
    }

    public MutableLiveData<UserBean> getUserBean() {
        return userBean;
    }

    /**
     * Fetches account info under USER_GET_INFO_APP, with the request model built by UserModel's
     * no-argument constructor.
     */
    public void getUserBean(String user) {
        UserModel userModel=new UserModel();
        RetrofitClient.getInstance().getApi()
                .userBean(new BaseRequestBody<UserModel>()
                        .structureRequest("USER_GET_INFO_APP",userModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<UserBean>() {
            @Override
            public void onSuccess(UserBean userBean) {
                LuckDrawDetailViewModel.this.userBean.postValue(userBean);
            }

            @Override
            public void onFailure(String message) {
                LuckDrawDetailViewModel.this.userBean.postValue(null);
                if(!StringUtils.isEmpty(message)){
                    ToastUtils.show(message);
                }
            }
        });
    }

    public MutableLiveData<WxOrderBean> getWxOrderBean() {
        return wxOrderBean;
    }

    /**
     * Creates a Wx pre-order for the given id under WECHAT_PAY_PREORDER2; null in the holder means
     * no order bean came back.
     */
    public void getWxOrderBean(String hdId) {
        WxOrderModel wxOrderModel=new WxOrderModel(hdId);
        RetrofitClient.getInstance().getApi()
                .wxOrder(new BaseRequestBody<WxOrderModel>()
                        .structureRequest("WECHAT_PAY_PREORDER2",wxOrderModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<WxOrderBean>() {
            @Override
            public void onSuccess(WxOrderBean wxOrderBean) {
                LuckDrawDetailViewModel.this.wxOrderBean.postValue(wxOrderBean);
            }

            @Override
            public void onFailure(String err) {
                LuckDrawDetailViewModel.this.wxOrderBean.postValue(null);
                if(!StringUtils.isEmpty(err)){
                    ToastUtils.show(err);
                }
            }
        });
    }

    public MutableLiveData<String> getWxSearch() {
        return wxSearch;
    }

    /**
     * Queries a Wx recharge by trade number under WECHAT_PAY_RECHARGE and posts the raw reply
     * string.
     */
    public void getWxSearch(String trade) {
        RechargeModel rechargeModel=new RechargeModel(trade);
        RetrofitClient.getInstance().getApi()
                .wxSearch(new BaseRequestBody<RechargeModel>()
                        .structureRequest("WECHAT_PAY_RECHARGE",rechargeModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                wxSearch.postValue(s);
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

    public MutableLiveData<ZfbOrderBean> getZfbOrderBean() {
        return zfbOrderBean;
    }

    /**
     * The Zfb pre-order reuses WxOrderModel to carry its id; the request code Ali_PAY_PREORDER2,
     * the API method and the ZfbOrderBean reply type set it apart from the Wx pre-order.
     */
    public void getZfbOrderBean(String hdId) {
        WxOrderModel wxOrderModel=new WxOrderModel(hdId);
        RetrofitClient.getInstance().getApi()
                .zfbOrder(new BaseRequestBody<WxOrderModel>()
                        .structureRequest("Ali_PAY_PREORDER2",wxOrderModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<ZfbOrderBean>() {
            @Override
            public void onSuccess(ZfbOrderBean wxOrderBean) {
                // The parameter is named wxOrderBean but is typed ZfbOrderBean, and it goes into
                // the Zfb holder.
                LuckDrawDetailViewModel.this.zfbOrderBean.postValue(wxOrderBean);
            }

            @Override
            public void onFailure(String err) {
                LuckDrawDetailViewModel.this.zfbOrderBean.postValue(null);
                if(!StringUtils.isEmpty(err)){
                    ToastUtils.show(err);
                }
            }
        });
    }

    public MutableLiveData<String> getZfbSearch() {
        return zfbSearch;
    }

    /**
     * Zfb counterpart of getWxSearch: same RechargeModel, request code Ali_PAY_RECHARGE, raw
     * string reply.
     */
    public void getZfbSearch(String trade) {
        RechargeModel rechargeModel=new RechargeModel(trade);
        RetrofitClient.getInstance().getApi()
                .zfbSearch(new BaseRequestBody<RechargeModel>()
                        .structureRequest("Ali_PAY_RECHARGE",rechargeModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                zfbSearch.postValue(s);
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

    public MutableLiveData<QueryDrawBean> getQueryDrawBean() {
        return queryDrawBean;
    }

    /**
     * Unlike every other call here, this one bypasses Retrofit and BaseObserver: it posts with
     * OkHttpUtils to the URL in R.string.api_base_url and handles the reply in a StringCallback.
     */
    public void getQueryDrawBean(String user) {
        UserModel userModel=new UserModel();
        OkHttpUtils.post(MyApplication.getContext().getString(R.string.api_base_url))
                .requestBody(new BaseRequestBody<UserModel>()
                        .structureRequest("BOX_SET_LIST_APP_QUERY_NOTIFICATION",
                                userModel))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Gson maps the entire body onto QueryDrawBean; malformed JSON makes
                        // fromJson throw JsonSyntaxException, and an empty body yields null, which
                        // is posted just as a failure would be.
                        Gson gson=new Gson();
                        QueryDrawBean queryDrawBean=gson.fromJson(s,QueryDrawBean.class);
                        // The local queryDrawBean shadows the field, hence the qualified
                        // reference; postValue works on whichever thread the callback runs.
                        LuckDrawDetailViewModel.this.queryDrawBean.postValue(queryDrawBean);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // The parent handler runs first, then the holder is cleared with null.
                        super.onError(call, response, e);
                        queryDrawBean.postValue(null);
                        // Only the HTTP status message is shown; a null response, or one with an
                        // empty message, shows nothing, and the Exception itself is not read.
                        if(response!=null&&!StringUtils.isEmpty(response.message())){
                            ToastUtils.show(response.message());
                        }
                    }
                });
    }

    public MutableLiveData<DmNoticeBean> getDmNoticeBean() {
        return dmNoticeBean;
    }

    /**
     * Reads announcement data under CONFIG_ANNOUNCING_SELECT, with the request model built by
     * UserModel's no-argument constructor.
     */
    public void getDmNoticeBean(String user) {
        UserModel userModel=new UserModel();
        RetrofitClient.getInstance().getApi()
                .dmNoticeBean(new BaseRequestBody<UserModel>()
                        .structureRequest("CONFIG_ANNOUNCING_SELECT",userModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<DmNoticeBean>() {
            @Override
            public void onSuccess(DmNoticeBean dmNoticeBean) {
                LuckDrawDetailViewModel.this.dmNoticeBean.postValue(dmNoticeBean);
            }

            @Override
            public void onFailure(String err) {
                LuckDrawDetailViewModel.this.dmNoticeBean.postValue(null);
                if(!StringUtils.isEmpty(err)){
                    ToastUtils.show(err);
                }
            }
        });
    }

    public MutableLiveData<GoodsInfoBean> getGoodsInfo() {
        return goodsInfo;
    }

    /**
     * Looks up one goods item by its id under APP_QUERY_GOODS_INFO.
     */
    public void getGoodsInfo(String goodsId) {
        GoodsInfoModel goodsInfoModel=new GoodsInfoModel(goodsId);
        RetrofitClient.getInstance().getApi()
                .goodsInfo(new BaseRequestBody<GoodsInfoModel>()
                        .structureRequest("APP_QUERY_GOODS_INFO",goodsInfoModel)).
                compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<GoodsInfoBean>() {
            @Override
            public void onSuccess(GoodsInfoBean goodsInfoBean) {
                LuckDrawDetailViewModel.this.goodsInfo.postValue(goodsInfoBean);
            }

            @Override
            public void onFailure(String err) {
                LuckDrawDetailViewModel.this.goodsInfo.postValue(null);
                if(!StringUtils.isEmpty(err)){
                    ToastUtils.show(err);
                }
            }
        });
    }

    public MutableLiveData<String> getEnterPage() {
        return enterPage;
    }

    /**
     * Reports entering the page; PageModel tags the page kind as "Box" together with the box id.
     */
    public void getEnterPage(String boxId) {
        PageModel pageModel=new PageModel("Box",boxId);
        RetrofitClient.getInstance().getApi()
                .pageEnter(new BaseRequestBody<PageModel>()
                        .structureRequest("PAGE_ENTER", pageModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                enterPage.postValue(s);
            }

            @Override
            public void onFailure(String err) {
                enterPage.postValue(null);
                if(!StringUtils.isEmpty(err)){
                    ToastUtils.show(err);
                }
            }
        });
    }

    public MutableLiveData<String> getLeavePage() {
        return leavePage;
    }

    /**
     * Reports leaving the page with the same "Box" and box id pair as getEnterPage, so the two
     * reports address the same page.
     */
    public void getLeavePage(String boxId) {
        PageModel pageModel=new PageModel("Box",boxId);
        RetrofitClient.getInstance().getApi()
                .pageLeave(new BaseRequestBody<PageModel>()
                        .structureRequest("PAGE_LEAVE",pageModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                leavePage.postValue(s);
            }

            @Override
            public void onFailure(String err) {
                leavePage.postValue(null);
                if(!StringUtils.isEmpty(err)){
                    ToastUtils.show(err);
                }
            }
        });
    }

    public MutableLiveData<PageLookBean> getLookPage() {
        return lookPage;
    }

    /**
     * Asks for viewing data of the same "Box" page key under GET_PAGE_VIEWING, parsed into a
     * PageLookBean.
     */
    public void getLookPage(String boxId) {
        PageModel pageModel=new PageModel("Box",boxId);
        RetrofitClient.getInstance().getApi()
                .pageLookBean(new BaseRequestBody<PageModel>()
                        .structureRequest("GET_PAGE_VIEWING",pageModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<PageLookBean>() {
            @Override
            public void onSuccess(PageLookBean pageLookBean) {
                lookPage.postValue(pageLookBean);
            }

            @Override
            public void onFailure(String err) {
                lookPage.postValue(null);
                if(!StringUtils.isEmpty(err)){
                    ToastUtils.show(err);
                }
            }
        });
    }

    public MutableLiveData<RuleBean> getRuleBean() {
        return ruleBean;
    }

    /**
     * Rule text comes from a dictionary lookup under DIC_SELECT_DATA with the fixed key PLAY_TEXT.
     */
    public void getRuleBean(String rule) {
        RuleModel ruleModel=new RuleModel("PLAY_TEXT");
        RetrofitClient.getInstance().getApi()
                .ruleBean(new BaseRequestBody<RuleModel>()
                        .structureRequest("DIC_SELECT_DATA",ruleModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<RuleBean>() {
            @Override
            public void onSuccess(RuleBean ruleBean) {
                LuckDrawDetailViewModel.this.ruleBean.postValue(ruleBean);
            }

            @Override
            public void onFailure(String err) {
                LuckDrawDetailViewModel.this.ruleBean.postValue(null);
                if(!StringUtils.isEmpty(err)){
                    ToastUtils.show(err);
                }
            }
        });
    }

    public MutableLiveData<String> getSub() {
        return sub;
    }

    /**
     * Subscribes to an upcoming set: the set id, the start time as a long, the goods name and the
     * goods id list are sent together with the fixed values "body", "android" and "1".
     */
    public void getSub(String boxSetId,long startTime,String gname,String gIdList) {
        SubModel subModel=new SubModel(boxSetId,startTime,gname,"body",gIdList,"android","1");
        RetrofitClient.getInstance().getApi()
                .subLottery(new BaseRequestBody<SubModel>()
                        .structureRequest("APP_SUBSCRIBE_UPCOMING", subModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                sub.postValue(s);
            }

            @Override
            public void onFailure(String err) {
                sub.postValue(null);
                if(!StringUtils.isEmpty(err)){
                    ToastUtils.show(err);
                }
            }
        });
    }

    /**
     * Same request code and API method as the overload above, but it sends a CancelSubModel with
     * the set id and "0", and its reply lands in the same sub holder.
     */
    public void getSub(String boxSetId) {
        CancelSubModel cancelSubModel=new CancelSubModel(boxSetId,"0");
        RetrofitClient.getInstance().getApi()
                .subLottery(new BaseRequestBody<CancelSubModel>()
                        .structureRequest("APP_SUBSCRIBE_UPCOMING", cancelSubModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                sub.postValue(s);
            }

            @Override
            public void onFailure(String err) {
                sub.postValue(null);
                if(!StringUtils.isEmpty(err)){
                    ToastUtils.show(err);
                }
            }
        });
    }

    public MutableLiveData<String> getZfbSign() {
        return zfbSign;
    }

    /**
     * Fetches a Zfb sign string under ALI_PAY_GETSIGN and posts it unchanged.
     */
    public void getZfbSign(String user) {
        UserModel userModel=new UserModel();
        RetrofitClient.getInstance().getApi()
                .getAliSign(new BaseRequestBody<UserModel>()
                        .structureRequest("ALI_PAY_GETSIGN", userModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                zfbSign.postValue(s);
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

    public MutableLiveData<String> getBindZfb() {
        return bindZfb;
    }

    /**
     * Sends the auth code under ALI_PAY_BIND and posts the raw reply.
     */
    public void getBindZfb(String authCode) {
        BindZfbModel bindZfbModel=new  BindZfbModel(authCode);
        RetrofitClient.getInstance().getApi()
                .bindZfb(new BaseRequestBody<BindZfbModel>()
                        .structureRequest("ALI_PAY_BIND", bindZfbModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                bindZfb.postValue(s);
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

    public MutableLiveData<LotteryDrawBean> getDbLotteryDrawBean() {
        return dbLotteryDrawBean;
    }

    /**
     * Proxy draw using the same type mapping as getLotteryDrawBean with PROXY_ codes: type 2 sends
     * PROXY_DRAW_THREE, and an out-of-range type keeps PROXY_DRAW_ONE. It shares the
     * lotteryDrawBean API method and reply type but posts into dbLotteryDrawBean.
     */
    public void getDbLotteryDrawBean(String due,int type) {
        LuckDrawModel dbLuckDrawModel=new LuckDrawModel(due);
        String ywType="PROXY_DRAW_ONE";
        switch (type){
            case 1:
                ywType="PROXY_DRAW_ONE";
                break;
            case 2:
                ywType="PROXY_DRAW_THREE";
                break;
            case 3:
                ywType="PROXY_DRAW_TEN";
                break;
            case 4:
                ywType="PROXY_DRAW_ALL";
                break;
        }
        RetrofitClient.getInstance().getApi()
                .lotteryDrawBean(new BaseRequestBody<LuckDrawModel>()
                        .structureRequest(ywType,dbLuckDrawModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<LotteryDrawBean>() {
            @Override
            public void onSuccess(LotteryDrawBean lotteryDrawBean) {
                dbLotteryDrawBean.postValue(lotteryDrawBean);
            }

            @Override
            public void onFailure(String message) {
                dbLotteryDrawBean.postValue(null);
                if(!StringUtils.isEmpty(message)){
                    ToastUtils.show(message);
                }
            }
        });
    }

    public MutableLiveData<BoxBean> getBoxBean() {
        return boxBean;
    }

    /**
     * Pages through the boxes of a set: due becomes the initial box id and token the next-page
     * token, both set through setters on a fresh BoxModel.
     */
    public void getBoxBean(String due,String token) {
        BoxModel boxModel=new BoxModel();
        boxModel.setInitBoxId(due);
        boxModel.setNextToken(token);
        RetrofitClient.getInstance().getApi()
                .changedBox(new BaseRequestBody<BoxModel>()
                        .structureRequest("BOX_SET_LIST_APP_QUERY_BOXES",boxModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<BoxBean>() {
            @Override
            public void onSuccess(BoxBean  boxBean) {
                // The callback parameter shadows the field, so the holder is named through
                // LuckDrawDetailViewModel.this.
                LuckDrawDetailViewModel.this.boxBean.postValue(boxBean);
            }

            @Override
            public void onFailure(String message) {
                LuckDrawDetailViewModel.this.boxBean.postValue(null);
                if(!message.isEmpty()){
                    ToastUtils.show(message);
                }
            }
        });
    }

    public MutableLiveData<RecodeBean> getRecodeWxBean() {
        return recodeWxBean;
    }

    /**
     * Paged draw records: usId and token travel in a WxRecodeModel under
     * APP_DRAW_QUERY_INFINITE_INFO, using the same recodeBean API method as getRecodeBean but
     * posting into recodeWxBean.
     */
    public void getRecodeWxBean(String usId,String token) {
        WxRecodeModel wxRecodeModel=new WxRecodeModel(usId,token);
        RetrofitClient.getInstance().getApi()
                .recodeBean(new BaseRequestBody<WxRecodeModel>()
                        .structureRequest("APP_DRAW_QUERY_INFINITE_INFO",wxRecodeModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<RecodeBean>() {
            @Override
            public void onSuccess(RecodeBean recodeBean) {
                recodeWxBean.postValue(recodeBean);
            }

            @Override
            public void onFailure(String message) {
                recodeWxBean.postValue(null);
                if(!message.isEmpty()){
                    ToastUtils.show(message);
                }
            }
        });
    }

    public MutableLiveData<LotteryBean> getLotteryBean() {
        return lotteryBean;
    }

    /**
     * Fetches box probability data under APP_GET_BOX_PROBABILITY through the API method named
     * getBoxBean; the reply goes into lotteryBean, not into boxBean.
     */
    public void getLotteryBean(String id) {
        LuckDrawModel luckDrawModel=new LuckDrawModel(id);
        RetrofitClient.getInstance().getApi()
                .getBoxBean(new BaseRequestBody<LuckDrawModel>()
                        .structureRequest("APP_GET_BOX_PROBABILITY",luckDrawModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<LotteryBean>() {
            @Override
            public void onSuccess(LotteryBean  lotteryBean) {
                LuckDrawDetailViewModel.this.lotteryBean.postValue(lotteryBean);
            }

            @Override
            public void onFailure(String message) {
                LuckDrawDetailViewModel.this.lotteryBean.postValue(null);
                if(!message.isEmpty()){
                    ToastUtils.show(message);
                }
            }
        });
    }

    public MutableLiveData<KnDetailBean> getKnDetailBean() {
        return knDetailBean;
    }

    /**
     * Loads a KnDetailBean for the given id under APP_REFUGEE_INFO, with the id wrapped in a
     * LuckDrawModel.
     */
    public void getKnDetailBean(String usId) {
        LuckDrawModel luckDrawModel=new LuckDrawModel(usId);
        RetrofitClient.getInstance().getApi()
                .knDetail(new BaseRequestBody<LuckDrawModel>().
                        structureRequest("APP_REFUGEE_INFO",luckDrawModel)).compose(
                                RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<KnDetailBean>() {
                    @Override
                    public void onSuccess(KnDetailBean  knDetailBean) {
                        LuckDrawDetailViewModel.this.knDetailBean.postValue(knDetailBean);
                    }

                    @Override
                    public void onFailure(String message) {
                        LuckDrawDetailViewModel.this.knDetailBean.postValue(null);
                        if(!message.isEmpty()){
                            ToastUtils.show(message);
                        }
                    }
                });
    }

    public MutableLiveData<OrderIdBean> getNewOrder() {
        return newOrder;
    }

    /**
     * Requests a new order id: type 1 selects RANDOMUUID_PAYINFO2, and any other value, 0 or 2
     * included, selects RANDOMUUID_ALIPAYINFO2.
     */
    public void getNewOrder(String usId,int type) {
        NewPayBean luckDrawModel=new NewPayBean(usId);
        RetrofitClient.getInstance().getApi()
                .getUuid(new BaseRequestBody<NewPayBean>()
                        .structureRequest(type==1?"RANDOMUUID_PAYINFO2":
                                "RANDOMUUID_ALIPAYINFO2",luckDrawModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<OrderIdBean>() {
            @Override
            public void onSuccess(OrderIdBean orderIdBean) {
                newOrder.postValue(orderIdBean);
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
    public MutableLiveData<String> getAliSearchNew() {
        return aliSearchNew;
    }

    /**
     * Zfb result query by trade number using the newer code Ali_PAY_RECHARGE_BYHWC; unlike
     * getZfbSearch it goes through the getAliCx API method.
     */
    public void getAliSearchNew(String trade) {
        RechargeModel rechargeModel=new RechargeModel(trade);
        RetrofitClient.getInstance().getApi()
                .getAliCx(new BaseRequestBody<RechargeModel>()
                        .structureRequest("Ali_PAY_RECHARGE_BYHWC",rechargeModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                aliSearchNew.postValue(s);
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

    public MutableLiveData<String> getWxSearchNew() {
        return wxSearchNew;
    }

    /**
     * Wx result query by trade number using WECHAT_PAY_RECHARGE_BYHWC through getWxCx; the raw
     * reply string goes to wxSearchNew.
     */
    public void getWxSearchNew(String trade) {
        RechargeModel rechargeModel=new RechargeModel(trade);
        RetrofitClient.getInstance().getApi()
                .getWxCx(new BaseRequestBody<RechargeModel>()
                        .structureRequest("WECHAT_PAY_RECHARGE_BYHWC",rechargeModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                wxSearchNew.postValue(s);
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

    public MutableLiveData<ShareIDBean> getShareIdBean() {
        return shareIdBean;
    }

    /**
     * Reads app config under APP_CONFIG into a ShareIDBean, with the request model built by
     * UserModel's no-argument constructor.
     */
    public void getShareIdBean(String usId) {
        UserModel userModel=new UserModel();
        RetrofitClient.getInstance().getApi()
                .getShareId(new BaseRequestBody<UserModel>()
                        .structureRequest("APP_CONFIG",userModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<ShareIDBean>() {
            @Override
            public void onSuccess(ShareIDBean shareIDBean) {
                shareIdBean.postValue(shareIDBean);
            }

            @Override
            public void onFailure(String err) {
                shareIdBean.postValue(null);
                if(!StringUtils.isEmpty(err)){
                    ToastUtils.show(err);
                }
            }
        });
    }

    public MutableLiveData<LotteryLimitBean> getLuckLimitBean() {
        return lucklimitBean;
    }

    /**
     * Asks for the draw limit under QUERY_LIMIT_DRAW; unlike the draw methods, the type int is not
     * mapped to a request code but is carried unchanged inside LotteryLimitModel.
     */
    public void getLuckLimitBean(String usId,int type) {
        LotteryLimitModel luckDrawModel=new LotteryLimitModel(usId,type);
        RetrofitClient.getInstance().getApi()
                .getLimit(new BaseRequestBody<LotteryLimitModel>()
                        .structureRequest("QUERY_LIMIT_DRAW",luckDrawModel))
                .compose(RxSchedulers.Obs_io_main()).subscribe(new BaseObserver<LotteryLimitBean>() {
            @Override
            public void onSuccess(LotteryLimitBean lotteryLimitBean) {
                lucklimitBean.postValue(lotteryLimitBean);
            }

            @Override
            public void onFailure(String err) {
                lucklimitBean.postValue(null);
                if(!StringUtils.isEmpty(err)){
                    ToastUtils.show(err);
                }
            }
        });
    }




}
