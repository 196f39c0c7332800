package com.norteren.jike.view.lottery;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.norteren.jike.R;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.LotteryDrawBean;
import com.norteren.jike.custom.CommonDialog;
import com.norteren.jike.databinding.ActivityLuckdrawsBinding;
import com.norteren.jike.utils.GlideLoadUtils;
import com.norteren.jike.utils.PayResultListener;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.view.lottery.adapter.LuckResultAdapter;
import com.norteren.jike.view.lottery.adapter.LuckResultOrdAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zyyoona7.popup.EasyPopup;
import java.util.ArrayList;
import java.util.List;

/**
 * Lays out the draw results on screen and chooses between the scratch flow
 * and the result popup.
 */
public class LuckDrawActivity extends BaseActivity<ActivityLuckdrawsBinding> implements View.OnClickListener, PayResultListener {
    private List<LotteryDrawBean.DrawDTO> drawDTOList = new ArrayList<>();
    /**
     * Draws with level sort 3 to 6, shown in the header and the first grid.
     */
    private List<LotteryDrawBean.DrawDTO> luckResultList = new ArrayList<>();
    /**
     * Draws outside level sort 3 to 6, or all draws when isAll is not 0, shown in the second grid
     * and the footer.
     */
    private List<LotteryDrawBean.DrawDTO> luckResultOrdList = new ArrayList<>();
    private int mcjlobs;
    private EasyPopup scratchPop;//刮刮乐view
    EasyPopup luckResultPop;//抽奖结果view
    private CommonDialog commonDialog;
    private EasyPopup payPop;
    /**
     * 0-based index of the draw currently being scratched.
     */
    private int position = 0;
    /**
     * 1-based card number shown to the user; after a card is shown it is one ahead of position +
     * 1.
     */
    private int numPos = 1;
    /**
     * 0 splits draws by level between the header/grid and the footer; any other value sends all
     * draws to the footer layout.
     */
    private int isAll = 0;
    private RecyclerView rvResult,rvResult2;
    private LuckResultAdapter luckResultAdapter;
    private LuckResultOrdAdapter luckResultOrdAdapter;
    private RelativeLayout rlHeader,rlFoot2;
    private LinearLayout llFoot,luckValue;
    private TextView tvNum, tvLuckNumber, tvNext, tvHeadName,ivHeadPre,tvName1,tvName2,ivFootPre,ivFootPre2;
    private RoundedImageView rvHeadImg,rvFootImg,rvFootImg2;
    private ImageView ivLevel,ivHeadLevel,ivFootLevel,ivFootLevel2;


    /**
     * Fills the result views from a finished draw. It closes any open dialog or pay popup, then
     * splits the draws between the header, grid and footer views. Depending on the IS_OFF flag, it
     * then either starts the scratch flow or shows the results at once.
     */
    private void drawResult(LotteryDrawBean luckResultBean) {
        if (commonDialog != null)
            commonDialog.dismiss();
        if (payPop != null)
            payPop.dismiss();
        // These lists are fields reused on every call. Clearing them first stops an earlier draw's
        // items from being appended to this one.
        drawDTOList.clear();
        luckResultList.clear();
        luckResultOrdList.clear();
        drawDTOList.addAll(luckResultBean.getDraw());
        initLuckResultPop();
        if (mcjlobs == 0){
            luckValue.setVisibility(View.GONE);
        }else {
            luckValue.setVisibility(View.VISIBLE);
            // The figure shown is mcjlobs times the number of draws. Example: mcjlobs 5 with 3
            // draws shows "15".
            tvLuckNumber.setText(String.format(getString(R.string.co_acquisition), "" + (mcjlobs * drawDTOList.size())));
        }
        if (drawDTOList.size()>= 1) {
            if (isAll==0){
                for (int i=0;i<drawDTOList.size();i++){
                    // Level sorts 3 to 6 inclusive go to the header-and-grid list; every other
                    // sort goes to the footer-and-grid list. Example: sorts {2, 4, 7} put 4 in
                    // luckResultList and put 2 and 7 in luckResultOrdList.
                    if (drawDTOList.get(i).getGoodsLevelSort()>6||drawDTOList.get(i).getGoodsLevelSort()<3){
                        luckResultOrdList.add(drawDTOList.get(i));
                    }else {
                        luckResultList.add(drawDTOList.get(i));
                    }
                }
                if (luckResultList.size() >0){
                    // With an odd count of three or more, the first item moves to the header and
                    // is removed, so the grid gets an even count. Example: 5 items give 1 header
                    // and 4 grid cells; 4 items hide the header and all 4 go to the grid.
                    if (luckResultList.size()>=2){
                        if (luckResultList.size()%2!=0){
                            GlideLoadUtils.loadWithDefault(this,rvHeadImg,luckResultList.get(0).getGoodsPicture(),"300","300");
                            GlideLoadUtils.loadWithDefault(this,ivHeadLevel,luckResultList.get(0).getPictureUrl(),"102","102");

                            // getGoodsStatus() must not be null here. Status "0" hides the marker
                            // and any other value shows it; the same rule applies to every footer
                            // slot below.
                            if (luckResultList.get(0).getGoodsStatus().equals("0")){
                                ivHeadPre.setVisibility(View.GONE);
                            }else {
                                ivHeadPre.setVisibility(View.VISIBLE);
                            }
                            tvHeadName.setText(luckResultList.get(0).getGoodsName());
                            luckResultList.remove(0);
                        }else {
                            rlHeader.setVisibility(View.GONE);
                        }
                        luckResultAdapter.setList(luckResultList);
                    }else {
                        GlideLoadUtils.loadWithDefault(this,rvHeadImg,luckResultList.get(0).getGoodsPicture(),"300","300");
                        GlideLoadUtils.loadWithDefault(this,ivHeadLevel,luckResultList.get(0).getPictureUrl(),"102","102");

                        if (luckResultList.get(0).getGoodsStatus().equals("0")){
                            ivHeadPre.setVisibility(View.GONE);
                        }else {
                            ivHeadPre.setVisibility(View.VISIBLE);
                        }

                        tvHeadName.setText(luckResultList.get(0).getGoodsName());
                        luckResultList.remove(0);
                        rvResult.setVisibility(View.GONE);
                    }
                }else {
                    rlHeader.setVisibility(View.GONE);
                    rvResult.setVisibility(View.GONE);
                }

                // The footer list is laid out in rows of three. The remainder of size % 3 (1 or 2)
                // fills the footer slots, taken from the end of the list. Example: 7 items show
                // the last one in the footer and 6 in the grid; 8 items show the last two in the
                // footer and 6 in the grid.
                if (luckResultOrdList.size()>0){
                    if (luckResultOrdList.size()>=3){
                        if (luckResultOrdList.size()%3==0){
                            llFoot.setVisibility(View.GONE);
                        }else {
                            if (luckResultOrdList.size()%3==1){
                                rlFoot2.setVisibility(View.GONE);
                                int levelTemp =luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsLevelSort();

                                GlideLoadUtils.loadWithDefault(this,rvFootImg,luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsPicture(),"200","200");
                                GlideLoadUtils.loadWithDefault(this,ivFootLevel,luckResultOrdList.get(luckResultOrdList.size()-1).getPictureUrl(),"102","102");

                                tvName1.setText(luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsName());
                                if (luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsStatus().equals("0")){
                                    ivFootPre.setVisibility(View.GONE);
                                }else {
                                    ivFootPre.setVisibility(View.VISIBLE);
                                }

                                if (levelTemp>=3&&levelTemp<=6){
                                    rvFootImg.setBackgroundResource(R.mipmap.bg_reword_luck);
                                }else {
                                    rvFootImg.setBackgroundResource(R.mipmap.bg_reword_luck);
                                }

                                // Removing the footer item before setList keeps it out of the
                                // grid, so the adapter gets a multiple of three.
                                luckResultOrdList.remove(luckResultOrdList.size()-1);
                            }else {
                                int levelTemp =luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsLevelSort();
                                int levelTemp2 =luckResultOrdList.get(luckResultOrdList.size()-2).getGoodsLevelSort();

                                GlideLoadUtils.loadWithDefault(this,rvFootImg,luckResultOrdList.get(luckResultOrdList.size()-2).getGoodsPicture(),"200","200");
                                GlideLoadUtils.loadWithDefault(this,ivFootLevel,luckResultOrdList.get(luckResultOrdList.size()-2).getPictureUrl(),"102","102");

                                GlideLoadUtils.loadWithDefault(this,rvFootImg2,luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsPicture(),"200","200");
                                GlideLoadUtils.loadWithDefault(this,ivFootLevel2,luckResultOrdList.get(luckResultOrdList.size()-1).getPictureUrl(),"102","102");
                                // The second-to-last item takes the first footer slot and the last
                                // item takes the second, keeping list order left to right.
                                tvName1.setText(luckResultOrdList.get(luckResultOrdList.size()-2).getGoodsName());
                                tvName2.setText(luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsName());
                                if (luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsStatus().equals("0")){
                                    ivFootPre2.setVisibility(View.GONE);
                                }else {
                                    ivFootPre2.setVisibility(View.VISIBLE);
                                }
                                if (luckResultOrdList.get(luckResultOrdList.size()-2).getGoodsStatus().equals("0")){
                                    ivFootPre.setVisibility(View.GONE);
                                }else {
                                    ivFootPre.setVisibility(View.VISIBLE);
                                }
                                if (levelTemp>=3&&levelTemp<=6){
                                    rvFootImg2.setBackgroundResource(R.mipmap.bg_reword_luck);
                                }else {
                                    rvFootImg2.setBackgroundResource(R.mipmap.bg_reword_luck);
                                }

                                if (levelTemp2>=3&&levelTemp2<=6){
                                    rvFootImg.setBackgroundResource(R.mipmap.bg_reword_luck);
                                }else {
                                    rvFootImg.setBackgroundResource(R.mipmap.bg_reword_luck);
                                }
                                // drop the last two items shown in the footer
                                luckResultOrdList.remove(luckResultOrdList.size()-1);
                                luckResultOrdList.remove(luckResultOrdList.size()-1);
                            }
                        }
                        luckResultOrdAdapter.setList(luckResultOrdList);
                    }else {
                        // With one or two items there is no full row. The items stay in the list
                        // and fill the footer slots directly, and the adapter is not updated.
                        rvResult2.setVisibility(View.GONE);
                        if (luckResultOrdList.size()%3==1){
                            rlFoot2.setVisibility(View.GONE);
                            GlideLoadUtils.loadWithDefault(this,rvFootImg,luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsPicture(),"200","200");
                            GlideLoadUtils.loadWithDefault(this,ivFootLevel,luckResultOrdList.get(luckResultOrdList.size()-1).getPictureUrl(),"102","102");
                            tvName1.setText(luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsName());
                            if (luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsStatus().equals("0")){
                                ivFootPre.setVisibility(View.GONE);
                            }else {
                                ivFootPre.setVisibility(View.VISIBLE);
                            }
                        }else {
                            GlideLoadUtils.loadWithDefault(this,rvFootImg,luckResultOrdList.get(luckResultOrdList.size()-2).getGoodsPicture(),"200","200");
                            GlideLoadUtils.loadWithDefault(this,ivFootLevel,luckResultOrdList.get(luckResultOrdList.size()-2).getPictureUrl(),"102","102");

                            GlideLoadUtils.loadWithDefault(this,rvFootImg2,luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsPicture(),"200","200");
                            GlideLoadUtils.loadWithDefault(this,ivFootLevel2,luckResultOrdList.get(luckResultOrdList.size()-1).getPictureUrl(),"102","102");
                            tvName1.setText(luckResultOrdList.get(luckResultOrdList.size()-2).getGoodsName());
                            tvName2.setText(luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsName());
                            if (luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsStatus().equals("0")){
                                ivFootPre2.setVisibility(View.GONE);
                            }else {
                                ivFootPre2.setVisibility(View.VISIBLE);
                            }

                            if (luckResultOrdList.get(luckResultOrdList.size()-2).getGoodsStatus().equals("0")){
                                ivFootPre.setVisibility(View.GONE);
                            }else {
                                ivFootPre.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }else {
                    rvResult2.setVisibility(View.GONE);
                    llFoot.setVisibility(View.GONE);

                }

            }else {
                // When isAll is not 0, every draw goes to the footer-and-grid layout with no level
                // split, so the header and the first grid stay hidden.
                luckResultOrdList.addAll(drawDTOList);

                rvResult.setVisibility(View.GONE);
                rlHeader.setVisibility(View.GONE);
                // Same row-of-three layout as above, applied to all draws.
                if (luckResultOrdList.size()>=3){
                    if (luckResultOrdList.size()%3==0){
                        llFoot.setVisibility(View.GONE);
                    }else {
                        if (luckResultOrdList.size()%3==1){
                            rlFoot2.setVisibility(View.GONE);
                            int levelTemp =luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsLevelSort();

                            GlideLoadUtils.loadWithDefault(this,rvFootImg,luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsPicture(),"200","200");
                            GlideLoadUtils.loadWithDefault(this,ivFootLevel,luckResultOrdList.get(luckResultOrdList.size()-1).getPictureUrl(),"102","102");

                            tvName1.setText(luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsName());

                            if (luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsStatus().equals("0")){
                                ivFootPre.setVisibility(View.GONE);
                            }else {
                                ivFootPre.setVisibility(View.VISIBLE);
                            }

                            if (levelTemp>=3&&levelTemp<=6){
                                rvFootImg.setBackgroundResource(R.mipmap.bg_reword_luck);
                            }else {
                                rvFootImg.setBackgroundResource(R.mipmap.bg_reword_luck);
                            }
                            luckResultOrdList.remove(luckResultOrdList.size()-1);
                        }else {
                            int levelTemp =luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsLevelSort();
                            int levelTemp2 =luckResultOrdList.get(luckResultOrdList.size()-2).getGoodsLevelSort();

                            GlideLoadUtils.loadWithDefault(this,rvFootImg,luckResultOrdList.get(luckResultOrdList.size()-2).getGoodsPicture(),"200","200");
                            GlideLoadUtils.loadWithDefault(this,ivFootLevel,luckResultOrdList.get(luckResultOrdList.size()-2).getPictureUrl(),"102","102");

                            GlideLoadUtils.loadWithDefault(this,rvFootImg2,luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsPicture(),"200","200");
                            GlideLoadUtils.loadWithDefault(this,ivFootLevel2,luckResultOrdList.get(luckResultOrdList.size()-1).getPictureUrl(),"102","102");
                            tvName1.setText(luckResultOrdList.get(luckResultOrdList.size()-2).getGoodsName());
                            tvName2.setText(luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsName());
                            if (luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsStatus().equals("0")){
                                ivFootPre2.setVisibility(View.GONE);
                            }else {
                                ivFootPre2.setVisibility(View.VISIBLE);
                            }
                            if (luckResultOrdList.get(luckResultOrdList.size()-2).getGoodsStatus().equals("0")){
                                ivFootPre.setVisibility(View.GONE);
                            }else {
                                ivFootPre.setVisibility(View.VISIBLE);
                            }

                            if (levelTemp>=3&&levelTemp<=6){
                                rvFootImg2.setBackgroundResource(R.mipmap.bg_reword_luck);
                            }else {
                                rvFootImg2.setBackgroundResource(R.mipmap.bg_reword_luck);
                            }

                            if (levelTemp2>=3&&levelTemp2<=6){
                                rvFootImg.setBackgroundResource(R.mipmap.bg_reword_luck);
                            }else {
                                rvFootImg.setBackgroundResource(R.mipmap.bg_reword_luck);
                            }
                            // drop the last two items shown in the footer
                            luckResultOrdList.remove(luckResultOrdList.size()-1);
                            luckResultOrdList.remove(luckResultOrdList.size()-1);
                        }
                    }
                    luckResultOrdAdapter.setList(luckResultOrdList);
                }else {
                    // One or two draws fill only the footer slots; nothing is removed and the
                    // adapter is not updated.
                    rvResult2.setVisibility(View.GONE);
                    if (luckResultOrdList.size()%3==1){
                        rlFoot2.setVisibility(View.GONE);
                        int levelTemp =luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsLevelSort();

                        GlideLoadUtils.loadWithDefault(this,rvFootImg,luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsPicture(),"200","200");
                        GlideLoadUtils.loadWithDefault(this,ivFootLevel,luckResultOrdList.get(luckResultOrdList.size()-1).getPictureUrl(),"102","102");

                        tvName1.setText(luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsName());
                        if (luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsStatus().equals("0")){
                            ivFootPre.setVisibility(View.GONE);
                        }else {
                            ivFootPre.setVisibility(View.VISIBLE);
                        }

                        if (levelTemp>=3&&levelTemp<=6){
                            rvFootImg.setBackgroundResource(R.mipmap.bg_reword_luck);
                        }else {
                            rvFootImg.setBackgroundResource(R.mipmap.bg_reword_luck);
                        }
                    }else {
                        int levelTemp =luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsLevelSort();
                        int levelTemp2 =luckResultOrdList.get(luckResultOrdList.size()-2).getGoodsLevelSort();

                        GlideLoadUtils.loadWithDefault(this,rvFootImg,luckResultOrdList.get(luckResultOrdList.size()-2).getGoodsPicture(),"200","200");
                        GlideLoadUtils.loadWithDefault(this,ivFootLevel,luckResultOrdList.get(luckResultOrdList.size()-2).getPictureUrl(),"102","102");

                        GlideLoadUtils.loadWithDefault(this,rvFootImg2,luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsPicture(),"200","200");
                        GlideLoadUtils.loadWithDefault(this,ivFootLevel2,luckResultOrdList.get(luckResultOrdList.size()-1).getPictureUrl(),"102","102");
                        tvName1.setText(luckResultOrdList.get(luckResultOrdList.size()-2).getGoodsName());
                        tvName2.setText(luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsName());
                        if (luckResultOrdList.get(luckResultOrdList.size()-1).getGoodsStatus().equals("0")){
                            ivFootPre2.setVisibility(View.GONE);
                        }else {
                            ivFootPre2.setVisibility(View.VISIBLE);
                        }
                        if (luckResultOrdList.get(luckResultOrdList.size()-2).getGoodsStatus().equals("0")){
                            ivFootPre.setVisibility(View.GONE);
                        }else {
                            ivFootPre.setVisibility(View.VISIBLE);
                        }

                        if (levelTemp>=3&&levelTemp<=6){
                            rvFootImg2.setBackgroundResource(R.mipmap.bg_reword_luck);
                        }else {
                            rvFootImg2.setBackgroundResource(R.mipmap.bg_reword_luck);
                        }

                        if (levelTemp2>=3&&levelTemp2<=6){
                            rvFootImg.setBackgroundResource(R.mipmap.bg_reword_luck);
                        }else {
                            rvFootImg.setBackgroundResource(R.mipmap.bg_reword_luck);
                        }
                    }
                }
            }

        }
        // This runs after all the branches above, so rvResult ends up visible only when there is
        // more than one draw, whatever those branches set.
        if (drawDTOList.size()>1){
            tvNext.setVisibility(View.VISIBLE);
            rvResult.setVisibility(View.VISIBLE);
        }else {
            rvResult.setVisibility(View.GONE);
            tvNext.setVisibility(View.GONE);
        }

        //弹窗刮刮乐
        if (drawDTOList == null || drawDTOList.size() <= 0) {
            // With no draws, the rush view is hidden and neither popup is shown.
            viewBinding.rush.setVisibility(View.GONE);
            return;
        }
        //显示刮奖弹窗
        if (SpUtils.getInstance().decodeBoolean("IS_OFF")) {
            // Each scratch run starts from the first draw. position is the 0-based index of the
            // current draw and numPos is the 1-based number shown. The first card reads as 1 of N,
            // then numPos moves to 2 for the next card.
            position = 0;
            numPos = 1;
            initScratchPop();
            GlideLoadUtils.loadWithDefault(this, ivLevel, luckResultBean.getDraw().get(position).getPictureUrl(), "238", "276");
            tvNum.setText(String.format(getString(R.string.please_scratch), "" + numPos, "" + drawDTOList.size()));
            scratchPop.showAtLocation(viewBinding.rlContent, Gravity.CENTER, 0, 0);
            numPos += 1;
        } else {//不刮奖，直接显示结果
            // With IS_OFF false the scratch step is skipped and the result popup opens at once.
            refreshData("1");
            scratchPop.dismiss();
            luckResultPop.showAtLocation(viewBinding.rlContent, Gravity.CENTER, 0, 0);
            luckResultAdapter.notifyDataSetChanged();
        }
        hideLoading();
    }
}
