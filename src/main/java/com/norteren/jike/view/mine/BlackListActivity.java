/*
 * Shows the user's block list and lets each entry be removed. The activity and its adapter share
 * the blackListBean list, so the list observer in initData rewrites that list and the adapter
 * shows it. A tap on an item's cancel button sends a removal request. The removal observer then
 * asks for the list again, so the screen refreshes after every successful removal. initData
 * observes the view model that initView creates, so initView has to run first.
 */
package com.norteren.jike.view.mine;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.R;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.BlackListBean;
import com.norteren.jike.databinding.ActivityBlackListBinding;
import com.norteren.jike.view.mine.adapter.BlackListAdapter;
import com.norteren.jike.viewmodel.BlackListViewModel;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

public class BlackListActivity extends BaseActivity<ActivityBlackListBinding> implements View.OnClickListener {

    /**
     * Backing list shared with the adapter, so it is only changed through clear/addAll followed by
     * setList.
     */
    private List<BlackListBean.DataDTO> blackListBean = new ArrayList<>();
    private BlackListAdapter blackListAdapter;
    private BlackListViewModel blackListViewModel;
    /**
     * Bottom sheet opened by the auction-record icon and closed by its own close or confirm
     * controls.
     */
    private EasyPopup rulePop;

    @Override
    protected void initView() {
        blackListViewModel = ViewModelProviders.of(this).get(BlackListViewModel.class);
        // Asks for the list right away, and the result is handled by the observer registered in
        // initData.
        blackListViewModel.getBlackListDrawBeans();
        initRulePop();
        viewBinding.ivBack.setOnClickListener(this);
        viewBinding.ivAuctionRecord.setOnClickListener(this);
        // The adapter gets the same list instance that the observer refills, so positions map
        // directly into blackListBean.
        blackListAdapter = new BlackListAdapter(R.layout.item_black_list,blackListBean);
        blackListAdapter.setEmptyView(getEmptyView());
        viewBinding.rvBlackList.setAdapter(blackListAdapter);
        blackListAdapter.addChildClickViewIds(R.id.tv_cancel_black);
        blackListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The spinner is hidden by the removal observer below, whether the removal
                // succeeds or returns null.
                showLoading();
                // The position comes from the adapter that is backed by blackListBean, so it
                // indexes that list for the user id to unblock.
                blackListViewModel.getCancelBlackDrawBean(blackListBean.get(position).getBlackUserId());

            }
        });
    }

    @Override
    protected void initData() {
        blackListViewModel.getBlackListDrawBean().observe(this, dataDTOList -> {
            if (dataDTOList != null) {
                // Clears before addAll so a reload after a removal replaces the old entries
                // instead of adding to them.
                blackListBean.clear();
                blackListBean.addAll(dataDTOList.getData());
                blackListAdapter.setList(blackListBean);
                // The count is concatenated into a String because TextView.setText(int) would
                // treat a bare int as a string resource id.
                viewBinding.tvBlackNum.setText(""+blackListBean.size());
            }
            hideLoading();
        });
        blackListViewModel.getCancelBlackDrawBean().observe(this, msg -> {
            if (msg != null) {
                ToastUtils.show(getString(R.string.cancel_black_list));
                // Fetches the list again so the removed user disappears and the count at the top
                // updates.
                blackListViewModel.getBlackListDrawBeans();
            }
            hideLoading();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_auction_record:
                rulePop.showAtLocation(viewBinding.llBlackView, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    private void initRulePop() {
        // Half the display height, e.g. a 1920 px tall screen gives a 960 px tall popup.
        int h = this.getWindowManager().getDefaultDisplay().getHeight()/ 2 ;

        rulePop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.pop_black_list)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(h)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        ImageView ivClose = rulePop.findViewById(R.id.iv_close);
        TextView tvNotok = rulePop.findViewById(R.id.tv_sure);
        ivClose.setOnClickListener(v -> rulePop.dismiss());
        tvNotok.setOnClickListener(v -> rulePop.dismiss());
    }
    private View getEmptyView(){
        // Inflates with attachToRoot false so the view gets layout params from llBlackView but is
        // only attached by the adapter when the list is empty.
        return getLayoutInflater().inflate(R.layout.layout_no_data,viewBinding.llBlackView,false);
    }
}
