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
import com.norteren.jike.bean.NotShipShowBean;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.view.fragment.reword.NotShipFragment;
import com.norteren.jike.view.lottery.CrystalBallActivity;
import com.norteren.jike.view.lottery.LuckDrawActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The draw screen (J19) and the crystal ball (J20), with a stored token and a bound phone. */
public class DrawTest extends AppTestBase {

    @Before
    public void loggedIn() {
        SpUtils.getInstance().encode("TOKEN", "token-draw");
        SpUtils.getInstance().encode("PHONE_STATUS", "1");
        backend.state.put("balance", new BigDecimal("100"));
        backend.state.put("daibi", new BigDecimal("0"));
        backend.state.remove("draw.records");
        backend.state.remove("draw.balls");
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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LuckDrawActivity.class)
                .putExtra("id", "p1").putExtra("from", from);
        LuckDrawActivity activity = Robolectric.buildActivity(LuckDrawActivity.class, intent).setup().get();
        waitFor(() -> "测试一番赏".contentEquals(activity.viewBinding.tvLuckTitle.getText()));
        return activity;
    }

    private static View popupWith(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup.getContentView().findViewById(id) : null;
    }

    @Test
    @SuppressWarnings("unchecked")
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

        // and the prize is in the drawer's bag, among the goods not shipped, under today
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
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), days.get(0).getCreatTime());
        assertEquals("限定手办", days.get(0).getDataBeanList().get(0).getGoodsName());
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
    }
}
