/*
 * Binds each LuckDrawBean.DataDTO to one list row: a status badge, a cover image, a price in money
 * or points, a remaining-count progress bar, up to six prize-level slots and an extra marker icon.
 * convert first picks a visibility layout from ruleType and isBox and fills the shared fields. It
 * then lays out the prize slots from the draw response and finally re-applies visibility from
 * isShow, so that last block decides what stays on screen. setColor tints each slot's level label
 * by its sort value.
 */
package com.norteren.jike.view.fragment.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.LuckDrawBean;
import com.norteren.jike.utils.GlideLoadUtils;
import com.norteren.jike.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * The base adapter inflates layoutResId for every row and calls convert once per bound item; the
 * list given to the constructor is the item source.
 */
public class LuckDrawAdapter extends BaseQuickAdapter<LuckDrawBean.DataDTO, BaseViewHolder> {

        public LuckDrawAdapter(int layoutResId, @Nullable List<LuckDrawBean.DataDTO> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, LuckDrawBean.DataDTO index) {
            // Holders are excluded from recycling because later steps hide slot containers and
            // overwrite layout widths without ever restoring them, so a reused holder would carry
            // one item's slot layout into another item.
            helper.setIsRecyclable(false);
            // A null item leaves the row exactly as inflated; none of the binding below runs.
            if (index != null) {
                ImageView mibox = helper.getView(R.id.iv_new_box);
                // First visibility pass, in which ruleType 2 takes precedence over isBox: the
                // badge and reward block are shown, and the number and progress blocks become
                // INVISIBLE. setVisible(false) keeps a view's space, unlike setGone(true), which
                // removes it from layout. The isShow block further down overrides parts of this.
                if (index.getRuleType()==2) {
                    mibox.setVisibility(View.GONE);
                    helper.setVisible(R.id.iv_step, true);
                    helper.setVisible(R.id.ll_reward, true);
                    helper.setVisible(R.id.ll_number, false);
                    helper.setVisible(R.id.ll_pro, false);
                }  else if (index.isBox()) {
                    helper.setVisible(R.id.iv_step, false);
                    helper.setVisible(R.id.ll_pro, false);
                    helper.setVisible(R.id.ll_number, false);
                    mibox.setVisibility(View.VISIBLE);
                    helper.setGone(R.id.ll_reward,true);
                }else {
                    mibox.setVisibility(View.GONE);

                    helper.setGone(R.id.ll_reward,false);
                }
                // The comparison is case-sensitive, so any cqzt other than exactly "running" gets
                // the ended background and the ended label.
                if (index.getCqzt().equals("running")) {
                    helper.setBackgroundResource(R.id.iv_step, R.drawable.bg_lucking);
                    helper.setText(R.id.iv_step, "进行中");
                } else {
                    helper.setBackgroundResource(R.id.iv_step, R.drawable.bg_ending);
                    helper.setText(R.id.iv_step, "已结束");
                }
                RoundedImageView rushView = helper.getView(R.id.iv_rush);
                // The cover URL is loaded into the rounded image with "320" and twice the view's
                // current pixel width, both passed as strings; for example, a 150 px wide view
                // passes "300".
                GlideLoadUtils.loadWithDefault(getContext(),rushView,index.getCover(),"320",String.valueOf(rushView.getWidth()*2));
                // A unitPriceType of 0 means a money price: the currency view is shown and the
                // double is formatted by StringUtils. Every other type hides the currency view and
                // shows obNum followed by the points suffix, so obNum 50 gives "50积分".
                if (index.getUnitPriceType() == 0) {
                    helper.setGone(R.id.tv_rmb, false);
                    helper.setText(R.id.tv_price, StringUtils.convertDoubleToString(index.getUnitPrice()));
                } else {
                    helper.setGone(R.id.tv_rmb, true);
                    helper.setText(R.id.tv_price, index.getObNum()+"积分");
                }
                helper.setText(R.id.tv_rush_name, index.getDesignation());
                // Without a draw response, the progress bar, the counts and all six prize slots
                // keep their inflated content.
                if (index.getDrawResponse()!= null) {
                    ProgressBar bar = helper.getView(R.id.pb_speed);
                    // The bar counts what is left: max is totalNum and progress is totalNum minus
                    // drawSum. For example, 100 total with 30 drawn fills 70 of 100, and tv_pro
                    // and tv_max show "70" and "100".
                    bar.setMax(index.getDrawResponse().getTotalNum());
                    bar.setProgress(index.getDrawResponse().getTotalNum()-index.getDrawResponse().getDrawSum());
                    helper.setText(R.id.tv_pro, (index.getDrawResponse().getTotalNum()-index.getDrawResponse().getDrawSum())+"");
                    helper.setText(R.id.tv_max, index.getDrawResponse().getTotalNum()+"");
                   // Entries fill fixed slots in list order: indexes 0 to 3 go to slots a to d,
                   // index 4 to first and index 5 to last. The loop breaks after index 5, so any
                   // seventh or later entry is not shown. Each slot gets its level name, tinted by
                   // sort, and its undrawn count.
                   for (int i = 0; i < index.getDrawResponse().getQueryInfoList().size(); i++) {
                       String levelName = index.getDrawResponse().getQueryInfoList().get(i).getLevelName();
                       int unDrawNum = index.getDrawResponse().getQueryInfoList().get(i).getUnDrawNum();
                       int sort = index.getDrawResponse().getQueryInfoList().get(i).getSort();
                       if (i==0){
                           setColor(helper.getView(R.id.tv_a_reward),sort);
                           helper.setText(R.id.tv_a_reward,levelName);
                           helper.setText(R.id.tv_a_rewards,unDrawNum+"");
                       }else if (i==1){
                           setColor(helper.getView(R.id.tv_b_reward),sort);
                           helper.setText(R.id.tv_b_reward,levelName);
                           helper.setText(R.id.tv_b_rewards,unDrawNum+"");
                       }else if (i==2){
                           setColor(helper.getView(R.id.tv_c_reward),sort);
                           helper.setText(R.id.tv_c_reward,levelName);
                           helper.setText(R.id.tv_c_rewards,unDrawNum+"");
                       }else if (i==3){
                           setColor(helper.getView(R.id.tv_d_reward),sort);
                           helper.setText(R.id.tv_d_reward,levelName);
                           helper.setText(R.id.tv_d_rewards,unDrawNum+"");
                       }else if (i==4){
                           setColor(helper.getView(R.id.tv_first_reward),sort);
                           helper.setText(R.id.tv_first_reward,levelName);
                           helper.setText(R.id.tv_first_rewards,unDrawNum+"");
                       }else if (i==5){
                           setColor(helper.getView(R.id.tv_last_reward),sort);
                           helper.setText(R.id.tv_last_reward,levelName);
                           helper.setText(R.id.tv_last_rewards,unDrawNum+"");
                           break;
                       }else {
                           continue;
                       }
                   }
                        // widen each used reward background to fit its label and count, hide the unused slots
                        switch (index.getDrawResponse().getQueryInfoList().size()) {
                            // Each used background is widened to its label's LayoutParams width
                            // plus its count's width plus 100; for example, 120 + 40 + 100 = 260.
                            // The following setLayoutParams call reapplies the mutated params
                            // object so the view requests a new layout pass.
                            case 1 :
                                helper.getView(R.id.rl_a_bg).getLayoutParams().width=helper.getView(R.id.tv_a_reward).getLayoutParams().width
                                        +helper.getView(R.id.tv_a_rewards).getLayoutParams().width+100;
                                helper.getView(R.id.rl_a_bg).setLayoutParams(helper.getView(R.id.rl_a_bg).getLayoutParams());
                                // Containers past the entry count are removed from layout. Because
                                // rows are never recycled, nothing here has to make them visible
                                // again.
                                helper.setGone(R.id.rl_b, true);
                                helper.setGone(R.id.rl_c, true);
                                helper.setGone(R.id.rl_d, true);
                                helper.setGone(R.id.rl_first, true);
                                helper.setGone(R.id.rl_last, true);
                                break;
                            case 2 :
                                helper.getView(R.id.rl_a_bg).getLayoutParams().width=helper.getView(R.id.tv_a_reward).getLayoutParams().width
                                        +helper.getView(R.id.tv_a_rewards).getLayoutParams().width+100;
                                helper.getView(R.id.rl_a_bg).setLayoutParams(helper.getView(R.id.rl_a_bg).getLayoutParams());

                                helper.getView(R.id.rl_b_bg).getLayoutParams().width=helper.getView(R.id.tv_b_reward).getLayoutParams().width
                                        +helper.getView(R.id.tv_b_rewards).getLayoutParams().width+100;
                                helper.getView(R.id.rl_b_bg).setLayoutParams(helper.getView(R.id.rl_b_bg).getLayoutParams());
                                helper.setGone(R.id.rl_c, true);
                                helper.setGone(R.id.rl_d, true);
                                helper.setGone(R.id.rl_first, true);
                                helper.setGone(R.id.rl_last, true);
                                break;
                            case 3 :
                                helper.getView(R.id.rl_a_bg).getLayoutParams().width=helper.getView(R.id.tv_a_reward).getLayoutParams().width
                                        +helper.getView(R.id.tv_a_rewards).getLayoutParams().width+100;
                                helper.getView(R.id.rl_a_bg).setLayoutParams(helper.getView(R.id.rl_a_bg).getLayoutParams());

                                helper.getView(R.id.rl_b_bg).getLayoutParams().width=helper.getView(R.id.tv_b_reward).getLayoutParams().width
                                        +helper.getView(R.id.tv_b_rewards).getLayoutParams().width+100;
                                helper.getView(R.id.rl_b_bg).setLayoutParams(helper.getView(R.id.rl_b_bg).getLayoutParams());

                                helper.getView(R.id.rl_c_bg).getLayoutParams().width=helper.getView(R.id.tv_c_reward).getLayoutParams().width
                                        +helper.getView(R.id.tv_c_rewards).getLayoutParams().width+100;
                                helper.getView(R.id.rl_c_bg).setLayoutParams(helper.getView(R.id.rl_c_bg).getLayoutParams());
                                helper.setGone(R.id.rl_d, true);
                                helper.setGone(R.id.rl_first, true);
                                helper.setGone(R.id.rl_last, true);
                                break;
                            case 4 :
                                helper.getView(R.id.rl_a_bg).getLayoutParams().width=helper.getView(R.id.tv_a_reward).getLayoutParams().width
                                        +helper.getView(R.id.tv_a_rewards).getLayoutParams().width+100;
                                helper.getView(R.id.rl_a_bg).setLayoutParams(helper.getView(R.id.rl_a_bg).getLayoutParams());

                                helper.getView(R.id.rl_b_bg).getLayoutParams().width=helper.getView(R.id.tv_b_reward).getLayoutParams().width
                                        +helper.getView(R.id.tv_b_rewards).getLayoutParams().width+100;
                                helper.getView(R.id.rl_b_bg).setLayoutParams(helper.getView(R.id.rl_b_bg).getLayoutParams());

                                helper.getView(R.id.rl_c_bg).getLayoutParams().width=helper.getView(R.id.tv_c_reward).getLayoutParams().width
                                        +helper.getView(R.id.tv_c_rewards).getLayoutParams().width+100;
                                helper.getView(R.id.rl_c_bg).setLayoutParams(helper.getView(R.id.rl_c_bg).getLayoutParams());

                                helper.getView(R.id.rl_d_bg).getLayoutParams().width=helper.getView(R.id.tv_d_reward).getLayoutParams().width
                                        +helper.getView(R.id.tv_d_rewards).getLayoutParams().width+100;
                                helper.getView(R.id.rl_d_bg).setLayoutParams(helper.getView(R.id.rl_d_bg).getLayoutParams());
                                helper.setGone(R.id.rl_first, true);
                                helper.setGone(R.id.rl_last, true);
                                break;
                            // With an empty list, the a slot's background is hidden rather than
                            // its container, while the other five containers are removed.
                            case 0 :
                                helper.setGone(R.id.rl_a_bg, true);
                                helper.setGone(R.id.rl_b, true);
                                helper.setGone(R.id.rl_c, true);
                                helper.setGone(R.id.rl_d, true);
                                helper.setGone(R.id.rl_first, true);
                                helper.setGone(R.id.rl_last, true);
                                break;
                            case 5 :
                                helper.setGone(R.id.rl_last, true);
                                // falls through: five entries widen the same five slots as six or more
                            default :
                                helper.getView(R.id.rl_a_bg).getLayoutParams().width=helper.getView(R.id.tv_a_reward).getLayoutParams().width
                                        +helper.getView(R.id.tv_a_rewards).getLayoutParams().width+100;
                                helper.getView(R.id.rl_a_bg).setLayoutParams(helper.getView(R.id.rl_a_bg).getLayoutParams());

                                helper.getView(R.id.rl_b_bg).getLayoutParams().width=helper.getView(R.id.tv_b_reward).getLayoutParams().width
                                        +helper.getView(R.id.tv_b_rewards).getLayoutParams().width+100;
                                helper.getView(R.id.rl_b_bg).setLayoutParams(helper.getView(R.id.rl_b_bg).getLayoutParams());

                                helper.getView(R.id.rl_c_bg).getLayoutParams().width=helper.getView(R.id.tv_c_reward).getLayoutParams().width
                                        +helper.getView(R.id.tv_c_rewards).getLayoutParams().width+100;
                                helper.getView(R.id.rl_c_bg).setLayoutParams(helper.getView(R.id.rl_c_bg).getLayoutParams());

                                helper.getView(R.id.rl_d_bg).getLayoutParams().width=helper.getView(R.id.tv_d_reward).getLayoutParams().width
                                        +helper.getView(R.id.tv_d_rewards).getLayoutParams().width+100;
                                helper.getView(R.id.rl_d_bg).setLayoutParams(helper.getView(R.id.rl_d_bg).getLayoutParams());

                                helper.getView(R.id.rl_first_bg).getLayoutParams().width=helper.getView(R.id.tv_first_reward).getLayoutParams().width
                                        +helper.getView(R.id.tv_first_rewards).getLayoutParams().width+100;
                                helper.getView(R.id.rl_first_bg).setLayoutParams(helper.getView(R.id.rl_first_bg).getLayoutParams());
                                break;
                        }
                }
                // Final visibility pass, placed after everything above so that its choices stand.
                // When isShow is true, the reward and progress blocks are first shown and then the
                // ruleType and isBox cases adjust them. For example, ruleType 2 with isShow true
                // ends with ll_reward gone, even though the first pass had shown it.
                if (index.isShow()) {
                    helper.setGone(R.id.ll_reward,false);
                    helper.setGone(R.id.ll_pro,false);
                    if (index.getRuleType()==2) {
                        mibox.setVisibility(View.GONE);
                        helper.setVisible(R.id.iv_step, true);
                        helper.setVisible(R.id.ll_number, false);
                        // ll_pro was just made VISIBLE; here it becomes INVISIBLE, so it keeps its
                        // space but draws nothing.
                        helper.setVisible(R.id.ll_pro, false);
                        helper.setGone(R.id.ll_reward,true);
                    } else if (index.isBox()) {
                        helper.setVisible(R.id.iv_step, false);
                        helper.setVisible(R.id.ll_pro, false);
                        helper.setVisible(R.id.ll_number, false);

                        helper.setGone(R.id.ll_reward,true);
                        mibox.setVisibility(View.VISIBLE);
                    }else {
                        mibox.setVisibility(View.GONE);
                    }
                } else {
                    // When isShow is false, both blocks are removed regardless of the first pass.
                    // In the ruleType 2 branch below, setVisible(false) then turns ll_pro from
                    // GONE into INVISIBLE, so it takes space again.
                    helper.setGone(R.id.ll_reward,true);
                    helper.setGone(R.id.ll_pro,true);
                    if (index.getRuleType()==2) {
                        mibox.setVisibility(View.GONE);
                        helper.setVisible(R.id.iv_step, true);
                        helper.setVisible(R.id.ll_number, false);
                        helper.setVisible(R.id.ll_pro, false);
                    } else if (index.isBox()) {
                        helper.setVisible(R.id.iv_step, false);
                        helper.setVisible(R.id.ll_pro, false);
                        helper.setVisible(R.id.ll_number, false);
                        mibox.setVisibility(View.VISIBLE);
                    }else {
                        mibox.setVisibility(View.GONE);
                    }
                }
                if (!StringUtils.isEmpty(""+index.getIsKn())){
                    // iv_kn stays visible only when isKn and isKnBegin are both 0; any other pair
                    // of values removes it from layout.
                    if (index.getIsKn()==0&&index.getIsKnBegin()==0){
                        helper.setGone(R.id.iv_kn,false);
                    }else {
                        helper.setGone(R.id.iv_kn,true);
                    }
                }
            }
        }

        /**
         * Maps a prize level's sort value to a text colour: sort values 0, 1 and 2 each get a
         * fixed hex colour. Any other value, negatives included, falls back to the white colour
         * resource resolved through the adapter's context.
         */
        private void setColor(TextView view,int type) {
            if(type==0){
                view.setTextColor(Color.parseColor("#FF6F89"));
            }else if (type==1){
                view.setTextColor(Color.parseColor("#FFE011"));
            }else if (type==2){
                view.setTextColor(Color.parseColor("#FFA811"));
            }else {
                view.setTextColor(getContext().getColor(R.color.white));
            }
        }

}
