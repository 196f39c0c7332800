/*
 * Lists the user's money records page by page, filtered by a trade type picked from a horizontal
 * strip of type chips. The type list is fetched once, and its first entry is marked selected to
 * match beforSelectIndex. Record pages come from consumSelectRecord with the selected type's key
 * and the nextToken cursor. An empty cursor means the first page. Changing type and
 * pull-to-refresh both clear the records and reset the cursor. Load-more reuses the cursor from
 * the last page. A single observer appends every page and decides when no more data remains.
 */
package com.norteren.jike.view.mine;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.jike.R;
import com.norteren.jike.app.MyApplication;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.ConsumBean;
import com.norteren.jike.bean.ConsumTypeBean;
import com.norteren.jike.databinding.ActivityConsumDetailBinding;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.view.mine.adapter.ConsumAdapter;
import com.norteren.jike.view.mine.adapter.TypeAdapter;
import com.norteren.jike.viewmodel.ConsumDetailsViewModel;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

public class ConsumDetailsActivity extends BaseActivity<ActivityConsumDetailBinding> implements View.OnClickListener {

    private EasyPopup easyPopup;
    /**
     * Resolved through the application context because field initializers run before the activity
     * has a usable context of its own.
     */
    private String[] strs = new  String[]{
            MyApplication.getContext().getString(R.string.all),
            MyApplication.getContext().getString(R.string.income),
            MyApplication.getContext().getString(R.string.expenditure),
            MyApplication.getContext().getString(R.string.recharge_ti)};

    private ConsumAdapter consumAdapter;
    private List<ConsumBean.DataDTO> consumBeanList = new ArrayList<>();
    private List<ConsumTypeBean.TData> typeBeanList = new ArrayList<>();
    /**
     * Index of the chip currently marked selected; it starts at 0 to match the first-entry
     * selection made when the types arrive.
     */
    private int beforSelectIndex=0;
    /**
     * Paging cursor returned with each page; an empty value asks for the first page.
     */
    private String nextToken;
    private TypeAdapter typeAdapter;
    private ConsumDetailsViewModel consumDetailsViewModel;

    @Override
    protected void initView() {
        consumDetailsViewModel = ViewModelProviders.of(this).get(ConsumDetailsViewModel.class);
        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.cons_detail));
        viewBinding.layoutTitle.ivBack.setOnClickListener(v -> finish());
        viewBinding.llDrop.setOnClickListener(this);
        consumAdapter = new ConsumAdapter(R.layout.item_cons_detail, consumBeanList);
        viewBinding.rvCons.setAdapter(consumAdapter);
        typeAdapter = new TypeAdapter(R.layout.item_type, typeBeanList);
        typeAdapter.setEmptyView(getEmptyView());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        viewBinding.rvType.setLayoutManager(linearLayoutManager);
        viewBinding.rvType.setAdapter(typeAdapter);

        // Tapping the chip that is already selected only sets the label again and does not reload.
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            viewBinding.tvType.setText(typeBeanList.get(position).getValue());
            if(position!= beforSelectIndex) {
                // Moves the single selected flag from the old chip to the new one, so exactly one
                // chip stays highlighted.
                typeBeanList.get(beforSelectIndex).setSelect(false);
                typeBeanList.get(position).setSelect(true);
                beforSelectIndex = position;
                typeAdapter.notifyDataSetChanged();
                // Resets the cursor and clears the records so the first page of the new type
                // replaces the old results instead of being appended.
                nextToken="";
                consumBeanList.clear();
                showLoading();
                if(typeBeanList.size()>0) {
                    consumDetailsViewModel.consumSelectRecord(typeBeanList.get(beforSelectIndex).getKey(),nextToken);
                }else {
                    // Falls back to type key 0 when there are no types.
                    consumDetailsViewModel.consumSelectRecord(0,nextToken);
                }
            }
        });
    }

    @Override
    protected void initData() {
        consumDetailsViewModel.consumDetailsTradeType("TradeMoneyTypeAppEnum");
        showLoading();
        consumDetailsViewModel.getTradeType().observe(this, tDataList -> {
            if(tDataList!=null){
                typeBeanList.addAll(tDataList.getData());
                if(typeBeanList.size()>0){
                    // Marks the first type selected, which agrees with beforSelectIndex starting
                    // at 0.
                    typeBeanList.get(0).setSelect(true);
                }
                typeAdapter.notifyDataSetChanged();
            }
            hideLoading();
        });
        consumDetailsViewModel.getConsumSelectRecord().observe(this, consumBean -> {
            if(consumBean!=null){
                // Appends the page, which is correct for load-more; refresh and type changes have
                // already emptied the list, so their first page ends up as the whole list.
                consumBeanList.addAll(consumBean.getData());
                nextToken=consumBean.getNextToken();
                consumAdapter.notifyDataSetChanged();
                // Ends both the refresh and the load-more animations, because this one observer
                // serves both triggers.
                viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
                // An empty cursor with records present shows the no-more-data footer. With zero
                // records the footer is not shown.
                if(StringUtils.isEmpty(nextToken)&&consumBeanList.size() > 0){
                    viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            hideLoading();
        });
        viewBinding.mainRefreshLayout.setOnRefreshListener(refreshLayout -> {
            nextToken="";
            consumBeanList.clear();
            consumAdapter.notifyDataSetChanged();
            showLoading();
            if(typeBeanList.size()>0){
                // Reloads from the first page for the selected type, using the beforSelectIndex
                // chip's key.
                consumDetailsViewModel.consumSelectRecord(typeBeanList.get(beforSelectIndex).getKey(),nextToken);
            }else {
                consumDetailsViewModel.consumSelectRecord(0,nextToken);
            }
        }).setOnLoadMoreListener(refreshLayout -> {
            showLoading();
            if(typeBeanList.size()>0){
                // Requests the page after the one just shown by passing the cursor saved by the
                // observer.
                consumDetailsViewModel.consumSelectRecord(typeBeanList.get(beforSelectIndex).getKey(),nextToken);
            }else {
                consumDetailsViewModel.consumSelectRecord(0,nextToken);
            }
        });
        // Fires the refresh listener registered above to load the first page, so the listeners
        // must be set before this call.
        viewBinding.mainRefreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_drop:
                // 8 is View.GONE. The click toggles the menu's visibility and turns the pointer
                // icon to match the new state.
                if(viewBinding.rlMenu.getVisibility() ==8){
                    viewBinding.rlMenu.setVisibility(View.VISIBLE);
                    viewBinding.ivPointer.setRotation(360f);
                }else {
                    viewBinding.rlMenu.setVisibility(View.GONE);
                    viewBinding.ivPointer.setRotation(180f);
                }
                break;
        }
    }

    private void initPop() {
        // Builds a 360-pixel-wide popup from pop_consum that closes when the user touches outside
        // it.
        easyPopup = EasyPopup.create()//构造器
                .setContext(this)//设置context
                .setWidth(360) //设置宽度
                .setContentView(R.layout.pop_consum) //设置布局
                .setOutsideTouchable(true)//设置外部是否消失
                .apply();//开始构建
    }

    private View getEmptyView(){
        // Inflated without attaching so it gets layout params from the refresh layout; the type
        // adapter shows it when there are no types.
        return getLayoutInflater().inflate(R.layout.layout_no_data,viewBinding.mainRefreshLayout,false);
    }
}
