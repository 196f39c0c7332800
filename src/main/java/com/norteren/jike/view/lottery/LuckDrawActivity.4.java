package com.norteren.jike.view.lottery;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.clock.scratch.ScratchView;
import com.norteren.jike.MainActivity;
import com.norteren.jike.R;
import com.norteren.jike.WebActivity;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.BoxBean;
import com.norteren.jike.bean.LotteryDrawBean;
import com.norteren.jike.bean.RecodeBean;
import com.norteren.jike.custom.MySwitch;
import com.norteren.jike.databinding.ActivityLuckdrawsBinding;
import com.norteren.jike.utils.GlideLoadUtils;
import com.norteren.jike.utils.PayResultListener;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.view.login.LoginActivity;
import com.norteren.jike.view.lottery.adapter.BoxAdapter;
import com.norteren.jike.view.lottery.adapter.LuckResultAdapter;
import com.norteren.jike.view.lottery.adapter.RecodeAdapter;
import com.norteren.jike.view.mine.setting.BindingPhoneActivity;
import com.norteren.jike.viewmodel.LuckDrawDetailViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zyyoona7.popup.EasyPopup;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LuckDrawActivity extends BaseActivity<ActivityLuckdrawsBinding> implements View.OnClickListener, PayResultListener {
    private List<BoxBean.DataDTO> boxList = new ArrayList<>();
    private String manual;
    private SmartRefreshLayout refreshLayout;

    /**
     * Dispatches every click on the page. The collect, bless and share actions first send the user
     * to login when no TOKEN is stored, and to phone binding when PHONE_STATUS is not "1".
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fl_refresh) {
            refreshData("2");
        } else if (id == R.id.iv_close) {
            viewBinding.llLooking.setVisibility(View.GONE);
        } else if (id == R.id.tv_glance) {
            viewBinding.tvGlance.setTextColor(Color.parseColor("#FFFFFF"));
            viewBinding.tvGlance.setTextSize(20f);
            viewBinding.tvApp.setTextColor(Color.parseColor("#D0D0D0"));
            viewBinding.tvApp.setTextSize(15f);
            viewBinding.tvRecord.setTextColor(Color.parseColor("#D0D0D0"));
            viewBinding.tvRecord.setTextSize(15f);
            viewBinding.rvLottery.setVisibility(View.VISIBLE);
            viewBinding.rvRecord.setVisibility(View.GONE);
            viewBinding.rlRecord.setVisibility(View.GONE);
            viewBinding.rlApp.setVisibility(View.GONE);
            viewBinding.rvApp.setVisibility(View.GONE);
            viewBinding.rlPageNum.setVisibility(View.GONE);
            // Each tab switch resets paging to the first page.
            nextIndex = 0;
        } else if (id == R.id.tv_app) {
            viewBinding.tvGlance.setTextColor(Color.parseColor("#D0D0D0"));
            viewBinding.tvGlance.setTextSize(15f);
            viewBinding.tvApp.setTextColor(Color.parseColor("#FFFFFF"));
            viewBinding.tvApp.setTextSize(20f);
            viewBinding.tvRecord.setTextColor(Color.parseColor("#D0D0D0"));
            viewBinding.tvRecord.setTextSize(15f);
            viewBinding.rvLottery.setVisibility(View.GONE);
            viewBinding.rvRecord.setVisibility(View.GONE);
            viewBinding.rlRecord.setVisibility(View.GONE);
            viewBinding.rlApp.setVisibility(View.VISIBLE);
            viewBinding.rvApp.setVisibility(View.VISIBLE);
            viewBinding.rlPageNum.setVisibility(View.GONE);
            nextIndex = 0;
        } else if (id == R.id.tv_record) {
            // Reopening the record tab always starts again from the first page.
            nextIndex = 0;
            viewBinding.tvGlance.setTextColor(Color.parseColor("#D0D0D0"));
            viewBinding.tvGlance.setTextSize(15f);
            viewBinding.tvApp.setTextColor(Color.parseColor("#D0D0D0"));
            viewBinding.tvApp.setTextSize(15f);
            viewBinding.tvRecord.setTextColor(Color.parseColor("#FFFFFF"));
            viewBinding.tvRecord.setTextSize(20f);
            viewBinding.rvLottery.setVisibility(View.GONE);
            viewBinding.rvRecord.setVisibility(View.VISIBLE);
            viewBinding.rlRecord.setVisibility(View.VISIBLE);
            viewBinding.rlApp.setVisibility(View.GONE);
            viewBinding.rvApp.setVisibility(View.GONE);
            showLoading();
            // Rule type 2 loads records through the WX request with an empty token, so it starts
            // from the beginning.
            if (ruleType == 2) {
                detailViewModel.getRecodeWxBean(this.id, "");
            } else {
                detailViewModel.getRecodeBean(this.id);
            }


            // The page-number row is shown only when isShowNext is set.
            if (isShowNext) {
                viewBinding.rlPageNum.setVisibility(View.VISIBLE);
            } else {
                viewBinding.rlPageNum.setVisibility(View.GONE);
            }
            checkButton();


        } else if (id == R.id.fl_coll) {
            if (StringUtils.isEmpty(SpUtils.getInstance().decodeString("TOKEN"))) {
                startActivity(LoginActivity.class);
                return;
            }
            if (!SpUtils.getInstance().decodeString("PHONE_STATUS").equals("1")) {
                startActivity(BindingPhoneActivity.class);
                return;
            }
            // Sends cancel or add depending on the current state.
            if (isColl) {
                detailViewModel.putCancelColl(this.id);
            } else {
                detailViewModel.getAddColl(this.id);
            }
            // The flag is flipped as soon as the request is sent, without waiting for the
            // response.
            isColl = !isColl;
            showLoading();
        } else if (id == R.id.fl_bless) {
            if (StringUtils.isEmpty(SpUtils.getInstance().decodeString("TOKEN"))) {
                startActivity(LoginActivity.class);
                return;
            }
            if (!SpUtils.getInstance().decodeString("PHONE_STATUS").equals("1")) {
                startActivity(BindingPhoneActivity.class);
                return;
            }
            Intent intent = new Intent(this, MainActivity.class);
            // The "notShipped" event is posted before MainActivity is started.
            EventBus.getDefault().post("notShipped");
            startActivity(intent);

        } else if (id == R.id.fl_share) {
            if (StringUtils.isEmpty(SpUtils.getInstance().decodeString("TOKEN"))) {
                startActivity(LoginActivity.class);
                return;
            }
            if (!SpUtils.getInstance().decodeString("PHONE_STATUS").equals("1")) {
                startActivity(BindingPhoneActivity.class);
                return;
            }

            initSharePop();
            // wxType is reset to 0 before the share-id request goes out.
            wxType = 0;
            detailViewModel.getShareIdBean("");
        } else if (id == R.id.fl_qus) {
            rulePop.showAtLocation(viewBinding.rlContent, Gravity.BOTTOM, 0, 0);
        } else if (id == R.id.ll_sub) {
            //预约提交
            //检测是否登录
            if (StringUtils.isEmpty(SpUtils.getInstance().decodeString("TOKEN"))) {
                startActivity(LoginActivity.class);
                return;
            }

            // An empty sfdy sends nothing and shows no loading.
            if (!StringUtils.isEmpty(sfdy)) {
                if (sfdy.equals("1")) {
                    //预约和取消预约
                    detailViewModel.getSub(this.id);
                } else {
                    //提醒预约
                    detailViewModel.getSub(this.id, bookTime, des, cover);
                }
                showLoading();
            }
        } else if (id == R.id.tv_str) {
            // Acts only in box mode and once initBoxId is known. The load continues from the
            // current nextToken.
            if (box) {
                if (initBoxId != null) {
                    showLoading();
                    detailViewModel.getBoxBean(initBoxId, nextToken);
                    boxPop.showAtLocation(viewBinding.rlContent, Gravity.BOTTOM, 0, 0);
                }
            }

        } else if (id == R.id.tv_ri_knmd) {
            Intent intent = new Intent(this, KnActivity.class);
            intent.putExtra("thlbid", this.id);
            startActivity(intent);
        } else if (id == R.id.tv_knwf) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("url", webUrl);
            startActivity(intent);
        } else if (id == R.id.tv_knmd_cen) {
            Intent intent = new Intent(this, KnActivity.class);
            intent.putExtra("thlbid", this.id);
            startActivity(intent);
        }
    }

    /**
     * The box picker is half the screen height. It is rebuilt after every dismiss, so each opening
     * starts with an empty list and no token.
     */
    private void initBoxPop() {
        int height = getWindowManager().getDefaultDisplay().getHeight() / 2;
        boxPop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_box)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(height)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        RecyclerView rvBox = boxPop.findViewById(R.id.rv_box);
        refreshLayout = (SmartRefreshLayout) boxPop.findViewById(R.id.main_refresh_layout);

        // Pull-to-refresh clears the token and the list, then reloads from the start. Load-more
        // continues from the last nextToken.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            nextToken = "";
            boxList.clear();
            detailViewModel.getBoxBean(initBoxId, nextToken);
        })
                .setOnLoadMoreListener(refreshLayout -> {
                    detailViewModel.getBoxBean(initBoxId, nextToken);
                });

        boxAdapter = new BoxAdapter(R.layout.item_box, new ArrayList<>());
        rvBox.setAdapter(boxAdapter);
        boxAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Picking a box makes its id the current one, then reloads with that box's manual
                // flag.
                id = boxList.get(i).getId();
                manual = boxList.get(i).isManual();
                refreshData(manual);
                boxPop.dismiss();
            }
        });

        boxPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Resets the paging state so the next box request starts again from the first
                // page.
                nextToken = "";
                boxList.clear();
                initBoxPop();
            }
        });
    }

    private boolean box;

    /**
     * Steps back one page. The start of the current page becomes the end of the previous one.
     * Example: pagerCount 200 and nextIndex 2 give end 400, then nextIndex 1 and start 200, so
     * records 200–399 are shown with the label "400/450" out of 450.
     */
    private void prePager() {
        // Already on the first page, so nothing changes.
        if (nextIndex == 0) {
            return;
        } else {
            int end = pagerCount * nextIndex;
            nextIndex -= 1;
            int start = pagerCount * nextIndex;
            recodeAdapter.setList(recodeList.subList(start, end));
            if (ruleType == 2) {
                viewBinding.llNumbers.setVisibility(View.VISIBLE);
                viewBinding.tvNumbers.setText("No." + scanCount);
                viewBinding.tvNumber.setVisibility(View.GONE);
            } else {
                viewBinding.tvNumber.setText(end + "/" + recodeList.size());
            }
            checkButton();
        }
    }

    private int ceil;

    /**
     * Steps forward one page. ceil is the page count. Example: 450 records with pagerCount 200
     * give 3 pages, and the last page holds 450 % 200 = 50 records.
     */
    private void nexPager() {
        ceil = (int) Math.ceil((double) recodeList.size() / pagerCount);
        // Already on the last page, so nothing changes.
        if ((nextIndex + 1) == ceil) {
            return;
        }
        int pageSize = pagerCount;
        // Only the final page may be short, and only when the total is not a multiple of
        // pagerCount.
        if ((recodeList.size() % pagerCount) != 0 && (nextIndex + 1) == ceil - 1) {
            pageSize = recodeList.size() % pagerCount;
        }
        nextIndex += 1;
        int start = nextIndex * pagerCount;
        recodeAdapter.setList(recodeList.subList(start, start + pageSize));
        if (ruleType == 2) {
            viewBinding.llNumbers.setVisibility(View.VISIBLE);
            viewBinding.tvNumbers.setText("No." + scanCount);
            viewBinding.tvNumber.setVisibility(View.GONE);
        } else {
            // The label adds 200 for each earlier page to the current page size. Example: on page
            // 2 with 50 rows it shows "450/450".
            viewBinding.tvNumber.setText(200 * nextIndex + recodeAdapter.getData().size() + "/" + recodeList.size());
        }
        checkButton();
    }

    /**
     * Sets the arrow icons from the current page. The first page gets the "d" next icon only when
     * it is full. Middle pages get both "d" icons. The last page gets the plain next icon.
     */
    private void checkButton() {
        if (nextIndex == 0) {
            if (ruleType == 2) {
                // Rule type 2 judges whether the first page is full from the WX record list rather
                // than from the adapter.
                if (wxRecodeList.size() < pagerCount) {
                    viewBinding.ivPrevious.setBackgroundResource(R.mipmap.icon_previous_page);
                    viewBinding.ivNext.setBackgroundResource(R.mipmap.icon_next_page);
                } else {
                    viewBinding.ivPrevious.setBackgroundResource(R.mipmap.icon_previous_page);
                    viewBinding.ivNext.setBackgroundResource(R.mipmap.icon_nextd_page);
                }
            } else {
                if (recodeAdapter.getData().size() < pagerCount) {
                    viewBinding.ivPrevious.setBackgroundResource(R.mipmap.icon_previous_page);
                    viewBinding.ivNext.setBackgroundResource(R.mipmap.icon_next_page);
                } else {
                    viewBinding.ivPrevious.setBackgroundResource(R.mipmap.icon_previous_page);
                    viewBinding.ivNext.setBackgroundResource(R.mipmap.icon_nextd_page);
                }

            }
        } else if (nextIndex > 0 && nextIndex < ((ruleType == 2) ? nextList.size() : ceil) - 1) {
            viewBinding.ivPrevious.setBackgroundResource(R.mipmap.icon_previousd_page);
            viewBinding.ivNext.setBackgroundResource(R.mipmap.icon_nextd_page);
        } else {
            viewBinding.ivPrevious.setBackgroundResource(R.mipmap.icon_previousd_page);
            viewBinding.ivNext.setBackgroundResource(R.mipmap.icon_next_page);
        }
    }

    private ScratchView scratchView;

    private EasyPopup scratchPop;
    EasyPopup luckResultPop;

    private TextView tvNum;
    private TextView tvNext;
    private ImageView ivLevel;

    private int position = 0;
    private int numPos = 1;
    Handler handler = new Handler();

    /**
     * Builds the scratch-card popup. position indexes the next picture to load, and numPos is the
     * 1-based number shown to the user.
     */
    private void initScratchPop() {
        scratchPop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_scratch)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(true)
                .setFocusAndOutsideEnable(false)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();

        scratchView = (ScratchView) scratchPop.findViewById(R.id.scratch_view);
        tvNum = (TextView) scratchPop.findViewById(R.id.tv_num);
        MySwitch onOffView = (MySwitch) scratchPop.findViewById(R.id.onOffView);

        tvNext = (TextView) scratchPop.findViewById(R.id.tv_next);
        TextView tvSkip = (TextView) scratchPop.findViewById(R.id.tv_skip);
        ivLevel = (ImageView) scratchPop.findViewById(R.id.iv_level);

        onOffView.setDefOff(SpUtils.getInstance().decodeBoolean("IS_OFF"));
        // The view reports erase progress up to 100, and the card advances at 75 below.
        scratchView.setMaxPercent(100);
        scratchView.setEraseStatusListener(new ScratchView.EraseStatusListener() {
            @Override
            public void onProgress(int percent) {
                // At 75 the remaining layer is cleared, and the step runs after a 2 s pause.
                if (percent == 75) {
                    scratchView.clear();

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // On the last card the flow ends: data is reloaded, this popup closes
                            // and the results popup opens.
                            if (position == drawDTOList.size() - 1) {
                                //刷新数据
                                refreshData("1");
                                scratchPop.dismiss();
                                luckResultPop.showAtLocation(viewBinding.rlContent, Gravity.CENTER, 0, 0);
                                luckResultAdapter.notifyDataSetChanged();
                            } else {
                                scratchView.reset();
                                tvNum.setText(String.format(getString(R.string.please_scratch), numPos + "", drawDTOList.size() + ""));
                                //加载指定大小的图片
                                GlideLoadUtils.loadWithDefault(LuckDrawActivity.this, ivLevel, drawDTOList.get(position).getPictureUrl(), "138", "176");
                                position++;
                                numPos++;
                            }
                            // Drops every other pending post on this handler, so repeated 75
                            // reports within the delay advance only once.
                            handler.removeCallbacksAndMessages(null);
                        }
                    }, 2000);

                }
            }

            @Override
            public void onCompleted(View view) {

            }

        });
        // The "next" button appears only when more than one draw was won.
        if (drawDTOList.size() > 1) {
            tvNext.setVisibility(View.VISIBLE);
        } else {
            tvNext.setVisibility(View.GONE);
        }

        tvNext.setOnClickListener(v -> {
            if (position == drawDTOList.size() - 1) {
                //刷新数据
                refreshData("1");
                scratchPop.dismiss();
                luckResultPop.showAtLocation(viewBinding.rlContent, Gravity.CENTER, 0, 0);
                luckResultAdapter.notifyDataSetChanged();
            } else {
                scratchView.reset();
                tvNum.setText(String.format(getString(R.string.please_scratch), numPos + "", drawDTOList.size() + ""));
                //加载指定大小的图片
                GlideLoadUtils.loadWithDefault(this, ivLevel, drawDTOList.get(position).getPictureUrl(), "138", "176");
                position++;
                numPos++;
                // Hidden once the counter passes the last card. Example: with 3 draws it hides
                // when numPos reaches 4.
                if (numPos - 1 != drawDTOList.size()) {
                    tvNext.setVisibility(View.VISIBLE);
                } else {
                    tvNext.setVisibility(View.GONE);
                }
            }
        });

        tvSkip.setOnClickListener(v -> {
            // Cancels a pending delayed advance so it cannot fire after the popup is dismissed.
            handler.removeCallbacksAndMessages(null);
            //刷新数据
            refreshData("1");
            scratchPop.dismiss();
            luckResultPop.showAtLocation(viewBinding.rlContent, Gravity.CENTER, 0, 0);
            luckResultAdapter.notifyDataSetChanged();
        });


        // Stores the inverse of the checkbox under IS_OFF, the same key that set the switch's
        // starting state.
        onOffView.setCheckBoxCall(b -> SpUtils.getInstance().encode("IS_OFF", !b));
    }


    private boolean isShowNext, isColl;

    private int pagerCount;
    private LuckResultAdapter luckResultAdapter;
    private RecodeAdapter recodeAdapter;
    private long bookTime;
    private List<LotteryDrawBean.DrawDTO> drawDTOList = new ArrayList<>();
    private String sfdy, des, cover;
    private String scanCount;
    private int wxType;

    private LuckDrawDetailViewModel detailViewModel;
    String id;
    private BoxAdapter boxAdapter;
    private EasyPopup boxPop;
    private String initBoxId;
    private int ruleType;

    /**
     * An empty token requests the first page of boxes.
     */
    private String nextToken = "";

    private List<String> nextList = new ArrayList<>();
    private List<RecodeBean.DrawListDTO> wxRecodeList = new ArrayList<>();
    private List<RecodeBean.DrawListDTO> recodeList = new ArrayList<>();
    /**
     * Zero-based index of the record page currently shown.
     */
    private int nextIndex = 0;


    private EasyPopup rulePop;
    private String webUrl = "https://rules.example/h5/index.html#/pages/rule/index";

}
