/*
 * Shows one auction listing from the seller's side and lets the seller act on it. It loads the
 * listing details and its offers through SellerDetailViewModel and shows them in two lists the
 * user can switch between. From there the seller can end the listing, sell to a bidder, open a
 * bidder's offered goods, or add a bidder to or remove one from a block list. Click handlers store
 * the chosen row and its flags in fields, and the getMyPrice observer reads those fields later to
 * decide which buttons the offer popup shows. Account-bound actions first check the stored TOKEN
 * and PHONE_STATUS and redirect to login or phone binding when either check fails.
 */
package com.norteren.jike.view.transaction;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.R;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.MyPriceBean;
import com.norteren.jike.bean.OfferListBean;
import com.norteren.jike.bean.TransactionBean;
import com.norteren.jike.custom.CommonDialog;
import com.norteren.jike.databinding.ActivitySellerBinding;
import com.norteren.jike.utils.GlideLoadUtils;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.view.login.LoginActivity;
import com.norteren.jike.view.lottery.LuckProDetailPop;
import com.norteren.jike.view.mine.adapter.MyPriceAdapter;
import com.norteren.jike.view.mine.setting.BindingPhoneActivity;
import com.norteren.jike.view.transaction.adapter.BuyerDetailAdapter;
import com.norteren.jike.view.transaction.adapter.SellerRecordAdapter;
import com.norteren.jike.viewmodel.SellerDetailViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements View.OnClickListener for the tab, stop and look-detail views, and
 * SellerRecordAdapter.OnShowDetailListener so offer rows can ask for an offer's goods or a product
 * popup.
 */
public class SellerDetailActivity extends BaseActivity<ActivitySellerBinding> implements View.OnClickListener, SellerRecordAdapter.OnShowDetailListener {

    SellerDetailViewModel sellerDetailViewModel;
    /**
     * Listing id, first read from the Intent extra "id" and then replaced by data.getId() once
     * details arrive; every ViewModel request is keyed by it.
     */
    String id;
    private BuyerDetailAdapter buyerDetailAdapter;
    private SellerRecordAdapter sellerRecordAdapter;
    /**
     * Backs buyerDetailAdapter, so the product item-click handler can index the same list the
     * adapter shows.
     */
    private List<TransactionBean.DataDTO.GoodsDTO> sellerDetailList = new ArrayList<>();
    /**
     * easyPopup is the offer-goods popup and is rebuilt by initPop; the other four are block-list
     * popups built once in initView.
     */
    EasyPopup easyPopup, addBlackPop, removeBlackPop, addGoodBlackPop, removeGoodBlackPop;
    /**
     * Reassigned on every initPop call, because each call inflates a new popup with new views.
     */
    TextView tvMyOffer;
    /**
     * Offers with status 2 removed, in adapter order, so a position from sellerRecordAdapter
     * indexes this list directly.
     */
    List<OfferListBean.DataDTO> sellerRecordList = new ArrayList<>();
    /**
     * Goods of the offer currently shown in easyPopup. It is cleared before each getMyPrice
     * request and refilled by its observer, so myPriceAdapter item clicks index the matching
     * entries.
     */
    List<MyPriceBean.DataDTO.AuctionBidGoodsListDTO> priceBeanList = new ArrayList<>();
    private MyPriceAdapter myPriceAdapter;
    private TextView tvPopSell;
    private TextView tv;
    private RecyclerView rv;
    /**
     * Row last clicked in the offer list. Popup button listeners and sell read it at click time,
     * after the row click that set it.
     */
    private int pos;
    TextView tvRemoveBlack;
    CommonDialog dialog;
    private RelativeLayout tvAdd, tvRemove, tvAddDetails, tvRemoveDetails, tvGoodAdd, tvGoodRemove;
    /**
     * Bid id from data.getBid(), stored only when auctionStatus is 1; the look-detail and
     * tv_black_sell paths request goods with it.
     */
    private String bidId;
    /**
     * The getMyPrice observer reads black, auctionStatus and status to choose the offer popup's
     * buttons, so these must be set before that request.
     */
    private boolean black;
    private CommonDialog commonDialog;
    private int auctionStatus;
    private int status;

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        sellerDetailViewModel = ViewModelProviders.of(this).get(SellerDetailViewModel.class);
        // Starts both loads at once; the results arrive through the no-argument getters that
        // initData observes.
        sellerDetailViewModel.getBuyersDetailBean(id);
        sellerDetailViewModel.getOfferList(id);
        // The observers in initData call hideLoading when a response arrives.
        showLoading();

        buyerDetailAdapter = new BuyerDetailAdapter(R.layout.item_detail, new ArrayList<>());
        sellerRecordAdapter = new SellerRecordAdapter(R.layout.item_seller_record, new ArrayList<>());
        viewBinding.rvDetail.setAdapter(buyerDetailAdapter);
        viewBinding.rvTake.setAdapter(sellerRecordAdapter);
        // The popups are built here, before any listener is attached, because the child-click
        // handler below calls methods on tvAdd, tvRemove and the other popup views.
        initPop();
        initAddBlockPop();
        initRemoveBlockPop();
        initAddGoodBlockPop();
        initRemoveGoodBlockPop();
        // Registers these two child views so their clicks reach the item-child listener below.
        sellerRecordAdapter.addChildClickViewIds(R.id.tv_black_mores, R.id.tv_black_sell);


        //监听事件
        viewBinding.tvDetail.setOnClickListener(this);
        viewBinding.tvAuction.setOnClickListener(this);
        viewBinding.tvStopTake.setOnClickListener(this);
        viewBinding.tvLookDetail.setOnClickListener(this);
        // Opens the full bidding record for this listing, passing the same id.
        viewBinding.tvTakeStr.setOnClickListener(v -> startActivity(new Intent(this, BiddingRecordActivity.class).putExtra("id", id)));
        sellerRecordAdapter.setOnShowDetailListener(this);

        viewBinding.layoutTitle.ivBack.setOnClickListener(view -> {
            finish();
        });
        // Stores the row before the login checks, so later popup callbacks act on this row. Inside
        // the anonymous listeners below, pos is this lambda's parameter, which captures the
        // clicked row.
        sellerRecordAdapter.setOnItemChildClickListener((adapter, view, pos) -> {
            this.pos = pos;
            // An empty TOKEN sends the user to login. A PHONE_STATUS other than "1" sends the user
            // to phone binding. Only after both checks pass is the clicked view's id tested.
            if (StringUtils.isEmpty(SpUtils.getInstance().decodeString("TOKEN"))) {
                startActivity(LoginActivity.class);
            } else if (!SpUtils.getInstance().decodeString("PHONE_STATUS").equals("1")) {
                startActivity(BindingPhoneActivity.class);
            } else if (view.getId() == R.id.tv_sell_detail) {
                // Clearing first keeps the observer's addAll from appending to the previous
                // offer's goods.
                priceBeanList.clear();
                sellerDetailViewModel.getMyPrice(id, sellerRecordList.get(pos).getId());
                showLoading();
            } else if (view.getId() == R.id.tv_small_sell) {
                sell(pos);
            } else if (view.getId() == R.id.tv_sell) {
                sell(pos);
            } else if (view.getId() == R.id.tv_black_mores) {
                // Saved for the getMyPrice observer in case the details button is used.
                black = sellerRecordList.get(pos).isBlack();
                status = sellerRecordList.get(pos).getStatus();
                if (sellerRecordList.get(pos).getGoodsTotalCount() == 0) {
                    if (sellerRecordList.get(pos).isBlack()) {
                        removeBlackPop.showAtLocation(viewBinding.llBuyers, Gravity.BOTTOM, 0, 0);
                        // The listener is set again on each open and replaces the previous one, so
                        // it always acts on the row just clicked.
                        tvRemove.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Unblocking runs without a confirmation dialog; the
                                // getCancelBlackDrawBean observer shows a toast and reloads both
                                // lists.
                                sellerDetailViewModel.getCancelBlackDrawBean(sellerRecordList.get(pos).getUserId());
                                removeBlackPop.dismiss();
                            }
                        });
                    } else {
                        addBlackPop.showAtLocation(viewBinding.llBuyers, Gravity.BOTTOM, 0, 0);
                        tvAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // In CommonDialog the negative callback, labelled R.string.define,
                                // performs the block. The positive one, labelled R.string.cancel,
                                // only closes the dialog.
                                dialog = new CommonDialog(SellerDetailActivity.this);
                                dialog.setMessage("确定将用户加入黑名单吗?")
                                        .setTitle("提示")
                                        .setNegtive(getString(R.string.define))
                                        .setPositive(getString(R.string.cancel))
                                        .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                                            @Override
                                            public void onPositiveClick() {
                                                dialog.dismiss();
                                            }

                                            @Override
                                            public void onNegtiveClick() {
                                                // Closes both the dialog and the popup beneath it.
                                                sellerDetailViewModel.getAddBlackDrawBean(sellerRecordList.get(pos).getUserId());
                                                dialog.dismiss();
                                                addBlackPop.dismiss();
                                            }
                                        }).show();
                            }
                        });
                    }
                } else {
                    if (sellerRecordList.get(pos).isBlack()) {
                        removeGoodBlackPop.showAtLocation(viewBinding.llBuyers, Gravity.BOTTOM, 0, 0);
                        tvGoodRemove.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                sellerDetailViewModel.getCancelBlackDrawBean(sellerRecordList.get(pos).getUserId());
                                removeGoodBlackPop.dismiss();
                            }
                        });
                        // Details button: closes the small popup and requests this row's goods;
                        // the getMyPrice observer then rebuilds and shows easyPopup.
                        tvRemoveDetails.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                priceBeanList.clear();
                                removeGoodBlackPop.dismiss();
                                // Formats the row's bid amount into R.string.rmb_price.
                                tvMyOffer.setText(String.format(getString(R.string.rmb_price), "" + sellerRecordList.get(pos).getBidAmount()));
                                sellerDetailViewModel.getMyPrice(id, sellerRecordList.get(pos).getId());
                                showLoading();
                                tvRemoveBlack.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        sellerDetailViewModel.getCancelBlackDrawBean(sellerRecordList.get(pos).getUserId());
                                        easyPopup.dismiss();
                                        removeGoodBlackPop.dismiss();
                                    }
                                });
                            }
                        });
                    } else {
                        addGoodBlackPop.showAtLocation(viewBinding.llBuyers, Gravity.BOTTOM, 0, 0);
                        tvGoodAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog = new CommonDialog(SellerDetailActivity.this);
                                dialog.setMessage("确定将用户加入黑名单吗?")
                                        .setTitle("提示")
                                        .setNegtive(getString(R.string.define))
                                        .setPositive(getString(R.string.cancel))
                                        .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                                            @Override
                                            public void onPositiveClick() {
                                                dialog.dismiss();
                                            }

                                            @Override
                                            public void onNegtiveClick() {
                                                sellerDetailViewModel.getAddBlackDrawBean(sellerRecordList.get(pos).getUserId());
                                                dialog.dismiss();
                                                addGoodBlackPop.dismiss();
                                            }
                                        }).show();
                            }
                        });
                        // Same details path as the blocked case, for a bidder not on the block
                        // list.
                        tvAddDetails.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                priceBeanList.clear();
                                addGoodBlackPop.dismiss();
                                tvMyOffer.setText(String.format(getString(R.string.rmb_price), "" + sellerRecordList.get(pos).getBidAmount()));
                                sellerDetailViewModel.getMyPrice(id, sellerRecordList.get(pos).getId());
                                showLoading();
                            }
                        });
                        tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                sell(pos);
                            }
                        });
                    }
                }
            } else if (view.getId() == R.id.tv_black_sell) {
                if (sellerRecordList.get(pos).getGoodsTotalCount() == 0) {
                    sell(pos);
                } else {
                    // Same row as pos, since this.pos was just set from it.
                    black = sellerRecordList.get(this.pos).isBlack();
                    priceBeanList.clear();
                    sellerDetailViewModel.getMyPrice(id, bidId);
                    showLoading();
                }
            }
        });


        // Reloads both data sets and rebuilds the offer popup. It then ends the refresh animation
        // at once, without waiting for the responses.
        viewBinding.mainRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                sellerDetailViewModel.getBuyersDetailBean(id);
                sellerDetailViewModel.getOfferList(id);
                initPop();
                viewBinding.mainRefreshLayout.finishRefresh();
            }
        });

        // Opens the product popup for the tapped item, reading its fields from sellerDetailList.
        buyerDetailAdapter.setOnItemClickListener((adapter, view, i) -> LuckProDetailPop.showPop(this, viewBinding.llBuyers, sellerDetailList.get(i).getGoodsId(), sellerDetailList.get(i).getGoodsName(), sellerDetailList.get(i).getGoodsPicture(), sellerDetailList.get(i).getGoodsLevelImage()));

    }

    @Override
    protected void initData() {
        // Details observer. hideLoading runs even when bean is null, so the spinner is cleared
        // either way.
        sellerDetailViewModel.getBuyersDetailBean().observe(this, bean -> {
            if (bean != null) {
                sellerDetailList.clear();
                // Only the first DataDTO of the response is used.
                TransactionBean.DataDTO data = bean.getData().get(0);
                sellerDetailList.addAll(data.getGoods());
                buyerDetailAdapter.setList(sellerDetailList);
                // Loads the seller avatar with a default header image, passing "80" for width and
                // height.
                GlideLoadUtils.loadWithHeaderDefault(this, viewBinding.ivUserAvatars, data.getSellerHeadUrl(), "80", "80");
                viewBinding.tvUserNames.setText(data.getSellerName());
                // Formats the creation timestamp as "yyyy-MM-dd HH:mm".
                viewBinding.tvCreateTimes.setText(StringUtils.getDateToString(data.getAuctionCreateTimeStamp(), "yyyy-MM-dd HH:mm"));
                viewBinding.layoutTitle.tvTitle.setText(getString(R.string.seller_detail_title));
                viewBinding.tvPrice.setText(StringUtils.convertDoubleToString(data.getUpsetPrice()));
                // An exact 0.00 direct-sale price hides both the label and the value.
                if (data.getDirectTransactionPrice() == 0.00) {
                    viewBinding.tvAllStr.setVisibility(View.GONE);
                    viewBinding.tvAllPrice.setVisibility(View.GONE);
                } else {
                    viewBinding.tvAllPrice.setText(StringUtils.convertDoubleToString(data.getDirectTransactionPrice()));
                }
                viewBinding.tvAllPrice.setText(StringUtils.convertDoubleToString(data.getDirectTransactionPrice()));
                viewBinding.tvProductName.setText(data.getAuctionTitle());
                // From here on, requests use the id returned by the server.
                id = data.getId();
                // Restarts the countdown with the remaining time from this response, so every
                // reload resets the timer.
                initCountView(data.getRemainingTime());
                // bidCount arrives as a String and is parsed as a double. Any value above zero,
                // for example "3", shows the bidding-record link. A non-numeric value makes
                // parseDouble throw.
                if (Double.parseDouble(data.getBidCount()) > 0) {
                    viewBinding.tvTakeStr.setVisibility(View.VISIBLE);
                }
                // The status branches below run after the bidCount check, so status 1 and the
                // final else hide the record link again.
                auctionStatus = data.getAuctionStatus();
                // Status 0 shows the stop button and the offer count.
                if (data.getAuctionStatus() == 0) {
                    viewBinding.tvStopTake.setVisibility(View.VISIBLE);
                    viewBinding.tvOffer.setText(String.format(getString(R.string.offer), data.getBidCount()));
                    viewBinding.tvOffer.setVisibility(View.VISIBLE);
                } else if (data.getAuctionStatus() == 1) {
                    viewBinding.tvEndStr.setVisibility(View.GONE);
                    viewBinding.tvEnding.setVisibility(View.VISIBLE);
                    viewBinding.tvTakeStr.setVisibility(View.GONE);
                    viewBinding.countdownView.setVisibility(View.GONE);
                    viewBinding.tvStopTake.setVisibility(View.GONE);
                    bidId = data.getBid().getId();
                    if (data.getBid().isHaveGoods()) {
                        viewBinding.tvLookDetail.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.llOffer.setVisibility(View.VISIBLE);
                        viewBinding.tvOtherOffer.setText(String.format(getString(R.string.rmb_price), data.getBid().getBidAmount()));
                    }
                } else {
                    viewBinding.tvStopTake.setVisibility(View.GONE);
                    viewBinding.llTimer.setVisibility(View.GONE);
                    viewBinding.tvTakeStr.setVisibility(View.GONE);
                    viewBinding.tvEnding.setVisibility(View.VISIBLE);
                }
                // Set for every status, so the offer text is rewritten here whichever branch ran.
                viewBinding.tvFollow.setText(String.format(getString(R.string.follow), data.getFavoriteCount()));
                viewBinding.tvOffer.setText(String.format(getString(R.string.offer), data.getBidCount()));
            }
            hideLoading();
        });

        // Offer list observer. It filters the response in place before copying it into
        // sellerRecordList.
        sellerDetailViewModel.getOfferList().observe(this, bean -> {
            if (bean != null) {
                sellerRecordList.clear();
                for (int i = 0; i < bean.getData().size(); i++) {
                    if (bean.getData().get(i).getStatus() == 2) {
                        // Removing an entry shifts the next one into index i, so i-- makes the
                        // loop check that index again. For statuses [2, 2, 1], i=0 removes the
                        // first entry, giving [2, 1]. After i-- and i++ the loop is back at 0,
                        // removes again, and [1] remains. Without the decrement the second 2 would
                        // be skipped.
                        bean.getData().remove(i);
                        i--;
                    }
                }
                sellerRecordList.addAll(bean.getData());
                sellerRecordAdapter.setList(sellerRecordList);
                // The tab label counts only the offers that survived the filter.
                viewBinding.tvAuction.setText(String.format(getString(R.string.auc_recode), "" + sellerRecordList.size()));
            }
            hideLoading();
        });

        // After ending the listing it shows a toast and posts the String "success" on the default
        // EventBus for any subscribers. It then triggers a refresh and closes the screen.
        sellerDetailViewModel.getStopTra().observe(this, s -> {
            if (s != null) {
                ToastUtils.show(getString(R.string.success));
                EventBus.getDefault().post("success");
                viewBinding.mainRefreshLayout.autoRefresh();
                finish();
            }
            hideLoading();
        });
        // After a sale both the details and the offers are reloaded, so statuses and buttons
        // reflect the sold state.
        sellerDetailViewModel.getSelectBuyer().observe(this, s -> {
            if (s != null) {
                ToastUtils.show(getString(R.string.sell_success));
                sellerDetailViewModel.getBuyersDetailBean(id);
                sellerDetailViewModel.getOfferList(id);
            }
            hideLoading();
        });
        // Goods-popup observer. initPop first builds a fresh popup, then visibility is chosen from
        // black, auctionStatus and status. For example, black true with auctionStatus 1 and status
        // 3 shows tvPopSell and tvRemoveBlack and hides tv.
        sellerDetailViewModel.getMyPrice().observe(this, bean -> {
            if (bean != null) {
                initPop();
                // For a blocked bidder tvRemoveBlack is shown for auctionStatus 0, 1 and 9.
                // tvPopSell is shown only for auctionStatus 1 with status other than 5.
                if (black) {
                    if (auctionStatus == 0) {
                        tvPopSell.setVisibility(View.GONE);
                        tvRemoveBlack.setVisibility(View.VISIBLE);
                        tv.setVisibility(View.GONE);
                    } else if (auctionStatus == 1) {
                        if (status == 5) {
                            tvPopSell.setVisibility(View.GONE);
                            tvRemoveBlack.setVisibility(View.VISIBLE);
                            tv.setVisibility(View.GONE);
                        } else {
                            tvPopSell.setVisibility(View.VISIBLE);
                            tvRemoveBlack.setVisibility(View.VISIBLE);
                            tv.setVisibility(View.GONE);
                        }
                    } else if (auctionStatus == 9) {
                        tvPopSell.setVisibility(View.GONE);
                        tvRemoveBlack.setVisibility(View.VISIBLE);
                        tv.setVisibility(View.GONE);
                    }
                } else {
                    if (auctionStatus == 0) {
                        tvPopSell.setVisibility(View.GONE);
                        tvRemoveBlack.setVisibility(View.GONE);
                        tv.setVisibility(View.VISIBLE);
                    } else if (auctionStatus == 1) {
                        if (status == 5) {
                            tvPopSell.setVisibility(View.VISIBLE);
                            tvRemoveBlack.setVisibility(View.GONE);
                            tv.setVisibility(View.GONE);
                        } else {
                            tvPopSell.setVisibility(View.VISIBLE);
                            tvRemoveBlack.setVisibility(View.GONE);
                            tv.setVisibility(View.GONE);
                        }
                    } else if (auctionStatus == 9) {
                        tvPopSell.setVisibility(View.GONE);
                        tvRemoveBlack.setVisibility(View.GONE);
                        tv.setVisibility(View.GONE);
                    }
                }


                // A null goods list leaves priceBeanList empty; item clicks index priceBeanList,
                // which holds the goods that were added.
                if (bean.getData().get(0).getAuctionBidGoodsList() != null) {
                    priceBeanList.addAll(bean.getData().get(0).getAuctionBidGoodsList());
                }
                myPriceAdapter.setList(bean.getData().get(0).getAuctionBidGoodsList());
                // Replaces the offer text with the bid amount returned by the server.
                tvMyOffer.setText(String.format(getString(R.string.rmb_price), bean.getData().get(0).getBidAmount()));
                // Opened at the bottom of llBuyers after its content is filled.
                easyPopup.showAtLocation(viewBinding.llBuyers, Gravity.BOTTOM, 0, 0);
            }
            hideLoading();
        });

        // On a successful block it shows a toast and reloads both lists, so each row's isBlack
        // flag and the popup choice update.
        sellerDetailViewModel.getAddBlackDrawBean().observe(this, s -> {
            if (s != null) {
                ToastUtils.show(getString(R.string.add_list));
                sellerDetailViewModel.getBuyersDetailBean(id);
                sellerDetailViewModel.getOfferList(id);
                showLoading();
            }
            hideLoading();
        });

        // Mirror of the block observer, for removal from the block list.
        sellerDetailViewModel.getCancelBlackDrawBean().observe(this, s -> {
            if (s != null) {
                ToastUtils.show(getString(R.string.remove_list));
                sellerDetailViewModel.getBuyersDetailBean(id);
                sellerDetailViewModel.getOfferList(id);
                showLoading();
            }
            hideLoading();
        });

    }

    /**
     * Handles the two tabs, the stop button and the look-detail button.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each tab turns its own label white and the other gray, and shows only its own
            // RecyclerView.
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
            // Ending the listing needs a login and a bound phone. It then asks for confirmation,
            // and only the negative callback sends getStopTra.
            case R.id.tv_stop_take:
                if (StringUtils.isEmpty(SpUtils.getInstance().decodeString("TOKEN"))) {
                    startActivity(LoginActivity.class);
                } else if (!SpUtils.getInstance().decodeString("PHONE_STATUS").equals("1")) {
                    startActivity(BindingPhoneActivity.class);
                } else {
                    commonDialog = new CommonDialog(SellerDetailActivity.this);
                    commonDialog.setTitle(getResources().getString(R.string.sure_cancel_tra))
                            .setNegtive(getString(R.string.define))
                            .setPositive(getString(R.string.cancel))
                            .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                                @Override
                                public void onPositiveClick() {
                                    commonDialog.dismiss();
                                }

                                @Override
                                public void onNegtiveClick() {
                                    sellerDetailViewModel.getStopTra(id);
                                    showLoading();
                                    commonDialog.dismiss();
                                }
                            }).show();
                }
                break;
            // Uses the first offer's block flag and bidId, the bid stored when the status-1
            // details were shown.
            case R.id.tv_look_detail:
                if (StringUtils.isEmpty(SpUtils.getInstance().decodeString("TOKEN"))) {
                    startActivity(LoginActivity.class);
                } else if (!SpUtils.getInstance().decodeString("PHONE_STATUS").equals("1")) {
                    startActivity(BindingPhoneActivity.class);
                } else {
                    black = sellerRecordList.get(0).isBlack();
                    priceBeanList.clear();
                    sellerDetailViewModel.getMyPrice(id, bidId);
                    showLoading();
                }
                break;
        }
    }

    /**
     * Sets up the hour, minute and second cells with the bg_dated background and size-14 text,
     * with colons on a transparent background, then starts counting from countTime.
     */
    private void initCountView(long countTime) {
        viewBinding.countdownView.setCountTime(countTime)
                .setHourTvBackgroundRes(R.drawable.bg_dated)
                .setHourTvTextColorHex("#34250B")
                .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                .setHourTvTextSize(14)
                .setHourColonTvBackgroundColorHex("#00FFFFFF")
                .setHourColonTvSize(14, 0)
                .setHourColonTvTextColorHex("#F0D496")
                .setHourColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                .setHourColonTvTextSize(14)
                .setMinuteTvBackgroundRes(R.drawable.bg_dated)
                .setMinuteTvTextColorHex("#34250B")
                .setMinuteTvTextSize(14)
                .setMinuteColonTvSize(14, 0)
                .setMinuteColonTvTextColorHex("#F0D496")
                .setMinuteColonTvTextSize(14)
                .setSecondTvBackgroundRes(R.drawable.bg_dated)
                .setSecondTvTextColorHex("#34250B")
                .setSecondTvTextSize(14)
                .startCountDown();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paused while the screen is in the background; onResume starts it again.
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
        // Stopped after super.onDestroy so the countdown stops with the screen.
        viewBinding.countdownView.stopCountDown();
    }

    /**
     * Builds a new offer popup and rebinds tvMyOffer, rv, tv, tvPopSell, tvRemoveBlack and
     * myPriceAdapter to it. It is called on refresh and before every goods display.
     */
    private void initPop() {
        WindowManager wm = this.getWindowManager();
        // The popup is two thirds of the display height. Multiplying before dividing matters in
        // int arithmetic: 1920 * 2 / 3 = 1280, while 2 / 3 alone would be 0.
        int height = wm.getDefaultDisplay().getHeight();
        easyPopup = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_my_offer)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(height * 2 / 3)
                .setOutsideTouchable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        ImageView ivClose = easyPopup.findViewById(R.id.iv_close);
        tvMyOffer = easyPopup.findViewById(R.id.tv_my_offer);
        rv = easyPopup.findViewById(R.id.rv_my_offer);
        tv = easyPopup.findViewById(R.id.tv_revoke_offer);
        // The sell button's label is set in code and not taken from the layout.
        tv.setText("出售给买家");
        // Reads the pos field when clicked, so it sells the row last chosen in the offer list.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sell(pos);
                easyPopup.dismiss();
            }
        });
        tvPopSell = easyPopup.findViewById(R.id.tv_pop_sell);
        tvRemoveBlack = easyPopup.findViewById(R.id.tv_remove_black);
        // Closes the goods popup and removeGoodBlackPop, since this button can be reached from the
        // latter's details path.
        tvRemoveBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sellerDetailViewModel.getCancelBlackDrawBean(sellerRecordList.get(pos).getUserId());
                easyPopup.dismiss();
                removeGoodBlackPop.dismiss();
            }
        });
        // A new adapter per popup, so setList in the observer fills the list that is shown.
        myPriceAdapter = new MyPriceAdapter(R.layout.item_jk_offer, new ArrayList<>());
        rv.setAdapter(myPriceAdapter);
        ivClose.setOnClickListener(view -> easyPopup.dismiss());
        // Indexes priceBeanList, which the observer fills from the same response list given to
        // myPriceAdapter.
        myPriceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                LuckProDetailPop.showPop(SellerDetailActivity.this, viewBinding.llBuyers, priceBeanList.get(i).getGoodsId(), priceBeanList.get(i).getGoodsName(), priceBeanList.get(i).getGoodsPicture(), priceBeanList.get(i).getGoodsLevelImage());

            }
        });

    }

    /**
     * The parameter pos shadows the field. Confirming through the negative callback sends
     * getSelectBuyer with the listing id and that row's offer id, and the getSelectBuyer observer
     * handles the result.
     */
    final void sell(int pos) {
        commonDialog = new CommonDialog(SellerDetailActivity.this);
        commonDialog.setTitle(getResources().getString(R.string.sure_sell))
                .setNegtive(getString(R.string.define))
                .setPositive(getString(R.string.cancel))
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        sellerDetailViewModel.getSelectBuyer(id, sellerRecordList.get(pos).getId());
                        showLoading();
                        commonDialog.dismiss();
                    }
                }).show();
    }

    /**
     * Not touch-dismissable from outside, so only its cancel button or the add action closes it.
     * tvAdd gets its listener per row in the child-click handler.
     */
    private void initAddBlockPop() {
        addBlackPop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_black_add)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        tvAdd = addBlackPop.findViewById(R.id.tv_add);
        RelativeLayout tvCancel = addBlackPop.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(view -> addBlackPop.dismiss());
    }


    /**
     * Remove counterpart of the add popup. tvRemove gets its listener per row when the popup is
     * opened.
     */
    private void initRemoveBlockPop() {
        removeBlackPop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_black_remove)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        tvRemove = removeBlackPop.findViewById(R.id.tv_remove);
        RelativeLayout tvCancel = removeBlackPop.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(view -> removeBlackPop.dismiss());
    }


    /**
     * Add popup for bidders whose offer includes goods. It adds the tv_details button for viewing
     * those goods.
     */
    private void initAddGoodBlockPop() {
        addGoodBlackPop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_black_good_add)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        // tv_details is looked up within this popup's own view, so it does not clash with the same
        // id in removeGoodBlackPop.
        tvAddDetails = addGoodBlackPop.findViewById(R.id.tv_details);
        tvGoodAdd = addGoodBlackPop.findViewById(R.id.tv_good_add);
        RelativeLayout tvCancel = addGoodBlackPop.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(view -> addGoodBlackPop.dismiss());
    }


    /**
     * Remove counterpart for bidders whose offer includes goods, with the same details button.
     */
    private void initRemoveGoodBlockPop() {
        removeGoodBlackPop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_black_good_remove)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        tvRemoveDetails = removeGoodBlackPop.findViewById(R.id.tv_details);
        tvGoodRemove = removeGoodBlackPop.findViewById(R.id.tv_good_remove);
        RelativeLayout tvCancel = removeGoodBlackPop.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(view -> removeGoodBlackPop.dismiss());
    }

    /**
     * Called by the adapter with an offer id. It leaves black, status and pos unchanged, so the
     * observer's buttons follow the values from the last row click.
     */
    @Override
    public void showDetailListener(String offerId) {
        showLoading();
        priceBeanList.clear();
        sellerDetailViewModel.getMyPrice(id, offerId);
    }

    /**
     * Forwards a product tap from an offer row to the shared product popup, anchored on llBuyers.
     */
    @Override
    public void showDetailPop(String goodsId, String goodsName, String goodsPicture, String goodsLevelImage) {
        LuckProDetailPop.showPop(this, viewBinding.llBuyers, goodsId, goodsName, goodsPicture, goodsLevelImage);
    }
}
