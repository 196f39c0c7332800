/*
 * Drives the draw-pool screens under Robolectric and checks both what their lists show and what
 * requests they send. The helpers read a list's adapter data and map each item to a string, find a
 * row view by adapter position, start a load-more, and find a fragment's view by its class. Each
 * test builds an activity and uses waitFor to wait for the asynchronous loads to land. It then
 * taps a row or button and inspects the next started Intent, the last request's parameters, or the
 * list again. Some tests first replace a backend answer through backend.fixed so that empty or
 * failing responses are exercised.
 */
package com.norteren.jike.pools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonParser;
import com.norteren.jike.AppTestBase;
import com.norteren.jike.MainActivity;
import com.norteren.jike.R;
import com.norteren.jike.bean.LuckDrawBean;
import com.norteren.jike.bean.MyRecordListBean;
import com.norteren.jike.bean.HistoryRecordListBean;
import com.norteren.jike.bean.PhbInfoBean;
import com.norteren.jike.bean.RefugeeBean;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.view.fragment.HomeFragment;
import com.norteren.jike.view.lottery.KnActivity;
import com.norteren.jike.view.lottery.LotteryNoticeActivity;
import com.norteren.jike.view.lottery.LuckDrawActivity;
import com.norteren.jike.view.lottery.RankListActivity;
import com.norteren.jike.view.lottery.WinningRecordActivity;
import com.norteren.jike.view.lottery.fragment.DjFragment;
import com.norteren.jike.view.lottery.fragment.FhFragment;
import com.norteren.jike.view.lottery.fragment.HistoryRecordFragment;
import com.norteren.jike.view.lottery.fragment.MyRecordFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import standin.StandInBackend;

/** Draw pools: the draw and notice tabs, notices, kn list, rank lists and records. */
public class PoolsTest extends AppTestBase {


    /** The rows of the list rvId under root, mapped by f. */
    @SuppressWarnings("unchecked")
    private static <T> List<String> rows(View root, int rvId, Function<T, String> f) {
        // The cast assumes the list's adapter is a BaseQuickAdapter holding items of type T; a
        // mismatched lambda type fails with ClassCastException when f runs.
        RecyclerView rv = root.findViewById(rvId);
        // getData is read on every call, so a caller polling inside waitFor sees the rows as they
        // are after each load or load-more.
        return ((BaseQuickAdapter<T, ?>) rv.getAdapter()).getData().stream().map(f).collect(Collectors.toList());
    }

    private static List<String> pools(View root, int rvId) {
        // Both the pool list rv_rush and the notice list rv_notice hold LuckDrawBean.DataDTO
        // items, so one mapper serves both.
        return rows(root, rvId, (LuckDrawBean.DataDTO d) -> d.getDesignation());
    }

    private static View row(View root, int rvId, int position) {
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out,
        // so the row must already be bound or this throws NullPointerException.
        return ((RecyclerView) root.findViewById(rvId)).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * autoLoadMore makes the screen request its next page; callers then wait for the list to grow,
     * for example from 2 rows to 3.
     */
    private static void loadMore(View root) {
        ((SmartRefreshLayout) root.findViewById(R.id.main_refresh_layout)).autoLoadMore();
    }

    private static View fragment(FragmentActivity a, Class<? extends Fragment> type) {
        // Only the activity's own fragments are searched, not child fragments; get() throws
        // NoSuchElementException when no fragment of the type is attached.
        return a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    /** The draw tab: the first tab of MainActivity. */
    private static Fragment drawTab(MainActivity main) {
        // Relies on the draw tab being the first fragment in MainActivity's fragment manager.
        return main.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void drawTabShowsBannerPagesPoolsAndOpensOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment luck = drawTab(main);
        // The banner must report 2 real pages before the pools are checked; the category pages are
        // child fragments of the draw tab, and the first one lists every pool.
        waitFor(() -> ((Banner<?, ?>) luck.getView().findViewById(R.id.banner)).getRealCount() == 2);
        waitFor(() -> !luck.getChildFragmentManager().getFragments().isEmpty());
        View all = luck.getChildFragmentManager().getFragments().get(0).getView();
        waitFor(() -> pools(all, R.id.rv_rush).equals(List.of("测试一番赏", "动漫无限赏")));
        // Load-more on the all-pools page must add exactly one pool (2 to 3), and the page request
        // must carry nextToken "2".
        loadMore(all);
        waitFor(() -> pools(all, R.id.rv_rush).size() == 3);
        assertEquals("2", lastParams("BOX_SET_LIST_APP_QUERY").get("nextToken").getAsString());

        // Tapping the first pool must start LuckDrawActivity with that pool's id "p1" as the "id"
        // extra.
        row(all, R.id.rv_rush, 0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LuckDrawActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("p1", next.getStringExtra("id"));
    }

    @Test
    public void failedDrawTabRefreshEnds() {
        Fragment luck = drawTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        waitFor(() -> !luck.getChildFragmentManager().getFragments().isEmpty());
        View all = luck.getChildFragmentManager().getFragments().get(0).getView();
        waitFor(() -> pools(all, R.id.rv_rush).size() == 2);
        // From here every pool query fails; clearing received under its lock means sent() only
        // sees the request made by the refresh below.
        backend.fixed.put("BOX_SET_LIST_APP_QUERY", StandInBackend.fail("500", "服务繁忙"));
        synchronized (backend.received) {
            backend.received.clear();
        }
        SmartRefreshLayout refresh = all.findViewById(R.id.main_refresh_layout);
        refresh.autoRefresh();
        // The refresh has to return to RefreshState.None even though its request failed; otherwise
        // the spinner would stay up.
        waitFor(() -> sent("BOX_SET_LIST_APP_QUERY") && refresh.getState() == RefreshState.None);
    }

    /** The app's process is gone while the draw tab is open: each category's page comes back with its own pools. */
    @Test
    public void drawTabCategoryKeepsItsPoolsWhenRestored() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // All 3 category pages must exist before the state is saved, so the restored activity has
        // pages to rebuild.
        waitFor(() -> drawTab(controller.get()).getChildFragmentManager().getFragments().size() == 3);
        Bundle state = new Bundle();
        // Saves the instance state and destroys the activity; the new activity is then built from
        // that Bundle, as after the process is gone.
        controller.pause().stop().saveInstanceState(state).destroy();
        Fragment luck = drawTab(Robolectric.buildActivity(MainActivity.class).setup(state).get());
        waitFor(() -> luck.getChildFragmentManager().getFragments().size() == 3);
        // Index 1 is the second category page; after restore it must show only its own category's
        // pool, not the full list.
        View c1 = luck.getChildFragmentManager().getFragments().get(1).getView();
        waitFor(() -> pools(c1, R.id.rv_rush).equals(List.of("测试一番赏")));
    }

    @Test
    public void noticeTabListsPagesAndSubscribes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // tv_home switches MainActivity to the notice tab held by HomeFragment.
        main.findViewById(R.id.tv_home).performClick();
        View home = fragment(main, HomeFragment.class);
        waitFor(() -> pools(home, R.id.rv_notice).size() == 2);
        loadMore(home);
        waitFor(() -> pools(home, R.id.rv_notice).size() == 3);
        assertEquals(List.of("预售一番赏", "预售无限赏", "预售盲盒赏"), pools(home, R.id.rv_notice));

        // the load-more animation ends before the next refresh can start
        waitFor(() -> ((SmartRefreshLayout) home.findViewById(R.id.main_refresh_layout)).getState()
                == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        row(home, R.id.rv_notice, 0).findViewById(R.id.iv_sub).performClick();
        waitFor(() -> sent("APP_SUBSCRIBE_UPCOMING"));
        // The expected parameters are compared as parsed JSON, so key order does not matter but
        // every field and value must match.
        assertEquals(JsonParser.parseString("{dyid:'u1',startTime:1893456000000,name:'预售一番赏',type:'body',"
                + "cover:'http://127.0.0.1:18080/files/pool.png',platform:'android',sfdy:'1'}"), lastParams("APP_SUBSCRIBE_UPCOMING"));
        // 订阅后整表刷新，第一行显示已订阅
        waitFor(() -> pools(home, R.id.rv_notice).size() == 2
                && "已订阅".contentEquals(((TextView) row(home, R.id.rv_notice, 0).findViewById(R.id.iv_sub)).getText()));
    }

    /** With no upcoming draws (audit build) the placeholder row has nothing to subscribe: its tap leaves no loading over the tab. */
    @Test
    public void placeholderNoticeSubscribesNothing() {
        // An empty pool list plus AUDIT 0 makes the notice tab show a single placeholder row named
        // "小盒子".
        backend.fixed.put("BOX_SET_LIST_APP_QUERY", StandInBackend.ok(JsonParser.parseString("{nextToken:'',data:[]}")));
        SpUtils.getInstance().encode("AUDIT", 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_home).performClick();
        View home = fragment(main, HomeFragment.class);
        // Waits for the loading dialog to close as well, so the assertions after the tap see only
        // what the tap itself caused.
        waitFor(() -> pools(home, R.id.rv_notice).equals(List.of("小盒子")) && !ShadowDialog.getLatestDialog().isShowing());
        tapRow(home, R.id.rv_notice, 0, R.id.iv_sub);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(sent("APP_SUBSCRIBE_UPCOMING"));
    }

    @Test
    public void lotteryNoticeListsPoolsWithTheirLevels() {
        // android.R.id.content serves as the root for the view lookups inside the activity.
        View notice = Robolectric.buildActivity(LotteryNoticeActivity.class).setup().get().findViewById(android.R.id.content);
        waitFor(() -> pools(notice, R.id.rv_notice).equals(List.of("积分赏", "周末积分赏")));
        View first = row(notice, R.id.rv_notice, 0);
        // The first notice row shows its level panel ll_pro, with tv_max reading "10".
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_pro).getVisibility());
        assertEquals("10", ((TextView) first.findViewById(R.id.tv_max)).getText().toString());
        loadMore(notice);
        waitFor(() -> pools(notice, R.id.rv_notice).size() == 3);
    }

    @Test
    public void emptyListShowsTheEmptyViewOnce() {
        // An empty data array with an empty nextToken makes the first page also the last.
        backend.fixed.put("BOX_SET_LIST_APP_QUERY", StandInBackend.ok(JsonParser.parseString("{nextToken:'',data:[]}")));
        LotteryNoticeActivity notice = Robolectric.buildActivity(LotteryNoticeActivity.class).setup().get();
        waitFor(() -> sent("BOX_SET_LIST_APP_QUERY") && !ShadowDialog.getLatestDialog().isShowing());
        RecyclerView rv = notice.findViewById(R.id.rv_notice);
        assertTrue(((BaseQuickAdapter<?, ?>) rv.getAdapter()).hasEmptyView());
        // Exactly one child means the empty view was added once; the tv_date check confirms that
        // child is the empty view and not a data row.
        assertEquals(1, rv.getChildCount());
        assertTrue(rv.getChildAt(0).findViewById(R.id.tv_date) != null);
    }

    @Test
    public void knListPages() {
        // The thlbid extra given to KnActivity must reach the QUERYAPP_REFUGEE_LIST request
        // unchanged.
        Intent intent = new Intent().putExtra("thlbid", "p1");
        View kn = Robolectric.buildActivity(KnActivity.class, intent).setup().get().findViewById(android.R.id.content);
        waitFor(() -> rows(kn, R.id.rv_kn, (RefugeeBean.DataDTO d) -> d.getUsername()).size() == 2);
        assertEquals("p1", lastParams("QUERYAPP_REFUGEE_LIST").get("thlbid").getAsString());
        loadMore(kn);
        waitFor(() -> rows(kn, R.id.rv_kn, (RefugeeBean.DataDTO d) -> d.getUsername())
                .equals(List.of("jike_user", "lucky_cat", "moon")));
    }

    @Test
    public void rankListFromTheDrawTabShowsBothLists() {
        // A stored token is set before MainActivity opens so the draw tab loads as a logged-in
        // user.
        SpUtils.getInstance().encode("TOKEN", "token-13800138000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View luck = drawTab(main).getView();
        waitFor(() -> ((RecyclerView) luck.findViewById(R.id.rv_fun)).getChildCount() == 3);
        // The third entry of the rv_fun row must open RankListActivity.
        row(luck, R.id.rv_fun, 2).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RankListActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<RankListActivity> controller = Robolectric.buildActivity(RankListActivity.class, next).setup();
        waitFor(() -> controller.get().getSupportFragmentManager().getFragments().size() == 2);
        // Recreating after both ranking fragments exist checks that they come back; FhFragment and
        // DjFragment are looked up on the new instance.
        controller.recreate();
        RankListActivity rank = controller.get();
        View fh = fragment(rank, FhFragment.class);
        View dj = fragment(rank, DjFragment.class);
        // FhFragment lists prices and DjFragment lists goods counts, so each list is read through
        // its own field of PhbInfoBean.SelfRankListDTO.
        waitFor(() -> rows(fh, R.id.rv_phb, (PhbInfoBean.SelfRankListDTO d) -> d.getPriceStr()).size() == 2
                && rows(dj, R.id.rv_phb, (PhbInfoBean.SelfRankListDTO d) -> d.getGoodsNum()).equals(List.of("12", "8")));
        assertEquals(List.of("¥1280.00", "¥960.00"), rows(fh, R.id.rv_phb, (PhbInfoBean.SelfRankListDTO d) -> d.getPriceStr()));
        assertEquals("限定手办", ((TextView) dj.findViewById(R.id.tv_goods_name)).getText().toString());
    }

    @Test
    public void winningRecordShowsOwnAndHistoryRecords() {
        WinningRecordActivity record = Robolectric.buildActivity(WinningRecordActivity.class).setup().get();
        View mine = fragment(record, MyRecordFragment.class);
        View history = fragment(record, HistoryRecordFragment.class);
        // Both record fragments load on their own, so the test waits for the 2 own records and the
        // 4 history records together before comparing their contents.
        waitFor(() -> rows(mine, R.id.rv_record, (MyRecordListBean.DataListDTO d) -> d.getGoodsName()).size() == 2
                && rows(history, R.id.rv_record, (HistoryRecordListBean.DataListDTO d) -> d.getUsername()).size() == 4);
        assertEquals(List.of("水晶球挂件", "水晶球摆件"), rows(mine, R.id.rv_record, (MyRecordListBean.DataListDTO d) -> d.getGoodsName()));
        assertEquals(List.of("lucky_cat", "moon", "jike_user", "jike_user"), rows(history, R.id.rv_record, (HistoryRecordListBean.DataListDTO d) -> d.getUsername()));
    }
}
