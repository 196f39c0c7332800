/*
 * Hosts the five bottom tabs as fragments that are all added up front, then switched by hiding the
 * shown one and showing the chosen one. initView builds the tabs and fragments before initData
 * asks MainViewModel for the movable list; the first entry of a non-empty list becomes a centred
 * popup. Tab changes come from label taps, from that popup and from String events on the EventBus,
 * and all of them go through setCurrentTab, which keeps current as the index that is shown. The
 * activity stays registered on the EventBus from initView until onDestroy.
 */
package com.norteren.jike;

import android.content.Intent;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.MovableBean;
import com.norteren.jike.databinding.ActivityMainBinding;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.view.fragment.HomeFragment;
import com.norteren.jike.view.fragment.LuckDrawFragment;
import com.norteren.jike.view.fragment.RewardBagFragment;
import com.norteren.jike.view.fragment.MineFragment;
import com.norteren.jike.view.fragment.TransactionFragment;
import com.norteren.jike.view.login.LoginActivity;
import com.norteren.jike.view.mine.setting.BindingPhoneActivity;
import com.norteren.jike.viewmodel.MainViewModel;
import com.zyyoona7.popup.EasyPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页：底部五个标签（抽赏、预告、交易、赏袋、我的），点击或收到 EventBus 消息时切换；
 * 进入时请求 CONFIG_WINDOW_APPSELECT，有弹窗就弹出。
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Each constant is a position in both fragments and tabs and the suffix of the fragment tag
     * "tab" + index, so this order must match the tabs array built in initView.
     */
    public static final int TAB_LUCK = 0;
    public static final int TAB_HOME = 1;
    public static final int TAB_TRANSACTION = 2;
    public static final int TAB_REWARD = 3;
    public static final int TAB_MINE = 4;

    /**
     * One fragment per tab, filled in initView before any tab is shown.
     */
    private final Fragment[] fragments = new Fragment[5];
    private TextView[] tabs;
    /**
     * Stays -1 until the first setCurrentTab, so that call has no earlier tab to hide or recolour.
     */
    private int current = -1;
    private MainViewModel mainViewModel;

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        tabs = new TextView[]{viewBinding.tvLuck, viewBinding.tvHome, viewBinding.tvTransaction,
                viewBinding.tvReward, viewBinding.tvMine};
        for (int i = 0; i < tabs.length; i++) {
            // A copy made on each pass, because the lambda can capture only an effectively final
            // value, not the loop variable i.
            int index = i;
            tabs[i].setOnClickListener(v -> setCurrentTab(index));
        }
        // 五个标签页一开始就都加入（第一个显示，其余隐藏），各页的加载不等首次点击
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // After a recreation the fragment manager has already restored the fragments under
            // their tags; reusing them keeps a second copy of each tab from being added over the
            // first.
            fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (fragments[i] == null) {
                fragments[i] = newTab(i);
                transaction.add(R.id.fl_content, fragments[i], "tab" + i);
            }
            // Hidden in the same transaction that adds them, so only the luck-draw tab is visible
            // at start.
            if (i != TAB_LUCK) {
                transaction.hide(fragments[i]);
            }
        }
        // Committed at once rather than queued, so the fragments are attached before setCurrentTab
        // runs its own transaction; allowing state loss lets the commit go through even after the
        // state has been saved.
        transaction.commitNowAllowingStateLoss();
        // With current still -1, this only shows tab 0 and gives its label the highlight colour.
        setCurrentTab(TAB_LUCK);
    }

    @Override
    protected void initData() {
        // ViewModelProviders returns the same MainViewModel when this activity is recreated.
        mainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        // Only the first item of a non-empty data list is shown; a null bean, a null list or an
        // empty list shows no popup.
        mainViewModel.getMovableList().observe(this, movableBean -> {
            if (movableBean != null && movableBean.getData() != null && !movableBean.getData().isEmpty()) {
                showWindow(movableBean.getData().get(0));
            }
        });
        // Starts the request; the result arrives through the observer set just above.
        mainViewModel.movableList();
    }

    /**
     * Builds the fragment for one tab index; an index outside 0..4 gets a plain empty Fragment.
     */
    private Fragment newTab(int index) {
        switch (index) {
            // 各标签的页面随所在模块接入
            case TAB_LUCK:
                return new LuckDrawFragment();
            case TAB_MINE: return new MineFragment();
            case TAB_TRANSACTION: return new TransactionFragment();
            case TAB_HOME:
                return new HomeFragment();
            case TAB_REWARD:
                return new RewardBagFragment();
            default:
                return new Fragment();
        }
    }

    /**
     * Returns at once if index is already current. Otherwise a single transaction hides the old
     * fragment and shows the new one, the old label turns 666666 grey and the new one EC6B1E
     * orange. Example: with current 0, setCurrentTab(3) hides fragments[0], shows fragments[3] and
     * sets current to 3. index must be 0..4, or the array access throws.
     */
    public void setCurrentTab(int index) {
        if (index == current) {
            return;
        }
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
            tabs[current].setTextColor(getResources().getColor(R.color.color_666666));
        }
        transaction.show(fragments[index]);
        transaction.commitNowAllowingStateLoss();
        tabs[index].setTextColor(getResources().getColor(R.color.color_EC6B1E));
        current = index;
    }

    public int getCurrentTab() {
        return current;
    }

    /**
     * 首页弹窗：点击图片按 windowType 跳转，4 为网页
     */
    private void showWindow(MovableBean.DataDTO window) {
        // A fixed 800 by 1000 popup over a background dimmed to half, with focus and outside
        // touches enabled.
        EasyPopup windowPop = EasyPopup.create().setContext(this).setContentView(R.layout.pop_window)
                .setWidth(800).setHeight(1000).setBackgroundDimEnable(true).setDimValue(0.5f)
                .setFocusAndOutsideEnable(true).apply();
        ImageView imageView = windowPop.findViewById(R.id.iv_window);
        Glide.with(this).load(window.getTextUrl()).into(imageView);
        // Closes the popup first, then acts on windowType: 1 switches to the transaction tab, 4
        // opens a web page, and any other type only closes the popup.
        imageView.setOnClickListener(v -> {
            windowPop.dismiss();
            if (window.getWindowType() == 1) {
                setCurrentTab(TAB_TRANSACTION);
            } else if (window.getWindowType() == 4) {
                // When windowLogin is 0 and no token is stored, the login screen opens instead of
                // the page.
                if (window.getWindowLogin() == 0 && StringUtils.isEmpty(SpUtils.getInstance().decodeString("TOKEN"))) {
                    startActivity(LoginActivity.class);
                } else {
                    Intent intent = new Intent(this, WebActivity.class);
                    // Plain concatenation: a skipUrl of "page" and a token of "abc" give
                    // "page?token=abc".
                    intent.putExtra("url", window.getSkipUrl() + "?token=" + SpUtils.getInstance().decodeString("TOKEN"));
                    startActivity(intent);
                }
            }
        });
        // Centred over the root view of this activity's layout.
        windowPop.showAtLocation(viewBinding.getRoot(), Gravity.CENTER, 0, 0);
    }

    /**
     * Delivered on the main thread, which is where the fragment transactions in setCurrentTab have
     * to run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String message) {
        // Maps each known message to a tab change or to a call into one tab's fragment, and
        // ignores unknown strings. The casts rely on newTab having built those classes at those
        // indexes.
        switch (message) {
            case "setCurrentZ":
                setCurrentTab(TAB_TRANSACTION);
                break;
            case "notShipped":
                setCurrentTab(TAB_REWARD);
                break;
            // The reward tab is shown first; RewardBagFragment.setCurrent is called on it
            // afterwards.
            case "onSale":
                setCurrentTab(TAB_REWARD);
                ((RewardBagFragment) fragments[TAB_REWARD]).setCurrent();
                break;
            case "loginSuccess":
                setCurrentTab(TAB_LUCK);
                break;
            case "loginWebUrl":
                ((LuckDrawFragment) fragments[TAB_LUCK]).jumpWeb();
                break;
            // Both messages are passed unchanged to MineFragment's own handler.
            case "SHOW":
            case "HIDE":
                ((MineFragment) fragments[TAB_MINE]).onGetMessage(message);
                break;
            case "bindPhone":
                startActivity(BindingPhoneActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps the newest intent, so a later getIntent returns it instead of the intent that
        // first started this activity.
        setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
