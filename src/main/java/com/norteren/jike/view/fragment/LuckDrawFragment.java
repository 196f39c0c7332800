/*
 * Builds a lottery home screen that fills tabs, a banner, a row of function entries, a
 * crystal-ball image and a scrolling marquee from LuckDrawListViewModel responses. initView
 * creates the view model, wires the click handlers and fires the requests, and the observers
 * registered in initData fill shared lists and views as each response arrives; initData relies on
 * the view model assigned in initView, so initView has to run first. The marquee works as a loop:
 * subDanmuData or subNoticeData fill and size a bubble, startAni slides it across, and
 * onAnimationEnd uses the shared counters count and noticeCount to pick the next batch. Taps on
 * banners and function entries open other screens chosen by each item's windowType, and addDanmu
 * appends a pushed JSON result and restarts the marquee from the first entry.
 */
package com.norteren.jike.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.R;
import com.norteren.jike.WebActivity;
import com.norteren.jike.base.BaseFragment;
import com.norteren.jike.bean.BannerBean;
import com.norteren.jike.bean.DataBean;
import com.norteren.jike.bean.DmNoticeBean;
import com.norteren.jike.bean.HdBean;
import com.norteren.jike.bean.HomeTabBean;
import com.norteren.jike.bean.MqttBean;
import com.norteren.jike.bean.QueryDrawBean;
import com.norteren.jike.custom.MultipleTypesAdapter;
import com.norteren.jike.databinding.FragmentLuckBinding;
import com.norteren.jike.utils.GlideLoadUtils;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.view.fragment.adapter.FunAdapter;
import com.norteren.jike.view.login.LoginActivity;
import com.norteren.jike.view.lottery.CrystalBallDrawActivity;
import com.norteren.jike.view.lottery.LotteryNoticeActivity;
import com.norteren.jike.view.lottery.LuckDrawActivity;
import com.norteren.jike.view.lottery.RankListActivity;
import com.norteren.jike.view.mine.RechargeActivity;
import com.norteren.jike.view.transaction.BuyersDetailActivity;
import com.norteren.jike.viewmodel.LuckDrawListViewModel;
import com.luck.picture.lib.tools.ScreenUtils;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the animation listener so that the end of each marquee pass calls back into
 * onAnimationEnd, which drives the next pass.
 */
public class LuckDrawFragment extends BaseFragment<FragmentLuckBinding> implements Animation.AnimationListener {
    Random random;

    private FunAdapter funAdapter;
    private EasyPopup easyPopup;
    private EasyPopup guideEasyPopup;

    /**
     * Notices are appended on every notice response and never cleared; subNoticeData reads them by
     * noticeCount.
     */
    private List<DmNoticeBean.DataDTO> dmNoticeList = new ArrayList<>();
    /**
     * Draw results from the query plus any added by addDanmu; count indexes the next entry to
     * show.
     */
    private List<QueryDrawBean.DataDTO> dmDrawList = new ArrayList<>();
    /**
     * Cleared on every banner response before initBanner refills it, so items from repeated
     * responses do not pile up.
     */
    private List<DataBean> bannerList = new ArrayList<>();
    /**
     * The function adapter is handed this same list, so a click position i indexes funList
     * directly.
     */
    private List<HdBean.DataDTO> funList = new ArrayList<>();
    private String timeMill = "";
    /**
     * Index of the next draw result; it moves forward by one or two per pass and is pushed one
     * past the list size to switch the marquee over to notices.
     */
    private int count = 0;
    private int forCount = 0;
    /**
     * Index of the next notice; onAnimationEnd resets it to 0 once it equals the notice count, so
     * the notices loop.
     */
    private int noticeCount = 0;
    /**
     * Tab titles in the same order as mFagments, with index 0 holding the fixed first tab.
     */
    private String[] mTitles_2;
    private List<String> tabList = new ArrayList<>();
    private LuckDrawListViewModel luckDrawListViewModel;
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    private Animation translateAnimation;
    /**
     * Skip URL of the last tapped banner of windowType 4; jumpWeb reopens it.
     */
    private String webUrl;

    @Override
    protected void initData() {
        // This observer only stores notices and does not start scrolling them; they start from the
        // query observer or from onAnimationEnd once the draw results run out.
        luckDrawListViewModel.getDmNoticeBean().observe(this, bean -> {
            if (bean != null) {
                dmNoticeList.addAll(bean.getData());
            }
            hideLoading();
        });

        // A null bean or null data leaves the marquee idle and only hides the loading indicator.
        luckDrawListViewModel.getQueryDrawBean().observe(this, bean -> {
            if (bean != null) {
                if (bean.getData() == null) {
                } else {
                    dmDrawList.addAll(bean.getData());
                    // A non-empty list starts the draw marquee at the current count. Otherwise the
                    // notices scroll instead, but only if they have already arrived, because an
                    // empty notice list makes subNoticeData do nothing.
                    if (dmDrawList.size() > 0) {
                        subDanmuData(dmDrawList);
                    } else {
                        subNoticeData(dmNoticeList);
                    }
                }
            }
            hideLoading();
        });

        // A null bean still clears the list and leaves the banner unconfigured.
        luckDrawListViewModel.getBannerBean().observe(this, new Observer<BannerBean>() {
            @Override
            public void onChanged(BannerBean bean) {
                bannerList.clear();
                if (bean != null) {
                    initBanner(bean.getData());
                }
                hideLoading();
            }
        });

        // A ballData of 0 shows the ball picture loaded at 200 by 200. Any other value, or a null
        // bean, hides the ball.
        luckDrawListViewModel.getCrystalBallBean().observe(this, bean -> {
            if (bean != null) {
                if (bean.getBallData() == 0) {
                    viewBinding.ivBall.setVisibility(View.VISIBLE);
                    GlideLoadUtils.loadWithDefault(getActivity(), viewBinding.ivBall, bean.getBallPicture(), "200", "200");
                } else {
                    viewBinding.ivBall.setVisibility(View.GONE);
                }
            } else {
                viewBinding.ivBall.setVisibility(View.GONE);
            }
            hideLoading();
        });

        // Tabs are built only when the response carries a non-null data list; otherwise the pager
        // keeps no adapter.
        luckDrawListViewModel.getHomeTabBean().observe(this, bean -> {
            if (bean != null) {
                if (bean.getDataList() != null) {
                    initTl(bean.getDataList());
                }
            }
            hideLoading();
        });

        // Keeps entries whose status is not 1 and whose windowType is not 3. For example, statuses
        // [1,0,0] with types [2,3,4] keep only the third entry. The list is appended to and never
        // cleared, so each further response adds its entries again.
        luckDrawListViewModel.getHdBean().observe(this, bean -> {
            if (bean != null) {
                for (int i = 0; i < bean.getData().size(); i++) {
                    if (bean.getData().get(i).getStatus() != 1) {
                        if (bean.getData().get(i).getWindowType() != 3) {
                            funList.add(bean.getData().get(i));
                        }
                    }
                }
                // The size is set before the list so the adapter has the count when the new data
                // is bound.
                funAdapter.setSize(funList.size());
                funAdapter.setList(funList);
            }
        });

        // An empty ranking shows a toast and stays on this screen. Otherwise the whole bean goes
        // to the ranking screen as the extra phbBean, which requires its class to be Serializable
        // or Parcelable for putExtra to accept it.
        luckDrawListViewModel.getPhbBean().observe(this, bean -> {
            if (bean != null) {
                if (bean.getData().size() <= 0) {
                    ToastUtils.show("啊哦，这里还没有东西哦~");
                } else {
                    Intent intent = new Intent(getActivity(), RankListActivity.class);
                    intent.putExtra("phbBean", bean);
                    startActivity(intent);
                }
            }
            hideLoading();
        });
    }

    @Override
    protected void initView() {
        // Must be assigned before initData registers its observers and before the requests below.
        luckDrawListViewModel = ViewModelProviders.of(this).get(LuckDrawListViewModel.class);

        // Starts with an empty list; the HdBean observer supplies the real items.
        funAdapter = new FunAdapter(R.layout.item_fun, new ArrayList<>());
        viewBinding.rvFun.setAdapter(funAdapter);
        // Routes a tap by the tapped item's windowType: 1 opens the notice screen, 2 the crystal
        // ball screen, 3 does nothing, 4 requests the ranking and 5 posts an event.
        funAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (funList.get(i).getWindowType() == 1) {
                startActivity(new Intent(getActivity(), LotteryNoticeActivity.class));
            } else if (funList.get(i).getWindowType() == 2) {
                startActivity(new Intent(getActivity(), CrystalBallDrawActivity.class));
            } else {
                if (funList.get(i).getWindowType() == 3) {

                } else if (funList.get(i).getWindowType() == 4) {
                    // An empty stored TOKEN opens the login screen instead. When a token is
                    // present, the ranking request's result comes back through the phbBean
                    // observer, which hides the loading shown here.
                    if (StringUtils.isEmpty(SpUtils.getInstance().decodeString("TOKEN"))) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        luckDrawListViewModel.getPhbBean("");
                        showLoading();
                    }
                } else if (funList.get(i).getWindowType() == 5) {
                    // Posts the plain string on the default EventBus, so only subscribers
                    // registered for String events receive it.
                    EventBus.getDefault().post("setCurrentZ");
                }
            }
        });
        // Fires the five requests with empty arguments and shows one loading indicator. Every
        // observer except the function-list one calls hideLoading when its response arrives.
        luckDrawListViewModel.getHomeTabBean("");
        luckDrawListViewModel.getQueryDrawBean("");
        luckDrawListViewModel.getDmNoticeBean("");
        luckDrawListViewModel.getBannerBean("");
        luckDrawListViewModel.getHdBean("");
        showLoading();

        // The id text holds the draw id placed by subDanmuData, so an empty id means no entry was
        // shown in this bubble and the tap is ignored.
        viewBinding.danmu.llS1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtils.isEmpty(viewBinding.danmu.tvId.getText().toString())) {
                } else {
                    Intent intent = new Intent(getActivity(), LuckDrawActivity.class);
                    intent.putExtra("id", viewBinding.danmu.tvId.getText().toString());
                    intent.putExtra("from", 0);
                    startActivity(intent);
                }
            }
        });

        // Same as the first bubble, but reads the id of the second entry shown in a two-entry
        // pass.
        viewBinding.danmu.llS2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtils.isEmpty(viewBinding.danmu.tvId2.getText().toString())) {
                } else {
                    Intent intent = new Intent(getActivity(), LuckDrawActivity.class);
                    intent.putExtra("id", viewBinding.danmu.tvId2.getText().toString());
                    intent.putExtra("from", 0);
                    startActivity(intent);
                }
            }
        });

        viewBinding.ivBall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CrystalBallDrawActivity.class);
                startActivity(intent);
            }
        });

        // INVISIBLE keeps the tab strip's space while the search bar is shown; clearing the search
        // swaps them back.
        viewBinding.ivSearch.setOnClickListener(view -> {
            viewBinding.llSearch.setVisibility(View.VISIBLE);
            viewBinding.tlHome.setVisibility(View.INVISIBLE);
        });

        viewBinding.ivClearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewBinding.llSearch.setVisibility(View.GONE);
                viewBinding.tlHome.setVisibility(View.VISIBLE);
            }
        });

        // The offset is 0 when the bar is fully expanded and grows more negative as it collapses,
        // so vvView appears only after more than 780 pixels of collapse, for example at -781.
        viewBinding.appbarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, i) -> {
            if (i < -780) {
                viewBinding.vvView.setVisibility(View.VISIBLE);
            } else {
                viewBinding.vvView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Rebuilds the pages with a fixed first tab using an empty id, then one tab per entry; two
     * entries give three tabs and titles.
     */
    private void initTl(List<HomeTabBean.DataListDTO> dataList) {
        mFagments = new ArrayList<>();
        mTitles_2 = new String[dataList.size() + 1];
        mTitles_2[0] = "全部";
        mFagments.add(new TabFragment(""));
        for (int i = 0; i < dataList.size(); i++) {
            mFagments.add(new TabFragment(dataList.get(i).getId()));
            mTitles_2[i + 1] = dataList.get(i).getName();
        }
        viewBinding.tlHome.setSnapOnTabClick(true);
        viewBinding.tlHome.setTabSpaceEqual(true);
        viewBinding.vpView.setAdapter(new MyAdapter(getChildFragmentManager()));
        // A limit of size minus one keeps every tab page alive, for example 2 for three tabs. With
        // no entries the value is 0, which ViewPager raises to its minimum of 1.
        viewBinding.vpView.setOffscreenPageLimit(mFagments.size() - 1);
        viewBinding.tlHome.setViewPager(viewBinding.vpView);
        viewBinding.vpView.setCurrentItem(0);
        // Styles the first tab directly, because setCurrentItem(0) on a pager already at 0 does
        // not fire onPageSelected.
        viewBinding.tlHome.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
        viewBinding.tlHome.getTitleView(0).setTextSize(24);
        viewBinding.vpView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Restyles every tab on each selection: the selected one gets 24 and bold, all the
                // others 15 and normal.
                for (int k = 0; k < viewBinding.tlHome.getTabCount(); k++) {
                    if (i == k) {
                        viewBinding.tlHome.getTitleView(i).setTextSize(24);
                        viewBinding.tlHome.getTitleView(i).setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        viewBinding.tlHome.getTitleView(k).setTextSize(15);
                        viewBinding.tlHome.getTitleView(k).setTypeface(Typeface.DEFAULT);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Empty data leaves the banner untouched. Each entry's text URL is wrapped in a DataBean for
     * MultipleTypesAdapter.
     */
    private void initBanner(List<BannerBean.DataDTO> data) {
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                DataBean dataBean = new DataBean(data.get(i).getTextUrl(), null, 1, null);
                bannerList.add(dataBean);
            }
            viewBinding.banner
                    .addBannerLifecycleObserver(getActivity())
                    .setAdapter(new MultipleTypesAdapter(getActivity(), bannerList))
                    .setIndicator(new RectangleIndicator(getActivity()))
                    .setIndicatorSelectedColorRes(R.color.white)
                    .setIndicatorNormalColorRes(R.color.color_ebedf0)
                    .setIndicatorNormalWidth(25)
                    .setIndicatorSelectedWidth(50)
                    .setIndicatorRadius(0)
                    .addPageTransformer(new AlphaPageTransformer())
                    .addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {

                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });

            // Position i indexes data, the same list that built bannerList, so tapped items line
            // up with their source entries. windowType 0 opens a draw, 1 posts an event, 2 opens a
            // buyer detail, 3 opens recharge and 4 opens a web page.
            viewBinding.banner.setOnBannerListener((o, i) -> {
                if (data.get(i).getWindowType() == 0) {
                    Intent intent = new Intent(getActivity(), LuckDrawActivity.class);
                    intent.putExtra("id", data.get(i).getWindowText());
                    intent.putExtra("from", 0);
                    startActivity(intent);
                } else if (data.get(i).getWindowType() == 1) {
                    EventBus.getDefault().post("setCurrentZ");
                } else if (data.get(i).getWindowType() == 2) {
                    Intent intent = new Intent(getActivity(), BuyersDetailActivity.class);
                    intent.putExtra("id", data.get(i).getWindowText());
                    startActivity(intent);
                } else if (data.get(i).getWindowType() == 3) {
                    startActivity(new Intent(getActivity(), RechargeActivity.class));
                } else if (data.get(i).getWindowType() == 4) {
                    // Stored before branching so jumpWeb can reuse it. A windowLogin of 0 requires
                    // a stored token; any other value opens the page directly. Both paths append
                    // the token as a query parameter, for example a skip URL ending in /page
                    // becomes /page?token=abc.
                    webUrl = data.get(i).getSkipUrl();
                    if (data.get(i).getWindowLogin() == 0) {
                        if (StringUtils.isEmpty(SpUtils.getInstance().decodeString("TOKEN"))) {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            intent.putExtra("acc", 2);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), WebActivity.class);
                            intent.putExtra("url", webUrl + "?token=" + SpUtils.getInstance().decodeString("TOKEN"));
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("url", webUrl + "?token=" + SpUtils.getInstance().decodeString("TOKEN"));
                        startActivity(intent);
                    }
                }
            });
        }
    }

    private void initGuidePop() {
        // Passing -1 for width and height makes the popup match its parent and cover the screen.
        guideEasyPopup = EasyPopup.create()
                .setContext(getContext())
                .setContentView(R.layout.pop_guide)
                .setWidth(-1)
                .setHeight(-1)
                .setOutsideTouchable(true)
                .setBackgroundDimEnable(false)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .apply();

        LinearLayout lOne = guideEasyPopup.findViewById(R.id.ll_one);
        ImageView iOne = guideEasyPopup.findViewById(R.id.iv_one);
        ImageView lTwo = guideEasyPopup.findViewById(R.id.ll_two);
        ImageView iTwo = guideEasyPopup.findViewById(R.id.iv_two);
        RelativeLayout lThree = guideEasyPopup.findViewById(R.id.rl_three);
        ImageView iThree = guideEasyPopup.findViewById(R.id.iv_three);
        LinearLayout lLuck = guideEasyPopup.findViewById(R.id.rl_luck);

        // Each tap advances the guide one step; the last step closes it
        lLuck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in step order: if step one is visible it moves to step two, then
                // step three, and a tap on step three dismisses the popup.
                if (lOne.getVisibility() == View.VISIBLE) {
                    lOne.setVisibility(View.INVISIBLE);
                    iOne.setVisibility(View.INVISIBLE);
                    lTwo.setVisibility(View.VISIBLE);
                    iTwo.setVisibility(View.VISIBLE);
                } else if (lTwo.getVisibility() == View.VISIBLE) {
                    lTwo.setVisibility(View.INVISIBLE);
                    iTwo.setVisibility(View.INVISIBLE);
                    lThree.setVisibility(View.VISIBLE);
                    iThree.setVisibility(View.VISIBLE);
                } else {
                    guideEasyPopup.dismiss();
                }
            }
        });

        // The flag is written before the popup is shown, so the guide appears only on the first
        // call and never again.
        if (!SpUtils.getInstance().decodeBoolean("FIRST_OPEN")) {
            SpUtils.getInstance().encode("FIRST_OPEN", true);
            guideEasyPopup.showAsDropDown(viewBinding.rlLuck);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Slides the chosen row from one screen width to the right to three widths to the left over 16
     * seconds; on a 1080-pixel screen it moves from x=1080 to x=-3240. Type 0 moves llB, type 1
     * moves the draw row, and any other value moves the notice row.
     */
    private void startAni(int type) {
        int screenWidth = ScreenUtils.getScreenWidth(getActivity());
        translateAnimation = new TranslateAnimation(
                screenWidth,
                -screenWidth * 3,
                0,
                0);
        translateAnimation.setDuration(16000);
        translateAnimation.setFillEnabled(true);
        // Fill-after keeps the row at its end position, off screen, until the next pass replaces
        // the animation.
        translateAnimation.setFillAfter(true);
        // Registers this fragment as the listener, so the end of every pass re-enters
        // onAnimationEnd.
        translateAnimation.setAnimationListener(this);
        if (type == 0) {
            viewBinding.danmu.llB.setAnimation(translateAnimation);
        } else if (type == 1) {
            viewBinding.danmu.llS.setAnimation(translateAnimation);
        } else {
            viewBinding.danmu.llNo.setAnimation(translateAnimation);
        }

        translateAnimation.startNow();
    }

    // Shows the next one or two draw results and sizes each bubble to its text plus fixed padding
    private void subDanmuData(List<QueryDrawBean.DataDTO> data) {
        LinearLayout.LayoutParams params, params1;
        int width = 0;
        int width1 = 0;
        int width2 = 0;
        int width3 = 0;
        // Does nothing once count is past the last index; onAnimationEnd relies on this.
        if (data.size() > 0 && count <= data.size() - 1) {
            // Shows a single entry when count is the last index. For example, with 5 results,
            // count 4 shows only entry 4 and hides llS2, while count 2 shows entries 2 and 3 and
            // moves count to 4.
            if ((count + 1) > (data.size() - 1)) {
                viewBinding.danmu.tvUsername.setText(data.get(count).getDrawName());
                viewBinding.danmu.tvRewordName.setText(data.get(count).getGoodsName());
                viewBinding.danmu.tvId.setText(data.get(count).getThlbid());
                setDmBit(data, viewBinding.danmu.ivLevel, count);
                viewBinding.danmu.llS2.setVisibility(View.INVISIBLE);
                count = count + 1;

                // UNSPECIFIED lets each text view report its natural width for its current text.
                int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                viewBinding.danmu.tvUsername.measure(widthMeasureSpec, widthMeasureSpec);
                viewBinding.danmu.tvRewordName.measure(widthMeasureSpec, widthMeasureSpec);
                width = viewBinding.danmu.tvUsername.getMeasuredWidth();
                width1 = viewBinding.danmu.tvRewordName.getMeasuredWidth();
                int width4 = width + width1;
                // The bubble width is the text widths plus a fixed 555 pixels; a name of 120 and a
                // reward of 200 give 185+190+180+320 = 875, with a fixed height of 80.
                width3 = 185 + 190 + 180 + width4;
                params = new LinearLayout.LayoutParams(width3, 80);
                viewBinding.danmu.llS1.setLayoutParams(params);
            } else {
                viewBinding.danmu.tvUsername.setText(data.get(count).getDrawName());
                viewBinding.danmu.tvRewordName.setText(data.get(count).getGoodsName());
                viewBinding.danmu.tvUsername1.setText(data.get(count + 1).getDrawName());
                viewBinding.danmu.tvRewordName1.setText(data.get(count + 1).getGoodsName());
                viewBinding.danmu.tvId.setText(data.get(count).getThlbid());
                viewBinding.danmu.tvId2.setText(data.get(count + 1).getThlbid());
                setDmBit(data, viewBinding.danmu.ivLevel, count);
                setDmBit(data, viewBinding.danmu.ivLevel1, count + 1);
                viewBinding.danmu.llS2.setVisibility(View.VISIBLE);
                count = count + 2;

                int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                viewBinding.danmu.tvUsername.measure(widthMeasureSpec, widthMeasureSpec);
                viewBinding.danmu.tvRewordName.measure(widthMeasureSpec, widthMeasureSpec);
                width = viewBinding.danmu.tvUsername.getMeasuredWidth();
                width1 = viewBinding.danmu.tvRewordName.getMeasuredWidth();
                int width4 = width + width1;

                viewBinding.danmu.tvUsername1.measure(widthMeasureSpec, widthMeasureSpec);
                viewBinding.danmu.tvRewordName1.measure(widthMeasureSpec, widthMeasureSpec);
                width2 = viewBinding.danmu.tvUsername1.getMeasuredWidth();
                width3 = viewBinding.danmu.tvRewordName1.getMeasuredWidth();
                int width5 = width2 + width3;

                // The second reward width read into width3 above is already summed into width5, so
                // reusing width3 here loses nothing.
                width3 = 185 + 190 + 180 + width4;
                params = new LinearLayout.LayoutParams(width3, 80);
                viewBinding.danmu.llS1.setLayoutParams(params);

                width3 = 185 + 190 + 180 + width5;
                params1 = new LinearLayout.LayoutParams(width3, 80);
                viewBinding.danmu.llS2.setLayoutParams(params1);
            }
            viewBinding.danmu.llS.setVisibility(View.VISIBLE);
            startAni(1);
        }
    }

    /**
     * Shows the notice at noticeCount, sizes llNo to its text width plus 405 pixels (300 becomes
     * 705) at a height of 100, animates it and advances the index. When noticeCount is past the
     * end nothing is shown; the wrap happens in onAnimationEnd.
     */
    private void subNoticeData(List<DmNoticeBean.DataDTO> data) {
        if (data.size() > 0) {
            if (noticeCount <= data.size() - 1) {
                viewBinding.danmu.llNo.setVisibility(View.VISIBLE);
                viewBinding.danmu.tvNo.setText(data.get(noticeCount).getNoticeText());
                int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                viewBinding.danmu.tvNo.measure(widthMeasureSpec, widthMeasureSpec);
                int width = viewBinding.danmu.tvNo.getMeasuredWidth();
                width = 175 + width + 230;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, 100);
                viewBinding.danmu.llNo.setLayoutParams(params);
                startAni(2);
                noticeCount = noticeCount + 1;
            }
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    // Plays all draw results first, then cycles through the notices
    @Override
    public void onAnimationEnd(Animation animation) {
        // While results remain, the next pass starts. When count equals the size, the rows are
        // hidden and subDanmuData returns without drawing; count then moves past the size, so the
        // check below starts the notices immediately.
        if (count < dmDrawList.size()) {
            subDanmuData(dmDrawList);
        } else if (count == dmDrawList.size()) {
            viewBinding.danmu.llB.setVisibility(View.GONE);
            viewBinding.danmu.llS.setVisibility(View.GONE);
            viewBinding.danmu.llS2.setVisibility(View.GONE);
            subDanmuData(dmDrawList);
            count = count + 1;
            animation.cancel();
        }
        if (count > dmDrawList.size()) {
            // When every notice has been shown the index wraps to 0, so with 3 notices the order
            // is 0,1,2,0. With no notices it stays at 0, nothing is shown, and the marquee stops.
            if (noticeCount == dmNoticeList.size()) {
                noticeCount = 0;
            }
            subNoticeData(dmNoticeList);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * Loads the picture of entry i into the given level icon at 70 by 70.
     */
    private void setDmBit(List<QueryDrawBean.DataDTO> data, ImageView iv, int i) {
        GlideLoadUtils.loadWithDefault(getActivity(), iv, data.get(i).getPictureUrl(), "70", "70");
    }

    /**
     * Parses the message as JSON into MqttBean, copies its draw fields into a new entry, appends
     * it, then resets count so the marquee replays the whole list from the first entry and
     * includes the new one.
     */
    public void addDanmu(String msg) {
        MqttBean mqttBean = new Gson().fromJson(msg, MqttBean.class);

        QueryDrawBean.DataDTO dataDTO = new QueryDrawBean.DataDTO();
        dataDTO.setDrawName(mqttBean.getData().getDrawName());
        dataDTO.setGoodsLevelSort(mqttBean.getData().getGoodsLevelSort());
        dataDTO.setGoodsName(mqttBean.getData().getGoodsName());
        dataDTO.setThlbid(mqttBean.getData().getThlbid());
        dataDTO.setUserId(mqttBean.getData().getUserId());
        dataDTO.setPictureUrl(mqttBean.getData().getPictureUrl());
        dataDTO.setType(mqttBean.getData().getType());

        count = 0;
        forCount = 0;
        dmDrawList.add(dataDTO);
        subDanmuData(dmDrawList);
    }

    /**
     * Reopens the last web-type banner URL with the current token; webUrl stays null until such a
     * banner has been tapped.
     */
    public void jumpWeb() {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("url", webUrl + "?token=" + SpUtils.getInstance().decodeString("TOKEN"));
        startActivity(intent);
    }

    /**
     * Reads mFagments and mTitles_2 from the fragment at call time, so both must be rebuilt
     * together and kept the same length, as initTl does.
     */
    public class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFagments.get(position);
        }

        @Override
        public int getCount() {
            return mFagments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles_2[position];
        }
    }
}
