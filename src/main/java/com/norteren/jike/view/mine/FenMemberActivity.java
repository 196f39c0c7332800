/*
 * Shows a distribution member summary above a paged list of bound members, which can be filtered
 * by bind type and date range. Paging is token based: an empty nextToken asks for the first page,
 * and each response appends its data and stores the token for the next page. A change of filter, a
 * pull-to-refresh or a new date range clears the list and resets the token before asking again.
 * Load-more keeps the list and sends the stored token. Every list request also carries the user ID
 * from "ID_1" and the current bindType and time bounds.
 */
package com.norteren.jike.view.mine;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.norteren.jike.R;
import com.norteren.jike.app.MyApplication;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.DateSelectBean;
import com.norteren.jike.bean.DisFenBean;
import com.norteren.jike.bean.DisMemberBean;
import com.norteren.jike.bean.FenTitleBean;
import com.norteren.jike.custom.PopTimeSelector;
import com.norteren.jike.databinding.ActivityFenMemberBinding;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.view.mine.adapter.FenMemberAdapter;
import com.norteren.jike.view.mine.adapter.FenTypeAdapter;
import com.norteren.jike.viewmodel.DisFenViewModel;

import java.util.ArrayList;
import java.util.List;

public class FenMemberActivity extends BaseActivity<ActivityFenMemberBinding> implements View.OnClickListener, PopTimeSelector.ClickInterface
{
    private DisFenViewModel disFenViewModel;
    private List<DisMemberBean.DataDTO> mDisMemberBean = new ArrayList<>();
    private FenMemberAdapter fenMemberAdapter;
    private FenTypeAdapter fenTypeAdapter;
    private String total;
    private String newUserCount;
    private List<FenTitleBean> fenTitleBeans = new ArrayList<>();
    /**
     * Index of the selected filter tab. It starts at 0 to match the tab marked selected in the
     * setup loop.
     */
    private int beforeSelectIndex = 0;
    //查询开始时间
    private Long bindTimeStart;
    //查询结束时间
    private Long bindTimeEnd;
    //下一页数据
    private String nextToken = "";
    //查询条件
    private String bindType = null;
    //筛选项目
    private String[] titles = {MyApplication.getContext().getString(R.string.all), MyApplication.getContext().getString(R.string.wechat_url), MyApplication.getContext().getString(R.string.code_url)};

    @Override
    protected void initView()
    {
        disFenViewModel = ViewModelProviders.of(this).get(DisFenViewModel.class);

        viewBinding.layoutTitle.tvTitle.setText("分销会员");
        showLoading();
        disFenViewModel.getFenDisBean(SpUtils.getInstance().decodeString("ID_1"));

        // Initial query bounds. The date picker later replaces both through onOkClick.
        bindTimeStart = StringUtils.getToDayTime();
        bindTimeEnd = StringUtils.getTomorrowTime();

        //第一次加载默认全部数据 请求明细
        disFenViewModel.getFenMemberBean(nextToken, SpUtils.getInstance().decodeString("ID_1"), bindType, bindTimeStart, bindTimeEnd);

        viewBinding.layoutTitle.ivBack.setOnClickListener(v -> finish());

        //显示当前日期
        String date_time = StringUtils.getDateTime();
        viewBinding.tvStartTime.setText(date_time);
        viewBinding.tvEndTime.setText(date_time);

        //适配
        fenMemberAdapter = new FenMemberAdapter(R.layout.item_fx_member_date, new ArrayList<>());
        fenMemberAdapter.setEmptyView(getEmptyView());
        viewBinding.rvDate.setAdapter(fenMemberAdapter);



        /**
         * 筛选
         */
        viewBinding.llSx.setOnClickListener(this);

        // 类型（全部，微信链接，推广码）
        for (int i = 0; i < titles.length; i++)
        {
            FenTitleBean fenTitleBean = new FenTitleBean();
            fenTitleBean.setValue(titles[i]);
            if (i == 0)
            {
                fenTitleBean.setSelect(true);
            }
            fenTitleBeans.add(fenTitleBean);
        }

        //适配筛选项目
        fenTypeAdapter = new FenTypeAdapter(R.layout.item_types, fenTitleBeans);
        viewBinding.rvType.setAdapter(fenTypeAdapter);

        // 条目点击切换类型并重新请求
        fenTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the tab that is already selected does nothing, which avoids a duplicate
            // first-page request.
            if (position != beforeSelectIndex)
            {
                fenTitleBeans.get(beforeSelectIndex).setSelect(false);
                fenTitleBeans.get(position).setSelect(true);
                beforeSelectIndex = position;
                fenTypeAdapter.notifyDataSetChanged();
                nextToken = "";
                if (beforeSelectIndex == 0)
                {
                    //全部
                    bindType = null;
                } else if (beforeSelectIndex == 1)
                {
                    //微信链接
                    bindType = "LINK";
                } else if (beforeSelectIndex == 2)
                {
                    //推广码
                    bindType = "CODE";
                }

                // The list is cleared before the request because the observer appends with addAll.
                // Without the clear, results for the new filter would land after the old ones.
                mDisMemberBean.clear();
                showLoading();
                disFenViewModel.getFenMemberBean(nextToken, SpUtils.getInstance().decodeString("ID_1"), bindType, bindTimeStart, bindTimeEnd);
            }
        });

        //时间选择器点击回调
        PopTimeSelector popTimeSelector = new PopTimeSelector();
        // The activity receives the picker's callbacks. showSelectTime is handed the current
        // bounds and the two text views that display them.
        popTimeSelector.setOnclick(this);
        // 选择时间
        viewBinding.llTimeChoice.setOnClickListener(new OnSingleClickListener()
        {
            @Override
            public void onSingleClick(View v)
            {
                PopTimeSelector.showSelectTime(viewBinding.tvStartTime, viewBinding.tvEndTime, FenMemberActivity.this, bindTimeStart, bindTimeEnd);
            }
        });

    }

    @Override
    protected void initData()
    {
        disFenViewModel.getFenDisBean().observe(this, disFenBean -> {
            //1.设置收益控件新增会员
            if (disFenBean != null)
            {
                //设置收益控件
                setDateView(disFenBean);
            }
            hideLoading();
        });

        disFenViewModel.getFenMemberBean().observe(this, disMemberBean -> {
            if (disMemberBean != null)
            {
                //获取下一页
                nextToken = disMemberBean.getNextToken();
                // Pages accumulate. For example, a first page of 20 items with a non-empty token,
                // followed by a load-more, leaves 40 items, and the stored token moves on to the
                // next page.
                mDisMemberBean.addAll(disMemberBean.getData());
                //刷新列表
                fenMemberAdapter.setList(mDisMemberBean);
                viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();

                // With no next token the footer switches to "no more data". The size check skips
                // this for an empty list, which shows the empty view instead.
                if (StringUtils.isEmpty(nextToken) && mDisMemberBean.size() > 0)
                {
                    viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else
            {
                viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
            }
            hideLoading();
        });

        // Refresh resets the token and clears the list, then refetches both the summary and the
        // first page under the current filter and dates.
        viewBinding.mainRefreshLayout.setOnRefreshListener(refreshLayout -> {
            nextToken = "";
            mDisMemberBean.clear();
            showLoading();
            disFenViewModel.getFenDisBean(SpUtils.getInstance().decodeString("ID_1"));
            //2.设置列表
            disFenViewModel.getFenMemberBean(nextToken, SpUtils.getInstance().decodeString("ID_1"), bindType, bindTimeStart, bindTimeEnd);
        }).setOnLoadMoreListener(refreshLayout -> {

            // Load-more leaves the list and token in place so the next page is appended. It also
            // refetches the summary.
            showLoading();
            //1.设置收益控件新增会员
            disFenViewModel.getFenDisBean(SpUtils.getInstance().decodeString("ID_1"));

            //2.设置列表
            disFenViewModel.getFenMemberBean(nextToken, SpUtils.getInstance().decodeString("ID_1"), bindType, bindTimeStart, bindTimeEnd);
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_sx)
        {
            // Toggles the filter menu and swaps the two indicator icons, so exactly one of them is
            // visible.
            if (viewBinding.rlMenu.getVisibility() == View.GONE)
            {
                // 隐藏，显示
                viewBinding.rlMenu.setVisibility(View.VISIBLE);
                viewBinding.ivSxLogo.setVisibility(View.VISIBLE);
                viewBinding.ivSxLogos.setVisibility(View.GONE);
            } else
            {
                //显示，隐藏
                viewBinding.rlMenu.setVisibility(View.GONE);
                viewBinding.ivSxLogo.setVisibility(View.GONE);
                viewBinding.ivSxLogos.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * 空视图
     *
     * @return
     */
    private View getEmptyView() {
        // Inflated with the refresh layout as parent but not attached, so its layout params
        // resolve. The adapter shows it while the list is empty.
        return getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.mainRefreshLayout, false);
    }

    /**
     * 罗列视图列表，更新数据
     *
     */
    @Override
    public void onOkClick(DateSelectBean dateSelectBean) {
        String startTime = dateSelectBean.getStartTime();
        String endTime = dateSelectBean.getEndTime();
        //开始时间
        bindTimeStart = Long.parseLong(startTime);
        //结束时间
        bindTimeEnd = Long.parseLong(endTime);
        nextToken = "";
        mDisMemberBean.clear();
        showLoading();

        //1.设置收益控件新增会员
        disFenViewModel.getFenDisBean(SpUtils.getInstance().decodeString("ID_1"));
        // 刷新列表的时间
        viewBinding.mainRefreshLayout.autoRefresh();
    }


    @Override
    public void onCanClick() {

    }


    /**
     * 设置视图中的数据
     *
     * @param disFenBean
     */
    private void setDateView(DisFenBean disFenBean) {

        viewBinding.tvMemberNumber.setText("新增会员数:" + disFenBean.getNewUserCount());
        viewBinding.tvOrderNumber.setText(disFenBean.getUserCount());
        // The logo is hidden only when the count is exactly the string "0"; any other text, or
        // null, leaves it visible.
        if ("0".equals(disFenBean.getUserCount())){
            viewBinding.ivLogo.setVisibility(View.GONE);
        }else {
            viewBinding.ivLogo.setVisibility(View.VISIBLE);
        }
    }

}
