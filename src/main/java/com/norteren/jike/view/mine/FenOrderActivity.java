/*
 * Shows distribution orders for the stored "ID_1" account within a time range, as a paged list
 * plus a summary order figure. DisFenViewModel carries two streams: the summary, rendered by
 * setDateView, and order pages, whose items pile up in mDisOrderBean and whose nextToken feeds the
 * next request. Pull-to-refresh, load-more and the date picker all reissue both requests with the
 * current bindTimeStart and bindTimeEnd. A refresh or a new range first clears the token and the
 * list, so the next page starts from the beginning.
 */
package com.norteren.jike.view.mine;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.norteren.jike.R;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.DateSelectBean;
import com.norteren.jike.bean.DisFenBean;
import com.norteren.jike.bean.DisOrderBean;
import com.norteren.jike.custom.PopTimeSelector;
import com.norteren.jike.databinding.ActivityFenOrderBinding;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.view.mine.adapter.FenOrderAdapter;
import com.norteren.jike.viewmodel.DisFenViewModel;

import java.util.ArrayList;
import java.util.List;

public class FenOrderActivity extends BaseActivity<ActivityFenOrderBinding> implements PopTimeSelector.ClickInterface {
    private DisFenViewModel disFenViewModel;
    /**
     * Pages accumulated across load-more calls. The adapter is handed this whole list after each
     * page, so clearing it is what makes a refresh start empty.
     */
    private List<DisOrderBean.DataDTO> mDisOrderBean = new ArrayList<>();
    private FenOrderAdapter fenOrderAdapter;
    /**
     * Continuation token from the last page; "" asks for the first page.
     */
    private String nextToken = "";
    private String order;
    /**
     * The range bounds are held as Long and sent with every order request. onOkClick replaces them
     * with the picker's parsed strings.
     */
    private Long bindTimeStart;
    private Long bindTimeEnd;

    @Override
    protected void initView() {
        disFenViewModel = ViewModelProviders.of(this).get(DisFenViewModel.class);
        bindTimeStart = StringUtils.getToDayTime();
        bindTimeEnd =  StringUtils.getTomorrowTime();
        showLoading();
        disFenViewModel.getFenDisBean(SpUtils.getInstance().decodeString("ID_1"));
        // First-page request, since the token is still "" at this point.
        disFenViewModel.getFenOrderBean(nextToken, SpUtils.getInstance().decodeString("ID_1"),bindTimeStart,bindTimeEnd);
        viewBinding.layoutTitle.ivBack.setOnClickListener(view -> finish());
        viewBinding.layoutTitle.tvTitle.setText("分销订单");
        String date=StringUtils.getDateTime();
        viewBinding.tvStartTime.setText(date);
        viewBinding.tvEndTime.setText(date);
        fenOrderAdapter = new FenOrderAdapter(R.layout.item_fx_order, new ArrayList<>());
        // The no-data layout appears while the adapter list is empty, including when the first
        // page returns no items.
        fenOrderAdapter.setEmptyView(getEmptyView());
        viewBinding.rvDate.setAdapter(fenOrderAdapter);
        // Registers this activity as the picker's ClickInterface, so onOkClick receives the chosen
        // range.
        new PopTimeSelector().setOnclick(this);
        viewBinding.llTimeChoice.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The picker gets both labels and the current bounds as its starting point.
                PopTimeSelector.showSelectTime(viewBinding.tvStartTime,viewBinding.tvEndTime,FenOrderActivity.this,   bindTimeStart,  bindTimeEnd);

            }
        });

    }

    @Override
    protected void initData() {
        disFenViewModel.getFenDisBean().observe(this, disFenBean -> {
            if (disFenBean != null) {
                setDateView(disFenBean);
            }
            hideLoading();

        });
        disFenViewModel.getFenOrderBean().observe(this, disOrderBean -> {
            if (disOrderBean != null) {
                // Stored so the next load-more sends it back.
                nextToken = disOrderBean.getNextToken();
                mDisOrderBean.addAll(disOrderBean.getData());
                viewBinding.tvOrderNumbers.setText("订单数：" + disOrderBean.getTotalSize());
                // tvOrderNumber is left to setDateView, which shows the summary's figure.
                fenOrderAdapter.setList(mDisOrderBean);
                // Both indicators are finished on every delivered page, whichever gesture started
                // the request.
                viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
                // The end is marked only when there is at least one item. With an empty result the
                // empty view shows and the no-more-data state is not set.
                if (StringUtils.isEmpty(nextToken) && mDisOrderBean.size() > 0) {
                    viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            hideLoading();
        });
        viewBinding.mainRefreshLayout.setOnRefreshListener(refreshLayout -> {
            //清除数据列表
            nextToken = "";
            mDisOrderBean.clear();
            showLoading();
            disFenViewModel.getFenDisBean(SpUtils.getInstance().decodeString("ID_1"));
            disFenViewModel.getFenOrderBean(nextToken, SpUtils.getInstance().decodeString("ID_1"),bindTimeStart,bindTimeEnd);
        }).setOnLoadMoreListener(refreshLayout -> {
            // Load-more keeps nextToken and the list, so the new page is appended after the
            // existing items.
            showLoading();
            disFenViewModel.getFenDisBean(SpUtils.getInstance().decodeString("ID_1"));
            disFenViewModel.getFenOrderBean(nextToken, SpUtils.getInstance().decodeString("ID_1"),bindTimeStart,bindTimeEnd);
        });
    }



    @Override
    public void onCanClick() {

    }

    @Override
    public void onOkClick(DateSelectBean epBean) {
        String startTime = epBean.getStartTime();
        String endTime = epBean.getEndTime();
        // Long.parseLong throws NumberFormatException if the picker's strings are not plain
        // integers.
        bindTimeStart= Long.parseLong(startTime);
        bindTimeEnd=Long.parseLong(endTime);
        //清除数据列表
        nextToken = "";
        mDisOrderBean.clear();
        showLoading();
        disFenViewModel.getFenDisBean(SpUtils.getInstance().decodeString("ID_1"));
        // autoRefresh fires the refresh listener set in initData, which reissues the order request
        // with the new bounds. This method itself only asks for the summary.
        viewBinding.mainRefreshLayout.autoRefresh();

    }

    private View getEmptyView() {
        // Inflated with the refresh layout as parent for layout params but not attached, because
        // the adapter attaches it.
        return getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.mainRefreshLayout, false);
    }

    private void setDateView(DisFenBean datum) {
        viewBinding.tvOrderNumber.setText(datum.getOrder());
    }



}
