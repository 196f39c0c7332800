/*
 * Shows a paged list of lottery-draw notices with pull-to-refresh and load-more. Each page is
 * fetched in two steps. The list request returns draw entries and a nextToken, and the ids of a
 * non-empty page are then sent to a second query. That query's result is merged into those entries
 * before the page is appended to luckDrawBeanList and pushed to the adapter. nextToken is the
 * paging cursor: it is emptied on refresh, replaced after every list response and passed back on
 * load-more.
 */
package com.norteren.jike.view.lottery;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.norteren.jike.R;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.LuckDrawBean;
import com.norteren.jike.bean.QueryInfoBean;
import com.norteren.jike.databinding.ActivityLotteryNoticeBinding;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.view.fragment.adapter.LuckDrawAdapter;
import com.norteren.jike.viewmodel.LotteryNoticeViewModel;

import java.util.ArrayList;
import java.util.List;

/*
这是中奖通知页面 对象是LotteryNoticeActivity
 */
public class LotteryNoticeActivity extends BaseActivity<ActivityLotteryNoticeBinding>{

    /**
     * Paging cursor sent with each list request; empty means start from the first page.
     */
    private String nextToken="";

    private LuckDrawAdapter mAdapter;//adapter

    /**
     * Holds the latest non-empty page until its query-info result arrives; the second observer
     * reads it, so it must be set before getQueryInfo is called.
     */
    private LuckDrawBean luckDrawResult;//获取抽奖列表信息

    /**
     * Entries gathered across pages; this is the list handed to the adapter, and only a refresh
     * clears it.
     */
    private List<LuckDrawBean.DataDTO> luckDrawBeanList=new ArrayList<>();


    //viewModel
    private LotteryNoticeViewModel lotteryNoticeViewModel;

    @Override
    protected void initView() {
        lotteryNoticeViewModel = ViewModelProviders.of(this).get(LotteryNoticeViewModel.class);

        viewBinding.ivBack.setOnClickListener(v->finish());



        mAdapter = new LuckDrawAdapter(R.layout.item_rush,new ArrayList<>());
        viewBinding.rvNotice.setAdapter(mAdapter);

        mAdapter.setEmptyView(getEmptyView());

        // First page request; refresh and load-more pass the same "1" argument.
        lotteryNoticeViewModel.getLuckDrawListBean("1",nextToken);
        showLoading();
        mAdapter.setOnItemClickListener((adapter,view,position)->{
            // Ignores clicks while nothing has been loaded yet, for example on the empty view.
            if (luckDrawBeanList.size() > 0){
                Intent intent = new Intent(this,LuckDrawActivity.class);
                // The clicked entry's id goes to LuckDrawActivity together with from=0.
                intent.putExtra("id",luckDrawBeanList.get(position).getId());
                intent.putExtra("from",0);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initData() {

        lotteryNoticeViewModel.getLuckDrawListBean().observe(this, new Observer<LuckDrawBean>() {
            @Override
            public void onChanged(LuckDrawBean luckDrawResult) {
                if (luckDrawResult!=null){
                    // Non-empty page: collect its ids (three entries give a three-id list) and
                    // wait for the query-info response before adding the page.
                    if(luckDrawResult.getData().size()>0){
                        List<String> list  = new ArrayList<>();
                        for (int i = 0;i<luckDrawResult.getData().size();i++){
                            list.add(luckDrawResult.getData().get(i).getId());
                        }
                        // Assigns the field, not the parameter of the same name, so the query-info
                        // observer can merge into this page.
                        LotteryNoticeActivity.this.luckDrawResult = luckDrawResult;
                        lotteryNoticeViewModel.getQueryInfo(list);
                    }else {
                        viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();//关闭刷新
                        viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();//标记没有更多数据
                        // Empty page: re-set the list already loaded so the adapter, or its empty
                        // view, stays current.
                        mAdapter.setList(luckDrawBeanList);
                    }
                    // Stored in both branches so the next load-more continues from this response's
                    // cursor.
                    nextToken = luckDrawResult.getNextToken();
                }else {
                    viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();//关闭刷新
                }
                // For a non-empty page the query-info observer also hides the loader once the
                // merged page is shown.
                hideLoading();
            }
        });
        viewBinding.mainRefreshLayout.setOnRefreshListener(refreshLayout -> {
            showLoading();
            // Refresh restarts paging: the cursor and the gathered list are cleared before the new
            // request.
            nextToken = "";
            luckDrawBeanList.clear();
            lotteryNoticeViewModel.getLuckDrawListBean("1",nextToken);
        })
                .setOnLoadMoreListener(refreshLayout -> {
                    // Load-more reuses the cursor saved by the last list response.
                    lotteryNoticeViewModel.getLuckDrawListBean("1",nextToken);
                });

        // Each item from the last list page gets the info entry whose thlbid equals its id. The new
        // page is appended, then every listed item is flagged show=true.
        lotteryNoticeViewModel.getQueryInfo().observe(this, new Observer<QueryInfoBean>() {
            @Override
            public void onChanged(QueryInfoBean bean) {
                if (bean!=null){
                    for (int i = 0;i<luckDrawResult.getData().size();i++){
                        for (int j = 0;j< bean.getData().size();j++){
                            if(luckDrawResult.getData().get(i).getId().equals(bean.getData().get(j).getThlbid())){
                                luckDrawResult.getData().get(i).setDrawResponse(bean.getData().get(j));
                            }
                        }
                    }

                    luckDrawBeanList.addAll(luckDrawResult.getData());
                    for (int i = 0;i<luckDrawBeanList.size();i++){
                        luckDrawBeanList.get(i).setShow(true);
                    }
                    mAdapter.setList(luckDrawBeanList);
                    viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
                    // An empty cursor after data has been shown means the last page was reached,
                    // so load-more is turned off.
                    if (StringUtils.isEmpty(nextToken) && luckDrawBeanList.size()>0){
                        viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }else {
                    viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();//关闭刷新
                }
                hideLoading();

            }
        });
    }

    private View getEmptyView(){
        return getLayoutInflater().inflate(R.layout.layout_no_data,viewBinding.mainRefreshLayout,false);
    }
}
