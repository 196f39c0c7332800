/*
 * Robolectric tests of the trade tab and the screens it leads to: the paged auction list, search,
 * buying now, bidding, selling to a bidder, and releasing a new auction from goods in the bag.
 * Helpers store a logged-in user in SpUtils, build the activity and return its view or fragment.
 * The tests click through these screens, pass results between activities themselves with
 * receiveResult, and poll with waitFor until backend replies reach the adapters. The fields main,
 * release and toSelect are written by the helpers and read afterwards, so tradeTab must run before
 * picker, and picker before releasePicked.
 */
package com.norteren.jike.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norteren.jike.AppTestBase;
import com.norteren.jike.MainActivity;
import com.norteren.jike.R;
import com.norteren.jike.bean.OfferListBean;
import com.norteren.jike.bean.SellBean;
import com.norteren.jike.bean.TransactionBean;
import com.norteren.jike.utils.SearchHistoryUtil;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.view.fragment.TransactionFragment;
import com.norteren.jike.view.fragment.reword.NotShipFragment;
import com.norteren.jike.view.fragment.reword.SellFragment;
import com.norteren.jike.view.transaction.BiddingRecordActivity;
import com.norteren.jike.view.transaction.BuyersDetailActivity;
import com.norteren.jike.view.transaction.ReleaseAucActivity;
import com.norteren.jike.view.transaction.SearchActivity;
import com.norteren.jike.view.transaction.SelectRewordActivity;
import com.norteren.jike.view.transaction.SellerDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

/**
 * The trade tab and its screens against the stand-in (auctions A1-A3 of other sellers on
 * sale, A4 of the user with the offers B2 and B3; the list answers two a page, newest first).
 */
public class TradeTest extends AppTestBase {

    /**
     * Written by tradeTab and bagPage and read for started intents, so it holds the MainActivity
     * built by whichever of them ran last.
     */
    private MainActivity main;

    /** The logged-in user (bound phone, trading open) on the trade tab. */
    private View tradeTab() {
        // Token, bound phone and AUDIT 1 must all be stored before MainActivity is built, so it
        // starts logged in with trading open.
        SpUtils.getInstance().encode("TOKEN", "token-13800138000");
        SpUtils.getInstance().encode("PHONE_STATUS", "1");
        SpUtils.getInstance().encode("AUDIT", 1);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.viewBinding.tvTransaction.performClick();
        // The trade fragment is looked for among the attached fragments after the tab click;
        // reaching the throw means the click added none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TransactionFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no trade tab");
    }


    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(View list) {
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) list).getAdapter()).getData();
    }

    /**
     * The position must already be laid out, so callers first wait until
     * findViewHolderForAdapterPosition is not null; id 0 stands for the whole row view rather than
     * a child.
     */
    private static View row(View list, int position, int id) {
        RecyclerView.ViewHolder holder = ((RecyclerView) list).findViewHolderForAdapterPosition(position);
        return id == 0 ? holder.itemView : holder.itemView.findViewById(id);
    }

    /**
     * Clicks btn_negtive on the most recent dialog, the button these tests use to accept a
     * confirmation.
     */
    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_negtive).performClick();
    }

    @Test
    public void tradeTabListsPagesAndOpensAnAuction() {
        View tab = tradeTab();
        View list = tab.findViewById(R.id.rv_transaction);
        // The first page holds two rows; loading more must add further rows, and the request for
        // them carries the nextToken "2|".
        waitFor(() -> rows(list).size() == 2);
        ((SmartRefreshLayout) tab.findViewById(R.id.main_refresh_layout)).autoLoadMore();
        waitFor(() -> rows(list).size() > 2);
        assertEquals("2|", lastParams("AUCTION_GET_AUCTION").get("nextToken").getAsString());
        waitFor(() -> ((RecyclerView) list).findViewHolderForAdapterPosition(0) != null);
        row(list, 0, 0).performClick();
        TransactionBean.DataDTO first = (TransactionBean.DataDTO) rows(list).get(0);
        Intent next = shadowOf(main).getNextStartedActivity();
        // The first row's isIsSeller chooses the screen: the user's own auction opens
        // SellerDetailActivity, any other opens BuyersDetailActivity, and either one receives the
        // row's id.
        assertEquals((first.isIsSeller() ? SellerDetailActivity.class : BuyersDetailActivity.class).getName(), next.getComponent().getClassName());
        assertEquals(first.getId(), next.getStringExtra("id"));
    }

    @Test
    public void searchReturnsItsQueryAndTheListFollows() {
        View tab = tradeTab();
        View list = tab.findViewById(R.id.rv_transaction);
        waitFor(() -> rows(list).size() == 2);
        tab.findViewById(R.id.ll_search).performClick();
        // Search is started for a result, so the test later passes SearchActivity's result code
        // and intent back to main itself.
        Intent toSearch = shadowOf(main).getNextStartedActivityForResult().intent;
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, toSearch).setup().get();
        waitFor(() -> search.viewBinding.idFlowlayout2.getChildCount() == 3);
        search.viewBinding.etSearch.setText("徽章");
        waitFor(() -> rows(search.viewBinding.rvLikeSearch).contains("纪念徽章"));
        search.viewBinding.tvSearchTe.performClick();
        assertEquals(1020, shadowOf(search).getResultCode());
        // The same 1020 code is handed on, and the list must then reload with the query, leaving
        // the single matching auction.
        shadowOf(main).receiveResult(toSearch, 1020, shadowOf(search).getResultIntent());
        waitFor(() -> rows(list).size() == 1);
        assertEquals("纪念徽章一组", ((TransactionBean.DataDTO) rows(list).get(0)).getAuctionTitle());
        assertEquals("徽章", lastParams("AUCTION_GET_AUCTION").get("queryString").getAsString());
        // The submitted query also becomes the only search history entry.
        assertEquals(Collections.singletonList("徽章"), SearchHistoryUtil.getSearchHistory());
    }

    /** The logged-in user on an auction of another seller, with a balance, and the offer popup open. */
    private BuyersDetailActivity buyerOf(String id) {
        // Opens a buyer detail with a balance of 100 and taps the offer control, which leaves the
        // offer popup as the latest popup window for the caller to fill.
        BuyersDetailActivity buyer = openBuyer(id, "100");
        buyer.viewBinding.tvImmTake.performClick();
        return buyer;
    }

    private BuyersDetailActivity openBuyer(String id, String balance) {
        SpUtils.getInstance().encode("TOKEN", "token-13800138000");
        SpUtils.getInstance().encode("PHONE_STATUS", "1");
        // The backend's balance is set before the screen is built, and the screen counts as ready
        // only once BALANCE is stored and the product name is shown.
        backend.state.put("balance", new BigDecimal(balance));
        BuyersDetailActivity buyer = Robolectric.buildActivity(BuyersDetailActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        waitFor(() -> !SpUtils.getInstance().decodeString("BALANCE").isEmpty() && buyer.viewBinding.tvProductName.length() > 0);
        return buyer;
    }

    /** A page of the bag tab of a new main screen (trading open), with its view. */
    private <T extends Fragment> T bagPage(Class<T> type) {
        // Trading must be open for the bag tab; each call builds a new MainActivity and replaces
        // main.
        SpUtils.getInstance().encode("AUDIT", 1);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_reward).performClick();
        List<T> found = new java.util.ArrayList<>();
        // The bag's pages are child fragments of a top-level fragment, so the search goes one
        // level down, and a page counts only once its view exists.
        waitFor(() -> {
            for (Fragment bag : main.getSupportFragmentManager().getFragments()) {
                for (Fragment f : bag.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(f) && f.getView() != null) found.add(type.cast(f));
                }
            }
            return !found.isEmpty();
        });
        return found.get(0);
    }

    /** Waits for the bag tab to count this many goods not shipped. */
    private void bagCounts(String total) {
        View notShip = bagPage(NotShipFragment.class).requireView();
        // Polls because the count changes only after the page's request has answered;
        // contentEquals compares the shown text directly.
        waitFor(() -> total.contentEquals(((TextView) notShip.findViewById(R.id.tv_totle)).getText()));
    }

    /** Buy-now pays the price from the balance, and the goods on sale reach the buyer's bag. */
    @Test
    public void buyNowPaysAndTheGoodsReachTheBag() {
        // The balance goes from 300 to 100, so buying A1 now costs 200; the not-shipped count then
        // rises from the bag's 6 to 7.
        BuyersDetailActivity buyer = openBuyer("A1", "300");
        buyer.viewBinding.tvAllBuy.performClick();
        confirm();
        waitFor(() -> sent("AUCTION_BID_DIRECT") && new BigDecimal("100").compareTo((BigDecimal) backend.state.get("balance")) == 0);
        bagCounts("7");
    }

    @Test
    public void aBidShowsInTheRecords() {
        BuyersDetailActivity buyer = buyerOf("A2");
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) pop.findViewById(R.id.tv_my_offer)).setText("6");
        pop.findViewById(R.id.tv_imm_take).performClick();
        confirm();
        // the records list the bid, and the detail now offers to revoke it
        waitFor(() -> rows(buyer.viewBinding.rvTake).stream().anyMatch(b -> "6".equals(((OfferListBean.DataDTO) b).getBidAmount()))
                && buyer.getString(R.string.revoke_bid).contentEquals(buyer.viewBinding.tvAllBuy.getText()));
        assertEquals(0, new BigDecimal("94").compareTo((BigDecimal) backend.state.get("balance")));
    }

    @Test
    public void anEmptyBidIsRefused() {
        // With no offer typed, tapping the bid button must only show a toast and send no
        // AUCTION_BID request.
        buyerOf("A1");
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tv_imm_take).performClick();
        assertEquals("请出价或者选择赏品!", ShadowToast.getTextOfLatestToast());
        assertTrue(!sent("AUCTION_BID"));
    }

    @Test
    public void theSellerSellsToABidderAndTheAuctionEnds() {
        // The seller side of A4 needs only the token and a bound phone; its two offers, B2 and B3,
        // fill the records.
        SpUtils.getInstance().encode("TOKEN", "token-13800138000");
        SpUtils.getInstance().encode("PHONE_STATUS", "1");
        SellerDetailActivity seller = Robolectric.buildActivity(SellerDetailActivity.class,
                new Intent().putExtra("id", "A4")).setup().get();
        View records = seller.viewBinding.rvTake;
        waitFor(() -> rows(records).size() == 2);
        // tvTakeStr opens the full bid record for A4, which must list the same two offers.
        seller.viewBinding.tvTakeStr.performClick();
        Intent next = shadowOf(seller).getNextStartedActivity();
        assertEquals(BiddingRecordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("A4", next.getStringExtra("id"));
        BiddingRecordActivity record = Robolectric.buildActivity(BiddingRecordActivity.class, next).setup().get();
        waitFor(() -> rows(record.viewBinding.rvTake).size() == 2);
        // After tvAuction is clicked, row 1 of the records offers a sell button; choosing it and
        // confirming sells to B2, as the AUCTION_BID_CHOOSE parameter confirms.
        seller.viewBinding.tvAuction.performClick();
        waitFor(() -> ((RecyclerView) records).findViewHolderForAdapterPosition(1) != null);
        row(records, 1, R.id.tv_black_sell).performClick();
        confirm();
        waitFor(() -> seller.viewBinding.tvEnding.getVisibility() == View.VISIBLE);
        assertEquals("B2", lastParams("AUCTION_BID_CHOOSE").get("auctionBidId").getAsString());
        // B2 offered 35: the ending shows ¥35, the stop control is gone, and the seller's balance
        // of 135 is 100 plus that offer.
        assertEquals("¥35", seller.viewBinding.tvOtherOffer.getText().toString());
        assertEquals(View.GONE, seller.viewBinding.tvStopTake.getVisibility());
        // the seller is paid the offer, and the auction is among the sell records' 已完成
        assertEquals(0, new BigDecimal("135").compareTo(backend.purse(null, "balance")));
        SellFragment sell = bagPage(SellFragment.class);
        ((ViewGroup) ((ViewGroup) sell.requireView().findViewById(R.id.ship_tablayout)).getChildAt(0)).getChildAt(2).performClick();
        waitFor(() -> lastParams("AUCTION_GET_AUCTION_SELLER").get("auctionStatus").getAsInt() == 1
                && rows(sell.requireView().findViewById(R.id.rv_sell)).stream().anyMatch(r -> "A4".equals(((SellBean.DataDTO) r).getId())));
    }

    /**
     * Set by picker and read by releasePicked: the release screen, and the intent it used to start
     * the goods picker.
     */
    private ReleaseAucActivity release;
    private Intent toSelect;

    /** The goods picker of a new auction, opened from the trade tab, with the bag's goods in it. */
    private SelectRewordActivity picker(View tab) {
        // The release screen is built from the intent main started; it then starts the picker for
        // a result, and that intent is kept for returning the result later.
        tab.findViewById(R.id.iv_release_tra).performClick();
        release = Robolectric.buildActivity(ReleaseAucActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        release.viewBinding.llSelectReword.performClick();
        toSelect = shadowOf(release).getNextStartedActivityForResult().intent;
        SelectRewordActivity select = Robolectric.buildActivity(SelectRewordActivity.class, toSelect).setup().get();
        // Callers click row 0, so its holder must be laid out first.
        waitFor(() -> ((RecyclerView) select.viewBinding.rvSelectReword).findViewHolderForAdapterPosition(0) != null);
        return select;
    }

    /** Confirms the picked goods and releases the auction with them. */
    private void releasePicked(SelectRewordActivity select) {
        select.viewBinding.tvSelectConfirm.performClick();
        // The picker's result is passed back to the release screen, and the agreement box must be
        // checked before releasing; the screen finishing marks the release as done.
        shadowOf(release).receiveResult(toSelect, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        release.viewBinding.cbAgree.setChecked(true);
        release.viewBinding.tvRelease.performClick();
        waitFor(release::isFinishing);
    }

    @Test
    public void releasedGoodsPutTheAuctionInTheList() {
        View tab = tradeTab();
        SelectRewordActivity select = picker(tab);
        // Row 0 holds 限定手办, and the released auction must then show a goods count of 2 for it.
        row(select.viewBinding.rvSelectReword, 0, 0).performClick();
        releasePicked(select);
        View list = tab.findViewById(R.id.rv_transaction);
        ((SmartRefreshLayout) tab.findViewById(R.id.main_refresh_layout)).autoRefresh();
        waitFor(() -> !rows(list).isEmpty() && "限定手办".equals(((TransactionBean.DataDTO) rows(list).get(0)).getAuctionTitle()));
        TransactionBean.DataDTO released = (TransactionBean.DataDTO) rows(list).get(0);
        assertTrue(released.isIsSeller());
        assertEquals("2", released.getGoods().get(0).getGoodsListCount());
        // the two released leave the bag's 6 goods not shipped
        bagCounts("4");
    }

    /** Select-all after one unit of 限定手办 was picked in the expanded view releases both of its units. */
    @Test
    public void selectAllAfterOnePickedUnitReleasesEveryUnit() {
        SelectRewordActivity select = picker(tradeTab());
        ((ViewGroup) ((ViewGroup) select.viewBinding.tl2).getChildAt(0)).getChildAt(0).performClick();
        tapRow(select.viewBinding.getRoot(), R.id.rv_select_reword, 0, 0);
        select.viewBinding.cbItemReword.performClick();
        releasePicked(select);
        // For each goods kind in the release request, count must equal goodsListCount; the goods
        // name serves as the failure message.
        for (JsonElement goods : lastParams("AUCTION_INSERT").getAsJsonArray("goods")) {
            JsonObject kind = goods.getAsJsonObject();
            assertEquals(kind.get("goodsName").getAsString(), kind.get("count").getAsInt(), kind.get("goodsListCount").getAsInt());
        }
    }
}
