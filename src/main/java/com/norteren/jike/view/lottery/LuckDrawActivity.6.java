package com.norteren.jike.view.lottery;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.norteren.jike.R;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.DataBean;
import com.norteren.jike.bean.LotteryDetailBean;
import com.norteren.jike.databinding.ActivityLuckdrawsBinding;
import com.norteren.jike.utils.GlideLoadUtils;
import com.norteren.jike.utils.PayResultListener;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.view.lottery.adapter.BoxAdapter;
import com.norteren.jike.view.lottery.adapter.GlanceAdapter;
import com.norteren.jike.view.lottery.adapter.LotteryAdapter;
import com.norteren.jike.view.lottery.adapter.LuckPAdapter;
import com.norteren.jike.view.lottery.adapter.RecodeAdapter;
import com.norteren.jike.viewmodel.LuckDrawDetailViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LuckDrawActivity extends BaseActivity<ActivityLuckdrawsBinding> implements View.OnClickListener, PayResultListener {
    private LuckDrawDetailViewModel detailViewModel;

    String id;

    private LotteryAdapter lotteryAdapter;
    private List<LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO> lotteryBeanList = new ArrayList<>();

    //盲盒适配器
    private BoxAdapter boxAdapter;

    private GlanceAdapter glanceAdapter;
    private List<DataBean> bannerList = new ArrayList<>();
    private List<LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO> queryInfoListDTOList = new ArrayList<>();
    private int sum = 0;
    private int unitPriceType = 0;
    private LuckPAdapter luckPAdapter;
    private int isShowPop = 1;

    private Date theTime;
    private Date sixTime;
    private List<String> nextList = new ArrayList<>();
    private int pagerCount;
    //刷新
    private boolean isRefresh;
    //是否收藏
    private boolean isColl;
    private int mcjlobs;
    private String sfdy;//订阅
    private RecodeAdapter recodeAdapter;

    private String cover;
    private String des;
    private int from;
    private Bitmap bitmap;
    private double unitPrice;
    private String obNum;
    private long bookTime;
    private String initBoxId;
    private String boxSort;

    private boolean box;
    private int nNum;
    private RelativeLayout rlHeader;
    private RoundedImageView ri;
    private int ruleType;
    private String scanCount;

    private String isLimit;
    private TextView tvStr;
    private TextView tvTotal;
    private TextView tvNum;
    private TextView tvUnitPrice;
    private CountDownTimer countDownTimer;
    private String isCorona;

    /**
     * Repopulates the whole screen from one detail response and runs on the first load and on
     * every refresh. isRefresh decides whether adapters are rebuilt or only notified, so
     * lotteryBeanList and bannerList are cleared first to keep entries from piling up across
     * calls.
     */
    private void setData(LotteryDetailBean lotteryBean) {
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
                // The network fetch runs off the main thread. The first picture is preferred, and
                // the cover is used when there are no pictures. The bitmap field is written here
                // and message 1 tells mHandler it is ready.
                if (lotteryBean.getPics().size() > 0) {
                    String s = (String) lotteryBean.getPics().get(0);
                    bitmap = StringUtils.netToLoacalBitmap("https://images.example/" + s);
                } else {
                    bitmap = StringUtils.netToLoacalBitmap("https://images.example/" + lotteryBean.getCover());
                }
                //触发handler
                Message msg = new Message();
                msg.what = 1;
                mHandler.sendMessage(msg);
            }
        }.start();

        // This local shadows the field, but holds the same booking time.
        long bookTime = lotteryBean.getBookingTime();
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
            // Box mode turns isShowPop off, and nothing in this method turns it back on.
            isShowPop = 0;
        } else {
            viewBinding.tvStr.setVisibility(View.INVISIBLE);
            viewBinding.ivFirstLast.setVisibility(View.VISIBLE);
            viewBinding.llBox.setVisibility(View.GONE);
        }

        // Marks 30 and 60 days after the booking time. If parsing fails, both keep their earlier
        // values, which are null on the first call.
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

        // This runs after the box and "running" branches on purpose: a non-zero from overrides
        // their visibility choices and shows the subscribe bar instead of the draw controls.
        if (from != 0) {
            viewBinding.rush.setVisibility(View.GONE);
            viewBinding.llSub.setVisibility(View.VISIBLE);
            viewBinding.flRefresh.setVisibility(View.GONE);

//         sfdy 1:已订阅  订阅后不显示预售时间  显示已订阅
            if (!StringUtils.isEmpty(sfdy)) {
                // "1" means already subscribed: the presale time is hidden and the button is
                // greyed. Any other value, or an empty one, shows the presale time and an active
                // button. The empty case formats the month as "MM-dd " instead of "MM月dd日 ".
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


        // The video entry, if present, goes first as type 2. Pictures follow as type 1, each
        // carrying the cover.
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

        // Draw "0" limits the page to the single-draw button, and hides even that once nothing
        // remains.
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
        if (!isRefresh) {
            lotteryAdapter.setRull(lotteryBean.getRuleType() == 2 ? 2 : 0);
            lotteryAdapter.setPrice(lotteryBean.getUnitPriceType() == 0 ? StringUtils.convertDoubleToString(lotteryBean.getUnitPrice())
                    : lotteryBean.getObNum(), lotteryBean.getUnitPriceType());
            lotteryAdapter.setList(lotteryBeanList);
        } else {
            lotteryAdapter.notifyDataSetChanged();
        }


        // Unlimited rule: the page size is 100. The next-page cursor is seeded with "" and the
        // first page is requested only on the first load.
        if (ruleType == 2) {
            pagerCount = 100;
            //无限赏隐藏剩余赏
            viewBinding.llNum.setVisibility(View.GONE);
            if (!isRefresh) {
                nextList.add("");
                detailViewModel.getLotteryBean(lotteryBean.getId());
            }
            // Only when both flags are 0 are the details fetched. Otherwise the sections are
            // hidden and any running countdown is cancelled and dropped, so it stops updating
            // views that are now hidden.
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
            // glanceAdapter is recreated on every call in mode 2 (unlimited) or 0, which is why it
            // is reattached and refilled below.
            glanceAdapter = new GlanceAdapter(R.layout.item_luck_app, new ArrayList<LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO>(), 2);
        } else {
            // Unlike nNum above, there is no empty check here, so prizeNum and drawSum must be
            // numeric for non-unlimited rules. Example: prizeNum "80", drawSum "35" gives 45 left,
            // and the bar reads 45 of 80.
            int surplusAll = Integer.parseInt(lotteryBean.getPrizeNum()) - Integer.parseInt(lotteryBean.getDrawSum());
            viewBinding.tvNum.setText(surplusAll + "");
            viewBinding.tvTotal.setText(lotteryBean.getPrizeNum());

            viewBinding.pbSpeed.setMax(Integer.parseInt(lotteryBean.getPrizeNum()));
            viewBinding.pbSpeed.setProgress(surplusAll);


            sum = Integer.parseInt(lotteryBean.getPrizeNum()) - Integer.parseInt(lotteryBean.getDrawSum());
            // A fixed rule uses page size 200, and the draw record is fetched only for this rule.
            pagerCount = 200;
            //只对一番赏
            detailViewModel.getRecodeBean(id);
            glanceAdapter = new GlanceAdapter(R.layout.item_luck_app, new ArrayList<LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO>(), 0);
            viewBinding.tvHeadSur.setText(String.valueOf(surplusAll));

            queryInfoListDTOList.addAll(lotteryBean.getDrawResponse().getQueryInfoList());
            // The pop-up prize adapter is created and attached only once. Later calls just notify
            // it.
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
}
