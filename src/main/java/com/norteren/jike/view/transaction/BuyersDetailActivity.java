/*
 * Shows one auction listing to a buyer and runs bidding, buying outright, revoking a bid,
 * favoriting and payment for it. refreshData asks BuyersDetailViewModel for the listing, its bid
 * records and the user's balance, and it rebuilds the three sheets: payment, bid detail and bid
 * entry. The LiveData observers registered in initData fill the views and set isOffer, isAuth,
 * bidPop, black, allPrice and upSetPrice, which the click handlers read. When the cached balance
 * covers a bid or purchase, a confirm dialog sends it straight to the view model. Otherwise the
 * payment sheet requests an order and pays through PayUtils, WxMiniPayUtil or an alipays link, and
 * a later payment query submits the bid. isAllBuy, payType, bindType, isNewPay, needPay and
 * orderId carry state between the click, the order response, the pay callbacks and onRestart, so
 * they must be set before the order request is sent.
 */
package com.norteren.jike.view.transaction;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.R;
import com.norteren.jike.WebActivity;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.MyPriceBean;
import com.norteren.jike.bean.OfferListBean;
import com.norteren.jike.bean.OrderIdBean;
import com.norteren.jike.bean.TransactionBean;
import com.norteren.jike.custom.CashierInputFilter;
import com.norteren.jike.custom.CommonDialog;
import com.norteren.jike.databinding.ActivityBuyersBinding;
import com.norteren.jike.model.LockModel;
import com.norteren.jike.utils.ClickUtil;
import com.norteren.jike.utils.GlideLoadUtils;
import com.norteren.jike.utils.PayListenerUtils;
import com.norteren.jike.utils.PayResultListener;
import com.norteren.jike.utils.PayUtils;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.utils.WxMiniPayUtil;
import com.norteren.jike.view.login.LoginActivity;
import com.norteren.jike.view.lottery.LuckProDetailPop;
import com.norteren.jike.view.mine.adapter.MyPriceAdapter;
import com.norteren.jike.view.mine.setting.BindingPhoneActivity;
import com.norteren.jike.view.transaction.adapter.BuyerDetailAdapter;
import com.norteren.jike.view.transaction.adapter.BuyerRecordAdapter;
import com.norteren.jike.view.transaction.adapter.OfferAdapter;
import com.norteren.jike.viewmodel.BuyersDetailViewModel;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zyyoona7.popup.EasyPopup;

import java.io.Serializable;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements PayResultListener so PayUtils results come back through onPaySuccess, onPayError and
 * onPayCancel. Implements BuyerRecordAdapter.OnShowDetailListener so a bid record row can open the
 * bid detail sheet.
 */
public class BuyersDetailActivity extends BaseActivity<ActivityBuyersBinding> implements View.OnClickListener, PayResultListener, BuyerRecordAdapter.OnShowDetailListener {
    /**
     * Goods the user picked in SelectRewordActivity to go with a bid. offerAdapter shows them in
     * the bid sheet and getOffer sends them. The list is cleared by refreshData and whenever the
     * bid sheet is dismissed.
     */
    private List<LockModel.GoodsDTO> offerBeanList = new ArrayList<>();
    private List<TransactionBean.DataDTO.GoodsDTO> buyerDetailList = new ArrayList<>();
    private List<OfferListBean.DataDTO> buyerRecordList = new ArrayList<>();
    /**
     * Goods of the bid shown in the bid detail sheet; the getMyPrice observer fills this list.
     */
    private List<MyPriceBean.DataDTO.AuctionBidGoodsListDTO> priceBeanList = new ArrayList<>();
    private BuyersDetailViewModel buyersDetailViewModel;
    private BuyerDetailAdapter buyerDetailAdapter;
    private BuyerRecordAdapter buyerRecordAdapter;
    /**
     * barterPop is the bid entry sheet, allPayPop the payment method sheet and easyPopup the bid
     * detail sheet. refreshData rebuilds all three each time it runs.
     */
    private EasyPopup barterPop, allPayPop, easyPopup;
    /**
     * bidId is this user's bid on the auction, or empty when there is none. A non-empty bidPop is
     * a server message shown in a dialog in place of the normal bid or revoke flow. needPay is the
     * amount string sent with the order request and to WxMiniPayUtil or the alipays link.
     */
    private String id, type = "auction", isAuth, bidId, bidPop, needPay, wxOriginnalId, aliOriginnalId;
    /**
     * isNewPay stays true while a payment started through a mini-program is pending, meaning the
     * order came back without a sign; onRestart queries such payments and toSearch skips them.
     * black blocks both bidding and buying outright.
     */
    private boolean isColl, isBarter, black, isNewPay;
    /**
     * payType 0 takes the Wx route with order type 1; payType 1 takes the Zfb route with order
     * type 2. isAllBuy is 1 for buying outright and 2 for a bid, and it picks the amount the
     * payment observers submit. isOffer is 1 only when the auction is open and the user has no bid
     * yet. bindType 1 means the pending PayUtils callback belongs to Zfb account binding, not to a
     * payment.
     */
    private int payType = 0, isAllBuy, isOffer = 0, bindType = 0;
    private TextView tvRevokeOffer;
    private CommonDialog commonDialog;
    private RecyclerView rv;
    private OfferAdapter offerAdapter;
    private TextView tvNeedPay, tvYe, tvIS, tvMyOfferPop;
    private ImageView ivSelectYe, ivYueIcon;
    /**
     * allPrice is the buy-outright price and upSetPrice the starting price. Both are parsed back
     * from StringUtils.convertDoubleToString output, so they equal the displayed values. allPrice
     * keeps its previous value (0 at first) when the listing has no buy-outright price.
     */
    private double allPrice, upSetPrice;
    private EditText tvMyOffer;
    /**
     * Trade number of the latest order. The order observers set it, and every payment query uses
     * it.
     */
    private String orderId = "";
    private MyPriceAdapter myPriceAdapter;

    @Override
    protected void initView() {
        // Auction id from the launching Intent; every request made by this screen is keyed by it.
        id = getIntent().getStringExtra("id");
        buyersDetailViewModel = ViewModelProviders.of(this).get(BuyersDetailViewModel.class);
        // Must run before the listeners below. It creates offerAdapter, barterPop and easyPopup
        // through the init*Pop methods, and those fields stay null until then.
        refreshData();
        // Registers for payment callbacks; onDestroy removes this listener again.
        PayListenerUtils.getInstance(this).addListener(this);
        viewBinding.tvDetail.setOnClickListener(this);
        viewBinding.tvAuction.setOnClickListener(this);
        viewBinding.llCollection.setOnClickListener(this);
        viewBinding.tvAllBuy.setOnClickListener(this);
        viewBinding.tvImmTake.setOnClickListener(this);
        buyerDetailAdapter = new BuyerDetailAdapter(R.layout.item_detail, buyerDetailList);
        buyerRecordAdapter = new BuyerRecordAdapter(R.layout.item_take_record, buyerRecordList);
        viewBinding.rvDetail.setAdapter(buyerDetailAdapter);
        viewBinding.rvTake.setAdapter(buyerRecordAdapter);
        buyerRecordAdapter.setOnShowDetailListener(this);
        // Taps on R.id.tv_detail inside a record row go to the child click listener set further
        // down.
        buyerRecordAdapter.addChildClickViewIds(R.id.tv_detail);
        viewBinding.layoutTitle.ivBack.setOnClickListener(v -> finish());
        // When the countdown reaches zero the screen reloads, so an ended status (anything but 0)
        // hides the action buttons.
        viewBinding.countdownView.setCountDownEndListener(() -> {
            refreshData();
        });
        // Deleting a picked goods item removes it from offerBeanList. offerAdapter displays that
        // same list and getOffer sends it, so both see the removal.
        offerAdapter.addChildClickViewIds(R.id.iv_img_del);
        offerAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                offerBeanList.remove(position);
                offerAdapter.notifyItemRemoved(position);
            }
        });
        buyerDetailAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Opens the goods detail popup for the tapped item of the listing.
                LuckProDetailPop.showPop(this, viewBinding.llBuyers, buyerDetailList.get(position).getGoodsId(), buyerDetailList.get(position).getGoodsName(), buyerDetailList.get(position).getGoodsPicture(), buyerDetailList.get(position).getGoodsLevelImage());
        });
        // Dismissing the bid sheet drops the picked goods and rebuilds the sheet, so reopening it
        // starts with an empty selection and a blank offer field.
        barterPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                offerBeanList.clear();
                initBarterPop();
            }
        });
        buyerRecordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_detail) {
                    // Loads the bid detail of the tapped record; the getMyPrice observer fills
                    // easyPopup with it.
                    buyersDetailViewModel.getMyPrice(id, buyerRecordList.get(position).getId());
                    showLoading();
                    // The revoke button is hidden when isAuth is "1" and the record's bidder
                    // differs from the user stored under ID_1. In every other case it is shown.
                    if (isAuth.equals("1") && !buyerRecordList.get(position).getUserId().equals(SpUtils.getInstance().decodeString("ID_1"))) {
                        tvRevokeOffer.setVisibility(View.GONE);
                    } else {
                        tvRevokeOffer.setVisibility(View.VISIBLE);
                    }
                    easyPopup.showAtLocation(viewBinding.llBuyers, Gravity.BOTTOM, 0, 0);
                }
            }
        });
        // Pull-to-refresh reloads everything through refreshData, which also ends the refresh
        // animation.
        viewBinding.mainRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });

    }

    @Override
    protected void initData() {
        // Fills the listing header, goods list, countdown and action buttons, and derives the
        // flags the click handlers read. Only the first entry of getData() is used.
        buyersDetailViewModel.getBuyersDetailBean().observe(this, buyersDetailBean -> {
            if (buyersDetailBean != null) {
                buyerDetailList.clear();
                TransactionBean.DataDTO bean = buyersDetailBean.getData().get(0);
                // Stored for onClick. A non-empty value there replaces the bid sheet and the
                // revoke confirmation with a dialog showing this text.
                bidPop = bean.getBidPopMessage();
                buyerDetailList.addAll(bean.getGoods());
                buyerDetailAdapter.notifyDataSetChanged();
                isAuth = bean.getAuthLevel();
                buyerRecordAdapter.setIsAuth(isAuth);
                GlideLoadUtils.loadWithHeaderDefault(this, viewBinding.ivUserAvatars, bean.getSellerHeadUrl(), "80", "80");
                viewBinding.tvUserNames.setText(bean.getSellerName());
                viewBinding.tvCreateTimes.setText(StringUtils.getDateToString(bean.getAuctionCreateTimeStamp(), "yyyy-MM-dd HH:mm"));
                viewBinding.tvPrice.setText(StringUtils.convertDoubleToString(bean.getUpsetPrice()));
                // Parsed from the same formatted string that is displayed, so the minimum-offer
                // check in the bid sheet compares against the shown number.
                upSetPrice = Double.parseDouble(StringUtils.convertDoubleToString(bean.getUpsetPrice()));
                viewBinding.tvProductName.setText(bean.getAuctionTitle());
                viewBinding.tvFollow.setText(String.format(getString(R.string.follow), bean.getFavoriteCount()));
                viewBinding.tvOffer.setText(String.format(getString(R.string.offer), bean.getBidCount()));
                viewBinding.tvAuction.setText(String.format(getString(R.string.auc_recode), bean.getBidCount() + ""));
                // Restarts the countdown with the remaining time from this response.
                initCountView(bean.getRemainingTime());
                isColl = bean.isFavorite();
                black = bean.isBlack();
                if (isColl) {
                    viewBinding.ivCollection.setBackgroundResource(R.mipmap.collection);
                } else {
                    viewBinding.ivCollection.setBackgroundResource(R.mipmap.no_collection);
                }
                // Auction open and the user already holds a bid (non-empty getAuctionBidId).
                // isOffer 0 turns tvAllBuy into a revoke button. tvImmTake becomes view-my-bid, or
                // a non-clickable label with the bid amount when the bid carries no goods.
                if (bean.getAuctionStatus() == 0 && !StringUtils.isEmpty(bean.getAuctionBidId())) {
                    isOffer = 0;
                    bidId = bean.getBid().getId();
                    viewBinding.tvAllBuy.setText(getString(R.string.revoke_bid));
                    viewBinding.tvAllBuy.setVisibility(View.VISIBLE);
                    if (bean.getBid().isHaveGoods()) {
                        viewBinding.tvImmTake.setText(getString(R.string.look_my_price));
                    } else {
                        viewBinding.tvImmTake.setClickable(false);
                        viewBinding.tvImmTake.setText(getString(R.string.my_offer) + " ¥" + bean.getBid().getBidAmount());
                    }
                } else if (bean.getAuctionStatus() == 0 && StringUtils.isEmpty(bean.getAuctionBidId())) {
                    bidId = "";
                    isOffer = 1;
                    viewBinding.tvImmTake.setClickable(true);
                    viewBinding.tvAllBuy.setText(getString(R.string.price_buy));
                    viewBinding.tvImmTake.setText(getString(R.string.take_shooting));
                    if (bean.getDirectTransactionPrice() == 0) {
                        viewBinding.tvAllBuy.setVisibility(View.GONE);
                    }
                }

                // A direct price of 0 means there is no buy-outright; allPrice is then left
                // unchanged.
                if (bean.getDirectTransactionPrice() == 0) {
                    viewBinding.tvAllStr.setVisibility(View.GONE);
                    viewBinding.tvAllPrice.setVisibility(View.GONE);
                } else {
                    viewBinding.tvAllPrice.setText(StringUtils.convertDoubleToString(bean.getDirectTransactionPrice()));
                    allPrice = Double.parseDouble(StringUtils.convertDoubleToString(bean.getDirectTransactionPrice()));
                }
                // Any status other than 0 counts as ended: the action buttons and countdown are
                // hidden and the ended labels shown.
                if (bean.getAuctionStatus() != 0) {
                    viewBinding.llButton.setVisibility(View.GONE);
                    viewBinding.tvStop.setVisibility(View.VISIBLE);
                    viewBinding.tvEnding.setVisibility(View.VISIBLE);
                    viewBinding.countdownView.setVisibility(View.GONE);
                }
                viewBinding.layoutTitle.tvTitle.setText(getString(R.string.seller_detail_title));
            }
            // Every observer hides the loading indicator whether or not the response was null, so
            // a request that yields null still clears it.
            hideLoading();
        });
        buyersDetailViewModel.getOfferList().observe(this, offerListBean -> {
            if (offerListBean != null) {
                buyerRecordList.clear();
                buyerRecordList.addAll(offerListBean.getData());
                buyerRecordAdapter.notifyDataSetChanged();
            }
            hideLoading();
        });
        // Only shows a toast. onClick already switched the favorite icon and isColl before sending
        // the request; the same holds for the cancel observer below.
        buyersDetailViewModel.getAddColl().observe(this, s -> {
            if (s != null) {
                ToastUtils.show(getString(R.string.coll_success));
            }
            hideLoading();
        });
        buyersDetailViewModel.putCancelColl().observe(this, s -> {
            if (s != null) {
                ToastUtils.show(getString(R.string.cancel_collection));
            }
            hideLoading();
        });
        // A successful balance purchase reloads the listing so the buttons show the new state.
        buyersDetailViewModel.getAllBuy().observe(this, s -> {
            if (s != null) {
                refreshData();
                ToastUtils.show(getString(R.string.all_buy_success));
            }
            hideLoading();
        });
        // Trade numbers from these order responses replace orderId for later payment queries.
        buyersDetailViewModel.getWxOrderBean().observe(this, wxOrderBean -> {
            if (wxOrderBean != null) {
                orderId = wxOrderBean.getOutTradeNo();
            }
            hideLoading();
        });
        buyersDetailViewModel.getZfbOrderBean().observe(this, zfbOrderBean -> {
            if (zfbOrderBean != null) {
                orderId = zfbOrderBean.getOutTradeNo();
            }
            hideLoading();
        });
        // A confirmed payment then submits the bid with the picked goods. The amount depends on
        // isAllBuy: allPrice when it is 1, otherwise the typed offer.
        buyersDetailViewModel.getWxSearch().observe(this, s -> {
            if (s != null) {
                ToastUtils.show("支付成功");
                buyersDetailViewModel.getOffer(id, isAllBuy == 1 ? allPrice + "" : tvMyOffer.getText().toString(), offerBeanList);
                refreshData();
            }
            hideLoading();
        });
        // Same handling as the Wx query above, for the Zfb query.
        buyersDetailViewModel.getZfbSearch().observe(this, s -> {
            if (s != null) {
                ToastUtils.show("支付成功");
                buyersDetailViewModel.getOffer(id, isAllBuy == 1 ? allPrice + "" : tvMyOffer.getText().toString(), offerBeanList);
                refreshData();
            }
            hideLoading();
        });
        // Caches the balance under BALANCE. The buy, bid and payment sheets read it back from
        // there as a string and parse it.
        buyersDetailViewModel.getUserBean().observe(this, userBean -> {
            if (userBean != null) {
                SpUtils.getInstance().encode("BALANCE", userBean.getBalance());
            }
            hideLoading();
        });
        // Bid accepted: shows a toast and reloads, so the buttons switch to the has-bid state.
        buyersDetailViewModel.getOffer().observe(this, s -> {
            if (s != null) {
                ToastUtils.show(getString(R.string.offer_success));
                refreshData();
            }
            hideLoading();
        });
        // Bid revoked: reloads, so the buttons return to the no-bid state.
        buyersDetailViewModel.getCancelAuc().observe(this, s -> {
            if (s != null) {
                refreshData();
                ToastUtils.show(getString(R.string.cancel_price));
            }
            hideLoading();
        });

        // Fills the bid detail sheet. The goods list is added only when present, so a bid without
        // goods leaves priceBeanList empty after the clear.
        buyersDetailViewModel.getMyPrice().observe(this, myPriceBean -> {
            if (myPriceBean != null) {
                //我的出价
                priceBeanList.clear();
                tvMyOfferPop.setText(myPriceBean.getData().get(0).getBidAmount());
                if (myPriceBean.getData().get(0).getAuctionBidGoodsList() != null) {
                    priceBeanList.addAll(myPriceBean.getData().get(0).getAuctionBidGoodsList());
                }
                myPriceAdapter.notifyDataSetChanged();
            }
            hideLoading();
        });
        // Opens the returned value as a url in WebActivity. The bid sheet's agreement link
        // requests it with the key AUCTION_EXPLAIN_TEXT.
        buyersDetailViewModel.getAgreeBean().observe(this, agreeBean -> {
            if (agreeBean != null) {
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", agreeBean.getValue());
                startActivity(intent);
            }
            hideLoading();
        });
        // A non-empty sign starts account authorization through PayUtils.authZfb. While bindType
        // is 1, onPaySuccess passes its callback string to getBindZfb.
        buyersDetailViewModel.getZfbSign().observe(this, s -> {
            if (!StringUtils.isEmpty(s)) {
                PayUtils.getInstance(this).authZfb(s);
            }
            hideLoading();
        });
        // Records a successful binding under ZFB_STATUS, so the payment sheet orders directly next
        // time.
        buyersDetailViewModel.getBindZfb().observe(this, s -> {
            if (!StringUtils.isEmpty(s)) {
                ToastUtils.show("绑定成功");
                SpUtils.getInstance().encode("ZFB_STATUS", "1");
            }
            hideLoading();
        });
        // An order without a sign is paid through a mini-program. isNewPay is set so that
        // onRestart, not toSearch, queries the result when the user returns. An order with a sign
        // is paid through PayUtils, and the outcome comes back through the PayResultListener
        // methods.
        buyersDetailViewModel.getOrder().observe(this, new Observer<OrderIdBean>() {
            @Override
            public void onChanged(OrderIdBean orderIdBean) {
                if (orderIdBean != null) {
                    orderId = orderIdBean.getOutTradeNo();
                    if (StringUtils.isEmpty(orderIdBean.getSign())) {
                        isNewPay = true;
                        if (payType == 0) {
                            wxOriginnalId = orderIdBean.getWxOriginnalId();
                            // needPay must already be set; the payment sheet assigns it before
                            // calling getOrder.
                            WxMiniPayUtil.getInstance(ReflectionUtils.getActivity()).pay(needPay, orderId, wxOriginnalId);
                        } else {
                            aliOriginnalId = orderIdBean.getAliSamllId();
                            // Amount, stored TOKEN and trade number are joined into one query
                            // string and URL-encoded as a whole, so they travel as a single value
                            // after the page path. For example, "payMoney=70.0" encodes to
                            // "payMoney%3D70.0", and each "&" becomes "%26".
                            String link = "payMoney=" + needPay + "&token=" + SpUtils.getInstance().decodeString("TOKEN") + "&outTradeNo=" + orderId;
                            String params = URLEncoder.encode(link);
                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("alipays://platformapi/startapp?appId=" + aliOriginnalId + "&page=pages/ouhuangshang/alipay_android?" + params));
                            startActivity(intent);
                        }
                    } else {
                        isNewPay = false;
                        if (payType == 0) {
                            PayUtils.getInstance(BuyersDetailActivity.this).pay(orderIdBean);
                        } else {
                            PayUtils.getInstance(BuyersDetailActivity.this).pay(orderIdBean.getSign());
                        }
                    }

                }
                hideLoading();
            }
        });
        // Query result for a mini-program payment. It clears isNewPay so later restarts do not
        // query again, then submits the bid like the other payment observers.
        buyersDetailViewModel.getWxSearchNew().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!StringUtils.isEmpty(s)) {
                    isNewPay = false;
                    ToastUtils.show("支付成功");
                    buyersDetailViewModel.getOffer(id, isAllBuy == 1 ? allPrice + "" : tvMyOffer.getText().toString(), offerBeanList);
                    refreshData();
                }
                hideLoading();
            }
        });
        // Zfb counterpart of the mini-program query handled above.
        buyersDetailViewModel.getAliSearchNew().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!StringUtils.isEmpty(s)) {
                    isNewPay = false;
                    ToastUtils.show("支付成功");
                    buyersDetailViewModel.getOffer(id, isAllBuy == 1 ? allPrice + "" : tvMyOffer.getText().toString(), offerBeanList);
                    refreshData();
                }
                hideLoading();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tab switch between the goods list and the bid records.
            case R.id.tv_detail:
                viewBinding.tvDetail.setTextColor(Color.parseColor("#ffffff"));
                viewBinding.tvAuction.setTextColor(Color.parseColor("#7D7D7D"));
                viewBinding.rvTake.setVisibility(View.GONE);
                viewBinding.rvDetail.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_auction:
                viewBinding.tvAuction.setTextColor(Color.parseColor("#ffffff"));
                viewBinding.tvDetail.setTextColor(Color.parseColor("#7D7D7D"));
                viewBinding.rvDetail.setVisibility(View.GONE);
                viewBinding.rvTake.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_collection:
                // Favoriting, bidding and buying all require a login (non-empty TOKEN) and a bound
                // phone (PHONE_STATUS "1"). Failing either check opens the matching screen
                // instead.
                if (StringUtils.isEmpty(SpUtils.getInstance().decodeString("TOKEN"))) {
                    startActivity(LoginActivity.class);
                    return;
                }
                String phoneStatusColl = SpUtils.getInstance().decodeString("PHONE_STATUS");
                if (!phoneStatusColl.equals("1")) {
                    startActivity(BindingPhoneActivity.class);
                    return;
                }
                // The icon and isColl flip right away, before the server answers. The observers
                // only show a toast.
                if (isColl) {
                    isColl = false;
                    buyersDetailViewModel.putCancelColl(id, type);
                    showLoading();
                    viewBinding.ivCollection.setBackgroundResource(R.mipmap.no_collection);
                } else {
                    buyersDetailViewModel.getAddColl(id, type);
                    showLoading();
                    viewBinding.ivCollection.setBackgroundResource(R.mipmap.collection);
                    isColl = true;
                }
                break;
            case R.id.tv_imm_take:
                // isAllBuy is set before the login checks, so the payment observers treat any
                // later payment as a bid.
                isAllBuy = 2;
                if (StringUtils.isEmpty(SpUtils.getInstance().decodeString("TOKEN"))) {
                    startActivity(LoginActivity.class);
                    return;
                }
                String phoneStatus = SpUtils.getInstance().decodeString("PHONE_STATUS");
                if (!phoneStatus.equals("1")) {
                    startActivity(BindingPhoneActivity.class);
                    return;
                }
                // isOffer 1 means no bid yet. The bid sheet opens unless the user is blocked or a
                // bidPop message must be shown; that dialog only dismisses, whichever button is
                // pressed.
                if (isOffer == 1) {
                    if (black) {
                        ToastUtils.show(getString(R.string.black_total));
                        return;
                    } else if (!StringUtils.isEmpty(bidPop)) {
                        commonDialog = new CommonDialog(this);
                        commonDialog.setTitle(bidPop).setNegtive(getString(R.string.define)).setPositive(getString(R.string.cancel)).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                commonDialog.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                                commonDialog.dismiss();
                            }

                        }).show();
                    } else {
                        barterPop.showAtLocation(viewBinding.llBuyers, Gravity.BOTTOM, 0, 0);
                    }

                } else {
                    // isOffer 0 means the user already bid. This button opens their bid detail
                    // with the revoke button shown.
                    buyersDetailViewModel.getMyPrice(id, bidId);
                    showLoading();
                    tvRevokeOffer.setVisibility(View.VISIBLE);
                    easyPopup.showAtLocation(viewBinding.llBuyers, Gravity.BOTTOM, 0, 0);
                    if (tvRevokeOffer.getVisibility() == View.VISIBLE) {
                        // Revoke asks for confirmation. The negative button carries the confirm
                        // label (R.string.define), so onNegtiveClick performs the cancel and
                        // closes both the dialog and the sheet.
                        tvRevokeOffer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                commonDialog = new CommonDialog(BuyersDetailActivity.this);
                                commonDialog.setTitle(getString(R.string.sure_cancel_offer)).setNegtive(getString(R.string.define))
                                        .setPositive(getString(R.string.cancel)).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        commonDialog.dismiss();
                                    }

                                    @Override
                                    public void onNegtiveClick() {
                                        buyersDetailViewModel.getCancelAuc(id, bidId);
                                        showLoading();
                                        commonDialog.dismiss();
                                        easyPopup.dismiss();
                                    }
                                }).show();
                            }
                        });
                    }
                }
                break;
            case R.id.tv_all_buy:
                // isAllBuy 1 tells the payment sheet and the payment observers to use allPrice.
                isAllBuy = 1;
                if (StringUtils.isEmpty(SpUtils.getInstance().decodeString("TOKEN"))) {
                    startActivity(LoginActivity.class);
                    return;
                }
                String phoneStatusAllBuy = SpUtils.getInstance().decodeString("PHONE_STATUS");
                if (!phoneStatusAllBuy.equals("1")) {
                    startActivity(BindingPhoneActivity.class);
                    return;
                }
                if (isOffer == 1) {
                    if (black) {
                        ToastUtils.show(getString(R.string.black_total));
                        return;
                    }
                    // The cached balance decides between a direct balance purchase and the payment
                    // sheet. For example, balance 30 with allPrice 100 opens the sheet with
                    // "100.0" due and payType reset to 0. BALANCE must hold a parsable number
                    // here.
                    double balance = Double.parseDouble(SpUtils.getInstance().decodeString("BALANCE"));
                    if (balance >= allPrice) {
                        buyDialog(1, String.format(getString(R.string.sure_buy), String.valueOf(allPrice)));
                    } else {
                        tvNeedPay.setText(allPrice + "");
                        payType = 0;
                        allPayPop.showAtLocation(viewBinding.llBuyers, Gravity.BOTTOM, 0, 0);
                    }
                } else {
                    // isOffer 0 means this button reads as revoke bid. Both dialogs cancel the bid
                    // on confirm; the bidPop variant uses the server message as its title.
                    if (!StringUtils.isEmpty(bidPop)) {
                        commonDialog = new CommonDialog(this);
                        commonDialog.setTitle(bidPop).setNegtive(getString(R.string.define)).setPositive(getString(R.string.cancel)).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                commonDialog.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                                buyersDetailViewModel.getCancelAuc(id, bidId);
                                showLoading();
                                commonDialog.dismiss();
                            }

                        }).show();
                    } else {
                        commonDialog = new CommonDialog(this);
                        commonDialog.setTitle(getString(R.string.sure_cancel_offer)).setNegtive(getString(R.string.define))
                                .setPositive(getString(R.string.cancel)).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                commonDialog.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                                buyersDetailViewModel.getCancelAuc(id, bidId);
                                showLoading();
                                commonDialog.dismiss();
                            }
                        }).show();
                    }
                }
                break;
        }
    }

    /**
     * Builds the payment sheet and wires its method choice. It is rebuilt from refreshData and
     * from the bid sheet's submit, so tvYe shows the current cached balance.
     */
    private void initAllPayPop() {
        allPayPop = EasyPopup.create().setContext(this).setContentView(R.layout.pop_pay_tra).setWidth(WindowManager.LayoutParams.MATCH_PARENT).setFocusAndOutsideEnable(true).setBackgroundDimEnable(true).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).apply();
        ImageView ivClose = allPayPop.findViewById(R.id.iv_close);
        tvNeedPay = allPayPop.findViewById(R.id.tv_need_pay);
        LinearLayout llWx = allPayPop.findViewById(R.id.ll_wx);
        ImageView ivSelectWx = allPayPop.findViewById(R.id.iv_select_wx);
        LinearLayout llZfb = allPayPop.findViewById(R.id.ll_zfb);
        ImageView ivSelectZfb = allPayPop.findViewById(R.id.iv_select_zfb);
        LinearLayout llYe = allPayPop.findViewById(R.id.ll_ye);
        ivSelectYe = allPayPop.findViewById(R.id.iv_select_ye);
        tvYe = allPayPop.findViewById(R.id.tv_ye);
        TextView tvGoPay = allPayPop.findViewById(R.id.tv_go_pay);
        ivYueIcon = allPayPop.findViewById(R.id.iv_yue_icon);
        tvIS = allPayPop.findViewById(R.id.tv_is);
        tvYe.setText(String.format(getString(R.string.rmb_price), SpUtils.getInstance().decodeString("BALANCE")));
        ivClose.setOnClickListener(v -> {
            allPayPop.dismiss();
        });
        // The two external method rows set payType and show only their own check mark.
        llWx.setOnClickListener(v -> {
            ivSelectZfb.setVisibility(View.GONE);
            ivSelectWx.setVisibility(View.VISIBLE);
            payType = 0;
        });
        llZfb.setOnClickListener(v -> {
            ivSelectZfb.setVisibility(View.VISIBLE);
            ivSelectWx.setVisibility(View.GONE);
            payType = 1;
        });
        llYe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A zero or negative balance cannot be selected as a payment method.
                if (Double.parseDouble(SpUtils.getInstance().decodeString("BALANCE")) <= 0) {
                    return;
                }
                // If the balance covers the whole amount (allPrice for buying outright, otherwise
                // the typed offer), balance becomes the only selected method. Otherwise balance
                // can only be toggled on top of an external method that is already selected, and
                // tvIS shows alongside it.
                if ((StringUtils.convToDecimal(SpUtils.getInstance().decodeString("BALANCE")).compareTo(StringUtils.convToDecimal(isAllBuy == 1 ? allPrice + "" : tvMyOffer.getText().toString())) >= 0)) {
                    ivSelectWx.setVisibility(View.GONE);
                    ivSelectZfb.setVisibility(View.GONE);
                    ivSelectYe.setVisibility(View.VISIBLE);
                } else {
                    if (ivSelectWx.getVisibility() != View.VISIBLE && ivSelectZfb.getVisibility() != View.VISIBLE) {
                        return;
                    }
                    if (ivSelectYe.getVisibility() == View.VISIBLE) {
                        ivSelectYe.setVisibility(View.GONE);
                        tvIS.setVisibility(View.GONE);
                    } else {
                        tvIS.setVisibility(View.VISIBLE);
                        ivSelectYe.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        tvGoPay.setOnClickListener(v -> {
            // The amount due is the full price, or the part the balance does not cover when
            // balance is selected. For example, allPrice 100.0 and balance 30 give needPay "70.0".
            double needPrice;
            if (isAllBuy == 1) {
                needPrice = allPrice;
                if (ivSelectYe.getVisibility() == View.VISIBLE) {
                    needPrice = allPrice - Double.parseDouble(SpUtils.getInstance().decodeString("BALANCE"));
                }
                needPay = needPrice + "";
                if (payType == 0) {
                    bindType = 0;
                    buyersDetailViewModel.getOrder(needPay, 1);
                } else {
                    // Without a bound Zfb account (ZFB_STATUS not "1"), this click starts binding
                    // and requests no order. bindType 1 sends the next pay callback to getBindZfb.
                    String zfbStatus = SpUtils.getInstance().decodeString("ZFB_STATUS");
                    if (!zfbStatus.equals("1")) {
                        buyersDetailViewModel.getZfbSign("");
                        showLoading();
                        bindType = 1;
                        return;
                    }
                    bindType = 0;
                    buyersDetailViewModel.getOrder(needPay, 2);
                }
            } else {
                String offerPay;
                if (ivSelectYe.getVisibility() == View.VISIBLE) {
                    // The bid path subtracts the balance from the typed offer using convToDecimal
                    // values and sends the resulting string.
                    offerPay = String.valueOf(StringUtils.convToDecimal(tvMyOffer.getText().toString()).subtract(StringUtils.convToDecimal(SpUtils.getInstance().decodeString("BALANCE"))));
                } else {
                    offerPay = tvMyOffer.getText().toString();
                }
                needPay = offerPay;
                if (payType == 0) {
                    bindType = 0;
                    buyersDetailViewModel.getOrder(needPay, 1);
                } else {
                    String zfbStatus = SpUtils.getInstance().decodeString("ZFB_STATUS");
                    if (!zfbStatus.equals("1")) {
                        buyersDetailViewModel.getZfbSign("");
                        showLoading();
                        bindType = 1;
                        return;
                    }
                    bindType = 0;
                    buyersDetailViewModel.getOrder(needPay, 2);
                }
            }
            // Loading is shown here for the order request; the binding branches return earlier and
            // show it themselves.
            showLoading();
        });
    }


    /**
     * Builds the bid sheet: offer field, picked goods strip, exchange toggle and submit button.
     * isBarter is reset to false, the state in which the next tap on the toggle unchecks cbBarter
     * and hides the goods strip.
     */
    private void initBarterPop() {
        isBarter = false;
        barterPop = EasyPopup.create().setContext(this).setContentView(R.layout.pop_offer).setWidth(WindowManager.LayoutParams.MATCH_PARENT).setFocusAndOutsideEnable(true).setBackgroundDimEnable(true).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).apply();
        RecyclerView rvReword;
        LinearLayout llIsBarter;
        // offerAdapter is recreated on every build but wraps the shared offerBeanList, so picks
        // survive until that list is cleared.
        offerAdapter = new OfferAdapter(R.layout.item_now_buy, offerBeanList);
        CheckBox cbBarter = barterPop.findViewById(R.id.cb_barter);
        llIsBarter = barterPop.findViewById(R.id.ll_is_barter);
        HorizontalScrollView hsView = barterPop.findViewById(R.id.hs_view);
        rvReword = barterPop.findViewById(R.id.rv_reword);
        RelativeLayout header = barterPop.findViewById(R.id.header);
        ImageView ivClose = barterPop.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> {
            barterPop.dismiss();
        });
        // The header opens SelectRewordActivity with the current picks; the new selection returns
        // in onActivityResult.
        header.setOnClickListener(v -> {
            Intent intent = new Intent(BuyersDetailActivity.this, SelectRewordActivity.class);
            intent.putExtra("type", "tvTra");
            intent.putExtra("type1", "tSelect");
            intent.putExtra("tvTraType", "1010");
            intent.putExtra("topSelectList", (Serializable) offerBeanList);
            startActivityForResult(intent, 100);
        });
        TextView tvImmTake = barterPop.findViewById(R.id.tv_imm_take);
        tvMyOffer = barterPop.findViewById(R.id.tv_my_offer);
        TextView tvAgree = barterPop.findViewById(R.id.tv_agree);
        InputFilter[] filters = {new CashierInputFilter()};
        // Typed offers first pass CashierInputFilter; the watcher below then normalizes leading
        // zeros, a leading dot and extra decimals.
        tvMyOffer.setFilters(filters);
        llIsBarter.setOnClickListener(v -> {
            if (isBarter) {
                cbBarter.setChecked(true);
                isBarter = false;
                hsView.setVisibility(View.VISIBLE);
            } else {
                cbBarter.setChecked(false);
                isBarter = true;
                hsView.setVisibility(View.GONE);
            }
        });
        rvReword.setAdapter(offerAdapter);
        tvImmTake.setOnClickListener(view -> {
            // Without picked goods, an offer is required and must be at least upSetPrice. With
            // goods, an empty offer is allowed and counts as 0 below.
            if (offerBeanList.size() <= 0) {
                //未选择赏品时必须出价且不低于起拍价
                if (StringUtils.isEmpty(tvMyOffer.getText().toString())) {
                    ToastUtils.show("请出价或者选择赏品!");
                    return;
                } else if (Double.parseDouble(tvMyOffer.getText().toString()) < upSetPrice) {
                    ToastUtils.show("出价必须大于等于起拍价.");
                    return;
                }
            }
            // Rebuilding here refreshes the shown balance and resets the sheet's selection before
            // the choices below.
            initAllPayPop();
            // If the balance covers the offer (empty counts as 0), the bid is paid from the
            // balance after a confirm dialog. Otherwise the payment sheet opens with the balance
            // option preselected whenever the balance is above 0. For example, balance 30 against
            // an offer of 100 shows balance selected and tvIS visible.
            if (Double.parseDouble(SpUtils.getInstance().decodeString("BALANCE")) >= Double.parseDouble(StringUtils.isEmpty(tvMyOffer.getText().toString()) ? "0" : tvMyOffer.getText().toString())) {
                buyDialog(0, getString(R.string.sure_offer));
            } else {
                if (Double.parseDouble(SpUtils.getInstance().decodeString("BALANCE")) <= 0) {
                    ivSelectYe.setVisibility(View.GONE);
                    tvIS.setVisibility(View.GONE);
                    ivYueIcon.setBackgroundResource(R.mipmap.yue_no);
                } else {
                    ivSelectYe.setVisibility(View.VISIBLE);
                    tvIS.setVisibility(View.VISIBLE);
                    ivYueIcon.setBackgroundResource(R.mipmap.yue);
                }
                payType = 0;
                tvNeedPay.setText("¥" + tvMyOffer.getText().toString());
                allPayPop.showAtLocation(viewBinding.llBuyers, Gravity.BOTTOM, 0, 0);
            }
        });
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fast-click guard keeps repeated taps from sending the request several times.
                if (ClickUtil.isNotFastClick()) {
                    buyersDetailViewModel.getAgreeBean("AUCTION_EXPLAIN_TEXT");
                }
            }
        });
        tvMyOffer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Leading-zero rule: "05" becomes "0" while "0.5" is kept. setText re-enters this
                // watcher, and the return ends the current pass.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
                    tvMyOffer.setText(s.subSequence(0, 1));
                    tvMyOffer.setSelection(1);
                    return;
                }
                // A leading dot becomes "0." with the cursor placed after it.
                if (s.toString().startsWith(".")) {
                    tvMyOffer.setText("0.");
                    tvMyOffer.setSelection(2);
                    return;
                }
                if (s.toString().contains(".")) {
                    // More than two decimals are cut. In "12.345" the dot is at 2 and the length
                    // is 6, so 6-1-2 = 3 > 2, and the text keeps its first 2+2+1 = 5 chars,
                    // "12.34".
                    if ((s.length() - 1 - s.toString().indexOf(".")) > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        tvMyOffer.setText(s);
                        tvMyOffer.setSelection(s.length());
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Builds the bid detail sheet at two thirds of the display height; a 1920 px display gives
     * 1280. The revoke button starts hidden, and callers set its visibility before showing the
     * sheet.
     */
    private void initPop() {
        int manager = getWindowManager().getDefaultDisplay().getHeight();
        easyPopup = EasyPopup.create().setContext(this).setContentView(R.layout.pop_my_offer).setWidth(WindowManager.LayoutParams.MATCH_PARENT).setHeight(manager * 2 / 3).setOutsideTouchable(true).setBackgroundDimEnable(true).setDimValue(0.5f).setDimColor(Color.BLACK).apply();
        ImageView ivClose = easyPopup.findViewById(R.id.iv_close);
        tvMyOfferPop = easyPopup.findViewById(R.id.tv_my_offer);
        rv = easyPopup.findViewById(R.id.rv_my_offer);
        tvRevokeOffer = easyPopup.findViewById(R.id.tv_revoke_offer);
        myPriceAdapter = new MyPriceAdapter(R.layout.item_my_offer, priceBeanList);
        rv.setAdapter(myPriceAdapter);
        tvRevokeOffer.setVisibility(View.GONE);
        ivClose.setOnClickListener(v -> {
            easyPopup.dismiss();
        });
        myPriceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping a goods item in the bid detail opens its goods detail popup.
                LuckProDetailPop.showPop(BuyersDetailActivity.this, viewBinding.llBuyers, priceBeanList.get(position).getGoodsId(), priceBeanList.get(position).getGoodsName(), priceBeanList.get(position).getGoodsPicture(), priceBeanList.get(position).getGoodsLevelImage());
            }
        });

    }

    private void initCountView(long time) {
        // Styles the hour, minute and second digits and colons, then starts counting from the
        // given remaining time. It is called on every listing response.
        viewBinding.countdownView.setCountTime(time)
                .setHourTvBackgroundRes(R.drawable.bg_dated)//修改倒计时背景
                .setHourTvTextColorHex("#34250B")
                .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                .setHourTvTextSize(14)

                .setHourColonTvBackgroundColorHex("#00FFFFFF")
                .setHourColonTvSize(14, 0)
                .setHourColonTvTextColorHex("#F0D496")
                .setHourColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                .setHourColonTvTextSize(14)

                .setMinuteTvBackgroundRes(R.drawable.bg_dated)//修改倒计时背景
                .setMinuteTvTextColorHex("#34250B")
                .setMinuteTvTextSize(14)

                .setMinuteColonTvSize(14, 0)
                .setMinuteColonTvTextColorHex("#F0D496")
                .setMinuteColonTvTextSize(14)

                .setSecondTvBackgroundRes(R.drawable.bg_dated)//修改倒计时背景
                .setSecondTvTextColorHex("#34250B")
                .setSecondTvTextSize(14).startCountDown();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The countdown pauses while the screen is not in the foreground; onResume starts it
        // again.
        viewBinding.countdownView.pauseCountDown();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewBinding.countdownView.startCountDown();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewBinding.countdownView.stopCountDown();
        // Pairs with addListener in initView, so payment callbacks stop reaching this screen once
        // it is destroyed.
        PayListenerUtils.getInstance(this).removeListener(this);
    }

    /**
     * Confirm dialog for actions the balance covers. type 1 buys outright at allPrice; any other
     * type submits the typed offer (empty as "0") with the picked goods. The negative button
     * carries the confirm label and performs the action, and the bid sheet is closed too.
     */
    private void buyDialog(int type, String tip) {
        commonDialog = new CommonDialog(this);
        commonDialog.setTitle(tip).setNegtive(getString(R.string.define)).setPositive(getString(R.string.cancel)).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                commonDialog.dismiss();
            }

            @Override
            public void onNegtiveClick() {
                if (type == 1) {
                    buyersDetailViewModel.getAllBuy(id, allPrice);
                } else {
                    buyersDetailViewModel.getOffer(id, StringUtils.isEmpty(tvMyOffer.getText().toString()) ? "0" : tvMyOffer.getText().toString(), offerBeanList);
                }
                showLoading();
                commonDialog.dismiss();
                barterPop.dismiss();
            }
        }).show();

    }

    @Override
    public void onPaySuccess(String s) {
        // With bindType 1 the callback belongs to Zfb account binding, and its string goes to
        // getBindZfb. Otherwise the order result is queried.
        if (bindType == 1) {
            buyersDetailViewModel.getBindZfb(s);
            showLoading();
        } else {
            toSearch();
        }
    }

    @Override
    public void onPayError(String s) {
        // Errors and cancels during binding are only shown as a toast. During a payment the order
        // is still queried, so the query result decides the outcome.
        if (bindType == 1) {
            ToastUtils.show(s);
        } else {
            toSearch();
        }
    }

    @Override
    public void onPayCancel(String s) {
        if (bindType == 1) {
            ToastUtils.show(s);
        } else {
            toSearch();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning from a mini-program payment (isNewPay) queries orderId on the route that
        // payType selects.
        if (isNewPay) {
            if (payType == 0) {
                buyersDetailViewModel.getWxSearchNew(orderId);
            } else {
                buyersDetailViewModel.getAliSearchNew(orderId);

            }
        }
    }

    private void toSearch() {
        // Queries only orders paid through PayUtils; onRestart queries mini-program orders
        // instead.
        if (!isNewPay) {
            if (payType == 0) {
                buyersDetailViewModel.getWxSearch(orderId);
            } else {
                buyersDetailViewModel.getZfbSearch(orderId);
            }
            showLoading();
        }
    }

    /**
     * Reloads the listing, records and balance, drops the picked goods and rebuilds all three
     * sheets, so any typed offer or sheet selection is discarded.
     */
    private void refreshData() {
        buyersDetailViewModel.getBuyersDetailBean(id);
        buyersDetailViewModel.getOfferList(id);
        buyersDetailViewModel.getUserBean("");
        showLoading();
        offerBeanList.clear();
        initAllPayPop();
        initPop();
        initBarterPop();
        viewBinding.mainRefreshLayout.finishRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1000 carries the picked goods under selectProcut, and they replace the
        // current picks. The request code is not checked.
        if (resultCode == 1000) {
            Bundle bundleResult = data.getExtras();
            List<LockModel.GoodsDTO> witnessBeans = (List<LockModel.GoodsDTO>) bundleResult.get("selectProcut");
            offerBeanList.clear();
            offerBeanList.addAll(witnessBeans);
            offerAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Record adapter callback: id is the bid record id and userId its bidder, while this.id is the
     * auction. Revoke visibility follows the same rule as the record child click in initView.
     */
    @Override
    public void showDetailListener(String id, String userId) {
        showLoading();
        priceBeanList.clear();
        buyersDetailViewModel.getMyPrice(this.id, id);
        if (isAuth.equals("1") && !userId.equals(SpUtils.getInstance().decodeString("ID_1"))) {
            tvRevokeOffer.setVisibility(View.GONE);
        } else {
            tvRevokeOffer.setVisibility(View.VISIBLE);
        }
        easyPopup.showAtLocation(viewBinding.llBuyers, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void showDetailPop(String goodsId, String goodsName, String goodsPicture, String goodsLevelImage) {
        // Opens the goods detail popup for goods chosen inside a record row.
        LuckProDetailPop.showPop(this, viewBinding.llBuyers, goodsId, goodsName, goodsPicture, goodsLevelImage);
    }

}
