/*
 * Lists the user's sell transactions in a paged, pull-to-refresh list filtered by the selected
 * tab, shows a bag count and a rules popup, and lets the user delete a transaction after
 * confirming. initView sets up the tabs, the popup, the view model and the adapter and requests
 * page one; initData then attaches observers that need those objects already created. showType and
 * nextToken are shared by the tab, refresh and load-more listeners. A tab change sets showType and
 * triggers a refresh, which clears sellBeanList and the token before asking again, and successful
 * cancel or delete results trigger the same refresh.
 */
package com.norteren.jike.view.fragment.reword;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.R;
import com.norteren.jike.app.MyApplication;
import com.norteren.jike.base.BaseFragment;
import com.norteren.jike.bean.SellBean;
import com.norteren.jike.custom.CommonDialog;
import com.norteren.jike.databinding.FragmentSellBinding;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.view.fragment.reword.adapter.SellAdapter;
import com.norteren.jike.view.fragment.reword.notship.InHandFragment;
import com.norteren.jike.view.fragment.reword.notship.RewordGradeFragment;
import com.norteren.jike.view.fragment.reword.notship.RewordValueFragment;
import com.norteren.jike.viewmodel.SellViewModel;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

public class SellFragment extends BaseFragment<FragmentSellBinding> implements OnItemChildClickListener {

    private SellAdapter sellAdapter;
    private SellViewModel sellViewModel;
    private TextView tvRule;
    private List<SellBean.DataDTO> sellBeanList = new ArrayList<>();
    /**
     * Pages shown in the view pager under the tab bar; initTab replaces this list with a fresh
     * one.
     */
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    private String[] mTitles = {"进行中", "失败", MyApplication.getContext().getString(R.string.completed)};
    /**
     * Filter sent with each page request: 0 for tab 0, 9 for tab 1 and 1 for tab 2, as set in
     * clickTab.
     */
    private int showType = 0;
    /**
     * Empty asks for the first page; each response stores the server's next token here.
     */
    private String nextToken = "";
    Intent intent;
    private EasyPopup rulePop;


    /**
     * Kept in a field so the dialog's own button listener can dismiss it.
     */
    private CommonDialog commonDialog;
    @Override
    protected void initData() {
        sellViewModel.getSellBean().observe(this, sellBean -> {
            if (sellBean != null) {
                // Pages are appended; the refresh listener clears the list first, so page one
                // starts afresh.
                sellBeanList.addAll(sellBean.getData());
                sellAdapter.setList(sellBeanList);
                nextToken = sellBean.getNextToken();


                viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();

                // The end-of-data footer only shows when at least one item exists; otherwise the
                // empty view shows.
                if (StringUtils.isEmpty(nextToken)&&sellBeanList.size()>0){
                    viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
                }


            } else {
                viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
            }

            // hideLoading runs even for a null result, so a failed request still clears the
            // indicator.
            hideLoading();

        });
        viewBinding.mainRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Unlike load-more, a refresh shows the loading indicator.
            showLoading();
            nextToken = "";
            sellBeanList.clear();
            sellViewModel.getSellBean(showType, nextToken);
            // The bag count is requested again only on tab 0, the only tab where llTitle stays
            // visible.
            if (showType == 0) {
                sellViewModel.getBagNum(40);

            }

        }).setOnLoadMoreListener(refreshLayout -> {
            // Uses the current filter and the token from the last response.
            sellViewModel.getSellBean(showType, nextToken);

        });

        sellViewModel.getBagNum().observe(this, bag -> {
            if (bag != null) {

                viewBinding.tvTotle.setText(bag);
            }

            hideLoading();
        });

        sellViewModel.getCancelTra().observe(this, cancel -> {
            if (cancel != null) {
                ToastUtils.show(getResources().getString(R.string.cancel_success));
                // A successful cancel reloads page one with the current filter, as a delete does
                // below.
                viewBinding.mainRefreshLayout.autoRefresh();
            }
            hideLoading();
        });

        sellViewModel.getDeleteTra().observe(this, cancel -> {
            if (cancel != null) {

                ToastUtils.show(getResources().getString(R.string.delete_success));
                viewBinding.mainRefreshLayout.autoRefresh();
            }
            hideLoading();
        });

        sellViewModel.getAgreeBean().observe(this,bean->{
            if (bean != null) {
                tvRule.setText(bean.getValue());
            }
            hideLoading();
        });

    }

    @Override
    protected void initView() {
        initTab();
        clickTab();
        initRulePop();

        sellViewModel = ViewModelProviders.of(this).get(SellViewModel.class);
        sellAdapter = new SellAdapter(R.layout.item_sell, new ArrayList<>());
        sellAdapter.setEmptyView(getEmptyView());
        viewBinding.rvSell.setAdapter(sellAdapter);
        sellAdapter.setOnItemChildClickListener(this);
        sellAdapter.addChildClickViewIds(R.id.tv_cancel, R.id.tv_select_sell, R.id.tv_edit, R.id.tv_delete);
        // Initial request with showType 0 and an empty token, matching the first tab.
        sellViewModel.getSellBean(showType, nextToken);
        sellViewModel.getBagNum(40);
        showLoading();
        sellAdapter.setOnItemClickListener((adapter, view, position) -> {
        });

        viewBinding.llTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup opens at once; tvRule is filled later by the getAgreeBean observer.
                sellViewModel.getAgreeBean("GOODS_EXPLAIN_TEXT");

                showLoading();
                rulePop.showAtLocation(viewBinding.rlContent, Gravity.BOTTOM, 0, 0);
            }
        });


    }

    private void initTab() {

        mFagments = new ArrayList<>();
        mFagments.add(new InHandFragment());
        mFagments.add(new RewordGradeFragment());
        mFagments.add(new RewordValueFragment());

        viewBinding.shipTablayout.setSnapOnTabClick(true);
        viewBinding.shipTablayout.setViewPager(viewBinding.vpView, mTitles, getActivity(), mFagments);
    }


    private void clickTab() {
        viewBinding.shipTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                if (position == 0) {
                    showType = 0;
                    viewBinding.llTitle.setVisibility(View.VISIBLE);

                } else if (position == 1) {
                    showType = 9;
                    viewBinding.llTitle.setVisibility(View.GONE);

                } else {
                    showType = 1;
                    viewBinding.llTitle.setVisibility(View.GONE);

                }
                // Every tab change ends here, running the refresh listener with the new showType.
                viewBinding.mainRefreshLayout.autoRefresh();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

        // Only the delete button opens a confirmation dialog here.
        if (view.getId() == R.id.tv_delete) {
            commonDialog = new CommonDialog(getContext());
            commonDialog.setTitle(getResources().getString(R.string.sure_delete_tra)).setNegtive(getString(R.string.define))
                    .setPositive(getString(R.string.cancel)).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                @Override
                public void onPositiveClick() {
                    commonDialog.dismiss();
                }

                @Override
                public void onNegtiveClick() {
                    // position is used as an index into sellBeanList to get the transaction id;
                    // the reload after deletion comes from the getDeleteTra observer.
                    sellViewModel.getDeleteTra(sellBeanList.get(position).getId());
                    showLoading();
                    commonDialog.dismiss();

                }
            }).show();
        }
    }

    private View getEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.rvSell, false);
        int height = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        // Empty view height is the display height minus 250 pixels, for example 1670 on a
        // 1920-pixel display.
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height - 250));
        return emptyView;
    }

    private void initRulePop() {

        // Popup height is half the display height, for example 960 pixels on a 1920-pixel display.
        int height = getActivity().getWindowManager().getDefaultDisplay().getHeight();

        rulePop = EasyPopup.create()
                .setContext(getActivity())
                .setContentView(R.layout.pop_rule)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(height / 2)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();


        ImageView ivClose = rulePop.findViewById(R.id.iv_close);
        tvRule = rulePop.findViewById(R.id.tv_rule);
        TextView tvRuleTilte = rulePop.findViewById(R.id.tv_rule_title);
        tvRuleTilte.setText("赏袋规则");

        ivClose.setOnClickListener(v -> rulePop.dismiss());
    }

    @Override
    public void onResume() {
        // Resume triggers no reload; the list is refreshed by pulls, tab changes and cancel or
        // delete results.
        super.onResume();
    }
}
