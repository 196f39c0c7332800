/*
 * Shows the signed-in user's distribution summary and offers wallet, member and order screens, a
 * promotion QR code popup and a WeChat mini program share. initView wires the clicks, builds both
 * popups and requests the summary for the user ID stored under "ID_1". initData observes the
 * summary LiveData and the share ID LiveData. Each summary result goes to setDateView or
 * setNoDateView, which fill the balance and count fields; on success setDateView also loads the QR
 * image into the popup's image view. Pull-to-refresh and load-more both refetch the same summary.
 */
package com.norteren.jike.view.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.norteren.jike.R;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.DisFenBean;
import com.norteren.jike.bean.ShareIDBean;
import com.norteren.jike.databinding.ActivityDisfenBinding;
import com.norteren.jike.utils.GlideLoadUtils;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.utils.WxShareUtils;
import com.norteren.jike.viewmodel.DisFenViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zyyoona7.popup.EasyPopup;

import java.math.BigDecimal;

/**
 * 分销详情界面
 */
public class DisFenActivity extends BaseActivity<ActivityDisfenBinding> implements View.OnClickListener
{

    private DisFenViewModel disFenViewModel;
    private Intent intent;
    /**
     * Cached copies of the latest summary. setDateView or setNoDateView overwrites all of them on
     * every result, and the amount fields become "0.00" when null or numerically zero.
     */
    private String newUserCount;
    private String encodeUrl;
    private String settlementToken;
    private String noSettlementToken;
    private String sumToken;
    private String userCount;
    private String order;
    private String sumMoney;
    private String settlementMoney;
    private String noSettlementMoney;
    private Bitmap qrImg;

    private EasyPopup sharePop;
    private EasyPopup qrCodePop;
    /**
     * Assigned in initQRCodePop. setDateView loads the QR image into it, so the popup must be
     * built before any summary result is handled.
     */
    private RoundedImageView ivQrCode;
    /**
     * Set by the share ID observer just before the share popup opens, and read when the WeChat
     * item in that popup is tapped.
     */
    private String originnalId;

    @Override
    protected void initView()
    {
        disFenViewModel = ViewModelProviders.of(this).get(DisFenViewModel.class);

        viewBinding.layoutTitle.ivBack.setOnClickListener(v -> finish());
        viewBinding.layoutTitle.tvTitle.setText("分销详情");

        //加载中,并请求返回数据
        showLoading();
        // The request is fired here while the observer is attached in initData. LiveData hands its
        // latest value to an observer once it becomes active, so the result is not lost.
        disFenViewModel.getFenDisBean(SpUtils.getInstance().decodeString("ID_1"));
        GlideLoadUtils.loadWithHeaderDefault(this, viewBinding.riHeader, SpUtils.getInstance().decodeString("HEAD_URL"), "120", "120");
        viewBinding.tvFxName.setText(SpUtils.getInstance().decodeString("USER_NAME"));

        viewBinding.rlWallet.setOnClickListener(this);
        viewBinding.rlMember.setOnClickListener(this);
        viewBinding.rlOrder.setOnClickListener(this);
        viewBinding.rlInvitation.setOnClickListener(this);
        viewBinding.rlExtension.setOnClickListener(this);

        // 分享
        initSharePop();
        // 推广二维码
        initQRCodePop();

    }

    @Override
    protected void initData()
    {
        // Both branches finish the refresh and load-more animations and hide the loading
        // indicator, so a null result does not leave the spinner running.
        disFenViewModel.getFenDisBean().observe(this, disFenBean -> {
            if (disFenBean != null)
            {
                // 拿到数据，设为有数据控件
                setDateView(disFenBean);
                viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
            } else
            {
                // 没得到数据
                setNoDateView(disFenBean);
                viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
            }
            hideLoading();
        });

        // 下拉加载刷新
        viewBinding.mainRefreshLayout.setOnRefreshListener(refreshLayout -> {
            //从服务器端重新拉取数据
            showLoading();
            disFenViewModel.getFenDisBean(SpUtils.getInstance().decodeString("ID_1"));

        }).setOnLoadMoreListener(refreshLayout -> {
            // 请求加载更多数据
            showLoading();
            disFenViewModel.getFenDisBean(SpUtils.getInstance().decodeString("ID_1"));
        });

        disFenViewModel.getShareIdBean().observe(this, new Observer<ShareIDBean>() {
            @Override
            public void onChanged(ShareIDBean shareIDBean) {
                // A null result only hides the loading indicator. The share popup opens only once
                // an ID has arrived, so originnalId is set before the WeChat item can be tapped.
                if (shareIDBean != null)
                {
                    originnalId = shareIDBean.getOriginnalId();
                    sharePop.showAtLocation(viewBinding.rlContent, Gravity.BOTTOM,0,0);
                }
                hideLoading();
            }
        });
    }

    @Override
    public void onClick(View v)
    {
        // Wallet, member and order rows each start their own screen with a fresh Intent. The
        // extension row shows the pre-built QR popup, and the invitation row requests a share ID
        // whose observer opens the share popup.
        int id = v.getId();
        if (id == R.id.rl_wallet)
        {
            intent = new Intent(this, FenWalletActivity.class);
            startActivity(intent);

        } else if (id == R.id.rl_member)
        {
            intent = new Intent(this, FenMemberActivity.class);
            startActivity(intent);

        } else if (id == R.id.rl_order)
        {
            intent = new Intent(this, FenOrderActivity.class);
            startActivity(intent);

        } else if (id == R.id.rl_extension)
        {
            // 推广码分销
            qrCodePop.showAtLocation(viewBinding.rlContent, Gravity.CENTER,0,0);

        }else if (id == R.id.rl_invitation)
        {
            // 邀请加入
            disFenViewModel.getShareIdBean("");
        }
    }

    /***
     * 链接分享 初始化pop
     */
    private void initSharePop()
    {
        // Full-width bottom sheet with a 50% black dim. Outside touches do not dismiss it, so it
        // closes only through the two handlers below.
        sharePop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_shares)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();

        LinearLayout llWxFri = sharePop.findViewById(R.id.ll_wx_fri);
        TextView tvCancel = sharePop.findViewById(R.id.tv_cancel);
        // The logo is decoded once at setup and reused as the thumbnail for every share from this
        // popup.
        Bitmap bitmapLogo = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);

        llWxFri.setOnClickListener(v ->
        {
            // 分享到微信小程序
            WxShareUtils.WxMiniProShare(this, originnalId, SpUtils.getInstance().decodeString("ID_1"),"pages/ouhuangshang/index?distributorId=" ,bitmapLogo);
            sharePop.dismiss();
        });

        tvCancel.setOnClickListener(v -> sharePop.dismiss());
    }

    /***
     * 获取二维码图片  初始化pop
     */
    private void initQRCodePop()
    {
        // Wrap-content centred card with outside touch and focus handling both off, so only the
        // cancel text closes it.
        qrCodePop = EasyPopup.create()
                .setContext(this)// 设置 View 或 窗口 的 Context
                .setContentView(R.layout.pop_qr_code)//参数是 PopupWindow 展示的布局 id
                .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT) // 设置宽度
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT) // 设置高度
                .setOutsideTouchable(false)// 设置外部区域是否可触摸
                .setBackgroundDimEnable(true)// 设置背景变暗
                .setFocusAndOutsideEnable(false)// 是否处理窗口外部的事件，如果为 true，
                // 则事件不会分发到 PopupWindow 以外的区域，不会产生外部点击效果。
                .setDimValue(0.5f)// 设置外部宽暗
                .setDimColor(Color.BLACK)// 设置外部宽暗颜色
                .apply();

        TextView tvCancel = qrCodePop.findViewById(R.id.tv_cancel);
        ivQrCode = qrCodePop.findViewById(R.id.iv_qr_code);

        tvCancel.setOnClickListener(v -> qrCodePop.dismiss());
    }

    /**
     * 加载视图中数据
     *
     * @param disFenBean
     */
    private void setDateView(DisFenBean disFenBean)
    {
        newUserCount = disFenBean.getNewUserCount();
        encodeUrl = disFenBean.getEncodeUrl();
        settlementToken = disFenBean.getSettlementToken();
        sumMoney = disFenBean.getSumMoney();
        sumToken = disFenBean.getSumToken();
        settlementMoney = disFenBean.getSettlementMoney();
        noSettlementMoney = disFenBean.getNoSettlementMoney();
        noSettlementToken = disFenBean.getNoSettlementToken();
        userCount = disFenBean.getUserCount();
        order = disFenBean.getOrder();

        // 处理数据为0 显示为0.00
        if (sumMoney == null || StringUtils.convToDecimal(sumMoney).compareTo(BigDecimal.ZERO) == 0)
        {
            sumMoney = "0.00";
        }
        if (sumToken == null || StringUtils.convToDecimal(sumToken).compareTo(BigDecimal.ZERO) == 0)
        {
            sumToken = "0.00";
        }
        if (noSettlementMoney == null || StringUtils.convToDecimal(noSettlementMoney).compareTo(BigDecimal.ZERO) == 0)
        {
            noSettlementMoney = "0.00";
        }
        if (noSettlementToken == null || StringUtils.convToDecimal(noSettlementToken).compareTo(BigDecimal.ZERO) == 0)
        {
            noSettlementToken = "0.00";
        }
        if (settlementMoney == null || StringUtils.convToDecimal(settlementMoney).compareTo(BigDecimal.ZERO) == 0)
        {
            settlementMoney = "0.00";
        }
        if (settlementToken == null || StringUtils.convToDecimal(settlementToken).compareTo(BigDecimal.ZERO) == 0)
        {
            settlementToken = "0.00";
        }
        // Counts are only null-checked; a value that is present is displayed exactly as received.
        if (userCount == null)
        {
            userCount = "0";
        }
        if (order == null)
        {
            order = "0";
        }
        // 有数据设置余额内容
        viewBinding.tvYeMoney.setText(sumMoney);
        viewBinding.tvMjMoney.setText(sumToken);
        // The pending amounts are shown with a label prefix; the totals above are shown bare.
        viewBinding.tvDjsYe.setText("待结算: " + noSettlementMoney);
        viewBinding.tvDjsMj.setText("待结算: " + noSettlementToken);
        viewBinding.tvHyNumber.setText(userCount);
        viewBinding.tvOrderNumber.setText(order);

        // 获取二维码图片
        GlideLoadUtils.loadWithDefault(this, ivQrCode, encodeUrl, "520", "520");
    }

    /**
     * 加载视图没有数据
     *
     * @param disFenBean
     */
    private void setNoDateView(DisFenBean disFenBean)
    {
        // Resets every cached value to a zero default and shows zeros. The QR image view keeps
        // whatever it last loaded.
        if (disFenBean == null)
        {
            newUserCount = "0";
            encodeUrl = "";
            settlementToken = "0.00";
            sumMoney = "0.00";
            settlementMoney = "0.00";
            noSettlementMoney = "0.00";
            noSettlementToken = "0.00";
            sumToken = "0.00";
            userCount = "0";
            order = "0";
            // 没有数据，显示0
            viewBinding.tvYeMoney.setText(sumMoney);
            viewBinding.tvMjMoney.setText(sumToken);
            viewBinding.tvDjsYe.setText("待结算: " + noSettlementMoney);
            viewBinding.tvDjsMj.setText("待结算: " + noSettlementToken);
            viewBinding.tvHyNumber.setText(userCount);
            viewBinding.tvOrderNumber.setText(order);
        }
    }
}
