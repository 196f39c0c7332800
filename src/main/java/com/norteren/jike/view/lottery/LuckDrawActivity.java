package com.norteren.jike.view.lottery;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import com.clock.scratch.ScratchView;
import com.norteren.jike.R;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.BoxBean;
import com.norteren.jike.bean.DataBean;
import com.norteren.jike.bean.LotteryBean;
import com.norteren.jike.bean.LotteryDetailBean;
import com.norteren.jike.bean.LotteryDrawBean;
import com.norteren.jike.bean.MqttBean;
import com.norteren.jike.bean.RecodeBean;
import com.norteren.jike.custom.CommonDialog;
import com.norteren.jike.databinding.ActivityLuckdrawsBinding;
import com.norteren.jike.utils.PayListenerUtils;
import com.norteren.jike.utils.PayResultListener;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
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
import com.norteren.jike.viewmodel.LuckDrawDetailViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zyyoona7.popup.EasyPopup;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Draw screen for the pool passed in the "id" extra. On entry it loads pool, user, entry and rule
 * data, and all four draw buttons go through getLuckDrawBean.
 */
public class LuckDrawActivity extends BaseActivity<ActivityLuckdrawsBinding> implements View.OnClickListener, PayResultListener {

    String id, originnalId;
    private CommonDialog commonDialog;

    private int from, mcjlobs, ruleType;

    private double unitPrice;
    private int drawType;//1 单抽 2 三连 3 十连 4 抽到底
    private int sum, ceil, unitPriceType = 0;
    private int drawNum = 0;
    private int payType = 1;
    private int bindType = 0;
    private int isAll = 0;
    private boolean isShowNext;

    private String des, wxOriginnalId, aliOriginnalId;
    private String manual, balance, daibi, sfdy;
    private String need, cover, isCorona;
    private String initBoxId;

    private boolean isShowKn;

    private String crystalId;//晶体id
    private boolean isColl;
    private String isLimit;
    private boolean isRefresh;
    private boolean isNewPay;
    private int isShowTarget;
    private int isShowLuck;
    private boolean box;
    private long knAmount;

    private String wxNextToken = "";
    private List<RecodeBean.DrawListDTO> wxRecodeList = new ArrayList<>();
    /**
     * Paging tokens for ruleType 2 records, where nextList.get(nextIndex) is the token of the page
     * on screen.
     */
    private List<String> nextList = new ArrayList<>();
    private int nextIndex = 0;
    private List<LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO> lotteryBeanList = new ArrayList<>();
    private List<DataBean> bannerList = new ArrayList<>();
    private List<LotteryDrawBean.DrawDTO> drawDTOList = new ArrayList<>();
    private List<LotteryDrawBean.DrawDTO> luckResultList = new ArrayList<>();
    private List<LotteryDrawBean.DrawDTO> luckResultOrdList = new ArrayList<>();
    private List<MqttBean.GoalAwardEnumListData> goalwardList = new ArrayList<>(),
            coronaTextList = new ArrayList<>();
    private List<CountDownTimer> countDownTimers = new ArrayList<>();
    private List<BoxBean.DataDTO> boxList = new ArrayList<>();
    private List<LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO> queryInfoListDTOList = new ArrayList<>();
    private List<LotteryBean.DataListDTO> lucksPList = new ArrayList<>();

    private LuckDrawDetailViewModel detailViewModel;
    private LotteryAdapter lotteryAdapter;
    private RecodeAdapter recodeAdapter;
    private LucksPAdapter lucksPAdapter;
    private LuckPAdapter luckPAdapter;
    private TargetAdapter targetAdapter;
    private GlanceAdapter glanceAdapter;
    private BoxAdapter boxAdapter;
    private LuckTargetAdapter luckTargetAdapter;
    private LuckResultAdapter luckResultAdapter;
    private LuckResultOrdAdapter luckResultOrdAdapter;
    private CountDownTimer countDownTimer;

    private EasyPopup pPop, ballPop, sharePop, keyPop,
            rulePop, targetPop, luckPop;
    private EasyPopup boxPop, scratchPop;
    private EasyPopup payPop;
    private int position = 0;
    private int numPos = 1;
    private int nNum;

    private long bookTime;
    private Bitmap bitmap;
    private int isShowPop = 1;

    private Date theTime, sixTime;
    private int pagerCount;
    private int wxType;
    private String scanCount;
    private String obNum;
    private int kcount;
    private String webUrl = "https://app.example/h5/index.html#/pages/rule/index";
    private int keyPopType = 0;
    private String orderId;
    private int payStatus = 0;
    private String myOb;
    private String boxSort;

    private ImageView ivTitle;

    private ImageView ivYueIcon;
    private SmartRefreshLayout refreshLayout;
    private ScratchView scratchView;
    EasyPopup luckResultPop;
    private ImageView ivImg;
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
    private String nextToken = "";

    private List<RecodeBean.DrawListDTO> recodeList = new ArrayList<>();

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 1 is handled. The bitmap field must be set before this message is sent,
            // because its height and pixels are read directly.
            if (msg.what == 1) {
                // tint the content background with the bitmap colour found at the banner's screen position
                int[] location = new int[2];
                viewBinding.banner.getLocationOnScreen(location);
                int x = location[0];
                // A negative y means the banner has scrolled above the top of the screen. It is
                // clamped to row 1 so getPixel never gets a negative row.
                int y = location[1] >= 0 ? location[1] : 1;
                int height = bitmap.getHeight();
                // Sample row example: if the banner sits at y=1200 on a 1000-pixel-high bitmap,
                // row 950 is read; if y=-30, row 1 is read. The x position is passed through
                // unchanged.
                int pixel = bitmap.getPixel(x, y >= height ? height - 50 : y);
                viewBinding.rlContent.setBackgroundColor(
                        Color.rgb(Color.red(pixel), Color.green(pixel), Color.blue(pixel)));
            }
        }
    };

    @Override
    protected void initView() {
        detailViewModel = ViewModelProviders.of(this).get(LuckDrawDetailViewModel.class);
        EventBus.getDefault().register(this);

        id = getIntent().getStringExtra("id");
        from = getIntent().getIntExtra("from", 0);
        manual = getIntent().getStringExtra("manual");

        showLoading();
        // The draw buttons reuse this same request. Each one sets drawNum, drawType and isAll
        // before calling it, so those fields describe the pending draw when the response arrives.
        detailViewModel.getLuckDrawBean(id, manual);
        detailViewModel.getUserBean("");
        detailViewModel.getEnterPage(id);
        detailViewModel.getRuleBean("");

        lotteryAdapter = new LotteryAdapter(R.layout.item_luck_new, new ArrayList<>());
        recodeAdapter = new RecodeAdapter(R.layout.item_lottery_recode, new ArrayList<>());
        recodeAdapter.setEmptyView(getEmptyView());

        viewBinding.rvLottery.setAdapter(lotteryAdapter);
        viewBinding.rvRecord.setAdapter(recodeAdapter);

        lucksPAdapter = new LucksPAdapter(R.layout.item_pop_luck, new ArrayList<>());
        viewBinding.rvPopP.setAdapter(lucksPAdapter);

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


        // The rush, previous and next buttons get new listeners further down. A view keeps only
        // one click listener, so those later OnSingleClickListener instances replace this activity
        // for those buttons.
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

        // Registers this activity for payment results through PayResultListener.
        PayListenerUtils.getInstance(this).addListener(this);

        lotteryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Positions index lotteryBeanList directly, so it must hold the same items in the same
            // order as the adapter. While it is empty, taps are ignored.
            if (lotteryBeanList.size() > 0) {
                // When isCorona is "0", the first item cannot be tapped and no detail popup opens.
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

        // targetPop and luckPop must already exist here, so the init calls above have to run
        // first. On dismiss, the show flag is cleared and the popup is rebuilt so the next showing
        // starts fresh.
        targetPop.setOnDismissListener(() -> {
            isShowTarget = 0;
            initTargetPop();
        });

        luckPop.setOnDismissListener(() -> {
            isShowLuck = 0;
            initLuckRoulettePop();
        });

        viewBinding.ivRushOne.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // With no stored TOKEN, the user is sent to login and no draw fields change.
                if (StringUtils.isEmpty(SpUtils.getInstance().decodeString("TOKEN"))) {
                    startActivity(LoginActivity.class);
                    return;
                }
                isAll = 0;
                // drawNum is the count per draw: 1, 3, 10, or the remaining sum. It is paired with
                // drawType 1 to 4 as listed on the field.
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
                isAll = 1;
                // Draw-to-the-end uses the value of sum at click time. If sum is still 0, drawNum
                // is 0.
                drawNum = sum;
                drawType = 4;
                detailViewModel.getLuckDrawBean(id, manual);
            }
        });

        viewBinding.ivPrevious.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // When ruleType is 2, records are paged by the tokens stored in nextList, and
                // index 0 is the first page. Other rule types page through prePager and nexPager
                // instead.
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

        viewBinding.ivNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (ruleType == 2) {
                    // If the current page has fewer records than pagerCount, it is the last page.
                    // For example, with pagerCount 10 and 7 records, the next button does nothing.
                    if (wxRecodeList.size() < pagerCount) {
                        return;
                    }
                    // The index is advanced first and rolled back if nextList holds no token for
                    // that page yet. This keeps nextIndex always a valid index into nextList.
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


}
