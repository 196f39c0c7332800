/*
 * Shows recharge packages loaded through RechargeTokenViewModel, lets the user pick one, then
 * opens a bottom popup to choose a payment route and request an order. Each LiveData observer set
 * up in initData handles one server reply. An order reply with an empty sign launches an external
 * mini-program (isNewPay true); otherwise it hands the order to PayUtils (isNewPay false). A query
 * reply toasts and finishes when it is non-empty. PayResultListener callbacks from PayUtils query
 * the order or bind zfb, while mini-program orders are queried in onRestart once the user returns,
 * all sharing orderId, payType, bindType and isNewPay.
 */
package com.norteren.jike.view.mine;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.R;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.RechargeTokenBean;
import com.norteren.jike.databinding.ActivityRechargeTokenBinding;
import com.norteren.jike.utils.ClickUtil;
import com.norteren.jike.utils.PayListenerUtils;
import com.norteren.jike.utils.PayResultListener;
import com.norteren.jike.utils.PayUtils;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.utils.WxMiniPayUtil;
import com.norteren.jike.view.mine.adapter.RechargeTokenAdapter;
import com.norteren.jike.viewmodel.RechargeTokenViewModel;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.zyyoona7.popup.EasyPopup;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class RechargeTokenActivity extends BaseActivity<ActivityRechargeTokenBinding> implements View.OnClickListener, PayResultListener {
    private List<RechargeTokenBean.DataDTO> rechargeBean = new ArrayList<>();
    private RechargeTokenViewModel rechargeTokenViewModel;
    private RechargeTokenAdapter rechargeTokenAdapter;
    /**
     * tokenId and dbDc both take the selected item's id and daiBiMoney its price; orderId holds
     * the out-trade-no of the latest order reply and is what every result query sends.
     */
    private String tokenId, balance, daiBiMoney, dbDc, orderId = "", wxOriginnalId, aliOriginnalId;
    private TextView tvMoney;
    private ImageView ivWx, ivZfb, ivBalance, ivYueIcon;
    /**
     * payType is 1 for wx, 2 for zfb and 3 for balance. bindType 1 marks the pending PayUtils
     * callback as a zfb signing step rather than a payment.
     */
    private int payType = 1, bindType = 0;
    private EasyPopup rechargeTokenPop;
    /**
     * Decides where the result query happens: true means onRestart, false means the
     * PayResultListener callbacks through toSearch.
     */
    private boolean isNewPay;

    @Override
    protected void initView() {
        viewBinding.layoutTitle.tvRright.setVisibility(View.VISIBLE);
        viewBinding.layoutTitle.tvRright.setText("红鼻子明细");
        // Lets PayUtils results reach onPaySuccess, onPayError and onPayCancel; onDestroy removes
        // the listener again.
        PayListenerUtils.getInstance(this).addListener(this);
        viewBinding.layoutTitle.tvRright.setTextColor(getColor(R.color.white));
        viewBinding.layoutTitle.rlTitle.setBackgroundResource(R.color.transparent);
        rechargeTokenViewModel = ViewModelProviders.of(this).get(RechargeTokenViewModel.class);
        balance = getIntent().getStringExtra("balance");
        // The reply arrives through the observer registered in initData, which also hides the
        // loading indicator shown next.
        rechargeTokenViewModel.getRechargeTokenRecord();
        showLoading();
        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.recharge_token));
        // Must run before any onClick, because onClick writes tvMoney and the check icons that
        // this method looks up.
        initPayPop();
        viewBinding.layoutTitle.ivBack.setOnClickListener(v -> finish());
        viewBinding.tvDetailsBonds.setOnClickListener(this);
        viewBinding.tvRechargeBtn.setOnClickListener(this);
        // The adapter is given the rechargeBean list itself, so the addAll in initData plus
        // notifyDataSetChanged shows new items without a new adapter.
        rechargeTokenAdapter = new RechargeTokenAdapter(R.layout.item_recharge_token, rechargeBean);
        viewBinding.rvRechargeToken.setAdapter(rechargeTokenAdapter);
        rechargeTokenAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Single selection: clear every flag, then set the tapped one, so tapping position
                // 2 after position 0 leaves only item 2 selected.
                for (int j = 0; j < rechargeBean.size(); j++) {
                    rechargeBean.get(j).setSelect(false);
                }
                rechargeBean.get(position).setSelect(true);
                tokenId = rechargeBean.get(position).getId();
                dbDc = rechargeBean.get(position).getId();
                daiBiMoney = rechargeBean.get(position).getDaiBiMoney();
                rechargeTokenAdapter.notifyDataSetChanged();
            }
        });
        viewBinding.layoutTitle.tvRright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(DetailsBondsActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        rechargeTokenViewModel.getRechargeTokenRecords().observe(this, bean -> {
            if (bean != null) {
                // Appends to the existing list rather than replacing it.
                rechargeBean.addAll(bean.getData());
                rechargeTokenAdapter.notifyDataSetChanged();
            }
            // Runs even when bean is null, so the loading indicator from initView closes on a
            // failed load too.
            hideLoading();
        });
        //微信充值token
        rechargeTokenViewModel.getWxTokenOrderBean().observe(this, bean -> {
            if (bean != null) {
                orderId = bean.getOutTradeNo();
                // An empty sign selects the mini-program path, whose result is queried in
                // onRestart after the user comes back.
                if (StringUtils.isEmpty(bean.getSign())) {//走独立小程序
                    isNewPay = true;
                    wxOriginnalId = bean.getWxOriginnalId();
                    WxMiniPayUtil.getInstance(ReflectionUtils.getActivity()).dbPay(dbDc, orderId, wxOriginnalId);
                } else {//走公共支付
                    isNewPay = false;
                    // With a sign present the whole bean goes to PayUtils; the outcome comes back
                    // through the PayResultListener callbacks, which query by orderId.
                    PayUtils.getInstance(this).pay(bean);
                }
            }
            hideLoading();
        });
        //微信充值结果确认
        rechargeTokenViewModel.getWxTokenSearch().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A non-empty reply counts as success; an empty or null one keeps the screen open
                // so the user can retry.
                if (!StringUtils.isEmpty(s)) {
                    ToastUtils.show("充值成功");
                    finish();
                }
                hideLoading();
            }
        });
        //支付宝签约
        rechargeTokenViewModel.getZfbSign().observe(this, s -> {
            if (!StringUtils.isEmpty(s)) {
                // The sign string starts zfb authorisation; because bindType is 1, its callback
                // result goes to getBindZfb.
                PayUtils.getInstance(this).authZfb(s);
            }
            hideLoading();
        });
        //绑定支付宝
        rechargeTokenViewModel.getBindZfb().observe(this, s -> {
            if (!StringUtils.isEmpty(s)) {
                ToastUtils.show("绑定成功");
                // Storing "1" lets later zfb payments skip the signing step checked in the pay
                // button handler.
                SpUtils.getInstance().encode("ZFB_STATUS", "1");
            }
            hideLoading();
        });
        //支付宝充值token
        rechargeTokenViewModel.getZfbTokenOrderBean().observe(this, bean -> {
            if (bean != null) {
                orderId = bean.getOutTradeNo();
                if (StringUtils.isEmpty(bean.getSign())) {//支付宝走独立小程序
                    isNewPay = true;
                    aliOriginnalId = bean.getAliSamllId();
                    // The payMoney (dbDc), saved TOKEN and orderId pairs are URL-encoded as one
                    // string, so their & and = characters reach the mini-program page as a single
                    // encoded query.
                    String s = URLEncoder.encode("payMoney=" + dbDc + "&token=" +
                            SpUtils.getInstance().decodeString("TOKEN") + "&outTradeNo=" + orderId);
                    // Opens the external app through a view Intent; when the user returns,
                    // onRestart runs getAliSearchNew because payType is 2.
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("alipays://platformapi/startapp?appId=" +
                                    aliOriginnalId + "&page=pages/ouhuangshang/alipay_androiddaibi?" + s)));
                } else {
                    isNewPay = false;
                    // Unlike the wx path, only the sign string is handed to PayUtils here.
                    PayUtils.getInstance(this).pay(bean.getSign());
                }
            }
            hideLoading();
        });
        //支付宝充值结果确认
        rechargeTokenViewModel.getZfbTokenSearch().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!StringUtils.isEmpty(s)) {
                    ToastUtils.show("充值成功");
                    finish();
                }
                hideLoading();
            }
        });
        //余额充值token
        rechargeTokenViewModel.getBalanceRechargeRecord().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!StringUtils.isEmpty(s)) {
                    ToastUtils.show("充值成功");
                    finish();
                }
                hideLoading();
            }
        });
        //微信充值查单新接口
        rechargeTokenViewModel.getWxSearchNew().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!StringUtils.isEmpty(s)) {
                    ToastUtils.show("充值成功");
                    finish();
                }
                hideLoading();
            }
        });
        //支付宝充值查单新接口
        rechargeTokenViewModel.getAliSearchNew().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!StringUtils.isEmpty(s)) {
                    ToastUtils.show("充值成功");
                    finish();
                }
                hideLoading();
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_details_bonds) {
            startActivity(DetailsBondsActivity.class);
        } else if (id == R.id.tv_recharge_btn) {
            // daiBiMoney stays null until an item is tapped.
            if (daiBiMoney == null) {
                ToastUtils.show("请选择充值金额");
                return;
            }
            tvMoney.setText(String.format(getString(R.string.rmb_price), daiBiMoney));
            // Compares the saved BALANCE with the price as decimals. With balance 5.00 and price
            // 10.00, compareTo is below 0, so balance is shown as unavailable and wx is
            // preselected (payType 1). With 10.00 against 10.00 it gives 0, so balance is
            // preselected (payType 3).
            if (StringUtils.convToDecimal(SpUtils.getInstance().decodeString("BALANCE")).
                    compareTo(StringUtils.convToDecimal(daiBiMoney)) < 0) {
                ivYueIcon.setBackgroundResource(R.mipmap.yue_no);
                ivBalance.setVisibility(View.GONE);
                ivWx.setVisibility(View.VISIBLE);
                ivZfb.setVisibility(View.GONE);
                payType = 1;
            } else {
                ivYueIcon.setBackgroundResource(R.mipmap.yue);
                ivBalance.setVisibility(View.VISIBLE);
                ivWx.setVisibility(View.GONE);
                ivZfb.setVisibility(View.GONE);
                payType = 3;
            }
            rechargeTokenPop.showAtLocation(viewBinding.llRechargeToken, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Builds the popup once and caches its views in fields, so onClick only updates them before
     * each showing.
     */
    private void initPayPop() {
        rechargeTokenPop = EasyPopup.create()
                .setContext(this)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_pay_recharge_token)
                .setOutsideTouchable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(0xFF000000)
                .apply();
        ImageView ivClose = rechargeTokenPop.findViewById(R.id.iv_token_close);
        tvMoney = rechargeTokenPop.findViewById(R.id.tv_token_pay);
        LinearLayout llWx = rechargeTokenPop.findViewById(R.id.ll_token_wx);
        LinearLayout llZfb = rechargeTokenPop.findViewById(R.id.ll_token_zfb);
        LinearLayout llbalance = rechargeTokenPop.findViewById(R.id.ll_token_balance);
        TextView tvBalance = rechargeTokenPop.findViewById(R.id.tv_balance_money);
        // The shown balance comes from the Intent extra, while the affordability checks read
        // BALANCE from SpUtils.
        tvBalance.setText(getString(R.string.rmb) + balance);
        ivWx = rechargeTokenPop.findViewById(R.id.iv_token_wx);
        ivZfb = rechargeTokenPop.findViewById(R.id.iv_token_zfb);
        ivBalance = rechargeTokenPop.findViewById(R.id.iv_token_balance);
        TextView tvBtn = rechargeTokenPop.findViewById(R.id.tv_token_btn);
        ivYueIcon = rechargeTokenPop.findViewById(R.id.iv_yue_icon);
        ivClose.setOnClickListener(v -> rechargeTokenPop.dismiss());
        // Each row shows only its own check icon and sets the matching payType.
        llWx.setOnClickListener(v -> {
            ivWx.setVisibility(View.VISIBLE);
            ivZfb.setVisibility(View.GONE);
            ivBalance.setVisibility(View.GONE);
            payType = 1;
        });
        llZfb.setOnClickListener(v -> {
            ivWx.setVisibility(View.GONE);
            ivZfb.setVisibility(View.VISIBLE);
            ivBalance.setVisibility(View.GONE);
            payType = 2;
        });
        llbalance.setOnClickListener(v -> {
            // A balance of zero or less ignores the tap.
            if (Double.parseDouble(SpUtils.getInstance().decodeString("BALANCE")) <= 0) {
                return;
            }
            // Balance is selected only when it covers the price; otherwise the previous choice
            // stays.
            if (StringUtils.convToDecimal(SpUtils.getInstance().decodeString("BALANCE")).
                    compareTo(StringUtils.convToDecimal(daiBiMoney)) >= 0) {
                ivWx.setVisibility(View.GONE);
                ivZfb.setVisibility(View.GONE);
                ivBalance.setVisibility(View.VISIBLE);
                payType = 3;
            }
        });
        tvBtn.setOnClickListener(v -> {
            // Drops taps that ClickUtil judges too fast, so one press places one order.
            if (ClickUtil.isNotFastClick()) {
                if (payType == 1) {
                    bindType = 0;
                    rechargeTokenViewModel.getWxTokenOrderBean(tokenId);
                } else if (payType == 2) {
                    // Without a stored zfb binding, a signing request is sent first with bindType
                    // 1. The early return skips the dismiss below, so the popup stays open for a
                    // second tap after binding.
                    if (!SpUtils.getInstance().decodeString("ZFB_STATUS").equals("1")) {
                        rechargeTokenViewModel.getZfbSign("");
                        showLoading();
                        bindType = 1;
                        return;
                    }
                    bindType = 0;
                    rechargeTokenViewModel.getZfbTokenOrderBean(tokenId);
                } else {
                    // Covers payType 3, the balance route.
                    rechargeTokenViewModel.getBalanceRechargeRecord(tokenId);
                }
                showLoading();
                rechargeTokenPop.dismiss();
            }
        });
    }

    @Override
    public void onPaySuccess(String str) {
        // For a signing callback, str is sent to getBindZfb; for a payment, the server is queried
        // for the order state.
        if (bindType == 1) {
            rechargeTokenViewModel.getBindZfb(str);
            showLoading();
        } else {
            toSearch();
        }
    }

    @Override
    public void onPayError(String str) {
        // Payment errors and cancels also query the order, so the server reply, not the client
        // callback, decides success.
        if (bindType == 1) {
            ToastUtils.show(str);
        } else {
            toSearch();
        }
    }

    @Override
    public void onPayCancel(String str) {
        if (bindType == 1) {
            ToastUtils.show(str);
        } else {
            toSearch();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the activity returns from the stopped state, as after leaving for a
        // mini-program. payType 1 queries with the wx endpoint, and any other value with the ali
        // one.
        if (isNewPay) {
            if (payType == 1) {
                rechargeTokenViewModel.getWxSearchNew(orderId);
            } else {
                rechargeTokenViewModel.getAliSearchNew(orderId);
            }
        }
    }

    private void toSearch() {
        //充值查单
        if (!isNewPay) {
            if (payType == 1) {
                rechargeTokenViewModel.getWxTokenSearch(orderId);
            } else {
                rechargeTokenViewModel.getZfbTokenSearch(orderId);
            }
            showLoading();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the pay listener registry from calling back into this destroyed activity.
        PayListenerUtils.getInstance(this).removeListener(this);
    }
}
