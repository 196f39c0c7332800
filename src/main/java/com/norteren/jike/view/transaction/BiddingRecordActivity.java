/*
 * Shows the bids placed on one auction, identified by the "id" intent extra, and lets the seller
 * view a bidder's goods, sell to a bidder, or add or remove that bidder's user on the blacklist.
 * initView creates the view model, starts the first loads, builds the popups and routes taps on
 * row buttons; initData observes the view model's results and refreshes the list, opens the offer
 * popup or closes the screen. initData uses the view model that initView assigns, so initView has
 * to run first. Rows are addressed by adapter position into sellerRecordList, which each
 * offer-list result replaces, and the popups are built once and reused, with their action buttons
 * given fresh listeners on every tap.
 */
package com.norteren.jike.view.transaction;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.R;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.MyPriceBean;
import com.norteren.jike.bean.OfferListBean;
import com.norteren.jike.custom.CommonDialog;
import com.norteren.jike.databinding.ActivityBiddingRecordBinding;
import com.norteren.jike.view.mine.adapter.MyPriceAdapter;
import com.norteren.jike.view.transaction.adapter.SellerRecordAdapter;
import com.norteren.jike.viewmodel.SellerDetailViewModel;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

public class BiddingRecordActivity extends BaseActivity<ActivityBiddingRecordBinding> implements View.OnClickListener{
    EasyPopup easyPopup;
    TextView tvMyOffer,tvPopSell,tvRemoveBlack;
    private RelativeLayout tvAdd;
    private RelativeLayout tvRemove;
    private RecyclerView rv;
    EasyPopup removeBlackPop;
    EasyPopup addBlackPop;
    EasyPopup addGoodBlackPop;
    EasyPopup removeGoodBlackPop;
    TextView tv;
    private RelativeLayout tvAddDetails;
    private RelativeLayout tvGoodAdd;
    private RelativeLayout tvGoodRemove;
    private RelativeLayout tvRemoveDetails;
    private CommonDialog commonDialog;
    CommonDialog dialog;

    /**
     * Backing list for the row adapter; adapter positions index into it. The offer-list observer
     * replaces its whole contents, which keeps positions matched to the rows on screen.
     */
    List<OfferListBean.DataDTO> sellerRecordList=new ArrayList<>();
    private SellerRecordAdapter sellerRecordAdapter;
    MyPriceAdapter myPriceAdapter;
    SellerDetailViewModel sellerDetailViewModel;
    /**
     * Auction id from the intent; it is passed to every list, price, sell and refresh request.
     */
    private String id;
    /**
     * Reused buffer for the goods shown in the offer popup when that popup is filled from a row's
     * own data instead of a price request.
     */
    List<MyPriceBean.DataDTO.AuctionBidGoodsListDTO> priceBeanList=new ArrayList<>();

    @Override
    protected void initView() {
        viewBinding.layoutTitle.tvTitle.setText("竞拍记录");
        viewBinding.layoutTitle.ivBack.setOnClickListener(view -> finish());
        // getStringExtra returns null when the extra is absent, and that null is passed on to the
        // requests unchanged.
        id = getIntent().getStringExtra("id");
        sellerDetailViewModel = ViewModelProviders.of(this).get(SellerDetailViewModel.class);
        // Results come back through the LiveData that initData observes.
        sellerDetailViewModel.getBuyersDetailBean(id);
        sellerDetailViewModel.getOfferList(id);
        // The popups are built first so the row listener below can show them and set click
        // listeners on their buttons. The button fields stay null until these calls run.
        initPop();
        initAddBlockPop();
        initRemoveBlockPop();
        initAddGoodBlockPop();
        initRemoveGoodBlockPop();
        //参与竞拍的求购方列表
        sellerRecordAdapter = new SellerRecordAdapter(R.layout.item_seller_record, new ArrayList<>());
        viewBinding.rvTake.setAdapter(sellerRecordAdapter);
        // Registers the child views whose clicks reach the item-child listener below.
        sellerRecordAdapter.addChildClickViewIds(R.id.tv_black_mores, R.id.tv_black_sell);
        // Picks an action from the id of the tapped child view; position is the adapter position
        // and indexes sellerRecordList.
        sellerRecordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //求购明细
            if (view.getId() == R.id.tv_sell_detail){
                // Requests this bidder's price detail for the auction and offer id. The getMyPrice
                // observer then shows the offer popup and hides this loading indicator.
                sellerDetailViewModel.getMyPrice(id,sellerRecordList.get(position).getId());
                showLoading();
            }else if (view.getId() == R.id.tv_small_sell){
                sell(position);
            }else if (view.getId() == R.id.tv_sell){
                sell(position);
            }else if (view.getId() == R.id.tv_black_mores){
                // A bidder with no goods gets the plain blacklist popups, and a bidder with goods
                // gets popups that also have a details button.
                if (sellerRecordList.get(position).getGoodsTotalCount()==0){
                    if (sellerRecordList.get(position).isBlack()){
                        removeBlackPop.showAtLocation(viewBinding.llBidding, Gravity.BOTTOM,0,0);
                        // setOnClickListener replaces any earlier listener on the shared popup
                        // button, so the handler acts on the row tapped last and not on one
                        // captured by an earlier tap.
                        tvRemove.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                sellerDetailViewModel.getCancelBlackDrawBean(sellerRecordList.get(position).getUserId());
                                removeBlackPop.dismiss();
                            }
                        });
                    }else {
                        addBlackPop.showAtLocation(viewBinding.llBidding, Gravity.BOTTOM,0,0);
                        tvAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog = new CommonDialog(BiddingRecordActivity.this);
                                // The confirm text goes on the negative button and the cancel text
                                // on the positive one. onNegtiveClick therefore carries out the
                                // blacklisting, and onPositiveClick only closes the dialog.
                                dialog.setMessage("确定将用户加入黑名单吗?拉黑后不可以与对方进行交易。").setTitle("提示").setNegtive(getString(R.string.define))
                                        .setPositive(getString(R.string.cancel)).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                                            @Override
                                            public void onPositiveClick() {
                                                dialog.dismiss();
                                            }
                                            @Override
                                            public void onNegtiveClick() {
                                                // Closes both the dialog and the popup under it. The
                                                // add-black observer then reloads the list.
                                                sellerDetailViewModel.getAddBlackDrawBean(sellerRecordList.get(position).getUserId());
                                                dialog.dismiss();
                                                addBlackPop.dismiss();
                                            }
                                        }).show();
                            }
                        });

                    }
                }else {
                    if (sellerRecordList.get(position).isBlack()){
                        removeGoodBlackPop.showAtLocation(viewBinding.llBidding, Gravity.BOTTOM,0,0);
                        tvGoodRemove.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                sellerDetailViewModel.getCancelBlackDrawBean(sellerRecordList.get(position).getUserId());
                                removeGoodBlackPop.dismiss();
                            }
                        });
                        tvRemoveDetails.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Fills the shared offer popup from the row's own data with no
                                // request. The buffer is cleared first so the previous row's goods
                                // do not build up.
                                priceBeanList.clear();
                                removeGoodBlackPop.dismiss();
                                // Formats the row's bid amount through the rmb_price string
                                // resource.
                                tvMyOffer.setText(String.format(getString(R.string.rmb_price), sellerRecordList.get(position).getBidAmount()+""));
                                for (OfferListBean.DataDTO.AuctionBidGoodsListDTO dataDTO:sellerRecordList.get(position).getAuctionBidGoodsList()){
                                    // Copies only the level image, count and picture into the
                                    // price bean type so the popup's MyPriceAdapter can show the
                                    // goods. Other fields stay unset.
                                    MyPriceBean.DataDTO.AuctionBidGoodsListDTO auctionBidGoodsListDTO= new MyPriceBean.DataDTO.AuctionBidGoodsListDTO();
                                    auctionBidGoodsListDTO.setGoodsLevelImage(dataDTO.getGoodsLevelImage());
                                    auctionBidGoodsListDTO.setGoodsListCount(dataDTO.getGoodsListCount());
                                    auctionBidGoodsListDTO.setGoodsPicture(dataDTO.getGoodsPicture());
                                    priceBeanList.add(auctionBidGoodsListDTO);
                                }
                                myPriceAdapter.setList(priceBeanList);
                                // Status 0 hides the tvPopSell button and status 1 shows it. Any
                                // other status leaves the three buttons as the previous showing
                                // left them. This bidder is blacklisted, so the remove-black
                                // button is visible and the sell-to-buyer button is hidden.
                                if (sellerRecordList.get(position).getStatus()==0){
                                    tvPopSell.setVisibility(View.GONE);
                                    tvRemoveBlack.setVisibility(View.VISIBLE);
                                    tv.setVisibility(View.GONE);
                                }else if (sellerRecordList.get(position).getStatus()==1){
                                    tvPopSell.setVisibility(View.VISIBLE);
                                    tvRemoveBlack.setVisibility(View.VISIBLE);
                                    tv.setVisibility(View.GONE);
                                }
                                // Set again on each details tap so that removal targets this row's
                                // user. It closes the offer popup and the popup behind it.
                                tvRemoveBlack.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        sellerDetailViewModel.getCancelBlackDrawBean(sellerRecordList.get(position).getUserId());
                                        easyPopup.dismiss();
                                        removeGoodBlackPop.dismiss();
                                    }
                                });
                                easyPopup.showAtLocation(viewBinding.llBidding, Gravity.BOTTOM,0,0);
                            }
                        });
                    }else {
                        // A bidder with goods who is not yet blacklisted gets add-to-blacklist,
                        // details, and selling through the popup's sell-to-buyer button.
                        addGoodBlackPop.showAtLocation(viewBinding.llBidding, Gravity.BOTTOM,0,0);
                        tvGoodAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog = new CommonDialog(BiddingRecordActivity.this);
                                dialog.setMessage("确定将用户加入黑名单吗?拉黑后不可以与对方进行交易。").setTitle("提示").setNegtive(getString(R.string.define))
                                        .setPositive(getString(R.string.cancel)).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        dialog.dismiss();
                                    }
                                    @Override
                                    public void onNegtiveClick() {
                                        sellerDetailViewModel.getAddBlackDrawBean(sellerRecordList.get(position).getUserId());
                                        dialog.dismiss();
                                        addGoodBlackPop.dismiss();
                                    }
                                }).show();
                            }
                        });
                        tvAddDetails.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                priceBeanList.clear();
                                addGoodBlackPop.dismiss();
                                tvMyOffer.setText(String.format(getString(R.string.rmb_price), sellerRecordList.get(position).getBidAmount()+""));
                                for (OfferListBean.DataDTO.AuctionBidGoodsListDTO dataDTO:sellerRecordList.get(position).getAuctionBidGoodsList()){
                                    MyPriceBean.DataDTO.AuctionBidGoodsListDTO auctionBidGoodsListDTO= new MyPriceBean.DataDTO.AuctionBidGoodsListDTO();
                                    auctionBidGoodsListDTO.setGoodsLevelImage(dataDTO.getGoodsLevelImage());
                                    auctionBidGoodsListDTO.setGoodsListCount(dataDTO.getGoodsListCount());
                                    auctionBidGoodsListDTO.setGoodsPicture(dataDTO.getGoodsPicture());
                                    priceBeanList.add(auctionBidGoodsListDTO);
                                }
                                myPriceAdapter.setList(priceBeanList);
                                // This bidder is not blacklisted, so the remove-black button stays
                                // hidden. Status 0 shows the sell-to-buyer button, and status 1
                                // shows the tvPopSell button instead.
                                if (sellerRecordList.get(position).getStatus()==0){
                                    tvPopSell.setVisibility(View.GONE);
                                    tvRemoveBlack.setVisibility(View.GONE);
                                    tv.setVisibility(View.VISIBLE);
                                }else if (sellerRecordList.get(position).getStatus()==1){
                                    tvPopSell.setVisibility(View.VISIBLE);
                                    tvRemoveBlack.setVisibility(View.GONE);
                                    tv.setVisibility(View.GONE);
                                }
                                easyPopup.showAtLocation(viewBinding.llBidding, Gravity.BOTTOM,0,0);
                            }
                        });
                        // Binds the offer popup's sell-to-buyer button to this row's position.
                        tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                sell(position);
                            }
                        });
                    }
                }
            }else if (view.getId() == R.id.tv_black_sell){
                sell(position);
            }
        });
    }
    @Override
    protected void initData() {
        // Replaces the whole list on each result so adapter positions stay matched to
        // sellerRecordList. A null result leaves the list as it was. The loading indicator is
        // hidden either way, which also ends the one shown after a blacklist change.
        sellerDetailViewModel.getOfferList().observe(this, dataDTOBidderBean -> {
            if (dataDTOBidderBean!=null){
                sellerRecordList.clear();
                sellerRecordList.addAll(dataDTOBidderBean.getData());
                sellerRecordAdapter.setList(sellerRecordList);
            }
            hideLoading();
        });
        sellerDetailViewModel.getMyPrice().observe(this, myPriceBean -> {
            if (myPriceBean!=null){
                // Rebuilds the offer popup and its adapter before filling them. tvMyOffer, tv,
                // tvPopSell and tvRemoveBlack then point at the new popup's views, and no
                // listeners or visibility changes carry over from the old popup.
                initPop();
                // Only the first entry of data is used, so the response has to carry at least one
                // entry.
                myPriceAdapter.setList(myPriceBean.getData().get(0).getAuctionBidGoodsList());
                tvMyOffer.setText(String.format(getString(R.string.rmb_price), myPriceBean.getData().get(0).getBidAmount()));
                // This popup is anchored to the list view, while the other popups are anchored to
                // llBidding.
                easyPopup.showAtLocation(viewBinding.rvTake, Gravity.BOTTOM,0,0);
            }
            hideLoading();
        });
        sellerDetailViewModel.getSelectBuyer().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s!=null){
                    // A non-null result means the sale to the chosen bidder went through, so the
                    // screen closes.
                    ToastUtils.show(getString(R.string.success));
                    finish();
                }
                hideLoading();
            }
        });
        sellerDetailViewModel.getAddBlackDrawBean().observe(this,s -> {
            if (s!=null){
                ToastUtils.show(getString(R.string.add_list));
                // After a user is blacklisted, the buyer detail and the offer list are requested
                // again. The offer-list observer hides the loading indicator shown here when the
                // new list arrives.
                sellerDetailViewModel.getBuyersDetailBean(id);
                sellerDetailViewModel.getOfferList(id);
                showLoading();
            }else {
                hideLoading();
            }

        });
        // Works like the add-black observer but shows the removal message.
        sellerDetailViewModel.getCancelBlackDrawBean().observe(this,s -> {
            if (s!=null){
                ToastUtils.show(getString(R.string.remove_list));
                sellerDetailViewModel.getBuyersDetailBean(id);
                sellerDetailViewModel.getOfferList(id);
                showLoading();
            }else {
                hideLoading();
            }
        });
    }
    @Override
    public void onClick(View view) {

    }

    /**
     * Asks for confirmation, then selects the bidder at position as the buyer for this auction.
     * The select-buyer observer hides the loading indicator shown on confirm, and on success it
     * closes the activity. As in the blacklist dialog, the confirm action sits on the negative
     * button. The list entry is read when the user confirms, not when the dialog opens.
     */
    final void sell(int position){
        commonDialog = new CommonDialog(this);
        commonDialog.setTitle(getResources().getString(R.string.sure_sell)).
                setNegtive(getString(R.string.define)).setPositive(getString(R.string.cancel)).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        sellerDetailViewModel.getSelectBuyer(id,sellerRecordList.get(position).getId());
                        showLoading();
                        commonDialog.dismiss();
                    }
                }).show();
    }

    private void initPop() {
        // Popup height is two thirds of the display height in pixels. Java evaluates left to
        // right, so the multiply comes first: a 1920 px display gives 1920*2 = 3840, and 3840/3 =
        // 1280. Dividing 2/3 first would give 0 in integer arithmetic.
        int height = getWindowManager().getDefaultDisplay().getHeight()*2/3;
        easyPopup = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_my_offer)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(height)
                .setOutsideTouchable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        ImageView ivClose=easyPopup.findViewById(R.id.iv_close);
        tvMyOffer = easyPopup.findViewById(R.id.tv_my_offer);
        rv = easyPopup.findViewById(R.id.rv_my_offer);
        tv = easyPopup.findViewById(R.id.tv_revoke_offer);
        // The layout's revoke-offer view is relabelled here as a sell-to-buyer action.
        tv.setText("出售给买家");
        tvPopSell = easyPopup.findViewById(R.id.tv_pop_sell);
        tvRemoveBlack = easyPopup.findViewById(R.id.tv_remove_black);
        // Each build makes a new adapter, so code that fills the popup has to use myPriceAdapter
        // after the latest initPop call.
        myPriceAdapter = new MyPriceAdapter(R.layout.item_my_offer,new ArrayList<>());
        rv.setAdapter(myPriceAdapter);
        ivClose.setOnClickListener(view -> easyPopup.dismiss());
    }
    /**
     * Builds the popup for blacklisting a bidder with no goods. Outside touches do not close it,
     * so apart from the confirm action the cancel button is the only way out. Only the confirm
     * button is kept in a field, because initView assigns its listener per row.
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
       tvAdd  = addBlackPop.findViewById(R.id.tv_add);
        RelativeLayout tvCancel  = addBlackPop.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(view -> addBlackPop.dismiss());
    }
    /**
     * Uses the same arrangement for the popup that takes a bidder with no goods off the blacklist.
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
        tvRemove= removeBlackPop.findViewById(R.id.tv_remove);
        RelativeLayout tvCancel  = removeBlackPop.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(view -> removeBlackPop.dismiss());
    }
    /**
     * Popup for a bidder with goods who is not blacklisted. The details and add buttons are both
     * kept in fields so they can get listeners per row.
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
        tvAddDetails = addGoodBlackPop.findViewById(R.id.tv_details);
        tvGoodAdd  = addGoodBlackPop.findViewById(R.id.tv_good_add);
        RelativeLayout tvCancel  = addGoodBlackPop.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(view -> addGoodBlackPop.dismiss());
    }
    /**
     * Counterpart for a blacklisted bidder with goods. Its layout reuses the tv_details id from
     * the add variant.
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
        tvGoodRemove  = removeGoodBlackPop.findViewById(R.id.tv_good_remove);
        RelativeLayout tvCancel  = removeGoodBlackPop.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(view -> removeGoodBlackPop.dismiss());
    }

}
