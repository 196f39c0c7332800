/*
 * Lets the user pick or type a recharge amount and pay it through WeChat or Alipay, then asks the
 * server whether the payment went through. initView builds the payment popup, registers this
 * activity as a pay-result listener and wires the amount field, and initData fills the preset list
 * and observes the view model's LiveData. The popup's pay button requests an order. For Alipay
 * with no stored bind status it first runs an authorization and binding step instead. An order
 * with a sign goes through the payment SDK, and its callbacks trigger a status query in toSearch.
 * An order without a sign opens a mini-program, and the query runs in onRestart when the user
 * comes back; a non-empty query result shows a toast and closes the screen.
 */
package com.norteren.jike.view.mine;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.R;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.OrderIdBean;
import com.norteren.jike.bean.TypeBean;
import com.norteren.jike.databinding.ActivityRechargeBinding;
import com.norteren.jike.utils.ClickUtil;
import com.norteren.jike.utils.PayListenerUtils;
import com.norteren.jike.utils.PayResultListener;
import com.norteren.jike.utils.PayUtils;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.utils.WxMiniPayUtil;
import com.norteren.jike.view.mine.adapter.RechargeAdapter;
import com.norteren.jike.viewmodel.RechargeViewModel;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.zyyoona7.popup.EasyPopup;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class RechargeActivity extends BaseActivity<ActivityRechargeBinding> implements View.OnClickListener, PayResultListener {
    /**
     * Preset amounts in yuan. initData turns each one into a TypeBean in this order, so this order
     * is also the display order.
     */
    private int[] priceInt = {100, 500, 1000, 10};
    private RechargeAdapter rechargeAdapter;
    /**
     * The adapter and the amount text watcher share this one list, and both change its selection
     * flags.
     */
    private List<TypeBean> typeBeanList = new ArrayList<>();
    private EasyPopup payPop;
    private RechargeViewModel rechargeViewModel;
    private TextView tvNeedPay;
    /**
     * Chosen in the popup and read again later by onRestart and toSearch, so the method selected
     * at query time decides which status endpoint is called.
     */
    private int payType = 1;//1=微信，2=阿里
    /**
     * Takes the out trade number of whichever order response arrived last, and is what the status
     * queries send. It stays empty until an order comes back.
     */
    private String orderId = "";
    private String wxOriginnalId;
    private String aliOriginnalId;
    //是否使用新支付
    private boolean isNewPay;
    /**
     * While this is 1, the pay callbacks carry the Alipay authorization result rather than a
     * payment result. It returns to 0 when an order is requested.
     */
    private int bindType = 0;//0不是绑定1是绑定

    @Override
    protected void initView() {
        // The popup must exist before any click, because onClick writes the amount into tvNeedPay,
        // which is set here.
        initPayPop();
        // Paired with removeListener in onDestroy. Without it the pay callbacks below never reach
        // this screen.
        PayListenerUtils.getInstance(this).addListener(this);
        rechargeViewModel = ViewModelProviders.of(this).get(RechargeViewModel.class);
        // The balance shown is whatever string was last stored under BALANCE, not a fresh server
        // value.
        viewBinding.tvTakePrice.setText(String.format(getString(R.string.balance),
                SpUtils.getInstance().decodeString("BALANCE")));
        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.recharge));
        viewBinding.layoutTitle.ivBack.setOnClickListener(v -> finish());
        viewBinding.tvRecharge.setOnClickListener(this);
        viewBinding.ivClear.setOnClickListener(this);
        rechargeAdapter = new RechargeAdapter(R.layout.item_recharge, typeBeanList);
        // Clears every flag, marks the tapped item and writes its price into the field. Setting
        // the text fires the watcher, which re-derives the same selection from the text.
        rechargeAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < typeBeanList.size(); i++) {
                typeBeanList.get(i).setSelect(false);
            }
            typeBeanList.get(position).setSelect(true);
            viewBinding.etPrice.setText(String.valueOf(typeBeanList.get(position).getPrice()));
            rechargeAdapter.notifyDataSetChanged();
        });
        viewBinding.etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A leading dot becomes "0.". The setText call re-enters this watcher with "0.",
                // and that nested call does the list matching, so this call returns early.
                if (s.toString().startsWith(".")) {
                    viewBinding.etPrice.setText("0" + ".");
                    viewBinding.etPrice.setSelection(2);
                    return;
                } else {
                    // 小数点后最多保留两位
                    if (s.toString().contains(".")) {
                        // Keeps at most two decimals. For "12.345", 6 - 1 - 2 = 3 > 2, so
                        // subSequence(0, 5) gives "12.34", and setText fires the watcher once more
                        // with the trimmed text.
                        if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                            s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                            viewBinding.etPrice.setText(s);
                            viewBinding.etPrice.setSelection(s.length());
                        }
                    }
                }
                for (TypeBean type : typeBeanList
                ) {
                    // The match is against the integer price as text, so "100" selects the 100
                    // item but "100.0" selects nothing.
                    if ((type.getPrice() + "").equals(viewBinding.etPrice.getText().toString())) {
                        type.setSelect(true);
                    } else {
                        type.setSelect(false);
                    }
                }
                rechargeAdapter.notifyDataSetChanged();

                // The clear icon is shown only while the field holds text.
                if (!StringUtils.isEmpty(viewBinding.etPrice.getText().toString())) {
                    viewBinding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.ivClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void initData() {
        // The adapter was created in initView around this same list, so filling it before
        // setAdapter is enough to show the items.
        for (int i = 0; i < priceInt.length; i++) {
            TypeBean typeBean = new TypeBean();
            typeBean.setType(priceInt[i] + "元");
            typeBean.setSelect(false);
            typeBean.setShow(true);
            typeBean.setPrice(priceInt[i]);
            typeBeanList.add(typeBean);
        }
        viewBinding.rvRecharge.setAdapter(rechargeAdapter);

        // The WeChat order result is only recorded here. hideLoading runs even on a null result so
        // the spinner never stays up.
        rechargeViewModel.getWxOrderBean().observe(this, wxOrderBean -> {
            if (wxOrderBean != null) {
                orderId = wxOrderBean.getOutTradeNo();
            }
            hideLoading();
        });

        // Starts the SDK payment with the returned sign, and the outcome arrives through the pay
        // callbacks.
        rechargeViewModel.getZfbOrderBean().observe(this, zfbOrderBean -> {
            if (zfbOrderBean != null) {
                PayUtils.getInstance(this).pay(zfbOrderBean.getSign());
                orderId = zfbOrderBean.getOutTradeNo();
            }
            hideLoading();
        });

        // The status observers below all follow one rule. A non-empty balance means paid, so they
        // toast and finish. An empty one leaves the screen open.
        rechargeViewModel.getWxSearch().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String balance) {
                if (!StringUtils.isEmpty(balance)) {
                    ToastUtils.show("充值成功");
                    finish();
                }
                hideLoading();
            }
        });

        rechargeViewModel.getZfbSearch().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String balance) {
                if (!StringUtils.isEmpty(balance)) {
                    ToastUtils.show("充值成功");
                    finish();
                }
                hideLoading();
            }
        });

        // A non-empty sign starts Alipay authorization. While bindType is 1, its result arrives
        // through onPaySuccess, onPayError or onPayCancel.
        rechargeViewModel.getZfbSign().observe(this, sign -> {
            if (!StringUtils.isEmpty(sign))
                PayUtils.getInstance(this).authZfb(sign);
            hideLoading();
        });

        // On success ZFB_STATUS becomes "1", so the next Alipay tap skips binding and orders
        // directly. The user has to tap pay again.
        rechargeViewModel.getBindZfb().observe(this, success -> {
            if (!StringUtils.isEmpty(success)) {
                ToastUtils.show("绑定成功");
                SpUtils.getInstance().encode("ZFB_STATUS", "1");
            }
            hideLoading();
        });

        rechargeViewModel.getOrder().observe(this, new Observer<OrderIdBean>() {
            @Override
            public void onChanged(OrderIdBean orderIdBean) {
                // An empty sign selects the mini-program flow (isNewPay true), whose result is
                // queried in onRestart. A non-empty sign selects the SDK flow, queried from the
                // pay callbacks.
                if (orderIdBean != null) {
                    orderId = orderIdBean.getOutTradeNo();
                    if (StringUtils.isEmpty(orderIdBean.getSign())) {
                        isNewPay = true;
                        if (payType == 1) {
                            wxOriginnalId = orderIdBean.getWxOriginnalId();
                            // The amount is re-read from the field, so it is the text at response
                            // time, not at order time.
                            WxMiniPayUtil.getInstance(ReflectionUtils.getActivity()).pay(
                                    viewBinding.etPrice.getText().toString().trim(), orderId, wxOriginnalId);

                        } else {
                            aliOriginnalId = orderIdBean.getAliSamllId();
                            // The whole query string is URL-encoded as one value.
                            // "payMoney=10&token=..." becomes "payMoney%3D10%26token%3D...", so it
                            // travels inside the page parameter.
                            String params = "payMoney=" + viewBinding.etPrice.getText().toString().trim()
                                    + "&token=" + SpUtils.getInstance().decodeString("TOKEN")
                                    + "&outTradeNo=" + orderId;
                            String encodedParams = URLEncoder.encode(params);
                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("alipays://platformapi/startapp?appId="
                                            + aliOriginnalId + "&page="
                                            + "pages/ouhuangshang/alipay_android?"
                                            + encodedParams));
                            startActivity(intent);
                        }
                    } else {
                        isNewPay = false;
                        if (payType == 1) {
                            // The WeChat SDK gets the whole bean, while Alipay gets only the sign
                            // string.
                            PayUtils.getInstance(RechargeActivity.this).pay(orderIdBean);
                        } else {
                            PayUtils.getInstance(RechargeActivity.this).pay(orderIdBean.getSign());
                        }
                    }
                }
                hideLoading();
            }
        });

        rechargeViewModel.getWxSearchNew().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String balance) {
                if (!StringUtils.isEmpty(balance)) {
                    ToastUtils.show("充值成功");
                    finish();
                }
                hideLoading();
            }
        });

        rechargeViewModel.getAliSearchNew().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String balance) {
                if (!StringUtils.isEmpty(balance)) {
                    ToastUtils.show("充值成功");
                    finish();
                }
                hideLoading();
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_clear:
                viewBinding.etPrice.setText("");
                break;
            case R.id.tv_recharge:
                // An empty amount stops here with a toast, and the popup is not shown.
                if (viewBinding.etPrice.getText().toString().trim().equals("")) {
                    ToastUtils.show("请选择充值金额");
                    return;
                }
                tvNeedPay.setText(String.format(getString(R.string.rmb_price),
                        viewBinding.etPrice.getText().toString().trim()));
                payPop.showAtLocation(viewBinding.llContent, Gravity.BOTTOM, 0, 0);
                break;
            default:
                break;
        }
    }

    private void initPayPop() {
        payPop = EasyPopup.create()
                .setContext(this)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_pay_recharge)
                .setOutsideTouchable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();

        tvNeedPay = payPop.findViewById(R.id.tv_need_pay);
        ImageView ivClose = payPop.findViewById(R.id.iv_close);
        LinearLayout llWx = payPop.findViewById(R.id.ll_wx);
        LinearLayout llZfb = payPop.findViewById(R.id.ll_zfb);

        ImageView ivSelWx = payPop.findViewById(R.id.iv_select_wx);
        ImageView ivSelZfb = payPop.findViewById(R.id.iv_select_zfb);

        TextView tvGoPay = payPop.findViewById(R.id.tv_go_pay);

        ivClose.setOnClickListener(v -> payPop.dismiss());

        llWx.setOnClickListener(v -> {
            ivSelWx.setVisibility(View.VISIBLE);
            ivSelZfb.setVisibility(View.GONE);
            payType = 1;
        });

        llZfb.setOnClickListener(v -> {
            ivSelZfb.setVisibility(View.VISIBLE);
            ivSelWx.setVisibility(View.GONE);
            payType = 2;
        });

        tvGoPay.setOnClickListener(v -> {
            // Repeated taps within ClickUtil's interval are ignored, so one tap cannot request
            // several orders.
            if (ClickUtil.isNotFastClick()) {
                if (payType == 1) {
                    bindType = 0;
                    rechargeViewModel.getOrder(viewBinding.etPrice.getText().toString().trim(), 1);
                } else {
                    // ZFB_STATUS equal to "1" means the Alipay account is already bound.
                    if (SpUtils.getInstance().decodeString("ZFB_STATUS").equals("1")) {
                        bindType = 0;
                        rechargeViewModel.getOrder(viewBinding.etPrice.getText().toString().trim(), 2);
                    } else {
                        // Not bound yet, so it requests an authorization sign and marks the next
                        // pay callback as a bind result. The early return keeps the popup open and
                        // skips the dismiss below.
                        rechargeViewModel.getZfbSign("");
                        bindType = 1;
                        showLoading();
                        return;
                    }
                }
                showLoading();
                payPop.dismiss();
            }
        });

    }

    @Override
    public void onPaySuccess(String payResult) {
        // During binding, the success payload is sent to the bind request instead of starting a
        // payment query.
        if (bindType == 1) {
            rechargeViewModel.getBindZfb(payResult);
            showLoading();
            return;
        }
        toSearch();
    }

    @Override
    public void onPayError(String payResult) {
        // An error or cancel during binding only shows its message. No status query is made
        // because no order exists.
        if (bindType == 1) {
            ToastUtils.show(payResult);
            return;
        }
        toSearch();
    }

    @Override
    public void onPayCancel(String payResult) {
        if (bindType == 1) {
            ToastUtils.show(payResult);
            return;
        }
        toSearch();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PayListenerUtils.getInstance(this).removeListener(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // For mini-program payments, returning to this screen is the only trigger for the status
        // query, and payType picks the endpoint. It queries again on every restart while isNewPay
        // stays true.
        if (isNewPay) {
            if (payType == 1) {
                rechargeViewModel.getWxSearchNew(orderId);
            } else {
                rechargeViewModel.getAliSearchNew(orderId);
            }
        }
    }

    private void toSearch() {
        // Only SDK payments are queried here, on success, error and cancel alike, because the
        // server result decides the outcome. Mini-program payments wait for onRestart instead.
        if (!isNewPay) {
            if (payType == 1) {
                rechargeViewModel.getWxSearch(orderId);
            } else {
                rechargeViewModel.getZfbSearch(orderId);
            }
            showLoading();
        }
    }
}
