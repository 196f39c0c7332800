/*
 * Shows one draw pool, named by the "id" extra, and runs its whole purchase flow through
 * LuckDrawDetailViewModel: initView starts the loads and wires the buttons, initData observes
 * every reply, and setData lays the pool out. A draw tap only stores drawNum and drawType and asks
 * for the pool detail again; the detail observer sees a non-zero drawNum and goes through the
 * optional limit check to calPay, which opens either the pay popup or a points confirmation
 * dialog. Token and balance payments draw at once. WeChat and Alipay first create an order, then a
 * payment callback or onRestart queries it, and only then is the draw requested; its reply reaches
 * drawResult. Fields such as drawNum, drawType, payType, need, orderId, isNewPay and nextIndex
 * carry state between these asynchronous callbacks, so each must be set before the request whose
 * reply reads it. String messages arriving through EventBus in onGetMessage add reward popups and
 * refreshes on top of this flow.
 */
package com.norteren.jike.view.lottery;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.clock.scratch.ScratchView;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.norteren.jike.MainActivity;
import com.norteren.jike.R;
import com.norteren.jike.app.MyApplication;
import com.norteren.jike.WebActivity;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.BoxBean;
import com.norteren.jike.bean.DataBean;
import com.norteren.jike.bean.LotteryBean;
import com.norteren.jike.bean.LotteryDetailBean;
import com.norteren.jike.bean.LotteryDetailsBean;
import com.norteren.jike.bean.LotteryDrawBean;
import com.norteren.jike.bean.MqttBean;
import com.norteren.jike.bean.OrderIdBean;
import com.norteren.jike.bean.QueryDrawBean;
import com.norteren.jike.bean.RecodeBean;
import com.norteren.jike.bean.ShareIDBean;
import com.norteren.jike.custom.CommonDialog;
import com.norteren.jike.custom.MultipleTypesAdapter;
import com.norteren.jike.custom.MySwitch;
import com.norteren.jike.custom.VideoHolder;
import com.norteren.jike.databinding.ActivityLuckdrawsBinding;
import com.norteren.jike.utils.GlideLoadUtils;
import com.norteren.jike.utils.NewToastUtils;
import com.norteren.jike.utils.PayListenerUtils;
import com.norteren.jike.utils.PayResultListener;
import com.norteren.jike.utils.PayUtils;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.utils.WxMiniPayUtil;
import com.norteren.jike.utils.WxShareUtils;
import com.norteren.jike.view.fragment.adapter.LuckTargetAdapter;
import com.norteren.jike.view.fragment.adapter.TargetAdapter;
import com.norteren.jike.view.login.LoginActivity;
import com.norteren.jike.view.lottery.adapter.BoxAdapter;
import com.norteren.jike.view.lottery.adapter.GlanceAdapter;
import com.norteren.jike.view.lottery.adapter.LotteryAdapter;
import com.norteren.jike.view.lottery.adapter.LuckPAdapter;
import com.norteren.jike.view.lottery.adapter.LuckResultAdapter;
import com.norteren.jike.view.lottery.adapter.LuckResultOrdAdapter;
import com.norteren.jike.view.lottery.adapter.LucksPAdapter;
import com.norteren.jike.view.lottery.adapter.RecodeAdapter;
import com.norteren.jike.view.mine.setting.BindingPhoneActivity;
import com.norteren.jike.viewmodel.LuckDrawDetailViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnPageChangeListener;
import com.zyyoona7.popup.EasyPopup;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Draw screen for the pool passed in the "id" extra. On entry it loads pool, user, entry and rule
 * data, and all four draw buttons go through getLuckDrawBean.
 *
 * Draw page for one item, identified by id. It wires view model replies into a chain: detail
 * reply, optional limit check, calPay, order reply, payment, payment query, draw request,
 * drawResult.
 *
 * Lottery draw detail screen: a banner that may hold a video, plus a payment popup offering
 * WeChat, Alipay, token and balance payment. payType is 1 for WeChat, 2 for Alipay, 3 for token
 * and 4 for balance.
 *
 * Lottery draw screen that builds its result, rule, reward, share, crystal-ball, target and key
 * popups once each and then reuses them.
 *
 * This screen shows lottery results pushed as messages. It uses separate popups for crystal wins,
 * key notices, target rewards and corona rewards, and keeps two parallel sets of views for the
 * target and corona layouts.
 *
 * Lays out the draw results on screen and chooses between the scratch flow
 * and the result popup.
 */
public class LuckDrawActivity extends BaseActivity<ActivityLuckdrawsBinding> implements View.OnClickListener, PayResultListener {

    /**
     * id is the current pool and every request uses whatever it holds at that moment; setData, a
     * box pick and the change-box reply all overwrite it. originnalId is filled from the share-id
     * reply just before the share popup opens.
     */
    String id, originnalId;
    private CommonDialog commonDialog;

    /**
     * A non-zero from (an intent extra) makes setData switch to the subscription layout and hide
     * the draw area. mcjlobs is multiplied by the result count in drawResult. ruleType 2 selects
     * token-paged records, 100 per page and a fixed nNum of 10.
     */
    private int from, mcjlobs, ruleType;

    /**
     * Read only when unitPriceType is 0. It is always multiplied as a BigDecimal by a draw count,
     * e.g. 9.9 × 3 = 29.7.
     */
    private double unitPrice;
    /**
     * The four draw buttons set 1, 2, 3 and 4. The value is passed as-is to every draw request,
     * and 3 or 4 make initLuckResultPop size the result popup to two thirds of the screen.
     */
    private int drawType;//1 单抽 2 三连 3 十连 4 抽到底
    /**
     * Remaining prizes (prizeNum − drawSum), set only by setData for pools whose ruleType is not
     * 2. The draw-all button uses it as drawNum.
     */
    private int sum = 0;
    /**
     * Page count of recodeList, computed by nexPager and read by checkButton to recognise the last
     * local page.
     */
    private int ceil;
    /**
     * Copied from the pool detail. 0 sends calPay to the money popup; any other value sends it to
     * the points dialog.
     */
    private int unitPriceType = 0;//0-系统币购买，其他-积分
    /**
     * Zero means the next pool-detail reply is a plain load handled by setData. Non-zero means a
     * draw is in progress and the reply continues to the limit check or to calPay. refreshData
     * puts it back to 0.
     */
    private int drawNum = 0;//抽奖次数
    /**
     * 1 WeChat, 2 Alipay, 3 token, 4 balance. calPay picks a default and the pay-popup rows change
     * it; the pay button, onRestart and toSearch branch on it.
     */
    private int payType = 1;//支付方式
    /**
     * Set to 1 only when the pay button has to request an Alipay binding sign first. While it is
     * 1, the PayResultListener callbacks are treated as the binding result and not as a payment.
     */
    private int bindType = 0;//绑定支付宝账户标识
    /**
     * 1 only after the draw-all button. drawResult then puts every result into the ordinary grid
     * and skips the headline split.
     */
    private int isAll = 0;
    /**
     * Set by both record observers when the page they received was full; the record tab reads it
     * to decide whether to show the page bar.
     */
    private boolean isShowNext;

    /**
     * des and cover go to the subscribe request; cover is also the image for the friend share.
     * wxOriginnalId and aliOriginnalId come from an order reply that has no sign.
     */
    private String des, wxOriginnalId, aliOriginnalId;
    /**
     * manual is passed with every pool-detail request. balance and daibi are strings from the user
     * reply, and every comparison converts them with StringUtils.convToDecimal.
     */
    private String manual, balance, daibi;
    /**
     * "1" makes the subscribe button send the one-argument request; any other non-empty value
     * sends the request with time, name and cover.
     */
    private String sfdy;//订阅
    /**
     * need is the amount still to pay, as a decimal string; it is sent with the order and with the
     * mini-program payment. isCorona "0" puts a placeholder row at the top of the prize list and
     * makes taps on row 0 do nothing.
     */
    private String need, cover, isCorona;
    /**
     * Box series id used to page the box picker; it is sent with nextToken.
     */
    private String initBoxId;

    private boolean isShowKn;

    /**
     * Filled from the proId of a type 2 message and passed to CrystalBallActivity when the user
     * opens the details.
     */
    private String crystalId;//晶体id
    //是否收藏
    private boolean isColl;
    /**
     * "0" routes every draw through getLuckLimitBean before calPay; any other value goes straight
     * to calPay.
     */
    private String isLimit;
    //刷新
    private boolean isRefresh;//是否是刷新操作
    /**
     * True while a mini-program payment started from getNewOrder is open. onRestart queries that
     * order, and toSearch skips its own query so the order is not checked twice.
     */
    private boolean isNewPay;
    /**
     * 1 means a target-reward message arrived while the result popup was showing; the result
     * popup's dismiss listener then shows targetPop.
     */
    private int isShowTarget;
    private int isShowLuck;
    private boolean box;
    /**
     * Amount from the last kn detail reply. A type 9 message updates the shown amount only when
     * its amount is at least this value.
     */
    private long knAmount;

    /**
     * The last non-empty page token received for ruleType 2 records.
     */
    private String wxNextToken = "";
    /**
     * Only the ruleType 2 page that was fetched last. Fewer entries than pagerCount means it was
     * the final page, and the next button reads this.
     */
    private List<RecodeBean.DrawListDTO> wxRecodeList = new ArrayList<>();
    /**
     * Paging tokens for ruleType 2 records, where nextList.get(nextIndex) is the token of the page
     * on screen.
     * Every non-empty record token received, in arrival order, for paging back and forth.
     */
    private List<String> nextList = new ArrayList<>();
    /**
     * Index of the record page on screen, used both by the token paging and by the local paging.
     * Tab switches and refreshData reset it to 0.
     */
    private int nextIndex = 0;
    /**
     * Backs lotteryAdapter. When isCorona is "0", the lucks-draw observer puts a placeholder at
     * index 0, so index 0 is then not a real prize.
     */
    private List<LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO> lotteryBeanList = new ArrayList<>();
    private List<DataBean> bannerList = new ArrayList<>();
    private List<LotteryDrawBean.DrawDTO> drawDTOList = new ArrayList<>();
    /**
     * Results whose level sort is 3 to 6, shown in the headline area of the result popup. Filled
     * by drawResult only when isAll is 0.
     */
    private List<LotteryDrawBean.DrawDTO> luckResultList = new ArrayList<>();
    /**
     * All other results, or every result when isAll is 1. drawResult lays them out three per row;
     * one or two leftover entries go to the footer slots.
     */
    private List<LotteryDrawBean.DrawDTO> luckResultOrdList = new ArrayList<>();
    /**
     * Copy of a type 5 message's award list. For an odd count above one, its first entry is moved
     * to the header view before the rest go to targetAdapter.
     */
    private List<MqttBean.GoalAwardEnumListData> goalwardList = new ArrayList<>();
    /**
     * Same role as goalwardList, for type 10 messages and luckTargetAdapter.
     */
    private List<MqttBean.GoalAwardEnumListData> coronaTextList = new ArrayList<>();
    private List<CountDownTimer> countDownTimers = new ArrayList<>();
    /**
     * Accumulates box pages as they arrive. The refresh gesture and the dismissal of the box popup
     * clear it.
     */
    private List<BoxBean.DataDTO> boxList = new ArrayList<>();
    /**
     * Prize entries whose probability the lucks-draw observer updates by tnid when ruleType is not
     * 2.
     */
    private List<LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO> queryInfoListDTOList = new ArrayList<>();
    private List<LotteryBean.DataListDTO> lucksPList = new ArrayList<>();

    private LuckDrawDetailViewModel detailViewModel;
    private LotteryAdapter lotteryAdapter;
    private RecodeAdapter recodeAdapter;
    private LucksPAdapter lucksPAdapter;
    //奖励弹窗
    private LuckPAdapter luckPAdapter;
    private TargetAdapter targetAdapter;
    private GlanceAdapter glanceAdapter;
    //盲盒适配器
    private BoxAdapter boxAdapter;
    private LuckTargetAdapter luckTargetAdapter;
    private LuckResultAdapter luckResultAdapter;
    private LuckResultOrdAdapter luckResultOrdAdapter;
    /**
     * The single countdown of the kn section. It is cancelled before a new one starts, on
     * refreshData, when the kn section is hidden, and in onDestroy.
     */
    private CountDownTimer countDownTimer;

    private EasyPopup pPop, ballPop, sharePop, keyPop,
            targetPop, luckPop;
    private EasyPopup rulePop;    //规则弹窗
    private EasyPopup boxPop;
    private EasyPopup scratchPop;//刮刮乐view
    private EasyPopup payPop;
    /**
     * position is the index in drawDTOList of the scratch card on screen. numPos is the 1-based
     * number the next card will show, so after drawResult it is one ahead of position + 1.
     */
    private int position = 0;
    private int numPos = 1;
    /**
     * Prizes left, which decides which draw buttons setData shows. It is fixed at 10 for ruleType
     * 2; otherwise prizeNum − drawSum, and it keeps its previous value if either is empty.
     */
    private int nNum;

    /**
     * Booking time in milliseconds, sent with the subscribe request and used to format the presale
     * time.
     */
    private long bookTime;
    /**
     * Written by the background thread in setData and read on the main thread by mHandler after
     * message 1 arrives.
     */
    private Bitmap bitmap;
    private int isShowPop = 1;

    private Date theTime, sixTime;
    /**
     * Records per page: 100 for ruleType 2 (server pages), 200 otherwise (local pages over
     * recodeList).
     */
    private int pagerCount;
    /**
     * Set to 1 by the pay button and to 0 by the share button. Only while it is 1 do payment
     * callbacks lead to an order query.
     */
    private int wxType = 0;
    /**
     * Begin count from the detail, shown as the "No." label on ruleType 2 record pages.
     */
    private String scanCount;
    private String obNum;
    /**
     * Count from the kn detail; a type 9 message is applied only when its kcount matches.
     */
    private int kcount;
    private String webUrl = "https://rules.example/h5/index.html#/pages/rule/index";
    /**
     * 1 means a key message arrived while the result popup was showing, so that popup's dismiss
     * listener shows keyPop and resets this to 0.
     */
    private int keyPopType = 0;
    /**
     * Trade number from the last order reply; every payment status query sends it.
     */
    private String orderId;
    /**
     * 1 between a pay tap and the dismissal of the pay popup, so repeated taps do not create a
     * second order.
     */
    private int payStatus = 0;
    /*积分余额*/
    private String myOb;
    private String boxSort;

    private ImageView ivTitle;

    private ImageView ivYueIcon;
    private SmartRefreshLayout refreshLayout;
    private ScratchView scratchView;
    EasyPopup luckResultPop;//抽奖结果view
    private ImageView ivImg;
    /**
     * Runs the delayed scratch-card step. The step itself, the skip button and onDestroy all clear
     * its queue.
     */
    Handler handler = new Handler();

    private StandardGSYVideoPlayer player;
    private TextView tvStr;

    private TextView tvZh;

    private TextView tvTotal, tvUnitPrice;

    private RoundedImageView ivHeadPic, ivSinglePic, ivSinglePics;
    private TextView tvSingleName, ivHeadPre, tvSingleNames, tvHeadName;

    private TextView tvPrizeName, ivFootPre, ivFootPre2;

    private TextView tvIntroduce, tvYe, tvProbability;

    private TextView tvName1, tvPrice, tvSur, tvName2;
    private LinearLayout llYe;
    private LinearLayout luckValue;

    private ImageView ivLevel, ivLevel1, ivLevel1s, ivBallType, ivFootLevel, ivHeadLevel, ivSingleLevel, ivSingleLevels, ivFootLevel2;
    private ImageView ivSelectDb, ivSelectWx, ivSelectYe, ivSelectZfb;
    private RelativeLayout rlMany, rlSingle, rlSingles, rlManySingle, rlManySingles;
    private RoundedImageView rvHeadImg, rvFootImg, rvFootImg2, ri;
    private RoundedImageView ivHeadPics;
    private RelativeLayout rlFoot, rlFoot2, rlHeader;
    private TextView tvDb, tvPrice1, tvProName, tvStrs, tvDbStr;
    private LinearLayout llFoot;
    private TextView tvNum, tvNext, tvStory, tvRule, tvNumPur, tvNeedPay, tvLuckNumber;

    private RelativeLayout rlManys;
    private RecyclerView rvPic, rvResult, rvPics, rvResult2;
    /**
     * Page token for the box picker. Empty asks for the first page, and an empty token in a reply
     * means no more pages.
     */
    private String nextToken = "";

    /**
     * The full record list for pools whose ruleType is not 2. prePager and nexPager page it
     * locally with subList.
     */
    private List<RecodeBean.DrawListDTO> recodeList = new ArrayList<>();

    /**
     * Runs on the main thread and receives message 1 from the cover-loading thread in setData,
     * once bitmap is set.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // tint the content background with the bitmap colour found at the banner's screen position
                int[] location = new int[2];
                viewBinding.banner.getLocationOnScreen(location);
                int x = location[0];
                // A negative top (banner scrolled above the screen) becomes row 1. Example: top
                // −30 → y = 1.
                int y = location[1] >= 0 ? location[1] : 1;
                int height = bitmap.getHeight();
                // When y is past the bitmap, row height − 50 is used. Example: height 400, y 500 →
                // row 350. x is used unchanged and has to fall inside the bitmap width.
                int pixel = bitmap.getPixel(x, y >= height ? height - 50 : y);
                // Only the RGB channels are kept, so the background is opaque whatever the pixel's
                // alpha.
                viewBinding.rlContent.setBackgroundColor(
                        Color.rgb(Color.red(pixel), Color.green(pixel), Color.blue(pixel)));
            }
        }
    };

    /**
     * Sets up the screen once: reads the extras, starts the first four loads, creates the adapters
     * and every popup, and installs the click handlers. The replies are handled by the observers
     * registered in initData.
     */
    @Override
    protected void initView() {
        // All LiveData observed in initData come from this instance; it lives as long as the
        // activity.
        detailViewModel = ViewModelProviders.of(this).get(LuckDrawDetailViewModel.class);
        // Subscribes onGetMessage. onDestroy unregisters it.
        EventBus.getDefault().register(this);

        id = getIntent().getStringExtra("id");
        from = getIntent().getIntExtra("from", 0);
        manual = getIntent().getStringExtra("manual");

        showLoading();
        // drawNum is still 0 here, so the detail observer treats this reply as a plain load and
        // calls setData.
        detailViewModel.getLuckDrawBean(id, manual);
        detailViewModel.getUserBean("");
        detailViewModel.getEnterPage(id);
        detailViewModel.getRuleBean("");

        lotteryAdapter = new LotteryAdapter(R.layout.item_luck_new, new ArrayList<>());
        recodeAdapter = new RecodeAdapter(R.layout.item_lottery_recode, new ArrayList<>());
        // Shown by the record list when it has no entries.
        recodeAdapter.setEmptyView(getEmptyView());

        viewBinding.rvLottery.setAdapter(lotteryAdapter);
        viewBinding.rvRecord.setAdapter(recodeAdapter);

        lucksPAdapter = new LucksPAdapter(R.layout.item_pop_luck, new ArrayList<>());
        viewBinding.rvPopP.setAdapter(lucksPAdapter);

        // The popups must exist before the first detail reply, because setData writes into views
        // found in the pay popup (tvUnitPrice, ri) and drawResult uses the result and scratch
        // popups.
        initPayPop();
        initScratchPop();
        initLuckResultPop();
        initRulePop();
        initSharePop();
        initRewordPop();
        initBallPop();
        initTargetPop();
        initLuckRoulettePop();
        initBoxPop();
        initKeyPop();

        // The four draw buttons are registered here with this activity and replaced further down
        // by single-click listeners, so for them onClick is never reached. The other views are
        // routed to onClick.
        viewBinding.ivRushOne.setOnClickListener(this);
        viewBinding.ivRushThree.setOnClickListener(this);
        viewBinding.ivRushTen.setOnClickListener(this);
        viewBinding.ivRushAll.setOnClickListener(this);
        viewBinding.tvRecord.setOnClickListener(this);
        viewBinding.flRefresh.setOnClickListener(this);
        viewBinding.tvGlance.setOnClickListener(this);
        viewBinding.tvStr.setOnClickListener(this);
        viewBinding.flColl.setOnClickListener(this);
        viewBinding.flBless.setOnClickListener(this);
        viewBinding.flShare.setOnClickListener(this);
        viewBinding.flQus.setOnClickListener(this);
        viewBinding.llSub.setOnClickListener(this);
        viewBinding.ivPrevious.setOnClickListener(this);
        viewBinding.ivNext.setOnClickListener(this);
        viewBinding.tvApp.setOnClickListener(this);
        viewBinding.tvRiKnmd.setOnClickListener(this);
        viewBinding.tvKnwf.setOnClickListener(this);
        viewBinding.tvKnmdCen.setOnClickListener(this);

        viewBinding.toolbar.setNavigationOnClickListener(view -> finish());

        // Registers for the payment callbacks onPaySuccess, onPayError and onPayCancel. onDestroy
        // removes the registration.
        PayListenerUtils.getInstance(this).addListener(this);

        // Opens the product popup for the tapped prize. With isCorona "0", row 0 is the
        // placeholder added by the lucks-draw observer and a tap on it is ignored.
        lotteryAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (lotteryBeanList.size() > 0) {
                if ("0".equals(isCorona)){
                    if (position==0){
                        return;
                    }
                }
                LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO bean = lotteryBeanList.get(position);
                LuckProDetailPop.showPop(this, viewBinding.rlContent,
                        bean.getGoodsId(), bean.getGoodsName(), bean.getGoodsUrl(),
                        bean.getPictureUrl());
            }
        });

        // Replaces the listener set inside initTargetPop on the first instance. Rebuilding on
        // dismiss re-binds the target view fields to a fresh popup before the next message writes
        // into them.
        targetPop.setOnDismissListener(() -> {
            isShowTarget = 0;
            initTargetPop();
        });

        // initLuckRoulettePop itself sets no dismiss listener, so this reset and rebuild are
        // attached only to the popup instance created before this line.
        luckPop.setOnDismissListener(() -> {
            isShowLuck = 0;
            initLuckRoulettePop();
        });

        // A missing TOKEN sends the user to login. Otherwise the draw size is stored and the
        // detail is fetched again; because drawNum is now non-zero, the detail observer continues
        // to the limit check or calPay.
        viewBinding.ivRushOne.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (StringUtils.isEmpty(SpUtils.getInstance().decodeString("TOKEN"))) {
                    startActivity(LoginActivity.class);
                    return;
                }
                isAll = 0;
                drawNum = 1;
                drawType = 1;
                detailViewModel.getLuckDrawBean(id, manual);
            }
        });

        viewBinding.ivRushThree.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (StringUtils.isEmpty(SpUtils.getInstance().decodeString("TOKEN"))) {
                    startActivity(LoginActivity.class);
                    return;
                }
                isAll = 0;
                drawNum = 3;
                drawType = 2;
                detailViewModel.getLuckDrawBean(id, manual);
            }
        });

        viewBinding.ivRushTen.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (StringUtils.isEmpty(SpUtils.getInstance().decodeString("TOKEN"))) {
                    startActivity(LoginActivity.class);
                    return;
                }
                isAll = 0;
                drawNum = 10;
                drawType = 3;
                detailViewModel.getLuckDrawBean(id, manual);
            }
        });

        viewBinding.ivRushAll.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (StringUtils.isEmpty(SpUtils.getInstance().decodeString("TOKEN"))) {
                    startActivity(LoginActivity.class);
                    return;
                }
                // Draws all remaining prizes: drawNum becomes sum, which setData filled from
                // prizeNum − drawSum.
                isAll = 1;
                drawNum = sum;
                drawType = 4;
                detailViewModel.getLuckDrawBean(id, manual);
            }
        });

        // With ruleType 2 it steps back through nextList and refetches that page from the server.
        // Otherwise it pages recodeList locally. Nothing happens on the first page.
        viewBinding.ivPrevious.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (ruleType == 2) {
                    if (nextIndex == 0) {
                        return;
                    } else {
                        nextIndex--;
                        showLoading();
                        detailViewModel.getRecodeWxBean(id, nextList.get(nextIndex));
                    }
                } else {
                    prePager();
                }
            }
        });

        // With ruleType 2, a page shorter than pagerCount is the last one. Otherwise the index
        // advances only if a token for that page exists. Example: nextList ["", "t1"], index 0 → 1
        // fetches with "t1"; with nextList [""] the index goes back to 0 and nothing is fetched.
        viewBinding.ivNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (ruleType == 2) {
                    if (wxRecodeList.size() < pagerCount) {
                        return;
                    }
                    nextIndex++;
                    if (nextList.size() <= nextIndex) {
                        nextIndex--;
                        return;
                    } else {
                        showLoading();
                        detailViewModel.getRecodeWxBean(id, nextList.get(nextIndex));
                    }
                } else {
                    nexPager();
                }
            }
        });
    }

    /**
     * Registers one observer per view-model reply. The observers chain the draw and payment flow
     * by starting the next request, and most of them end with hideLoading so the indicator from
     * the request goes away even when the reply is null.
     */
    @Override
    protected void initData() {
        detailViewModel.getBoxBean().observe(this,boxBean -> {
            if (boxBean != null) {
                // Pages are appended: the refresh gesture clears boxList first, while load-more
                // keeps it. The adapter also receives the current pool id and box sort so it can
                // mark them.
                boxList.addAll(boxBean.getData());
                boxAdapter.setList(boxList);
                boxAdapter.getinitId(id);
                boxAdapter.getinitBoxSort(boxSort);
                nextToken = boxBean.getNextToken();
                // An empty token after at least one entry means the last page was reached, so
                // load-more is turned off.
                if (StringUtils.isEmpty(nextToken)) {
                    if (boxList.size() > 0) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
            refreshLayout.finishRefresh().finishLoadMore();
            hideLoading();
        });
        detailViewModel.getLotteryBean().observe(this,lotteryBean -> {
            if (lotteryBean != null){
                // On a refresh only probabilities change. Rows are matched by index and only those
                // that differ are notified, so the reply must list at least as many entries as
                // lucksPList, in the same order.
                if (isRefresh){
                    for (int i = 0 ; i < lucksPList.size() ; i++){
                        if (!lucksPList.get(i).getP().equals(lotteryBean.getDataList().get(i).getP())){
                            lucksPList.get(i).setP(lotteryBean.getDataList().get(i).getP());
                            lucksPAdapter.notifyItemChanged(i);
                        }
                    }
                }else {
                    lucksPList.addAll(lotteryBean.getDataList());
                    if (lucksPAdapter != null){
                        lucksPAdapter.setList(lucksPList);
                    }
                }
            }
            hideLoading();
        });
        detailViewModel.getRecodeWxBean().observe(this, recodeBean -> {
            if (recodeBean != null){
                // Each reply replaces the page on screen. A non-empty token is appended to
                // nextList, so nextList grows by one token per page fetched.
                wxRecodeList.clear();
                if (!StringUtils.isEmpty(recodeBean.getNextToken())){
                    wxNextToken = recodeBean.getNextToken();
                    nextList.add(wxNextToken);
                }
                if (recodeBean.getDrawList() != null){
                    wxRecodeList.addAll(recodeBean.getDrawList());
                    recodeAdapter.setList(recodeBean.getDrawList());
                    // Fewer entries than pagerCount marks the last page: isShowNext becomes false.
                    // The page bar is still shown for ruleType 2 so the "No." label stays visible.
                    if (wxRecodeList.size() < pagerCount){
                        isShowNext = false;
                        if (viewBinding.rvRecord.getVisibility() == View.VISIBLE){
                            if (ruleType == 2){
                                viewBinding.rlPageNum.setVisibility(View.VISIBLE);
                                viewBinding.llNumbers.setVisibility(View.VISIBLE);
                                viewBinding.tvNumbers.setText("No." + scanCount);
                            }
                        }else {
                            viewBinding.rlPageNum.setVisibility(View.GONE);
                        }
                    }else {
                        isShowNext = true;
                        if (viewBinding.rvRecord.getVisibility() == View.VISIBLE){
                            if (ruleType == 2){
                                viewBinding.rlPageNum.setVisibility(View.VISIBLE);
                                viewBinding.llNumbers.setVisibility(View.VISIBLE);
                                viewBinding.tvNumbers.setText("No." + scanCount);
                            }else {
                                viewBinding.rlPageNum.setVisibility(View.VISIBLE);
                            }
                        }else {
                            viewBinding.rlPageNum.setVisibility(View.GONE);
                        }
                    }
                    // Updates the previous and next icons for the page just shown.
                    checkButton();
                }
            }
            hideLoading();
        });

        // drawNum decides the meaning of the reply: 0 is a plain load, anything else continues a
        // draw. The branches are tested in order, so when sum is 1, 3 or 10 the draw-all tap lands
        // in an earlier branch and calPay gets that branch's type; drawType is 4 either way. With
        // isLimit "0" the limit request comes first and its observer calls calPay.
        detailViewModel.getLuckDrawBean().observe(this,luckDrawBean -> {
            if (luckDrawBean != null){
                if (drawNum != 0) {
                    if (drawNum == 1) {
                        if ("0".equals(isLimit)) {
                            detailViewModel.getLuckLimitBean(id, drawNum);
                        } else {
                            calPay(1, 1);
                        }
                    } else if (drawNum == 3) {
                        if ("0".equals(isLimit)) {
                            detailViewModel.getLuckLimitBean(id, drawNum);
                        } else {
                            calPay(3, 2);
                        }
                    } else if (drawNum == 10) {
                        if ("0".equals(isLimit)) {
                            detailViewModel.getLuckLimitBean(id, drawNum);
                        } else {
                            calPay(10, 3);
                        }
                    } else if (drawNum == sum) {
                        if ("0".equals(isLimit)) {
                            detailViewModel.getLuckLimitBean(id, drawNum);
                        } else {
                            calPay(sum, 4);
                        }
                    }
                } else {
                    // Plain load or refresh: lay out the pool and restore the refresh button
                    // image.
                    setData(luckDrawBean);
                    Glide.with(this).load(R.mipmap.new_ref).into(viewBinding.flRefresh);
                }
            }
            hideLoading();
        });
        detailViewModel.getLuckLimitBean().observe(this,luckLimitBean -> {
            if (luckLimitBean != null) {
                // The limit reply passes the stored drawNum and drawType to calPay; when the flag
                // is false the draw stops with a toast.
                if (luckLimitBean.isFlg()) {
                    calPay(drawNum, drawType);
                } else {
                    ToastUtils.show("超出抽数限制！");
                }
            }

            hideLoading();
        });

        detailViewModel.getRecodeBean().observe(this,recodeBean -> {
            if (recodeBean != null){
                recodeList.clear();
                // The whole list arrives at once; the first pagerCount entries are shown and the
                // rest are paged locally. The label caps at 200, e.g. 450 records show "200/450".
                recodeList.addAll(recodeBean.getDrawList());
                viewBinding.tvNumber.setText(Math.min(recodeList.size(),200) + "/" + recodeList.size());
                // With pagerCount or fewer records there is one page and no next page.
                if (recodeList.size() <= pagerCount){
                    recodeAdapter.setList(recodeList);
                    isShowNext = false;
                }else {
                    recodeAdapter.setList(recodeList.subList(0,pagerCount));
                    isShowNext = true;
                    if (viewBinding.rvRecord.getVisibility() == View.VISIBLE){
                        if (ruleType == 2){
                            viewBinding.rlPageNum.setVisibility(View.VISIBLE);
                            viewBinding.llNumbers.setVisibility(View.VISIBLE);
                            viewBinding.tvNumbers.setText("No." + scanCount);
                        }else {
                            viewBinding.rlPageNum.setVisibility(View.VISIBLE);
                        }
                    }else {
                        viewBinding.rlPageNum.setVisibility(View.GONE);
                    }
                }
            }
            hideLoading();
        });
        detailViewModel.getChangeBoxBean().observe(this, boxDetailBean -> {
            if (boxDetailBean != null){
                // A reply from the box switch lays out the new pool and takes over its id before
                // the records and page entry are requested for it.
                setData(boxDetailBean);
                id = boxDetailBean.getId();
                detailViewModel.getRecodeBean(id);
                detailViewModel.getEnterPage(id);
            }
            hideLoading();
        });
        // isColl was already flipped in onClick when the request was sent; this reply only shows
        // the toast and the icon.
        detailViewModel.getAddColl().observe(this, o -> {
            if (o != null) {
                ToastUtils.show(getString(R.string.coll_success));
                viewBinding.ivColl.setBackgroundResource(R.mipmap.coll_enter);
            }
            hideLoading();
        });
        detailViewModel.putCancelColl().observe(this, o -> {
            if (o != null) {
                ToastUtils.show(getString(R.string.cancel_success));
                viewBinding.ivColl.setBackgroundResource(R.mipmap.img_coll);
            }
            hideLoading();
        });
        // The draw reply is laid out by drawResult, and the pay popup is closed whether or not a
        // result came back.
        detailViewModel.getLotteryDrawBean().observe(this,lotteryDrawBean -> {
            if (lotteryDrawBean != null){
                drawResult(lotteryDrawBean);
            }
            if (payPop != null){
                payPop.dismiss();
            }
            hideLoading();
        });
        detailViewModel.getUserBean().observe(this, meBean -> {
            // Keeps the balances calPay and the pay popup compare against, and stores the balance
            // in preferences. A null reply asks for the user again and shows the indicator.
            if (null != meBean) {
                balance = meBean.getBalance();
                daibi = meBean.getDaibi();
                myOb = StringUtils.convertDoubleToString(meBean.getOuMoney());
                SpUtils.getInstance().encode("BALANCE", meBean.getBalance());
            }else {
                detailViewModel.getUserBean("");
                showLoading();
            }
            hideLoading();
        });
        detailViewModel.getWxOrderBean().observe(this,wxOrderBean -> {
            if (wxOrderBean != null) {
                // Stores the trade number that the WeChat status query will send; the popup is
                // closed after that.
                orderId = wxOrderBean.getOutTradeNo();
                if (payPop != null){
                    payPop.dismiss();
                }
            }
            hideLoading();
        });

        detailViewModel.getZfbOrderBean().observe(this,zfbOrderBean -> {
            if (zfbOrderBean != null) {
                // Opens Alipay with the returned sign; the result comes back through onPaySuccess,
                // onPayError or onPayCancel.
                PayUtils.getInstance(LuckDrawActivity.this).pay(zfbOrderBean.getSign());
                orderId = zfbOrderBean.getOutTradeNo();
                if (payPop != null){
                    payPop.dismiss();
                }
            }
            hideLoading();
        });
        // A status reply for an order from the WeChat or Alipay order replies above. Any non-null
        // reply requests the draw with the stored drawType.
        detailViewModel.getWxSearch().observe(this,wxSearchBean -> {
            if (wxSearchBean != null){
                detailViewModel.getLotteryDrawBean(id,drawType);
            }
            hideLoading();
        });
        detailViewModel.getZfbSearch().observe(this, zfbSearchBean -> {
            if (zfbSearchBean != null) {
                detailViewModel.getLotteryDrawBean(id, drawType);
            }
            hideLoading();
        });
        detailViewModel.getEnterPage().observe(this,enterPageBean -> {

        });
        // Shows the viewer count and up to three avatars. With more than three URLs no case
        // matches and the avatars keep their previous visibility.
        detailViewModel.getLookPage().observe(this,lookPageBean -> {
            if (lookPageBean != null){
                viewBinding.tvLooking.setText(String.format(getString(R.string.looking),lookPageBean.getCount()));
                if (lookPageBean.getHeadUrls() != null && lookPageBean.getHeadUrls().size() > 0){
                    switch (lookPageBean.getHeadUrls().size()){
                        case 1:
                            GlideLoadUtils.loadWithHeaderDefault(LuckDrawActivity.this, viewBinding.ivHeader1, lookPageBean.getHeadUrls().get(0), "44", "44");
                            viewBinding.ivHeader2.setVisibility(View.GONE);
                            viewBinding.ivHeader3.setVisibility(View.GONE);
                            viewBinding.ivHeader1.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            GlideLoadUtils.loadWithHeaderDefault(LuckDrawActivity.this, viewBinding.ivHeader1, lookPageBean.getHeadUrls().get(0), "44", "44");
                            GlideLoadUtils.loadWithHeaderDefault(LuckDrawActivity.this, viewBinding.ivHeader2, lookPageBean.getHeadUrls().get(1), "44", "44");
                            viewBinding.ivHeader3.setVisibility(View.GONE);
                            viewBinding.ivHeader2.setVisibility(View.VISIBLE);
                            viewBinding.ivHeader1.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            GlideLoadUtils.loadWithHeaderDefault(LuckDrawActivity.this, viewBinding.ivHeader1, lookPageBean.getHeadUrls().get(0), "44", "44");
                            GlideLoadUtils.loadWithHeaderDefault(LuckDrawActivity.this, viewBinding.ivHeader2, lookPageBean.getHeadUrls().get(1), "44", "44");
                            GlideLoadUtils.loadWithHeaderDefault(LuckDrawActivity.this, viewBinding.ivHeader3, lookPageBean.getHeadUrls().get(2), "44", "44");
                            viewBinding.ivHeader2.setVisibility(View.VISIBLE);
                            viewBinding.ivHeader3.setVisibility(View.VISIBLE);
                            viewBinding.ivHeader1.setVisibility(View.VISIBLE);
                            break;
                    }
                }else {
                    viewBinding.ivHeader1.setVisibility(View.GONE);
                    viewBinding.ivHeader2.setVisibility(View.GONE);
                    viewBinding.ivHeader3.setVisibility(View.GONE);
                }
            }
        });

        detailViewModel.getRuleBean().observe(this, ruleBean -> {
            if (ruleBean != null) {
                tvRule.setText(ruleBean.getValue());
            }
            hideLoading();
        });

        // After subscribing or unsubscribing the pool is reloaded with manual "1".
        detailViewModel.getSub().observe(this, s -> {
            refreshData("1");
            hideLoading();
        });

        detailViewModel.getZfbSign().observe(this, s -> {
            if (!StringUtils.isEmpty(s)) {
                // Starts Alipay authorisation with the sign; the pay button set bindType to 1, so
                // the callback goes to getBindZfb.
                PayUtils.getInstance(LuckDrawActivity.this).authZfb(s);
                if (payPop != null){
                    payPop.dismiss();
                }
            }
            hideLoading();
        });

        detailViewModel.getBindZfb().observe(this, s -> {
            if (!StringUtils.isEmpty(s)) {
                ToastUtils.show("绑定成功");
                // After binding, ZFB_STATUS "1" lets the next Alipay pay tap create an order
                // directly.
                SpUtils.getInstance().encode("ZFB_STATUS","1");
            }
            hideLoading();
        });
        // Reply to a token draw. It is handled the same way as the regular draw reply.
        detailViewModel.getDbLotteryDrawBean().observe(this, new Observer<LotteryDrawBean>() {
            @Override
            public void onChanged(LotteryDrawBean lotteryDrawBean) {
                if (lotteryDrawBean != null){
                    drawResult(lotteryDrawBean);
                }
                if (payPop != null){
                    payPop.dismiss();
                }
                hideLoading();
            }
        });
        detailViewModel.getLucksDrawBean().observe(this, new Observer<LotteryDetailsBean>() {
            @Override
            public void onChanged(LotteryDetailsBean lotteryDetailsBean) {
                if (lotteryDetailsBean != null) {
                    // appQueryInfoView 0, 1 or anything else selects one of three badge images.
                    if (lotteryDetailsBean.getAppQueryInfoView() == 0){
                        viewBinding.ivFirstLast.setBackgroundResource(R.mipmap.new_all_reword);
                    }else if (lotteryDetailsBean.getAppQueryInfoView() == 1){
                        viewBinding.ivFirstLast.setBackgroundResource(R.mipmap.first_open);
                    }else {
                        viewBinding.ivFirstLast.setBackgroundResource(R.mipmap.last_open);
                    }
                    if (lotteryBeanList.size() > 0){
                        // Copies counts and probability into lotteryBeanList from reply entries
                        // with the same tnid. Every pair is compared, so n prizes and m entries
                        // cost n × m comparisons.
                        for (int i = 0 ; i < lotteryBeanList.size() ; i++){
                            for (int j = 0 ; j < lotteryDetailsBean.getDataList().size() ; j++){
                                if (lotteryBeanList.get(i).getTnid().equals(lotteryDetailsBean.getDataList().get(j).getTnid())){
                                    lotteryBeanList.get(i).setDrawNum(lotteryDetailsBean.getDataList().get(j).getDrawNum());
                                    lotteryBeanList.get(i).setUnDrawNum(lotteryDetailsBean.getDataList().get(j).getUnDrawNum());
                                    lotteryBeanList.get(i).setSum(lotteryDetailsBean.getDataList().get(j).getSum());
                                    lotteryBeanList.get(i).setP(lotteryDetailsBean.getDataList().get(j).getP());
                                }
                            }
                        }
                        // For pools whose ruleType is not 2, the probability popup and the prize
                        // overview are also updated.
                        if (ruleType != 2){
                            for (int i = 0 ; i < queryInfoListDTOList.size() ; i++){
                                for (int j = 0 ; j < lotteryDetailsBean.getDataList().size() ; j++){
                                    if (queryInfoListDTOList.get(i).getTnid().equals(lotteryDetailsBean.getDataList().get(j).getTnid())){
                                        queryInfoListDTOList.get(i).setP(lotteryDetailsBean.getDataList().get(j).getP());
                                    }
                                }
                            }
                            luckPAdapter.notifyDataSetChanged();
                            glanceAdapter.notifyDataSetChanged();
                        }
                        // Puts the placeholder row at index 0 each time this reply arrives with a
                        // non-empty list. setData clears the list before reloading, which removes
                        // the placeholder again.
                        if ("0".equals(isCorona)){
                            LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO queryInfoListDTO = new LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO();
                            queryInfoListDTO.setGoodsName("幸运奖励");
                            queryInfoListDTO.setDrawNum("0");
                            queryInfoListDTO.setUnDrawNum("0");
                            queryInfoListDTO.setZt(0);
                            queryInfoListDTO.setShow(true);
                            queryInfoListDTO.setPlaybs("0");
                            lotteryBeanList.add(0,queryInfoListDTO);
                        }
                        lotteryAdapter.setList(lotteryBeanList);
                    }
                }
            }
        });
        detailViewModel.getKnDetailBean().observe(this,knDetailBean -> {
            if (knDetailBean != null){
                // isKn 0 together with isKnBegin 0 shows the kn section with a live countdown.
                // Otherwise only the button is shown (when isKn is 0), and the countdown is
                // stopped.
                if (knDetailBean.getIsKn() == 0 && knDetailBean.getIsKnBegin() == 0){
                    viewBinding.tvRiKnmd.setVisibility(View.GONE);
                    viewBinding.llKn.setVisibility(View.VISIBLE);
                    GlideLoadUtils.loadWithHeaderDefault(LuckDrawActivity.this, viewBinding.riKntx, knDetailBean.getHeadUrl(), "55", "57");
                    viewBinding.tvKnName.setText(knDetailBean.getUsername());
                    viewBinding.tvHdmj.setText(knDetailBean.getAmount() + "");
                    viewBinding.llKnys.setVisibility(View.VISIBLE);
                    // The key point is shown as a percentage. Example: "0.125" × 100 = 12.500,
                    // which StringUtils.subZeroAndDot formats before the "%" is added.
                    viewBinding.tvYsGl.setText(StringUtils.subZeroAndDot(String.valueOf(StringUtils.convToDecimal(knDetailBean.getKeyPoint()).multiply(StringUtils.convToDecimal(100)))) + "%");
                    kcount = knDetailBean.getKcount();
                    knAmount = knDetailBean.getAmount();
                    // Time left until expiry. A value of zero or less makes CountDownTimer finish
                    // at once, and onFinish does nothing here.
                    long diff = knDetailBean.getKnExpireTime() - System.currentTimeMillis();
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    countDownTimer = new CountDownTimer(diff, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Splits the remaining milliseconds into days, hours, minutes and
                            // seconds. Example: 90 061 000 ms → 1 day; the remainder 3 661 000
                            // gives 1 hour, 1 minute and 1 second, shown as 01.
                            long days = millisUntilFinished / (1000 * 60 * 60 * 24);//用天数作为判定条件
                            long hms = millisUntilFinished % (1000 * 60 * 60 * 24);
                            long hours = hms / (1000 * 60 * 60);
                            long hsm = hms % (1000 * 60 * 60);
                            long minutes = hsm / (1000 * 60);
                            long ms = hsm % (1000 * 60);
                            long second = ms / 1000;
                            if (days != 0) {
                                viewBinding.tvHour.setVisibility(View.VISIBLE);
                                viewBinding.tvTt.setVisibility(View.VISIBLE);
                                viewBinding.tvDays.setVisibility(View.VISIBLE);
                                viewBinding.tvTt4.setVisibility(View.VISIBLE);
                                viewBinding.tvDays.setText(String.format("%02d", days));
                                viewBinding.tvHour.setText(String.format("%02d", hours));
                                viewBinding.tvMinute.setText(String.format("%02d", minutes));
                                viewBinding.tvSecond.setText(String.format("%02d", second));
                            } else {
                                viewBinding.tvDays.setVisibility(View.GONE);
                                viewBinding.tvTt4.setVisibility(View.GONE);
                                long sumHours = millisUntilFinished / (1000 * 60 * 60);
                                // Under a day, the hour field is shown only if at least one whole
                                // hour remains.
                                if (sumHours != 0) {
                                    viewBinding.tvHour.setVisibility(View.VISIBLE);
                                    viewBinding.tvTt.setVisibility(View.VISIBLE);
                                    viewBinding.tvHour.setText(String.format("%02d", hours));
                                } else {
                                    viewBinding.tvHour.setVisibility(View.GONE);
                                    viewBinding.tvTt.setVisibility(View.GONE);
                                }
                                viewBinding.tvMinute.setText(String.format("%02d", minutes));
                                viewBinding.tvSecond.setText(String.format("%02d", second));

                            }
                        }
                        @Override
                        public void onFinish() {

                        }
                    }.start();
                }else {
                    if (knDetailBean.getIsKn() == 0){
                        viewBinding.tvRiKnmd.setVisibility(View.VISIBLE);
                    }else {
                        viewBinding.tvRiKnmd.setVisibility(View.GONE);
                    }
                    viewBinding.llKn.setVisibility(View.GONE);
                    viewBinding.llKnys.setVisibility(View.GONE);
                    if (countDownTimer != null){
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                }
            }
        });
        detailViewModel.getNewOrder().observe(this, new Observer<OrderIdBean>() {
            @Override
            public void onChanged(OrderIdBean orderIdBean) {
                if (orderIdBean != null){
                    orderId = orderIdBean.getOutTradeNo();
                    // An order without a sign is paid in a mini program: isNewPay becomes true so
                    // onRestart queries the order when the user comes back. An order with a sign
                    // is handed to the payment SDK, whose callback leads to toSearch.
                    if (StringUtils.isEmpty(orderIdBean.getSign())){
                        isNewPay = true;
                        if (payType == 1){
                            wxOriginnalId = orderIdBean.getWxOriginnalId();
                            WxMiniPayUtil.getInstance(ReflectionUtils.getActivity()).pay(need,orderId,wxOriginnalId);
                        }else {
                            aliOriginnalId = orderIdBean.getAliSamllId();
                            // Alipay gets the amount, the login token and the trade number as one
                            // URL-encoded query string appended to the page path.
                            String url = "payMoney=" + need + "&token=" + SpUtils.getInstance().decodeString("TOKEN") + "&outTradeNo=" + orderId;
                            url = URLEncoder.encode(url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?appId=" + aliOriginnalId + "&page=pages/ouhuangshang/alipay_android?" + url));
                            startActivity(intent);
                        }
                    }else {
                        isNewPay = false;
                        if (payType == 1){
                            PayUtils.getInstance(LuckDrawActivity.this).pay(orderIdBean);
                        }else {
                            PayUtils.getInstance(LuckDrawActivity.this).pay(orderIdBean.getSign());
                        }
                    }
                }
                if (payPop != null){
                    payPop.dismiss();
                }
                hideLoading();
            }
        });
        // After the mini-program order is confirmed, isNewPay is cleared so later restarts do not
        // query again, and the draw is requested.
        detailViewModel.getWxSearchNew().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s != null){
                    isNewPay = false;
                    detailViewModel.getLotteryDrawBean(id,drawType);
                }
                hideLoading();
            }
        });
        detailViewModel.getAliSearchNew().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s != null){
                    isNewPay = false;
                    detailViewModel.getLotteryDrawBean(id,drawType);
                }
                if (payPop != null){
                    payPop.dismiss();
                }
                hideLoading();
            }
        });

        // The share popup opens only once the share id reply has arrived.
        detailViewModel.getShareIdBean().observe(this, new Observer<ShareIDBean>() {
            @Override
            public void onChanged(ShareIDBean shareIDBean) {
                if (shareIDBean != null){
                    originnalId = shareIDBean.getOriginnalId();
                    sharePop.showAtLocation(viewBinding.rlContent, Gravity.BOTTOM, 0, 0);
                }
                hideLoading();
            }
        });
    }

    //这块包含了视频播放
    private void stopVideo(int type) {
        // Caches the banner's video player from the current view holder the first time it is
        // found. A type other than 0 also pauses it; the banner's scroll listener passes 0, so
        // there it is only cached.
        if (player == null) {
            RecyclerView.ViewHolder holder = viewBinding.banner.getAdapter().getViewHolder();
            if (holder instanceof VideoHolder) {
                player = ((VideoHolder) holder).player;
                if (type != 0) player.onVideoPause();
            }
        } else {
            if (type != 0) player.onVideoPause();

        }
    }

    //***下面都是视频播放必要逻辑*****************************************************/
    @Override
    protected void onPause() {
        super.onPause();
        // Only a player already cached by stopVideo is paused and resumed.
        if (player != null) player.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) player.onVideoResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from a mini-program payment: the order is queried by payType, and the
        // search-new observers then request the draw.
        if (isNewPay) {
            if (payType == 1) detailViewModel.getWxSearchNew(orderId);
            else detailViewModel.getAliSearchNew(orderId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Tells the server the user left this pool, then stops the video, the pay listener,
        // pending scratch steps and every countdown, so no callback touches the views after
        // destroy.
        detailViewModel.getLeavePage(id);
        GSYVideoManager.releaseAllVideos();
        PayListenerUtils.getInstance(this).removeListener(this);
        handler.removeCallbacksAndMessages(null);
        for (CountDownTimer countDownTimer : countDownTimers) {
            countDownTimer.cancel();
        }
        countDownTimers.clear();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Detaches the player callbacks before the activity goes away.
        if (player != null) player.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    /**
     * 支付的弹框
     */
    private void initPayPop() {
        // Bottom sheet with four payment rows. calPay fills it and picks the default row; the rows
        // below change payType and need; the pay button starts the request that matches payType.
        payPop = EasyPopup.create()
                .setContext(this)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_pay)
                .setOutsideTouchable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        //pop里面的内容
        ri = payPop.findViewById(R.id.iv_img);
        tvPrice1 = payPop.findViewById(R.id.tv_price);
        tvUnitPrice = payPop.findViewById(R.id.tv_unit_price);
        tvNumPur = payPop.findViewById(R.id.tv_num_pur);
        ImageView ivClose = payPop.findViewById(R.id.iv_close);
        tvNeedPay = payPop.findViewById(R.id.tv_need_pay);

        LinearLayout llWx = payPop.findViewById(R.id.ll_wx);
        ivSelectWx = payPop.findViewById(R.id.iv_select_wx);
        LinearLayout llZfb = payPop.findViewById(R.id.ll_zfb);
        ivSelectZfb = payPop.findViewById(R.id.iv_select_zfb);
        llYe = payPop.findViewById(R.id.ll_ye);
        tvYe = payPop.findViewById(R.id.tv_ye);
        ivSelectYe = payPop.findViewById(R.id.iv_select_ye);
        TextView tvGoPay = payPop.findViewById(R.id.tv_go_pay);
        tvZh = payPop.findViewById(R.id.tv_zh);
        LinearLayout llDb = payPop.findViewById(R.id.ll_db);
        tvDbStr = payPop.findViewById(R.id.tv_db_str);
        tvDb = payPop.findViewById(R.id.tv_db);
        ivSelectDb = payPop.findViewById(R.id.iv_select_db);
        ivYueIcon = payPop.findViewById(R.id.iv_yue_icon);
        //点击事件
        ivClose.setOnClickListener(v -> payPop.dismiss());
        //微信
        llWx.setOnClickListener(v -> {
            // The balance check decides whether the balance indicator is cleared too. If the
            // balance covers the total (e.g. balance 30 against 9.9 × 3 = 29.7), WeChat is chosen
            // alone; if it does not, a balance selection is kept as a combined payment. need is
            // not recalculated here.
            if (StringUtils.convToDecimal(balance).compareTo(StringUtils.convToDecimal(Double.valueOf(unitPrice)).multiply(StringUtils.convToDecimal(Integer.valueOf(drawNum)))) >= 0) {
                ivSelectDb.setVisibility(View.GONE);
                ivSelectWx.setVisibility(View.VISIBLE);
                ivSelectZfb.setVisibility(View.GONE);
                ivSelectYe.setVisibility(View.GONE);
            } else {
                ivSelectWx.setVisibility(View.VISIBLE);
                ivSelectZfb.setVisibility(View.GONE);
                ivSelectDb.setVisibility(View.GONE);
            }
            payType = 1;
        });
        //支付宝
        llZfb.setOnClickListener(v -> {
            if (StringUtils.convToDecimal(balance).compareTo(StringUtils.convToDecimal(Double.valueOf(unitPrice)).multiply(StringUtils.convToDecimal(Integer.valueOf(drawNum)))) >= 0) {
                ivSelectDb.setVisibility(View.GONE);
                ivSelectWx.setVisibility(View.GONE);
                ivSelectZfb.setVisibility(View.VISIBLE);
                ivSelectYe.setVisibility(View.GONE);
            } else {
                ivSelectWx.setVisibility(View.GONE);
                ivSelectZfb.setVisibility(View.VISIBLE);
                ivSelectDb.setVisibility(View.GONE);
            }
            payType = 2;
        });

        //余额
        llYe.setOnClickListener(v -> {
            // compareTo(ZERO) < 1 means a balance of zero or less, so the balance row ignores the
            // tap.
            if (StringUtils.convToDecimal(balance).compareTo(BigDecimal.ZERO) < 1) {
                return;
            }
            // A balance that covers the total makes it the only method: need is the full total and
            // payType becomes 4.
            if (StringUtils.convToDecimal(balance).compareTo(StringUtils.convToDecimal(Double.valueOf(unitPrice)).multiply(StringUtils.convToDecimal(Integer.valueOf(drawNum)))) >= 0) {
                ivSelectDb.setVisibility(View.GONE);
                ivSelectWx.setVisibility(View.GONE);
                ivSelectZfb.setVisibility(View.GONE);
                ivSelectYe.setVisibility(View.VISIBLE);
                need = StringUtils.convToDecimal(unitPrice).multiply(StringUtils.convToDecimal(Integer.valueOf(drawNum))).toString();
                payType = 4;
                return;
            }
            // Partial balance toggles the combined mode on top of WeChat or Alipay and leaves
            // payType as it was. Example: total 29.7, balance 10 → need 19.7 when on, 29.7 when
            // off. If neither of those two is selected, the tap does nothing.
            if (ivSelectWx.getVisibility() == View.VISIBLE || ivSelectZfb.getVisibility() == View.VISIBLE) {
                //说明选择了余额+其他
                if (ivSelectYe.getVisibility() == View.VISIBLE) {
                    //说明本来就已经选中了--》取消选择
                    ivSelectYe.setVisibility(View.GONE);
                    tvZh.setVisibility(View.GONE);
                    need = StringUtils.convToDecimal(unitPrice).multiply(StringUtils.convToDecimal(Integer.valueOf(drawNum))).toString();
                } else {
                    ivSelectYe.setVisibility(View.VISIBLE);
                    if (ivSelectWx.getVisibility() == View.VISIBLE || ivSelectZfb.getVisibility() == View.VISIBLE) {
                        //如果支付宝和微信支付
                        if (ivSelectWx.getVisibility() == View.VISIBLE || ivSelectZfb.getVisibility() == View.VISIBLE) {
                            tvZh.setVisibility(View.VISIBLE);
                        }
                    }
                    need = StringUtils.convToDecimal(unitPrice).multiply(StringUtils.convToDecimal(Integer.valueOf(drawNum))).subtract(StringUtils.convToDecimal(balance)).toString();
                }
                ivSelectDb.setVisibility(View.GONE);
            }
        });
        llDb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tokens below the total (compareTo == −1) cannot pay, so the tap is ignored.
                // Example: daibi 20 against 29.7.
                if (StringUtils.convToDecimal(daibi).compareTo(StringUtils.convToDecimal(StringUtils.convToDecimal(Double.valueOf(unitPrice)).multiply(StringUtils.convToDecimal(Integer.valueOf(drawNum))))) == -1) {
                    return;
                }
                ivSelectZfb.setVisibility(View.GONE);
                ivSelectWx.setVisibility(View.GONE);
                ivSelectYe.setVisibility(View.GONE);
                ivSelectDb.setVisibility(View.VISIBLE);
                payType = 3;
            }
        });
        tvGoPay.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // One request per showing of the popup; the dismiss listener clears the flag.
                if (payStatus != 0) return;
                payStatus = 1;
                // wxType 1 lets the payment callbacks query the order. bindType 0 marks them as
                // payment results, unless the Alipay branch below switches to binding.
                wxType = 1;
                bindType = 0;
                if (payType == 1) {
                    //微信
                    detailViewModel.getNewOrder(String.valueOf(need), 1);
                } else if (payType == 2) {
                    //跳转支付宝
                    if (SpUtils.getInstance().decodeString("ZFB_STATUS").equals("1")) {
                        bindType = 0;
                        detailViewModel.getNewOrder(String.valueOf(need), 2);
                    } else {
                        detailViewModel.getZfbSign("");
                        bindType = 1;
                        return;
                    }
                } else if (payType == 3) {
                    //代币
                    detailViewModel.getDbLotteryDrawBean(id, drawType);
                } else if (payType == 4) {
                    //余额
                    detailViewModel.getLotteryDrawBean(id, drawType);
                }
                showLoading();
            }
        });
        //popwindow dismiss的时候监听
        payPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                payStatus = 0;
            }
        });

    }

    //++++++初始化banner+++++++++++++++++++++++++++++++++++++++++++++++++++
    private void initBanner() {
        // Rebuilt on every setData from bannerList. A change in scroll state only caches the video
        // player through stopVideo(0).
        viewBinding.banner
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new MultipleTypesAdapter(this, bannerList))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        stopVideo(0);
                    }
                });
    }

    /**
     * The local id is the clicked view's id and shadows the pool id field, so pool requests in
     * this method use this.id.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fl_refresh) {
            refreshData("2");
        } else if (id == R.id.iv_close) {
            viewBinding.llLooking.setVisibility(View.GONE);
        } else if (id == R.id.tv_glance) {
            viewBinding.tvGlance.setTextColor(Color.parseColor("#FFFFFF"));
            viewBinding.tvGlance.setTextSize(20f);
            viewBinding.tvApp.setTextColor(Color.parseColor("#D0D0D0"));
            viewBinding.tvApp.setTextSize(15f);
            viewBinding.tvRecord.setTextColor(Color.parseColor("#D0D0D0"));
            viewBinding.tvRecord.setTextSize(15f);
            viewBinding.rvLottery.setVisibility(View.VISIBLE);
            viewBinding.rvRecord.setVisibility(View.GONE);
            viewBinding.rlRecord.setVisibility(View.GONE);
            viewBinding.rlApp.setVisibility(View.GONE);
            viewBinding.rvApp.setVisibility(View.GONE);
            viewBinding.rlPageNum.setVisibility(View.GONE);
            // The overview tab shows the prize list and resets the record page index.
            nextIndex = 0;
        } else if (id == R.id.tv_app) {
            viewBinding.tvGlance.setTextColor(Color.parseColor("#D0D0D0"));
            viewBinding.tvGlance.setTextSize(15f);
            viewBinding.tvApp.setTextColor(Color.parseColor("#FFFFFF"));
            viewBinding.tvApp.setTextSize(20f);
            viewBinding.tvRecord.setTextColor(Color.parseColor("#D0D0D0"));
            viewBinding.tvRecord.setTextSize(15f);
            viewBinding.rvLottery.setVisibility(View.GONE);
            viewBinding.rvRecord.setVisibility(View.GONE);
            viewBinding.rlRecord.setVisibility(View.GONE);
            viewBinding.rlApp.setVisibility(View.VISIBLE);
            viewBinding.rvApp.setVisibility(View.VISIBLE);
            viewBinding.rlPageNum.setVisibility(View.GONE);
            nextIndex = 0;
        } else if (id == R.id.tv_record) {
            nextIndex = 0;
            viewBinding.tvGlance.setTextColor(Color.parseColor("#D0D0D0"));
            viewBinding.tvGlance.setTextSize(15f);
            viewBinding.tvApp.setTextColor(Color.parseColor("#D0D0D0"));
            viewBinding.tvApp.setTextSize(15f);
            viewBinding.tvRecord.setTextColor(Color.parseColor("#FFFFFF"));
            viewBinding.tvRecord.setTextSize(20f);
            viewBinding.rvLottery.setVisibility(View.GONE);
            viewBinding.rvRecord.setVisibility(View.VISIBLE);
            viewBinding.rlRecord.setVisibility(View.VISIBLE);
            viewBinding.rlApp.setVisibility(View.GONE);
            viewBinding.rvApp.setVisibility(View.GONE);
            showLoading();
            // Records load fresh on every visit to this tab. The page-bar visibility below uses
            // isShowNext from the previous reply, and the new reply sets it again when it arrives.
            if (ruleType == 2) {
                detailViewModel.getRecodeWxBean(this.id, "");
            } else {
                detailViewModel.getRecodeBean(this.id);
            }

            if (isShowNext) {
                viewBinding.rlPageNum.setVisibility(View.VISIBLE);
            } else {
                viewBinding.rlPageNum.setVisibility(View.GONE);
            }
            checkButton();

        } else if (id == R.id.fl_coll) {
            if (StringUtils.isEmpty(SpUtils.getInstance().decodeString("TOKEN"))) {
                startActivity(LoginActivity.class);
                return;
            }
            if (!SpUtils.getInstance().decodeString("PHONE_STATUS").equals("1")) {
                startActivity(BindingPhoneActivity.class);
                return;
            }
            // The flag is flipped before the reply arrives, so a second tap sends the opposite
            // request even if the first one failed.
            if (isColl) {
                detailViewModel.putCancelColl(this.id);
            } else {
                detailViewModel.getAddColl(this.id);
            }
            isColl = !isColl;
            showLoading();
        } else if (id == R.id.fl_bless) {
            if (StringUtils.isEmpty(SpUtils.getInstance().decodeString("TOKEN"))) {
                startActivity(LoginActivity.class);
                return;
            }
            if (!SpUtils.getInstance().decodeString("PHONE_STATUS").equals("1")) {
                startActivity(BindingPhoneActivity.class);
                return;
            }
            Intent intent = new Intent(this, MainActivity.class);
            // The string is posted before MainActivity starts; onGetMessage on this screen ignores
            // exactly this value.
            EventBus.getDefault().post("notShipped");
            startActivity(intent);

        } else if (id == R.id.fl_share) {
            if (StringUtils.isEmpty(SpUtils.getInstance().decodeString("TOKEN"))) {
                startActivity(LoginActivity.class);
                return;
            }
            if (!SpUtils.getInstance().decodeString("PHONE_STATUS").equals("1")) {
                startActivity(BindingPhoneActivity.class);
                return;
            }

            // A new share popup is built each time, and wxType 0 keeps payment callbacks from
            // querying orders. The share-id observer shows the popup.
            initSharePop();
            wxType = 0;
            detailViewModel.getShareIdBean("");
        } else if (id == R.id.fl_qus) {
            rulePop.showAtLocation(viewBinding.rlContent, Gravity.BOTTOM, 0, 0);
        } else if (id == R.id.ll_sub) {
            //预约提交
            //检测是否登录
            if (StringUtils.isEmpty(SpUtils.getInstance().decodeString("TOKEN"))) {
                startActivity(LoginActivity.class);
                return;
            }

            // Nothing is sent while sfdy is empty.
            if (!StringUtils.isEmpty(sfdy)) {
                if (sfdy.equals("1")) {
                    //预约和取消预约
                    detailViewModel.getSub(this.id);
                } else {
                    //提醒预约
                    detailViewModel.getSub(this.id, bookTime, des, cover);
                }
                showLoading();
            }
        } else if (id == R.id.tv_str) {
            // The box picker is available only for box pools that have a box series id; the first
            // page is requested as the popup opens.
            if (box) {
                if (initBoxId != null) {
                    showLoading();
                    detailViewModel.getBoxBean(initBoxId, nextToken);
                    boxPop.showAtLocation(viewBinding.rlContent, Gravity.BOTTOM, 0, 0);
                }
            }

        } else if (id == R.id.tv_ri_knmd) {
            Intent intent = new Intent(this, KnActivity.class);
            intent.putExtra("thlbid", this.id);
            startActivity(intent);
        } else if (id == R.id.tv_knwf) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("url", webUrl);
            startActivity(intent);
        } else if (id == R.id.tv_knmd_cen) {
            Intent intent = new Intent(this, KnActivity.class);
            intent.putExtra("thlbid", this.id);
            startActivity(intent);
        }
    }

    /**
     * Box picker over half the screen height. Refresh restarts paging at the empty token and
     * load-more continues from nextToken; choosing a box switches the pool through refreshData.
     * Dismissing it clears the list and builds a new popup, so each opening starts from the first
     * page.
     */
    private void initBoxPop() {
        int height = getWindowManager().getDefaultDisplay().getHeight() / 2;
        boxPop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_box)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(height)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        RecyclerView rvBox = boxPop.findViewById(R.id.rv_box);
        refreshLayout = (SmartRefreshLayout) boxPop.findViewById(R.id.main_refresh_layout);

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            nextToken = "";
            boxList.clear();
            detailViewModel.getBoxBean(initBoxId, nextToken);
        })
                .setOnLoadMoreListener(refreshLayout -> {
                    detailViewModel.getBoxBean(initBoxId, nextToken);
                });

        boxAdapter = new BoxAdapter(R.layout.item_box, new ArrayList<>());
        rvBox.setAdapter(boxAdapter);
        boxAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Switches the pool in place: the new id and its manual value are used by
                // refreshData, which reloads everything for that box.
                id = boxList.get(i).getId();
                manual = boxList.get(i).isManual();
                refreshData(manual);
                boxPop.dismiss();
            }
        });

        boxPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                nextToken = "";
                boxList.clear();
                initBoxPop();
            }
        });
    }

    /**
     * Shows the previous local page of recodeList. Example with pagerCount 200 and nextIndex 2:
     * end = 400, nextIndex becomes 1, start = 200, so entries 200–399 are shown and the label
     * reads "400/size".
     */
    private void prePager() {
        if (nextIndex == 0) {
            return;
        } else {
            int end = pagerCount * nextIndex;
            nextIndex -= 1;
            int start = pagerCount * nextIndex;
            recodeAdapter.setList(recodeList.subList(start, end));
            if (ruleType == 2) {
                viewBinding.llNumbers.setVisibility(View.VISIBLE);
                viewBinding.tvNumbers.setText("No." + scanCount);
                viewBinding.tvNumber.setVisibility(View.GONE);
            } else {
                viewBinding.tvNumber.setText(end + "/" + recodeList.size());
            }
            checkButton();
        }
    }

    /**
     * Shows the next local page of recodeList and makes the last page shorter when needed.
     * Example: 450 records, pagerCount 200 → ceil 3. From index 0 the page is 200–399; from index
     * 1, (1 + 1) == ceil − 1 and 450 % 200 = 50, so the page is 400–449 and the label reads 400 +
     * 50 = "450/450"; from index 2 nothing happens.
     */
    private void nexPager() {
        ceil = (int) Math.ceil((double) recodeList.size() / pagerCount);
        if ((nextIndex + 1) == ceil) {
            return;
        }
        int pageSize = pagerCount;
        if ((recodeList.size() % pagerCount) != 0 && (nextIndex + 1) == ceil - 1) {
            pageSize = recodeList.size() % pagerCount;
        }
        nextIndex += 1;
        int start = nextIndex * pagerCount;
        recodeAdapter.setList(recodeList.subList(start, start + pageSize));
        if (ruleType == 2) {
            viewBinding.llNumbers.setVisibility(View.VISIBLE);
            viewBinding.tvNumbers.setText("No." + scanCount);
            viewBinding.tvNumber.setVisibility(View.GONE);
        } else {
            viewBinding.tvNumber.setText(200 * nextIndex + recodeAdapter.getData().size() + "/" + recodeList.size());
        }
        checkButton();
    }

    /**
     * Sets the previous and next icons from the current index. On the first page, a page shorter
     * than pagerCount means there is no next page. The middle range ends one before
     * nextList.size() for ruleType 2 and one before ceil otherwise, e.g. ceil 3 makes index 1 a
     * middle page and index 2 the last.
     */
    private void checkButton() {
        if (nextIndex == 0) {
            if (ruleType == 2) {
                if (wxRecodeList.size() < pagerCount) {
                    viewBinding.ivPrevious.setBackgroundResource(R.mipmap.icon_previous_page);
                    viewBinding.ivNext.setBackgroundResource(R.mipmap.icon_next_page);
                } else {
                    viewBinding.ivPrevious.setBackgroundResource(R.mipmap.icon_previous_page);
                    viewBinding.ivNext.setBackgroundResource(R.mipmap.icon_nextd_page);
                }
            } else {
                if (recodeAdapter.getData().size() < pagerCount) {
                    viewBinding.ivPrevious.setBackgroundResource(R.mipmap.icon_previous_page);
                    viewBinding.ivNext.setBackgroundResource(R.mipmap.icon_next_page);
                } else {
                    viewBinding.ivPrevious.setBackgroundResource(R.mipmap.icon_previous_page);
                    viewBinding.ivNext.setBackgroundResource(R.mipmap.icon_nextd_page);
                }

            }
        } else if (nextIndex > 0 && nextIndex < ((ruleType == 2) ? nextList.size() : ceil) - 1) {
            viewBinding.ivPrevious.setBackgroundResource(R.mipmap.icon_previousd_page);
            viewBinding.ivNext.setBackgroundResource(R.mipmap.icon_nextd_page);
        } else {
            viewBinding.ivPrevious.setBackgroundResource(R.mipmap.icon_previousd_page);
            viewBinding.ivNext.setBackgroundResource(R.mipmap.icon_next_page);
        }
    }

    /**
     * Builds the scratch-card popup. position indexes the card on screen, and numPos is the
     * 1-based number shown to the user.
     */
    private void initScratchPop() {
        // Scratch-card popup that taps or touches outside cannot close. Cards advance
        // automatically once enough is scratched, or with the next button; the skip button jumps
        // straight to the result popup.
        scratchPop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_scratch)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(true)
                .setFocusAndOutsideEnable(false)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();

        scratchView = scratchPop.findViewById(R.id.scratch_view);
        tvNum = scratchPop.findViewById(R.id.tv_num);
        MySwitch onOffView = scratchPop.findViewById(R.id.onOffView);

        tvNext = scratchPop.findViewById(R.id.tv_next);
        TextView tvSkip = scratchPop.findViewById(R.id.tv_skip);
        ivLevel = scratchPop.findViewById(R.id.iv_level);

        // The switch starts from the stored IS_OFF value, and its callback stores the opposite of
        // the checked state.
        onOffView.setDefOff(SpUtils.getInstance().decodeBoolean("IS_OFF"));
        scratchView.setMaxPercent(100);
        scratchView.setEraseStatusListener(new ScratchView.EraseStatusListener() {
            @Override
            public void onProgress(int percent) {
                // At 75 or more the remaining layer is cleared, and the step runs after a 2 s pause.
                if (percent >= 75) {
                    scratchView.clear();

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // On the last card the pool is refreshed and the result popup replaces
                            // this one. Otherwise the card is reset and the next picture loads.
                            // Example with 3 results: shows 1/3, then 2/3 with position 1, then
                            // 3/3 with position 2, and the step after that opens the results.
                            if (position == drawDTOList.size() - 1) {
                                //刷新数据
                                refreshData("1");
                                scratchPop.dismiss();
                                luckResultPop.showAtLocation(viewBinding.rlContent, Gravity.CENTER, 0, 0);
                                luckResultAdapter.notifyDataSetChanged();
                            } else {
                                scratchView.reset();
                                tvNum.setText(String.format(getString(R.string.please_scratch), numPos + "", drawDTOList.size() + ""));
                                //加载指定大小的图片
                                GlideLoadUtils.loadWithDefault(LuckDrawActivity.this, ivLevel, drawDTOList.get(position + 1).getPictureUrl(), "138", "176");
                                position++;
                                numPos++;
                            }
                            // onProgress can fire again while the percentage stays above 75,
                            // queuing several steps. Clearing the queue after the first one runs
                            // keeps it to one step per card.
                            handler.removeCallbacksAndMessages(null);
                        }
                    }, 2000);

                }
            }

            @Override
            public void onCompleted(View view) {

            }

        });
        // Depends on drawDTOList at build time; drawResult fills that list before it rebuilds this
        // popup.
        if (drawDTOList.size() > 1) {
            tvNext.setVisibility(View.VISIBLE);
        } else {
            tvNext.setVisibility(View.GONE);
        }

        tvNext.setOnClickListener(v -> {
            if (position == drawDTOList.size() - 1) {
                //刷新数据
                refreshData("1");
                scratchPop.dismiss();
                luckResultPop.showAtLocation(viewBinding.rlContent, Gravity.CENTER, 0, 0);
                luckResultAdapter.notifyDataSetChanged();
            } else {
                scratchView.reset();
                tvNum.setText(String.format(getString(R.string.please_scratch), numPos + "", drawDTOList.size() + ""));
                //加载指定大小的图片
                GlideLoadUtils.loadWithDefault(this, ivLevel, drawDTOList.get(position + 1).getPictureUrl(), "138", "176");
                position++;
                numPos++;
                // The button hides once the last card is shown. Example with 3 results: after the
                // second tap numPos is 4, and 4 − 1 equals 3.
                if (numPos - 1 != drawDTOList.size()) {
                    tvNext.setVisibility(View.VISIBLE);
                } else {
                    tvNext.setVisibility(View.GONE);
                }
            }
        });

        tvSkip.setOnClickListener(v -> {
            // Cancels a pending automatic step so it cannot run after the popup has closed.
            handler.removeCallbacksAndMessages(null);
            //刷新数据
            refreshData("1");
            scratchPop.dismiss();
            luckResultPop.showAtLocation(viewBinding.rlContent, Gravity.CENTER, 0, 0);
            luckResultAdapter.notifyDataSetChanged();
        });

        onOffView.setCheckBoxCall(b -> SpUtils.getInstance().encode("IS_OFF", !b));
    }

    /*
        大结果弹窗
     */
    private void initLuckResultPop() {
        // −2 is ViewGroup.LayoutParams.WRAP_CONTENT. Ten-draw and draw-all results get two thirds
        // of the screen instead, e.g. 1600 px on a 2400 px display. drawResult rebuilds this popup
        // per draw so the height follows the current drawType.
        int height = -2;
        if (drawType == 4 || drawType == 3) {
            height = getWindowManager().getDefaultDisplay().getHeight() * 2 / 3;
        }
        luckResultPop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_luck_result)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(height)
                .setOutsideTouchable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.7f)
                .setDimColor(Color.BLACK)
                .apply();
        rvResult = luckResultPop.findViewById(R.id.rv_win1);
        rvResult2 = luckResultPop.findViewById(R.id.rv_win);
        rlHeader = luckResultPop.findViewById(R.id.rl_header);
        rvHeadImg = luckResultPop.findViewById(R.id.iv_header_img);
        ivHeadPre = luckResultPop.findViewById(R.id.iv_header_pre);
        ivHeadLevel = luckResultPop.findViewById(R.id.iv_header_level);
        tvHeadName = luckResultPop.findViewById(R.id.tv_head_name);
        llFoot = luckResultPop.findViewById(R.id.ll_foot);
        rlFoot = luckResultPop.findViewById(R.id.rl_foot);
        rvFootImg = luckResultPop.findViewById(R.id.iv_foot_img);
        ivFootPre = luckResultPop.findViewById(R.id.iv_foot_pre);
        ivFootLevel = luckResultPop.findViewById(R.id.iv_foot_level);
        tvName1 = luckResultPop.findViewById(R.id.tv_name1);
        rlFoot2 = luckResultPop.findViewById(R.id.rl_foot2);
        rvFootImg2 = luckResultPop.findViewById(R.id.iv_foot_img2);
        ivFootPre2 = luckResultPop.findViewById(R.id.iv_foot_pre2);
        ivFootLevel2 = luckResultPop.findViewById(R.id.iv_foot_level2);
        tvName2 = luckResultPop.findViewById(R.id.tv_name2);
        ImageView ivClose = luckResultPop.findViewById(R.id.iv_close);
        TextView tvWin = luckResultPop.findViewById(R.id.tv_win);
        TextView tvAg = luckResultPop.findViewById(R.id.tv_ag);
        luckValue = luckResultPop.findViewById(R.id.ll_luck_value);
        tvLuckNumber = luckResultPop.findViewById(R.id.tv_luck_number);

        // The adapters are given the activity's own result lists, which drawResult clears and
        // refills before calling setList.
        luckResultAdapter = new LuckResultAdapter(R.layout.item_luck_result1, luckResultList);
        rvResult.setAdapter(luckResultAdapter);
        luckResultOrdAdapter = new LuckResultOrdAdapter(R.layout.item_luck_result, luckResultOrdList);
        rvResult2.setAdapter(luckResultOrdAdapter);

        // The loading indicator stays up for 500 ms. Then this screen finishes and a fresh
        // instance of it starts on the same pool.
        tvAg.setOnClickListener(v -> {
            showLoading();
            new Handler().postDelayed(() -> {
                hideLoading();
                finish();
                startActivity(new Intent(LuckDrawActivity.this, LuckDrawActivity.class).putExtra("id", id));
            }, 500);
        });

        // Opens MainActivity in a new task after posting the string that this screen's
        // onGetMessage ignores.
        tvWin.setOnClickListener(v -> {
            // 跳转首页
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            EventBus.getDefault().post("notShipped");
            startActivity(intent);
        });

        // After a 500 ms loading pause the screen finishes.
        ivClose.setOnClickListener(v -> {
            showLoading();
            new Handler().postDelayed(() -> {
                hideLoading();
                finish();
            }, 500);
        });
        // Shows popups that messages deferred while the results were on screen. The key popup flag
        // is reset here; isShowTarget is reset by targetPop's own dismiss listener.
        luckResultPop.setOnDismissListener(() -> {
            if (isShowTarget == 1) {
                targetPop.showAtLocation(viewBinding.rlContent, Gravity.CENTER, 0, 0);
            }
            if (keyPopType == 1) {
                keyPop.showAtLocation(viewBinding.rlContent, Gravity.CENTER, 0, 0);
                keyPopType = 0;
            }
        });

    }

    /*
        规则弹窗
     */
    private void initRulePop() {
        // Half-screen rules popup. tvRule is filled from the rule reply requested in initView.
        int height = getWindowManager().getDefaultDisplay().getHeight() / 2;
        rulePop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_rule)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(height)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        ImageView ivClose = rulePop.findViewById(R.id.iv_close);
        tvRule = rulePop.findViewById(R.id.tv_rule);
        ivClose.setOnClickListener(v -> rulePop.dismiss());
    }

    /*
        奖励范围弹窗
     */
    private void initRewordPop() {
        // Probability popup. For pools whose ruleType is not 2, setData later replaces
        // luckPAdapter with one on rvPopP, and the lucks-draw observer notifies that adapter.
        pPop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_luck)
                .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(false)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        luckPAdapter = new LuckPAdapter(R.layout.item_pop_luck, new ArrayList<>());
        RecyclerView rvTarget = pPop.findViewById(R.id.rv_pop_p);
        rvTarget.setAdapter(luckPAdapter);

    }

    /*
        分享弹窗
     */
    private void initSharePop() {
        // Share popup with a friend share, a moments share and a cancel button; it is rebuilt
        // before each share request.
        sharePop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_share)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        LinearLayout llWxFriend = sharePop.findViewById(R.id.ll_wx_fri);
        LinearLayout llMoments = sharePop.findViewById(R.id.ll_moments);
        TextView tvCancel = sharePop.findViewById(R.id.tv_cancel);
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);

        // 微信好友
        llWxFriend.setOnClickListener(v -> {
            // A relative cover path is prefixed with the API base URL. The image loads
            // asynchronously and the share starts in onResourceReady, after the popup has already
            // been dismissed.
            Glide.with(this)
                    .asBitmap()
                    .load(cover.startsWith("http") ? cover : MyApplication.getContext().getString(R.string.api_base_url) + cover)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            String shareUrl = "https://app.example/downloadApp/?url=https%3A%2F%2Fweb.example%2Fnotice.html";
                            String title = "一个游戏视频时刻记录平台";
                            String description = "一个软件解决留存、记录、分享、创作。";
                            // 分享到微信好友
                            WxShareUtils.WxUrlShare(LuckDrawActivity.this, title, description, shareUrl, "", 0, resource);
                        }
                    });
            sharePop.dismiss();
        });

        // 微信朋友圈分享
        llMoments.setOnClickListener(v -> {
            // The moments share uses the bundled logo decoded when the popup was built, so it
            // needs no network load.
            WxShareUtils.WxUrlShare(this, "极客模玩", "", "https://shop.example/h5/index.html",
                    "",  0, thumb);
            sharePop.dismiss();
        });

        // 取消
        tvCancel.setOnClickListener(v ->
                sharePop.dismiss());

    }

    /*
    获取水晶球
    */
    private void initBallPop() {
        // Full-screen crystal-ball popup filled by type 2 messages. The details button opens
        // CrystalBallActivity with type 1 and the stored crystalId.
        ballPop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_get_ball)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(false)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        ivTitle = ballPop.findViewById(R.id.iv_title);
        tvPrizeName = ballPop.findViewById(R.id.tv_ball_title);
        ivBallType = ballPop.findViewById(R.id.iv_ball_type);
        ImageView ivLook = ballPop.findViewById(R.id.iv_look_detail);
        ImageView ivOk = ballPop.findViewById(R.id.iv_ok);
        ImageView ivClose = ballPop.findViewById(R.id.iv_close_pop);
        // 确认
        ivOk.setOnClickListener(v -> ballPop.dismiss()
        );
        // 关闭
        ivClose.setOnClickListener(v -> ballPop.dismiss()
        );

        // 查看详情
        ivLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LuckDrawActivity.this, CrystalBallActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("id", crystalId);
                startActivity(intent);
                ballPop.dismiss();
            }
        });
    }

    /*
        目标奖励弹窗
     */
    private void initTargetPop() {
        // Full-screen target-reward popup. Its view fields are bound anew on every build, and a
        // dismissal rebuilds it, so each message writes into a fresh instance.
        targetPop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.item_pop_target_reward)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(false)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        rlSingle = targetPop.findViewById(R.id.rl_single);
        ivSinglePic = targetPop.findViewById(R.id.iv_single_picture);
        tvSingleName = targetPop.findViewById(R.id.tv_single_name);
        ivSingleLevel = targetPop.findViewById(R.id.iv_single_level);

        rlMany = targetPop.findViewById(R.id.rl_many);
        rlManySingle = targetPop.findViewById(R.id.rl_many_single);
        ivHeadPic = targetPop.findViewById(R.id.iv_head_picture);
        ivLevel1 = targetPop.findViewById(R.id.iv_level);
        rvPic = targetPop.findViewById(R.id.rv_picture);
        tvStr = targetPop.findViewById(R.id.tv_str);
        ImageView ivClose = targetPop.findViewById(R.id.iv_close);
        targetAdapter = new TargetAdapter(R.layout.item_target_rv_picture, new ArrayList<>());
        rvPic.setAdapter(targetAdapter);

        ivClose.setOnClickListener(v -> targetPop.dismiss());
        targetPop.setOnDismissListener(() -> {
            isShowTarget = 0;
            initTargetPop();
        });

    }

    /*
        抽奖奖励弹窗
     */
    private void initLuckRoulettePop() {
        // Full-screen reward popup for type 10 messages, with the same single and multiple layouts
        // as the target popup.
        luckPop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.item_pop_target_rewards)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(false)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        rlSingles = luckPop.findViewById(R.id.rl_single);
        ivSinglePics = luckPop.findViewById(R.id.iv_single_picture);
        tvSingleNames = luckPop.findViewById(R.id.tv_single_name);
        ivSingleLevels = luckPop.findViewById(R.id.iv_single_level);

        rlManys = luckPop.findViewById(R.id.rl_many);
        rlManySingles = luckPop.findViewById(R.id.rl_many_single);
        ivHeadPics = luckPop.findViewById(R.id.iv_head_picture);
        ivLevel1s = luckPop.findViewById(R.id.iv_level);
        rvPics = luckPop.findViewById(R.id.rv_picture);
        tvStrs = luckPop.findViewById(R.id.tv_str);
        ImageView ivClose = luckPop.findViewById(R.id.iv_close);

        luckTargetAdapter = new LuckTargetAdapter(R.layout.item_target_rv_picture, new ArrayList<>());
        rvPics.setAdapter(luckTargetAdapter);

        ivClose.setOnClickListener(v -> luckPop.dismiss());

    }

    /*
        全屏提示弹窗，点击外部不可关闭
     */
    private void initKeyPop() {
        // Full-screen notice shown by type 8 messages; only its close button dismisses it.
        keyPop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_mine_disarster)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(false)
                .setFocusAndOutsideEnable(false)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        keyPop.findViewById(R.id.iv_key_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyPop.dismiss();
            }
        });
    }

    /*
        设置头view
     */
    private View getHeaderView() {
        View view = getLayoutInflater().inflate(R.layout.layout_luck_header, viewBinding.rvApp, false);
        tvSur = view.findViewById(R.id.tv_sur);
        tvTotal = view.findViewById(R.id.tv_total);
        tvPrice = view.findViewById(R.id.tv_price);
        return view;
    }

    /**
     * Lays out a pool detail reply: copies its flags into fields, starts the viewer and
     * cover-colour loads, builds the banner, shows the draw buttons by nNum, and fills the prize
     * lists. ruleType decides between server-paged records with the kn section and local records
     * with the remaining-count header. Called by the detail and change-box observers, both on the
     * first load and on each refresh.
     */
    private void setData(LotteryDetailBean lotteryBean) {
        // Cleared before refilling so a refresh does not duplicate prizes or banner entries.
        lotteryBeanList.clear();
        bannerList.clear();
        id = lotteryBean.getId();
        isColl = lotteryBean.isSczt();
        mcjlobs = lotteryBean.getMcjlobs();
        sfdy = lotteryBean.getSfdy();
        cover = lotteryBean.getCover();
        bookTime = lotteryBean.getBookingTime();
        des = lotteryBean.getDesignation();
        initBoxId = lotteryBean.getInitBoxId();
        box = lotteryBean.isBox();
        ruleType = lotteryBean.getRuleType();
        boxSort = lotteryBean.getBoxSort();
        scanCount = lotteryBean.getBeginCount();
        isLimit = lotteryBean.getIsLimit();
        int isKn = lotteryBean.getIsKn();
        int isKnBegin = lotteryBean.getIsKnBegin();
        isCorona = lotteryBean.getIsCorona();

        //获取当前抽奖id展示规则
        detailViewModel.getLookPage(id);

        //加载封面图
        new Thread() {
            @Override
            public void run() {
                super.run();
                if (lotteryBean.getPics().size() > 0) {
                    String s = (String) lotteryBean.getPics().get(0);
                    bitmap = StringUtils.netToLoacalBitmap(MyApplication.getContext().getString(R.string.api_base_url) + s);
                } else {
                    bitmap = StringUtils.netToLoacalBitmap(MyApplication.getContext().getString(R.string.api_base_url) + lotteryBean.getCover());
                }
                //触发handler
                Message msg = new Message();
                msg.what = 1;
                mHandler.sendMessage(msg);
            }
        }.start();

        long bookTime = lotteryBean.getBookingTime();
        // The box adapter is told which series and sort to mark for the newly loaded pool.
        if (boxAdapter != null) {
            boxAdapter.getinitId(initBoxId);
            boxAdapter.getinitBoxSort(boxSort);
        }

        //盲盒设置
        if (box) {
            viewBinding.tvStr.setVisibility(View.VISIBLE);
            viewBinding.ivFirstLast.setVisibility(View.GONE);
            viewBinding.llBox.setVisibility(View.VISIBLE);
            viewBinding.tvBox.setText(String.valueOf(lotteryBean.getBoxSort()));
            viewBinding.tvTotleBox.setText(String.format(getString(R.string.tv_box_num),lotteryBean.getBoxesNum()));
            isShowPop = 0;
        } else {
            viewBinding.tvStr.setVisibility(View.INVISIBLE);
            viewBinding.ivFirstLast.setVisibility(View.VISIBLE);
            viewBinding.llBox.setVisibility(View.GONE);
        }

        // The dates 30 and 60 days after booking. A parse failure is only printed and the previous
        // values stay.
        try {
            theTime = StringUtils.stringToDate(StringUtils.plusDay(30, bookTime), "yyyy-MM-dd HH:mm:ss");
            sixTime = StringUtils.stringToDate(StringUtils.plusDay(60, bookTime), "yyyy-MM-dd HH:mm:ss");

        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date date = new Date(System.currentTimeMillis());
        //待抽赏
        if ("running".equals(lotteryBean.getCqzt())) {
            viewBinding.rush.setVisibility(View.VISIBLE);
            viewBinding.flColl.setVisibility(View.VISIBLE);
        } else {
            viewBinding.rush.setVisibility(View.GONE);
            viewBinding.flColl.setVisibility(View.GONE);
        }

        // Opened with a non-zero from: the draw area is replaced by the subscription button. Its
        // text and colours depend on sfdy, and an empty sfdy is treated as not subscribed.
        if (from != 0) {
            viewBinding.rush.setVisibility(View.GONE);
            viewBinding.llSub.setVisibility(View.VISIBLE);
            viewBinding.flRefresh.setVisibility(View.GONE);

//         sfdy 1:已订阅  订阅后不显示预售时间  显示已订阅
            if (!StringUtils.isEmpty(sfdy)) {
                if (sfdy.equals("1")) {
                    viewBinding.tvTime.setVisibility(View.GONE);
                    viewBinding.tvSub.setText("已订阅");
                    viewBinding.tvSub.setTextColor(Color.parseColor("#8E8E8E"));
                    viewBinding.llSubBg.setBackgroundResource(R.drawable.bg_sub_no);
                } else {
                    viewBinding.tvTime.setVisibility(View.VISIBLE);
                    String tv_month = StringUtils.getDateToString(lotteryBean.getBookingTime(), "MM月dd日 ");
                    String tv_time = StringUtils.getDateToString(lotteryBean.getBookingTime(), "HH:mm");
                    viewBinding.tvTime.setText(tv_month + tv_time + "开始预售");
                    viewBinding.tvSub.setText("点击开始订阅");
                    viewBinding.tvSub.setTextColor(Color.parseColor("#ffffff"));
                    viewBinding.llSubBg.setBackgroundResource(R.drawable.bg_subing);
                }
            } else {
                viewBinding.tvTime.setVisibility(View.VISIBLE);
                String tv_month = StringUtils.getDateToString(lotteryBean.getBookingTime(), "MM-dd ");
                String tv_time = StringUtils.getDateToString(lotteryBean.getBookingTime(), "HH:mm");
                viewBinding.tvTime.setText(tv_month + tv_time + "开始预售");
                viewBinding.tvSub.setText("点击开始订阅");
                viewBinding.tvSub.setTextColor(Color.parseColor("#ffffff"));
                viewBinding.llSubBg.setBackgroundResource(R.drawable.bg_subing);
            }

            viewBinding.tvStr.setVisibility(View.GONE);
            viewBinding.tvRecord.setVisibility(View.GONE);
            viewBinding.ivFirstLast.setVisibility(View.GONE);
            viewBinding.llBox.setVisibility(View.GONE);
        }
        if (isColl) {
            viewBinding.ivColl.setBackgroundResource(R.mipmap.coll_enter);
        } else {
            viewBinding.ivColl.setBackgroundResource(R.mipmap.img_coll);
        }

        // The move1 entry (type 2), when present, comes first in the banner, followed by each
        // picture as type 1.
        if (!StringUtils.isEmpty(lotteryBean.getMove1())) {
            DataBean dataBean = new DataBean(lotteryBean.getMove1(), null, 2,lotteryBean.getCover());
            bannerList.add(dataBean);
        }
        for (int i = 0; i < lotteryBean.getPics().size(); i++) {
            DataBean dataBean = new DataBean((String) lotteryBean.getPics().get(i), null, 1,lotteryBean.getCover());
            bannerList.add(dataBean);
        }

        initBanner();

        //商品规则  一番赏或无限赏
        recodeAdapter.setRull(lotteryBean.getRuleType() == 2 ? 2 : 0);
        //初始化一番赏数量
        viewBinding.tvHeadTotal.setText(lotteryBean.getPrizeNum());
        //抽赏标题
        viewBinding.tvLuckTitle.setText(lotteryBean.getDesignation());
        //        0 现金  1 积分
        if (lotteryBean.getUnitPriceType() == 0) {
            viewBinding.stPrice.setText(StringUtils.convertDoubleToString(lotteryBean.getUnitPrice()));
            unitPrice = lotteryBean.getUnitPrice();
            viewBinding.ivIsOb.setText("元");
            tvUnitPrice.setText(String.format(getString(R.string.unit_price),StringUtils.convertDoubleToString(lotteryBean.getUnitPrice())));
        } else {
            viewBinding.stPrice.setText(lotteryBean.getObNum());
            obNum = lotteryBean.getObNum();
            viewBinding.ivIsOb.setText("积分");
            tvUnitPrice.setText(String.format(getString(R.string.unit_price),lotteryBean.getObNum()));
        }
        unitPriceType = lotteryBean.getUnitPriceType();

        GlideLoadUtils.loadWithDefault(this, viewBinding.ivHeader1, lotteryBean.getCircleFriendPic(), "44", "44");
        GlideLoadUtils.loadWithDefault(this, ri, lotteryBean.getCover(), "120", "120");

        //剩余数量: 无限赏固定为10
        if (ruleType != 2) {
            if (!StringUtils.isEmpty(lotteryBean.getPrizeNum()) && !StringUtils.isEmpty(lotteryBean.getDrawSum())) {
                nNum = Integer.parseInt(lotteryBean.getPrizeNum()) - Integer.parseInt(lotteryBean.getDrawSum());
            }
        } else {
            nNum = 10;
        }

        // With draw "0" only the single-draw button is offered, and it is hidden as well when
        // nothing remains.
        if (lotteryBean.getDraw().equals("0")) {
            viewBinding.ivRushOne.setVisibility(View.VISIBLE);
            viewBinding.ivRushTen.setVisibility(View.GONE);
            viewBinding.ivRushThree.setVisibility(View.GONE);
            viewBinding.ivRushAll.setVisibility(View.GONE);
            if (nNum == 0) {
                viewBinding.ivRushOne.setVisibility(View.GONE);
                viewBinding.ivRushTen.setVisibility(View.GONE);
                viewBinding.ivRushThree.setVisibility(View.GONE);
                viewBinding.ivRushAll.setVisibility(View.GONE);
            }
        } else if (lotteryBean.getAllCollectNumBs() == 0) {
            //按剩余数量显示抽10次、3次、1次的按钮
            if (nNum > 9) {
                viewBinding.ivRushOne.setVisibility(View.VISIBLE);
                viewBinding.ivRushTen.setVisibility(View.VISIBLE);
                viewBinding.ivRushThree.setVisibility(View.VISIBLE);
                viewBinding.ivRushAll.setVisibility(View.GONE);
            } else if (nNum > 2) {
                viewBinding.ivRushOne.setVisibility(View.VISIBLE);
                viewBinding.ivRushTen.setVisibility(View.GONE);
                viewBinding.ivRushThree.setVisibility(View.VISIBLE);
                viewBinding.ivRushAll.setVisibility(View.GONE);
            } else if (nNum > 0) {
                viewBinding.ivRushOne.setVisibility(View.VISIBLE);
                viewBinding.ivRushTen.setVisibility(View.GONE);
                viewBinding.ivRushThree.setVisibility(View.GONE);
                viewBinding.ivRushAll.setVisibility(View.GONE);

            } else {
                viewBinding.ivRushOne.setVisibility(View.GONE);
                viewBinding.ivRushTen.setVisibility(View.GONE);
                viewBinding.ivRushThree.setVisibility(View.GONE);
                viewBinding.ivRushAll.setVisibility(View.GONE);
            }
        } else {
            if (nNum > 9) {
                viewBinding.ivRushOne.setVisibility(View.VISIBLE);
                viewBinding.ivRushTen.setVisibility(View.VISIBLE);
                viewBinding.ivRushThree.setVisibility(View.VISIBLE);
                viewBinding.ivRushAll.setVisibility(View.VISIBLE);
            } else if (nNum > 2) {
                viewBinding.ivRushOne.setVisibility(View.VISIBLE);
                viewBinding.ivRushTen.setVisibility(View.GONE);
                viewBinding.ivRushThree.setVisibility(View.VISIBLE);
                viewBinding.ivRushAll.setVisibility(View.VISIBLE);
            } else if (nNum > 0) {
                viewBinding.ivRushOne.setVisibility(View.VISIBLE);
                viewBinding.ivRushTen.setVisibility(View.GONE);
                viewBinding.ivRushThree.setVisibility(View.GONE);
                viewBinding.ivRushAll.setVisibility(View.VISIBLE);
            } else {
                viewBinding.ivRushOne.setVisibility(View.GONE);
                viewBinding.ivRushTen.setVisibility(View.GONE);
                viewBinding.ivRushThree.setVisibility(View.GONE);
                viewBinding.ivRushAll.setVisibility(View.GONE);
            }
        }

        //只初始化赏品 适配器
        lotteryBeanList.addAll(lotteryBean.getDrawResponse().getQueryInfoList());
        // The first load sets price, rule and list on the adapter; a refresh only notifies,
        // because lotteryBeanList was refilled in place.
        if (!isRefresh) {
            lotteryAdapter.setRull(lotteryBean.getRuleType() == 2 ? 2 : 0);
            lotteryAdapter.setPrice(lotteryBean.getUnitPriceType() == 0 ? StringUtils.convertDoubleToString(lotteryBean.getUnitPrice())
                    : lotteryBean.getObNum(), lotteryBean.getUnitPriceType());
            lotteryAdapter.setList(lotteryBeanList);
        } else {
            lotteryAdapter.notifyDataSetChanged();
        }

        // ruleType 2: 100 records per page fetched by token. nextList starts with the empty token
        // only on the first load, because refreshData seeds it itself. The kn detail is requested
        // only when both kn flags are 0.
        if (ruleType == 2) {
            pagerCount = 100;
            //无限赏隐藏剩余赏
            viewBinding.llNum.setVisibility(View.GONE);
            if (!isRefresh) {
                nextList.add("");
                detailViewModel.getLotteryBean(lotteryBean.getId());
            }
            if (isKn == 0 && isKnBegin == 0) {
                detailViewModel.getKnDetailBean(id);
            } else {
                if (isKn == 0) {
                    viewBinding.tvRiKnmd.setVisibility(View.VISIBLE);
                }else {
                    viewBinding.tvRiKnmd.setVisibility(View.GONE);
                }
                viewBinding.llKn.setVisibility(View.GONE);
                viewBinding.llKnys.setVisibility(View.GONE);
                if (countDownTimer!=null){
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            }
            viewBinding.tvNumber.setVisibility(View.GONE);
            viewBinding.rlHeader.setVisibility(View.GONE);
            viewBinding.ivFirstLast.setVisibility(View.GONE);
            viewBinding.llImgBox.setVisibility(View.GONE);
            glanceAdapter = new GlanceAdapter(R.layout.item_luck_app, new ArrayList<LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO>(), 2);
        } else {
            // Remaining prizes drive the counter and the progress bar. Example: prizeNum "80",
            // drawSum "30" → 50 shown with max 80.
            int surplusAll = Integer.parseInt(lotteryBean.getPrizeNum()) - Integer.parseInt(lotteryBean.getDrawSum());
            viewBinding.tvNum.setText(surplusAll + "");
            viewBinding.tvTotal.setText(lotteryBean.getPrizeNum());

            viewBinding.pbSpeed.setMax(Integer.parseInt(lotteryBean.getPrizeNum()));
            viewBinding.pbSpeed.setProgress(surplusAll);

            sum = Integer.parseInt(lotteryBean.getPrizeNum()) - Integer.parseInt(lotteryBean.getDrawSum());
            // Records are loaded in full and paged locally, 200 at a time.
            pagerCount = 200;
            //只对一番赏
            detailViewModel.getRecodeBean(id);
            glanceAdapter = new GlanceAdapter(R.layout.item_luck_app, new ArrayList<LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO>(), 0);
            viewBinding.tvHeadSur.setText(String.valueOf(surplusAll));

            queryInfoListDTOList.addAll(lotteryBean.getDrawResponse().getQueryInfoList());
            // The first load puts a new probability adapter on rvPopP; a refresh notifies the
            // existing one.
            if (!isRefresh) {
                luckPAdapter = new LuckPAdapter(R.layout.item_pop_luck, new ArrayList<LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO>());
                viewBinding.rvPopP.setAdapter(luckPAdapter);
                luckPAdapter.setList(lotteryBean.getDrawResponse().getQueryInfoList());
            } else {
                luckPAdapter.notifyDataSetChanged();
            }
            viewBinding.tvHeadTotal.setText("/" + lotteryBean.getPrizeNum());
            if (lotteryBean.getUnitPriceType() == 0) {
                viewBinding.tvHeadPrice.setText("¥" + StringUtils.convertDoubleToString(lotteryBean.getUnitPrice()));
            } else {
                viewBinding.tvHeadPrice.setText(lotteryBean.getObNum() + "积分");
            }
        }

        //        全部赏品的适配器
        viewBinding.rvApp.setAdapter(glanceAdapter);
        glanceAdapter.setList(lotteryBean.getDrawResponse().getQueryInfoList());
        detailViewModel.getLucksDrawBean(id);
        glanceAdapter.notifyDataSetChanged();
    }

    /**
     * Reloads the current pool and resets everything from the previous draw: drawNum 0 makes the
     * next detail reply a plain load, and the record paging restarts at the empty token. unitType
     * is passed as the manual argument of the detail request.
     */
    final void refreshData(String unitType) {//刷新操作
        drawNum = 0;
        isRefresh = true;
        isShowPop = 0;
        lotteryBeanList.clear();
        // nextList is emptied and seeded with "" so that index 0 is always the first-page token.
        nextList.clear();
        wxNextToken = "";
        nextIndex = 0;
        nextList.add("");
        bannerList.clear();
        drawDTOList.clear();
        wxRecodeList.clear();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        detailViewModel.getLuckDrawBean(id, unitType);
        if (ruleType == 2) {
            detailViewModel.getRecodeWxBean(id, nextList.get(nextIndex));
            detailViewModel.getLotteryBean(id);
        } else {
            detailViewModel.getRecodeBean(id);
            viewBinding.ivPrevious.setBackgroundResource(R.mipmap.icon_previous_page);
            viewBinding.ivNext.setBackgroundResource(R.mipmap.icon_nextd_page);
        }
        detailViewModel.getUserBean("");
        // A string comparison by reference: the refresh button passes the literal "2", which is
        // the same interned object, so that call shows no loading indicator, while calls with "1"
        // or a box's manual value show it.
        if (unitType != "2") {
            showLoading();
        }
    }

    /**
     * Opens payment for num draws of the given type. For money pools it picks a default method and
     * amount and shows the pay popup; for points pools it checks the points balance and asks for
     * confirmation. Login and a bound phone are checked first, and either missing opens the
     * matching screen instead.
     */
    private void calPay(int num, int type) {//调起支付弹窗
        if (StringUtils.isEmpty(SpUtils.getInstance().decodeString("TOKEN"))) {
            startActivity(LoginActivity.class);
            return;
        }
        if (!SpUtils.getInstance().decodeString("PHONE_STATUS").equals("1")) {
            startActivity(BindingPhoneActivity.class);
            return;
        }
        // The confirmation text embeds the draw count; type 4 uses its own text.
        String dialogStr = new StringBuilder().append("确定冲").append(num).append("发吗?").toString();
        if (type == 4)
            dialogStr = "确认全收吗？";
        if (unitPriceType == 0) {//系统币抽奖购买
            tvNumPur.setText(String.format(getString(R.string.buy_num), "" + num));
            String price = StringUtils.convToDecimal(unitPrice).multiply(StringUtils.convToDecimal(Integer.valueOf(num))).toString();
            tvPrice1.setText(price);
            drawType = type;
            // A balance of zero or less disables the balance row and its combined-payment hint.
            if (StringUtils.convToDecimal(balance).compareTo(BigDecimal.ZERO) <= 0) {
                ivSelectYe.setVisibility(View.GONE);
                tvZh.setVisibility(View.GONE);
                ivYueIcon.setBackgroundResource(R.mipmap.yue_no);
            }
            tvYe.setText(balance);
            tvDbStr.setText(daibi + "红鼻子");
            tvDb.setText(" (可抵用¥" + daibi + ")");
            // Default choice, tried in order: tokens if they cover the total, else WeChat plus
            // whatever balance exists, else balance alone. Example: 9.9 × 3 = 29.7 with daibi 10
            // and balance 5 → WeChat with balance, need 24.7.
            if (StringUtils.convToDecimal(daibi).compareTo(StringUtils.convToDecimal(Double.valueOf(unitPrice)).multiply(StringUtils.convToDecimal(Integer.valueOf(num)))) >= 0) {//使用代币支付
                ivSelectDb.setVisibility(View.VISIBLE);
                ivSelectYe.setVisibility(View.GONE);
                ivSelectWx.setVisibility(View.GONE);
                ivSelectZfb.setVisibility(View.GONE);
                tvZh.setVisibility(View.GONE);
                payType = 3;
                need = StringUtils.convToDecimal(unitPrice).multiply(StringUtils.convToDecimal(Integer.valueOf(num))).toString();
            } else if (StringUtils.convToDecimal(balance).compareTo(StringUtils.convToDecimal(Double.valueOf(unitPrice)).multiply(StringUtils.convToDecimal(Integer.valueOf(num)))) == -1) {//判断余额是否全额支付
                need = StringUtils.convToDecimal(unitPrice).multiply(StringUtils.convToDecimal(Integer.valueOf(num))).
                        subtract(StringUtils.convToDecimal(balance)).toString();
                if (StringUtils.convToDecimal(balance).compareTo(BigDecimal.ZERO) > 0) {
                    ivSelectYe.setVisibility(View.VISIBLE);
                    tvZh.setVisibility(View.VISIBLE);
                } else {
                    ivSelectYe.setVisibility(View.GONE);
                    tvZh.setVisibility(View.GONE);
                }
                ivSelectDb.setVisibility(View.GONE);
                ivSelectZfb.setVisibility(View.GONE);
                ivSelectWx.setVisibility(View.VISIBLE);
                payType = 1;
            } else {//余额支付
                ivSelectYe.setVisibility(View.VISIBLE);
                ivSelectDb.setVisibility(View.GONE);
                ivSelectZfb.setVisibility(View.GONE);
                ivSelectWx.setVisibility(View.GONE);
                tvZh.setVisibility(View.GONE);
                payType = 4;
                need = StringUtils.convToDecimal(unitPrice).multiply(StringUtils.convToDecimal(Integer.valueOf(num))).toString();
            }
            // A draw may call this while the popup is already open; it is only shown if it is not.
            if (!payPop.isShowing())
                payPop.showAtLocation(viewBinding.rlContent, Gravity.BOTTOM, 0, 0);
            tvNeedPay.setText(String.format(getString(R.string.rmb_price), "" + StringUtils.convToDecimal(Double.valueOf(unitPrice)).multiply(StringUtils.convToDecimal(Integer.valueOf(num)))));
        } else {
            // Points price = obNum × num, compared as floats with myOb. Example: obNum "100", num
            // 3 → 300, so a points balance of 250 only shows the toast.
            String price = StringUtils.convToDecimal(obNum).multiply(StringUtils.convToDecimal(Integer.valueOf(num))).toString();
            if (Float.parseFloat(myOb) < Float.parseFloat(price)) {
                NewToastUtils.show("积分不足");
            } else {
                // A local dialog, separate from the commonDialog field. The positive button is
                // labelled cancel and only closes; the negative one is labelled confirm and
                // requests the draw with the given type.
                CommonDialog commonDialog = new CommonDialog(this);
                commonDialog.setMessage(dialogStr + "积分" + price + "将从积分余额扣除。")
                        .setPositive(getString(R.string.cancel))
                        .setNegtive(getString(R.string.define))
                        .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                commonDialog.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                                detailViewModel.getLotteryDrawBean(id, type);
                                showLoading();
                                commonDialog.dismiss();
                            }
                        }).show();
            }
        }
    }

    /**
     * Also used for the Alipay binding result when bindType is 1. For payments, wxType 1 sends
     * success, error and cancel alike to toSearch, so the server's order status decides whether a
     * draw happens.
     */
    @Override
    public void onPaySuccess(String message) {
        //支付宝的回调
        if (bindType == 1) {
            detailViewModel.getBindZfb(message);
            showLoading();
        } else if (wxType == 1) {
            toSearch();
        }
    }

    @Override
    public void onPayError(String error) {
        //支付宝的回调
        if (bindType == 1) {
            ToastUtils.show(error);
        } else if (wxType == 1) {
            toSearch();
        }
    }

    @Override
    public void onPayCancel(String cancel) {
        //支付宝的回调
        if (bindType == 1) {
            ToastUtils.show(cancel);
        } else if (wxType == 1) {
            toSearch();
        }
    }

    /**
     * Queries the SDK payment order by payType; the search observers request the draw.
     * Mini-program orders (isNewPay) are skipped here because onRestart queries them.
     */
    private void toSearch() {
        if (!isNewPay) {
            if (payType == 1) {//微信支付
                detailViewModel.getWxSearch(orderId);
            } else {//支付宝支付
                detailViewModel.getZfbSearch(orderId);
            }
            showLoading();
        }
    }

    private View getEmptyView() {
        return getLayoutInflater().inflate(R.layout.layout_record_no_data, viewBinding.rvRecord, false);
    }

    /**
     * EventBus delivers this on the main thread, so views can be changed directly. The one fixed
     * notice string closes the screen, "notShipped" is ignored, and every other message is parsed
     * as MqttBean JSON.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String s) {
        // Only the exact string closes the screen.
        if(s.equals("该套盒已经下架！")){
            ToastUtils.show(s);
            finish();
        }else if(!"notShipped".equals(s)){
            Log.e("mqtt_luck_message", s);
            // Every message is rebuilt into a QueryDrawBean.DataDTO whose type selects the branch.
            // Most branches also require the user id to match the stored ID_1, so other users'
            // events are ignored.
            MqttBean mqttBean = new Gson().fromJson(s, MqttBean.class);

            QueryDrawBean.DataDTO data = new QueryDrawBean.DataDTO();
            data.setDrawName(mqttBean.getData().getDrawName());
            data.setGoodsLevelSort(mqttBean.getData().getGoodsLevelSort());
            data.setGoodsName(mqttBean.getData().getGoodsName());
            data.setThlbid(mqttBean.getData().getThlbid());
            data.setUserId(mqttBean.getData().getUserId());
            data.setPictureUrl(mqttBean.getData().getPictureUrl());
            data.setType(mqttBean.getData().getType());
            //抽中水晶
            if(data.getType()==2 && data.getUserId().equals(SpUtils.getInstance().decodeString("ID_1"))){
                // proId 1 to 5 select the crystal image; other values keep the previous image.
                switch (mqttBean.getData().getProId()){
                    case 1:
                        ivBallType.setImageResource(R.mipmap.bj);
                        break;
                    case 2:
                        ivBallType.setImageResource(R.mipmap.hj);
                        break;
                    case 3:
                        ivBallType.setImageResource(R.mipmap.gj);
                        break;
                    case 4:
                        ivBallType.setImageResource(R.mipmap.wh);
                        break;
                    case 5:
                        ivBallType.setImageResource(R.mipmap.gw);
                        break;
                }

                crystalId = mqttBean.getData().getProId()+"";
                tvPrizeName.setText(mqttBean.getData().getGoodsName());
                ballPop.showAtLocation(viewBinding.rlContent, Gravity.CENTER, 0, 0);

                //目标奖励
            }else if(data.getType()==5 && data.getUserId().equals(SpUtils.getInstance().decodeString("ID_1"))){
                // Type 5 target award. With more than one entry the text lists all of them and the
                // popup uses the multiple layout. An odd count moves the first entry into the
                // header view and removes it, so the grid gets an even number: 3 entries → header
                // plus 2 in the grid.
                goalwardList.clear();
                if(mqttBean.getData().getGoalAwardEnumList().size()>0){
                    goalwardList.addAll(mqttBean.getData().getGoalAwardEnumList());
                }

                if(goalwardList.size()>1){
                    StringBuilder s1 = new StringBuilder();
                    for (MqttBean.GoalAwardEnumListData item : goalwardList) {
                        if(item.getType().equals("SWJL")){
                            s1.append(String.format(getString(R.string.target_sw),item.getCount(),item.getGoodsName())+"\n");
                        }else if(item.getType().equals("MDJL")){
                            s1.append(String.format(getString(R.string.target_md),item.getCount())+"\n");
                        }else if(item.getType().equals("OBJL")){
                            s1.append(String.format(getString(R.string.target_ob),item.getCount())+"\n");
                        }

                    }
                    tvStr.setText(s1.toString());
                    rlSingle.setVisibility(View.GONE);
                    rlMany.setVisibility(View.VISIBLE);
                    if(goalwardList.size()%2 == 0){
                        rlManySingle.setVisibility(View.GONE);
                        rlMany.setVisibility(View.VISIBLE);
                        rvPic.setVisibility(View.VISIBLE);
                    }else{
                        rlManySingle.setVisibility(View.VISIBLE);
                        if(goalwardList.get(0).getType().equals("SWJL")){
                            ivHeadPic.setBackgroundResource(R.mipmap.icon_kuang);
                            GlideLoadUtils.loadWithDefault(this, ivHeadPic, goalwardList.get(0).getGoodsUrl(), "110","110");
                            GlideLoadUtils.loadWithDefault(this, ivLevel1, goalwardList.get(0).getPicture(), "50","50");
                            ivLevel1.setVisibility(View.VISIBLE);
                        }else if(goalwardList.get(0).getType().equals("MDJL")){
                            ivHeadPic.setBackgroundResource(0);
                            Glide.with(this).load(R.mipmap.icon_free_order).into(ivHeadPic);
                            ivLevel1.setVisibility(View.GONE);
                        }else if(goalwardList.get(0).getType().equals("OBJL")){
                            ivHeadPic.setBackgroundResource(0);
                            Glide.with(this).load(R.mipmap.icon_gas).into(ivHeadPic);
                            ivLevel1.setVisibility(View.GONE);
                        }
                        goalwardList.remove(0);
                    }
                    targetAdapter.setList(goalwardList);
                }else{
                    rlSingle.setVisibility(View.VISIBLE);
                    rlMany.setVisibility(View.GONE);

                    // Reads entry 0 directly, so this branch expects the message to carry at least
                    // one award.
                    if(goalwardList.get(0).getType().equals("SWJL")){
                        ivSinglePic.setBackgroundResource(R.mipmap.icon_kuang);
                        GlideLoadUtils.loadWithDefault(this, ivSinglePic, goalwardList.get(0).getGoodsUrl(), "110","110");
                        GlideLoadUtils.loadWithDefault(this, ivSingleLevel, goalwardList.get(0).getPicture(), "50","50");
                        ivSingleLevel.setVisibility(View.VISIBLE);
                        tvSingleName.setText(String.format(getString(R.string.target_sw),goalwardList.get(0).getCount(),goalwardList.get(0).getGoodsName()));
                    }else if(goalwardList.get(0).getType().equals("MDJL")){
                        ivSinglePic.setBackgroundResource(0);
                        Glide.with(this).load(R.mipmap.icon_free_order).into(ivSinglePic);
                        ivSingleLevel.setVisibility(View.GONE);
                        tvSingleName.setText(String.format(getString(R.string.target_md),goalwardList.get(0).getCount()));
                    }else if(goalwardList.get(0).getType().equals("OBJL")){
                        ivSinglePic.setBackgroundResource(0);
                        Glide.with(this).load(R.mipmap.icon_gas).into(ivSinglePic);
                        ivSingleLevel.setVisibility(View.GONE);
                        tvSingleName.setText(String.format(getString(R.string.target_ob),goalwardList.get(0).getCount()));
                    }
                }
                // While the draw result popup is open the target popup is deferred; the result
                // popup's dismiss listener shows it when isShowTarget is 1.
                if(!luckResultPop.isShowing()){
                    isShowTarget = 0;
                    targetPop.showAtLocation(viewBinding.rlContent, Gravity.CENTER, 0, 0);
                }else{
                    isShowTarget = 1;
                }
            }else if(data.getType()==6){
                // Types 6 and 7 only reload the pool.
                refreshData("1");
            }else if(data.getType()==7){
                refreshData("1");

                //通知抽钥匙
            }else if(data.getType()==8 && data.getUserId().equals(SpUtils.getInstance().decodeString("ID_1")) &&id.equals(data.getThlbid())){

                if(luckResultPop !=null && luckResultPop.isShowing()){
                    keyPopType = 1;
                }else{
                    keyPop.showAtLocation(viewBinding.rlContent, Gravity.CENTER, 0, 0);
                }

            }else if(data.getType()==9){
                // A kn amount update is applied only when the kcount and pool match and the amount
                // is not below the one from the last kn reply.
                if(kcount == mqttBean.getData().getKcount()){
                    if(id.equals(mqttBean.getData().getThlbid())){
                        if(mqttBean.getData().getAmount()>=knAmount){
                            viewBinding.tvHdmj.setText(mqttBean.getData().getAmount()+"");
                        }
                    }
                }

                //电晕目标奖励
            }else if(data.getType()==10 && data.getUserId().equals(SpUtils.getInstance().decodeString("ID_1"))){
                // Type 10 uses the same odd/even layout as type 5, on the second popup's views. It
                // adds a CRYSTAL type whose image comes from the string propId "1" to "5". Unlike
                // type 5, this popup is shown at once even while results are open.
                coronaTextList.clear();
                if(mqttBean.getData().getCoronaTextList().size()>0){
                    coronaTextList.addAll(mqttBean.getData().getCoronaTextList());
                }

                if(coronaTextList.size()>1){
                    StringBuilder s1 = new StringBuilder();
                    for (MqttBean.GoalAwardEnumListData item : coronaTextList) {
                        if(item.getType().equals("SWJL")){
                            s1.append(String.format(getString(R.string.luck_sw),item.getGoodsName())+"\n");
                        }else if(item.getType().equals("MDJL")){
                            s1.append(getString(R.string.luck_md)+"\n");
                        }else if(item.getType().equals("OBJL")){
                            s1.append(String.format(getString(R.string.luck_ob),item.getCurrency())+"\n");
                        }else if(item.getType().equals("CRYSTAL")){
                            s1.append(String.format( getString(R.string.luck_sjq),item.getPropName())+"\n");
                        }

                    }
                    tvStrs.setText(s1.toString());
                    rlSingles.setVisibility(View.GONE);
                    rlManys.setVisibility(View.VISIBLE);
                    if(coronaTextList.size()%2 == 0){
                        rlManySingles.setVisibility(View.GONE);
                        rlManys.setVisibility(View.VISIBLE);
                        rvPics.setVisibility(View.VISIBLE);
                    }else{
                        rlManySingles.setVisibility(View.VISIBLE);
                        if(coronaTextList.get(0).getType().equals("SWJL")){
                            ivHeadPics.setBackgroundResource(R.mipmap.icon_kuang);
                            GlideLoadUtils.loadWithDefault(this, ivHeadPics, coronaTextList.get(0).getGoodsUrl(), "110","110");
                            GlideLoadUtils.loadWithDefault(this, ivLevel1s, coronaTextList.get(0).getPicture(), "50","50");
                            ivLevel1s.setVisibility(View.VISIBLE);
                        }else if(coronaTextList.get(0).getType().equals("MDJL")){
                            ivHeadPics.setBackgroundResource(0);
                            Glide.with(this).load(R.mipmap.icon_free_order).into(ivHeadPics);
                            ivLevel1s.setVisibility(View.GONE);
                        }else if(coronaTextList.get(0).getType().equals("OBJL")){
                            ivHeadPics.setBackgroundResource(0);
                            Glide.with(this).load(R.mipmap.icon_gas).into(ivHeadPics);
                            ivLevel1s.setVisibility(View.GONE);
                        }else if(coronaTextList.get(0).getType().equals("CRYSTAL")){
                            ivHeadPics.setBackgroundResource(0);
                            ivLevel1s.setVisibility(View.GONE);
                            switch (coronaTextList.get(0).getPropId()){
                                case "1":
                                    Glide.with(this).load(R.mipmap.bj).into(ivHeadPics);
                                    break;
                                case "2":
                                    Glide.with(this).load(R.mipmap.hj).into(ivHeadPics);
                                    break;
                                case "3":
                                    Glide.with(this).load(R.mipmap.gj).into(ivHeadPics);
                                    break;
                                case "4":
                                    Glide.with(this).load(R.mipmap.wh).into(ivHeadPics);
                                    break;
                                case "5":
                                    Glide.with(this).load(R.mipmap.gw).into(ivHeadPics);
                                    break;
                            }
                        }
                        coronaTextList.remove(0);
                    }
                    luckTargetAdapter.setList(coronaTextList);
                }else{
                    rlSingles.setVisibility(View.VISIBLE);
                    rlManys.setVisibility(View.GONE);

                    if(coronaTextList.get(0).getType().equals("SWJL")){
                        ivSinglePics.setBackgroundResource(R.mipmap.icon_kuang);
                        GlideLoadUtils.loadWithDefault(this, ivSinglePics, coronaTextList.get(0).getGoodsUrl(), "110","110");
                        GlideLoadUtils.loadWithDefault(this, ivSingleLevels, coronaTextList.get(0).getPicture(), "50","50");
                        ivSingleLevels.setVisibility(View.VISIBLE);
                        tvSingleNames.setText(String.format(getString(R.string.luck_sw),coronaTextList.get(0).getGoodsName()));
                    }else if(coronaTextList.get(0).getType().equals("MDJL")){
                        ivSinglePics.setBackgroundResource(0);
                        Glide.with(this).load(R.mipmap.icon_free_order).into(ivSinglePics);
                        ivSingleLevels.setVisibility(View.GONE);
                        tvSingleNames.setText(String.format(getString(R.string.luck_md)));
                    }else if(coronaTextList.get(0).getType().equals("OBJL")){
                        ivSinglePics.setBackgroundResource(0);
                        Glide.with(this).load(R.mipmap.icon_gas).into(ivSinglePics);
                        ivSingleLevels.setVisibility(View.GONE);
                        tvSingleNames.setText(String.format(getString(R.string.luck_ob),coronaTextList.get(0).getCurrency()));
                    }else if(coronaTextList.get(0).getType().equals("CRYSTAL")){
                        ivSinglePics.setBackgroundResource(0);
                        ivSingleLevels.setVisibility(View.GONE);
                        tvSingleNames.setText(String.format( getString(R.string.luck_sjq),coronaTextList.get(0).getPropName()));
                        switch (coronaTextList.get(0).getPropId()){
                            case "1":
                                Glide.with(this).load(R.mipmap.bj).into(ivSinglePics);
                                break;
                            case "2":
                                Glide.with(this).load(R.mipmap.hj).into(ivSinglePics);
                                break;
                            case "3":
                                Glide.with(this).load(R.mipmap.gj).into(ivSinglePics);
                                break;
                            case "4":
                                Glide.with(this).load(R.mipmap.wh).into(ivSinglePics);
                                break;
                            case "5":
                                Glide.with(this).load(R.mipmap.gw).into(ivSinglePics);
                                break;
                        }
                    }
                }
                luckPop.showAtLocation(viewBinding.rlContent, Gravity.CENTER, 0, 0);
            }
        }
    }

    /**
     * Lays out a draw reply in the result popup, then starts either the scratch flow or the result
     * popup. The popup is rebuilt first, so visibility changes from an earlier draw do not carry
     * over. Results are split by level into the headline area and the three-column grid; leftovers
     * of that grid go to the footer slots.
     */
    private void drawResult(LotteryDrawBean luckResultBean) {
        if (commonDialog != null)
            commonDialog.dismiss();
        if (payPop != null)
            payPop.dismiss();
        drawDTOList.clear();
        luckResultList.clear();
        luckResultOrdList.clear();
        drawDTOList.addAll(luckResultBean.getDraw());
        initLuckResultPop();
        if (mcjlobs == 0){
            luckValue.setVisibility(View.GONE);
        }else {
            luckValue.setVisibility(View.VISIBLE);
            // Example: mcjlobs 5 with 10 results shows 50.
            tvLuckNumber.setText(String.format(getString(R.string.co_acquisition), "" + (mcjlobs * drawDTOList.size())));
        }
        if (drawDTOList.size()>= 1) {
            if (isAll==0){
                for (int i=0;i<drawDTOList.size();i++){
                    // Level sorts 3 to 6 go to the headline list; anything below 3 or above 6 goes
                    // to the grid list.
                    if (drawDTOList.get(i).getGoodsLevelSort()>6||drawDTOList.get(i).getGoodsLevelSort()<3){
                        luckResultOrdList.add(drawDTOList.get(i));
                    }else {
                        luckResultList.add(drawDTOList.get(i));
                    }
                }
                if (luckResultList.size() >0){
                    // Two or more headline results: an odd count puts the first in the header and
                    // removes it, e.g. 3 → header plus 2 in the grid; an even count hides the
                    // header. A single result goes to the header and the headline grid is hidden.
                    if (luckResultList.size()>=2){
                        if (luckResultList.size()%2!=0){
                            GlideLoadUtils.loadWithDefault(this,rvHeadImg,luckResultList.get(0).getGoodsPicture(),"300","300");
                            GlideLoadUtils.loadWithDefault(this,ivHeadLevel,luckResultList.get(0).getPictureUrl(),"102","102");

                            if (luckResultList.get(0).getGoodsStatus().equals("0")){
                                ivHeadPre.setVisibility(View.GONE);
                            }else {
                                ivHeadPre.setVisibility(View.VISIBLE);
                            }
                            tvHeadName.setText(luckResultList.get(0).getGoodsName());
                            luckResultList.remove(0);
                        }else {
                            rlHeader.setVisibility(View.GONE);
                        }
                        luckResultAdapter.setList(luckResultList);
                    }else {
                        GlideLoadUtils.loadWithDefault(this,rvHeadImg,luckResultList.get(0).getGoodsPicture(),"300","300");
                        GlideLoadUtils.loadWithDefault(this,ivHeadLevel,luckResultList.get(0).getPictureUrl(),"102","102");

                        if (luckResultList.get(0).getGoodsStatus().equals("0")){
                            ivHeadPre.setVisibility(View.GONE);
                        }else {
                            ivHeadPre.setVisibility(View.VISIBLE);
                        }

                        tvHeadName.setText(luckResultList.get(0).getGoodsName());
                        luckResultList.remove(0);
                        rvResult.setVisibility(View.GONE);
                    }
                }else {
                    rlHeader.setVisibility(View.GONE);
                    rvResult.setVisibility(View.GONE);
                }

                if (luckResultOrdList.size()>0){
                    // The grid shows multiples of three. A remainder of one moves the last result
                    // to footer slot 1; a remainder of two moves the last two to slots 1 and 2.
                    // Example: 7 → 6 in the grid + 1 footer; 5 → 3 + 2.
                    if (luckResultOrdList.size()>=3){
                        if (luckResultOrdList.size()%3==0){
                            llFoot.setVisibility(View.GONE);
                        }else {
                            if (luckResultOrdList.size()%3==1){
                                rlFoot2.setVisibility(View.GONE);
                                int levelTemp =luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsLevelSort();

                                GlideLoadUtils.loadWithDefault(this,rvFootImg,luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsPicture(),"200","200");
                                GlideLoadUtils.loadWithDefault(this,ivFootLevel,luckResultOrdList.get(luckResultOrdList.size()-1).getPictureUrl(),"102","102");

                                tvName1.setText(luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsName());
                                if (luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsStatus().equals("0")){
                                    ivFootPre.setVisibility(View.GONE);
                                }else {
                                    ivFootPre.setVisibility(View.VISIBLE);
                                }

                                // Both branches set the same background, so the level has no
                                // effect on the footer image.
                                if (levelTemp>=3&&levelTemp<=6){
                                    rvFootImg.setBackgroundResource(R.mipmap.bg_reword_luck);
                                }else {
                                    rvFootImg.setBackgroundResource(R.mipmap.bg_reword_luck);
                                }

                                luckResultOrdList.remove(luckResultOrdList.size()-1);
                            }else {
                                int levelTemp =luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsLevelSort();
                                int levelTemp2 =luckResultOrdList.get(luckResultOrdList.size()-2).getGoodsLevelSort();

                                GlideLoadUtils.loadWithDefault(this,rvFootImg,luckResultOrdList.get(luckResultOrdList.size()-2).getGoodsPicture(),"200","200");
                                GlideLoadUtils.loadWithDefault(this,ivFootLevel,luckResultOrdList.get(luckResultOrdList.size()-2).getPictureUrl(),"102","102");

                                GlideLoadUtils.loadWithDefault(this,rvFootImg2,luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsPicture(),"200","200");
                                GlideLoadUtils.loadWithDefault(this,ivFootLevel2,luckResultOrdList.get(luckResultOrdList.size()-1).getPictureUrl(),"102","102");
                                tvName1.setText(luckResultOrdList.get(luckResultOrdList.size()-2).getGoodsName());
                                tvName2.setText(luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsName());
                                if (luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsStatus().equals("0")){
                                    ivFootPre2.setVisibility(View.GONE);
                                }else {
                                    ivFootPre2.setVisibility(View.VISIBLE);
                                }
                                if (luckResultOrdList.get(luckResultOrdList.size()-2).getGoodsStatus().equals("0")){
                                    ivFootPre.setVisibility(View.GONE);
                                }else {
                                    ivFootPre.setVisibility(View.VISIBLE);
                                }
                                if (levelTemp>=3&&levelTemp<=6){
                                    rvFootImg2.setBackgroundResource(R.mipmap.bg_reword_luck);
                                }else {
                                    rvFootImg2.setBackgroundResource(R.mipmap.bg_reword_luck);
                                }

                                if (levelTemp2>=3&&levelTemp2<=6){
                                    rvFootImg.setBackgroundResource(R.mipmap.bg_reword_luck);
                                }else {
                                    rvFootImg.setBackgroundResource(R.mipmap.bg_reword_luck);
                                }
                                // drop the last two items shown in the footer
                                luckResultOrdList.remove(luckResultOrdList.size()-1);
                                luckResultOrdList.remove(luckResultOrdList.size()-1);
                            }
                        }
                        luckResultOrdAdapter.setList(luckResultOrdList);
                    }else {
                        // Fewer than three: the grid is hidden and the one or two results fill the
                        // footer slots. Nothing is removed, because the grid adapter is not
                        // updated in this branch.
                        rvResult2.setVisibility(View.GONE);
                        if (luckResultOrdList.size()%3==1){
                            rlFoot2.setVisibility(View.GONE);
                            GlideLoadUtils.loadWithDefault(this,rvFootImg,luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsPicture(),"200","200");
                            GlideLoadUtils.loadWithDefault(this,ivFootLevel,luckResultOrdList.get(luckResultOrdList.size()-1).getPictureUrl(),"102","102");
                            tvName1.setText(luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsName());
                            if (luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsStatus().equals("0")){
                                ivFootPre.setVisibility(View.GONE);
                            }else {
                                ivFootPre.setVisibility(View.VISIBLE);
                            }
                        }else {
                            GlideLoadUtils.loadWithDefault(this,rvFootImg,luckResultOrdList.get(luckResultOrdList.size()-2).getGoodsPicture(),"200","200");
                            GlideLoadUtils.loadWithDefault(this,ivFootLevel,luckResultOrdList.get(luckResultOrdList.size()-2).getPictureUrl(),"102","102");

                            GlideLoadUtils.loadWithDefault(this,rvFootImg2,luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsPicture(),"200","200");
                            GlideLoadUtils.loadWithDefault(this,ivFootLevel2,luckResultOrdList.get(luckResultOrdList.size()-1).getPictureUrl(),"102","102");
                            tvName1.setText(luckResultOrdList.get(luckResultOrdList.size()-2).getGoodsName());
                            tvName2.setText(luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsName());
                            if (luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsStatus().equals("0")){
                                ivFootPre2.setVisibility(View.GONE);
                            }else {
                                ivFootPre2.setVisibility(View.VISIBLE);
                            }

                            if (luckResultOrdList.get(luckResultOrdList.size()-2).getGoodsStatus().equals("0")){
                                ivFootPre.setVisibility(View.GONE);
                            }else {
                                ivFootPre.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }else {
                    rvResult2.setVisibility(View.GONE);
                    llFoot.setVisibility(View.GONE);

                }

            }else {
                // Draw-all (isAll 1): every result goes through the three-column grid and footer
                // layout, and the headline area is hidden.
                luckResultOrdList.addAll(drawDTOList);

                rvResult.setVisibility(View.GONE);
                rlHeader.setVisibility(View.GONE);
                if (luckResultOrdList.size()>=3){
                    if (luckResultOrdList.size()%3==0){
                        llFoot.setVisibility(View.GONE);
                    }else {
                        if (luckResultOrdList.size()%3==1){
                            rlFoot2.setVisibility(View.GONE);
                            int levelTemp =luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsLevelSort();

                            GlideLoadUtils.loadWithDefault(this,rvFootImg,luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsPicture(),"200","200");
                            GlideLoadUtils.loadWithDefault(this,ivFootLevel,luckResultOrdList.get(luckResultOrdList.size()-1).getPictureUrl(),"102","102");

                            tvName1.setText(luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsName());

                            if (luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsStatus().equals("0")){
                                ivFootPre.setVisibility(View.GONE);
                            }else {
                                ivFootPre.setVisibility(View.VISIBLE);
                            }

                            if (levelTemp>=3&&levelTemp<=6){
                                rvFootImg.setBackgroundResource(R.mipmap.bg_reword_luck);
                            }else {
                                rvFootImg.setBackgroundResource(R.mipmap.bg_reword_luck);
                            }
                            luckResultOrdList.remove(luckResultOrdList.size()-1);
                        }else {
                            int levelTemp =luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsLevelSort();
                            int levelTemp2 =luckResultOrdList.get(luckResultOrdList.size()-2).getGoodsLevelSort();

                            GlideLoadUtils.loadWithDefault(this,rvFootImg,luckResultOrdList.get(luckResultOrdList.size()-2).getGoodsPicture(),"200","200");
                            GlideLoadUtils.loadWithDefault(this,ivFootLevel,luckResultOrdList.get(luckResultOrdList.size()-2).getPictureUrl(),"102","102");

                            GlideLoadUtils.loadWithDefault(this,rvFootImg2,luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsPicture(),"200","200");
                            GlideLoadUtils.loadWithDefault(this,ivFootLevel2,luckResultOrdList.get(luckResultOrdList.size()-1).getPictureUrl(),"102","102");
                            tvName1.setText(luckResultOrdList.get(luckResultOrdList.size()-2).getGoodsName());
                            tvName2.setText(luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsName());
                            if (luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsStatus().equals("0")){
                                ivFootPre2.setVisibility(View.GONE);
                            }else {
                                ivFootPre2.setVisibility(View.VISIBLE);
                            }
                            if (luckResultOrdList.get(luckResultOrdList.size()-2).getGoodsStatus().equals("0")){
                                ivFootPre.setVisibility(View.GONE);
                            }else {
                                ivFootPre.setVisibility(View.VISIBLE);
                            }

                            if (levelTemp>=3&&levelTemp<=6){
                                rvFootImg2.setBackgroundResource(R.mipmap.bg_reword_luck);
                            }else {
                                rvFootImg2.setBackgroundResource(R.mipmap.bg_reword_luck);
                            }

                            if (levelTemp2>=3&&levelTemp2<=6){
                                rvFootImg.setBackgroundResource(R.mipmap.bg_reword_luck);
                            }else {
                                rvFootImg.setBackgroundResource(R.mipmap.bg_reword_luck);
                            }
                            // drop the last two items shown in the footer
                            luckResultOrdList.remove(luckResultOrdList.size()-1);
                            luckResultOrdList.remove(luckResultOrdList.size()-1);
                        }
                    }
                    luckResultOrdAdapter.setList(luckResultOrdList);
                }else {
                    rvResult2.setVisibility(View.GONE);
                    if (luckResultOrdList.size()%3==1){
                        rlFoot2.setVisibility(View.GONE);
                        int levelTemp =luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsLevelSort();

                        GlideLoadUtils.loadWithDefault(this,rvFootImg,luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsPicture(),"200","200");
                        GlideLoadUtils.loadWithDefault(this,ivFootLevel,luckResultOrdList.get(luckResultOrdList.size()-1).getPictureUrl(),"102","102");

                        tvName1.setText(luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsName());
                        if (luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsStatus().equals("0")){
                            ivFootPre.setVisibility(View.GONE);
                        }else {
                            ivFootPre.setVisibility(View.VISIBLE);
                        }

                        if (levelTemp>=3&&levelTemp<=6){
                            rvFootImg.setBackgroundResource(R.mipmap.bg_reword_luck);
                        }else {
                            rvFootImg.setBackgroundResource(R.mipmap.bg_reword_luck);
                        }
                    }else {
                        int levelTemp =luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsLevelSort();
                        int levelTemp2 =luckResultOrdList.get(luckResultOrdList.size()-2).getGoodsLevelSort();

                        GlideLoadUtils.loadWithDefault(this,rvFootImg,luckResultOrdList.get(luckResultOrdList.size()-2).getGoodsPicture(),"200","200");
                        GlideLoadUtils.loadWithDefault(this,ivFootLevel,luckResultOrdList.get(luckResultOrdList.size()-2).getPictureUrl(),"102","102");

                        GlideLoadUtils.loadWithDefault(this,rvFootImg2,luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsPicture(),"200","200");
                        GlideLoadUtils.loadWithDefault(this,ivFootLevel2,luckResultOrdList.get(luckResultOrdList.size()-1).getPictureUrl(),"102","102");
                        tvName1.setText(luckResultOrdList.get(luckResultOrdList.size()-2).getGoodsName());
                        tvName2.setText(luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsName());
                        if (luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsStatus().equals("0")){
                            ivFootPre2.setVisibility(View.GONE);
                        }else {
                            ivFootPre2.setVisibility(View.VISIBLE);
                        }
                        if (luckResultOrdList.get(luckResultOrdList.size()-2).getGoodsStatus().equals("0")){
                            ivFootPre.setVisibility(View.GONE);
                        }else {
                            ivFootPre.setVisibility(View.VISIBLE);
                        }

                        if (levelTemp>=3&&levelTemp<=6){
                            rvFootImg2.setBackgroundResource(R.mipmap.bg_reword_luck);
                        }else {
                            rvFootImg2.setBackgroundResource(R.mipmap.bg_reword_luck);
                        }

                        if (levelTemp2>=3&&levelTemp2<=6){
                            rvFootImg.setBackgroundResource(R.mipmap.bg_reword_luck);
                        }else {
                            rvFootImg.setBackgroundResource(R.mipmap.bg_reword_luck);
                        }
                    }
                }
            }

        }
        // This runs after the branches above, so with more than one result rvResult is shown even
        // where a branch had hidden it, and the scratch next button appears.
        if (drawDTOList.size()>1){
            tvNext.setVisibility(View.VISIBLE);
            rvResult.setVisibility(View.VISIBLE);
        }else {
            rvResult.setVisibility(View.GONE);
            tvNext.setVisibility(View.GONE);
        }

        //弹窗刮刮乐
        if (drawDTOList == null || drawDTOList.size() <= 0) {
            viewBinding.rush.setVisibility(View.GONE);
            return;
        }
        //显示刮奖弹窗
        if (SpUtils.getInstance().decodeBoolean("IS_OFF")) {
            position = 0;
            numPos = 1;
            initScratchPop();
            GlideLoadUtils.loadWithDefault(this, ivLevel, luckResultBean.getDraw().get(position).getPictureUrl(), "238", "276");
            tvNum.setText(String.format(getString(R.string.please_scratch), "" + numPos, "" + drawDTOList.size()));
            scratchPop.showAtLocation(viewBinding.rlContent, Gravity.CENTER, 0, 0);
            numPos += 1;
        } else {//不刮奖，直接显示结果
            // Reloads the pool so remaining counts and balances reflect the draw that just
            // finished.
            refreshData("1");
            scratchPop.dismiss();
            luckResultPop.showAtLocation(viewBinding.rlContent, Gravity.CENTER, 0, 0);
            luckResultAdapter.notifyDataSetChanged();
        }
        hideLoading();
    }
}
