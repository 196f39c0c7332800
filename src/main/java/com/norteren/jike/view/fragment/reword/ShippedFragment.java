/*
 * Shows the paged list of shipped orders with pull-to-refresh and load-more, a total from
 * getBagNum, and two bottom popups. initView creates the view model, sends the first requests, and
 * builds the adapters and popups. initData relies on those objects, subscribes to the view model's
 * observable results and wires the refresh layout. Order rows open a logistics screen, fetch a
 * contact value for a dialog, or, through showDetailListener, fetch one order's goods to fill the
 * goods popup. clickType decides whether a returned RuleBean becomes a copy dialog or the rules
 * popup text.
 */
package com.norteren.jike.view.fragment.reword;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.R;
import com.norteren.jike.base.BaseFragment;
import com.norteren.jike.bean.MyPriceBean;
import com.norteren.jike.bean.RuleBean;
import com.norteren.jike.bean.ShipBean;
import com.norteren.jike.custom.CommonDialog;
import com.norteren.jike.databinding.FragmentShipingBinding;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.view.fragment.reword.adapter.ShipAdapter;
import com.norteren.jike.view.mine.adapter.MyPriceAdapter;
import com.norteren.jike.viewmodel.ShipViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 已发货fragment
 */
public class ShippedFragment extends BaseFragment<FragmentShipingBinding> implements ShipAdapter.OnShowDetailListener {

    private ShipViewModel shipViewModel;
    private ShipAdapter shipAdapter;
    /**
     * Backing list handed to shipAdapter. Pages are appended here and it is cleared only on
     * refresh, so adapter positions index straight into it.
     */
    private List<ShipBean.DataDTO> shipBeanList = new ArrayList<>();
    /**
     * Paging cursor from the last response. Empty means first page when sent, and no further pages
     * when received.
     */
    private String nextToken = "";
    private RecyclerView rv;
    private EasyPopup easyPopup;
    private MyPriceAdapter myPriceAdapter;
    /**
     * Shared with myPriceAdapter. showDetailListener clears it before each detail request so the
     * popup lists one order's goods only.
     */
    private List<MyPriceBean.DataDTO.AuctionBidGoodsListDTO> priceBeanList = new ArrayList<>();//出价商品集合
    private EasyPopup rulePop;
    private TextView tvRule;
    /**
     * Set just before each getAgreeBean request and read by its observer to choose between the
     * dialog and the rules text.
     */
    private int clickType;//1：添加客服微信 2：赏袋规则

    /**
     * Registers observers and refresh listeners. It must run after initView because it
     * dereferences shipViewModel, shipAdapter and the popup views created there.
     */
    @Override
    protected void initData() {
        shipViewModel.getShipBean().observe(this, new Observer<ShipBean>() {
            @Override
            public void onChanged(ShipBean shipBean) {
                // A null result still ends the refresh and load-more animations, so the layout
                // never stays spinning.
                if (shipBean != null) {
                    nextToken = shipBean.getNextToken();
                    // Appends rather than replaces. On refresh the list was already cleared in
                    // onRefresh, so the first page lands on an empty list.
                    shipBeanList.addAll(shipBean.getData());
                    shipAdapter.setList(shipBeanList);
                    viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
                    // Example: a first page of 10 rows with an empty token closes load-more. If
                    // the first page is empty, load-more stays open and the empty view shows
                    // instead.
                    if (StringUtils.isEmpty(nextToken) && shipBeanList.size() > 0) {
                        viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
                }
                hideLoading();
            }
        });

        viewBinding.mainRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // The token and list are reset before requesting, so the reply is treated as page
                // one. The total is re-requested alongside.
                nextToken = "";
                shipBeanList.clear();
                shipAdapter.notifyDataSetChanged();
                shipViewModel.getShipBean(nextToken);
                shipViewModel.getBagNum(30);
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Sends the cursor from the last page; the observer appends the result.
                shipViewModel.getShipBean(nextToken);
            }
        });

        shipViewModel.getBagNum().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s != null) {
                    viewBinding.tvTotle.setText(s);
                }
                hideLoading();
            }
        });

        //子商品详情
        shipViewModel.getShipBean1().observe(this, new Observer<ShipBean>() {
            @Override
            public void onChanged(ShipBean shipBean) {
                if (shipBean != null) {
                    // Only the first data entry's goods are used. The observer expects a non-empty
                    // data list and numeric goodsListCount strings, since parseInt throws
                    // NumberFormatException otherwise.
                    List<ShipBean.DataDTO.GoodsListDTO> dtoList = shipBean.getData().get(0).getGoodsList();
                    for (ShipBean.DataDTO.GoodsListDTO bean : dtoList) {
                        // Each shipped goods row is converted to the bid-goods type so
                        // MyPriceAdapter can render it. Only count, picture and level image are
                        // copied.
                        MyPriceBean.DataDTO.AuctionBidGoodsListDTO dataDTO = new MyPriceBean.DataDTO.AuctionBidGoodsListDTO();
                        dataDTO.setGoodsListCount(Integer.parseInt(bean.getGoodsListCount()));
                        dataDTO.setGoodsPicture(bean.getGoodsPicture());
                        dataDTO.setGoodsLevelImage(bean.getGoodsLevelImage());
                        priceBeanList.add(dataDTO);
                    }

                    myPriceAdapter.setList(priceBeanList);

                    // The popup opens only after the goods arrive; a null result just hides the
                    // loading view.
                    easyPopup.showAtLocation(viewBinding.rlContent, Gravity.BOTTOM, 0, 0);
                }
                hideLoading();
            }
        });

        shipViewModel.getAgreeBean().observe(this, new Observer<RuleBean>() {
            @Override
            public void onChanged(RuleBean bean) {
                hideLoading();
                if (bean != null) {
                    // clickType 1 came from the tv_call button. The value is shown in a
                    // single-button dialog whose negative button copies it to the clipboard.
                    if (clickType == 1) {
                        CommonDialog dialog = new CommonDialog(getActivity());
                        dialog.setMessage(bean.getValue()).setTitle(getString(R.string.please_add_wx)).setNegtive(getString(R.string.copy_wx)).setSingle(true).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                dialog.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                                StringUtils.clipboard(bean.getValue());
                                ToastUtils.show(getString(R.string.copying));
                                dialog.dismiss();
                            }
                        }).show();
                    } else {
                        // Otherwise the request came from llTitle, whose rules popup is already
                        // open; the text fills in when it arrives.
                        tvRule.setText(bean.getValue());
                    }

                }
            }
        });
    }

    @Override
    protected void initView() {

        // Created first because every request and observer in this fragment goes through it.
        shipViewModel = ViewModelProviders.of(this).get(ShipViewModel.class);

        // nextToken is still empty here, so this asks for the first page. The reply is handled by
        // the observer set up in initData.
        shipViewModel.getShipBean(nextToken);
        shipViewModel.getBagNum(30);
        showLoading();

        // initPop also creates myPriceAdapter over priceBeanList.
        initRulePop();
        initPop();


        // The adapter wraps shipBeanList itself, so clearing or appending to that list changes
        // what it shows.
        shipAdapter = new ShipAdapter(R.layout.item_shiping, shipBeanList);
        viewBinding.rvShip.setAdapter(shipAdapter);
        shipAdapter.setEmptyView(getEmptyView());
        shipAdapter.setOnShowDetailListener(this);
        // Only these two child views deliver clicks to the listener below.
        shipAdapter.addChildClickViewIds(R.id.tv_look_logistics, R.id.tv_call);
        shipAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_look_logistics:
                        Intent intent = new Intent(getActivity(), LogisticsDetailActivity.class);
                        // position indexes shipBeanList, the list the adapter shows. The whole row
                        // is also passed as the address extra.
                        intent.putExtra("orderId", shipBeanList.get(position).getId());
                        intent.putExtra("address", shipBeanList.get(position));
                        startActivity(intent);
                        break;
                    case R.id.tv_call:
                        clickType = 1;
                        shipViewModel.getAgreeBean("WECHAT_CUSTOMER");
                        showLoading();
                        break;
                }

            }
        });
        viewBinding.llTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickType = 2;
                shipViewModel.getAgreeBean("GOODS_EXPLAIN_TEXT");
                showLoading();
                // The rules popup opens at once, before the rule text arrives through the
                // agree-bean observer.
                rulePop.showAtLocation(viewBinding.rlContent, Gravity.BOTTOM, 0, 0);

            }
        });
    }

    /**
     * Sizes the empty view to the display height minus 250 pixels, so it fills most of the screen
     * inside the refresh layout.
     */
    private View getEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.mainRefreshLayout, false);
        //Android获取设备高度
        int heig = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heig - 250));
        return view;
    }

    /**
     * Builds the rules popup at half the display height. Outside touches do not dismiss it; only
     * the close icon does. tvRule is kept so the agree-bean observer can fill it.
     */
    private void initRulePop() {
        //Android获取设备高度
        int heig = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        rulePop = EasyPopup.create()
                .setContext(getActivity())
                .setContentView(R.layout.pop_rule)
                .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
                .setHeight(heig / 2)
                //是否允许点击PopupWindow之外的地方消失
                .setOutsideTouchable(false)
                //允许背景变暗
                .setBackgroundDimEnable(true)
                //变暗的透明度(0-1)，0为完全透明
                .setDimValue(0.5f)
                //变暗的背景颜色
                .setDimColor(Color.BLACK)
                //应用布局
                .apply();

        ImageView ivClose = rulePop.findViewById(R.id.iv_close);
        tvRule = rulePop.findViewById(R.id.tv_rule);
        TextView tvRuleTitle = rulePop.findViewById(R.id.tv_rule_title);
        tvRuleTitle.setText("赏袋规则");

        ivClose.setOnClickListener(v -> {
            rulePop.dismiss();
        });
    }

    /**
     * Builds the goods popup at two thirds of the display height, dismissable by an outside touch.
     * It reuses the pop_my_offer layout but hides the offer title, offer row and revoke button,
     * leaving only the goods list.
     */
    private void initPop() {

        //Android获取设备高度
        int heig = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        easyPopup = EasyPopup.create()
                .setContext(getActivity())
                .setContentView(R.layout.pop_my_offer)
                .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
                .setHeight(heig * 2 / 3)
                //是否允许点击PopupWindow之外的地方消失
                .setOutsideTouchable(true)
                //允许背景变暗
                .setBackgroundDimEnable(true)
                //变暗的透明度(0-1)，0为完全透明
                .setDimValue(0.5f)
                //变暗的背景颜色
                .setDimColor(Color.BLACK)
                //应用布局
                .apply();

        ImageView ivClose = easyPopup.findViewById(R.id.iv_close);
        TextView tvMyOffer = easyPopup.findViewById(R.id.tv_my_offer);
        LinearLayout llOffer = easyPopup.findViewById(R.id.ll_offer);
        rv = easyPopup.findViewById(R.id.rv_my_offer);
        TextView tvRevokeOffer = easyPopup.findViewById(R.id.tv_revoke_offer);

        myPriceAdapter = new MyPriceAdapter(R.layout.item_my_offer, priceBeanList);
        rv.setAdapter(myPriceAdapter);
        tvRevokeOffer.setVisibility(View.GONE);
        llOffer.setVisibility(View.GONE);
        tvMyOffer.setVisibility(View.GONE);

        ivClose.setOnClickListener(v -> {
            easyPopup.dismiss();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showDetailListener(String id) {
        // Called by ShipAdapter with an order id. Clearing the shared list first keeps goods from
        // earlier orders out of the popup, which opens when getShipBean1 replies.
        showLoading();
        priceBeanList.clear();
        shipViewModel.getShipBean1("", id);
    }
}
