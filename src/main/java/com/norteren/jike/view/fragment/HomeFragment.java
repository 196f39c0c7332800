/*
 * Shows a paged, pull-to-refresh list of lottery notices from LotteryNoticeViewModel and lets the
 * user open an entry or send a subscription request (getSub) for it. initView creates the view
 * model and adapter and requests the first page with an empty token. initData observes the
 * results, appends each page to noticeBeanList and keeps the server's next token for load-more.
 * Pulling to refresh clears the list and the token before asking again, and a finished getSub call
 * triggers an automatic refresh.
 */
package com.norteren.jike.view.fragment;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.jaeger.library.StatusBarUtil;
import com.norteren.jike.R;
import com.norteren.jike.base.BaseFragment;
import com.norteren.jike.bean.LuckDrawBean;
import com.norteren.jike.databinding.FragmentHomeBinding;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.view.lottery.LuckDrawActivity;
import com.norteren.jike.view.lottery.adapter.NoticeAdapter;
import com.norteren.jike.viewmodel.LotteryNoticeViewModel;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {
    private LotteryNoticeViewModel lotteryNoticeViewModel;
    private NoticeAdapter noticeAdapter;
    /**
     * Holds every page loaded so far, in display order; it is passed to the adapter after each
     * page, and the click handlers index into it by adapter position.
     */
    private List<LuckDrawBean.DataDTO> noticeBeanList = new ArrayList<>();
    /**
     * Paging cursor taken from the last response; an empty value asks for the first page, which is
     * why refresh resets it before requesting.
     */
    private String nextToken = "";

    @Override
    protected void initData() {
        // Each emission is one page and is appended rather than replacing the list, so load-more
        // grows it; a refresh only starts clean because its listener clears the list first.
        lotteryNoticeViewModel.getLuckDrawBean().observe(this, luckDrawBean -> {
            if (luckDrawBean != null) {
                if (luckDrawBean.getData().size() <= 0) {
                    // Placeholder entry when nothing is returned and AUDIT is 0
                    if (SpUtils.getInstance().decodeInt("AUDIT") == 0){
                        LuckDrawBean.DataDTO dataDTO = new LuckDrawBean.DataDTO();
                        dataDTO.setCover("");
                        dataDTO.setBookingTime(1640420702000L);
                        dataDTO.setUnitPriceType(0);
                        dataDTO.setUnitPrice(20.0);
                        dataDTO.setDesignation("小盒子");
                        dataDTO.setSfdy("");
                        noticeBeanList.add(dataDTO);
                    }

                }
                noticeBeanList.addAll(luckDrawBean.getData());
                noticeAdapter.setList(noticeBeanList);
                nextToken = luckDrawBean.getNextToken();
                // Ends both the refresh and the load-more animation, since either gesture may have
                // started this request.
                viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
                // An empty next token with at least one row means the last page has arrived; the
                // size check keeps the no-more footer off a list that shows only the empty view.
                if (StringUtils.isEmpty(nextToken) && noticeBeanList.size() > 0) {
                    viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            // Also runs for a null result, so the spinner from initView or from a subscribe tap is
            // dismissed either way.
            hideLoading();
        });

        viewBinding.mainRefreshLayout.setOnRefreshListener(refreshLayout -> {
            nextToken = "";
            noticeBeanList.clear();
            lotteryNoticeViewModel.getLuckDrawBean(nextToken);
        }).setOnLoadMoreListener(refreshLayout -> lotteryNoticeViewModel.getLuckDrawBean(nextToken));

        noticeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (noticeBeanList.size() > 0) {
                Intent intent = new Intent(getActivity(), LuckDrawActivity.class);
                intent.putExtra("id", noticeBeanList.get(position).getId());
                intent.putExtra("from", 1);
                startActivity(intent);
            }
        });

        // When a subscription call returns, autoRefresh fires the refresh listener above, which
        // reloads the list from its first page.
        lotteryNoticeViewModel.getSub().observe(this, s -> {
            hideLoading();
            viewBinding.mainRefreshLayout.autoRefresh();
        });
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentForImageView(getActivity(), viewBinding.tvTitle);
        // Must run before initData, whose observers and listeners use this view model and the
        // adapter built below.
        lotteryNoticeViewModel = ViewModelProviders.of(this).get(LotteryNoticeViewModel.class);
        noticeAdapter = new NoticeAdapter(R.layout.item_notice, new ArrayList<>());
        noticeAdapter.setEmptyView(getEmptyView());
        viewBinding.rvNotice.setAdapter(noticeAdapter);
        // First-page request with the empty token; the showLoading after it is matched by
        // hideLoading in the page observer.
        lotteryNoticeViewModel.getLuckDrawBean(nextToken);
        showLoading();
        noticeAdapter.addChildClickViewIds(R.id.iv_sub);
        noticeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The bounds check skips taps whose position is past the current list, for example
            // after a refresh has cleared it.
            if (view.getId() == R.id.iv_sub && position < noticeBeanList.size()) {
                if (!StringUtils.isEmpty(noticeBeanList.get(position).getSfdy())) {
                    // An Sfdy of "1" sends only the id; any other non-empty value also sends
                    // booking time, designation and cover. Rows with an empty Sfdy, such as the
                    // placeholder row, do nothing.
                    if (noticeBeanList.get(position).getSfdy().equals("1")) {
                        lotteryNoticeViewModel.getSub(noticeBeanList.get(position).getId());
                    } else {
                        lotteryNoticeViewModel.getSub(noticeBeanList.get(position).getId(), noticeBeanList.get(position).getBookingTime(), noticeBeanList.get(position).getDesignation(), noticeBeanList.get(position).getCover());
                    }
                    showLoading();
                }
            }
        });
    }

    /**
     * Inflated with the refresh layout as parent only to get its layout params; it is not attached
     * here because the adapter places the empty view itself.
     */
    private View getEmptyView() {
        return getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.mainRefreshLayout, false);
    }
}
