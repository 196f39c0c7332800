/*
 * Shows a paged list of entries for the thlbid passed in the launching intent, inside a layout
 * that supports pull to refresh and load more. Paging works by token: each request sends the
 * current nextToken, and each response appends its rows to nanMinBean and replaces nextToken with
 * the returned one. A refresh clears both the token and the list before asking again. The first
 * page is requested from initView with an empty token.
 */
package com.norteren.jike.view.lottery;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.norteren.jike.R;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.RefugeeBean;
import com.norteren.jike.databinding.ActivityKnBinding;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.view.lottery.adapter.knAdapter;
import com.norteren.jike.viewmodel.KnViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 矿难名单活动
 */
public class KnActivity extends BaseActivity<ActivityKnBinding> {

    private KnViewModel knViewModel;
    private String nextToken = "", thlbid;
    private knAdapter mAdapter;
    /**
     * Holds every page loaded since the last refresh; the adapter is given the whole list after
     * each response.
     */
    private List<RefugeeBean.DataDTO> nanMinBean = new ArrayList<>();
    private Intent intent;

    @Override
    protected void initView() {
        knViewModel = ViewModelProviders.of(this)
                .get(KnViewModel.class);

        // 头部设置
        viewBinding.layoutTitle.tvTitle.setText("矿难名单");
        viewBinding.layoutTitle.ivBack.setOnClickListener(v -> finish());
        intent = getIntent();
        thlbid = intent.getStringExtra("thlbid");
        mAdapter = new knAdapter(R.layout.item_knmd, new ArrayList<>());
        viewBinding.rvKn.setAdapter(mAdapter);
        mAdapter.setEmptyView(getEmptyView());

        knViewModel.getRefugee(thlbid, nextToken);
        showLoading();

        viewBinding.ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only redraws the rows already held; it sends no new request.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {
        viewBinding.mainRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting the token and clearing the rows here makes the next response start the
            // list over instead of appending to old pages.
            nextToken = "";
            nanMinBean.clear();
            knViewModel.getRefugee(thlbid, nextToken);
        }).setOnLoadMoreListener(refreshLayout -> {
            knViewModel.getRefugee(thlbid, nextToken);
        });

        knViewModel.getRefugee()
                .observe(KnActivity.this, myReceiverBean -> {
                    if (myReceiverBean != null) {
                        List<RefugeeBean.DataDTO> data = myReceiverBean.getData();
                        nanMinBean.addAll(data);
                        nextToken = myReceiverBean.getNextToken();
                        mAdapter.setList(nanMinBean);
                        // An empty returned token with rows present means the last page was
                        // reached, so load more is switched off; with no rows, load more stays
                        // available.
                        if (StringUtils.isEmpty(nextToken)&&nanMinBean.size()>0) {
                            viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                    // Runs for null responses too, so the refresh and load-more indicators stop
                    // after every reply.
                    viewBinding.mainRefreshLayout
                            .finishRefresh()
                            .finishLoadMore();
                    hideLoading();
                });
    }

    private View getEmptyView() {
        return getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.mainRefreshLayout, false);
    }
}
