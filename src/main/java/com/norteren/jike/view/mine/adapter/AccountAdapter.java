/*
 * Binds account rows: each bind loads the account's avatar through the default-header loader at
 * 122 by 122, sets the account name, and shows the selection mark only for an account whose check
 * flag is set.
 */
package com.norteren.jike.view.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.AccountBean;
import com.norteren.jike.utils.GlideLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class AccountAdapter extends BaseQuickAdapter<AccountBean, BaseViewHolder> {

    public AccountAdapter(int layoutResId, @Nullable List<AccountBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountBean item) {
        RoundedImageView riHeader = helper.getView(R.id.ri_header);
        GlideLoadUtils.loadWithHeaderDefault(getContext(),riHeader,item.getHeader(),"122","122");
        helper.setText(R.id.tv_acc_name,item.getName());
        // setGone with false shows the view; both branches set it, so a recycled row never keeps
        // the mark of the account it showed before.
        if (item.isCheck()){
            helper.setGone(R.id.iv_select_account,false);
        }else {
            helper.setGone(R.id.iv_select_account,true);
        }
    }


}
