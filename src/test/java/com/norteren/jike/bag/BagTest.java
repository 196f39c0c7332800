/*
 * Drives the reward bag through MainActivity's bag tab against the backend from AppTestBase,
 * covering the unshipped, applied, shipped, locked and sell pages. Each test starts with a stored
 * session and builds MainActivity. page taps the tab and waits until the wanted child fragment has
 * a view, and rows reads a page's adapter data. The base class's waitFor runs the main looper
 * until backend answers land. Assertions then check the screens and what the backend received
 * through sent and lastParams, or its state.
 */
package com.norteren.jike.bag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norteren.jike.AppTestBase;
import com.norteren.jike.MainActivity;
import com.norteren.jike.R;
import com.norteren.jike.bean.AppliedBean;
import com.norteren.jike.bean.LogisticsBean;
import com.norteren.jike.bean.NotShipBean;
import com.norteren.jike.bean.NotShipShowBean;
import com.norteren.jike.bean.SellBean;
import com.norteren.jike.model.LockModel;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.view.fragment.RewardBagFragment;
import com.norteren.jike.view.fragment.reword.AppliedFragment;
import com.norteren.jike.view.fragment.reword.LockedFragment;
import com.norteren.jike.view.fragment.reword.LogisticsDetailActivity;
import com.norteren.jike.view.fragment.reword.NotShipFragment;
import com.norteren.jike.view.fragment.reword.SellFragment;
import com.norteren.jike.view.fragment.reword.ShippedFragment;
import com.norteren.jike.view.mine.setting.AddressManageActivity;
import com.norteren.jike.view.transaction.SelectRewordActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** Reward bag, from the bag tab of MainActivity with a stored token. */
public class BagTest extends AppTestBase {

    /**
     * Rebuilt in every test by freshBag, and reassigned in anotherUsersAppliedListIsTheirOwn to
     * open the app again after a login.
     */
    private MainActivity main;

    @Before
    public void freshBag() {
        // JUnit runs the base class's @Before first, so storage and backend.reset are already
        // done. This also drops backend state under "bag." keys that an earlier test wrote.
        backend.state.keySet().removeIf(k -> k.startsWith("bag."));
        // The session values must be in place before setup() runs, so MainActivity starts as a
        // logged-in user.
        SpUtils.getInstance().encode("TOKEN", "token-bag");
        SpUtils.getInstance().encode("AUDIT", 1);
        SpUtils.getInstance().encode("PHONE_STATUS", "1");
        SpUtils.getInstance().encode("BALANCE", "100");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }


    /** Taps the bag tab and returns one of its pages. */
    private <T extends Fragment> T page(Class<T> type) {
        // The tab is tapped on every call, so asking for a page after opening another tab brings
        // the bag tab back first.
        main.findViewById(R.id.tv_reward).performClick();
        List<T> found = new ArrayList<>();
        // found may gain the same fragment on several polls; only the first entry is used. A page
        // whose view is not yet created is skipped.
        waitFor(() -> {
            for (Fragment f : bag().getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) found.add(type.cast(f));
            }
            return !found.isEmpty();
        });
        return found.get(0);
    }

    private RewardBagFragment bag() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RewardBagFragment) return (RewardBagFragment) f;
        }
        throw new AssertionError("no bag tab");
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(Fragment page, int list) {
        RecyclerView rv = page.getView().findViewById(list);
        // Called afresh inside each waitFor so every poll sees the adapter's current data. The
        // cast is unchecked, so a wrong T fails only when an element is used.
        return ((BaseQuickAdapter<T, ?>) rv.getAdapter()).getData();
    }


    /** Taps the confirm button (the negative one, labelled 确定) of the dialog on top. */
    private static void confirm() {
        TextView button = ShadowDialog.getLatestDialog().findViewById(R.id.btn_negtive);
        // The id is btn_negtive yet the button must read 确定, so a dialog with swapped buttons
        // fails here instead of cancelling.
        assertEquals("确定", button.getText().toString());
        button.performClick();
    }

    /**
     * autoRefresh starts the refresh animation and its callback; the list reloads only once
     * waitFor lets the main looper's clock run.
     */
    private static void refresh(Fragment page) {
        ((SmartRefreshLayout) page.getView().findViewById(R.id.main_refresh_layout)).autoRefresh();
    }

    /** Picks goods for delivery the way the picker hands them back; returns the apply popup. */
    private PopupWindow applyFor(NotShipFragment notShip, List<LockModel.GoodsDTO> goods) {
        notShip.getView().findViewById(R.id.iv_ship).performClick();
        // The ship button launches SelectRewordActivity for a result. The test plays the picker's
        // part by returning result code 1000 and the goods under the key selectProcut.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SelectRewordActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The cast selects the Serializable overload of putExtra: the declared type List is not
        // Serializable, though the ArrayList passed is.
        shadowOf(main).receiveResult(pick.intent, 1000, new Intent().putExtra("selectProcut", (Serializable) goods));
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Also requires ll_to_address, so an unrelated popup shown earlier is not mistaken for the
        // apply popup.
        waitFor(() -> app.getLatestPopupWindow() != null && app.getLatestPopupWindow().isShowing()
                && app.getLatestPopupWindow().getContentView().findViewById(R.id.ll_to_address) != null);
        return app.getLatestPopupWindow();
    }

    @Test
    public void bagTabListsUnshippedItemsAndOnSaleOpensItsSellPage() {
        NotShipFragment notShip = page(NotShipFragment.class);
        waitFor(() -> !rows(notShip, R.id.rv_reword).isEmpty());
        NotShipShowBean day = (NotShipShowBean) rows(notShip, R.id.rv_reword).get(0);
        assertEquals("2024-05-02", day.getCreatTime());
        // 展开：两件手办各占一格，再加一个立牌
        assertEquals(3, day.getDataBeanList().size());
        assertEquals("限定手办", day.getDataBeanList().get(1).getGoodsName());
        // the count comes in its own answer, which may land after the list's
        waitFor(() -> "6".contentEquals(((TextView) notShip.getView().findViewById(R.id.tv_totle)).getText()));

        // Switching to another tab first shows that the onSale event itself brings the app back to
        // the bag tab, onto index 4, the last of five pages.
        main.findViewById(R.id.tv_luck).performClick();
        EventBus.getDefault().post("onSale");
        assertEquals(MainActivity.TAB_REWARD, main.getCurrentTab());
        ViewPager pages = bag().getView().findViewById(R.id.vp_view);
        assertEquals(5, pages.getAdapter().getCount());
        assertEquals(4, pages.getCurrentItem());
    }

    @Test
    public void applyingDeliveryToAPickedAddressMovesTheItemsToApplied() {
        NotShipFragment notShip = page(NotShipFragment.class);
        waitFor(() -> !rows(notShip, R.id.rv_reword).isEmpty());
        LockModel.GoodsDTO figure = new LockModel.GoodsDTO();
        figure.setGoodsId("G1");
        figure.setGoodsName("限定手办");
        figure.setGoodsListCount(2);
        List<LockModel.GoodsDTO> goods = new ArrayList<>();
        goods.add(figure);
        View pop = applyFor(notShip, goods).getContentView();
        // the popup starts at the default address, with the postage for 2 items (free from 3)
        assertEquals("张三", ((TextView) pop.findViewById(R.id.tv_name)).getText().toString());
        // Two units picked against a free count of 3 leaves 3 − 2 = 1, the number in the hint
        // waited for here.
        waitFor(() -> "再选 1 件即可包邮".contentEquals(((TextView) pop.findViewById(R.id.tv_full)).getText()));
        assertEquals("顺丰速运(不满足包邮条件)", ((TextView) pop.findViewById(R.id.tv_title_sf)).getText().toString());

        pop.findViewById(R.id.ll_to_address).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        AddressManageActivity addresses = Robolectric.buildActivity(AddressManageActivity.class, pick.intent).setup().get();
        RecyclerView book = addresses.findViewById(R.id.rv_address);
        // More than one row must be present before row 1, the second address, can be laid out and
        // tapped.
        waitFor(() -> book.getAdapter() != null && book.getAdapter().getItemCount() > 1);
        tapRow(addresses.getWindow().getDecorView(), R.id.rv_address, 1, 0);
        // The picker's result is handed back to main by hand, since no real activity stack
        // delivers it.
        shadowOf(main).receiveResult(pick.intent, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertEquals("李四", ((TextView) pop.findViewById(R.id.tv_name)).getText().toString());

        // under the free count: the postage is paid from the balance, once confirmed
        pop.findViewById(R.id.tv_confirm).performClick();
        confirm();
        waitFor(() -> "申请发货成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The second address goes out as id 2. compareTo checks the balance of 88 because
        // BigDecimal.equals also compares scale, so 88 and 88.00 would differ.
        assertEquals("2", lastParams("APPLY_DELIVER").get("deliveryAddressId").getAsString());
        assertEquals(0, new BigDecimal("88").compareTo(backend.purse(null, "balance")));

        AppliedFragment applied = page(AppliedFragment.class);
        refresh(applied);
        // Two rows are expected once the refresh lands, and the first lists the figure's name.
        waitFor(() -> rows(applied, R.id.rv_applied).size() == 2);
        assertEquals("限定手办", ((AppliedBean.DataDTO) rows(applied, R.id.rv_applied).get(0)).getGoodsList().get(0).getGoodsName());
        refresh(notShip);
        // The first day drops from three cells to one: both figure cells left with the
        // application, leaving only the stand.
        waitFor(() -> {
            List<NotShipShowBean> days = rows(notShip, R.id.rv_reword);
            return days.size() == 2 && days.get(0).getDataBeanList().size() == 1;
        });
        assertEquals("亚克力立牌", ((NotShipShowBean) rows(notShip, R.id.rv_reword).get(0)).getDataBeanList().get(0).getGoodsName());
    }

    /** A second user, logged in by code, has no applications of their own: the seeded user's stay theirs. */
    @Test
    public void anotherUsersAppliedListIsTheirOwn() throws InterruptedException {
        AppliedFragment seeded = page(AppliedFragment.class);
        waitFor(() -> !rows(seeded, R.id.rv_applied).isEmpty());
        loginByCode("13955556666");

        // Counting list requests before rebuilding MainActivity keeps the wait below from being
        // met by the seeded user's earlier request. The empty check then runs only after the new
        // user's own list was asked for.
        long asked = backend.received.stream().filter(e -> "QUERY_APPLY_ORDER_LIST".equals(e.get("api").getAsString())).count();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppliedFragment theirs = page(AppliedFragment.class);
        waitFor(() -> backend.received.stream().filter(e -> "QUERY_APPLY_ORDER_LIST".equals(e.get("api").getAsString())).count() > asked);
        // Lets that answer reach the page; without it, a list not yet filled would pass the empty
        // check.
        settleAnswers();
        assertTrue(rows(theirs, R.id.rv_applied).isEmpty());
    }

    @Test
    public void deliveryWithNothingSelectedIsRefused() {
        NotShipFragment notShip = page(NotShipFragment.class);
        // An empty selection still opens the popup. The refusal comes at confirm, as a toast with
        // no APPLY_DELIVER request.
        View pop = applyFor(notShip, new ArrayList<>()).getContentView();
        pop.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择赏品", ShadowToast.getTextOfLatestToast());
        assertFalse(sent("APPLY_DELIVER"));
    }

    @Test
    public void shippedOrderShowsItsTracking() {
        ShippedFragment shipped = page(ShippedFragment.class);
        waitFor(() -> !rows(shipped, R.id.rv_ship).isEmpty());
        // Tapping the tracking link of row 0 starts the tracking screen with orderId S1, and the
        // test builds that screen from the same intent.
        tapRow(shipped.getView(), R.id.rv_ship, 0, R.id.tv_look_logistics);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("S1", intent.getStringExtra("orderId"));
        LogisticsDetailActivity tracking = Robolectric.buildActivity(LogisticsDetailActivity.class, intent).setup().get();
        RecyclerView rv = tracking.findViewById(R.id.rv_logistics_info);
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals("已签收", ((BaseQuickAdapter<LogisticsBean.DataDTO, ?>) rv.getAdapter()).getData().get(0).getOpCodeName());
        assertEquals("快递单号：SF1234567890", ((TextView) tracking.findViewById(R.id.tv_express_number)).getText().toString());
    }

    @Test
    public void lockedItemsShowExpandedAndStacked() {
        LockedFragment locked = page(LockedFragment.class);
        waitFor(() -> !rows(locked, R.id.rv_lock).isEmpty());
        assertEquals(3, rows(locked, R.id.rv_lock).size());
        // The first child of tl_2 holds the tab views. Tab 1 switches from one row per unit to
        // stacked rows, turning 3 rows into 2, the first counting 2.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) locked.getView().findViewById(R.id.tl_2)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        List<NotShipBean.DataDTO> stacked = rows(locked, R.id.rv_lock);
        assertEquals(2, stacked.size());
        assertEquals(2, stacked.get(0).getCount());
    }

    @Test
    public void appliedOrderIsRevoked() {
        AppliedFragment applied = page(AppliedFragment.class);
        waitFor(() -> !rows(applied, R.id.rv_applied).isEmpty());
        tapRow(applied.getView(), R.id.rv_applied, 0, R.id.tv_revoke_applied);
        // Only after 确定 does CANCEL_DELIVER go out for order A100. The wait covers both the
        // request and the row's removal, which can land at different moments.
        confirm();
        waitFor(() -> sent("CANCEL_DELIVER") && rows(applied, R.id.rv_applied).isEmpty());
        assertEquals("A100", lastParams("CANCEL_DELIVER").get("orderId").getAsString());
    }

    @Test
    public void sellRecordIsDeletedAfterConfirming() {
        SellFragment sell = page(SellFragment.class);
        waitFor(() -> !rows(sell, R.id.rv_sell).isEmpty());
        assertEquals("A4", ((SellBean.DataDTO) rows(sell, R.id.rv_sell).get(0)).getId());
        // Deleting the A4 record sends DELETE_AUCTION_HISTORY keyed by auctionId, empties the list
        // and toasts the delete_success string.
        tapRow(sell.getView(), R.id.rv_sell, 0, R.id.tv_delete);
        confirm();
        waitFor(() -> sent("DELETE_AUCTION_HISTORY") && rows(sell, R.id.rv_sell).isEmpty());
        assertEquals("A4", lastParams("DELETE_AUCTION_HISTORY").get("auctionId").getAsString());
        assertTrue(ShadowToast.showedToast(sell.getString(R.string.delete_success)));
    }
}
