/*
 * Shows a paged, sortable list of auction transactions, or a message list in its place when the
 * stored "AUDIT" value is 0. initView creates the ViewModel, sets the default sort and asks for
 * the first page. initData then observes the results and wires pull-to-refresh and load-more to
 * the same request. initData uses traListViewModel and transactionAdapter, which initView creates,
 * so it must run after initView. Sort headers, search results and an EventBus "success" string all
 * go through autoRefresh. nextToken, sortDTOList and queryString are shared state sent with every
 * request.
 */
package com.norteren.jike.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.jaeger.library.StatusBarUtil;
import com.norteren.jike.R;
import com.norteren.jike.base.BaseFragment;
import com.norteren.jike.bean.MessageBean;
import com.norteren.jike.bean.TransactionBean;
import com.norteren.jike.databinding.FragmentTransactionBinding;
import com.norteren.jike.model.TraListModel;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.view.fragment.adapter.TransactionAdapter;
import com.norteren.jike.view.login.LoginActivity;
import com.norteren.jike.view.mine.adapter.MessageAdapter;
import com.norteren.jike.view.mine.setting.BindingPhoneActivity;
import com.norteren.jike.view.transaction.BuyersDetailActivity;
import com.norteren.jike.view.transaction.ReleaseAucActivity;
import com.norteren.jike.view.transaction.SearchActivity;
import com.norteren.jike.view.transaction.SellerDetailActivity;
import com.norteren.jike.viewmodel.TraListViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransactionFragment extends BaseFragment<FragmentTransactionBinding> implements View.OnClickListener {

    /**
     * TransactionAdapter gets this exact list when it is built, and the fragment changes it in
     * place before calling notifyDataSetChanged, so the field must never be given a new list.
     */
    private List<TransactionBean.DataDTO> transactionBeanList = new ArrayList<>();
    private TransactionAdapter transactionAdapter;
    private TraListViewModel traListViewModel;
    private MessageAdapter messageAdapter;
    private List<TraListModel.SortDTO> sortDTOList = new ArrayList<>();
    /**
     * Each flag holds the direction of its own header and starts false, so the first click on a
     * header sorts ascending and the next click sorts descending. Clicking one header does not
     * reset the other two flags.
     */
    private boolean isRelease, isClass, isPrice;
    /**
     * Paging cursor taken from the last response. An empty value asks for the first page.
     */
    private String nextToken = "";
    private String ascending = "ascending";
    private String descending = "descending";
    private String auctionCreateTimeStamp = "auctionCreateTimeStamp";
    private String upsetPrice = "upsetPrice";
    private String bidCount = "bidCount";
    /**
     * Search text returned by SearchActivity and sent with every refresh and load-more; the very
     * first request in initView sends null instead.
     */
    private String queryString = "";
    private List<MessageBean.DataDTO> messageBeanList = new ArrayList<>();

    @Override
    protected void initData() {
        traListViewModel.getTransactionBean().observe(this, transactionBean -> {
            if (transactionBean != null) {
                // Each response is appended, so pages build up; only the refresh listener clears
                // the list.
                transactionBeanList.addAll(transactionBean.getData());
                nextToken = transactionBean.getNextToken();
                transactionAdapter.notifyDataSetChanged();
                // A blank token means the server has no more pages, but the "no more data" footer
                // is set only when something was loaded, so an empty first page shows the empty
                // view instead.
                if (StringUtils.isEmpty(nextToken) && transactionBeanList.size() > 0) {
                    viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            // This runs even when the result is null, so the refresh and load-more spinners always
            // stop.
            viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
            hideLoading();
        });
        // A refresh drops the cursor and the loaded items before asking again, while load-more
        // keeps nextToken to fetch the following page.
        viewBinding.mainRefreshLayout.setOnRefreshListener(refreshLayout -> {
            nextToken = "";
            showLoading();
            transactionBeanList.clear();
            transactionAdapter.notifyDataSetChanged();
            traListViewModel.getTransactionBean(nextToken, sortDTOList, queryString);
        }).setOnLoadMoreListener(refreshLayout -> {
            traListViewModel.getTransactionBean(nextToken, sortDTOList, queryString);
        });

        // Each emission appends server messages to messageBeanList. When AUDIT is 0 it also
        // appends a local thank-you notice with source type 7 at the end of the list.
        traListViewModel.getMessageBean().observe(this, messageBean -> {
            if (messageBean != null) {
                messageBeanList.addAll(messageBean.getData());
                messageAdapter.setList(messageBeanList);
            }
            if (SpUtils.getInstance().decodeInt("AUDIT") == 0) {
                MessageBean.DataDTO dataDTO = new MessageBean.DataDTO();
                dataDTO.setSourceType(7);
                dataDTO.setNoticeBody("感谢你使用'极客模玩'APP!");
                dataDTO.setNoticeTitle("感谢你使用'极客模玩'APP!");
                dataDTO.setCreateTimeTimestamp(1637653974L);

                messageBeanList.add(dataDTO);
                messageAdapter.setList(messageBeanList);
            }
            hideLoading();
        });
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparentForImageView(getActivity(), viewBinding.tvTitle);
        // The ViewModel must exist before the request below and before initData attaches its
        // observers.
        traListViewModel = ViewModelProviders.of(this).get(TraListViewModel.class);
        // The default sort is creation time descending, which matches isClass being false, so the
        // first click on the class header switches to ascending.
        sortDTOList.add(0, new TraListModel.SortDTO(auctionCreateTimeStamp, descending));
        traListViewModel.getTransactionBean(nextToken, sortDTOList, null);
        // With AUDIT at 0, the trading list, title, search bar and release button are hidden and
        // only the message list is shown.
        if (SpUtils.getInstance().decodeInt("AUDIT") == 0) {
            traListViewModel.getMessageBean("");
            messageAdapter = new MessageAdapter(R.layout.item_message, new ArrayList<>());
            messageAdapter.setEmptyView(getEmptyView());
            viewBinding.rvMessage.setAdapter(messageAdapter);
            viewBinding.mainRefreshLayout.setVisibility(View.GONE);
            viewBinding.tvTitle.setVisibility(View.GONE);
            viewBinding.llSearchScreen.setVisibility(View.GONE);
            viewBinding.ivReleaseTra.setVisibility(View.GONE);
            viewBinding.llMessage.setVisibility(View.VISIBLE);
        }
        showLoading();
        viewBinding.llSearch.setOnClickListener(this);
        viewBinding.ivReleaseTra.setOnClickListener(this);
        viewBinding.rlRelease.setOnClickListener(this);
        viewBinding.rlClass.setOnClickListener(this);
        viewBinding.rlPrice.setOnClickListener(this);
        transactionAdapter = new TransactionAdapter(R.layout.item_transaction, transactionBeanList);
        transactionAdapter.setEmptyView(getEmptyView());

        viewBinding.rvTransaction.setAdapter(transactionAdapter);
        transactionAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (transactionBeanList.size() > 0) {
                Intent intent;
                // isIsSeller picks the seller or the buyer detail screen, and either screen
                // receives the item id under the extra key "id".
                if (transactionBeanList.get(position).isIsSeller()) {
                    intent = new Intent(getActivity(), SellerDetailActivity.class);
                } else {
                    intent = new Intent(getActivity(), BuyersDetailActivity.class);
                }
                intent.putExtra("id", transactionBeanList.get(position).getId());
                startActivity(intent);
            }
        });
        // The fragment is registered here so that onGetMessage gets events; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each sort header clears sortDTOList and puts in a single key, so only one sort is ever
        // active. It also resets the other two header icons and then refreshes. Example: the first
        // click here gives upsetPrice ascending and sets isRelease to true; a second click gives
        // upsetPrice descending.
        if (id == R.id.rl_release) {
            sortDTOList.clear();
            if (isRelease) {
                sortDTOList.add(new TraListModel.SortDTO(upsetPrice, descending));
                viewBinding.ivRelease.setBackgroundResource(R.mipmap.top_bottom_jk);
                isRelease = false;
            } else {
                viewBinding.ivRelease.setBackgroundResource(R.mipmap.bottom_top_jk);
                sortDTOList.add(new TraListModel.SortDTO(upsetPrice, ascending));
                isRelease = true;
            }
            viewBinding.ivPrice.setBackgroundResource(R.mipmap.top_bottom);
            viewBinding.ivTri.setBackgroundResource(R.mipmap.top_bottom);
            // autoRefresh fires the refresh listener from initData, which clears the list and asks
            // again using the new sortDTOList.
            viewBinding.mainRefreshLayout.autoRefresh();
        } else if (id == R.id.rl_class) {
            sortDTOList.clear();
            viewBinding.ivPrice.setBackgroundResource(R.mipmap.top_bottom);
            viewBinding.ivRelease.setBackgroundResource(R.mipmap.top_bottom);
            if (isClass) {
                isClass = false;
                sortDTOList.add(new TraListModel.SortDTO(auctionCreateTimeStamp, descending));
                viewBinding.ivTri.setBackgroundResource(R.mipmap.top_bottom_jk);
            } else {
                isClass = true;
                viewBinding.ivTri.setBackgroundResource(R.mipmap.bottom_top_jk);

                sortDTOList.add(new TraListModel.SortDTO(auctionCreateTimeStamp, ascending));
            }
            viewBinding.mainRefreshLayout.autoRefresh();
        } else if (id == R.id.rl_price) {
            sortDTOList.clear();
            viewBinding.ivTri.setBackgroundResource(R.mipmap.top_bottom);
            viewBinding.ivRelease.setBackgroundResource(R.mipmap.top_bottom);
            if (isPrice) {
                isPrice = false;
                sortDTOList.add(new TraListModel.SortDTO(bidCount, descending));
                viewBinding.ivPrice.setBackgroundResource(R.mipmap.top_bottom_jk);

            } else {
                isPrice = true;
                sortDTOList.add(new TraListModel.SortDTO(bidCount, ascending));
                viewBinding.ivPrice.setBackgroundResource(R.mipmap.bottom_top_jk);
            }
            viewBinding.mainRefreshLayout.autoRefresh();
        } else if (id == R.id.iv_release_tra) {
            // Releasing needs a stored TOKEN first and then a PHONE_STATUS of "1"; failing either
            // check opens the matching screen instead.
            if (StringUtils.isEmpty(SpUtils.getInstance().decodeString("TOKEN"))) {
                getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                return;
            }
            if (!SpUtils.getInstance().decodeString("PHONE_STATUS").equals("1")) {
                getActivity().startActivity(new Intent(getActivity(), BindingPhoneActivity.class));
                return;
            }
            Intent intent = new Intent(getActivity(), ReleaseAucActivity.class);
            intent.putExtra("type", "tvTra");
            startActivity(intent);
        } else if (id == R.id.ll_search) {
            // The current query is passed along so the search screen can show it. The result is
            // handled in onActivityResult.
            Intent intent1 = new Intent(getActivity(), SearchActivity.class);
            intent1.putExtra("queryString", queryString);
            startActivityForResult(intent1, 100);
        }
    }


    /**
     * The refresh layout is passed only to supply layout params; with attachToRoot false the view
     * is not added to it.
     */
    private View getEmptyView() {
        return getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.mainRefreshLayout, false);
    }

    private View getNetView() {
        return getLayoutInflater().inflate(R.layout.net_work_error, viewBinding.mainRefreshLayout, false);

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        transactionAdapter.clearTimeList();
        // Pairs with the register call in initView so EventBus drops its reference to this
        // destroyed fragment.
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String words) {
        // Only the exact String "success" triggers a reload; any other String event is ignored.
        if (words.equals("success")) {
            viewBinding.mainRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so a result of 1020 from any request code replaces the
        // query and reloads.
        if (resultCode == 1020) {
            queryString = data.getStringExtra("queryString").toString();
            viewBinding.etSearch.setText(queryString);
            viewBinding.mainRefreshLayout.autoRefresh();
        }
    }

    private void addNetView(Context context, ViewGroup viewGroup) {
        /**
         * 定义个布局文件,在java代码中加进去
         */
        LayoutInflater inflater1 = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Because the parent is null, the layout params of the inflated root are dropped, and
        // addView gives the view the group's default params.
        View view1 = inflater1.inflate(R.layout.net_work_error, null);
        viewGroup.addView(view1);
    }


}
