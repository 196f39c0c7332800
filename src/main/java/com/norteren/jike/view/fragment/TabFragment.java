/*
 * Shows one category's draw list, fetched with type "0" and the id passed to the constructor, with
 * pull-to-refresh, load-more and buttons to jump to the top or refresh draw info. Each list page
 * is appended to luckDrawBeanList at once and its ids are added to idList, then a second request
 * fetches draw info for that page's ids. The info observer merges that info into every loaded
 * item. onResume and the refresh button re-request info for all loaded ids without reloading the
 * list.
 */
package com.norteren.jike.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.jike.R;
import com.norteren.jike.base.BaseFragment;
import com.norteren.jike.bean.LuckDrawBean;
import com.norteren.jike.bean.QueryInfoBean;
import com.norteren.jike.databinding.FragmentTabBinding;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.view.fragment.adapter.LuckDrawAdapter;
import com.norteren.jike.view.lottery.LuckDrawActivity;
import com.norteren.jike.viewmodel.LuckDrawListViewModel;

import java.util.ArrayList;
import java.util.List;

public class TabFragment extends BaseFragment<FragmentTabBinding> {

    private LuckDrawListViewModel luckDrawListViewModel;
    private LuckDrawAdapter mAdapter;
    private List<LuckDrawBean.DataDTO> luckDrawBeanList = new ArrayList<>();
    private LuckDrawBean luckDrawResult = new LuckDrawBean();
    private String nextToken = "";
    /**
     * Set by the top and refresh buttons and cleared by the next info response; both branches of
     * the info observer flag every item to show its draw info.
     */
    private boolean isRefresh;
    /**
     * Ids of every page loaded since the last refresh, used to re-query draw info for the whole
     * list.
     */
    private List<String> idList = new ArrayList<>();
    private String mId;

    public TabFragment() {
    }

    public TabFragment(String id) {
        // mId is sent with every list request, both the first page and later pages. It is kept in
        // the arguments, which a recreated fragment gets back.
        Bundle args = new Bundle();
        args.putString("id", id);
        setArguments(args);
    }

    @Override
    protected void initData() {


        luckDrawListViewModel.getLuckDrawBean().observe(this, luckDrawResult -> {
            // Spinners are closed first, so a null or empty page still ends a refresh or
            // load-more.
            viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
            if (luckDrawResult != null) {
                if (luckDrawResult.getData().size() > 0) {
                    // An empty page leaves nextToken as it was.
                    nextToken = luckDrawResult.getNextToken();


                    List<String> list1 = new ArrayList<>();

                    for (int i = 0; i < luckDrawResult.getData().size(); i++) {
                        list1.add(luckDrawResult.getData().get(i).getId());
                        // list1 holds only this page's ids for its info request, while idList
                        // keeps the ids of every page.
                        idList.add(luckDrawResult.getData().get(i).getId());
                    }


                    luckDrawBeanList.addAll(luckDrawResult.getData());
                    mAdapter.setList(luckDrawBeanList);

                    luckDrawListViewModel.getQueryInfo(list1);

                }

                // While a token is still present, load-more stays enabled.
                if (StringUtils.isEmpty(nextToken)&&luckDrawBeanList.size()>0){
                    viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
                }

            }

            hideLoading();

        });

        luckDrawListViewModel.getQueryInfo().observe(this, new Observer<QueryInfoBean>() {
            @Override
            public void onChanged(QueryInfoBean queryInfoBean) {
                if (queryInfoBean != null) {

                    // Matching runs over all loaded items, not just the latest page, so a re-query
                    // for idList updates the whole list; if two entries share a thlbid, the later
                    // one wins.
                    for (int i = 0; i < luckDrawBeanList.size(); i++) {
                        for (int j = 0; j < queryInfoBean.getData().size(); j++) {
                            if (luckDrawBeanList.get(i).getId().equals(queryInfoBean.getData().get(j).getThlbid())) {
                                luckDrawBeanList.get(i).setDrawResponse(queryInfoBean.getData().get(j));
                            }
                        }
                    }
                    if (!isRefresh) {


                        for (int i = 0; i < luckDrawBeanList.size(); i++) {
                            luckDrawBeanList.get(i).setShow(true);
                        }

                        mAdapter.notifyDataSetChanged();
                    } else {

                        for (int k = 0; k < luckDrawBeanList.size(); k++) {
                            luckDrawBeanList.get(k).setShow(true);
                        }

                        isRefresh = false;
                        mAdapter.notifyDataSetChanged();
                    }


                }
                hideLoading();
            }
        });



        viewBinding.mainRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Token, ids and items are reset before the request, so the first page rebuilds both
            // lists.
            nextToken = "";
            idList.clear();
            luckDrawBeanList.clear();
            luckDrawListViewModel.getLuckDrawBean("0", nextToken,mId);
        }).setOnLoadMoreListener(refreshLayout -> luckDrawListViewModel.getLuckDrawBean("0", nextToken,mId));


        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (luckDrawBeanList.size() > 0) {
                Intent intent = new Intent(getActivity(), LuckDrawActivity.class);
                intent.putExtra("id", luckDrawBeanList.get(position).getId());
                intent.putExtra("from", 0);
                startActivity(intent);
            }
        });

        viewBinding.ivTop.setOnClickListener(v -> {
            // Draw info is hidden on every item, then autoRefresh starts a refresh that runs the
            // refresh listener above and clears the list.
            viewBinding.rvRush.scrollToPosition(0);
            isRefresh = true;
            for (int i = 0; i < luckDrawBeanList.size(); i++) {
                luckDrawBeanList.get(i).setShow(false);
            }
            mAdapter.notifyDataSetChanged();
            viewBinding.mainRefreshLayout.autoRefresh();

        });

        viewBinding.ivRef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipped while the refresh layout is opening or before any page has loaded, so
                // this path never sends an empty id list.
                if (!viewBinding.mainRefreshLayout.getState().isOpening && idList.size() > 0) {
                    showLoading();
                    isRefresh = true;
                    luckDrawListViewModel.getQueryInfo(idList);

                }
            }
        });

        viewBinding.rvRush.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //滑动距离
            int mmRvScrollY = 0;

            // For example, scrolling down 15 then 10 gives a total of 25 and shows the button;
            // scrolling back up 10 leaves 15 and hides it.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                //dy大于0向上滑动，小于0向下滑动



                    mmRvScrollY += dy;

                    //滑动距离大于等于20时显示回到顶部按钮，小于时隐藏
                    if (mmRvScrollY >= 20) {
                        viewBinding.ivTop.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.ivTop.setVisibility(View.GONE);
                    }

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including the first; idList is empty if no page has loaded yet.
        luckDrawListViewModel.getQueryInfo(idList);

    }

    @Override
    protected void initView() {
        // Requires the arguments set by the one-argument constructor.
        mId = getArguments().getString("id");
        luckDrawListViewModel = ViewModelProviders.of(this).get(LuckDrawListViewModel.class);

        mAdapter = new LuckDrawAdapter(R.layout.item_rush, new ArrayList<>());
        mAdapter.setEmptyView(getEmptyView());
        viewBinding.rvRush.setAdapter(mAdapter);

        // The first page is requested with nextToken still at its initial empty value.
        luckDrawListViewModel.getLuckDrawBean("0", nextToken,mId);
        showLoading();

    }

    private View getEmptyView() {
        return getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.mainRefreshLayout, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        isHidden();
    }
}
