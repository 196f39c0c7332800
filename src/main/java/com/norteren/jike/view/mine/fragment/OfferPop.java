/*
 * Bottom popup that lists one bid: the bid amount on top and, below it, the goods offered with
 * that bid. Its views are inflated and wired once in the constructor. The owner calls show to open
 * it, then setPrice when the bid data arrives. The revoke button is hidden for good, so the popup
 * is read-only.
 */
package com.norteren.jike.view.mine.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norteren.jike.R;
import com.norteren.jike.bean.MyPriceBean;
import com.norteren.jike.view.mine.adapter.MyPriceAdapter;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的出价弹窗（已中标、已结束的拍卖）：出价金额和出价的商品，不能撤销出价
 */
class OfferPop {
    /**
     * The same list instance is handed to MyPriceAdapter, so setPrice only edits it in place and
     * notifies the adapter.
     */
    private final List<MyPriceBean.DataDTO.AuctionBidGoodsListDTO> priceBeanList = new ArrayList<>();
    private final EasyPopup easyPopup;
    private final TextView tvMyOffer;
    private final MyPriceAdapter myPriceAdapter;

    OfferPop(Activity activity) {
        // The popup is two thirds of the display height, for example 1920 px gives 1920 * 2 / 3 =
        // 1280 px, in integer arithmetic.
        int windowHeight = activity.getWindowManager().getDefaultDisplay().getHeight() * 2 / 3;
        easyPopup = EasyPopup.create()
                .setContext(activity)
                .setContentView(R.layout.pop_my_offer)
                .setWidth(RelativeLayout.LayoutParams.MATCH_PARENT)
                .setHeight(windowHeight)
                .setOutsideTouchable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK).apply();
        tvMyOffer = easyPopup.findViewById(R.id.tv_my_offer);
        RecyclerView rv = easyPopup.findViewById(R.id.rv_my_offer);
        myPriceAdapter = new MyPriceAdapter(R.layout.item_my_offer, priceBeanList);
        rv.setAdapter(myPriceAdapter);
        // Hidden once here and never shown again, so no bid can be withdrawn from this popup.
        easyPopup.findViewById(R.id.tv_revoke_offer).setVisibility(View.GONE);
        easyPopup.findViewById(R.id.iv_close).setOnClickListener(v -> easyPopup.dismiss());
    }

    void show(View parent) {
        easyPopup.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /** 只读 data 的第一条 */
    void setPrice(MyPriceBean bean) {
        // Cleared first so goods from the previously shown bid do not pile up across opens. The
        // data list is expected to hold at least one entry, since index 0 is read directly.
        priceBeanList.clear();
        tvMyOffer.setText(bean.getData().get(0).getBidAmount());
        // A null goods list leaves the list empty, so only the amount is shown.
        if (bean.getData().get(0).getAuctionBidGoodsList() != null)
            priceBeanList.addAll(bean.getData().get(0).getAuctionBidGoodsList());
        myPriceAdapter.notifyDataSetChanged();
    }
}
