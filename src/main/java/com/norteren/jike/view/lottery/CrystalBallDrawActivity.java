/*
 * Shows the crystal ball draw screen: the prize on offer with its level badge, and how many of
 * each of five ball kinds the user holds. Each onResume asks the view model for both sets of data
 * and shows a loading indicator. The two observers registered in initData fill the views and each
 * hides the indicator. The ball observer stores each kind's id and count in fields, which the
 * start buttons pass through initLogin to CrystalBallActivity, or to LoginActivity when no token
 * is stored. A rules popup built in initView supplies tvRule, which the draw observer fills with
 * the rule text from the response.
 */
package com.norteren.jike.view.lottery;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.norteren.jike.R;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.BallNumBean;
import com.norteren.jike.bean.CrystalBallDrawBean;
import com.norteren.jike.databinding.ActivityCrystalBallDrawBinding;
import com.norteren.jike.utils.GlideLoadUtils;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.view.login.LoginActivity;
import com.norteren.jike.viewmodel.CrystalBallDrawViewModel;
import com.zyyoona7.popup.EasyPopup;

import java.util.List;

/**
 * 水晶球抽球页面
 */
public class CrystalBallDrawActivity extends BaseActivity<ActivityCrystalBallDrawBinding> implements View.OnClickListener {

    /**
     * Source of both LiveData streams; assigned in initView and then used by onResume and
     * initData.
     */
    private CrystalBallDrawViewModel crystalBallDrawViewModel;
    private EasyPopup rulePop;
    /**
     * Text view inside the rules popup, assigned in initRulePop; the draw observer writes the rule
     * text into it.
     */
    private TextView tvRule;
    /**
     * Prop ids of the five ball kinds, copied from ball count entries with propId 1 to 5; each
     * stays null until its kind appears in a response.
     */
    private String ordinaryId, strengthenId, rareId, legendId, epicId;
    /**
     * Ball counts per kind from the latest response; a count of 0 makes initLogin send type 0
     * instead of 1.
     */
    private int ordinaryCounts, strengthenCounts, rareCounts,legendCounts,epicCounts;
    /**
     * Prize entries from the latest draw response that had any; read again when the prize picture
     * is tapped.
     */
    private List<CrystalBallDrawBean.QjjpzDTO> qjjpz;
    /**
     * Level of the shown prize; its picture URL is the badge here and is also passed to the prize
     * detail popup.
     */
    private CrystalBallDrawBean.LevelDTO level;

    /**
     * Runs each time the activity comes to the front, so the prize and the ball counts are fetched
     * again every time; the observers end the loading indicator shown here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        crystalBallDrawViewModel.getCrystalBallDrawBean("");
        crystalBallDrawViewModel.getBallNumBean();
        showLoading();
    }

    /**
     * Gets the view model scoped to this activity and routes every clickable view to onClick,
     * which tells them apart by view id.
     */
    @Override
    protected void initView() {
        crystalBallDrawViewModel = ViewModelProviders.of(this)
                .get(CrystalBallDrawViewModel.class);
        // Runs before any data can arrive, because it assigns tvRule, which the draw observer
        // writes to.
        initRulePop();
        viewBinding.rlBack.setOnClickListener(this);
        viewBinding.tvPlayRules.setOnClickListener(this);
        viewBinding.tvWinningRecord.setOnClickListener(this);
        viewBinding.ivStartOrdinary.setOnClickListener(this);
        viewBinding.ivStartStrengthen.setOnClickListener(this);
        viewBinding.ivStartRare.setOnClickListener(this);
        viewBinding.ivStartLegend.setOnClickListener(this);
        viewBinding.ivStartEpic.setOnClickListener(this);
        viewBinding.ivPrizePicture.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        crystalBallDrawViewModel.getCrystalBallDrawBean()
                .observe(CrystalBallDrawActivity.this, crystalBallDrawBean -> {
                    if (crystalBallDrawBean != null) {
                        // An empty rule leaves the popup text as it was.
                        if (!StringUtils.isEmpty(crystalBallDrawBean.getRule())) {
                            tvRule.setText(crystalBallDrawBean.getRule());
                        }
                        List<CrystalBallDrawBean.QjjpzDTO> qjjpzDTO = crystalBallDrawBean.getQjjpz();
                        // With at least one prize, the prize picture, crystal ball and level badge
                        // are shown and the unknown placeholder hidden; with none it is the
                        // reverse, and qjjpz and level keep their earlier values.
                        if (qjjpzDTO.size() > 0) {
                            level = crystalBallDrawBean.getLevel();
                            viewBinding.llUnknown.setVisibility(View.GONE);
                            viewBinding.ivSjq.setVisibility(View.VISIBLE);
                            viewBinding.rlPicture.setVisibility(View.VISIBLE);
                            qjjpz = crystalBallDrawBean.getQjjpz();
                            // Every entry loads into the same ivPrizePicture and sets the same
                            // ivRecord, so with several entries the last one decides what shows;
                            // for example zt 1 on the last entry shows ivRecord even if an earlier
                            // entry had zt 0.
                            for (int i = 0; i < qjjpz.size(); i++) {
                                String goodsUrl = qjjpz.get(i).getGoodsUrl();
                                GlideLoadUtils.loadWithDefault(CrystalBallDrawActivity.this, viewBinding.ivPrizePicture, goodsUrl, "236", "236");
                                // zt 0 hides ivRecord; any other value shows it.
                                if(qjjpz.get(i).getZt() == 0){
                                    viewBinding.ivRecord.setVisibility(View.GONE);
                                }else{
                                    viewBinding.ivRecord.setVisibility(View.VISIBLE);
                                }
                            }
                            GlideLoadUtils.loadWithDefault(CrystalBallDrawActivity.this, viewBinding.ivHeroTitle, crystalBallDrawBean.getLevel().getPictureUrl(), "80", "80");
                        } else {
                            viewBinding.llUnknown.setVisibility(View.VISIBLE);
                            viewBinding.ivSjq.setVisibility(View.GONE);
                            viewBinding.rlPicture.setVisibility(View.GONE);
                        }
                    }
                    hideLoading();
                });

        crystalBallDrawViewModel.getBallNumBeans().observe(CrystalBallDrawActivity.this, ballNumBean -> {
            // A null response leaves all five kinds and their stored ids and counts as they were.
            if (ballNumBean != null) {
                List<BallNumBean.TData> data = ballNumBean.getData();
                for (int i = 0; i < data.size(); i++) {
                    String propId = data.get(i).getPropId();
                    int count = data.get(i).getCount();
                    // propId 1 to 5 select ordinary, strengthen, rare, legend and epic; any other
                    // id matches no case and is ignored. A nonzero count shows the lit ball image
                    // and the start icon, zero shows the img_ variant and the look icon, and the
                    // count text is formatted with ball_num either way. For example propId "2"
                    // with count 3 sets strengthenCounts to 3 and strengthenId to "2" and shows
                    // the start icon.
                    switch (propId) {
                        case "1":
                            if (count != 0) {
                                viewBinding.ivBallOrdinary.setImageResource(R.mipmap.bj);
                                viewBinding.tvOrdinaryNum.setText(String.format(getResources().getString(R.string.ball_num), count));
                                viewBinding.ivStartOrdinary.setImageResource(R.mipmap.icon_ball_start);
                            } else {
                                viewBinding.ivBallOrdinary.setImageResource(R.mipmap.img_bj);
                                viewBinding.tvOrdinaryNum.setText(String.format(getResources().getString(R.string.ball_num), count));
                                viewBinding.ivStartOrdinary.setImageResource(R.mipmap.icon_ball_look);
                            }
                            // Stored so the matching start button can hand this kind's id and
                            // count to initLogin.
                            ordinaryId = propId;
                            ordinaryCounts = count;
                            break;
                        case "2":
                            if (count != 0) {
                                viewBinding.ivBallStrengthen.setImageResource(R.mipmap.hj);
                                viewBinding.tvStrengthenNum.setText(String.format(getResources().getString(R.string.ball_num), count));
                                viewBinding.ivStartStrengthen.setImageResource(R.mipmap.icon_ball_start);
                            } else {
                                viewBinding.ivBallStrengthen.setImageResource(R.mipmap.img_hj);
                                viewBinding.tvStrengthenNum.setText(String.format(getResources().getString(R.string.ball_num), count));
                                viewBinding.ivStartStrengthen.setImageResource(R.mipmap.icon_ball_look);
                            }
                            strengthenCounts = count;
                            strengthenId = propId;
                            break;
                        case "3":
                            if (count != 0) {
                                viewBinding.ivBallRare.setImageResource(R.mipmap.gj);
                                viewBinding.tvRareNum.setText(String.format(getResources().getString(R.string.ball_num), count));
                                viewBinding.ivStartRare.setImageResource(R.mipmap.icon_ball_start);
                            } else {
                                viewBinding.ivBallRare.setImageResource(R.mipmap.img_gj);
                                viewBinding.tvRareNum.setText(String.format(getResources().getString(R.string.ball_num), count));
                                viewBinding.ivStartRare.setImageResource(R.mipmap.icon_ball_look);
                            }
                            rareId = propId;
                            rareCounts = count;
                            break;
                        case "4":
                            if (count != 0) {
                                viewBinding.ivBallLegend.setImageResource(R.mipmap.wh);
                                viewBinding.tvLegendNum.setText(String.format(getResources().getString(R.string.ball_num), count));
                                viewBinding.ivStartLegend.setImageResource(R.mipmap.icon_ball_start);
                            } else {
                                viewBinding.ivBallLegend.setImageResource(R.mipmap.img_wh);
                                viewBinding.tvLegendNum.setText(String.format(getResources().getString(R.string.ball_num), count));
                                viewBinding.ivStartLegend.setImageResource(R.mipmap.icon_ball_look);
                            }
                            legendId = propId;
                            legendCounts = count;
                            break;
                        case "5":
                            if (count != 0) {
                                viewBinding.ivBallEpic.setImageResource(R.mipmap.gw);
                                viewBinding.tvEpicNum.setText(String.format(getResources().getString(R.string.ball_num), count));
                                viewBinding.ivStartEpic.setImageResource(R.mipmap.icon_ball_start);
                            } else {
                                viewBinding.ivBallEpic.setImageResource(R.mipmap.img_gw);
                                viewBinding.tvEpicNum.setText(String.format(getResources().getString(R.string.ball_num), count));
                                viewBinding.ivStartEpic.setImageResource(R.mipmap.icon_ball_look);
                            }
                            epicId = propId;
                            epicCounts = count;
                            break;
                    }
                }
            }
            hideLoading();
        });
    }

    /**
     * Dispatches by view id; the winning record and all five start buttons first check for a
     * stored token.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            finish();
        } else if (v.getId() == R.id.tv_play_rules) {
            // Shows the rules popup at the bottom of the root layout; it is half the display
            // height and closes only through its close icon.
            rulePop.showAtLocation(viewBinding.clCrystalBall, Gravity.BOTTOM, 0, 0);
        } else if (v.getId() == R.id.tv_winning_record) {
            // A missing or empty TOKEN value means the user is not logged in, so LoginActivity
            // opens instead of the record screen.
            String token = SpUtils.getInstance().decodeString("TOKEN");
            if (StringUtils.isEmpty(token)) {
                startActivity(LoginActivity.class);
            } else {
                startActivity(WinningRecordActivity.class);
            }
        } else if (v.getId() == R.id.iv_start_ordinary) {
            // Each start button passes its own kind's count and id as stored by the last ball
            // count response.
            initLogin(ordinaryCounts, String.valueOf(ordinaryId));
        } else if (v.getId() == R.id.iv_start_strengthen) {
            initLogin(strengthenCounts, String.valueOf(strengthenId));
        } else if (v.getId() == R.id.iv_start_rare) {
            initLogin(rareCounts, String.valueOf(rareId));
        } else if (v.getId() == R.id.iv_start_legend) {
            initLogin(legendCounts, String.valueOf(legendId));
        } else if (v.getId() == R.id.iv_start_epic) {
            initLogin(epicCounts, String.valueOf(epicId));
        } else if (v.getId() == R.id.iv_prize_picture) {
            // Calls LuckProDetailPop.showPop once per prize entry, each with that entry's goods
            // id, name and image and the shared level picture.
            for (int i = 0; i < qjjpz.size(); i++) {
                LuckProDetailPop.showPop(CrystalBallDrawActivity.this, viewBinding.clCrystalBall,
                        qjjpz.get(i).getGoodsId(), qjjpz.get(i).getGoodsName(),
                        qjjpz.get(i).getGoodsUrl(), level.getPictureUrl());
            }
        }
    }

    /**
     * Sends the user to LoginActivity when no token is stored; otherwise opens CrystalBallActivity
     * with the kind's id and a type of 0 when its count is 0, else 1. For example rareCounts 0
     * gives type 0, and a count of 2 gives type 1.
     */
    private void initLogin(int counts,String id){
        String token = SpUtils.getInstance().decodeString("TOKEN");
        if (StringUtils.isEmpty(token)) {
            startActivity(LoginActivity.class);
        } else {
            int userType = 1;
            if (counts == 0) {
                userType = 0;
            } else {
                userType = 1;
            }
            Intent intent = new Intent(CrystalBallDrawActivity.this, CrystalBallActivity.class);
            intent.putExtra("type", userType);
            intent.putExtra("id", id);
            startActivity(intent);
        }
    }

    /**
     * Builds the rules popup once: full width, half the display height (a 1920 pixel display gives
     * 960), outside taps ignored and the background dimmed to half strength in black.
     */
    private void initRulePop() {
        int windowHeight = getWindowManager().getDefaultDisplay().getHeight();
        rulePop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_rule)
                .setWidth(ActionBar.LayoutParams.MATCH_PARENT)//设置宽度
                .setHeight(windowHeight / 2)//设置高度
                .setOutsideTouchable(false)//设置是否点击外围消失
                .setBackgroundDimEnable(true)//显示半透明
                .setDimValue(0.5f)//设置透明度
                .setDimColor(Color.BLACK)
                .apply();
        // The close icon is the only way to dismiss the popup, since outside touches are turned
        // off.
        ImageView ivClose = rulePop.findViewById(R.id.iv_close);
        tvRule = rulePop.findViewById(R.id.tv_rule);
        ivClose.setOnClickListener(v -> rulePop.dismiss());
    }
}
