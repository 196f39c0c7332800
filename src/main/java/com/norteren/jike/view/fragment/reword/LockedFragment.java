/*
 * Shows the user's locked goods in a paged, pull-to-refresh list, lets the user lock an item after
 * a confirmation dialog, and offers a rules popup. The list can be viewed stacked or expanded into
 * single entries. initView builds the tabs, the popup and the adapter, creates the view model and
 * requests page one; initData then attaches observers that rely on those objects already existing.
 * Each page response is appended to lockBeanList and, after openList expands it, to openBeanList,
 * and isOpen picks which of the two lists the adapter shows. A refresh clears both lists and the
 * page token before asking again.
 */
package com.norteren.jike.view.fragment.reword;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.R;
import com.norteren.jike.base.BaseFragment;
import com.norteren.jike.bean.NotShipBean;
import com.norteren.jike.custom.CommonDialog;
import com.norteren.jike.databinding.FragmentLockedBinding;
import com.norteren.jike.model.LockModel;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.view.fragment.reword.adapter.LockAdapter;
import com.norteren.jike.view.lottery.LuckProDetailPop;
import com.norteren.jike.viewmodel.LockedViewModel;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

public class LockedFragment extends BaseFragment<FragmentLockedBinding> {

    private LockAdapter lockAdapter;
    private LockedViewModel lockedViewModel;
    /**
     * Stacked entries as received, accumulated across pages until the refresh listener clears
     * them.
     */
    private List<NotShipBean.DataDTO> lockBeanList = new ArrayList<>();
    /**
     * Expanded copies built by openList from the same pages; tab 0 (isOpen 0) shows this list.
     */
    private List<NotShipBean.DataDTO> openBeanList = new ArrayList<>();
    private TextView tvRule;
    private EasyPopup rulePop;
    private String[] mTitles_2 = {"展开", "堆叠"};
    /**
     * Paging token: empty asks for the first page, and each response replaces it with the server's
     * next token.
     */
    private String nextToken="";
    /**
     * Set while initView's own first-page request is pending, so the following resume does not
     * ask for page one a second time.
     */
    private boolean skipNextResumeRefresh;
    /**
     * Index of the selected tab, 0 for the expanded list and 1 for the stacked list; it starts at
     * 0 to match setCurrentTab(0) in initTl.
     */
    private int isOpen =0;

    @Override
    protected void initData() {
        lockedViewModel.getLockBean().observe(this,lockShipBean -> {
            if (lockShipBean != null) {
                // Both lists are appended to rather than replaced, so each load-more page lands
                // after the earlier ones.
                lockBeanList.addAll(lockShipBean.getData());
                openList(lockShipBean.getData());
                nextToken=lockShipBean.getNextToken();
                if (isOpen==0){
                    lockAdapter.setList(openBeanList);
                }else {
                    lockAdapter.setList(lockBeanList);
                }
                // Both finish calls run on every response, so the spinner stops whichever gesture
                // started the request.
                viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
                // An empty token after a page means the last page was reached; with no items at
                // all, the adapter's empty view shows instead of the no-more-data footer.
                if (StringUtils.isEmpty(nextToken)&&lockBeanList.size()>0){
                    viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }else {
                viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
            }
            // hideLoading runs even for a null result, so a failed request does not leave the
            // loading indicator up.
            hideLoading();
        });

        viewBinding.mainRefreshLayout.setOnRefreshListener(refreshLayout->{
            // Resetting the token and clearing both lists before the request keeps the reloaded
            // first page from being appended after stale items.
            nextToken="";
            lockBeanList.clear();
            openBeanList.clear();
            lockedViewModel.getLockBean(nextToken);
            lockedViewModel.getBagNum(10);
        }).setOnLoadMoreListener(refreshLayout->{

            // Load-more reuses the token stored by the last response, so it continues from where
            // that page ended.
            lockedViewModel.getLockBean(nextToken);
        });

        lockedViewModel.getBagNum().observe(this,bag->{
            if (bag!= null){
                viewBinding.tvTotle.setText(bag);
            }
           hideLoading();
        });

        lockedViewModel.getLock().observe(this,lock->{
            if (lock!=null){
                ToastUtils.show(getResources().getString(R.string.success));
                // After a successful lock the list is reloaded from page one through the refresh
                // listener.
                viewBinding.mainRefreshLayout.autoRefresh();
            }
            hideLoading();
        });
        lockedViewModel.getAgreeBean().observe(this,bean->{
            if (bean != null) {
                tvRule.setText(bean.getValue());
            }
            hideLoading();
        });
    }

    @Override
    protected void initView() {
        initTl();
        initRulePop();
        // The view model is created here, before any request below; the observers in initData also
        // depend on it existing.
        lockedViewModel= ViewModelProviders.of(this).get(LockedViewModel.class);

        lockAdapter=new LockAdapter(R.layout.item_lock,new ArrayList<>());
        lockAdapter.setEmptyView(getEmptyView());
        lockAdapter.setOnDeviceItemClickListener(new LockAdapter.OnDeviceItemClickListener() {
            @Override
            public void onItemClick(NotShipBean.DataDTO dataDTO) {
                CommonDialog dialog=new CommonDialog(getActivity());
                dialog.setTitle(getString(R.string.define_lock)).setNegtive(getString(R.string.define))
                        .setPositive(getString(R.string.cancel)).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        // Locks one entry: the request carries a single GoodsDTO whose count is
                        // the tapped entry's count, which is 1 for any entry built by openList.
                        List<LockModel.GoodsDTO> goodsList=new ArrayList<>();
                        LockModel.GoodsDTO goodsDTO=new LockModel.GoodsDTO();
                        goodsDTO.setGoodsId(dataDTO.getGoodsId());
                        goodsDTO.setGoodsLevelId(dataDTO.getGoodsLevelId());
                        goodsDTO.setGoodsName(dataDTO.getGoodsName());
                        goodsDTO.setGoodsPicture(dataDTO.getGoodsPicture());
                        goodsDTO.setGoodsListCount(dataDTO.getCount());
                        goodsList.add(goodsDTO);
                        lockedViewModel.getLock(goodsList);
                        showLoading();
                        dialog.dismiss();
                    }
                }).show();
            }
        });

        viewBinding.rvLock.setAdapter(lockAdapter);
        // First page request, made while nextToken is still empty.
        lockedViewModel.getLockBean(nextToken);
        skipNextResumeRefresh = true;
        showLoading();
        click();
        viewBinding.llTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup opens at once; its text arrives later through the getAgreeBean
                // observer, which fills tvRule.
                lockedViewModel.getAgreeBean("GOODS_EXPLAIN_TEXT");

                showLoading();
                rulePop.showAtLocation(viewBinding.rlContent, Gravity.BOTTOM, 0, 0);
            }
        });

    }

    private void initTl() {
        viewBinding.tl2.setTabData(mTitles_2);
        viewBinding.tl2.setCurrentTab(0);
        viewBinding.tl2.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                // Switching tabs only points the adapter at the other list already held; nothing
                // is fetched again.
                if (position==0){
                    lockAdapter.setList(openBeanList);
                }else {
                    lockAdapter.setList(lockBeanList);

                }

                isOpen =position;
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    private void initRulePop() {

        // Popup height is half the display height, for example 960 pixels on a 1920-pixel display.
        int height = getActivity().getWindowManager().getDefaultDisplay().getHeight();

        rulePop = EasyPopup.create()
                .setContext(getActivity())
                .setContentView(R.layout.pop_rule)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(height / 2)
                .setOutsideTouchable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();


        ImageView ivClose = rulePop.findViewById(R.id.iv_close);
        tvRule = rulePop.findViewById(R.id.tv_rule);
        TextView tvRuleTilte = rulePop.findViewById(R.id.tv_rule_title);
        tvRuleTilte.setText("赏袋规则");

        // Outside touches are disabled above, so this close icon is the popup's own way to dismiss
        // it.
        ivClose.setOnClickListener(v -> rulePop.dismiss());
    }

    // Expands each stacked item into `count` single entries
    private void openList(List<NotShipBean.DataDTO> list) {

        // openBeanList is not cleared here; it grows with each page, and only the refresh listener
        // empties it.
        for (int i = 0; i < list.size(); i++) {

            // For example, an item with count 3 yields three entries, each with count 1 and
            // showType true, copying the other shown fields; a count of 0 adds nothing.
            for (int j = 0; j < list.get(i).getCount(); j++) {
                NotShipBean.DataDTO dataDTO=new NotShipBean.DataDTO();
                dataDTO.setGoodsId(list.get(i).getGoodsId());
                dataDTO.setGoodsLevelId(list.get(i).getGoodsLevelId());
                dataDTO.setShowType(true);
                dataDTO.setCount(1);
                dataDTO.setRecyclePrice(list.get(i).getRecyclePrice());
                dataDTO.setGoodsName(list.get(i).getGoodsName());
                dataDTO.setGoodsLevelImage(list.get(i).getGoodsLevelImage());
                dataDTO.setGoodsPicture(list.get(i).getGoodsPicture());
                dataDTO.setSpecialLabel(list.get(i).getSpecialLabel());
                openBeanList.add(dataDTO);
            }

        }
    }

    private void click(){

        lockAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads from the adapter's current data, so position refers to whichever list the
            // selected tab put there.
            NotShipBean.DataDTO dataBean = (NotShipBean.DataDTO) lockAdapter.getData().get(position);
            LuckProDetailPop.showPop(getContext(), viewBinding.mainRefreshLayout, dataBean.getGoodsId(), dataBean.getGoodsName(), dataBean.getGoodsPicture(), dataBean.getGoodsLevelImage());

        });
    }
    private View getEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.rvLock, false);
        int height = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        // The empty view fills the display height minus 250 pixels, for example 1670 on a
        // 1920-pixel display.
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height - 250));
        return emptyView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from the first page, which clears both lists first, except the
        // resume right after initView has requested it.
        if (skipNextResumeRefresh) {
            skipNextResumeRefresh = false;
        } else {
            viewBinding.mainRefreshLayout.autoRefresh();
        }
    }
}
