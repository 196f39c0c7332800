/*
 * Screen for picking items, and how many units of each, from a paged server list, either to hand
 * back to a caller or to send as a lock request. Each item kind, keyed by goods id plus level id,
 * has an entry in routeMap that links its stacked row, its per-unit expanded rows and its selected
 * count. The stacked and expanded lists hold the same row objects, so a check made in one view
 * shows in the other. Each selection change rebuilds the selectProductMap entry for its kind and
 * the kind and unit totals. When the type extra is tvTra, a cap of 99 applies both to kinds and to
 * units per kind.
 */
package com.norteren.jike.view.transaction;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.exoplayer2.util.Log;
import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.R;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.SelectRewordBean;
import com.norteren.jike.custom.CommonDialog;
import com.norteren.jike.databinding.ActivitySelectRewordBinding;
import com.norteren.jike.model.LockModel;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.view.transaction.adapter.SelectRewordAdapter;
import com.norteren.jike.viewmodel.SelectRewordViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles the confirm and select-all clicks itself, and row taps as the adapter's item click
 * listener.
 */
public class SelectRewordActivity extends BaseActivity<ActivitySelectRewordBinding> implements View.OnClickListener, OnItemClickListener {

    private SelectRewordViewModel selectRewordViewModel;
    private SelectRewordAdapter selectRewordAdapter;
    /**
     * Items chosen earlier, passed in as topSelectList when type1 is tSelect; each non-search
     * refresh copies them into selectProductMap.
     */
    public List<LockModel.GoodsDTO> selectProducts = new ArrayList<>();
    /**
     * Total units selected, shown in the lock confirmation title.
     */
    private int allNums;
    /**
     * Expanded rows, one per unit, and stacked rows, one per kind, for the unfiltered list; the
     * search lists below hold the same kinds of rows for the current query.
     */
    private List<SelectRewordBean.DataDTO> openRewordBeanList = new ArrayList<>();
    private List<SelectRewordBean.DataDTO> closeRewordBeanList = new ArrayList<>();
    private List<SelectRewordBean.DataDTO> searchOpenRewordBeanList = new ArrayList<>();
    private List<SelectRewordBean.DataDTO> searchCloseRewordBeanList = new ArrayList<>();
    /**
     * Per-kind state: "stack" is the stacked row, "expansion" is the list of unit rows, and
     * "selectNum" is the number of units selected.
     */
    private Map<String, Map<String, Object>> routeMap = new HashMap();
    /**
     * The selection that is submitted, one GoodsDTO per kind; its size is the kind count and the
     * sum of its goodsListCount values is the unit count.
     */
    private Map<String, LockModel.GoodsDTO> selectProductMap = new HashMap();
    private List<LockModel.GoodsDTO> goodsDTOList;
    /**
     * Paging tokens are kept apart so that searching does not lose the position in the unfiltered
     * list.
     */
    private String nextToken = "";
    private String searchNextToken = "";
    private String queryString = "";
    private String[] mTitles_2 = {"展开", "堆叠"};

    /**
     * Layout mode: 1 shows expanded unit rows (tab 0) and 2 shows stacked kind rows (tab 1); it
     * starts at 2 to match the tab selected in initTl.
     */
    private int isShowType = 2;
    /**
     * 1 while the search box has text, which routes every list read and write to the search lists.
     */
    private int isSearch = 0;

    @Override
    protected void initView() {
        initTl();
        viewBinding.layoutTitle.tvTitle.setText("选择赏品");
        viewBinding.tvSelectConfirm.setOnClickListener(this);
        viewBinding.layoutTitle.ivBack.setOnClickListener(v -> finish());


        selectRewordViewModel = ViewModelProviders.of(this).get(SelectRewordViewModel.class);
        selectRewordAdapter = new SelectRewordAdapter(R.layout.item_select_reword, new ArrayList<>());
        viewBinding.rvSelectReword.setAdapter(selectRewordAdapter);
        selectRewordAdapter.setOnItemClickListener(this);
        // The keyboard search action starts a new query from the first page and drops earlier
        // search results.
        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                isSearch = 1;
                queryString = viewBinding.etSearch.getText().toString().trim();
                searchNextToken = "";
                searchOpenRewordBeanList.clear();
                searchCloseRewordBeanList.clear();
                selectRewordViewModel.getSelectRewordBean(queryString, searchNextToken);
                showLoading();
                return true;
            }
            return false;
        });
        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Typing only switches the adapter between the search and full lists, with no
                // request; clearing the box brings back the unfiltered rows at once.
                isSearch = charSequence.length() > 0 ? 1 : 0;
                if (isShowType == 1) {
                    selectRewordAdapter.setList(isSearch == 1 ? searchOpenRewordBeanList : openRewordBeanList);
                } else {
                    selectRewordAdapter.setList(isSearch == 1 ? searchCloseRewordBeanList : closeRewordBeanList);
                }
                allCheck();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Sets a kind's selection to an exact count: the first nums unit rows are checked and the
        // rest cleared, so with 4 rows and nums 2, rows 0 and 1 end up checked. routeMap must
        // already hold the key.
        selectRewordAdapter.setOnDeviceItemClickListener(new SelectRewordAdapter.OnDeviceItemClickListener() {
            @Override
            public void onItemClick(int nums, String key) {
                Log.e("数量", nums + "");
                routeMap.get(key).put("selectNum", nums);
                List<SelectRewordBean.DataDTO> dtos = (ArrayList<SelectRewordBean.DataDTO>) routeMap.get(key).get("expansion");

                for (int i = 0; i < dtos.size(); i++) {
                    if (i < nums) {
                        dtos.get(i).setCheck(true);
                    } else {
                        dtos.get(i).setCheck(false);
                    }
                }

                ((SelectRewordBean.DataDTO) (routeMap.get(key).get("stack"))).setGoodsListCount(nums);

                // Rebuilds the selectProductMap entry and the totals from the stacked row just
                // updated.
                selectProductWithModel(((SelectRewordBean.DataDTO) (routeMap.get(key).get("stack"))));
            }
        });


        // In tSelect mode, the caller's current selection is loaded so that matching rows come up
        // already checked.
        if (getIntent().getStringExtra("type1")!=null&&getIntent().getStringExtra("type1").equals("tSelect"))
        {
            selectProducts.clear();
            selectProducts.addAll((List<LockModel.GoodsDTO>) getIntent().getExtras().get("topSelectList"));
        }


        // Starts the first load through the refresh listener, which also seeds the preselected
        // items.
        viewBinding.mainRefreshLayout.autoRefresh();
        viewBinding.cbItemReword.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        // Each page is appended to the lists of the active mode through openList, and the adapter
        // then shows the list for the current layout.
        selectRewordViewModel.getSelectRewordBean().observe(this, result -> {
            if (result != null) {
                if (isSearch == 1) {
                    searchNextToken = result.getNextToken();
                    openList(result.getData());
                    if (isShowType == 1) {
                        selectRewordAdapter.setList(searchOpenRewordBeanList);
                    } else {
                        selectRewordAdapter.setList(searchCloseRewordBeanList);
                    }
                } else {
                    nextToken = result.getNextToken();
                    openList(result.getData());
                    if (isShowType == 1) {
                        selectRewordAdapter.setList(openRewordBeanList);
                        allCheck();
                    } else {
                        selectRewordAdapter.setList(closeRewordBeanList);
                        allCheck();
                    }
                }
                viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
                // The no-more-data state depends on the non-search token and list.
                if (StringUtils.isEmpty(nextToken) && openRewordBeanList.size() > 0) {
                    viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            hideLoading();
        });
        viewBinding.mainRefreshLayout.setOnRefreshListener(refreshLayout -> {

            if (isSearch == 1) {
                queryString = viewBinding.etSearch.getText().toString().trim();
                searchNextToken = "";
                searchOpenRewordBeanList.clear();
                searchCloseRewordBeanList.clear();
            } else {
                nextToken = "";
                openRewordBeanList.clear();
                closeRewordBeanList.clear();
                // routeMap is cleared only on a non-search refresh, so search results can reuse
                // existing kind entries and keep their selection state.
                routeMap.clear();


                // Seeds selectProductMap from the preselected items and shows their kind and unit
                // totals before the first page comes back.
                if (selectProducts != null && selectProducts.size() > 0) {
                    int nums = 0;
                    for (LockModel.GoodsDTO item : selectProducts
                    ) {
                        nums += item.getGoodsListCount();
                        String key = item.getGoodsId() + "" + item.getGoodsLevelId();
                        selectProductMap.put(key, item);

                    }
                    viewBinding.tvGe.setText(nums + "");
                    viewBinding.tvZhong.setText(selectProducts.size() + "");
                }
            }


            // Refresh and load-more request with the token and query of the active mode.
            selectRewordViewModel.getSelectRewordBean(isSearch == 1 ? queryString : "", isSearch == 1 ? searchNextToken : nextToken);
        }).setOnLoadMoreListener(refreshLayout -> {
            // Load-more keeps the current token and lists, so openList appends the next page to
            // what is already there.
            selectRewordViewModel.getSelectRewordBean(isSearch == 1 ? queryString : "", isSearch == 1 ? searchNextToken : nextToken);
        });

        // A non-null lock result means success: it shows a toast and closes the screen.
        selectRewordViewModel.getLock().observe(this, result -> {
            if (result != null) {
                ToastUtils.show("锁定成功");
                finish();
            }
            hideLoading();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_select_confirm:
                // Builds the submission from selectProductMap values; an empty selection stops
                // here with a toast.
                List<LockModel.GoodsDTO> goodsDTOList = new ArrayList<>();
                if (selectProductMap.size() != 0) {
                    for (String item : selectProductMap.keySet()
                    ) {
                        goodsDTOList.add(selectProductMap.get(item));
                    }
                }
                if (goodsDTOList.size() == 0) {
                    ToastUtils.show("请选择赏品");
                    return;
                }

                // With type tvTra, the list is returned with result code 1000 under the
                // selectProcut extra: to the caller when tvTraType is 1010 or type1 is tSelect;
                // otherwise ReleaseAucActivity is opened with it. The screen closes in every tvTra
                // case.
                if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("tvTra")) {
                    if (getIntent().getStringExtra("tvTraType") != null && getIntent().getStringExtra("tvTraType").equals("1010")) {
                        Intent intent = new Intent(SelectRewordActivity.this, BuyersDetailActivity.class);
                        intent.putExtra("selectProcut", (Serializable) goodsDTOList);
                        setResult(1000, intent);
                    } else {
                        Intent intent = new Intent(SelectRewordActivity.this, ReleaseAucActivity.class);
                        intent.putExtra("selectProcut", (Serializable) goodsDTOList);
                        if (getIntent().getStringExtra("type1")!=null&&getIntent().getStringExtra("type1").equals("tSelect")) {
                            setResult(1000, intent);
                        }else {
                            startActivity(intent);
                        }

                    }
                    finish();
                } else {
                    if (getIntent().getStringExtra("type1")!=null&&getIntent().getStringExtra("type1").equals("tSelect")) {
                        Intent intent = new Intent(SelectRewordActivity.this, ReleaseAucActivity.class);
                        intent.putExtra("selectProcut", (Serializable) goodsDTOList);
                        setResult(1000, intent);
                        finish();
                    }else {
                        // Without a caller to return to, the user confirms a lock of allNums
                        // units. The button wired as negative carries the define label and sends
                        // the lock request; the positive one, labelled cancel, only dismisses.
                        CommonDialog commonDialog = new CommonDialog(SelectRewordActivity.this);
                        commonDialog.setTitle(String.format(getResources().getString(R.string.sure_lock_pro), String.valueOf(allNums))).setNegtive(getString(R.string.define)).setPositive(getString(R.string.cancel))
                                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        commonDialog.dismiss();
                                    }

                                    @Override
                                    public void onNegtiveClick() {
                                        selectRewordViewModel.getLock(goodsDTOList);
                                        showLoading();
                                        commonDialog.dismiss();
                                    }
                                }).show();
                    }
                }

                break;
            // The select-all checkbox has already toggled when this click runs, so
            // allSelectProductWithModel reads its new state. Stacked rows are used in either
            // layout because they cover every kind.
            case R.id.cb_item_reword:
                if (isSearch == 1) {
                    allSelectProductWithModel(searchCloseRewordBeanList);
                } else {
                    allSelectProductWithModel(closeRewordBeanList);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Picks the list that the adapter is showing from the search flag and the layout, so
        // position indexes the right row. With tvTra, rows with specialLabel 1 are refused.
        if (isSearch == 1) {
            if (isShowType == 1) {

                if ((searchOpenRewordBeanList.get(position).getSpecialLabel() == 1) && "tvTra".equals(getIntent().getStringExtra("type"))) {
                    ToastUtils.show("此商品不可参与拍卖");
                    return;
                }

                setCheck(searchOpenRewordBeanList, position);

            } else if (isShowType == 2) {

                if ((searchCloseRewordBeanList.get(position).getSpecialLabel() == 1) && "tvTra".equals(getIntent().getStringExtra("type"))) {
                    ToastUtils.show("此商品不可参与拍卖");
                    return;
                }

                setCheck(searchCloseRewordBeanList, position);
            }
        } else {
            if (isShowType == 1) {

                if ((openRewordBeanList.get(position).getSpecialLabel() == 1) && "tvTra".equals(getIntent().getStringExtra("type"))) {
                    ToastUtils.show("此商品不可参与拍卖");
                    return;
                }

                setCheck(openRewordBeanList, position);
            } else if (isShowType == 2) {

                if ((closeRewordBeanList.get(position).getSpecialLabel() == 1) && "tvTra".equals(getIntent().getStringExtra("type"))) {
                    ToastUtils.show("此商品不可参与拍卖");
                    return;
                }

                setCheck(closeRewordBeanList, position);
            }
        }

    }

    /**
     * Tab 0 switches to expanded rows and tab 1 to stacked rows, each from the search or full set,
     * then refreshes the select-all checkbox.
     */
    private void initTl() {
        viewBinding.tl2.setTabData(mTitles_2);
        viewBinding.tl2.setCurrentTab(1);
        viewBinding.tl2.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    isShowType = 1;
                    if (isSearch == 1) {
                        selectRewordAdapter.setList(searchOpenRewordBeanList);
                    } else {
                        selectRewordAdapter.setList(openRewordBeanList);
                    }
                    allCheck();
                } else {
                    isShowType = 2;
                    if (isSearch == 1) {
                        selectRewordAdapter.setList(searchCloseRewordBeanList);
                    } else {
                        selectRewordAdapter.setList(closeRewordBeanList);
                    }
                    allCheck();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


    /**
     * Turns one page of kinds into stacked and expanded rows and appends them to the lists of the
     * active mode. Under tvTra a count of 150 gives maxCount 99 and goodsListCount 99, while a
     * count of 40 keeps 40 for both.
     */
    private void openList(List<SelectRewordBean.DataDTO> list) {
        for (int i = 0; i < list.size(); i++) {
            SelectRewordBean.DataDTO dataDTO = list.get(i);
            dataDTO.setGoodsListCount(dataDTO.getCount());


            if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("tvTra")) {
                if (dataDTO.getCount() > 99) {
                    dataDTO.setMaxCount(99);
                    dataDTO.setGoodsListCount(99);
                } else {
                    dataDTO.setMaxCount(dataDTO.getCount());
                    dataDTO.setGoodsListCount(dataDTO.getCount());
                }
            } else {
                dataDTO.setMaxCount(dataDTO.getCount());
                dataDTO.setGoodsListCount(dataDTO.getCount());
            }


            // A kind is rebuilt unless routeMap already has it with the same maxCount; a match
            // reuses the existing row objects and their check states.
            String key = dataDTO.getGoodsId() + dataDTO.getGoodsLevelId();
            if (!(routeMap.get(key) != null && ((SelectRewordBean.DataDTO) routeMap.get(key).get("stack")).getMaxCount() == dataDTO.getMaxCount())) {
                Map<String, Object> map2 = new HashMap<>();
                map2.put("stack", dataDTO);
                LockModel.GoodsDTO selectProductBean = null;
                // A preselected kind starts with its preselected count, a checked stacked row and
                // that many leading unit rows checked; with 3 of 5 preselected, rows 0 to 2 are
                // checked.
                if (selectProductMap.get(key) != null) {
                    selectProductBean = selectProductMap.get(key);
                    map2.put("selectNum", selectProductBean.getGoodsListCount());
                    dataDTO.setCheck(true);
                    dataDTO.setGoodsListCount(selectProductBean.getGoodsListCount());
                } else {
                    map2.put("selectNum", 0);
                }
                List<SelectRewordBean.DataDTO> list1 = new ArrayList<>();
                // One unit row is built for each unit of getCount, each with count and maxCount 1
                // and the kind's display fields copied over.
                if (dataDTO.getCount() > 0) {
                    for (int j = 0; j < dataDTO.getCount(); j++) {
                        SelectRewordBean.DataDTO dataDTO1 = new SelectRewordBean.DataDTO();
                        dataDTO1.setCount(1);
                        dataDTO1.setMaxCount(1);
                        dataDTO1.setClose(false);
                        dataDTO1.setCheck(false);
                        dataDTO1.setGoodsPicture(dataDTO.getGoodsPicture());
                        dataDTO1.setGoodsLevelImage(dataDTO.getGoodsLevelImage());
                        dataDTO1.setGoodsName(dataDTO.getGoodsName());
                        dataDTO1.setRecyclePrice(dataDTO.getRecyclePrice());
                        dataDTO1.setGoodsId(dataDTO.getGoodsId());
                        dataDTO1.setGoodsLevelId(dataDTO.getGoodsLevelId());
                        dataDTO1.setSpecialLabel(dataDTO.getSpecialLabel());
                        dataDTO1.setGoodsStatus(dataDTO.getGoodsStatus());

                        if (selectProductBean != null && j < selectProductBean.getGoodsListCount()) {
                            dataDTO1.setCheck(true);
                        }
                        list1.add(dataDTO1);
                        if (isSearch == 1) {
                            searchOpenRewordBeanList.add(dataDTO1);
                        } else {
                            openRewordBeanList.add(dataDTO1);
                        }
                    }
                }

                map2.put("expansion", list1);
                routeMap.put(key, map2);
                if (isSearch == 1) {
                    searchCloseRewordBeanList.add(dataDTO);
                } else {
                    closeRewordBeanList.add(dataDTO);
                }
            } else {
                // The reused rows are appended again to the current lists, with no new entry made.
                Map<String, Object> map = routeMap.get(key);
                if (isSearch == 1) {
                    searchOpenRewordBeanList.addAll((ArrayList<SelectRewordBean.DataDTO>) map.get("expansion"));
                    searchCloseRewordBeanList.add((SelectRewordBean.DataDTO) map.get("stack"));
                } else {
                    openRewordBeanList.addAll((ArrayList<SelectRewordBean.DataDTO>) map.get("expansion"));
                    closeRewordBeanList.add((SelectRewordBean.DataDTO) map.get("stack"));
                }
            }
        }
    }

    /**
     * Toggles a row, then passes the change on. When checking under tvTra with 99 kinds already
     * chosen, a stacked row is always refused, while an expanded row is refused only when it would
     * add a new kind.
     */
    private void setCheck(List<SelectRewordBean.DataDTO> list, int position) {

        if (list.get(position).isCheck()) {
            list.get(position).setCheck(false);
        } else {

            if (isShowType == 2) {
                if (selectProductMap.size() >= 99) {
                    if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("tvTra")) {
                        ToastUtils.show(getString(R.string.max_num));
                        return;
                    }
                }
            } else if (isShowType == 1) {
                if (selectProductMap.size() >= 99) {
                    if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("tvTra")) {
                        SelectRewordBean.DataDTO dataDTO = list.get(position);
                        String key = dataDTO.getGoodsId() + dataDTO.getGoodsLevelId();
                        if (selectProductMap.get(key) == null) {
                            ToastUtils.show(getString(R.string.max_num));
                            return;
                        }

                    }
                }
            }

            list.get(position).setCheck(true);
        }
        selectProuductsWithModel(list.get(position), position);
    }

    /**
     * In the expanded layout, each unit check or uncheck moves selectNum up or down by one and
     * mirrors it onto the stacked row. The stacked row stays checked while any unit remains
     * selected: going from 2 to 1 keeps it checked with goodsListCount 1.
     */
    private void selectProuductsWithModel(SelectRewordBean.DataDTO dataDTO, int position) {
        String key = dataDTO.getGoodsId() + dataDTO.getGoodsLevelId();
        if (isShowType == 1) {
            if (dataDTO.isCheck()) {//勾选
                if (isCanSelectWithModel(dataDTO)) {
                    int selectNum = (int) routeMap.get(key).get("selectNum");
                    routeMap.get(key).put("selectNum", selectNum + 1);
                    ((SelectRewordBean.DataDTO) (routeMap.get(key).get("stack"))).setCheck(true);
                    ((SelectRewordBean.DataDTO) (routeMap.get(key).get("stack"))).setGoodsListCount(selectNum + 1);
                    if (dataDTO != openRewordBeanList) {
                        viewBinding.cbItemReword.setChecked(false);
                    } else {
                        viewBinding.cbItemReword.setChecked(true);
                    }
                } else {
                    // A check refused by the per-kind cap is undone before any count changes.
                    dataDTO.setCheck(false);
                    return;
                }

            } else {
                int selectNum = (int) routeMap.get(key).get("selectNum");
                routeMap.get(key).put("selectNum", selectNum - 1);
                ((SelectRewordBean.DataDTO) (routeMap.get(key).get("stack"))).setCheck(selectNum - 1 > 0);
                ((SelectRewordBean.DataDTO) (routeMap.get(key).get("stack"))).setGoodsListCount(selectNum - 1);

            }
            selectProductWithModel(((SelectRewordBean.DataDTO) (routeMap.get(key).get("stack"))));
        } else {
            // In the stacked layout the whole kind is toggled: selectNum takes getCount,
            // goodsListCount takes getMaxCount, and every unit row follows the new state.
            if (dataDTO.isCheck()) {
                if (isCanSelectWithModel(dataDTO)) {
                    routeMap.get(key).put("selectNum", dataDTO.getCount());
                    dataDTO.setGoodsListCount(dataDTO.getMaxCount());
                    for (SelectRewordBean.DataDTO item :
                            (ArrayList<SelectRewordBean.DataDTO>) routeMap.get(key).get("expansion")) {
                        item.setCheck(true);
                    }
                } else {
                    return;
                }

            } else {
                routeMap.get(key).put("selectNum", 0);
                for (SelectRewordBean.DataDTO item :
                        (ArrayList<SelectRewordBean.DataDTO>) routeMap.get(key).get("expansion")) {
                    item.setCheck(false);
                }
            }
            selectProductWithModel(dataDTO);

        }

    }

    /**
     * Only a check under tvTra is limited: it is refused once selectNum plus one would exceed 99.
     */
    private boolean isCanSelectWithModel(SelectRewordBean.DataDTO dataDTO) {
        String key = dataDTO.getGoodsId() + dataDTO.getGoodsLevelId();

        if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("tvTra")) {
            if (dataDTO.isCheck() && (int) (routeMap.get(key).get("selectNum")) + 1 > 99) {
                ToastUtils.show("每种最多选择99个赏品哦");
                return false;
            }
        }
        return true;
    }

    /**
     * A selectNum of zero drops the kind from the selection. Any other value replaces the entry
     * with a fresh GoodsDTO whose goodsListCount comes from the stacked row.
     */
    private void selectProductWithModel(SelectRewordBean.DataDTO dataDTO) {
        String key = dataDTO.getGoodsId() + dataDTO.getGoodsLevelId();
        if ((int) (routeMap.get(key).get("selectNum")) == 0) {
            selectProductMap.remove(key);

        } else {
            LockModel.GoodsDTO goodsDTO = new LockModel.GoodsDTO();
            goodsDTO.setGoodsId(dataDTO.getGoodsId());
            goodsDTO.setGoodsName(dataDTO.getGoodsName());
            goodsDTO.setGoodsLevelId(dataDTO.getGoodsLevelId());
            goodsDTO.setGoodsPicture(dataDTO.getGoodsPicture());
            goodsDTO.setGoodsListCount(dataDTO.getGoodsListCount());
            goodsDTO.setCount(dataDTO.getCount());
            goodsDTO.setGoodsLevelImage(dataDTO.getGoodsLevelImage());
            goodsDTO.setRecyclePrice(dataDTO.getRecyclePrice());
            goodsDTO.setMaxCount(dataDTO.getMaxCount());
            goodsDTO.setSpecialLabel(dataDTO.getSpecialLabel());
            goodsDTO.setGoodsStatus(dataDTO.getGoodsStatus());
            selectProductMap.put(key, goodsDTO);

        }

        // Totals come from the whole selectProductMap, so kinds chosen under another query count
        // too; kinds holding 3 and 5 units give 2 kinds and 8 units.
        int zhong = selectProductMap.size();
        int ge = 0;
        for (LockModel.GoodsDTO item : selectProductMap.values()
        ) {
            ge += item.getGoodsListCount();
        }
        allCheck();
        selectRewordAdapter.notifyDataSetChanged();
        viewBinding.tvGe.setText(ge + "");
        viewBinding.tvZhong.setText(zhong + "");
        allNums = ge;
        System.out.println("已选" + ge + "个     " + "已选" + zhong + "种");


    }

    /**
     * Works out the select-all checkbox from the stacked rows of the active set; an empty set
     * leaves it unchecked.
     */
    private void allCheck() {
        List<SelectRewordBean.DataDTO> dataDTOList = closeRewordBeanList;
        if (isSearch == 1) {
            dataDTOList = searchCloseRewordBeanList;
        }
        boolean isAllCheck = dataDTOList.size() != 0;
        // At the 99-kind cap under tvTra, the box shows checked in the stacked layout whenever
        // rows exist. In the expanded layout it is checked only if every selected kind has all of
        // its maxCount units chosen.
        if (isShowType == 2 && selectProductMap.values().size() >= 99) {
            if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("tvTra")) {
                viewBinding.cbItemReword.setChecked(isAllCheck);
                return;
            }
        } else if (isShowType == 1 && selectProductMap.values().size() >= 99) {
            if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("tvTra")) {
                for (LockModel.GoodsDTO goodsDTO :
                        selectProductMap.values()) {
                    String key = goodsDTO.getGoodsId() + goodsDTO.getGoodsLevelId();
                    if (Integer.parseInt(routeMap.get(key).get("selectNum").toString()) != goodsDTO.getMaxCount()) {
                        viewBinding.cbItemReword.setChecked(false);
                        return;
                    }
                }

                viewBinding.cbItemReword.setChecked(isAllCheck);
                return;
            }
        }

        // Otherwise every stacked row must be checked, with rows tvTra can't select (specialLabel
        // 1) ignored, and in the expanded layout each checked kind must be fully selected.
        for (int i = 0; i < dataDTOList.size(); i++) {
            SelectRewordBean.DataDTO dataDTO = dataDTOList.get(i);
            String key = dataDTO.getGoodsId() + dataDTO.getGoodsLevelId();
            if (dataDTO.isCheck()) {
                if (isShowType == 1) {
                    if (Integer.parseInt(routeMap.get(key).get("selectNum").toString()) != dataDTO.getMaxCount()) {
                        isAllCheck = false;
                        break;
                    }
                }

            } else {
                if (dataDTO.getSpecialLabel() == 1 && "tvTra".equals(getIntent().getStringExtra("type"))) {
                    continue;
                }
                isAllCheck = false;
                break;
            }

        }


        viewBinding.cbItemReword.setChecked(isAllCheck);

    }

    /**
     * Selects or clears every kind in the given stacked rows, following the checkbox's new state.
     */
    private void allSelectProductWithModel(List<SelectRewordBean.DataDTO> list) {
        int zhong = 0;
        int ge = 0;

        for (SelectRewordBean.DataDTO dataDTO :
                list) {
            String key = dataDTO.getGoodsId() + dataDTO.getGoodsLevelId();
            if (viewBinding.cbItemReword.isChecked()) {

                // skipped goods don't count towards the kinds total
                int nextZhong = zhong + 1;
                // Under tvTra, selection stops once 99 kinds have been added in this pass; kinds
                // selected before the pass are not counted toward it.
                if (nextZhong > 99) {
                    if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("tvTra")) {
                        viewBinding.cbItemReword.setChecked(true);
                        break;
                    }
                }

                if (dataDTO.getSpecialLabel() == 1 && "tvTra".equals(getIntent().getStringExtra("type"))) {
                    continue;
                }

                LockModel.GoodsDTO goodsDTO = new LockModel.GoodsDTO();
                goodsDTO.setGoodsId(dataDTO.getGoodsId());
                goodsDTO.setGoodsName(dataDTO.getGoodsName());
                goodsDTO.setGoodsLevelId(dataDTO.getGoodsLevelId());
                goodsDTO.setGoodsPicture(dataDTO.getGoodsPicture());
                goodsDTO.setGoodsListCount(dataDTO.getMaxCount());
                goodsDTO.setCount(dataDTO.getCount());
                goodsDTO.setGoodsLevelImage(dataDTO.getGoodsLevelImage());
                goodsDTO.setRecyclePrice(dataDTO.getRecyclePrice());
                goodsDTO.setMaxCount(dataDTO.getMaxCount());
                goodsDTO.setSpecialLabel(dataDTO.getSpecialLabel());
                goodsDTO.setGoodsStatus(dataDTO.getGoodsStatus());
                selectProductMap.put(key, goodsDTO);//选中的赏品集合

                // Each selected kind takes its full maxCount, and all of its unit rows are
                // checked.
                routeMap.get(key).put("selectNum", dataDTO.getMaxCount());//选中的数量
                ((SelectRewordBean.DataDTO) (routeMap.get(key).get("stack"))).setCheck(true);
                ((SelectRewordBean.DataDTO) (routeMap.get(key).get("stack"))).setGoodsListCount(dataDTO.getMaxCount());
                for (SelectRewordBean.DataDTO item :
                        (ArrayList<SelectRewordBean.DataDTO>) routeMap.get(key).get("expansion")) {
                    item.setCheck(true);
                }
                zhong = nextZhong;
            } else {
                routeMap.get(key).put("selectNum", 0);
                ((SelectRewordBean.DataDTO) (routeMap.get(key).get("stack"))).setCheck(false);
                for (SelectRewordBean.DataDTO item :
                        (ArrayList<SelectRewordBean.DataDTO>) routeMap.get(key).get("expansion")) {
                    item.setCheck(false);
                }
            }
        }
        // Unchecking clears the whole selection, including kinds outside the given list.
        if (!viewBinding.cbItemReword.isChecked()) {
            selectProductMap.clear();
        }
        // Totals are recomputed from selectProductMap rather than from the loop counters, so kinds
        // selected before the pass are included.
        zhong = selectProductMap.size();
        for (LockModel.GoodsDTO item : selectProductMap.values()) {
            ge += item.getGoodsListCount();
        }
        allNums = ge;
        selectRewordAdapter.notifyDataSetChanged();
        viewBinding.tvGe.setText(ge + "");
        viewBinding.tvZhong.setText(zhong + "");
    }
}
