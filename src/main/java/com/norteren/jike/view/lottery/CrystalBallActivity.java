/*
 * Loads the prize grades, the rule text and the ball count in parallel, and each observer hides
 * the shared loading indicator when its answer arrives. gradeList and ballList are rebuilt
 * together from the same response, so index i in both refers to the same prize; the draw button
 * relies on that to pair each checked item with its grade's dc. Drawn prizes go into the banner
 * adapter, and the ball count is fetched again after each draw so the draw button hides once the
 * count reaches zero.
 */
package com.norteren.jike.view.lottery;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norteren.jike.R;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.BallGradeBean;
import com.norteren.jike.bean.BallLevelBean;
import com.norteren.jike.bean.BallNumBean;
import com.norteren.jike.bean.CryBallDrawBean;
import com.norteren.jike.bean.DataBean;
import com.norteren.jike.databinding.ActivityCrystalBallBinding;
import com.norteren.jike.model.CryBallDrawModel;
import com.norteren.jike.view.lottery.adapter.BallListAdapter;
import com.norteren.jike.view.lottery.adapter.ImageAdapter;
import com.norteren.jike.viewmodel.CrystalBallViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 水晶球页面: "id" 为道具id(propId "1"~"5"), "type" 为 1 时有球可抽, 0 时只能查看。
 * 列表为各档次(dc)的奖品, 点选后用水晶球抽赏, 抽中的奖品按档次显示在轮播里。
 */
public class CrystalBallActivity extends BaseActivity<ActivityCrystalBallBinding> {

    private CrystalBallViewModel crystalBallViewModel;
    private String propId;
    /**
     * Starts from the intent and is set to 0 once the count for propId reaches zero.
     */
    private int type;
    private BallListAdapter ballListAdapter;
    private ImageAdapter imageAdapter;
    /**
     * gradeList and ballList always hold the same number of entries in the same order; see the
     * grade observer.
     */
    private List<BallGradeBean.DataListDTO> gradeList = new ArrayList<>();
    private List<BallLevelBean.DataListDTO> ballList = new ArrayList<>();
    private List<DataBean> drawList = new ArrayList<>();

    @Override
    protected void initView() {
        crystalBallViewModel = ViewModelProviders.of(this).get(CrystalBallViewModel.class);
        propId = getIntent().getStringExtra("id");
        // A missing extra defaults to 0, the view-only mode.
        type = getIntent().getIntExtra("type", 0);

        ballListAdapter = new BallListAdapter(R.layout.item_ball, ballList);
        // Three prizes per row.
        viewBinding.rvBall.setLayoutManager(new GridLayoutManager(this, 3));
        viewBinding.rvBall.setAdapter(ballListAdapter);
        imageAdapter = new ImageAdapter(drawList, propId);
        viewBinding.banner.addBannerLifecycleObserver(this).setAdapter(imageAdapter);
        // The banner stays hidden until the first draw result arrives.
        viewBinding.banner.setVisibility(View.GONE);
        viewBinding.tvDraw.setVisibility(type == 1 ? View.VISIBLE : View.GONE);

        viewBinding.rlBack.setOnClickListener(v -> finish());
        // 点选/取消要抽的奖品
        ballListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Toggles the flag in place; notifyItemChanged redraws only that cell.
            ballList.get(position).setIsCheck(!ballList.get(position).isIsCheck());
            ballListAdapter.notifyItemChanged(position);
        });
        viewBinding.tvDraw.setOnClickListener(v -> {
            List<CryBallDrawModel.ListDTO> list = new ArrayList<>();
            // Index i is also the key into gradeList, which holds because both lists are filled in
            // the same loop; the i passed along is the prize's position.
            for (int i = 0; i < ballList.size(); i++) {
                if (ballList.get(i).isIsCheck()) {
                    list.add(new CryBallDrawModel.ListDTO(propId, gradeList.get(i).getDc(), i));
                }
            }
            showLoading();
            // The request is sent even when nothing is checked, with an empty list.
            crystalBallViewModel.getDrawCryBall("", list);
        });

        showLoading();
        crystalBallViewModel.getBallGradeBean("");
        crystalBallViewModel.getCrystalBallDrawBean("");
        crystalBallViewModel.getBallNumBean();
    }

    @Override
    protected void initData() {
        crystalBallViewModel.getBallGradeBean().observe(this, ballGradeBean -> {
            if (ballGradeBean != null) {
                // Both lists are cleared before refilling so a repeated answer does not append
                // duplicates.
                gradeList.clear();
                ballList.clear();
                gradeList.addAll(ballGradeBean.getDataList());
                for (BallGradeBean.DataListDTO grade : gradeList) {
                    // Only id, name, urls and zt are copied from the grade; dc stays in gradeList
                    // and is read from there at draw time.
                    BallLevelBean.DataListDTO ball = new BallLevelBean.DataListDTO();
                    ball.setGoodsId(grade.getGoodsId());
                    ball.setGoodsName(grade.getGoodsName());
                    ball.setGoodsUrl(grade.getGoodsUrl());
                    ball.setPictureUrl(grade.getPictureUrl());
                    ball.setZt(grade.getZt());
                    ballList.add(ball);
                }
                ballListAdapter.setList(ballList);
            }
            // Runs on a null answer too, so a failed load still hides the indicator.
            hideLoading();
        });
        crystalBallViewModel.getCrystalBallDrawBean().observe(this, crystalBallDrawBean -> {
            if (crystalBallDrawBean != null) {
                viewBinding.tvRule.setText(crystalBallDrawBean.getRule());
            }
            hideLoading();
        });
        // 当前道具的剩余数量, 用完后不能再抽
        crystalBallViewModel.getBallNumBeans().observe(this, ballNumBean -> {
            if (ballNumBean != null) {
                for (BallNumBean.TData data : ballNumBean.getData()) {
                    // Only the entry whose propId matches this page updates the count text.
                    if (data.getPropId().equals(propId)) {
                        viewBinding.tvNum.setText(String.format(getString(R.string.ball_num), data.getCount()));
                        // At zero the page drops to view-only mode, even if it was opened with
                        // type 1.
                        if (data.getCount() == 0) {
                            type = 0;
                            viewBinding.tvDraw.setVisibility(View.GONE);
                        }
                    }
                }
            }
            hideLoading();
        });
        // 抽中的奖品按档次放进轮播, 同一档次只留最新一个
        crystalBallViewModel.getDrawCryBall().observe(this, cryBallDrawBean -> {
            if (cryBallDrawBean != null) {
                for (CryBallDrawBean.DataListDTO item : cryBallDrawBean.getDataList()) {
                    // Prizes are handed over one at a time in response order, each with its dc.
                    imageAdapter.updateData(new DataBean(item.getGoodsId(), item.getGoodsUrl(),
                            item.getPictureUrl(), item.getZt(), item.getDc()));
                }
                viewBinding.banner.setVisibility(View.VISIBLE);
                // Refreshing the count here lets the count observer hide the draw button once the
                // last ball is used.
                crystalBallViewModel.getBallNumBean();
            }
            hideLoading();
        });
    }
}
