/*
 * Ranking screen whose tabs come from the PhbBean passed in the intent; each entry's statistics
 * type picks a wealth-ranking or item-ranking fragment. On start it also asks the view model for
 * the user's address list and for the rules page. An empty address list prompts the user to add
 * one, and the rules value becomes the URL that tvGz opens. A later ranking response rebuilds the
 * tabs and updates the goods name and image URL given to the item-ranking fragment.
 */
package com.norteren.jike.view.lottery;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.norteren.jike.R;
import com.norteren.jike.WebActivity;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.AddressBean;
import com.norteren.jike.bean.PhbBean;
import com.norteren.jike.bean.PhbGzBean;
import com.norteren.jike.custom.CommonDialog;
import com.norteren.jike.databinding.ActivityRankBinding;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.view.lottery.fragment.DjFragment;
import com.norteren.jike.view.lottery.fragment.FhFragment;
import com.norteren.jike.view.mine.setting.AddressManageActivity;
import com.norteren.jike.viewmodel.RankListViewModel;

import java.util.ArrayList;
import java.util.List;

/*
这是排行榜的页面 对象是RankListActivity
 */
public class RankListActivity extends BaseActivity<ActivityRankBinding> {

    /**
     * Tab titles, one slot per ranking entry, rebuilt by initTab.
     */
    private String[] mTitles;

    private ArrayList<Fragment> mFagments = new ArrayList<>();

    //获取跳转携带数据
    private PhbBean phbBean;

    /**
     * Goods name and image URL passed into DjFragment when the tabs are built.
     */
    public String name;
    public String url;

    /**
     * Rules page URL; it stays null until the getPhbGz response arrives.
     */
    private String webUrl;

    //viewModel
    private RankListViewModel rankListViewModel;
    @Override
    protected void initView() {
        viewBinding.layoutTitle.tvTitle.setText("排行榜");

        // Required extra: the loop below and initTab use it without a null check.
        phbBean = (PhbBean) getIntent().getSerializableExtra("phbBean");


        // Keeps the last non-empty goods name and URL; entries named "", "A", "" leave name as
        // "A".
        for (int i = 0;i<phbBean.getData().size();i++){
            if (!StringUtils.isEmpty(phbBean.getData().get(i).getGoodsName())){
                name = phbBean.getData().get(i).getGoodsName();
            }
            if (!StringUtils.isEmpty(phbBean.getData().get(i).getGoodsUrl())){
                url = phbBean.getData().get(i).getGoodsUrl();
            }
        }

        initTab(phbBean.getData());

        rankListViewModel = ViewModelProviders.of(this).get(RankListViewModel.class);
        // Both requests pass an empty argument; their results arrive through the observers in
        // initData.
        rankListViewModel.getAddressList("");

        rankListViewModel.getPhbGz("");

        viewBinding.layoutTitle.ivBack.setOnClickListener(v->finish());

        viewBinding.tvGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RankListActivity.this, WebActivity.class);
                // Until the rules response arrives, webUrl is null, so the extra passed to
                // WebActivity holds null.
                intent.putExtra("url",webUrl);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initData() {

        rankListViewModel.getPhbBean().observe(this, new Observer<PhbBean>() {
            @Override
            public void onChanged(PhbBean bean) {
                if (bean!=null){
                    // Tabs are rebuilt before name and url change, so the new DjFragment still
                    // receives the previous values.
                    initTab(bean.getData());
                    if (bean.getData().size()>0){
                        name = bean.getData().get(0).getGoodsName();
                        url = bean.getData().get(0).getGoodsUrl();
                    }
                }
            }
        });

        rankListViewModel.getPhbGz().observe(this, new Observer<PhbGzBean>() {
            @Override
            public void onChanged(PhbGzBean bean) {
                if (bean!=null){
                    webUrl = bean.getValue();
                }
            }
        });

        rankListViewModel.getAddressList().observe(this, new Observer<AddressBean>() {
            @Override
            public void onChanged(AddressBean bean) {
                if (bean!=null){
                    // Only an empty address list opens the dialog; a null response shows nothing.
                    if (bean.getData().size()<=0){
                        CommonDialog dialog = new CommonDialog(RankListActivity.this);
                        // The positive button is labeled cancel and only closes the dialog; the
                        // negative button "去填写" opens address management.
                        dialog.setMessage("请填写收货地址,确保活动结束后可为您正常发货~").setPositive(getString(R.string.cancel)).setNegtive("去填写").setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                dialog.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                                Intent intent = new Intent(RankListActivity.this, AddressManageActivity.class);
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        }).show();
                    }
                }
                // Runs for null and non-null responses alike.
                hideLoading();
            }
        });
    }

    private void initTab(List<PhbBean.DataDTO> dataList){
        // With no ranking entries there is nothing to show, so the screen closes.
        if (dataList.size()<=0){
            finish();
        }else {
            mFagments = new ArrayList<>();
            mTitles = new String[dataList.size()];
            // Titles are indexed by entry position while fragments are appended, so the two line
            // up only when every entry is rankConsumption or rankGoodsNum.
            for (int i = 0;i<dataList.size();i++){
                if(dataList.get(i).getStatisticsType().equals("rankConsumption")){
                    mFagments.add(new FhFragment());
                    mTitles[i] = "富豪榜";
                }
                if (dataList.get(i).getStatisticsType().equals("rankGoodsNum")){
                    mFagments.add(new DjFragment(name,url));
                    mTitles[i] = "道具榜";
                }
            }
            viewBinding.tablayout.setSnapOnTabClick(true);
            // Binds titles and fragments to the view pager; with snap-on-click set above, tapping
            // a tab jumps straight to its page.
            viewBinding.tablayout.setViewPager(viewBinding.vpView, mTitles, this, mFagments);
        }
    }
}
