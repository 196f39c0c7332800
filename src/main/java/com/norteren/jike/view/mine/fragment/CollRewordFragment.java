/*
 * Lists the user's collected items of one type, by default "box", a page at a time, and lets each
 * row be removed from the collection. initView asks for the first page with an empty token and
 * builds the adapter. initData then observes two results. Each list result appends a page and
 * stores the next token. A successful cancel resets the token and reloads from the first page.
 * Subclasses reuse the whole flow by changing the protected type and overriding newAdapter.
 */
package com.norteren.jike.view.mine.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.base.BaseFragment;
import com.norteren.jike.bean.CollectionListBean;
import com.norteren.jike.databinding.FragmentShootBinding;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.view.mine.adapter.CollRewordAdapter;
import com.norteren.jike.viewmodel.CollectionListViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏：收藏的赏池（type "box"），按 nextToken 分页，可取消收藏；收藏的拍卖见子类 CollAuctionFragment
 */
public class CollRewordFragment extends BaseFragment<FragmentShootBinding> {
    private CollectionListViewModel collectionListViewModel;
    /**
     * Backs the adapter; grows one page per result and is emptied only by a refresh or after a
     * cancel.
     */
    private List<CollectionListBean.DataDTO> collBeanList = new ArrayList<>();
    private BaseQuickAdapter<CollectionListBean.DataDTO, BaseViewHolder> collRewordAdapter;
    /**
     * An empty token asks for the first page; each result replaces it with the token for the next
     * page.
     */
    private String nextToken = "";
    /**
     * Sent with every list and cancel request, so a subclass that sets it gets its own kind of
     * collection from the same code.
     */
    protected String type = "box";

    @Override
    protected void initView() {
        collectionListViewModel = ViewModelProviders.of(this).get(CollectionListViewModel.class);
        // The request goes out before the observers are attached in initData. LiveData keeps its
        // latest value, so a result that arrives first is still delivered to them.
        collectionListViewModel.getCollList(nextToken, type);
        showLoading();
        collRewordAdapter = newAdapter(collBeanList);
        collRewordAdapter.setEmptyView(getEmptyView());
        viewBinding.rvShoot.setAdapter(collRewordAdapter);
        collRewordAdapter.addChildClickViewIds(R.id.tv_cancel_coll);
        collRewordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            showLoading();
            // The position indexes collBeanList. The loading indicator shown here is hidden by the
            // cancel observer, whether or not the cancel succeeded.
            collectionListViewModel.putCancelColl(collBeanList.get(position).getId(), type);
        });
    }

    @Override
    protected void initData() {
        collectionListViewModel.getCollList().observe(this, bean -> {
            if (bean != null) {
                // 分页追加，刷新时先清空
                collBeanList.addAll(bean.getData());
                // The next load-more sends this token. An empty token means the server has no
                // further page.
                nextToken = bean.getNextToken();
                collRewordAdapter.notifyDataSetChanged();
                viewBinding.refreshLayout.finishRefresh().finishLoadMore();
                // The no-more-data footer is set only when there are rows. With zero rows the
                // empty view stands alone.
                if (StringUtils.isEmpty(nextToken) && collBeanList.size() > 0) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                // A null result leaves the list as it was and only stops the refresh and load-more
                // indicators.
                viewBinding.refreshLayout.finishRefresh().finishLoadMore();
            }
            hideLoading();
        });
        collectionListViewModel.putCancelColl().observe(this, s -> {
            if (s != null) {
                ToastUtils.show(getString(R.string.cancel_collection));
                // 取消后重新拉第一页
                nextToken = "";
                collBeanList.clear();
                collectionListViewModel.getCollList(nextToken, type);
            }
            hideLoading();
        });
        viewBinding.refreshLayout.setOnRefreshListener(r -> {
            nextToken = "";
            collBeanList.clear();
            // The list is cleared and redrawn before the request, so the old rows are not shown
            // while the first page loads.
            collRewordAdapter.notifyDataSetChanged();
            collectionListViewModel.getCollList(nextToken, type);
        }).setOnLoadMoreListener(r -> collectionListViewModel.getCollList(nextToken, type));
    }

    /**
     * Hook for subclasses that need a different row layout for the same collection list.
     */
    protected BaseQuickAdapter<CollectionListBean.DataDTO, BaseViewHolder> newAdapter(List<CollectionListBean.DataDTO> list) {
        return new CollRewordAdapter(R.layout.item_coll_reword, list);
    }

    private View getEmptyView() {
        return getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.rvShoot, false);
    }
}
