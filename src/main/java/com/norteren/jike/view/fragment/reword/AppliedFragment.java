/*
 * Shows a paged list of applied entries fed by AppliedViewModel LiveData through the refresh
 * layout. A refresh clears the rows and asks for page one with an empty token, and a load-more
 * passes the token from the last response. Revoking an entry goes through a confirm dialog, then a
 * cancel request, then an automatic refresh. A detail request fills a goods popup, and tapping the
 * title loads rule text into a second popup. initData uses the view model, adapters and popup
 * views created in initView, so initView must run first.
 */
package com.norteren.jike.view.fragment.reword;

import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.R;
import com.norteren.jike.base.BaseFragment;
import com.norteren.jike.bean.AppliedBean;
import com.norteren.jike.bean.MyPriceBean;
import com.norteren.jike.custom.CommonDialog;
import com.norteren.jike.databinding.FragmentAppliedBinding;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.view.fragment.reword.adapter.AppliedAdapter;
import com.norteren.jike.view.mine.adapter.MyPriceAdapter;
import com.norteren.jike.viewmodel.AppliedViewModel;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

public class AppliedFragment extends BaseFragment<FragmentAppliedBinding> implements AppliedAdapter.OnShowDetailListener {

    AppliedViewModel appliedViewModel;
    /**
     * Accumulates every loaded page in order; row positions from the adapter index into it.
     */
    List<AppliedBean.DataDTO> appliedBeanList = new ArrayList<>();
    private AppliedAdapter appliedAdapter;
    /**
     * An empty token means "first page"; each response replaces it with the token for the next
     * page.
     */
    private String nextToken = "";
    /**
     * Set while initView's own first-page request is pending, so the following resume does not
     * ask for page one a second time.
     */
    private boolean skipNextResumeRefresh;

    private EasyPopup easyPopup, rulePop;
    private MyPriceAdapter myPriceAdapter;
    private RecyclerView rv;
    /**
     * Shared with myPriceAdapter, so clearing or filling it changes what the goods popup lists.
     */
    private List<MyPriceBean.DataDTO.AuctionBidGoodsListDTO> priceBeanList = new ArrayList<>();
    private TextView tvRule;

    @Override
    protected void initData() {

        // Appends the page and stops both indicators. An empty next token with rows present marks
        // the end of the list; with no rows it is left alone so the empty view shows. A null
        // result only stops the indicators.
        appliedViewModel.getAppliedBean().observe(this, appliedBean -> {
            if (appliedBean != null) {
                nextToken = appliedBean.getNextToken();
                appliedBeanList.addAll(appliedBean.getData());
                appliedAdapter.setList(appliedBeanList);
                viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
                if (StringUtils.isEmpty(nextToken) && appliedBeanList.size() > 0) {
                    viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
            }
            hideLoading();
        });
        appliedViewModel.getBagNum().observe(this, s -> {
            if (s != null) {
                viewBinding.tvTotle.setText(s);
            }
            hideLoading();
        });

        // Refresh resets the token and drops the loaded rows before asking again, so pages are not
        // duplicated; load-more keeps the rows and uses the stored token.
        viewBinding.mainRefreshLayout.setOnRefreshListener(refreshLayout -> {
            nextToken = "";
            appliedBeanList.clear();
            appliedViewModel.getAppliedBean(nextToken);
            appliedViewModel.getBagNum(20);
        }).setOnLoadMoreListener(refreshLayout -> appliedViewModel.getAppliedBean(nextToken));

        //撤销报名
        appliedViewModel.getCancelOrder().observe(this, s -> {
            // A non-null result means the cancel succeeded; autoRefresh reloads from page one
            // through the refresh listener above.
            if (s != null) {
                ToastUtils.show(getString(R.string.success));
                viewBinding.mainRefreshLayout.autoRefresh();
            }
            hideLoading();
        });
        //获取规则协议
        appliedViewModel.getAgreeBean().observe(this, agreeBean -> {
            if (agreeBean != null) {
                tvRule.setText(agreeBean.getValue());
            }
            hideLoading();
        });

        appliedViewModel.getAppliedBean1().observe(this, new Observer<AppliedBean>() {
            @Override
            public void onChanged(final AppliedBean appliedBean) {
                if (appliedBean != null) {
                    // Only the first data entry's goods are read. Each one is copied into the
                    // popup's item type, and its count text is parsed to an int.
                    List<AppliedBean.DataDTO.GoodsListDTO> goodsList = appliedBean.getData().get(0).getGoodsList();
                    for (AppliedBean.DataDTO.GoodsListDTO goodsListDTO : goodsList) {
                        MyPriceBean.DataDTO.AuctionBidGoodsListDTO goodsListDTO1 = new MyPriceBean.DataDTO.AuctionBidGoodsListDTO();
                        goodsListDTO1.setGoodsListCount(Integer.parseInt(goodsListDTO.getGoodsListCount()));
                        goodsListDTO1.setGoodsPicture(goodsListDTO.getGoodsPicture());
                        goodsListDTO1.setGoodsLevelImage(goodsListDTO.getGoodsLevelImage());
                        priceBeanList.add(goodsListDTO1);
                    }
                    // priceBeanList was cleared in showDetailListener, so the popup lists only
                    // this entry's goods.
                    myPriceAdapter.setList(priceBeanList);
                    easyPopup.showAtLocation(viewBinding.rlContent, Gravity.BOTTOM, 0, 0);
                }
                hideLoading();
            }
        });

    }

    @Override
    protected void initView() {

        // Scoped to this fragment, so the observers in initData and the requests here use the same
        // view model.
        appliedViewModel = ViewModelProviders.of(this).get(AppliedViewModel.class);

        appliedViewModel.getAppliedBean(nextToken);
        appliedViewModel.getBagNum(20);
        // The first page has just been requested, so the flag stops the coming onResume from
        // asking for it again.
        skipNextResumeRefresh = true;
        showLoading();

        initRulePop();
        // Must run before anything uses myPriceAdapter or tvRule; both are created inside the
        // popup builders.
        initPop();

        //已报名
        appliedAdapter = new AppliedAdapter(R.layout.item_applied, new ArrayList<AppliedBean.DataDTO>());
        appliedAdapter.setEmptyView(getEmptyView());
        viewBinding.rvApplied.setAdapter(appliedAdapter);
        appliedAdapter.setOnShowDetailListener(this);
        // The child click listener only fires for ids registered here.
        appliedAdapter.addChildClickViewIds(R.id.tv_revoke_applied);
        appliedAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.tv_revoke_applied) {
                    final CommonDialog dialog = new CommonDialog(getActivity());
                    // The labels are crossed: the negative button reads "define" and carries out
                    // the cancel, while the positive button reads "cancel" and only closes the
                    // dialog.
                    dialog.setTitle(getString(R.string.sure_cancel_order))
                            .setNegtive(getString(R.string.define))
                            .setPositive(getString(R.string.cancel))
                            .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                                @Override
                                public void onPositiveClick() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onNegtiveClick() {
                                    // position comes from the adapter, whose rows were set from
                                    // appliedBeanList in the same order.
                                    appliedViewModel.getCancelOrder(appliedBeanList.get(position).getId());
                                    showLoading();
                                    dialog.dismiss();
                                }
                            }).show();
                }
            }
        });
        viewBinding.llTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup opens at once; tvRule is filled later, when the agree-bean observer
                // receives the text for this key.
                appliedViewModel.getAgreeBean("GOODS_EXPLAIN_TEXT");
                showLoading();
                rulePop.showAtLocation(viewBinding.rlContent, Gravity.BOTTOM, 0, 0);
            }
        });
    }

    private void initRulePop() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        // Half the display height, so 1920 px gives 960 px. Outside touches do not dismiss this
        // popup; only the close icon does.
        int popupHeight = display.getHeight() / 2;
        rulePop = EasyPopup.create()
                .setContext(getActivity())
                //设置EasyPopup布局
                .setContentView(R.layout.pop_rule)
                //设置宽高
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                //允许背景变暗
                .setHeight(popupHeight).setOutsideTouchable(false).setBackgroundDimEnable(true)
                //变暗的透明度(0-1)，0为完全透明
                .setDimValue(0.5f)
                //变暗的背景颜色
                .setDimColor(Color.BLACK)
                .apply();
        ImageView iv = rulePop.findViewById(R.id.iv_close);
        tvRule = rulePop.findViewById(R.id.tv_rule);
        TextView tvTitle = rulePop.findViewById(R.id.tv_rule_title);
        tvTitle.setText("赏袋规则");
        iv.setOnClickListener(v -> {
            rulePop.dismiss();
        });
    }

    private void initPop() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        // Two thirds of the display height, so 1920 px gives 1280 px. Unlike the rule popup,
        // touching outside dismisses it.
        int popupHeight = display.getHeight() * 2 / 3;
        easyPopup = EasyPopup.create()
                .setContext(getActivity())
                //设置EasyPopup布局
                .setContentView(R.layout.pop_my_offer)
                //设置宽高
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                //允许背景变暗
                .setHeight(popupHeight).setOutsideTouchable(true).setBackgroundDimEnable(true)
                //变暗的透明度(0-1)，0为完全透明
                .setDimValue(0.5f)
                //变暗的背景颜色
                .setDimColor(Color.BLACK)
                .apply();
        ImageView iv = easyPopup.findViewById(R.id.iv_close);
        TextView tvMyOffer = easyPopup.findViewById(R.id.tv_my_offer);
        LinearLayout llOffer = easyPopup.findViewById(R.id.ll_offer);
        rv = easyPopup.findViewById(R.id.rv_my_offer);

        TextView tvRevokeOffer = easyPopup.findViewById(R.id.tv_revoke_offer);
        myPriceAdapter = new MyPriceAdapter(R.layout.item_my_offer, priceBeanList);
        rv.setAdapter(myPriceAdapter);
        // The offer layout is reused only as a goods list, so the revoke button, the offer row and
        // the offer title are hidden.
        tvRevokeOffer.setVisibility(View.GONE);
        llOffer.setVisibility(View.GONE);
        tvMyOffer.setVisibility(View.GONE);
        iv.setOnClickListener(v -> {
            easyPopup.dismiss();
        });
    }

    private View getEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.rvApplied, false);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int windowsHeight = display.getHeight();
        // Fills the window height minus 250 px, so 1920 px gives a 1670 px empty view.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, windowsHeight - 250);
        emptyView.setLayoutParams(layoutParams);
        return emptyView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page whenever the fragment resumes, through the same listener
        // that clears the rows, except on the resume right after initView has requested it.
        if (skipNextResumeRefresh) {
            skipNextResumeRefresh = false;
        } else {
            viewBinding.mainRefreshLayout.autoRefresh();
        }
    }

    /**
     * Called by AppliedAdapter with an entry id. Clearing the shared list first keeps goods from
     * an earlier opening out of the popup.
     */
    @Override
    public void showDetailListener(String id) {

        priceBeanList.clear();
        appliedViewModel.getAppliedBean1("", id);
        showLoading();
    }
}
