/*
 * Lists the user's bond details page by page through a pull-to-refresh layout. A refresh resets
 * the nextToken cursor and clears the list. Load-more passes the saved cursor. A single observer
 * appends each page, stores the next cursor and marks the end of data. autoRefresh at the end
 * triggers the first load.
 */
package com.norteren.jike.view.mine;

import androidx.lifecycle.ViewModelProviders;

import com.norteren.jike.R;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.DetailBondsBean;
import com.norteren.jike.databinding.ActivityDetailBondsBinding;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.view.mine.adapter.DetailsBondsAdapter;
import com.norteren.jike.viewmodel.DetailsBondsViewModel;

import java.util.ArrayList;
import java.util.List;

public class DetailsBondsActivity extends BaseActivity<ActivityDetailBondsBinding> {

    /**
     * Backing list shared with the adapter; it is changed in place and then followed by
     * notifyDataSetChanged.
     */
    private List<DetailBondsBean.DataDTO> detailBean=new ArrayList<>();
    private DetailsBondsAdapter detailsBondsAdapter;
    private DetailsBondsViewModel detailsBondsViewModel;
    private String nextToken;

    @Override
    protected void initView() {
        detailsBondsViewModel = ViewModelProviders.of(this).get(DetailsBondsViewModel.class);
        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.details_of_bonds));
        viewBinding.layoutTitle.ivBack.setOnClickListener(v -> finish());
        detailsBondsAdapter = new DetailsBondsAdapter(R.layout.item_token_detail,detailBean);
        viewBinding.rvTokens.setAdapter(detailsBondsAdapter);
    }

    @Override
    protected void initData() {
        // Also handles load-more pages, so it appends rather than replaces; refresh empties the
        // list before the first page arrives.
        detailsBondsViewModel.getDetailBondsRecord().observe(this, dataDTOList -> {
            if(dataDTOList!=null){
                detailBean.addAll(dataDTOList.getData());
                nextToken=dataDTOList.getNextToken();
                detailsBondsAdapter.notifyDataSetChanged();
                // Stops whichever animation, refresh or load-more, started this request.
                viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
                // An empty cursor after at least one record means the last page was reached, so
                // further load-more is turned off.
                if(StringUtils.isEmpty(nextToken)&&detailBean.size() > 0){
                    viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            hideLoading();
        });
        viewBinding.mainRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // An empty cursor requests the first page.
            nextToken="";
            detailBean.clear();
            detailsBondsAdapter.notifyDataSetChanged();
            detailsBondsViewModel.getDetailBondsRecord(nextToken);
        }).setOnLoadMoreListener(refreshLayout -> {
            detailsBondsViewModel.getDetailBondsRecord(nextToken);
        });
        // Runs the refresh listener above, so the first page loads only after the observer and
        // listeners are in place.
        viewBinding.mainRefreshLayout.autoRefresh();
    }
}
