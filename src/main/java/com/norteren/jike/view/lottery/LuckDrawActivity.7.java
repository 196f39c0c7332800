package com.norteren.jike.view.lottery;

import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.R;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.DataBean;
import com.norteren.jike.bean.LotteryDetailBean;
import com.norteren.jike.bean.LotteryDrawBean;
import com.norteren.jike.bean.RecodeBean;
import com.norteren.jike.custom.CommonDialog;
import com.norteren.jike.databinding.ActivityLuckdrawsBinding;
import com.norteren.jike.utils.NewToastUtils;
import com.norteren.jike.utils.PayResultListener;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.view.login.LoginActivity;
import com.norteren.jike.view.mine.setting.BindingPhoneActivity;
import com.norteren.jike.viewmodel.LuckDrawDetailViewModel;
import com.zyyoona7.popup.EasyPopup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class LuckDrawActivity extends BaseActivity<ActivityLuckdrawsBinding> implements View.OnClickListener, PayResultListener {

    private List<LotteryDetailBean.DrawResponseDTO.QueryInfoListDTO> lotteryBeanList = new ArrayList<>();
    private List<DataBean> bannerList = new ArrayList<>();
    private List<LotteryDrawBean.DrawDTO> drawDTOList = new ArrayList<>();
    private int unitPriceType = 0;//0-系统币购买，其他-积分
    private int payType = 1;//支付方式
    private int drawNum = 0;//抽奖次数
    private int wxType = 0;
    private boolean isRefresh;//是否是刷新操作
    private int isShowPop = 1;
    private CommonDialog commonDialog;
    private int bindType = 0;//绑定支付宝账户标识
    private String need;
    private String orderId;
    private String balance;
    private String daibi;
    private String obNum;
    /*积分余额*/
    private String myOb;
    private ImageView ivYueIcon;

    private TextView tvYe;
    private TextView tvDbStr;
    private TextView tvZh;
    private ImageView ivSelectWx;
    private ImageView ivSelectYe;
    private ImageView ivSelectZfb;
    private ImageView ivSelectDb;
    private TextView tvDb;
    private TextView tvNumPur;
    private TextView tvPrice1;
    private EasyPopup payPop;
    private LuckDrawDetailViewModel detailViewModel;
    private TextView tvNeedPay;
    private CountDownTimer countDownTimer;
    String id;
    private int drawType;
    private int ruleType;
    private double unitPrice;
    private boolean isNewPay;
    private List<String> nextList = new ArrayList<>();
    private String wxNextToken = "";
    private List<RecodeBean.DrawListDTO> wxRecodeList = new ArrayList<>();
    private int nextIndex = 0;

    final void refreshData(String unitType) {//刷新操作
        drawNum = 0;
        isRefresh = true;
        isShowPop = 0;
        lotteryBeanList.clear();
        nextList.clear();
        wxNextToken = "";
        nextIndex = 0;
        // Seed the page-token list with an empty token so that index 0 fetches the first page of
        // the ruleType 2 record list. Paging must start from here after the clear above.
        nextList.add("");
        bannerList.clear();
        drawDTOList.clear();
        wxRecodeList.clear();
        // Stop the old countdown before reloading, so it cannot keep ticking against data that is
        // being replaced.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        detailViewModel.getLuckDrawBean(id, unitType);
        // ruleType 2 pages records by token and also loads lottery data. Other rule types load
        // records in one call and reset the previous and next page icons.
        if (ruleType == 2) {
            detailViewModel.getRecodeWxBean(id, nextList.get(nextIndex));
            detailViewModel.getLotteryBean(id);
        } else {
            detailViewModel.getRecodeBean(id);
            viewBinding.ivPrevious.setBackgroundResource(R.mipmap.icon_previous_page);
            viewBinding.ivNext.setBackgroundResource(R.mipmap.icon_nextd_page);
        }
        detailViewModel.getUserBean("");
        if (unitType != "2") {
            showLoading();
        }
    }

    /**
     * Guards run in order: no token opens login, and an unbound phone opens phone binding. Either
     * one returns before any price is computed or any popup is shown.
     */
    private void calPay(int num, int type) {//调起支付弹窗
        if (StringUtils.isEmpty(SpUtils.getInstance().decodeString("TOKEN"))) {
            startActivity(LoginActivity.class);
            return;
        }
        if (!SpUtils.getInstance().decodeString("PHONE_STATUS").equals("1")) {
            startActivity(BindingPhoneActivity.class);
            return;
        }
        String dialogStr = new StringBuilder().append("确定冲").append(num).append("发吗?").toString();
        // Type 4 replaces the per-count confirmation text.
        if (type == 4)
            dialogStr = "确认全收吗？";
        if (unitPriceType == 0) {//系统币抽奖购买
            tvNumPur.setText(String.format(getString(R.string.buy_num), "" + num));
            String price = StringUtils.convToDecimal(unitPrice).multiply(StringUtils.convToDecimal(Integer.valueOf(num))).toString();
            tvPrice1.setText(price);
            drawType = type;
            // A zero or negative balance hides the balance option up front. Only the
            // partial-payment branch below may show it again, and only when the balance is
            // positive.
            if (StringUtils.convToDecimal(balance).compareTo(BigDecimal.ZERO) <= 0) {
                ivSelectYe.setVisibility(View.GONE);
                tvZh.setVisibility(View.GONE);
                ivYueIcon.setBackgroundResource(R.mipmap.yue_no);
            }
            tvYe.setText(balance);
            tvDbStr.setText(daibi + "红鼻子");
            tvDb.setText(" (可抵用¥" + daibi + ")");
            // Total is unitPrice × num. Token credit that covers the whole total wins (payType 3).
            // A balance short of the total leaves the rest to pay (payType 1). Otherwise the
            // balance pays everything (payType 4).
            if (StringUtils.convToDecimal(daibi).compareTo(StringUtils.convToDecimal(Double.valueOf(unitPrice)).multiply(StringUtils.convToDecimal(Integer.valueOf(num)))) >= 0) {//使用代币支付
                ivSelectDb.setVisibility(View.VISIBLE);
                ivSelectYe.setVisibility(View.GONE);
                ivSelectWx.setVisibility(View.GONE);
                ivSelectZfb.setVisibility(View.GONE);
                tvZh.setVisibility(View.GONE);
                payType = 3;
                need = StringUtils.convToDecimal(unitPrice).multiply(StringUtils.convToDecimal(Integer.valueOf(num))).toString();
            } else if (StringUtils.convToDecimal(balance).compareTo(StringUtils.convToDecimal(Double.valueOf(unitPrice)).multiply(StringUtils.convToDecimal(Integer.valueOf(num)))) == -1) {//判断余额是否全额支付
                need = StringUtils.convToDecimal(unitPrice).multiply(StringUtils.convToDecimal(Integer.valueOf(num))).
                        subtract(StringUtils.convToDecimal(balance)).toString();
                if (StringUtils.convToDecimal(balance).compareTo(BigDecimal.ZERO) > 0) {
                    ivSelectYe.setVisibility(View.VISIBLE);
                    tvZh.setVisibility(View.VISIBLE);
                } else {
                    ivSelectYe.setVisibility(View.GONE);
                    tvZh.setVisibility(View.GONE);
                }
                ivSelectDb.setVisibility(View.GONE);
                ivSelectZfb.setVisibility(View.GONE);
                ivSelectWx.setVisibility(View.VISIBLE);
                payType = 1;
            } else {//余额支付
                ivSelectYe.setVisibility(View.VISIBLE);
                ivSelectDb.setVisibility(View.GONE);
                ivSelectZfb.setVisibility(View.GONE);
                ivSelectWx.setVisibility(View.GONE);
                tvZh.setVisibility(View.GONE);
                payType = 4;
                need = StringUtils.convToDecimal(unitPrice).multiply(StringUtils.convToDecimal(Integer.valueOf(num))).toString();
            }
            // Show the popup only if it is not already on screen, so repeated taps just refresh
            // its contents.
            if (!payPop.isShowing())
                payPop.showAtLocation(viewBinding.rlContent, Gravity.BOTTOM, 0, 0);
            tvNeedPay.setText(String.format(getString(R.string.rmb_price), "" + StringUtils.convToDecimal(Double.valueOf(unitPrice)).multiply(StringUtils.convToDecimal(Integer.valueOf(num)))));
        } else {
            String price = StringUtils.convToDecimal(obNum).multiply(StringUtils.convToDecimal(Integer.valueOf(num))).toString();
            if (Float.parseFloat(myOb) < Float.parseFloat(price)) {
                NewToastUtils.show("积分不足");
            } else {
                CommonDialog commonDialog = new CommonDialog(this);
                commonDialog.setMessage(dialogStr + "积分" + price + "将从积分余额扣除。")
                        .setPositive(getString(R.string.cancel))
                        .setNegtive(getString(R.string.define))
                        .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                commonDialog.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                                // The "negative" button carries the confirm label, so this is the
                                // path that actually starts the draw.
                                detailViewModel.getLotteryDrawBean(id, type);
                                showLoading();
                                commonDialog.dismiss();
                            }
                        }).show();
            }
        }
    }

    /**
     * bindType 1 takes precedence over wxType. In the wxType 1 case, success, error and cancel all
     * end in the same order query, so the server result decides the outcome.
     */
    @Override
    public void onPaySuccess(String message) {
        //支付宝的回调
        if (bindType == 1) {
            detailViewModel.getBindZfb(message);
            showLoading();
        } else if (wxType == 1) {
            toSearch();
        }
    }

    @Override
    public void onPayError(String error) {
        //支付宝的回调
        if (bindType == 1) {
            ToastUtils.show(error);
        } else if (wxType == 1) {
            toSearch();
        }
    }

    @Override
    public void onPayCancel(String cancel) {
        //支付宝的回调
        if (bindType == 1) {
            ToastUtils.show(cancel);
        } else if (wxType == 1) {
            toSearch();
        }
    }

    /**
     * Nothing is queried when isNewPay is set.
     */
    private void toSearch() {
        if (!isNewPay) {
            // payType 1 queries the WeChat order, and every other payType queries Alipay.
            if (payType == 1) {//微信支付
                detailViewModel.getWxSearch(orderId);
            } else {//支付宝支付
                detailViewModel.getZfbSearch(orderId);
            }
            showLoading();
        }
    }

    /**
     * Inflated with the record list as parent but not attached, so it takes that parent's layout
     * params while its adapter adds it.
     */
    private View getEmptyView() {
        return getLayoutInflater().inflate(R.layout.layout_record_no_data, viewBinding.rvRecord, false);
    }
}
