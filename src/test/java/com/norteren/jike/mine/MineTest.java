/*
 * Exercises the screens reached from the mine tab: wallet, recharge, withdrawal, token purchase,
 * records, messages, blacklist, collection, auctions and distribution orders. Before each test the
 * backend's "mine." state is cleared, the balance is set to 100.00, a token is stored,
 * MainActivity is built and the mine tab opened, waiting until the nickname has loaded. Lookups in
 * the main screen go through root, which confines them to MineFragment's view, while other screens
 * are searched from their decor view. open taps a view and builds whichever activity the tap
 * started, and rows reads a list adapter's data, so tests assert on the data bound rather than on
 * drawn rows.
 */
package com.norteren.jike.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norteren.jike.AppTestBase;
import com.norteren.jike.MainActivity;
import com.norteren.jike.view.fragment.MineFragment;
import com.norteren.jike.R;
import com.norteren.jike.bean.BlackListBean;
import com.norteren.jike.bean.CollectionListBean;
import com.norteren.jike.bean.ConsumBean;
import com.norteren.jike.bean.DetailBondsBean;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.view.lottery.CrystalBallActivity;
import com.norteren.jike.view.lottery.LuckDrawActivity;
import com.norteren.jike.view.mine.BlackListActivity;
import com.norteren.jike.view.mine.DetailsBondsActivity;
import com.norteren.jike.view.mine.RechargeTokenActivity;
import com.norteren.jike.view.mine.WithdrawalActivity;
import com.norteren.jike.view.mine.fragment.AlreadyFragment;
import com.norteren.jike.view.mine.fragment.CollRewordFragment;
import com.norteren.jike.view.mine.fragment.EndingFragment;
import com.norteren.jike.view.mine.fragment.ShootingFragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

import standin.StandInBackend;

/** Mine, from the mine tab of MainActivity with a stored token. */
public class MineTest extends AppTestBase {

    /**
     * Kept so tests can pause and resume the main screen, which makes the mine tab fetch its data
     * again.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void mineTab() {
        // Removing through keySet drops those entries from the map itself, so state written by an
        // earlier test does not carry over.
        backend.state.keySet().removeIf(k -> k.startsWith("mine."));
        backend.state.put("balance", new BigDecimal("100.00"));
        SpUtils.getInstance().encode("TOKEN", "token-mine");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        main.findViewById(R.id.tv_mine).performClick();
        // The nickname appears once the user request is answered; tests rely on the tab's fields
        // being filled by then.
        waitFor(() -> "jike_user".equals(text(main, R.id.tv_nick_name)));
    }


    /** Main's views are looked up in the mine tab: other tabs hold views with the same ids. */
    private static View root(Activity a) {
        return a instanceof MainActivity ? page((MainActivity) a, MineFragment.class).requireView() : a.getWindow().getDecorView();
    }

    private static String text(Activity a, int id) {
        return ((TextView) root(a).findViewById(id)).getText().toString();
    }

    /** Taps a view and starts the activity that the tap asked for. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Activity from, int id) {
        root(from).findViewById(id).performClick();
        // The tap's own intent names the class to build, so T is whatever the tap started; a wrong
        // T only fails as a ClassCastException where the caller assigns the result.
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            // The intent is passed on so the built screen sees the extras the tap put in it.
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        } catch (ClassNotFoundException e) {
            // A class name that cannot be loaded fails the test as an assertion rather than an
            // unchecked exception.
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(View root, int list) {
        // The list must use a BaseQuickAdapter; T is unchecked, and callers pin it with
        // this.<T>rows where they read row fields.
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) root.findViewById(list)).getAdapter()).getData();
    }


    private static <T extends Fragment> T page(FragmentActivity a, Class<T> type) {
        // Only the activity's top-level fragments are searched; the first of the given type is
        // returned.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        // Throwing instead of returning null makes a missing page fail with its type's name.
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    @Test
    public void mineTabShowsTheUserAndItsEntries() {
        // The 100.00 set before each test is what the mine tab shows as the balance.
        assertEquals("100.00", text(main, R.id.tv_price));
        // The distribution entry is made visible only by a later response, so it is waited for
        // rather than checked at once.
        waitFor(() -> main.findViewById(R.id.rl_fx).getVisibility() == View.VISIBLE);
        Activity wallet = open(main, R.id.tv_price);
        assertEquals("100.00", text(wallet, R.id.tv_price));
    }

    @Test
    public void rechargeByWeChatTakesTheNotInstalledPath() {
        Activity recharge = open(main, R.id.tv_recharge);
        ((TextView) recharge.findViewById(R.id.et_price)).setText("100");
        recharge.findViewById(R.id.tv_recharge).performClick();
        // No pay way is chosen in the popup before paying, and the test expects the WeChat path.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_go_pay).performClick();
        waitFor(() -> "微信应用未安装!".equals(ShadowToast.getTextOfLatestToast()));
        // The pay order is still requested before the WeChat check fails.
        assertTrue(sent("RANDOMUUID_PAYINFO2"));
    }

    @Test
    public void withdrawalLowersTheBalance() {
        // Marks an Alipay account as bound in local storage before the withdrawal screen opens.
        SpUtils.getInstance().encode("ZFB_STATUS", "1");
        WithdrawalActivity withdrawal = open(main, R.id.tv_withdrawal);
        ((TextView) withdrawal.findViewById(R.id.et_price)).setText("30");
        withdrawal.findViewById(R.id.tv_take).performClick();
        waitFor(withdrawal::isFinishing);
        // The orderNo parameter carries the amount typed, "30".
        assertEquals("30", lastParams("ALI_PAY_USER").get("orderNo").getAsString());
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        // 100.00 less 30 gives 70.00; assertEquals on BigDecimal also compares scale, so the
        // backend must keep two decimal places.
        assertEquals(new BigDecimal("70.00"), backend.state.get("balance"));
    }

    @Test
    public void withdrawalOfAnEmptyAmountSendsNothing() {
        SpUtils.getInstance().encode("ZFB_STATUS", "1");
        WithdrawalActivity withdrawal = open(main, R.id.tv_withdrawal);
        withdrawal.findViewById(R.id.tv_take).performClick();
        // Idling runs anything the tap posted, so the checks below see its full effect: nothing
        // sent, screen still open, no toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sent("ALI_PAY_USER"));
        assertFalse(withdrawal.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** Tokens bought with the balance: a record on top of each list, the balance's under 支出 and not under 收入. */
    @Test
    public void paymentsAreOnTopOfTheirRecords() {
        root(main).findViewById(R.id.rl_token_money).performClick();
        RechargeTokenActivity recharge = Robolectric.buildActivity(RechargeTokenActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Three packages are listed; tapping row 1 picks the second.
        waitFor(() -> rows(recharge.getWindow().getDecorView(), R.id.rv_recharge_token).size() == 3);
        tapRow(recharge.getWindow().getDecorView(), R.id.rv_recharge_token, 1, 0);
        pay(recharge, R.id.ll_token_balance);
        waitFor(recharge::isFinishing);

        View records = open(main, R.id.tv_detailed).getWindow().getDecorView();
        // Two rows: the purchase just made on top, then the existing recharge record.
        waitFor(() -> rows(records, R.id.rv_cons).size() == 2);
        ConsumBean.DataDTO paid = this.<ConsumBean.DataDTO>rows(records, R.id.rv_cons).get(0);
        assertEquals("购买红鼻子", paid.getRemark());
        assertEquals(1, paid.getTradType());
        waitFor(() -> rows(records, R.id.rv_type).size() == 3);
        tapRow(records, R.id.rv_type, 2, 0);
        // The wait keys on the tradeType sent as well as the size, so rows still left from the
        // previous tab are not taken for the new one.
        waitFor(() -> lastParams("USER_PRICE_SELECTRECORD").get("tradeType").getAsInt() == 2 && rows(records, R.id.rv_cons).size() == 2);
        assertEquals("购买红鼻子", this.<ConsumBean.DataDTO>rows(records, R.id.rv_cons).get(0).getRemark());
        tapRow(records, R.id.rv_type, 1, 0);
        waitFor(() -> lastParams("USER_PRICE_SELECTRECORD").get("tradeType").getAsInt() == 1 && rows(records, R.id.rv_cons).size() == 1);
        assertEquals("充值", this.<ConsumBean.DataDTO>rows(records, R.id.rv_cons).get(0).getRemark());

        // The token details list is loaded on its own and must also show the purchase first.
        DetailsBondsActivity bonds = Robolectric.buildActivity(DetailsBondsActivity.class).setup().get();
        waitFor(() -> rows(bonds.getWindow().getDecorView(), R.id.rv_tokens).size() == 2);
        assertEquals("余额购买红鼻子", this.<DetailBondsBean.DataDTO>rows(bonds.getWindow().getDecorView(), R.id.rv_tokens).get(0).getRemark());
    }

    @Test
    public void readingTheMessagesClearsTheUnreadMarkAndTapsRoute() {
        // The unread mark is shown before the messages are opened.
        assertEquals(View.VISIBLE, main.findViewById(R.id.vv_spot).getVisibility());
        Activity messages = open(main, R.id.rl_message);
        View root = messages.getWindow().getDecorView();
        // Opening the messages marks them read, loads three of them and fetches the crystal count.
        waitFor(() -> sent("USER_NOTICE_UPDATE_READ") && rows(root, R.id.rv_message).size() == 3
                && sent("APP_CRYSTAL_QUERY_CRYSTAL_COUNT"));
        waitFor(() -> {
            // Tapped again on each poll until the tap starts an activity, since the row may not be
            // bound yet; peek leaves the intent queued for the next line.
            tapRow(root, R.id.rv_message, 2, 0);
            return shadowOf(messages).peekNextStartedActivity() != null;
        });
        Intent crystal = shadowOf(messages).getNextStartedActivity();
        assertEquals(CrystalBallActivity.class.getName(), crystal.getComponent().getClassName());
        assertEquals("1", crystal.getStringExtra("id"));
        // Pausing and resuming the main screen makes it fetch again, now without the unread mark.
        controller.pause().resume();
        waitFor(() -> main.findViewById(R.id.vv_spot).getVisibility() == View.GONE);
    }

    @Test
    public void failedMessageRefreshEndsAndEmptiesTheList() {
        Activity messages = open(main, R.id.rl_message);
        View root = messages.getWindow().getDecorView();
        waitFor(() -> rows(root, R.id.rv_message).size() == 3);
        // From here every USER_NOTICE_LIST request is answered with a failure carrying code 500.
        backend.fixed.put("USER_NOTICE_LIST", StandInBackend.fail("500", "服务繁忙"));
        SmartRefreshLayout refresh = root.findViewById(R.id.main_refresh_layout);
        refresh.autoRefresh();
        // The failure must both empty the list and bring the refresh layout back to None, ending
        // the refresh.
        waitFor(() -> rows(root, R.id.rv_message).isEmpty() && refresh.getState() == RefreshState.None);
    }

    @Test
    public void removingABlacklistEntry() {
        BlackListActivity blacklist = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        View root = blacklist.getWindow().getDecorView();
        waitFor(() -> rows(root, R.id.rv_black_list).size() == 2);
        // Cancelling the first entry leaves one, and the count text follows it.
        tapRow(root, R.id.rv_black_list, 0, R.id.tv_cancel_black);
        waitFor(() -> rows(root, R.id.rv_black_list).size() == 1);
        assertEquals("U8", this.<BlackListBean.DataDTO>rows(root, R.id.rv_black_list).get(0).getBlackUserId());
        assertEquals("1", text(blacklist, R.id.tv_black_num));
    }

    @Test
    public void collectionListsAndCancelsFavourites() {
        FragmentActivity collection = open(main, R.id.rl_collection);
        View rewords = page(collection, CollRewordFragment.class).getView();
        waitFor(() -> rows(rewords, R.id.rv_shoot).size() == 2);
        tapRow(rewords, R.id.rv_shoot, 0, R.id.tv_cancel_coll);
        waitFor(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()) && rows(rewords, R.id.rv_shoot).size() == 2);
        assertEquals("2", this.<CollectionListBean.DataDTO>rows(rewords, R.id.rv_shoot).get(0).getId());
        // The delete request for a collected pool is sent with type "box".
        assertEquals("box", lastParams("DELETE_FAVORITE").get("type").getAsString());
    }

    /** A new user collects 测试一番赏 on its page: 收藏 shows it by name, and cancelled there, it is gone. */
    @Test
    public void poolCollectedOnItsPageShowsInTheCollection() {
        // A new user, so the collection holds only the pool collected here.
        loginByCode("13955556666");
        LuckDrawActivity pool = Robolectric.buildActivity(LuckDrawActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                LuckDrawActivity.class).putExtra("id", "p1").putExtra("from", 0)).setup().get();
        waitFor(() -> "测试一番赏".contentEquals(pool.viewBinding.tvLuckTitle.getText()));
        pool.viewBinding.flColl.performClick();
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        // A new main screen is built so the mine tab reads the collection after the collect; it
        // replaces the one built before the test.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_mine).performClick();
        // open looks up through root, which needs MineFragment's view, so the wait comes first.
        waitFor(() -> page(main, MineFragment.class).getView() != null);
        FragmentActivity collection = open(main, R.id.rl_collection);
        View rewords = page(collection, CollRewordFragment.class).getView();
        waitFor(() -> rows(rewords, R.id.rv_shoot).size() == 1);
        assertEquals("测试一番赏", ((TextView) rowView(rewords, R.id.rv_shoot, 0, R.id.tv_coll_reword)).getText().toString());
        tapRow(rewords, R.id.rv_shoot, 0, R.id.tv_cancel_coll);
        waitFor(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()) && rows(rewords, R.id.rv_shoot).isEmpty());
    }

    @Test
    public void myAuctionsShowEachTab() {
        FragmentActivity shoot = open(main, R.id.rl_my_take);
        // The pager loads the first two tabs together, so both lists are waited for at once.
        waitFor(() -> rows(page(shoot, ShootingFragment.class).getView(), R.id.rv_shoot).size() == 1
                && rows(page(shoot, AlreadyFragment.class).getView(), R.id.rv_shoot).size() == 1);
        // a won auction bid with goods: "查看我的出价" shows the bid in the popup
        tapRow(page(shoot, AlreadyFragment.class).getView(), R.id.rv_shoot, 0, R.id.tv_operation);
        // The popup is looked up again on each poll until it shows the offer of 40.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && "40".equals(((TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.tv_my_offer)).getText().toString()));
        assertEquals("B6", lastParams("AUCTION_GET_AUCTION_BID").get("auctionBidId").getAsString());
        ((ViewPager) shoot.findViewById(R.id.vp_view)).setCurrentItem(2);
        waitFor(() -> rows(page(shoot, EndingFragment.class).getView(), R.id.rv_shoot).size() == 1);
        assertEquals("end", lastParams("AUCTION_GET_AUCTION_JOIN").get("auctionStatus").getAsString());
    }

    @Test
    public void auctionEndingWithinTheHourShowsItsMinutes() {
        // the user's offer is on A3, which ends 3590 s from now
        FragmentActivity shoot = open(main, R.id.rl_my_take);
        View shooting = page(shoot, ShootingFragment.class).requireView();
        waitFor(() -> rows(shooting, R.id.rv_shoot).size() == 1);
        TextView left = (TextView) rowView(shooting, R.id.rv_shoot, 0, R.id.tv_str);
        // 3590 s is 59 min 50 s, shown cut to whole minutes as 00 hours 59 minutes.
        waitFor(() -> "剩00时59分".contentEquals(left.getText()));
    }

    @Test
    public void distributionOrdersShowAChosenTimeRange() {
        Activity fen = open(main, R.id.rl_fx);
        waitFor(() -> "3".equals(text(fen, R.id.tv_order_number)));
        Activity orders = open(fen, R.id.rl_order);
        waitFor(() -> rows(orders.getWindow().getDecorView(), R.id.rv_date).size() == 2);
        orders.findViewById(R.id.ll_time_choice).performClick();
        // The time range is chosen in a popup holding a start and an end picker; tv_ok applies
        // both.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((DatePicker) pop.findViewById(R.id.dp_start)).updateDate(2024, Calendar.MAY, 1);
        ((DatePicker) pop.findViewById(R.id.dp_end)).updateDate(2024, Calendar.MAY, 3);
        pop.findViewById(R.id.tv_ok).performClick();
        assertEquals("2024-05-01", text(orders, R.id.tv_start_time));
        assertEquals("2024-05-03", text(orders, R.id.tv_end_time));
        Calendar start = Calendar.getInstance();
        // clear zeroes every field, so the start is midnight local time, matching the millis sent
        // as bindTimeStart.
        start.clear();
        start.set(2024, Calendar.MAY, 1);
        waitFor(() -> lastParams("SELECT_DISTRIBUTOR_BY_DETAIL").get("bindTimeStart").getAsLong() == start.getTimeInMillis()
                && rows(orders.getWindow().getDecorView(), R.id.rv_date).size() == 2);
        assertTrue(text(orders, R.id.tv_order_numbers).endsWith("3"));
    }

    @Test
    public void tokensAreBoughtWithTheBalanceOrAlipay() {
        root(main).findViewById(R.id.rl_token_money).performClick();
        ActivityController<RechargeTokenActivity> screen = Robolectric.buildActivity(RechargeTokenActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        RechargeTokenActivity recharge = screen.get();
        View root = recharge.getWindow().getDecorView();
        waitFor(() -> rows(root, R.id.rv_recharge_token).size() == 3);
        tapRow(root, R.id.rv_recharge_token, 1, 0);
        // 我的页显示 100.00 之后余额已花掉一部分：后端拒绝
        backend.state.put("balance", new BigDecimal("20.00"));
        pay(recharge, R.id.ll_token_balance);
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // 支付宝：下单，支付宝未付，查单回答未支付
        SpUtils.getInstance().encode("ZFB_STATUS", "1");
        pay(recharge, R.id.ll_token_zfb);
        waitFor(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        backend.state.put("balance", new BigDecimal("100.00"));
        pay(recharge, R.id.ll_token_balance);
        waitFor(recharge::isFinishing);
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        // The recharge screen is destroyed before the main screen resumes and reloads.
        screen.destroy();
        // 30 元买 30 个代币，送 3 个
        controller.pause().resume();
        // 100.00 less the 30.00 package gives the 70.00 shown.
        waitFor(() -> "70.00".equals(text(main, R.id.tv_price)) && "83".equals(text(main, R.id.tv_token_number)));
    }

    /** Opens the pay panel for the chosen package and pays one way (its button takes one tap a second). */
    private static void pay(Activity recharge, int way) {
        recharge.findViewById(R.id.tv_recharge_btn).performClick();
        // The latest popup is the pay panel just opened by the tap above.
        PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pay.getContentView().findViewById(way).performClick();
        waitFor(() -> {
            // Taps inside the button's one-second window are ignored, so it is tapped again on
            // each poll until the panel closes.
            pay.getContentView().findViewById(R.id.tv_token_btn).performClick();
            return !pay.isShowing();
        });
    }
}
