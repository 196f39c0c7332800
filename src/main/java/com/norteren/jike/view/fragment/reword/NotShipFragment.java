/*
 * Shows the user's unshipped bag items as paged lists and runs the apply-for-shipment flow,
 * covering postage, insurance, resale and payment. A tab switch or pull-refresh clears the shared
 * lists and asks RewordBagViewModel for a page. The LiveData observers registered in initData
 * append each page and shape it for one of two adapters: grouped by day or level through rankData,
 * or expanded per unit through openList. Items chosen in SelectRewordActivity come back through
 * onActivityResult, which fills releaseAucBeanList and requests postage; the apply popup then
 * builds applyDeliverModel and submits it, asks for confirmation, or opens the pay popup. Payment
 * results arrive through the PayResultListener callbacks or through onResume polling by orderId,
 * and a confirmed payment submits the shipment.
 */
package com.norteren.jike.view.fragment.reword;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.R;
import com.norteren.jike.app.MyApplication;
import com.norteren.jike.base.BaseFragment;
import com.norteren.jike.bean.AddressBean;
import com.norteren.jike.bean.NotShipBean;
import com.norteren.jike.bean.NotShipShowBean;
import com.norteren.jike.bean.OrderIdBean;
import com.norteren.jike.bean.WxOrderBean;
import com.norteren.jike.bean.ZfbOrderBean;
import com.norteren.jike.custom.CommonDialog;
import com.norteren.jike.databinding.FragmentNotShipBinding;
import com.norteren.jike.model.ApplyDeliverModel;
import com.norteren.jike.model.LockModel;
import com.norteren.jike.model.RewordListModel;
import com.norteren.jike.utils.ClickUtil;
import com.norteren.jike.utils.LuckBoxPop;
import com.norteren.jike.utils.PayListenerUtils;
import com.norteren.jike.utils.PayResultListener;
import com.norteren.jike.utils.PayUtils;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.utils.WxMiniPayUtil;
import com.norteren.jike.view.fragment.reword.adapter.NotShipAdapter;
import com.norteren.jike.view.fragment.reword.adapter.NotShipChildAdapter;
import com.norteren.jike.view.fragment.reword.notship.InHandFragment;
import com.norteren.jike.view.fragment.reword.notship.PreSaleFragment;
import com.norteren.jike.view.fragment.reword.notship.RewordGradeFragment;
import com.norteren.jike.view.fragment.reword.notship.RewordValueFragment;
import com.norteren.jike.view.fragment.reword.notship.StockFragment;
import com.norteren.jike.view.lottery.LuckProDetailPop;
import com.norteren.jike.view.mine.setting.AddressManageActivity;
import com.norteren.jike.view.mine.setting.BindingPhoneActivity;
import com.norteren.jike.view.transaction.SelectRewordActivity;
import com.norteren.jike.viewmodel.RewordBagViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zyyoona7.popup.EasyPopup;

import java.io.Serializable;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 背包未发货
 */
public class NotShipFragment extends BaseFragment<FragmentNotShipBinding> implements View.OnClickListener, PayResultListener {

    private RelativeLayout mInformation;
    private EasyPopup applyPop;
    private TextView tvRule;
    private boolean arrBjSelect;
    private boolean sfArrSelect;
    private TextView tvTitleSF;
    private TextView tvNumPur;
    private TextView tvDizi;
    private RoundedImageView ri;
    private TextView tvUnitPrice;
    private TextView tvName;
    private TextView tvPhone;
    private TextView tvAddress;
    private TextView tvPrice1;
    private TextView tvSfBjPrice;
    private String iLevel;
    private TextView tvJyj;
    /**
     * Sum of recycle price times count over releaseAucBeanList, computed by suggestedPrice when a
     * selection comes back. The confirm button sends it as both price values when cb_xg is
     * checked.
     */
    private BigDecimal suggestPrice;

    /**
     * Sort order sent with page requests on tabs 0 to 2; it holds one entry per tab and is rebuilt
     * on each tab change. Tabs 3 and 4 use the integer request form and ignore it.
     */
    private List<RewordListModel.SortDTO> sortDTOList = new ArrayList<>();
    /**
     * Pages bound to the tab layout, in the same order as mTitles.
     */
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    private final String[] mTitles_2 = {"展开", "堆叠"};
    /**
     * Five tab titles whose index matches showPosition 0 to 4 and the fragments added in initTab.
     */
    private final String[] mTitles = {MyApplication.getContext().getString(R.string.in_time), MyApplication.getContext().getString(R.string.reword_level), MyApplication.getContext().getString(R.string.reword_value), MyApplication.getContext().getString(R.string.goods_stock), MyApplication.getContext().getString(R.string.pre_sale)};
    private RewordBagViewModel rewordBagViewModel;
    private NotShipChildAdapter notShipAdapter;
    private NotShipAdapter notShipLastAdapter;
    private LuckBoxPop luckBoxPop;
    /**
     * Grouped rows for the stacked view on tabs 0 and 1: one NotShipShowBean per day or level,
     * holding the raw items.
     */
    private List<NotShipShowBean> notShipShowBeans = new ArrayList<>();
    /**
     * The same groups as notShipShowBeans, but each item with count n is expanded into n rows of
     * count 1, for the expanded view.
     */
    private List<NotShipShowBean> notShipOpenBeans = new ArrayList<>();
    /**
     * Every raw item received since the last reset, across all pages; it is also the stacked list
     * for tabs 2 to 4.
     */
    private List<NotShipBean.DataDTO> notShipBeans = new ArrayList<>();
    /**
     * Raw items expanded one row per unit for tabs 2 to 4. All four lists are cleared together
     * with nextToken so they always describe the same pages.
     */
    private List<NotShipBean.DataDTO> notOpenShipBeans = new ArrayList<>();
    /**
     * Paging cursor from the last response. Empty asks for the first page; empty after data has
     * loaded means there are no more pages.
     */
    private String nextToken = "";
    /**
     * isShowType is 1 for the expanded view and 2 for the stacked view. showPosition is the
     * selected tab (0 to 4) and picks both the adapter and the request form.
     */
    private int isShowType = 1, showPosition = 0;
    /**
     * Items picked in SelectRewordActivity. They are sent back to the picker as its preselection,
     * used by both resale and shipment requests, and cleared after success or cancel.
     */
    private List<LockModel.GoodsDTO> releaseAucBeanList = new ArrayList<>();
    /**
     * Request body filled in steps by the address, insurance and postage callbacks. After each
     * success it is replaced by a new instance, again with pay method "advance".
     */
    private ApplyDeliverModel applyDeliverModel = new ApplyDeliverModel();

    /**
     * 1 selects WeChat and 2 selects Alipay. It is set by the pay popup rows and also picks which
     * order query runs after payment.
     */
    private int payType = 1;
    /**
     * Balance parsed from the stored "BALANCE" string when confirm is pressed. The pay popup
     * subtracts it when the balance option is on.
     */
    private BigDecimal blance;
    private EasyPopup payPop;
    private TextView tvYe;
    private TextView tvNeedPay;
    /**
     * 1 while an Alipay account authorization is pending instead of a payment, so the pay
     * callbacks bind the account rather than query an order.
     */
    private int bindType = 0;
    /**
     * Postage plus, when insurance is checked, the insured price. It is computed in the confirm
     * handler.
     */
    private BigDecimal allMoney;

    private EasyPopup shipPop;

    /**
     * Region code and id of the chosen address, sent with every postage request. Both are emptied
     * when applyPop is dismissed.
     */
    private String divCode = "", addressId = "";
    private TextView tvFullMinu;
    private TextView tvFull;
    private TextView tvSelect;
    private EasyPopup rulePop;
    /**
     * Trade number of the payment in progress. Every query result empties it, which stops onResume
     * from querying again.
     */
    private String orderId;
    private String wxOriginnalId;
    /**
     * Amount to pay as text. It is used for the order request and for the mini-program parameters.
     */
    private String need;
    private boolean bjSelect;
    private boolean sfSelect;
    /**
     * True when the order response has no sign, meaning payment runs in a mini program. Its result
     * is then checked from onResume instead of through the pay listener.
     */
    private boolean isNewPay;
    private String aliOriginnalId;
    private TextView etRemark;
    private TextView llStr;
    /**
     * Set when items were chosen from the ship icon (request 100001). The next postage response
     * then fills the address and opens applyPop.
     */
    private boolean isFirst;

    @Override
    protected void initData() {
        // The pay method must be present on every apply request. The success observers set the
        // same value again on each new model.
        applyDeliverModel.setPayMethod("advance");
        // Default newest-first order, matching tab 0, which is selected at start.
        sortDTOList.add(0, new RewordListModel.SortDTO("createTimeTimestamp", "descending"));
        showLoading();
        viewBinding.ivBatch.setOnClickListener(this);
        // initData dereferences rewordBagViewModel, the adapters and the popup views, all of which
        // initView creates, so initView must have run first.
        rewordBagViewModel.getBagNum().observe(this, bagNum -> {
            if (bagNum != null) {
                viewBinding.tvTotle.setText(bagNum);
            }
            hideLoading();
        });
        // Refresh empties all four lists and the cursor so that rankData starts new groups instead
        // of extending stale ones. Tabs 3 and 4 pass 0 and 1 in place of the sort list, the same
        // as in onTabSelect.
        viewBinding.mainRefreshLayout.setOnRefreshListener(refreshLayout -> {
            notShipShowBeans.clear();
            notShipOpenBeans.clear();
            notShipBeans.clear();
            notOpenShipBeans.clear();
            nextToken = "";
            if (showPosition == 3) {
                rewordBagViewModel.getNotShipBean("", 0);
                rewordBagViewModel.getBagNum(0, 0);
            } else if (showPosition == 4) {
                rewordBagViewModel.getNotShipBean("", 1);
                rewordBagViewModel.getBagNum(0, 1);
            } else {
                rewordBagViewModel.getNotShipBean("", sortDTOList);
                rewordBagViewModel.getBagNum(0);
            }
        }).setOnLoadMoreListener(refreshLayout -> {
            // Load-more repeats the request form of the current tab but passes nextToken to
            // continue from the last page.
            if (showPosition == 3) {
                rewordBagViewModel.getNotShipBean(nextToken, 0);
            } else if (showPosition == 4) {
                rewordBagViewModel.getNotShipBean(nextToken, 1);
            } else {
                rewordBagViewModel.getNotShipBean(nextToken, sortDTOList);
            }
        });
        //背包数据
        rewordBagViewModel.getNotShipBean().observe(this, bean -> {
            // Each page is appended to notShipBeans. Tabs 0 and 1 regroup it through rankData into
            // the child adapter, and other tabs expand it through openList into the flat adapter.
            // The lists accumulate, so setList always receives everything loaded so far, in the
            // form chosen by isShowType.
            if (bean != null) {
                nextToken = bean.getNextToken();
                notShipBeans.addAll(bean.getData());
                if (showPosition <= 1) {
                    rankData(bean.getData());
                    if (isShowType == 1) {
                        notShipAdapter.setList(notShipOpenBeans);
                    } else {
                        notShipAdapter.setList(notShipShowBeans);
                    }
                } else {
                    openList(bean.getData());
                    if (isShowType == 1) {
                        notShipLastAdapter.setList(notOpenShipBeans);
                    } else {
                        notShipLastAdapter.setList(notShipBeans);
                    }
                }
            }
            // The refresh and load indicators are closed even on a null result, so a failed
            // request does not leave them spinning.
            viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
            // No-more-data is shown only when the cursor is empty and something has loaded. For
            // example, a first page of 3 items with an empty token shows the footer, while an
            // empty first page leaves the footer alone and shows the empty view.
            if (StringUtils.isEmpty(nextToken) && notShipBeans.size() > 0) {
                viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            hideLoading();
        });
        //运费险 请求
        rewordBagViewModel.getPostAgeBean().observe(this, ben -> {
            if (ben != null) {
                // First response after the ship icon flow: it applies the address carried by the
                // response, and shows the free-postage texts only when that address has an id,
                // then opens applyPop. Later responses, such as those after an address change,
                // only refresh the texts and the insured price.
                if (isFirst) {
                    isFirst = false;
                    if (ben.getDeliveryAddressResponse() != null && !StringUtils.isEmpty(ben.getDeliveryAddressResponse().getId())) {
                        tvFullMinu.setText(ben.getPostageResponse().getFreePostageText());
                        tvFull.setText(ben.getPostageResponse().getFreePostageText2());
                    }
                    // With an address present, settingTheAddress sends a second postage request;
                    // its response arrives with isFirst already false and takes the other branch.
                    settingTheAddress(ben.getDeliveryAddressResponse());
                    tvSfBjPrice.setText("¥" + ben.getProtectPrice());
                    applyPop.showAtLocation(viewBinding.rlContent, Gravity.CENTER, 0, 0);
                } else {
                    tvFullMinu.setText(ben.getPostageResponse().getFreePostageText());
                    tvFull.setText(ben.getPostageResponse().getFreePostageText2());
                    tvSfBjPrice.setText("¥" + ben.getProtectPrice());
                }
                // The courier title tells the user whether the postage is covered for this
                // selection and region.
                if (ben.getPostageResponse().isIsBearThePostage()) {
                    tvTitleSF.setText("顺丰速运(已享包邮优惠)");
                } else {
                    tvTitleSF.setText("顺丰速运(不满足包邮条件)");
                }
                // The confirm handler reads these three values to work out whether and how much to
                // charge.
                applyDeliverModel.setInsuredPrice(ben.getProtectPrice());
                applyDeliverModel.setTransportCosts(ben.getPostageResponse().getPostage());
                applyDeliverModel.setIsBearThePostage(ben.getPostageResponse().isIsBearThePostage());
            }
            hideLoading();
        });
        //申请发货 请求
        rewordBagViewModel.getApplyDeliver().observe(this, result -> {
                    // On success the selection is cleared and a new model is started, so the next
                    // request carries no old address, insurance or goods. Dismissing also runs the
                    // dismiss listener, which rebuilds the popup.
                    if (result != null) {
                        ToastUtils.show("申请发货成功！");
                        releaseAucBeanList.clear();
                        applyDeliverModel = new ApplyDeliverModel();
                        applyDeliverModel.setPayMethod("advance");
                        applyPop.dismiss();
                    }
                    hideLoading();
                }
        );
        //微信查询 请求
        rewordBagViewModel.getWxSearch().observe(this, result -> {
            // A non-null query result means the WeChat payment went through, and the stored
            // applyDeliverModel is then submitted as the shipment. orderId is emptied on any
            // result so onResume does not query again.
            if (result != null) {
                ToastUtils.show("支付成功");
                showLoading();
                rewordBagViewModel.getApplyDeliver(applyDeliverModel);
            }
            orderId = "";
            hideLoading();
        });
        //支付宝查询 请求
        rewordBagViewModel.getZfbSearch().observe(this, result -> {
            // Same as the WeChat query: on success the stored shipment request is submitted.
            if (result != null) {
                ToastUtils.show("支付成功");
                showLoading();
                rewordBagViewModel.getApplyDeliver(applyDeliverModel);
            }
            orderId = "";
            hideLoading();
        });
        //购买规则 请求
        rewordBagViewModel.getAgreeBean().observe(this, bean -> {
            if (bean != null) {
                // Fills the rule popup, which onClick opens before the text arrives.
                tvRule.setText(bean.getValue());
            }
            hideLoading();
        });
        //支付宝->预下单 请求
        rewordBagViewModel.getZfbOrderBean().observe(this, new Observer<ZfbOrderBean>() {
            @Override
            public void onChanged(ZfbOrderBean bean) {
                // Starts the Alipay SDK payment with the server sign and keeps the trade number
                // for the later query.
                if (bean != null) {
                    PayUtils.getInstance(getActivity()).pay(bean.getSign());
                    orderId = bean.getOutTradeNo();
                }
                hideLoading();
            }
        });
        //微信->预下单 请求
        rewordBagViewModel.getWxOrderBean().observe(this, new Observer<WxOrderBean>() {
            @Override
            public void onChanged(WxOrderBean bean) {
                if (bean != null) {
                    orderId = bean.getOutTradeNo();
                }
                hideLoading();
            }
        });
        //支付宝 签名 请求
        rewordBagViewModel.getZfbSign().observe(this, sign -> {
            // The sign is used to authorize the Alipay account. Its result comes back through
            // onPaySuccess with bindType 1.
            if (!StringUtils.isEmpty(sign)) {
                PayUtils.getInstance(getActivity()).authZfb(sign);
            }
            hideLoading();
        });
        //支付宝 绑定 请求
        rewordBagViewModel.getBindZfb().observe(this, bindResult -> {
            // Records that Alipay is bound, so the next go-pay press orders directly instead of
            // authorizing again.
            if (!StringUtils.isEmpty(bindResult)) {
                ToastUtils.show("绑定成功");
                SpUtils.getInstance().encode("ZFB_STATUS", "1");
            }
            hideLoading();
        });

        rewordBagViewModel.getNewOrder().observe(this, new Observer<OrderIdBean>() {
            @Override
            public void onChanged(OrderIdBean bean) {
                // A response with a sign pays through PayUtils and reports back to the registered
                // listener; WeChat receives the whole bean and Alipay only the sign. A response
                // without a sign pays inside a mini program, so the listener is removed and
                // onResume queries the order when the user returns.
                if (bean != null) {
                    orderId = bean.getOutTradeNo();
                    if (!StringUtils.isEmpty(bean.getSign())) {
                        //就以前的
                        isNewPay = false;
                        if (payType == 1) {
                            PayUtils.getInstance(getActivity()).pay(bean);
                        } else {
                            PayUtils.getInstance(getActivity()).pay(bean.getSign());
                        }
                    } else {
                        //就新的
                        isNewPay = true;
                        PayListenerUtils.getInstance(getActivity()).removeListener(NotShipFragment.this);
                        if (payType == 1) {
                            wxOriginnalId = bean.getWxOriginnalId();
                            WxMiniPayUtil.getInstance(getActivity()).pay(need, orderId, wxOriginnalId);
                        } else {
                            aliOriginnalId = bean.getAliSamllId();
                            String appid = aliOriginnalId;
                            // Amount, stored token and trade number are joined and URL-encoded
                            // into a single value appended after the page path. For example, need
                            // "12.50" and orderId "A1" give
                            // "payMoney=12.50&token=…&outTradeNo=A1", with & and = encoded as %26
                            // and %3D.
                            String params = "payMoney=" + need + "&token=" + SpUtils.getInstance().decodeString("TOKEN") + "&outTradeNo=" + orderId;
                            String encode = URLEncoder.encode(params);
                            String uri = "alipays://platformapi/startapp?appId=" + appid + "&page=pages/ouhuangshang/alipay_android?" + encode;
                            // The alipays-scheme URI is handed to the system as a VIEW intent.
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri));
                            startActivity(intent);
                        }
                    }
                }
                hideLoading();
            }
        });

        rewordBagViewModel.getWxSearchNew().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Query result for the mini-program WeChat path: a non-empty string means paid,
                // and the shipment is then submitted. No loading indicator is shown here, unlike
                // the SDK path.
                if (!StringUtils.isEmpty(s)) {
                    ToastUtils.show("支付成功");
                    rewordBagViewModel.getApplyDeliver(applyDeliverModel);
                }
                orderId = "";
                hideLoading();
            }
        });

        rewordBagViewModel.getAliSearchNew().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Alipay mini-program query result, handled the same way as the WeChat one.
                if (!StringUtils.isEmpty(s)) {
                    ToastUtils.show("支付成功");
                    rewordBagViewModel.getApplyDeliver(applyDeliverModel);
                }
                orderId = "";
                hideLoading();
            }
        });

        // Resale result from the cb_xg path; it resets the selection and model the same way the
        // apply result does.
        rewordBagViewModel.getReleaseAuc().observe(this, result -> {
                    if (result != null) {
                        ToastUtils.show("申请发货成功！");
                        releaseAucBeanList.clear();
                        applyDeliverModel = new ApplyDeliverModel();
                        applyDeliverModel.setPayMethod("advance");
                        applyPop.dismiss();
                    }
                    hideLoading();
                }
        );
    }

    @Override
    protected void initView() {
        // The popups are built here, and their text view fields are what the initData observers
        // write to.
        initTab();
        initPop();
        initTl();
        initPayPop();
        initRulePop();
        viewBinding.llTitle.setOnClickListener(this);
        viewBinding.ivShip.setOnClickListener(this);
        viewBinding.ivLock.setOnClickListener(this);
        viewBinding.ivTra.setOnClickListener(this);
        viewBinding.ivLock1.setOnClickListener(this);
        // The grouped child adapter in rvReword serves tabs 0 and 1, and the flat adapter in
        // rvRewordLast serves tabs 2 to 4; onTabSelect toggles which list is visible.
        notShipAdapter = new NotShipChildAdapter(R.layout.item_not_ship_date, new ArrayList<>());
        // getEmptyView inflates a new view on each call, so each adapter gets its own empty view.
        notShipAdapter.setEmptyView(getEmptyView());
        viewBinding.rvReword.setAdapter(notShipAdapter);
        notShipLastAdapter = new NotShipAdapter(R.layout.item_not_ship, new ArrayList<>());
        notShipLastAdapter.setEmptyView(getEmptyView());
        viewBinding.rvRewordLast.setAdapter(notShipLastAdapter);
        rewordBagViewModel = ViewModelProviders.of(this).get(RewordBagViewModel.class);
        viewBinding.shipTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab change resets the lists and cursor just like a refresh. Tabs 0 to 2
                // rebuild the single sort entry, tabs 3 and 4 use the integer form, and tab 4
                // swaps the ship and lock icons for ivLock1.
                sortDTOList.clear();
                nextToken = "";
                notShipShowBeans.clear();
                notShipOpenBeans.clear();
                notShipBeans.clear();
                notOpenShipBeans.clear();
                if (position == 0) {
                    viewBinding.rvReword.setVisibility(View.VISIBLE);
                    viewBinding.rvRewordLast.setVisibility(View.GONE);
                    sortDTOList.add(0, new RewordListModel.SortDTO("createTimeTimestamp", "descending"));
                    rewordBagViewModel.getNotShipBean(nextToken, sortDTOList);
                    rewordBagViewModel.getBagNum(0);
                    viewBinding.ivLock.setVisibility(View.VISIBLE);
                    viewBinding.ivLock1.setVisibility(View.GONE);
                    viewBinding.ivShip.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    viewBinding.rvRewordLast.setVisibility(View.GONE);
                    viewBinding.rvReword.setVisibility(View.VISIBLE);
                    sortDTOList.add(0, new RewordListModel.SortDTO("goodsLevelSort", "ascending"));
                    rewordBagViewModel.getNotShipBean(nextToken, sortDTOList);
                    rewordBagViewModel.getBagNum(0);
                    viewBinding.ivLock.setVisibility(View.VISIBLE);
                    viewBinding.ivLock1.setVisibility(View.GONE);
                    viewBinding.ivShip.setVisibility(View.VISIBLE);
                } else if (position == 2) {
                    viewBinding.rvRewordLast.setVisibility(View.VISIBLE);
                    viewBinding.rvReword.setVisibility(View.GONE);
                    sortDTOList.add(0, new RewordListModel.SortDTO("recyclePrice", "ascending"));
                    rewordBagViewModel.getNotShipBean(nextToken, sortDTOList);
                    rewordBagViewModel.getBagNum(0);
                    viewBinding.ivLock.setVisibility(View.VISIBLE);
                    viewBinding.ivLock1.setVisibility(View.GONE);
                    viewBinding.ivShip.setVisibility(View.VISIBLE);
                } else if (position == 3) {
                    viewBinding.rvRewordLast.setVisibility(View.VISIBLE);
                    viewBinding.rvReword.setVisibility(View.GONE);
                    rewordBagViewModel.getNotShipBean(nextToken, 0);
                    rewordBagViewModel.getBagNum(0, 0);
                    viewBinding.ivLock.setVisibility(View.VISIBLE);
                    viewBinding.ivLock1.setVisibility(View.GONE);
                    viewBinding.ivShip.setVisibility(View.VISIBLE);
                } else if (position == 4) {
                    viewBinding.rvRewordLast.setVisibility(View.VISIBLE);
                    viewBinding.rvReword.setVisibility(View.GONE);
                    rewordBagViewModel.getNotShipBean(nextToken, 1);
                    rewordBagViewModel.getBagNum(0, 1);
                    viewBinding.ivLock.setVisibility(View.GONE);
                    viewBinding.ivLock1.setVisibility(View.VISIBLE);
                    viewBinding.ivShip.setVisibility(View.GONE);
                }
                // Set after the requests are issued; the page observer reads it to choose between
                // rankData and openList.
                showPosition = position;
                showLoading();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Starts the first load through the refresh listener registered in initData.
        viewBinding.mainRefreshLayout.autoRefresh();
        notShipLastAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads the tapped row from the adapter's current list, which may be the raw or
                // the expanded list, and shows its goods detail.
                NotShipBean.DataDTO notShipBean = notShipLastAdapter.getData().get(position);
                LuckProDetailPop.showPop(getContext(), viewBinding.rlContent, notShipBean.getGoodsId(), notShipBean.getGoodsName(), notShipBean.getGoodsPicture(), notShipBean.getGoodsLevelImage());
            }
        });
    }

    private void initTab() {
        // The five pages line up by index with mTitles and with the showPosition cases.
        mFagments = new ArrayList<>();
        mFagments.add(new InHandFragment());
        mFagments.add(new RewordGradeFragment());
        mFagments.add(new RewordValueFragment());
        mFagments.add(new StockFragment());
        mFagments.add(new PreSaleFragment());
        viewBinding.shipTablayout.setSnapOnTabClick(true);
        viewBinding.shipTablayout.setTabSpaceEqual(true);
        viewBinding.shipTablayout.setViewPager(viewBinding.vpView, mTitles, getActivity(), mFagments);
    }

    @Override
    public void onClick(View v) {
        // Every action except the rules requires PHONE_STATUS "1"; otherwise the user is sent to
        // BindingPhoneActivity.
        switch (v.getId()) {
            case R.id.ll_title:  //购买规则
                // The rules popup opens at once and its text fills in when the getAgreeBean
                // observer fires.
                rewordBagViewModel.getAgreeBean("GOODS_EXPLAIN_TEXT");
                showLoading();
                rulePop.showAtLocation(viewBinding.rlContent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.iv_tra:
                //出售
                if (SpUtils.getInstance().decodeString("PHONE_STATUS").equals("1")) {
                    Intent intent = new Intent(getActivity(), SelectRewordActivity.class);
                    intent.putExtra("type", "tvTra");
                    intent.putExtra("topSelectList", (Serializable) releaseAucBeanList);
                    startActivityForResult(intent, 100);
                } else {
                    getActivity().startActivity(new Intent(getActivity(), BindingPhoneActivity.class));
                }
                break;
            case R.id.iv_lock:
                if (SpUtils.getInstance().decodeString("PHONE_STATUS").equals("1")) {
                    Intent intent = new Intent(getActivity(), SelectRewordActivity.class);
                    intent.putExtra("type", "tvLock");
                    startActivity(intent);
                } else {
                    getActivity().startActivity(new Intent(getActivity(), BindingPhoneActivity.class));
                }
                break;
            case R.id.iv_lock1:
                if (SpUtils.getInstance().decodeString("PHONE_STATUS").equals("1")) {
                    Intent intent = new Intent(getActivity(), SelectRewordActivity.class);
                    intent.putExtra("type", "tvLock");
                    startActivity(intent);
                } else {
                    getActivity().startActivity(new Intent(getActivity(), BindingPhoneActivity.class));
                }
                break;
            case R.id.iv_ship:
                // The popup is rebuilt first so it starts unchecked with fresh views. Request code
                // 100001 makes onActivityResult set isFirst, and that is what eventually opens
                // applyPop.
                initPop();
                if (SpUtils.getInstance().decodeString("PHONE_STATUS").equals("1")) {
                    Intent intent = new Intent(getActivity(), SelectRewordActivity.class);
                    intent.putExtra("type1", "tSelect");
                    intent.putExtra("type", "tSelect");
                    intent.putExtra("topSelectList", (Serializable) releaseAucBeanList);
                    startActivityForResult(intent, 100001);
                } else {
                    getActivity().startActivity(new Intent(getActivity(), BindingPhoneActivity.class));
                }
                break;
        }
    }

    private void initPop() {
        // initPop runs again on each dismiss and on the ship icon, so the text view fields always
        // point into the newest popup. The listeners below capture local views of this instance
        // only.
        applyPop = EasyPopup.create().setContext(getActivity()).setContentView(R.layout.pop_apply_ship).setWidth(ViewGroup.LayoutParams.WRAP_CONTENT).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setOutsideTouchable(true).setBackgroundDimEnable(true).setFocusAndOutsideEnable(false).setDimValue(0.5f).setDimColor(Color.BLACK).apply();

        //内容
        LinearLayout llXg = applyPop.findViewById(R.id.ll_xg);
        CheckBox cbXg = applyPop.findViewById(R.id.cb_xg);
        tvJyj = applyPop.findViewById(R.id.tv_jyj);
        tvDizi = applyPop.findViewById(R.id.tv_dz);
        tvSelect = applyPop.findViewById(R.id.tv_select);

        RelativeLayout llToAddress = applyPop.findViewById(R.id.ll_to_address);

        mInformation = applyPop.findViewById(R.id.rl_information);
        tvName = applyPop.findViewById(R.id.tv_name);
        tvPhone = applyPop.findViewById(R.id.tv_phone);
        tvTitleSF = applyPop.findViewById(R.id.tv_title_sf);
        tvAddress = applyPop.findViewById(R.id.tv_address);
        CheckBox cbBj = applyPop.findViewById(R.id.cb_bj);
        LinearLayout llsf = applyPop.findViewById(R.id.ll_sf_info);
        tvFullMinu = applyPop.findViewById(R.id.tv_full_minus);
        tvFull = applyPop.findViewById(R.id.tv_full);
        LinearLayout llSfBj = applyPop.findViewById(R.id.ll_sf_bj);
        tvSfBjPrice = applyPop.findViewById(R.id.tv_sf_bj_price);
        TextView tvConfirm = applyPop.findViewById(R.id.tv_confirm);
        TextView tvCancel = applyPop.findViewById(R.id.tv_cancel);
        llStr = applyPop.findViewById(R.id.ll_str);

        View vv2 = applyPop.findViewById(R.id.vv_2);
        LinearLayout llSy = applyPop.findViewById(R.id.ll_sy);
        LinearLayout llRemark = applyPop.findViewById(R.id.ll_remark);
        etRemark = applyPop.findViewById(R.id.et_remark);

        // Checking cb_xg switches the popup to resale mode: it hides the address, courier,
        // insurance and remark sections and shows the suggested price. Unchecking restores
        // shipping mode.
        cbXg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    llToAddress.setVisibility(View.GONE);
                    vv2.setVisibility(View.GONE);
                    llSy.setVisibility(View.GONE);
                    llsf.setVisibility(View.GONE);
                    llSfBj.setVisibility(View.GONE);
                    llRemark.setVisibility(View.GONE);
                    tvJyj.setVisibility(View.VISIBLE);
                    tvDizi.setVisibility(View.VISIBLE);
                } else {
                    llToAddress.setVisibility(View.VISIBLE);
                    vv2.setVisibility(View.VISIBLE);
                    llSy.setVisibility(View.VISIBLE);
                    llsf.setVisibility(View.VISIBLE);
                    llSfBj.setVisibility(View.VISIBLE);
                    llRemark.setVisibility(View.VISIBLE);
                    tvJyj.setVisibility(View.GONE);
                    tvDizi.setVisibility(View.GONE);
                }
            }
        });

        // Reselecting from inside the popup uses request 100, so isFirst stays false and the open
        // popup only gets new postage figures.
        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SelectRewordActivity.class);
                intent.putExtra("type1", "tSelect");
                intent.putExtra("type", "tSelect");
                intent.putExtra("topSelectList", (Serializable) releaseAucBeanList);
                startActivityForResult(intent, 100);
            }
        });

        // The address pick is handled by result code in onActivityResult: 1002 carries the address
        // and 0 clears it.
        llToAddress.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), AddressManageActivity.class);
            intent.putExtra("fromAdd", 1);
            startActivityForResult(intent, 1001);
        });

        tvAddress.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), AddressManageActivity.class);
            intent.putExtra("fromAdd", 1);
            startActivityForResult(intent, 1001);
        });

        // protectStatus 1 or 0 decides both whether the insured price is added to the cost and
        // which confirm message is shown.
        cbBj.setOnCheckedChangeListener((buttonView, isChecked) -> {
            bjSelect = isChecked;
            if (isChecked) {
                applyDeliverModel.setProtectStatus(1);
            } else {
                applyDeliverModel.setProtectStatus(0);
            }
        });

        // Cancel also clears the selection and insurance; the dismiss listener then rebuilds the
        // popup.
        tvCancel.setOnClickListener(v -> {
            applyPop.dismiss();
            releaseAucBeanList.clear();
            bjSelect = false;
            applyDeliverModel.setProtectStatus(0);
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounced, so a double tap cannot submit twice.
                if (ClickUtil.isNotFastClick()) {
                    if (cbXg.isChecked()) {
                        if (releaseAucBeanList.size() == 0) {
                            ToastUtils.show("请选择赏品");
                            return;
                        } else {
                            // Resale sends suggestPrice as both price values; it was computed when
                            // the selection came back.
                            rewordBagViewModel.getReleaseAuc(suggestPrice.toString(), suggestPrice.toString(), 1, releaseAucBeanList, "");
                        }
                    } else {
                        if (releaseAucBeanList.size() == 0) {
                            ToastUtils.show("请选择赏品");
                            return;
                        }
                        // contactName stays empty until a valid address has gone through
                        // settingTheAddress, which makes it the check for a chosen address.
                        if (StringUtils.isEmpty(applyDeliverModel.getContactName())) {
                            ToastUtils.show("请选择地址");
                            return;
                        } else {
                            if (!StringUtils.isEmpty(etRemark.getText().toString().trim())) {
                                applyDeliverModel.setRemark(etRemark.getText().toString());
                            } else {
                                applyDeliverModel.setRemark("");
                            }
                            applyDeliverModel.setGoodsLists(releaseAucBeanList);
                            // Transport costs default to "0" when no postage response has set
                            // them, so the BigDecimal parse below has a value.
                            blance = new BigDecimal(SpUtils.getInstance().decodeString("BALANCE"));
                            allMoney = new BigDecimal("0");
                            BigDecimal sfPrice = new BigDecimal("0");
                            if (applyDeliverModel.getProtectStatus() == 1) {
                                sfPrice = new BigDecimal(applyDeliverModel.getInsuredPrice());
                            }
                            if (applyDeliverModel.getTransportCosts() == null) {
                                applyDeliverModel.setTransportCosts("0");
                            }
                            BigDecimal transitPrice = new BigDecimal(applyDeliverModel.getTransportCosts());
                            // For example, postage "10" plus insured "2" with insurance checked
                            // gives 12; with insurance unchecked it gives 10.
                            allMoney = transitPrice.add(sfPrice);
                            // 预售商品不能申请发货
                            boolean isFreeShip = false;
                            // A single item with goodsStatus 1 blocks the whole request.
                            for (LockModel.GoodsDTO goodsDTO : applyDeliverModel.getGoodsLists()) {
                                if (goodsDTO.getGoodsStatus() == 1) {
                                    isFreeShip = true;
                                    break;
                                }
                            }
                            if (isFreeShip) {
                                ToastUtils.show("预售商品不可以发货哦");
                                return;
                            }
                            // There are three outcomes. No insurance with postage covered is
                            // submitted at once. A cost above the balance opens the pay popup for
                            // the full amount: 12 against 5 makes compareTo return 1. Otherwise a
                            // dialog confirms deducting from the balance, which includes the case
                            // where the cost equals the balance.
                            if (applyDeliverModel.getProtectStatus() == 0 && applyDeliverModel.isIsBearThePostage()) {
                                showLoading();
                                rewordBagViewModel.getApplyDeliver(applyDeliverModel);
                            } else if (allMoney.compareTo(blance) == 1) {
                                tvNeedPay.setText(allMoney.toString());
                                need = allMoney.toString();
                                payPop.showAtLocation(viewBinding.rlContent, Gravity.CENTER, 0, 0);
                            } else {
                                String msg = "";
                                // The message names insurance only, postage only, or both,
                                // depending on which of them are charged.
                                if (applyDeliverModel.getProtectStatus() == 1 && applyDeliverModel.isIsBearThePostage()) {
                                    msg = "确认支付¥" + applyDeliverModel.getInsuredPrice() + "保价吗？保价将从余额扣除。";
                                } else if (applyDeliverModel.getProtectStatus() == 0 && !applyDeliverModel.isIsBearThePostage()) {
                                    msg = "确认支付¥" + applyDeliverModel.getTransportCosts() + "运费吗？运费将从余额扣除。";
                                } else {
                                    msg = "确认支付" + applyDeliverModel.getTransportCosts() + "元运费和" + applyDeliverModel.getInsuredPrice() + "元保价吗？运费和保价将从余额扣除。";
                                }
                                CommonDialog commonDialog = new CommonDialog(getActivity());
                                commonDialog.setMessage(msg);
                                // The positive button is labelled cancel and only closes the
                                // dialog; the negative button is labelled confirm and submits the
                                // request.
                                commonDialog.setPositive("取消");
                                commonDialog.setNegtive("确定");
                                commonDialog.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        commonDialog.dismiss();
                                    }

                                    @Override
                                    public void onNegtiveClick() {
                                        commonDialog.dismiss();
                                        showLoading();
                                        rewordBagViewModel.getApplyDeliver(applyDeliverModel);
                                    }
                                });
                                commonDialog.show();
                            }
                        }
                    }
                }
            }
        });
        // Emptying divCode and addressId makes the next postage request go out without an address,
        // until one is chosen again.
        applyPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                divCode = "";
                addressId = "";
                initPop();
            }
        });
    }

    private void initPayPop() {
        // The popup is built once; the balance text is set here and refreshed in onResume.
        payPop = EasyPopup.create().setContext(getContext()).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setContentView(R.layout.pop_pay_tra).setOutsideTouchable(true).setBackgroundDimEnable(true).setDimValue(0.5f).setDimColor(Color.BLACK).apply();
        ImageView ivClose = payPop.findViewById(R.id.iv_close);
        tvNeedPay = payPop.findViewById(R.id.tv_need_pay);
        LinearLayout llWx = payPop.findViewById(R.id.ll_wx);
        ImageView ivSelectWx = payPop.findViewById(R.id.iv_select_wx);
        LinearLayout llZfb = payPop.findViewById(R.id.ll_zfb);
        ImageView ivSelectZfb = payPop.findViewById(R.id.iv_select_zfb);
        LinearLayout llYe = payPop.findViewById(R.id.ll_ye);
        ImageView ivSelectYe = payPop.findViewById(R.id.iv_select_ye);
        tvYe = payPop.findViewById(R.id.tv_ye);
        TextView tvGoPay = payPop.findViewById(R.id.tv_go_pay);
        TextView tvIS = payPop.findViewById(R.id.tv_is);
        tvYe.setText(String.format(getString(R.string.rmb_price), SpUtils.getInstance().decodeString("BALANCE")));
        //关闭
        ivClose.setOnClickListener(v -> payPop.dismiss());
        // Only WeChat and Alipay are exclusive choices. The balance row toggles on its own, and
        // the visibility of ivSelectYe acts as its on or off flag.
        llWx.setOnClickListener(v -> {
            ivSelectWx.setVisibility(View.VISIBLE);
            ivSelectZfb.setVisibility(View.GONE);
            payType = 1;
        });
        llZfb.setOnClickListener(v -> {
            ivSelectWx.setVisibility(View.GONE);
            ivSelectZfb.setVisibility(View.VISIBLE);
            payType = 2;
        });
        llYe.setOnClickListener(v -> {
            if (ivSelectYe.getVisibility() == View.VISIBLE) {
                ivSelectYe.setVisibility(View.GONE);
                tvIS.setVisibility(View.GONE);
            } else {
                tvIS.setVisibility(View.VISIBLE);
                ivSelectYe.setVisibility(View.VISIBLE);
            }
        });
        tvGoPay.setOnClickListener(v -> {
            // The listener is registered before ordering so the SDK result reaches onPaySuccess,
            // onPayError or onPayCancel; each of them removes it again.
            PayListenerUtils.getInstance(getActivity()).addListener(this);
            // With the balance option on, the balance is subtracted: allMoney 12 and blance 5 give
            // need "7", while with the option off need is "12".
            BigDecimal subtract = allMoney;
            if (ivSelectYe.getVisibility() == View.VISIBLE) {
                subtract = subtract.subtract(blance);
            }
            BigDecimal finalSubtract = subtract;
            need = finalSubtract.toString();
            if (payType == 1) {
                bindType = 0;
                rewordBagViewModel.getNewOrder(need, 1);
                showLoading();
            } else {
                // An unbound Alipay account first fetches a sign and sets bindType 1, so this
                // press only binds the account and a second press places the order.
                if (SpUtils.getInstance().decodeString("ZFB_STATUS").equals("1")) {
                    bindType = 0;
                    rewordBagViewModel.getNewOrder(need, 2);
                    showLoading();
                } else {
                    rewordBagViewModel.getZfbSign("");
                    showLoading();
                    bindType = 1;
                }
            }
        });
    }

    private void initShipPop() {
        // Width is the screen width minus 120 pixels. Each action dismisses the popup and opens
        // the picker in the same mode and with the same request code as the matching toolbar icon.
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth() - 120;
        shipPop = EasyPopup.create().setContext(getActivity()).setContentView(R.layout.pop_no_ship).setWidth(width).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setOutsideTouchable(true).setBackgroundDimEnable(true).setDimValue(0.5f).setDimColor(Color.BLACK).apply();
        TextView tvApplyShip = shipPop.findViewById(R.id.tv_apply_ship);
        TextView tvTra = shipPop.findViewById(R.id.tv_tra);
        TextView tvLock = shipPop.findViewById(R.id.tv_lock);

        tvApplyShip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shipPop.dismiss();
                Intent intent = new Intent(getActivity(), SelectRewordActivity.class);
                intent.putExtra("type", "tSelect");
                intent.putExtra("topSelectList", (Serializable) releaseAucBeanList);
                startActivityForResult(intent, 100001);
            }
        });
        tvTra.setOnClickListener(v -> {
            shipPop.dismiss();
            Intent intent = new Intent(getActivity(), SelectRewordActivity.class);
            intent.putExtra("type", "tvTra");
            intent.putExtra("topSelectList", (Serializable) releaseAucBeanList);
            startActivityForResult(intent, 100);
        });

        tvLock.setOnClickListener(v -> {
            shipPop.dismiss();
            Intent intent = new Intent(getActivity(), SelectRewordActivity.class);
            intent.putExtra("type", "tvLock");
            startActivity(intent);
        });
    }

    private void initRulePop() {
        // Half the screen height; the text is filled later by the getAgreeBean observer.
        int height = getActivity().getWindowManager().getDefaultDisplay().getHeight() / 2;
        rulePop = EasyPopup.create().setContext(getActivity()).setContentView(R.layout.pop_rule).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).setHeight(height).setOutsideTouchable(false).setBackgroundDimEnable(true).setDimValue(0.5f).setDimColor(Color.BLACK).apply();

        ImageView ivClose = rulePop.findViewById(R.id.iv_close);
        tvRule = rulePop.findViewById(R.id.tv_rule);
        TextView tvRuleTitle = rulePop.findViewById(R.id.tv_rule_title);
        tvRuleTitle.setText("赏袋规则");
        ivClose.setOnClickListener(v -> rulePop.dismiss());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The branches are chosen by result code: 1002 carries "selectAddress", 0 means no
        // address, and 1000 carries the chosen goods under "selectProcut". The request code only
        // decides whether isFirst is set.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1002) {//修改地址
            settingTheAddress((AddressBean.DataDTO) data.getSerializableExtra("selectAddress"));
            showLoading();
        } else if (resultCode == 0) { //没地址
            settingTheAddress(null);
        } else if (resultCode == 1000) {
            List<LockModel.GoodsDTO> selectRewordBeans = (List<LockModel.GoodsDTO>) data.getExtras().get("selectProcut");
            int num = 0;
            for (LockModel.GoodsDTO selectRewordBean : selectRewordBeans) {
                // The label counts units, not rows. For example, two entries with counts 2 and 3
                // show 已选5个.
                num += selectRewordBean.getGoodsListCount();
            }
            tvSelect.setText("已选" + num + "个");
            releaseAucBeanList.clear();
            releaseAucBeanList.addAll(selectRewordBeans);
            if (requestCode == 100001) {
                isFirst = true;
            }
            showLoading();
            // The suggested price is computed from the new selection before postage is requested,
            // so resale mode can use it at once.
            suggestedPrice(tvJyj);
            // Uses the current divCode and addressId. After a dismiss they are empty, and the
            // isFirst observer then applies the address carried by the response.
            rewordBagViewModel.getPostAgeBean(divCode, addressId, releaseAucBeanList);
            showLoading();
        }
    }

    //设置地址显示
    private void settingTheAddress(AddressBean.DataDTO data) {
        // A valid address (non-null with an id) fills both the card and the model, then requests
        // postage for its region. Anything else empties every address field, so the confirm
        // handler's contactName check will stop the request.
        if (data != null && !StringUtils.isEmpty(data.getId())) {
            tvTitleSF.setText("顺丰速运");
            tvName.setText(data.getContactName());
            tvPhone.setText(data.getContactPhoneNum());
            tvAddress.setText(data.getProvince() + data.getCity() + data.getDistrict() + data.getAddress());
            llStr.setVisibility(View.GONE);
            mInformation.setVisibility(View.VISIBLE);
            applyDeliverModel.setDivCode(data.getDivCode());
            applyDeliverModel.setDeliveryAddressId(data.getId());
            applyDeliverModel.setProvince(data.getProvince());
            applyDeliverModel.setCity(data.getCity());
            applyDeliverModel.setDistrict(data.getDistrict());
            applyDeliverModel.setContactName(data.getContactName());
            applyDeliverModel.setContactPhoneNum(data.getContactPhoneNum());
            applyDeliverModel.setAddress(data.getAddress());
            divCode = data.getDivCode();
            addressId = data.getId();
            showLoading();
            rewordBagViewModel.getPostAgeBean(divCode, addressId, releaseAucBeanList);
        } else {
            tvTitleSF.setText("顺丰速运(请先选择地址)");
            tvFullMinu.setText("包邮条件根据所选地区进行区分，请先选择地址。");
            tvFull.setText("");
            applyDeliverModel.setDivCode("");
            applyDeliverModel.setDeliveryAddressId("");
            applyDeliverModel.setProvince("");
            applyDeliverModel.setCity("");
            applyDeliverModel.setDistrict("");
            applyDeliverModel.setContactName("");
            applyDeliverModel.setContactPhoneNum("");
            applyDeliverModel.setAddress("");
            mInformation.setVisibility(View.GONE);
            llStr.setVisibility(View.VISIBLE);
        }
    }

    private void initTl() {
        // Both forms are kept in memory, so switching between expanded (tab 0) and stacked only
        // swaps the list given to the adapter, with no new request.
        viewBinding.tl2.setTabData(mTitles_2);
        viewBinding.tl2.setCurrentTab(0);
        viewBinding.tl2.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    isShowType = 1;
                    if (showPosition <= 1) {
                        notShipAdapter.setList(notShipOpenBeans);
                    } else {
                        notShipLastAdapter.setList(notOpenShipBeans);
                    }
                } else {
                    isShowType = 2;
                    if (showPosition <= 1) {
                        notShipAdapter.setList(notShipShowBeans);
                    } else {
                        notShipLastAdapter.setList(notShipBeans);
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    // 按日期或等级分组，同时生成堆叠和展开两套列表
    private void rankData(List<NotShipBean.DataDTO> data) {
        // Merges only adjacent items with the same key, and picks up the last group of the
        // previous page so one day or level spanning two pages stays in one group. For example,
        // items A (day X, count 2), B (day X, count 1) and C (day Y, count 1) give stacked groups
        // X:{A,B} and Y:{C}, and expanded groups with 3 rows and 1 row.
        if (data != null && data.size() > 0) {
            String createTime = "";
            String level = "";
            NotShipShowBean showBean = new NotShipShowBean();
            NotShipShowBean openBean = new NotShipShowBean();
            // notShipShowBeans and notShipOpenBeans grow in step, so when one is non-empty the
            // other has a last element too.
            if (notShipShowBeans.size() > 0) {
                showBean = notShipShowBeans.get(notShipShowBeans.size() - 1);
                openBean = notShipOpenBeans.get(notShipOpenBeans.size() - 1);
                if (showPosition == 0) {
                    createTime = showBean.getCreatTime();
                } else {
                    level = showBean.getLevel();
                }
            }
            for (int i = 0; i < data.size(); i++) {
                NotShipBean.DataDTO dataDTO = data.get(i);
                if (showPosition == 0) {
                    // The day key is the text of the create time before its first space.
                    String newTime = dataDTO.getCreateTime().split(" ")[0];
                    if (createTime.equals(newTime)) {
                        showBean.getDataBeanList().add(dataDTO);
                        List<NotShipBean.DataDTO> dataBeanList = openBean.getDataBeanList();
                        // Each expanded row copies only the listed fields, with count 1 and
                        // showType true; any other field keeps its default.
                        for (int j = 0; j < dataDTO.getCount(); j++) {
                            NotShipBean.DataDTO dto = new NotShipBean.DataDTO();
                            dto.setCount(1);
                            dto.setShowType(true);
                            dto.setRecyclePrice(dataDTO.getRecyclePrice());
                            dto.setGoodsName(dataDTO.getGoodsName());
                            dto.setGoodsLevelImage(dataDTO.getGoodsLevelImage());
                            dto.setGoodsPicture(dataDTO.getGoodsPicture());
                            dto.setGoodsId(dataDTO.getGoodsId());
                            dto.setGoodsStatus(dataDTO.getGoodsStatus());
                            dto.setIsNew(dataDTO.isIsNew());
                            dto.setSpecialLabel(dataDTO.getSpecialLabel());
                            dataBeanList.add(dto);
                        }
                    } else {
                        showBean = new NotShipShowBean();
                        showBean.setType(0);
                        showBean.setCreateTimeStamp(dataDTO.getCreateTimeStamp());
                        showBean.setCreatTime(newTime);
                        List<NotShipBean.DataDTO> dataBeanList = new ArrayList<>();
                        dataBeanList.add(dataDTO);
                        showBean.setDataBeanList(dataBeanList);
                        notShipShowBeans.add(showBean);

                        openBean = new NotShipShowBean();
                        openBean.setType(0);
                        openBean.setCreateTimeStamp(dataDTO.getCreateTimeStamp());
                        openBean.setCreatTime(newTime);
                        List<NotShipBean.DataDTO> openBeanList = new ArrayList<>();
                        for (int j = 0; j < dataDTO.getCount(); j++) {
                            NotShipBean.DataDTO dto = new NotShipBean.DataDTO();
                            dto.setCount(1);
                            dto.setShowType(true);
                            dto.setRecyclePrice(dataDTO.getRecyclePrice());
                            dto.setGoodsName(dataDTO.getGoodsName());
                            dto.setGoodsLevelImage(dataDTO.getGoodsLevelImage());
                            dto.setGoodsPicture(dataDTO.getGoodsPicture());
                            dto.setGoodsId(dataDTO.getGoodsId());
                            dto.setGoodsStatus(dataDTO.getGoodsStatus());
                            dto.setIsNew(dataDTO.isIsNew());
                            dto.setSpecialLabel(dataDTO.getSpecialLabel());
                            openBeanList.add(dto);
                        }
                        openBean.setDataBeanList(openBeanList);
                        notShipOpenBeans.add(openBean);

                        createTime = newTime;
                    }
                } else if (showPosition == 1) {
                    // Level groups merge only consecutive equal levels, which relies on tab 1
                    // requesting goodsLevelSort order.
                    String newLevel = dataDTO.getGoodsLevel();
                    if (level.equals(newLevel)) {
                        showBean.getDataBeanList().add(dataDTO);
                        List<NotShipBean.DataDTO> dataBeanList = openBean.getDataBeanList();
                        for (int j = 0; j < dataDTO.getCount(); j++) {
                            NotShipBean.DataDTO dto = new NotShipBean.DataDTO();
                            dto.setCount(1);
                            dto.setShowType(true);
                            dto.setRecyclePrice(dataDTO.getRecyclePrice());
                            dto.setGoodsName(dataDTO.getGoodsName());
                            dto.setGoodsLevelImage(dataDTO.getGoodsLevelImage());
                            dto.setGoodsPicture(dataDTO.getGoodsPicture());
                            dto.setGoodsId(dataDTO.getGoodsId());
                            dto.setGoodsStatus(dataDTO.getGoodsStatus());
                            dto.setIsNew(dataDTO.isIsNew());
                            dto.setSpecialLabel(dataDTO.getSpecialLabel());
                            dataBeanList.add(dto);
                        }
                    } else {
                        showBean = new NotShipShowBean();
                        showBean.setType(1);
                        showBean.setLevel(dataDTO.getGoodsLevel());
                        List<NotShipBean.DataDTO> dataBeanList = new ArrayList<>();
                        dataBeanList.add(dataDTO);
                        showBean.setDataBeanList(dataBeanList);
                        notShipShowBeans.add(showBean);

                        openBean = new NotShipShowBean();
                        openBean.setType(1);
                        openBean.setLevel(dataDTO.getGoodsLevel());
                        List<NotShipBean.DataDTO> openBeanList = new ArrayList<>();
                        for (int j = 0; j < dataDTO.getCount(); j++) {
                            NotShipBean.DataDTO dto = new NotShipBean.DataDTO();
                            dto.setCount(1);
                            dto.setShowType(true);
                            dto.setRecyclePrice(dataDTO.getRecyclePrice());
                            dto.setGoodsName(dataDTO.getGoodsName());
                            dto.setGoodsLevelImage(dataDTO.getGoodsLevelImage());
                            dto.setGoodsPicture(dataDTO.getGoodsPicture());
                            dto.setGoodsId(dataDTO.getGoodsId());
                            dto.setGoodsStatus(dataDTO.getGoodsStatus());
                            dto.setIsNew(dataDTO.isIsNew());
                            dto.setSpecialLabel(dataDTO.getSpecialLabel());
                            openBeanList.add(dto);
                        }
                        openBean.setDataBeanList(openBeanList);
                        notShipOpenBeans.add(openBean);
                        level = newLevel;
                    }
                } else {
                    showBean.setType(-1);
                    notShipShowBeans.add(showBean);
                }
            }
        }
    }

    private void openList(List<NotShipBean.DataDTO> dataDTOS) {
        // Every item becomes count rows of count 1; for example, an item with count 3 adds three
        // rows, and count 0 adds none.
        for (int i = 0; i < dataDTOS.size(); i++) {
            for (int j = 0; j < dataDTOS.get(i).getCount(); j++) {
                NotShipBean.DataDTO dto = new NotShipBean.DataDTO();
                dto.setShowType(true);
                dto.setCount(1);
                dto.setRecyclePrice(dataDTOS.get(i).getRecyclePrice());
                dto.setGoodsName(dataDTOS.get(i).getGoodsName());
                dto.setGoodsLevelImage(dataDTOS.get(i).getGoodsLevelImage());
                dto.setGoodsPicture(dataDTOS.get(i).getGoodsPicture());
                dto.setGoodsId(dataDTOS.get(i).getGoodsId());
                dto.setGoodsStatus(dataDTOS.get(i).getGoodsStatus());
                dto.setIsNew(dataDTOS.get(i).isIsNew());
                dto.setSpecialLabel(dataDTOS.get(i).getSpecialLabel());
                notOpenShipBeans.add(dto);
            }
        }
    }

    private View getEmptyView() {
        // A new view is inflated on each call because the two adapters each need their own. Its
        // height is the screen height minus 250 pixels.
        View notDataView = getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.rvReword, false);
        int height = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        notDataView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height - 250));
        return notDataView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance can change while away, so the text is refreshed here. The mini-program path
        // has no callback, so returning with isNewPay set and an orderId triggers the order query.
        tvYe.setText(String.format(getString(R.string.rmb_price), SpUtils.getInstance().decodeString("BALANCE")));
        if (isNewPay && !StringUtils.isEmpty(orderId)) {
            if (payType == 1) {
                rewordBagViewModel.getWxSearchNew(orderId);
            } else {
                rewordBagViewModel.getAliSearchNew(orderId);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onPaySuccess(String message) {
        // With bindType 1 the message is passed on to bind the account; otherwise the order is
        // queried. Removing the listener makes each registration serve one result.
        if (bindType == 1) {
            rewordBagViewModel.getBindZfb(message);
            showLoading();
        } else {
            toSearch();
        }
        PayListenerUtils.getInstance(getActivity()).removeListener(this);
    }

    @Override
    public void onPayError(String message) {
        // Errors on a payment still query the order so the server status decides; only a failed
        // bind shows the message.
        if (bindType == 1) {
            ToastUtils.show(message);
        } else {
            toSearch();
        }
        PayListenerUtils.getInstance(getActivity()).removeListener(this);
    }

    @Override
    public void onPayCancel(String message) {
        // Cancel is handled like an error: a payment is queried and a bind shows the message.
        if (bindType == 1) {
            ToastUtils.show(message);
        } else {
            toSearch();
        }
        PayListenerUtils.getInstance(getActivity()).removeListener(this);
    }

    private void toSearch() {
        // payType chooses the WeChat or Alipay query; the observers then submit the shipment if
        // paid and empty orderId.
        if (payType == 1) {
            rewordBagViewModel.getWxSearch(orderId);
        } else {
            rewordBagViewModel.getZfbSearch(orderId);
        }
        showLoading();
    }

    private void suggestedPrice(TextView tvJyj) {
        // Each price and count goes through String.valueOf before BigDecimal, so the sum uses
        // their decimal text. For example, price 2.5 with count 3 plus price 1 with count 2 gives
        // 9.5.
        BigDecimal sum = new BigDecimal(0);
        for (LockModel.GoodsDTO releaseAucBean : releaseAucBeanList) {
            BigDecimal bigDecimal = new BigDecimal(String.valueOf(releaseAucBean.getRecyclePrice()));
            BigDecimal bigDecimal1 = new BigDecimal(String.valueOf(releaseAucBean.getGoodsListCount()));
            sum = sum.add(bigDecimal.multiply(bigDecimal1));
        }
        suggestPrice = sum;
        tvJyj.setText("建议价格¥" + sum.toString());
    }
}
