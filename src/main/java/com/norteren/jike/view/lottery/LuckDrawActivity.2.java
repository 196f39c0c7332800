package com.norteren.jike.view.lottery;

import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.R;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.BoxBean;
import com.norteren.jike.bean.LotteryBean;
import com.norteren.jike.bean.LotteryDetailBean;
import com.norteren.jike.bean.LotteryDetailsBean;
import com.norteren.jike.bean.LotteryDrawBean;
import com.norteren.jike.bean.OrderIdBean;
import com.norteren.jike.bean.RecodeBean;
import com.norteren.jike.bean.ShareIDBean;
import com.norteren.jike.databinding.ActivityLuckdrawsBinding;
import com.norteren.jike.utils.GlideLoadUtils;
import com.norteren.jike.utils.PayResultListener;
import com.norteren.jike.utils.PayUtils;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.utils.WxMiniPayUtil;
import com.norteren.jike.view.lottery.adapter.BoxAdapter;
import com.norteren.jike.view.lottery.adapter.GlanceAdapter;
import com.norteren.jike.view.lottery.adapter.LotteryAdapter;
import com.norteren.jike.view.lottery.adapter.LuckPAdapter;
import com.norteren.jike.view.lottery.adapter.LucksPAdapter;
import com.norteren.jike.view.lottery.adapter.RecodeAdapter;
import com.norteren.jike.viewmodel.LuckDrawDetailViewModel;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zyyoona7.popup.EasyPopup;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Draw page for one item, identified by id. It wires view model replies into a chain: detail
 * reply, optional limit check, calPay, order reply, payment, payment query, draw request,
 * drawResult.
 */
public class LuckDrawActivity extends BaseActivity<ActivityLuckdrawsBinding> implements View.OnClickListener, PayResultListener {

    String id, originnalId;
    private List<LotteryBean.DataListDTO> lucksPList = new ArrayList<>();
    private boolean isNewPay;
    private String orderId;
    private boolean isShowNext;
    private int pagerCount;
    private String nextToken = "";
    private String wxNextToken = "";
    private String aliOriginnalId;
    private String wxOriginnalId;
    private boolean isRefresh;
    private List<RecodeBean.DrawListDTO> wxRecodeList = new ArrayList<>();
    private String balance;
    private BoxAdapter boxAdapter;
    private String boxSort;
    private CountDownTimer countDownTimer;
    private String daibi;
    private LuckDrawDetailViewModel detailViewModel;
    private int drawType;
    private GlanceAdapter glanceAdapter;
    private String isCorona;
    private String isLimit;
    private int kcount;
    private long knAmount;
    private LotteryAdapter lotteryAdapter;
    private LuckPAdapter luckPAdapter;
    private LucksPAdapter lucksPAdapter;
    private String myOb;
    private String need;
    private EasyPopup payPop;
    private RecodeAdapter recodeAdapter;
    private SmartRefreshLayout refreshLayout;
    private int ruleType;
    private String scanCount;
    private EasyPopup sharePop;
    private TextView tvRule;
    private List<LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO> lotteryBeanList = new ArrayList<>();
    private List<BoxBean.DataDTO> boxList = new ArrayList<>();
    private List<LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO> queryInfoListDTOList = new ArrayList<>();
    /**
     * Count compared against drawNum to pick draw type 4. It is checked only after 1, 3 and 10.
     */
    private int sum = 0;
    /**
     * 1 takes the WxMiniPayUtil or whole-bean path in the new-order reply; any other value takes
     * the Alipay path.
     */
    private int payType = 1;
    /**
     * 0 means no draw is pending, so a detail reply just refreshes the page. A nonzero value makes
     * the same reply start the payment flow.
     */
    private int drawNum = 0;
    /**
     * Every non-empty record token received, in arrival order, for paging back and forth.
     */
    private List<String> nextList = new ArrayList<>();
    private List<RecodeBean.DrawListDTO> recodeList = new ArrayList<>();

    /**
     * All observers are bound to this activity's lifecycle. Nearly every one ends with
     * hideLoading, even on a null reply, so a failed request still clears the loading state.
     */
    @Override
    protected void initData() {
        // Box pages are appended, not replaced, so boxList grows with each load-more. The adapter
        // gets the current id and boxSort again after every page.
        detailViewModel.getBoxBean().observe(this,boxBean -> {
            if (boxBean != null) {
                boxList.addAll(boxBean.getData());
                boxAdapter.setList(boxList);
                boxAdapter.getinitId(id);
                boxAdapter.getinitBoxSort(boxSort);
                nextToken = boxBean.getNextToken();
                // The no-more-data footer is set only when the token is empty and at least one box
                // exists. An empty first page leaves loading open.
                if (StringUtils.isEmpty(nextToken)) {
                    if (boxList.size() > 0) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
            // Both refresh and load-more are closed on every reply, including null, so neither
            // spinner stays stuck.
            refreshLayout.finishRefresh().finishLoadMore();
            hideLoading();
        });
        detailViewModel.getLotteryBean().observe(this,lotteryBean -> {
            if (lotteryBean != null){
                // The refresh path matches entries by position and assumes the new list has the
                // same order and at least as many entries. Only rows whose P differs are redrawn.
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
                // Each record reply replaces the shown page rather than appending.
                wxRecodeList.clear();
                // An empty token is not stored, so wxNextToken keeps the last real token.
                if (!StringUtils.isEmpty(recodeBean.getNextToken())){
                    wxNextToken = recodeBean.getNextToken();
                    nextList.add(wxNextToken);
                }
                if (recodeBean.getDrawList() != null){
                    wxRecodeList.addAll(recodeBean.getDrawList());
                    recodeAdapter.setList(recodeBean.getDrawList());
                    // A page shorter than pagerCount is treated as the last. For example, with
                    // pagerCount 10, a 7-row page hides "next".
                    if (wxRecodeList.size() < pagerCount){
                        isShowNext = false;
                        // The page bar shows only while the record list is visible. ruleType 2
                        // also shows the number row with scanCount.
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
                    checkButton();
                }
            }
            hideLoading();
        });

        detailViewModel.getLuckDrawBean().observe(this,luckDrawBean -> {
            if (luckDrawBean != null){
                // A detail reply with drawNum set is the first step of a draw. It is not a page
                // refresh.
                if (drawNum != 0) {
                    // Fixed counts map to draw types: 1 to type 1, 3 to type 2, 10 to type 3, and
                    // sum to type 4. Because sum is tested last, a sum of 1, 3 or 10 takes the
                    // earlier type.
                    if (drawNum == 1) {
                        // When isLimit is "0", the server limit check runs first and calPay waits
                        // for its reply.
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
                    // drawNum 0: plain refresh of the page data and the refresh icon.
                    setData(luckDrawBean);
                    Glide.with(this).load(R.mipmap.new_ref).into(viewBinding.flRefresh);
                }
            }
            hideLoading();
        });
        detailViewModel.getLuckLimitBean().observe(this,luckLimitBean -> {
            if (luckLimitBean != null) {
                if (luckLimitBean.isFlg()) {
                    // Uses the drawType field, not the mapping above, so drawType must already
                    // hold the matching type when the limit check is requested.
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
                recodeList.addAll(recodeBean.getDrawList());
                // Shows at most 200 in the first figure. For example, 250 records read "200/250".
                viewBinding.tvNumber.setText(Math.min(recodeList.size(),200) + "/" + recodeList.size());
                // Lists up to pagerCount are shown whole. Longer lists show only the first
                // pagerCount rows and enable "next".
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
                setData(boxDetailBean);
                // id switches to the new box before the record and entry requests, so they and any
                // later draw or payment use the new box.
                id = boxDetailBean.getId();
                detailViewModel.getRecodeBean(id);
                detailViewModel.getEnterPage(id);
            }
            hideLoading();
        });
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
        // Both draw sources close the payment popup even when the result is null.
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
            if (null != meBean) {
                balance = meBean.getBalance();
                daibi = meBean.getDaibi();
                myOb = StringUtils.convertDoubleToString(meBean.getOuMoney());
                // Balance is also stored under "BALANCE" in SpUtils.
                SpUtils.getInstance().encode("BALANCE", meBean.getBalance());
            }else {
                // A null user reply requests the user again with an empty argument.
                detailViewModel.getUserBean("");
                showLoading();
            }
            hideLoading();
        });
        detailViewModel.getWxOrderBean().observe(this,wxOrderBean -> {
            if (wxOrderBean != null) {
                // The WeChat order reply only keeps orderId and closes the popup. No payment call
                // starts here.
                orderId = wxOrderBean.getOutTradeNo();
                if (payPop != null){
                    payPop.dismiss();
                }
            }
            hideLoading();
        });

        detailViewModel.getZfbOrderBean().observe(this,zfbOrderBean -> {
            if (zfbOrderBean != null) {
                PayUtils.getInstance(LuckDrawActivity.this).pay(zfbOrderBean.getSign());
                // orderId is kept for the later payment query.
                orderId = zfbOrderBean.getOutTradeNo();
                if (payPop != null){
                    payPop.dismiss();
                }
            }
            hideLoading();
        });
        // Any non-null payment query reply runs the draw with the current id and drawType. Both
        // must still match the paid order.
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
        detailViewModel.getLookPage().observe(this,lookPageBean -> {
            if (lookPageBean != null){
                viewBinding.tvLooking.setText(String.format(getString(R.string.looking),lookPageBean.getCount()));
                if (lookPageBean.getHeadUrls() != null && lookPageBean.getHeadUrls().size() > 0){
                    // Up to three avatars are filled in order and the unused slots are hidden.
                    // Lists longer than three match no case and leave the avatars as they were.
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

        detailViewModel.getSub().observe(this, s -> {
            // Runs for every reply, null included, and reloads with "1".
            refreshData("1");
            hideLoading();
        });

        detailViewModel.getZfbSign().observe(this, s -> {
            if (!StringUtils.isEmpty(s)) {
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
                // "1" under ZFB_STATUS marks the Alipay binding as done.
                SpUtils.getInstance().encode("ZFB_STATUS","1");
            }
            hideLoading();
        });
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
                    // 0, 1 and any other value select three different banner images.
                    if (lotteryDetailsBean.getAppQueryInfoView() == 0){
                        viewBinding.ivFirstLast.setBackgroundResource(R.mipmap.new_all_reword);
                    }else if (lotteryDetailsBean.getAppQueryInfoView() == 1){
                        viewBinding.ivFirstLast.setBackgroundResource(R.mipmap.first_open);
                    }else {
                        viewBinding.ivFirstLast.setBackgroundResource(R.mipmap.last_open);
                    }
                    // Counts and P are merged by matching tnid. Entries with no match keep their
                    // old values. Nothing updates when lotteryBeanList is empty.
                    if (lotteryBeanList.size() > 0){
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
                        // With ruleType 2 the second list and its two adapters are not touched.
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
                        // When isCorona is "0", a zero-count entry is put at position 0 before the
                        // list reaches the adapter.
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
                // The countdown block shows only when both isKn and isKnBegin are 0.
                if (knDetailBean.getIsKn() == 0 && knDetailBean.getIsKnBegin() == 0){
                    viewBinding.tvRiKnmd.setVisibility(View.GONE);
                    viewBinding.llKn.setVisibility(View.VISIBLE);
                    GlideLoadUtils.loadWithHeaderDefault(LuckDrawActivity.this, viewBinding.riKntx, knDetailBean.getHeadUrl(), "55", "57");
                    viewBinding.tvKnName.setText(knDetailBean.getUsername());
                    viewBinding.tvHdmj.setText(knDetailBean.getAmount() + "");
                    viewBinding.llKnys.setVisibility(View.VISIBLE);
                    // keyPoint is a fraction multiplied by 100 in decimal arithmetic. For example,
                    // 0.25 shows as 25 before the %.
                    viewBinding.tvYsGl.setText(StringUtils.subZeroAndDot(String.valueOf(StringUtils.convToDecimal(knDetailBean.getKeyPoint()).multiply(StringUtils.convToDecimal(100)))) + "%");
                    kcount = knDetailBean.getKcount();
                    knAmount = knDetailBean.getAmount();
                    // Time left until expiry, in milliseconds. If it is not positive,
                    // CountDownTimer finishes at once with no tick.
                    long diff = knDetailBean.getKnExpireTime() - System.currentTimeMillis();
                    countDownTimer = new CountDownTimer(diff, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Splits the remainder into fields. For example, 90,061,000 ms gives 1
                            // day, 1 h, 1 min and 1 s.
                            long days = millisUntilFinished / (1000 * 60 * 60 * 24);//用天数作为判定条件
                            long hms = millisUntilFinished % (1000 * 60 * 60 * 24);
                            long hours = hms / (1000 * 60 * 60);
                            long hsm = hms % (1000 * 60 * 60);
                            long minutes = hsm / (1000 * 60);
                            long ms = hsm % (1000 * 60);
                            long second = ms / 1000;
                            // The day field shows only while at least one full day remains.
                            // Minutes and seconds always show.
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
                                // Under one day, total hours equals hours. At zero the hour field
                                // hides, so 3,599,000 ms reads 59:59.
                                long sumHours = millisUntilFinished / (1000 * 60 * 60);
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
                    // Leaving the active state cancels any running timer so no more ticks write to
                    // the hidden views.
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
                    // An empty sign selects the mini-program path, and isNewPay records it. A
                    // non-empty sign pays directly through PayUtils.
                    if (StringUtils.isEmpty(orderIdBean.getSign())){
                        isNewPay = true;
                        if (payType == 1){
                            wxOriginnalId = orderIdBean.getWxOriginnalId();
                            WxMiniPayUtil.getInstance(ReflectionUtils.getActivity()).pay(need,orderId,wxOriginnalId);
                        }else {
                            aliOriginnalId = orderIdBean.getAliSamllId();
                            // The whole query string is URL-encoded so it stays one value after
                            // "?" in the page parameter of the alipays link.
                            String url = "payMoney=" + need + "&token=" + SpUtils.getInstance().decodeString("TOKEN") + "&outTradeNo=" + orderId;
                            url = URLEncoder.encode(url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?appId=" + aliOriginnalId + "&page=pages/ouhuangshang/alipay_android?" + url));
                            startActivity(intent);
                        }
                    }else {
                        isNewPay = false;
                        if (payType == 1){
                            // WeChat takes the whole order bean; Alipay takes only the sign.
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
        detailViewModel.getWxSearchNew().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s != null){
                    detailViewModel.getLotteryDrawBean(id,drawType);
                }
                hideLoading();
            }
        });
        detailViewModel.getAliSearchNew().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s != null){
                    detailViewModel.getLotteryDrawBean(id,drawType);
                }
                if (payPop != null){
                    payPop.dismiss();
                }
                hideLoading();
            }
        });

        detailViewModel.getShareIdBean().observe(this, new Observer<ShareIDBean>() {
            @Override
            public void onChanged(ShareIDBean shareIDBean) {
                if (shareIDBean != null){
                    originnalId = shareIDBean.getOriginnalId();
                    // The share popup opens only once originnalId has arrived.
                    sharePop.showAtLocation(viewBinding.rlContent, Gravity.BOTTOM, 0, 0);
                }
                hideLoading();
            }
        });
    }

}
