package com.norteren.jike.view.lottery;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.R;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.MqttBean;
import com.norteren.jike.bean.QueryDrawBean;
import com.norteren.jike.databinding.ActivityLuckdrawsBinding;
import com.norteren.jike.utils.GlideLoadUtils;
import com.norteren.jike.utils.PayResultListener;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.view.fragment.adapter.LuckTargetAdapter;
import com.norteren.jike.view.fragment.adapter.TargetAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zyyoona7.popup.EasyPopup;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This screen shows lottery results pushed as messages. It uses separate popups for crystal wins,
 * key notices, target rewards and corona rewards, and keeps two parallel sets of views for the
 * target and corona layouts.
 */
public class LuckDrawActivity extends BaseActivity<ActivityLuckdrawsBinding> implements View.OnClickListener, PayResultListener {
    private RecyclerView rvPic;
    private TargetAdapter targetAdapter;
    private EasyPopup ballPop,keyPop,luckPop,targetPop;
    EasyPopup luckResultPop;
    private ImageView ivBallType,ivLevel1,ivSingleLevel;
    private RoundedImageView ivHeadPic,ivSinglePic;
    private TextView tvPrizeName;
    private TextView tvStr,tvSingleName;
    private RelativeLayout rlMany,rlSingle,rlManySingle;
    /**
     * This list holds the goal rewards from the latest type 5 message. In the odd-count case, the
     * first item is removed after display.
     */
    private List<MqttBean.GoalAwardEnumListData> goalwardList = new ArrayList<>();
    private int isShowTarget;
    private int keyPopType = 0;
    private String crystalId;
    String id;
    private int kcount;
    private long knAmount;

    private RecyclerView rvPics;
    private LuckTargetAdapter luckTargetAdapter;
    private RelativeLayout rlManySingles,rlManys,rlSingles;
    private TextView tvStrs,tvSingleNames;
    private ImageView ivLevel1s,ivSingleLevels;
    private RoundedImageView ivHeadPics,ivSinglePics;
    /**
     * This list holds the corona rewards from the latest type 10 message. It is trimmed the same
     * way as goalwardList.
     */
    private List<MqttBean.GoalAwardEnumListData> coronaTextList = new ArrayList<>();

    /**
     * EventBus delivers this on the main thread, so views can be changed directly. The one fixed
     * notice string closes the screen, and every other message is parsed as MqttBean JSON.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String s) {
        if(s.equals("该套盒已经下架！")){
            ToastUtils.show(s);
            finish();
        }else{
            Log.e("mqtt_luck_message", s);
            MqttBean mqttBean = new Gson().fromJson(s, MqttBean.class);

            // This copy of the message fields is used only for the type, user and thlbid checks
            // below.
            QueryDrawBean.DataDTO data = new QueryDrawBean.DataDTO();
            data.setDrawName(mqttBean.getData().getDrawName());
            data.setGoodsLevelSort(mqttBean.getData().getGoodsLevelSort());
            data.setGoodsName(mqttBean.getData().getGoodsName());
            data.setThlbid(mqttBean.getData().getThlbid());
            data.setUserId(mqttBean.getData().getUserId());
            data.setPictureUrl(mqttBean.getData().getPictureUrl());
            data.setType(mqttBean.getData().getType());
            //抽中水晶
            if(data.getType()==2 && data.getUserId().equals(SpUtils.getInstance().decodeString("ID_1"))){
                // proId 1 to 5 each pick an icon. Any other value leaves the previous icon in
                // place.
                switch (mqttBean.getData().getProId()){
                    case 1:
                        ivBallType.setImageResource(R.mipmap.bj);
                        break;
                    case 2:
                        ivBallType.setImageResource(R.mipmap.hj);
                        break;
                    case 3:
                        ivBallType.setImageResource(R.mipmap.gj);
                        break;
                    case 4:
                        ivBallType.setImageResource(R.mipmap.wh);
                        break;
                    case 5:
                        ivBallType.setImageResource(R.mipmap.gw);
                        break;
                }

                // The crystal id is kept as a string.
                crystalId = mqttBean.getData().getProId()+"";
                tvPrizeName.setText(mqttBean.getData().getGoodsName());
                ballPop.showAtLocation(viewBinding.rlContent, Gravity.CENTER, 0, 0);

                //目标奖励
            }else if(data.getType()==5 && data.getUserId().equals(SpUtils.getInstance().decodeString("ID_1"))){
                // The list is reused across messages and handed to the adapter, so it is cleared
                // before being refilled.
                goalwardList.clear();
                if(mqttBean.getData().getGoalAwardEnumList().size()>0){
                    goalwardList.addAll(mqttBean.getData().getGoalAwardEnumList());
                }

                // With more than one reward, the layout shows the text list plus images. With
                // exactly one, it shows the single-reward layout.
                if(goalwardList.size()>1){
                    StringBuilder s1 = new StringBuilder();
                    for (MqttBean.GoalAwardEnumListData item : goalwardList) {
                        // Types other than SWJL, MDJL and OBJL add no line to the text. Every
                        // added line ends with a newline.
                        if(item.getType().equals("SWJL")){
                            // The target_sw format takes the count first and then the goods name.
                            s1.append(String.format(getString(R.string.target_sw),item.getCount(),item.getGoodsName())+"\n");
                        }else if(item.getType().equals("MDJL")){
                            s1.append(String.format(getString(R.string.target_md),item.getCount())+"\n");
                        }else if(item.getType().equals("OBJL")){
                            s1.append(String.format(getString(R.string.target_ob),item.getCount())+"\n");
                        }

                    }
                    tvStr.setText(s1.toString());
                    rlSingle.setVisibility(View.GONE);
                    rlMany.setVisibility(View.VISIBLE);
                    // An odd count puts the first reward in the separate header slot so the grid
                    // gets an even number. For example, 3 rewards become 1 header and 2 grid
                    // items, and 4 rewards all go to the grid.
                    if(goalwardList.size()%2 == 0){
                        rlManySingle.setVisibility(View.GONE);
                        rlMany.setVisibility(View.VISIBLE);
                        rvPic.setVisibility(View.VISIBLE);
                    }else{
                        rlManySingle.setVisibility(View.VISIBLE);
                        if(goalwardList.get(0).getType().equals("SWJL")){
                            ivHeadPic.setBackgroundResource(R.mipmap.icon_kuang);
                            GlideLoadUtils.loadWithDefault(this, ivHeadPic, goalwardList.get(0).getGoodsUrl(), "110","110");
                            GlideLoadUtils.loadWithDefault(this, ivLevel1, goalwardList.get(0).getPicture(), "50","50");
                            ivLevel1.setVisibility(View.VISIBLE);
                        }else if(goalwardList.get(0).getType().equals("MDJL")){
                            ivHeadPic.setBackgroundResource(0);
                            Glide.with(this).load(R.mipmap.icon_free_order).into(ivHeadPic);
                            ivLevel1.setVisibility(View.GONE);
                        }else if(goalwardList.get(0).getType().equals("OBJL")){
                            ivHeadPic.setBackgroundResource(0);
                            Glide.with(this).load(R.mipmap.icon_gas).into(ivHeadPic);
                            ivLevel1.setVisibility(View.GONE);
                        }
                        // The first item is removed only after the full text in tvStr has been
                        // built, so the text still lists every reward while the grid skips the one
                        // in the header.
                        goalwardList.remove(0);
                    }
                    // The adapter gets the same list instance that was just trimmed.
                    targetAdapter.setList(goalwardList);
                }else{
                    rlSingle.setVisibility(View.VISIBLE);
                    rlMany.setVisibility(View.GONE);

                    // Only the first entry is shown here. Its type picks the picture, the level
                    // badge and the text.
                    if(goalwardList.get(0).getType().equals("SWJL")){
                        ivSinglePic.setBackgroundResource(R.mipmap.icon_kuang);
                        GlideLoadUtils.loadWithDefault(this, ivSinglePic, goalwardList.get(0).getGoodsUrl(), "110","110");
                        GlideLoadUtils.loadWithDefault(this, ivSingleLevel, goalwardList.get(0).getPicture(), "50","50");
                        ivSingleLevel.setVisibility(View.VISIBLE);
                        tvSingleName.setText(String.format(getString(R.string.target_sw),goalwardList.get(0).getCount(),goalwardList.get(0).getGoodsName()));
                    }else if(goalwardList.get(0).getType().equals("MDJL")){
                        ivSinglePic.setBackgroundResource(0);
                        Glide.with(this).load(R.mipmap.icon_free_order).into(ivSinglePic);
                        ivSingleLevel.setVisibility(View.GONE);
                        tvSingleName.setText(String.format(getString(R.string.target_md),goalwardList.get(0).getCount()));
                    }else if(goalwardList.get(0).getType().equals("OBJL")){
                        ivSinglePic.setBackgroundResource(0);
                        Glide.with(this).load(R.mipmap.icon_gas).into(ivSinglePic);
                        ivSingleLevel.setVisibility(View.GONE);
                        tvSingleName.setText(String.format(getString(R.string.target_ob),goalwardList.get(0).getCount()));
                    }
                }
                // The target popup is not stacked over an open result popup. isShowTarget records
                // whether it was shown now (0) or held back (1).
                if(!luckResultPop.isShowing()){
                    isShowTarget = 0;
                    targetPop.showAtLocation(viewBinding.rlContent, Gravity.CENTER, 0, 0);
                }else{
                    isShowTarget = 1;
                }
            }else if(data.getType()==6){
                // Types 6 and 7 refresh the data for every user, with no user or box check.
                refreshData("1");
            }else if(data.getType()==7){
                refreshData("1");

                //通知抽钥匙
            }else if(data.getType()==8 && data.getUserId().equals(SpUtils.getInstance().decodeString("ID_1")) &&id.equals(data.getThlbid())){

                // While the result popup is open, keyPopType is set to 1 instead of showing the
                // key popup.
                if(luckResultPop !=null && luckResultPop.isShowing()){
                    keyPopType = 1;
                }else{
                    keyPop.showAtLocation(viewBinding.rlContent, Gravity.CENTER, 0, 0);
                }

            }else if(data.getType()==9){
                // The amount shown in tvHdmj changes only when kcount and thlbid both match this
                // screen and the amount is not below knAmount. Lower amounts are ignored.
                if(kcount == mqttBean.getData().getKcount()){
                    if(id.equals(mqttBean.getData().getThlbid())){
                        if(mqttBean.getData().getAmount()>=knAmount){
                            viewBinding.tvHdmj.setText(mqttBean.getData().getAmount()+"");
                        }
                    }
                }

                //电晕目标奖励
            }else if(data.getType()==10 && data.getUserId().equals(SpUtils.getInstance().decodeString("ID_1"))){
                coronaTextList.clear();
                if(mqttBean.getData().getCoronaTextList().size()>0){
                    coronaTextList.addAll(mqttBean.getData().getCoronaTextList());
                }

                if(coronaTextList.size()>1){
                    StringBuilder s1 = new StringBuilder();
                    for (MqttBean.GoalAwardEnumListData item : coronaTextList) {
                        if(item.getType().equals("SWJL")){
                            // The luck_* formats take different arguments from target_*. SWJL uses
                            // the goods name, OBJL the currency, CRYSTAL the prop name, and MDJL
                            // takes none.
                            s1.append(String.format(getString(R.string.luck_sw),item.getGoodsName())+"\n");
                        }else if(item.getType().equals("MDJL")){
                            s1.append(getString(R.string.luck_md)+"\n");
                        }else if(item.getType().equals("OBJL")){
                            s1.append(String.format(getString(R.string.luck_ob),item.getCurrency())+"\n");
                        }else if(item.getType().equals("CRYSTAL")){
                            s1.append(String.format( getString(R.string.luck_sjq),item.getPropName())+"\n");
                        }

                    }
                    tvStrs.setText(s1.toString());
                    rlSingles.setVisibility(View.GONE);
                    rlManys.setVisibility(View.VISIBLE);
                    // This uses the same even/odd split as the goal rewards. With 5 entries, 1
                    // goes to the header and 4 go to the grid.
                    if(coronaTextList.size()%2 == 0){
                        rlManySingles.setVisibility(View.GONE);
                        rlManys.setVisibility(View.VISIBLE);
                        rvPics.setVisibility(View.VISIBLE);
                    }else{
                        rlManySingles.setVisibility(View.VISIBLE);
                        if(coronaTextList.get(0).getType().equals("SWJL")){
                            ivHeadPics.setBackgroundResource(R.mipmap.icon_kuang);
                            GlideLoadUtils.loadWithDefault(this, ivHeadPics, coronaTextList.get(0).getGoodsUrl(), "110","110");
                            GlideLoadUtils.loadWithDefault(this, ivLevel1s, coronaTextList.get(0).getPicture(), "50","50");
                            ivLevel1s.setVisibility(View.VISIBLE);
                        }else if(coronaTextList.get(0).getType().equals("MDJL")){
                            ivHeadPics.setBackgroundResource(0);
                            Glide.with(this).load(R.mipmap.icon_free_order).into(ivHeadPics);
                            ivLevel1s.setVisibility(View.GONE);
                        }else if(coronaTextList.get(0).getType().equals("OBJL")){
                            ivHeadPics.setBackgroundResource(0);
                            Glide.with(this).load(R.mipmap.icon_gas).into(ivHeadPics);
                            ivLevel1s.setVisibility(View.GONE);
                        }else if(coronaTextList.get(0).getType().equals("CRYSTAL")){
                            ivHeadPics.setBackgroundResource(0);
                            ivLevel1s.setVisibility(View.GONE);
                            // propId is compared as a string here, "1" to "5", while the crystal
                            // win message uses an int proId.
                            switch (coronaTextList.get(0).getPropId()){
                                case "1":
                                    Glide.with(this).load(R.mipmap.bj).into(ivHeadPics);
                                    break;
                                case "2":
                                    Glide.with(this).load(R.mipmap.hj).into(ivHeadPics);
                                    break;
                                case "3":
                                    Glide.with(this).load(R.mipmap.gj).into(ivHeadPics);
                                    break;
                                case "4":
                                    Glide.with(this).load(R.mipmap.wh).into(ivHeadPics);
                                    break;
                                case "5":
                                    Glide.with(this).load(R.mipmap.gw).into(ivHeadPics);
                                    break;
                            }
                        }
                        // The full text is already built, so removing the first item here only
                        // affects what the grid shows.
                        coronaTextList.remove(0);
                    }
                    luckTargetAdapter.setList(coronaTextList);
                }else{
                    rlSingles.setVisibility(View.VISIBLE);
                    rlManys.setVisibility(View.GONE);

                    if(coronaTextList.get(0).getType().equals("SWJL")){
                        ivSinglePics.setBackgroundResource(R.mipmap.icon_kuang);
                        GlideLoadUtils.loadWithDefault(this, ivSinglePics, coronaTextList.get(0).getGoodsUrl(), "110","110");
                        GlideLoadUtils.loadWithDefault(this, ivSingleLevels, coronaTextList.get(0).getPicture(), "50","50");
                        ivSingleLevels.setVisibility(View.VISIBLE);
                        tvSingleNames.setText(String.format(getString(R.string.luck_sw),coronaTextList.get(0).getGoodsName()));
                    }else if(coronaTextList.get(0).getType().equals("MDJL")){
                        ivSinglePics.setBackgroundResource(0);
                        Glide.with(this).load(R.mipmap.icon_free_order).into(ivSinglePics);
                        ivSingleLevels.setVisibility(View.GONE);
                        tvSingleNames.setText(String.format(getString(R.string.luck_md)));
                    }else if(coronaTextList.get(0).getType().equals("OBJL")){
                        ivSinglePics.setBackgroundResource(0);
                        Glide.with(this).load(R.mipmap.icon_gas).into(ivSinglePics);
                        ivSingleLevels.setVisibility(View.GONE);
                        tvSingleNames.setText(String.format(getString(R.string.luck_ob),coronaTextList.get(0).getCurrency()));
                    }else if(coronaTextList.get(0).getType().equals("CRYSTAL")){
                        ivSinglePics.setBackgroundResource(0);
                        ivSingleLevels.setVisibility(View.GONE);
                        tvSingleNames.setText(String.format( getString(R.string.luck_sjq),coronaTextList.get(0).getPropName()));
                        switch (coronaTextList.get(0).getPropId()){
                            case "1":
                                Glide.with(this).load(R.mipmap.bj).into(ivSinglePics);
                                break;
                            case "2":
                                Glide.with(this).load(R.mipmap.hj).into(ivSinglePics);
                                break;
                            case "3":
                                Glide.with(this).load(R.mipmap.gj).into(ivSinglePics);
                                break;
                            case "4":
                                Glide.with(this).load(R.mipmap.wh).into(ivSinglePics);
                                break;
                            case "5":
                                Glide.with(this).load(R.mipmap.gw).into(ivSinglePics);
                                break;
                        }
                    }
                }
                // The corona popup is shown even when another popup is open, unlike the target
                // popup.
                luckPop.showAtLocation(viewBinding.rlContent, Gravity.CENTER, 0, 0);
            }
        }
    }
}
