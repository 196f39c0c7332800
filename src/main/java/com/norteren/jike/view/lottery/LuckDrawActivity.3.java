package com.norteren.jike.view.lottery;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.norteren.jike.R;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.DataBean;
import com.norteren.jike.custom.MultipleTypesAdapter;
import com.norteren.jike.custom.VideoHolder;
import com.norteren.jike.databinding.ActivityLuckdrawsBinding;
import com.norteren.jike.utils.PayListenerUtils;
import com.norteren.jike.utils.PayResultListener;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.viewmodel.LuckDrawDetailViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnPageChangeListener;
import com.zyyoona7.popup.EasyPopup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Lottery draw detail screen: a banner that may hold a video, plus a payment popup offering
 * WeChat, Alipay, token and balance payment. payType is 1 for WeChat, 2 for Alipay, 3 for token
 * and 4 for balance.
 */
public class LuckDrawActivity extends BaseActivity<ActivityLuckdrawsBinding> implements View.OnClickListener, PayResultListener {
    String id;
    private int drawType;
    private StandardGSYVideoPlayer player;
    private LuckDrawDetailViewModel detailViewModel;
    private String balance, daibi, need;
    private double unitPrice;
    private boolean isNewPay;
    private int payType = 1;
    private String orderId;
    private int drawNum = 0;
    private List<CountDownTimer> countDownTimers = new ArrayList<>();
    private CountDownTimer countDownTimer;
    private int wxType;
    private int bindType = 0;
    private int payStatus = 0;
    private EasyPopup payPop;
    private RoundedImageView ri;
    private TextView tvPrice1, tvUnitPrice, tvNumPur, tvNeedPay, tvYe, tvZh, tvDb, tvDbStr;
    private ImageView ivSelectWx, ivSelectZfb, ivSelectDb, ivSelectYe, ivYueIcon;
    private LinearLayout llYe;

    //这块包含了视频播放
    private void stopVideo(int type) {
        // The player is cached lazily from the banner's current holder and stays null unless that
        // holder is a VideoHolder. type 0 only caches the player and does not pause it.
        if (player == null) {
            RecyclerView.ViewHolder holder = viewBinding.banner.getAdapter().getViewHolder();
            if (holder instanceof VideoHolder) {
                player = ((VideoHolder) holder).player;
                if (type != 0) player.onVideoPause();
            }
        } else {
            if (type != 0) player.onVideoPause();

        }
    }

    //***下面都是视频播放必要逻辑*****************************************************/
    @Override
    protected void onPause() {
        super.onPause();
        // The player is paused and resumed with the activity, but only once stopVideo has cached
        // it.
        if (player != null) player.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) player.onVideoResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When returning to this screen after a new payment, query the order status. payType 1
        // queries WeChat, and any other value queries Alipay.
        if (isNewPay) {
            if (payType == 1) detailViewModel.getWxSearchNew(orderId);
            else detailViewModel.getAliSearchNew(orderId);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        detailViewModel.getLeavePage(id);
        GSYVideoManager.releaseAllVideos();
        PayListenerUtils.getInstance(this).removeListener(this);
        // Every timer is cancelled and both references are dropped, so no tick runs after the
        // activity is destroyed.
        for (CountDownTimer countDownTimer : countDownTimers) {
            countDownTimer.cancel();
        }
        countDownTimers.clear();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Video callbacks are cleared before leaving, so none fire during teardown.
        if (player != null) player.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    /**
     * 支付的弹框
     */
    private void initPayPop() {
        payPop = EasyPopup.create()
                .setContext(this)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_pay)
                .setOutsideTouchable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        //pop里面的内容
        ri = payPop.findViewById(R.id.iv_img);
        tvPrice1 = payPop.findViewById(R.id.tv_price);
        tvUnitPrice = payPop.findViewById(R.id.tv_unit_price);
        tvNumPur = payPop.findViewById(R.id.tv_num_pur);
        ImageView ivClose = payPop.findViewById(R.id.iv_close);
        tvNeedPay = payPop.findViewById(R.id.tv_need_pay);

        LinearLayout llWx = payPop.findViewById(R.id.ll_wx);
        ivSelectWx = payPop.findViewById(R.id.iv_select_wx);
        LinearLayout llZfb = payPop.findViewById(R.id.ll_zfb);
        ivSelectZfb = payPop.findViewById(R.id.iv_select_zfb);
        llYe = payPop.findViewById(R.id.ll_ye);
        tvYe = payPop.findViewById(R.id.tv_ye);
        ivSelectYe = payPop.findViewById(R.id.iv_select_ye);
        TextView tvGoPay = payPop.findViewById(R.id.tv_go_pay);
        tvZh = payPop.findViewById(R.id.tv_zh);
        LinearLayout llDb = payPop.findViewById(R.id.ll_db);
        tvDbStr = payPop.findViewById(R.id.tv_db_str);
        tvDb = payPop.findViewById(R.id.tv_db);
        ivSelectDb = payPop.findViewById(R.id.iv_select_db);
        ivYueIcon = payPop.findViewById(R.id.iv_yue_icon);
        //点击事件
        ivClose.setOnClickListener(v -> payPop.dismiss());
        //微信
        llWx.setOnClickListener(v -> {
            // The total is unitPrice × drawNum, e.g. 2.5 × 4 = 10. If the balance covers it (say
            // 12), WeChat replaces every other choice. Otherwise the balance tick is left as it
            // is, so balance plus WeChat can be combined.
            if (StringUtils.convToDecimal(balance).compareTo(StringUtils.convToDecimal(Double.valueOf(unitPrice)).multiply(StringUtils.convToDecimal(Integer.valueOf(drawNum)))) >= 0) {
                ivSelectDb.setVisibility(View.GONE);
                ivSelectWx.setVisibility(View.VISIBLE);
                ivSelectZfb.setVisibility(View.GONE);
                ivSelectYe.setVisibility(View.GONE);
            } else {
                ivSelectWx.setVisibility(View.VISIBLE);
                ivSelectZfb.setVisibility(View.GONE);
                ivSelectDb.setVisibility(View.GONE);
            }
            payType = 1;
        });
        //支付宝
        llZfb.setOnClickListener(v -> {
            // Same rule as WeChat. When the balance falls short, an existing balance tick stays,
            // allowing balance plus Alipay.
            if (StringUtils.convToDecimal(balance).compareTo(StringUtils.convToDecimal(Double.valueOf(unitPrice)).multiply(StringUtils.convToDecimal(Integer.valueOf(drawNum)))) >= 0) {
                ivSelectDb.setVisibility(View.GONE);
                ivSelectWx.setVisibility(View.GONE);
                ivSelectZfb.setVisibility(View.VISIBLE);
                ivSelectYe.setVisibility(View.GONE);
            } else {
                ivSelectWx.setVisibility(View.GONE);
                ivSelectZfb.setVisibility(View.VISIBLE);
                ivSelectDb.setVisibility(View.GONE);
            }
            payType = 2;
        });

        //余额
        llYe.setOnClickListener(v -> {
            // compareTo(...) < 1 means the balance is zero or negative, so the tap is ignored.
            if (StringUtils.convToDecimal(balance).compareTo(BigDecimal.ZERO) < 1) {
                return;
            }
            // When the balance alone covers the total, it becomes the sole method and need is the
            // full amount, e.g. 10.
            if (StringUtils.convToDecimal(balance).compareTo(StringUtils.convToDecimal(Double.valueOf(unitPrice)).multiply(StringUtils.convToDecimal(Integer.valueOf(drawNum)))) >= 0) {
                ivSelectDb.setVisibility(View.GONE);
                ivSelectWx.setVisibility(View.GONE);
                ivSelectZfb.setVisibility(View.GONE);
                ivSelectYe.setVisibility(View.VISIBLE);
                need = StringUtils.convToDecimal(unitPrice).multiply(StringUtils.convToDecimal(Integer.valueOf(drawNum))).toString();
                payType = 4;
                return;
            }
            // A balance that falls short can only be combined with WeChat or Alipay. If neither is
            // ticked, the tap does nothing.
            if (ivSelectWx.getVisibility() == View.VISIBLE || ivSelectZfb.getVisibility() == View.VISIBLE) {
                //说明选择了余额+其他
                if (ivSelectYe.getVisibility() == View.VISIBLE) {
                    //说明本来就已经选中了--》取消选择
                    ivSelectYe.setVisibility(View.GONE);
                    tvZh.setVisibility(View.GONE);
                    // Unticking the balance sets need back to the full total.
                    need = StringUtils.convToDecimal(unitPrice).multiply(StringUtils.convToDecimal(Integer.valueOf(drawNum))).toString();
                } else {
                    ivSelectYe.setVisibility(View.VISIBLE);
                    if (ivSelectWx.getVisibility() == View.VISIBLE || ivSelectZfb.getVisibility() == View.VISIBLE) {
                        //如果支付宝和微信支付
                        if (ivSelectWx.getVisibility() == View.VISIBLE || ivSelectZfb.getVisibility() == View.VISIBLE) {
                            tvZh.setVisibility(View.VISIBLE);
                        }
                    }
                    // Only the shortfall goes through WeChat or Alipay, e.g. total 10 with balance
                    // 3 gives need = 7.
                    need = StringUtils.convToDecimal(unitPrice).multiply(StringUtils.convToDecimal(Integer.valueOf(drawNum))).subtract(StringUtils.convToDecimal(balance)).toString();
                }
                ivSelectDb.setVisibility(View.GONE);
            }
        });
        llDb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A compareTo result of -1 means the tokens are fewer than the total, so token
                // payment cannot be chosen.
                if (StringUtils.convToDecimal(daibi).compareTo(StringUtils.convToDecimal(StringUtils.convToDecimal(Double.valueOf(unitPrice)).multiply(StringUtils.convToDecimal(Integer.valueOf(drawNum))))) == -1) {
                    return;
                }
                ivSelectZfb.setVisibility(View.GONE);
                ivSelectWx.setVisibility(View.GONE);
                ivSelectYe.setVisibility(View.GONE);
                ivSelectDb.setVisibility(View.VISIBLE);
                payType = 3;
            }
        });
        tvGoPay.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // payStatus blocks repeat submissions until the popup is dismissed, where it is
                // reset to 0.
                if (payStatus != 0) return;
                payStatus = 1;
                wxType = 1;
                if (payType == 1) {
                    //微信
                    detailViewModel.getNewOrder(String.valueOf(need), 1);
                } else if (payType == 2) {
                    //跳转支付宝
                    if (SpUtils.getInstance().decodeString("ZFB_STATUS").equals("1")) {
                        // An Alipay order is created only when ZFB_STATUS is "1". Otherwise a sign
                        // request is sent and bindType is set to 1, and the early return skips the
                        // loading indicator.
                        bindType = 0;
                        detailViewModel.getNewOrder(String.valueOf(need), 2);
                    } else {
                        detailViewModel.getZfbSign("");
                        bindType = 1;
                        return;
                    }
                } else if (payType == 3) {
                    //代币
                    detailViewModel.getDbLotteryDrawBean(id, drawType);
                } else if (payType == 4) {
                    //余额
                    detailViewModel.getLotteryDrawBean(id, drawType);
                }
                // Reached for every method except the Alipay sign path above.
                showLoading();
            }
        });
        //popwindow dismiss的时候监听
        payPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                payStatus = 0;
            }
        });

    }

    //++++++初始化banner+++++++++++++++++++++++++++++++++++++++++++++++++++
    private List<DataBean> bannerList = new ArrayList<>();

    private void initBanner() {
        viewBinding.banner
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new MultipleTypesAdapter(this, bannerList))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        // Scroll state changes only capture the video player (type 0) and never
                        // pause it.
                        stopVideo(0);
                    }
                });
    }
}
