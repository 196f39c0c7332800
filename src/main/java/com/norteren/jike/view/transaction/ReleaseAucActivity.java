/*
 * Publishes an auction from a list of selected goods, with a starting price, an optional buy-now
 * price and a required agreement checkbox, all sent through ReleaseAucViewModel. The goods come
 * from SelectRewordActivity (result code 1000), from a "selectProcut" extra, or, when an
 * "auctionHistoryId" extra is present, from a request for that id, with prices prefilled from
 * extras. releaseAucBeanList is the shared list read by the quantity callbacks, the submit handler
 * and suggestedPrice. suggestedPrice rewrites both price fields whenever the list or a count
 * changes. The observers in initData hide the loading indicator and react to submit, goods and
 * agreement results.
 */
package com.norteren.jike.view.transaction;

import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.RadioButton;

import androidx.lifecycle.ViewModelProviders;

import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.R;
import com.norteren.jike.WebActivity;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.custom.CashierInputFilter;
import com.norteren.jike.databinding.ActivityReleaseAucBinding;
import com.norteren.jike.model.LockModel;
import com.norteren.jike.utils.ClickUtil;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.view.transaction.adapter.ReleaseAucAdapter;
import com.norteren.jike.viewmodel.ReleaseAucViewModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布竞拍
 */
public class ReleaseAucActivity extends BaseActivity<ActivityReleaseAucBinding> implements View.OnClickListener {
    /**
     * Read from the "auctionHistoryId" extra; when non-null the goods are fetched for this id and
     * it is sent with the submit, otherwise an empty string is sent.
     */
    private String auctionId;
    private ReleaseAucAdapter releaseAucAdapter;
    /**
     * Selected goods; selectDataRefresh replaces its contents in place, so this reference stays
     * the same for the whole screen.
     */
    private List<LockModel.GoodsDTO> releaseAucBeanList = new ArrayList<>();
    private ReleaseAucViewModel releaseAucViewModel;
    private BigDecimal suggestPrice;

    @Override
    protected void initView() {
        releaseAucViewModel = ViewModelProviders.of(this).get(ReleaseAucViewModel.class);
        viewBinding.llSelectReword.setOnClickListener(this);
        viewBinding.rbNoBuy.setOnClickListener(this);
        viewBinding.rbNowBuy.setOnClickListener(this);
        viewBinding.tvAgree.setOnClickListener(this);
        viewBinding.header.llAdd.setOnClickListener(this);
        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.release_auction));
        viewBinding.layoutTitle.ivBack.setOnClickListener(v -> finish());
        viewBinding.layoutTitle.tvRight.setVisibility(View.GONE);
        // Starts empty and is filled through setList in selectDataRefresh.
        releaseAucAdapter = new ReleaseAucAdapter(R.layout.item_now_buy, new ArrayList<>());
        auctionId = getIntent().getStringExtra("auctionHistoryId");
        // Shows 0 until suggestedPrice computes a real total.
        viewBinding.tvProPrice.setText(getString(R.string.suggested_price) + 0);
        // 起拍价输入限制
        InputFilter[] filters = {new CashierInputFilter()};
        viewBinding.etStartPrice.setFilters(filters);
        //监听数量变化
        releaseAucAdapter.setOnAmountChangeListener(new ReleaseAucAdapter.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount, int pos) {
                // Clamps a count to the range 1..99, so 0 becomes 1 and 120 becomes 99, then
                // recomputes the suggested price.
                if (amount == 0) {
                    releaseAucBeanList.get(pos).setGoodsListCount(1);
                    releaseAucAdapter.notifyDataSetChanged();
                } else if (amount > 99) {
                    releaseAucBeanList.get(pos).setGoodsListCount(99);
                    releaseAucAdapter.notifyDataSetChanged();
                }
                suggestedPrice();
            }

            @Override
            public void onAmountDel(int pos) {
                // Removes the item from the activity list and the adapter, then recomputes the
                // total from what is left.
                releaseAucBeanList.remove(pos);
                releaseAucAdapter.remove(pos);
                releaseAucAdapter.notifyDataSetChanged();
                suggestedPrice();
            }
        });
        viewBinding.rvReword.setAdapter(releaseAucAdapter);
        viewBinding.tvRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isNotFastClick()) {
                    String startPrice = viewBinding.etStartPrice.getText().toString();
                    RadioButton button = viewBinding.rbNowBuy;
                    // 1 means buy-now is enabled; when it is off the buy-now price is sent as an
                    // empty string.
                    int statue = button.isChecked() ? 1 : 0;
                    String directTransactionPrice = button.isChecked() ? viewBinding.etProPrice.getText().toString() : "";
                    // Checks run in order: goods selected, buy-now price present when enabled,
                    // agreement ticked; the first failure shows a toast and stops the submit.
                    if (releaseAucBeanList.size() == 0) {
                        ToastUtils.show("请选择赏品！");
                        return;
                    }

                    // An empty starting price is submitted as "0".
                    if (StringUtils.isEmpty(startPrice)) {
                        startPrice = "0";
                    }

                    if (StringUtils.isEmpty(directTransactionPrice) && button.isChecked()) {
                        ToastUtils.show("请输入一口价！");
                        return;
                    }

                    // 是否勾选协议
                    if (!viewBinding.cbAgree.isChecked()) {
                        ToastUtils.show(getString(R.string.tick_prompt));
                        return;
                    }

                    if (auctionId != null) {
                        releaseAucViewModel.getReleaseAuc(startPrice, directTransactionPrice, statue, releaseAucBeanList, auctionId);
                        showLoading();
                    } else {
                        releaseAucViewModel.getReleaseAuc(startPrice, directTransactionPrice, statue, releaseAucBeanList, "");
                        showLoading();
                    }

                }
            }
        });

        // Prefill path: starts the goods request for this auction and copies the starting and
        // buy-now prices from extras.
        if (auctionId != null) {
            releaseAucViewModel.getReleaseAucCount(auctionId);
            showLoading();
            viewBinding.etStartPrice.setText(StringUtils.convertDoubleToString(getIntent().getDoubleExtra("upsetPrice", 0)));
            // "0" in this extra means no buy-now price, so the buy-now field and its divider are
            // hidden.
            if (getIntent().getStringExtra("haveDirectTransactionPrice").equals("0")) {
                viewBinding.rbNowBuy.setChecked(false);
                viewBinding.rbNoBuy.setChecked(true);
                viewBinding.etProPrice.setVisibility(View.GONE);
                viewBinding.vLine.setVisibility(View.GONE);
            } else {
                viewBinding.rbNowBuy.setChecked(true);
                viewBinding.rbNoBuy.setChecked(false);
                viewBinding.etProPrice.setVisibility(View.VISIBLE);
                viewBinding.vLine.setVisibility(View.VISIBLE);
            }
            // When the fetched goods arrive, selectDataRefresh calls suggestedPrice, which
            // replaces these prefilled prices with the computed total.
            viewBinding.etProPrice.setText(StringUtils.convertDoubleToString(getIntent().getDoubleExtra("directTransactionPrice", 0)));
        } else {
            if (getIntent().getSerializableExtra("selectProcut") != null) {
                selectDataRefresh((List<LockModel.GoodsDTO>) getIntent().getSerializableExtra("selectProcut"));
            }
        }
    }

    @Override
    protected void initData() {
        // A non-null result counts as success and closes the screen; on null the loading indicator
        // is still hidden.
        releaseAucViewModel.getReleaseAuc().observe(this, s -> {
            if (s != null) {
                ToastUtils.show("发布成功！");
                hideLoading();
                finish();
            }
            hideLoading();
        });

        releaseAucViewModel.getReleaseAucCount().observe(this, beanList -> {
            if (beanList != null) {
                selectDataRefresh(beanList);
            }
            hideLoading();
        });

        // The value of the agreement entry is opened as a URL in WebActivity.
        releaseAucViewModel.getAgreeBean().observe(this, agreeBean -> {
            if (agreeBean != null) {
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", agreeBean.getValue());
                startActivity(intent);
            }
            hideLoading();
        });
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Both the select row and the add button open the picker with the current list, so it can
        // show what is already chosen.
        if (viewId == R.id.ll_select_reword) {
            Intent intent = new Intent(this, SelectRewordActivity.class);
            intent.putExtra("type1", "tSelect");
            intent.putExtra("type", "tvTra");
            intent.putExtra("topSelectList", (Serializable) releaseAucBeanList);
            startActivityForResult(intent, 100);
        } else if (viewId == R.id.rb_no_buy) {
            viewBinding.etProPrice.setVisibility(View.GONE);
            viewBinding.vLine.setVisibility(View.GONE);
        } else if (viewId == R.id.rb_now_buy) {
            viewBinding.etProPrice.setVisibility(View.VISIBLE);
            viewBinding.vLine.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.tv_agree) {
            releaseAucViewModel.getAgreeBean("AUCTION_EXPLAIN_TEXT");
            showLoading();
        } else if (viewId == R.id.ll_add) {
            Intent intent = new Intent(this, SelectRewordActivity.class);
            intent.putExtra("type1", "tSelect");
            intent.putExtra("type", "tvTra");
            intent.putExtra("topSelectList", (Serializable) releaseAucBeanList);
            startActivityForResult(intent, 100);
        }
    }

    /**
     * Sums recycle price × count over all goods using BigDecimal; for recycle prices 12.5 and 3
     * with counts 2 and 1 the total is 28. The total overwrites the suggested label and both price
     * fields, so any price the user typed is lost whenever counts or the selection change.
     */
    private void suggestedPrice() {
        BigDecimal amount = new BigDecimal(0);
        for (LockModel.GoodsDTO dataDTO : releaseAucBeanList) {
            amount = amount.add(new BigDecimal(dataDTO.getRecyclePrice()).multiply(new BigDecimal(dataDTO.getGoodsListCount())));
        }
        suggestPrice = amount;
        viewBinding.tvProPrice.setText(getString(R.string.suggested_price) + amount.toString());
        viewBinding.etStartPrice.setText(amount.toString());
        viewBinding.etProPrice.setText(amount.toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1000 is handled, and it is not tied to the request code; the new
        // selection replaces the whole list.
        if (resultCode == 1000) {
            //选择完毕返回数据
            List<LockModel.GoodsDTO> list = (List<LockModel.GoodsDTO>) data.getExtras().get("selectProcut");
            selectDataRefresh(list);
            releaseAucAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Copies the given list into the existing field rather than swapping the reference, then
     * recomputes prices and hands the list to the adapter.
     */
    private void selectDataRefresh(List<LockModel.GoodsDTO> list) {
        releaseAucBeanList.clear();
        releaseAucBeanList.addAll(list);
        if (releaseAucBeanList.size() > 0) {
            LockModel.GoodsDTO dataDTO = releaseAucBeanList.get(0);
        }
        suggestedPrice();
        releaseAucAdapter.setList(releaseAucBeanList);
    }
}
