/*
 * Shows the distribution wallet for the stored "ID_1" account: six settled, unsettled and total
 * amounts from the summary, a paged list of member earnings, and range totals. Each member page
 * that arrives triggers getAllMoneyBean for the same bounds, so the totals line follows the list.
 * Refresh, load-more and the date picker send their requests through DisFenViewModel with
 * bindTimeStart, bindTimeEnd and the continuation token in nextToken. A null result falls back to
 * "0.00" labels instead of leaving older values on screen.
 */
package com.norteren.jike.view.mine;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.norteren.jike.R;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.DateSelectBean;
import com.norteren.jike.bean.DisFenBean;
import com.norteren.jike.bean.DisMemberBean;
import com.norteren.jike.custom.PopTimeSelector;
import com.norteren.jike.databinding.ActivityFenWalletBinding;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.view.mine.adapter.FenWalletAdapter;
import com.norteren.jike.viewmodel.DisFenViewModel;

import java.util.ArrayList;
import java.util.List;

public class FenWalletActivity extends BaseActivity<ActivityFenWalletBinding> implements PopTimeSelector.ClickInterface {
    private DisFenViewModel disFenViewModel;
    private List<DisMemberBean.DataDTO> mDisMemberBean = new ArrayList<>();
    private FenWalletAdapter fenWalletAdapter;
    /**
     * Here null, not "", marks the first page. StringUtils.isEmpty later decides whether the
     * server sent another token.
     */
    private String nextToken = null;
    /**
     * The last summary values after normalisation, written by setDateView and setNoDateView.
     */
    private String sumMoney;
    private String sumToken;
    private String settlementToken;
    private String settlementMoney;
    private String noSettlementMoney;
    private String noSettlementToken;
    private Long bindTimeStart;
    private Long bindTimeEnd;

    @Override
    protected void initView() {
        disFenViewModel = ViewModelProviders.of(this).get(DisFenViewModel.class);
        viewBinding.layoutTitle.ivBack.setOnClickListener(view -> finish());
        viewBinding.layoutTitle.tvTitle.setText("分销钱包");
        bindTimeStart = StringUtils.getToDayTime();
        bindTimeEnd = StringUtils.getTomorrowTime();
        showLoading();
        disFenViewModel.getFenDisBean(SpUtils.getInstance().decodeString("ID_1"));
        // First-page request, since nextToken is still null.
        disFenViewModel.getFenMemberQbBean(nextToken, SpUtils.getInstance().decodeString("ID_1"), bindTimeStart, bindTimeEnd);
        String date = StringUtils.getDateTime();
        viewBinding.tvStartTime.setText(date);
        viewBinding.tvEndTime.setText(date);
        fenWalletAdapter = new FenWalletAdapter(R.layout.item_fx_date, new ArrayList<>());
        fenWalletAdapter.setEmptyView(getEmptyView());
        viewBinding.rvDate.setAdapter(fenWalletAdapter);
        // Registers this activity as the picker's ClickInterface, so onOkClick receives the chosen
        // range.
        new PopTimeSelector().setOnclick(this);
        viewBinding.llTimeChoice.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                PopTimeSelector.showSelectTime(viewBinding.tvStartTime, viewBinding.tvEndTime, FenWalletActivity.this, bindTimeStart, bindTimeEnd);

            }
        });


    }

    @Override
    protected void initData() {
        disFenViewModel.getFenDisBean().observe(this, disFenBean -> {
            if (disFenBean != null) {
                setDateView(disFenBean);
            } else {
                // Only reached with null. It resets the fields and the summary labels to 0.00.
                setNoDateView(disFenBean);
            }
            hideLoading();

        });
        disFenViewModel.getFenMemberQbBean().observe(this, disMemberBean -> {
            if (disMemberBean != null) {
                nextToken = disMemberBean.getNextToken();
                // Items are appended to the accumulated list, and the adapter is given the whole
                // list each time.
                mDisMemberBean.addAll(disMemberBean.getData());
                fenWalletAdapter.setList(mDisMemberBean);
                // Range totals are requested once per delivered page. They use the bounds current
                // when the page arrives, not when it was requested.
                disFenViewModel.getAllMoneyBean(SpUtils.getInstance().decodeString("ID_1"), bindTimeStart, bindTimeEnd);
                viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
                // The end is marked only when there is a next-token gap and at least one item. An
                // empty result leaves the empty view showing.
                if (StringUtils.isEmpty(nextToken) && mDisMemberBean.size() > 0) {
                    viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                // A null page still stops both indicators. The list and token are left as they
                // were.
                viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
            }
            hideLoading();
        });
        disFenViewModel.getAllMoneyBean().observe(this, disMoneyAllBean -> {

            if (disMoneyAllBean != null) {
                String yue = disMoneyAllBean.getTotalBindEarningsMoney();
                String hongnizi = disMoneyAllBean.getTotalBindEarningsToken();
                // Each total falls back on its own. For example, money "15.20" with token null
                // shows "余额：15.20" and "红鼻子：0.00".
                viewBinding.tvYeSyMoney.setText(yue != null ? "余额：" + yue : "余额：0.00");
                viewBinding.tvMjSyMoney.setText(hongnizi != null ? "红鼻子：" + hongnizi : "红鼻子：0.00");
            } else {
                viewBinding.tvYeSyMoney.setText("余额：0.00");
                viewBinding.tvMjSyMoney.setText("红鼻子：0.00");
            }
            hideLoading();

        });
        viewBinding.mainRefreshLayout.setOnRefreshListener(refreshLayout -> {
            //清除数据列表
            nextToken = null;
            mDisMemberBean.clear();
            showLoading();
            disFenViewModel.getFenDisBean(SpUtils.getInstance().decodeString("ID_1"));
            disFenViewModel.getFenMemberQbBean(nextToken, SpUtils.getInstance().decodeString("ID_1"), bindTimeStart, bindTimeEnd);
        }).setOnLoadMoreListener(refreshLayout -> {
            // Load-more keeps the token and list, so the next page appends.
            showLoading();
            disFenViewModel.getFenDisBean(SpUtils.getInstance().decodeString("ID_1"));
            disFenViewModel.getFenMemberQbBean(nextToken, SpUtils.getInstance().decodeString("ID_1"), bindTimeStart, bindTimeEnd);
        });
    }

    private View getEmptyView() {
        return getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.mainRefreshLayout, false);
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
        bindTimeStart = Long.parseLong(startTime);
        bindTimeEnd = Long.parseLong(endTime);
        //清除数据列表
        nextToken = null;
        mDisMemberBean.clear();
        showLoading();
        disFenViewModel.getFenDisBean(SpUtils.getInstance().decodeString("ID_1"));
        // autoRefresh fires the refresh listener above, which clears again and requests the first
        // page with the new bounds.
        viewBinding.mainRefreshLayout.autoRefresh();

    }

    private void setDateView(DisFenBean datum) {
        // Each of the six getters must return non-null, since equals is called on every value
        // before the empty checks below.
        sumMoney = datum.getSumMoney();
        sumToken = datum.getSumToken();
        settlementToken = datum.getSettlementToken();
        settlementMoney = datum.getSettlementMoney();
        noSettlementMoney = datum.getNoSettlementMoney();
        noSettlementToken = datum.getNoSettlementToken();
        // Only the exact string "0.0" is rewritten. For example "0.0" becomes "0.00", while "0.5"
        // or "0.00" pass unchanged.
        if (settlementMoney.equals("0.0")) {
            settlementMoney = "0.00";
        }
        if (settlementToken.equals("0.0")) {
            settlementToken = "0.00";
        }
        // Only unsettled money also maps a bare "0". A "0" in the other five values is shown as
        // "0".
        if (noSettlementMoney.equals("0.0") || noSettlementMoney.equals("0")) {
            noSettlementMoney = "0.00";
        }
        if (noSettlementToken.equals("0.0")) {
            noSettlementToken = "0.00";
        }
        if (sumMoney.equals("0.0")) {
            sumMoney = "0.00";
        }
        if (sumToken.equals("0.0")) {
            sumToken = "0.00";
        }
        // Empty values show "0.00"; all others show the string as normalised above.
        viewBinding.tvYeAll.setText(!StringUtils.isEmpty(sumMoney) ? sumMoney : "0.00");
        viewBinding.tvMjAll.setText(!StringUtils.isEmpty(sumToken) ? sumToken : "0.00");
        viewBinding.tvYeNo.setText(!StringUtils.isEmpty(noSettlementMoney) ? noSettlementMoney : "0.00");
        viewBinding.tvMjNo.setText(!StringUtils.isEmpty(noSettlementToken) ? noSettlementToken : "0.00");
        viewBinding.tvYeMoney.setText(!StringUtils.isEmpty(settlementMoney) ? settlementMoney : "0.00");
        viewBinding.tvMjMoney.setText(!StringUtils.isEmpty(settlementToken) ? settlementToken : "0.00");

    }

    private void setNoDateView(DisFenBean datum) {
        // The guard makes a non-null argument do nothing.
        if (datum == null) {
            sumMoney = "0.00";
            sumToken = "0.00";
            settlementMoney = "0.00";
            noSettlementMoney = "0.00";
            noSettlementToken = "0.00";
            settlementToken = "0.00";
            viewBinding.tvYeAll.setText(sumMoney);
            viewBinding.tvMjAll.setText(sumToken);
            viewBinding.tvYeNo.setText(noSettlementMoney);
            viewBinding.tvMjNo.setText(noSettlementToken);
            viewBinding.tvYeMoney.setText(settlementMoney);
            viewBinding.tvMjMoney.setText(settlementToken);
        }

    }

}
