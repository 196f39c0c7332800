package com.norteren.jike.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norteren.jike.AppTestBase;
import com.norteren.jike.MainActivity;
import com.norteren.jike.R;
import com.norteren.jike.bean.MyRecordListBean;
import com.norteren.jike.bean.NotShipShowBean;
import com.norteren.jike.bean.RecodeBean;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.view.fragment.reword.NotShipFragment;
import com.norteren.jike.view.lottery.CrystalBallActivity;
import com.norteren.jike.view.lottery.LuckDrawActivity;
import com.norteren.jike.view.lottery.WinningRecordActivity;
import com.norteren.jike.view.lottery.fragment.MyRecordFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The draw screen and the crystal ball, with a stored token and a bound phone. */
public class DrawTest extends AppTestBase {

    @Before
    public void loggedIn() {
        SpUtils.getInstance().encode("TOKEN", "token-draw");
        SpUtils.getInstance().encode("PHONE_STATUS", "1");
        backend.state.put("balance", new BigDecimal("100"));
        backend.state.put("daibi", new BigDecimal("0"));
    }

    /** Opens pool p1 as the pool lists do and taps "draw once": the pay popup opens. */
    private LuckDrawActivity openAndDrawOnce() {
        LuckDrawActivity activity = openPool(0);
        waitFor(() -> "100.00".equals(SpUtils.getInstance().decodeString("BALANCE")));
        activity.viewBinding.ivRushOne.performClick();
        waitFor(() -> popupWith(R.id.tv_go_pay) != null);
        return activity;
    }

    /** Opens pool p1 as a list does (from 0: the pool lists, 1: the notice tab) and waits for its detail. */
    private static LuckDrawActivity openPool(int from) {
        return openPool(new Intent(RuntimeEnvironment.getApplication(), LuckDrawActivity.class)
                .putExtra("id", "p1").putExtra("from", from), "测试一番赏");
    }

    /** Opens a pool with the intent a list starts and waits for its detail, and for the user's purses. */
    private static LuckDrawActivity openPool(Intent intent, String title) {
        LuckDrawActivity activity = Robolectric.buildActivity(LuckDrawActivity.class, intent).setup().get();
        waitFor(() -> title.contentEquals(activity.viewBinding.tvLuckTitle.getText())
                && SpUtils.getInstance().decodeString("BALANCE") != null);
        return activity;
    }

    /** Taps a draw button of a points pool, confirms paying with points and waits for the prize drawn. */
    private static void drawWithPoints(View button) {
        button.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_negtive) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_negtive).performClick();
        waitFor(() -> popupWith(R.id.tv_name1) != null);
    }

    /** The goods not shipped in the bag tab of a new main screen, by day, newest first. */
    @SuppressWarnings("unchecked")
    private static List<NotShipShowBean> notShipped() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_reward).performClick();
        List<NotShipShowBean> days = new ArrayList<>();
        waitFor(() -> {
            for (Fragment bag : main.getSupportFragmentManager().getFragments()) {
                for (Fragment page : bag.getChildFragmentManager().getFragments()) {
                    if (page instanceof NotShipFragment && page.getView() != null) {
                        RecyclerView rv = page.getView().findViewById(R.id.rv_reword);
                        days.addAll(((BaseQuickAdapter<NotShipShowBean, ?>) rv.getAdapter()).getData());
                    }
                }
            }
            return !days.isEmpty();
        });
        return days;
    }

    private static View popupWith(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup.getContentView().findViewById(id) : null;
    }

    @Test
    public void drawOncePaidByBalanceShowsThePrizeDrawn() {
        LuckDrawActivity activity = openAndDrawOnce();
        assertEquals("30", activity.viewBinding.tvNum.getText().toString());
        popupWith(R.id.tv_go_pay).performClick();
        waitFor(() -> popupWith(R.id.tv_name1) != null);
        assertEquals("p1", lastParams("DRAW_ONE").get("id").getAsString());
        assertEquals("限定手办", ((TextView) popupWith(R.id.tv_name1)).getText().toString());
        assertEquals(0, new BigDecimal("90").compareTo((BigDecimal) backend.state.get("balance")));
        // one prize fewer left in the pool
        waitFor(() -> "29".contentEquals(activity.viewBinding.tvNum.getText()));
        // and the prize's row counts one fewer of it
        waitFor(() -> "剩余 1/2".equals(((TextView) rowView(activity.viewBinding.rvLottery, R.id.rv_lottery, 0, R.id.tv_than)).getText().toString()));

        // and the prize is in the drawer's bag, among the goods not shipped, under today
        List<NotShipShowBean> days = notShipped();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), days.get(0).getCreatTime());
        assertEquals("限定手办", days.get(0).getDataBeanList().get(0).getGoodsName());
    }

    /** 动漫无限赏, opened from the draw tab's list, draws once and finds that draw among the page's records. */
    @Test
    @SuppressWarnings("unchecked")
    public void unlimitedPoolFromTheDrawTabRecordsTheDraw() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment luck = main.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> !luck.getChildFragmentManager().getFragments().isEmpty() && ((RecyclerView) luck.getChildFragmentManager()
                .getFragments().get(0).requireView().findViewById(R.id.rv_rush)).getAdapter().getItemCount() == 2);
        tapRow(luck.getChildFragmentManager().getFragments().get(0).requireView(), R.id.rv_rush, 1, 0);
        LuckDrawActivity activity = openPool(shadowOf(main).getNextStartedActivity(), "动漫无限赏");
        activity.viewBinding.ivRushOne.performClick();
        waitFor(() -> popupWith(R.id.tv_go_pay) != null);
        popupWith(R.id.tv_go_pay).performClick();
        waitFor(() -> popupWith(R.id.tv_name1) != null);
        assertEquals("动漫手办", ((TextView) popupWith(R.id.tv_name1)).getText().toString());

        activity.viewBinding.tvRecord.performClick();
        waitFor(() -> ((BaseQuickAdapter<RecodeBean.DrawListDTO, ?>) activity.viewBinding.rvRecord.getAdapter()).getData().stream()
                .anyMatch(r -> "jike_user".equals(r.getDrawName()) && "动漫手办".equals(r.getGoodsName())));
        assertEquals("p2", lastParams("APP_DRAW_QUERY_INFINITE_INFO").get("id").getAsString());
    }

    /** 新人积分赏 allows 3 draws a user: 3 go through, paid with points, and one more is refused before anything is charged. */
    @Test
    public void limitedPoolRefusesDrawsPastItsNumber() {
        LuckDrawActivity activity = openPool(new Intent(RuntimeEnvironment.getApplication(), LuckDrawActivity.class)
                .putExtra("id", "p6").putExtra("from", 0), "新人积分赏");
        drawWithPoints(activity.viewBinding.ivRushThree);
        assertEquals(0, new BigDecimal("350").compareTo(backend.purse(null, "ouMoney")));

        activity.viewBinding.ivRushOne.performClick();
        waitFor(() -> "超出抽数限制！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, lastParams("QUERY_LIMIT_DRAW").get("type").getAsInt());
        assertFalse(sent("DRAW_ONE"));
        assertEquals(0, new BigDecimal("350").compareTo(backend.purse(null, "ouMoney")));
    }

    /** A draw on 积分赏 costs its price in points, which the mine tab then shows. */
    @Test
    public void pointsPoolDrawIsPaidWithPoints() {
        LuckDrawActivity activity = openPool(new Intent(RuntimeEnvironment.getApplication(), LuckDrawActivity.class)
                .putExtra("id", "p4").putExtra("from", 0), "积分赏");
        drawWithPoints(activity.viewBinding.ivRushOne);
        assertEquals("积分抱枕", ((TextView) popupWith(R.id.tv_name1)).getText().toString());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_mine).performClick();
        waitFor(() -> "400".contentEquals(((TextView) main.findViewById(R.id.tv_get_ob)).getText()));
    }

    /** A pool collected on its page opens with the collected heart, so the next tap cancels it; cancelled, it opens uncollected. */
    @Test
    public void collectedPoolOpensCollectedUntilCancelled() {
        openPool(0).viewBinding.flColl.performClick();
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        LuckDrawActivity again = openPool(0);
        assertEquals(R.mipmap.coll_enter, shadowOf(again.viewBinding.ivColl.getBackground()).getCreatedFromResId());
        again.viewBinding.flColl.performClick();
        waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("p1", lastParams("DELETE_FAVORITE").get("relId").getAsString());
        assertEquals(R.mipmap.img_coll, shadowOf(openPool(0).viewBinding.ivColl.getBackground()).getCreatedFromResId());
    }

    @Test
    public void drawWithTooLittleBalanceShowsTheBackendsMessage() {
        openAndDrawOnce();
        backend.state.put("balance", new BigDecimal("5"));
        popupWith(R.id.tv_go_pay).performClick();
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, new BigDecimal("5").compareTo((BigDecimal) backend.state.get("balance")));
    }

    @Test
    public void weChatPayTakesTheNotInstalledPath() {
        openAndDrawOnce();
        popupWith(R.id.ll_wx).performClick();
        popupWith(R.id.tv_go_pay).performClick();
        waitFor(() -> "微信应用未安装!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("10.0", lastParams("RANDOMUUID_PAYINFO2").get("payMoney").getAsString());
        assertFalse(sent("DRAW_ONE"));
    }

    /** A pool opened from the notice tab (from 1) shows the subscribe bar: the draw buttons go with their panel. */
    @Test
    public void poolFromTheNoticeTabHidesTheDrawButtons() {
        LuckDrawActivity activity = openPool(1);
        assertTrue(activity.viewBinding.llSub.isShown());
        assertFalse(activity.viewBinding.ivRushOne.isShown());
    }

    /** The page counts who is on it: its one viewer, once, however often the page entered. */
    @Test
    public void poolPageCountsItsViewers() {
        openPool(0);
        LuckDrawActivity activity = openPool(0);
        waitFor(() -> "1 人正在看".contentEquals(activity.viewBinding.tvLooking.getText()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void crystalBallListsBallsAndDrawsOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CrystalBallActivity.class)
                .putExtra("type", 1).putExtra("id", "1");
        Activity activity = Robolectric.buildActivity(CrystalBallActivity.class, intent).setup().get();
        RecyclerView balls = activity.findViewById(R.id.rv_ball);
        TextView num = activity.findViewById(R.id.tv_num);
        waitFor(() -> balls.getAdapter().getItemCount() == 3 && "水晶球 ×2".contentEquals(num.getText()));
        waitFor(() -> balls.findViewHolderForAdapterPosition(1) != null);
        balls.findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.findViewById(R.id.tv_draw).performClick();
        waitFor(() -> "水晶球 ×1".contentEquals(num.getText()));
        assertEquals("稀有", lastParams("APP_CRYSTAL_QUERY_DRAW_CRYSTAL").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("dc").getAsString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.banner).getVisibility());
        // the prize drawn is a page of the banner
        assertEquals(1, ((com.youth.banner.Banner<?, ?>) activity.findViewById(R.id.banner)).getRealCount());

        // and it is in the bag, and first in 我的记录
        assertEquals("亚克力立牌", notShipped().get(0).getDataBeanList().get(0).getGoodsName());
        WinningRecordActivity record = Robolectric.buildActivity(WinningRecordActivity.class).setup().get();
        waitFor(() -> record.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MyRecordFragment && f.getView() != null
                && "亚克力立牌".equals(((BaseQuickAdapter<MyRecordListBean.DataListDTO, ?>) ((RecyclerView) f.requireView()
                .findViewById(R.id.rv_record)).getAdapter()).getData().get(0).getGoodsName())));
    }
}
