package com.norteren.jike.view.lottery;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.norteren.jike.MainActivity;
import com.norteren.jike.R;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.LotteryDrawBean;
import com.norteren.jike.databinding.ActivityLuckdrawsBinding;
import com.norteren.jike.utils.PayResultListener;
import com.norteren.jike.utils.WxShareUtils;
import com.norteren.jike.view.fragment.adapter.LuckTargetAdapter;
import com.norteren.jike.view.fragment.adapter.TargetAdapter;
import com.norteren.jike.view.lottery.adapter.LuckPAdapter;
import com.norteren.jike.view.lottery.adapter.LuckResultAdapter;
import com.norteren.jike.view.lottery.adapter.LuckResultOrdAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zyyoona7.popup.EasyPopup;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Lottery draw screen that builds its result, rule, reward, share, crystal-ball, target and key
 * popups once each and then reuses them.
 */
public class LuckDrawActivity extends BaseActivity<ActivityLuckdrawsBinding> implements View.OnClickListener, PayResultListener {
    private TargetAdapter targetAdapter;
    private LuckTargetAdapter luckTargetAdapter;
    private TextView tvSur, tvTotal, tvPrice, tvName1, tvName2;
    private List<LotteryDrawBean.DrawDTO> luckResultList = new ArrayList<>();
    private List<LotteryDrawBean.DrawDTO> luckResultOrdList = new ArrayList<>();
    private RecyclerView rvPic, rvPics, rvResult, rvResult2;

    /**
     * keyPopType 1 queues keyPop for the next result-popup dismissal. isShowTarget is never reset
     * here, so 1 keeps reshowing targetPop.
     */
    private int keyPopType = 0, isShowTarget;

    //奖励弹窗
    private LuckPAdapter luckPAdapter;

    private EasyPopup targetPop, pPop, sharePop, keyPop, luckPop;
    EasyPopup luckResultPop;
    private EasyPopup rulePop;    //规则弹窗
    private RoundedImageView ivHeadPic, rvHeadImg, ivSinglePic, rvFootImg, rvFootImg2, ivSinglePics, ivHeadPics;
    private RelativeLayout rlSingle, rlMany, rlFoot, rlFoot2, rlSingles, rlManys;
    private RelativeLayout rlManySingle, rlHeader, rlManySingles;
    private TextView tvStr, tvSingleName, tvHeadName, ivFootPre, ivHeadPre, tvRule, ivFootPre2, tvStrs, tvSingleNames;
    private ImageView ivLevel1, ivHeadLevel, ivFootLevel, ivSingleLevel, ivSingleLevels, ivLevel1s;
    private ImageView ivFootLevel2;
    private LinearLayout llFoot, luckValue;
    private TextView tvLuckNumber;


    private TextView tvPrizeName;
    private ImageView ivTitle;
    private ImageView ivBallType;
    private EasyPopup ballPop;

    private LuckResultAdapter luckResultAdapter;
    private LuckResultOrdAdapter luckResultOrdAdapter;
    private String cover;
    private String crystalId;
    String id;
    /**
     * Values 3 and 4 switch the result popup to a fixed height.
     */
    private int drawType;

    /*
        大结果弹窗
     */
    private void initLuckResultPop() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the result popup sizes to its content
        // unless drawType is 3 or 4.
        int height = -2;
        if (drawType == 4 || drawType == 3) {
            // For draw types 3 and 4 the popup is fixed at two thirds of the display height.
            // Multiplying before dividing keeps integer truncation to one step: a 1920 px display
            // gives 1280, and 1001 gives 667 rather than 666.
            height = getWindowManager().getDefaultDisplay().getHeight() * 2 / 3;
        }
        luckResultPop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_luck_result)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(height)
                .setOutsideTouchable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.7f)
                .setDimColor(Color.BLACK)
                .apply();
        rvResult = luckResultPop.findViewById(R.id.rv_win1);
        rvResult2 = luckResultPop.findViewById(R.id.rv_win);
        rlHeader = luckResultPop.findViewById(R.id.rl_header);
        rvHeadImg = luckResultPop.findViewById(R.id.iv_header_img);
        ivHeadPre = luckResultPop.findViewById(R.id.iv_header_pre);
        ivHeadLevel = luckResultPop.findViewById(R.id.iv_header_level);
        tvHeadName = luckResultPop.findViewById(R.id.tv_head_name);
        llFoot = luckResultPop.findViewById(R.id.ll_foot);
        rlFoot = luckResultPop.findViewById(R.id.rl_foot);
        rvFootImg = luckResultPop.findViewById(R.id.iv_foot_img);
        ivFootPre = luckResultPop.findViewById(R.id.iv_foot_pre);
        ivFootLevel = luckResultPop.findViewById(R.id.iv_foot_level);
        tvName1 = luckResultPop.findViewById(R.id.tv_name1);
        rlFoot2 = luckResultPop.findViewById(R.id.rl_foot2);
        rvFootImg2 = luckResultPop.findViewById(R.id.iv_foot_img2);
        ivFootPre2 = luckResultPop.findViewById(R.id.iv_foot_pre2);
        ivFootLevel2 = luckResultPop.findViewById(R.id.iv_foot_level2);
        tvName2 = luckResultPop.findViewById(R.id.tv_name2);
        ImageView ivClose = luckResultPop.findViewById(R.id.iv_close);
        TextView tvWin = luckResultPop.findViewById(R.id.tv_win);
        TextView tvAg = luckResultPop.findViewById(R.id.tv_ag);
        luckValue = luckResultPop.findViewById(R.id.ll_luck_value);
        tvLuckNumber = luckResultPop.findViewById(R.id.tv_luck_number);

        // The adapters hold these exact list instances. Results must be added to luckResultList
        // and luckResultOrdList in place and then notified, because assigning a new list to either
        // field would leave the adapter showing the old one.
        luckResultAdapter = new LuckResultAdapter(R.layout.item_luck_result1, luckResultList);
        rvResult.setAdapter(luckResultAdapter);
        luckResultOrdAdapter = new LuckResultOrdAdapter(R.layout.item_luck_result, luckResultOrdList);
        rvResult2.setAdapter(luckResultOrdAdapter);


        // The loading indicator stays up for 500 ms. Then this screen finishes and a fresh
        // instance of it starts, with no extras.
        tvAg.setOnClickListener(v -> {
            showLoading();
            new Handler().postDelayed(() -> {
                hideLoading();
                finish();
                startActivity(new Intent(LuckDrawActivity.this, LuckDrawActivity.class));
            }, 500);
        });

        tvWin.setOnClickListener(v -> {
            // 跳转首页
            Intent intent = new Intent(this, MainActivity.class);
            // This screen is not finished here, so it stays in the back stack behind MainActivity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // EventBus post() is not sticky. Only subscribers registered at this moment receive
            // the "notShipped" event, and it is sent before MainActivity is started.
            EventBus.getDefault().post("notShipped");
            startActivity(intent);
        });

        // Closing waits 500 ms with the loading indicator shown and then finishes the whole
        // activity, not just the popup.
        ivClose.setOnClickListener(v -> {
            showLoading();
            new Handler().postDelayed(() -> {
                hideLoading();
                finish();
            }, 500);
        });
        // This runs on every dismissal of the result popup. targetPop is shown again each time
        // while isShowTarget stays 1, but keyPop is shown only once because keyPopType is reset.
        // Both popups must already be created before the result popup can be dismissed.
        luckResultPop.setOnDismissListener(() -> {
            if (isShowTarget == 1) {
                targetPop.showAtLocation(viewBinding.rlContent, Gravity.CENTER, 0, 0);
            }
            if (keyPopType == 1) {
                keyPop.showAtLocation(viewBinding.rlContent, Gravity.CENTER, 0, 0);
                keyPopType = 0;
            }
        });

    }

    /*
        规则弹窗
     */
    private void initRulePop() {
        // The rule popup is half the display height, for example 960 px on a 1920 px display.
        // Outside touches are ignored, so only ivClose dismisses it.
        int height = getWindowManager().getDefaultDisplay().getHeight() / 2;
        rulePop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_rule)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(height)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        ImageView ivClose = rulePop.findViewById(R.id.iv_close);
        tvRule = rulePop.findViewById(R.id.tv_rule);
        ivClose.setOnClickListener(v -> rulePop.dismiss());
    }


    /*
        奖励范围弹窗
     */
    private void initRewordPop() {
        pPop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_luck)
                .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(false)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        // The reward-range list starts empty and is filled later through luckPAdapter.
        luckPAdapter = new LuckPAdapter(R.layout.item_pop_luck, new ArrayList<>());
        RecyclerView rvTarget = pPop.findViewById(R.id.rv_pop_p);
        rvTarget.setAdapter(luckPAdapter);

    }

    /*
        分享弹窗
     */
    private void initSharePop() {
        sharePop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_share)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        LinearLayout llWxFriend = sharePop.findViewById(R.id.ll_wx_fri);
        LinearLayout llMoments = sharePop.findViewById(R.id.ll_moments);
        TextView tvCancel = sharePop.findViewById(R.id.tv_cancel);
        // The logo is decoded once when the popup is built and reused on every moments click.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);

        // 微信好友
        llWxFriend.setOnClickListener(v -> {
            // cover must be non-null here. A value already starting with "http" (which includes
            // "https") is used as is, and any other value is treated as a path on the media host.
            Glide.with(this)
                    .asBitmap()
                    .load(cover.startsWith("http") ? cover : "https://media.example/" + cover)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            String shareUrl = "https://app.example/downloadApp/?url=https%3A%2F%2Fweb.example%2Fnotice.html";
                            String title = "一个游戏视频时刻记录平台";
                            String description = "一个软件解决留存、记录、分享、创作。";
                            // 分享到微信好友
                            WxShareUtils.WxUrlShare(LuckDrawActivity.this, shareUrl, title, description, "", 0, resource);
                        }
                    });
            sharePop.dismiss();
        });

        // 微信朋友圈分享
        llMoments.setOnClickListener(v -> {
            WxShareUtils.WxUrlShare(this, "", "", "",
                    "",  0, thumb);
            sharePop.dismiss();
        });

        // 取消
        tvCancel.setOnClickListener(v ->
                sharePop.dismiss());


    }

    /*
    获取水晶球
    */
    private void initBallPop() {
        ballPop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_get_ball)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(false)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        ivTitle = ballPop.findViewById(R.id.iv_title);
        tvPrizeName = ballPop.findViewById(R.id.tv_ball_title);
        ivBallType = ballPop.findViewById(R.id.iv_ball_type);
        ImageView ivLook = ballPop.findViewById(R.id.iv_look_detail);
        ImageView ivOk = ballPop.findViewById(R.id.iv_ok);
        ImageView ivClose = ballPop.findViewById(R.id.iv_close_pop);
        // 确认
        ivOk.setOnClickListener(v -> ballPop.dismiss()
        );
        // 关闭
        ivClose.setOnClickListener(v -> ballPop.dismiss()
        );

        // 查看详情
        ivLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // crystalId is read at click time, so it holds whatever value was set last before
                // the details button is pressed.
                Intent intent = new Intent(LuckDrawActivity.this, CrystalBallActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("id", crystalId);
                startActivity(intent);
                ballPop.dismiss();
            }
        });
    }

    /*
        目标奖励弹窗
     */
    private void initTargetPop() {
        // targetPop and luckPop inflate layouts with the same view IDs. Fields without the
        // trailing "s" belong to targetPop and those with it belong to luckPop, so mixing them
        // updates the wrong popup.
        targetPop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.item_pop_target_reward)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(false)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        rlSingle = targetPop.findViewById(R.id.rl_single);
        ivSinglePic = targetPop.findViewById(R.id.iv_single_picture);
        tvSingleName = targetPop.findViewById(R.id.tv_single_name);
        ivSingleLevel = targetPop.findViewById(R.id.iv_single_level);

        rlMany = targetPop.findViewById(R.id.rl_many);
        rlManySingle = targetPop.findViewById(R.id.rl_many_single);
        ivHeadPic = targetPop.findViewById(R.id.iv_head_picture);
        ivLevel1 = targetPop.findViewById(R.id.iv_level);
        rvPic = targetPop.findViewById(R.id.rv_picture);
        tvStr = targetPop.findViewById(R.id.tv_str);
        ImageView ivClose = targetPop.findViewById(R.id.iv_close);
        targetAdapter = new TargetAdapter(R.layout.item_target_rv_picture, new ArrayList<>());
        rvPic.setAdapter(targetAdapter);

        ivClose.setOnClickListener(v -> targetPop.dismiss());

    }


    /*
        抽奖奖励弹窗
     */
    private void initLuckRoulettePop() {
        luckPop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.item_pop_target_rewards)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(false)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        rlSingles = luckPop.findViewById(R.id.rl_single);
        ivSinglePics = luckPop.findViewById(R.id.iv_single_picture);
        tvSingleNames = luckPop.findViewById(R.id.tv_single_name);
        ivSingleLevels = luckPop.findViewById(R.id.iv_single_level);

        rlManys = luckPop.findViewById(R.id.rl_many);
        rlManySingles = luckPop.findViewById(R.id.rl_many_single);
        ivHeadPics = luckPop.findViewById(R.id.iv_head_picture);
        ivLevel1s = luckPop.findViewById(R.id.iv_level);
        rvPics = luckPop.findViewById(R.id.rv_picture);
        tvStrs = luckPop.findViewById(R.id.tv_str);
        ImageView ivClose = luckPop.findViewById(R.id.iv_close);

        luckTargetAdapter = new LuckTargetAdapter(R.layout.item_target_rv_picture, new ArrayList<>());
        rvPics.setAdapter(luckTargetAdapter);

        ivClose.setOnClickListener(v -> luckPop.dismiss());

    }

    /*
        全屏提示弹窗，点击外部不可关闭
     */
    private void initKeyPop() {
        // Outside touch and focus are both disabled, so iv_key_close is the only way to dismiss
        // this popup.
        keyPop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_mine_disarster)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(false)
                .setFocusAndOutsideEnable(false)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        keyPop.findViewById(R.id.iv_key_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyPop.dismiss();
            }
        });
    }

    /*
        设置头view
     */
    private View getHeaderView() {
        // Passing rvApp as the parent with attachToRoot false applies its layout params without
        // attaching the view. tvSur, tvTotal and tvPrice always point at the most recently
        // inflated header, so a second call replaces them.
        View view = getLayoutInflater().inflate(R.layout.layout_luck_header, viewBinding.rvApp, false);
        tvSur = view.findViewById(R.id.tv_sur);
        tvTotal = view.findViewById(R.id.tv_total);
        tvPrice = view.findViewById(R.id.tv_price);
        return view;
    }
}
