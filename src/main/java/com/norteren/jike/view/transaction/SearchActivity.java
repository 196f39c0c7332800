/*
 * Searches auction goods by keyword and hands the chosen query back to the caller with result code
 * 1020 under "queryString", then finishes. Saved history comes from SearchHistoryUtil, and hot
 * terms and name suggestions come from SearchViewModel LiveData. Typing switches the screen
 * between the history and hot-tag sections and a suggestion list. Each non-empty text change
 * rebuilds the suggestion adapter and requests matching names. The search button, the keyboard
 * search action, a suggestion tap and a hot-tag tap save the term to history before returning it.
 * A history-tag tap returns its term without saving it again.
 */
package com.norteren.jike.view.transaction;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norteren.jike.R;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.SearchHotRecordBean;
import com.norteren.jike.databinding.ActivitySearchBinding;
import com.norteren.jike.utils.SearchHistoryUtil;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.view.fragment.TransactionFragment;
import com.norteren.jike.view.transaction.adapter.LikeSearchAdapter;
import com.norteren.jike.viewmodel.SearchViewModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> implements TextView.OnEditorActionListener, View.OnClickListener, TextWatcher {
    private SearchViewModel searchViewModel;
    /**
     * Used to inflate the tag views for both flow layouts.
     */
    LayoutInflater mInflater;
    /**
     * Backs the hot-tag adapter; tag clicks look up the term here by position.
     */
    private List<SearchHotRecordBean.DataDTO> hotList = new ArrayList<>();
    /**
     * Passed by reference to each LikeSearchAdapter; the observer refills it in place so the
     * current adapter shows the new names.
     */
    private List<String> likeList = new ArrayList<>();
    private LikeSearchAdapter likeSearchAdapter;

    @Override
    protected void initView() {
        // Set before the text watcher is added, so a query passed in does not trigger a suggestion
        // request.
        viewBinding.etSearch.setText(getIntent().getStringExtra("queryString"));
        searchViewModel = ViewModelProviders.of(this).get(SearchViewModel.class);
        mInflater = LayoutInflater.from(this);
        viewBinding.etSearch.setOnEditorActionListener(this);
        viewBinding.ivDelete.setOnClickListener(this);
        viewBinding.ivCancel.setOnClickListener(this);
        viewBinding.ivClear.setOnClickListener(this);
        viewBinding.etSearch.addTextChangedListener(this);
        onTagClick();
        viewBinding.tvSearchTe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves only non-blank trimmed text; the trimmed text, possibly empty, is still
                // returned to the caller.
                if (!StringUtils.isEmpty(viewBinding.etSearch.getText().toString().trim())) {
                    SearchHistoryUtil.savaSearchWord(viewBinding.etSearch.getText().toString().trim());
                    initHistoryList();
                }
                viewBinding.idFlowlayout.setVisibility(View.VISIBLE);
                viewBinding.llSearchStr.setVisibility(View.VISIBLE);
                // Only the queryString extra matters, since the intent is carried back through
                // setResult and never started.
                Intent intent = new Intent(SearchActivity.this, TransactionFragment.class);
                intent.putExtra("queryString", viewBinding.etSearch.getText().toString().trim());
                setResult(1020, intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        initHistoryList();
        // Each response replaces the hot list and builds a new TagAdapter over it.
        searchViewModel.getAuctionHotSearchRecords().observe(this, bean -> {
            if (bean != null) {
                hotList.clear();
                hotList.addAll(bean.getData());
                viewBinding.idFlowlayout2.setAdapter(new TagAdapter<SearchHotRecordBean.DataDTO>(hotList) {

                    @Override
                    public View getView(FlowLayout parent, int position, SearchHotRecordBean.DataDTO s) {
                        TextView textView = (TextView) mInflater.inflate(R.layout.layout_hot_search,
                                viewBinding.idFlowlayout2, false);
                        textView.setText(s.getText());
                        return textView;
                    }
                });
            }
            hideLoading();
        });
        // The loading indicator shown here is hidden by the observer above when the response
        // arrives.
        showLoading();
        searchViewModel.getAuctionHotSearchRecords("s");

        // Refills the shared list in place and notifies the adapter created in onTextChanged.
        searchViewModel.getSearchGoodsNames().observe(this, nameBean -> {
            if (nameBean != null) {
                likeList.clear();
                likeList.addAll(nameBean.getData());
                likeSearchAdapter.notifyDataSetChanged();
            }
            hideLoading();
        });

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Does the same as the search button; returning true marks the action as handled.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!StringUtils.isEmpty(viewBinding.etSearch.getText().toString().trim())) {
                SearchHistoryUtil.savaSearchWord(viewBinding.etSearch.getText().toString().trim());
                initHistoryList();
            }
            viewBinding.idFlowlayout.setVisibility(View.VISIBLE);
            viewBinding.llSearchStr.setVisibility(View.VISIBLE);
            Intent intent = new Intent(SearchActivity.this, TransactionFragment.class);
            intent.putExtra("queryString", viewBinding.etSearch.getText().toString().trim());
            setResult(1020, intent);
            finish();
            return true;
        }
        // Other editor actions are left to default handling.
        return false;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_cancel) {
            // An empty query is returned only when the screen opened with one, so the caller can
            // clear it; otherwise it closes with no result.
            if (!StringUtils.isEmpty(getIntent().getStringExtra("queryString"))) {
                Intent intent = new Intent(SearchActivity.this, TransactionFragment.class);
                intent.putExtra("queryString", "");
                setResult(1020, intent);
            }
            finish();
        } else if (viewId == R.id.iv_delete) {
            // Removes the stored history under "search_history", rebuilds the list, and hides the
            // history section.
            SpUtils.getInstance();
            SpUtils.removeValueForKey("search_history");
            initHistoryList();
            viewBinding.llSearchStr.setVisibility(View.GONE);
            viewBinding.idFlowlayout.setVisibility(View.GONE);
        } else if (viewId == R.id.iv_clear) {
            // Clearing the text fires onTextChanged with an empty value, which brings the tag
            // sections back.
            viewBinding.etSearch.setText("");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text shows the history and hot sections and hides suggestions.
        if (s.toString().isEmpty()) {
            viewBinding.ivClear.setVisibility(View.GONE);
            viewBinding.rvLikeSearch.setVisibility(View.GONE);
            viewBinding.llSearchStr.setVisibility(View.VISIBLE);
            viewBinding.idFlowlayout.setVisibility(View.VISIBLE);
            viewBinding.idFlowlayout2.setVisibility(View.VISIBLE);
            viewBinding.tvHot.setVisibility(View.VISIBLE);
        } else {
            // A new adapter and click listener are created on every change, each holding the
            // shared likeList and the current trimmed text.
            likeSearchAdapter = new LikeSearchAdapter(R.layout.item_like_search, likeList, s.toString().trim());
            viewBinding.rvLikeSearch.setAdapter(likeSearchAdapter);
            viewBinding.ivClear.setVisibility(View.VISIBLE);
            viewBinding.rvLikeSearch.setVisibility(View.VISIBLE);
            viewBinding.llSearchStr.setVisibility(View.GONE);
            viewBinding.idFlowlayout.setVisibility(View.GONE);
            viewBinding.idFlowlayout2.setVisibility(View.GONE);
            viewBinding.tvHot.setVisibility(View.GONE);
            likeSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Setting the text fires onTextChanged again, which requests names again
                    // before the screen finishes.
                    viewBinding.etSearch.setText(likeList.get(position));
                    SearchHistoryUtil.savaSearchWord(likeList.get(position));
                    initHistoryList();
                    Intent intent = new Intent(SearchActivity.this, TransactionFragment.class);
                    intent.putExtra("queryString", likeList.get(position));
                    setResult(1020, intent);
                    finish();
                }
            });
            // One request per text change; the names observer hides the indicator.
            showLoading();
            searchViewModel.getSearchGoodsNames(s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * With no history, hides the history section and keeps the old adapter; otherwise builds a new
     * TagAdapter over the current history.
     */
    private void initHistoryList() {
        if (SearchHistoryUtil.getSearchHistory().size() <= 0) {
            viewBinding.llSearchStr.setVisibility(View.GONE);
            viewBinding.idFlowlayout.setVisibility(View.GONE);
            return;
        }
        viewBinding.idFlowlayout.setAdapter(new TagAdapter<String>(SearchHistoryUtil.getSearchHistory()) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView textView = (TextView) mInflater.inflate(R.layout.layout_search_text,
                        viewBinding.idFlowlayout, false);
                textView.setText(s);
                return textView;
            }
        });
    }

    private void onTagClick() {
        viewBinding.idFlowlayout.setOnTagClickListener((view, position, parent) -> {
            // Reads the history again by position and returns that term without saving it again.
            viewBinding.etSearch.setText(SearchHistoryUtil.getSearchHistory().get(position));
            Intent intent = new Intent(SearchActivity.this, TransactionFragment.class);
            intent.putExtra("queryString", SearchHistoryUtil.getSearchHistory().get(position));
            setResult(1020, intent);
            finish();
            return true;
        });

        viewBinding.idFlowlayout2.setOnTagClickListener((view, position, parent) -> {
            // Saves the hot term to history before returning it, so it appears in history next
            // time.
            viewBinding.etSearch.setText(hotList.get(position).getText());
            SearchHistoryUtil.savaSearchWord(hotList.get(position).getText());
            initHistoryList();
            Intent intent = new Intent(SearchActivity.this, TransactionFragment.class);
            intent.putExtra("queryString", hotList.get(position).getText());
            setResult(1020, intent);
            finish();
            return true;
        });
    }
}
