/*
 * Lists the user's delivery addresses page by page and handles delete, set-default, edit and add.
 * Paging state lives in nextToken and addressBeans. A pull-to-refresh, or a return from
 * AddAddressActivity with result 100, clears both and reloads from the first page, while load-more
 * appends the next page using the stored token. A successful delete or set-default triggers an
 * auto-refresh. When started with "fromAdd" set to 1, tapping a row returns that address to the
 * caller with result code 1002.
 */
package com.norteren.jike.view.mine.setting;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norteren.jike.R;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.AddressBean;
import com.norteren.jike.databinding.ActivityAddressManageBinding;
import com.norteren.jike.model.AddAddressModel;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.view.mine.adapter.AddressAcapter;
import com.norteren.jike.viewmodel.AddressViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddressManageActivity extends BaseActivity<ActivityAddressManageBinding> implements View.OnClickListener {

    private AddressViewModel addressViewModel;
    private AddressAcapter addressAcapter;
    /**
     * This is the same list object the adapter was given. It is changed in place, so
     * notifyDataSetChanged picks up every append and clear.
     */
    private List<AddressBean.DataDTO> addressBeans = new ArrayList<>();
    /**
     * An empty string asks for the first page; a token that is still empty after a response is
     * treated as having no more pages.
     */
    private String nextToken = "";
    /**
     * A value of 1 means the screen was opened to pick an address; the default of 0 makes a row
     * tap do nothing.
     */
    private int from = 0;
    @Override
    protected void initView() {
        addressViewModel = ViewModelProviders.of(this).get(AddressViewModel.class);
        from = getIntent().getIntExtra("fromAdd",0);
        viewBinding.llAddAddress.setOnClickListener(this);
        viewBinding.layoutTitle.ivBack.setOnClickListener(v->{
            finish();
        });
        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.my_receiving_address));
        addressAcapter = new AddressAcapter(R.layout.item_address,addressBeans);
        addressAcapter.setEmptyView(getEmptyView());
        // Only views registered here reach the child click listener below.
        addressAcapter.addChildClickViewIds(R.id.tv_delete_address,R.id.iv_edit);
        addressAcapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if(from == 1){
                    Intent intent = new Intent();
                    // The cast requires DataDTO to be Serializable; the caller reads the address
                    // under "selectAddress".
                    intent.putExtra("selectAddress",(Serializable)addressBeans.get(position));
                    setResult(1002,intent);
                    finish();
                }
            }
        });
        // This adapter callback carries only the address id. It asks the server to make that
        // address the default, and the getDefaultAddress observer then refreshes the list.
        addressAcapter.setOnDeviceItemClickListener(new AddressAcapter.OnDeviceItemClickListener() {
            @Override
            public void onItemClick(String id) {
                AddAddressModel model = new AddAddressModel();
                model.setDeliveryAddressId(id);
                addressViewModel.defaultAddress(model);
                showLoading();
            }
        });
        addressAcapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AddressBean.DataDTO dataDTO = addressBeans.get(position);
                if (view.getId() == R.id.tv_delete_address){
                    AddAddressModel model = new AddAddressModel();
                    model.setDeliveryAddressId(dataDTO.getId());
                    addressViewModel.delAddress(model);
                    showLoading();
                }else if(view.getId() == R.id.iv_edit){
                    // Sends every extra AddAddressActivity reads in edit mode, including the id
                    // and divCode, so an update keeps the same record and region code. Request 100
                    // pairs with the result 100 set there.
                    Intent intent = new Intent(AddressManageActivity.this,AddAddressActivity.class);
                    intent.putExtra("isEdit",true);
                    intent.putExtra("name",dataDTO.getContactName());
                    intent.putExtra("phone",dataDTO.getContactPhoneNum());
                    intent.putExtra("address",dataDTO.getAddress());
                    intent.putExtra("province",dataDTO.getProvince());
                    intent.putExtra("city",dataDTO.getCity());
                    intent.putExtra("district",dataDTO.getDistrict());
                    intent.putExtra("isCheck",dataDTO.getCheck());
                    intent.putExtra("deliveryAddressId",dataDTO.getId());
                    intent.putExtra("divCode",dataDTO.getDivCode());
                    startActivityForResult(intent,100);
                }
            }
        });
    }

    @Override
    protected void initData() {
        addressViewModel.getAddressList(nextToken);
        showLoading();
        addressViewModel.getAddressList().observe(this, bean ->{
            if (bean != null){
                // Each page is appended. After every page the first entry overall is marked
                // checked, and that flag is what the edit screen receives as isCheck.
                addressBeans.addAll(bean.getData());
                if (addressBeans.size() > 0){
                    addressBeans.get(0).setCheck(true);
                }
                nextToken = bean.getNextToken();
                viewBinding.rvAddress.setAdapter(addressAcapter);
                addressAcapter.notifyDataSetChanged();
                // Both indicators are finished, because this one observer serves refresh and
                // load-more alike.
                viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
                // An empty list is not marked as finished, even when the token is empty.
                if (StringUtils.isEmpty(nextToken) && addressBeans.size() > 0){
                    viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            hideLoading();
        });
        viewBinding.mainRefreshLayout.setOnRefreshListener(refreshlayout -> {
            // The token and the list are reset before the request, so the first page replaces the
            // old rows instead of being appended to them.
            nextToken = "";
            addressBeans.clear();
            addressViewModel.getAddressList(nextToken);
        }).setOnLoadMoreListener(refreshLayout -> addressViewModel.getAddressList(nextToken));
        addressViewModel.getDelAddress().observe(this, result ->{
                if (result != null){
                    // autoRefresh runs the refresh listener above, which reloads from page one; a
                    // null result only hides the loading dialog.
                    viewBinding.mainRefreshLayout.autoRefresh();
                }
            hideLoading();
        });
        addressViewModel.getDefaultAddress().observe(this, result ->{
            if (result != null){
                viewBinding.mainRefreshLayout.autoRefresh();
            }
            hideLoading();
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_add_address) {
            Intent intent = new Intent(this, AddAddressActivity.class);
            intent.putExtra("isEdit", false);
            // The new address is flagged as the first one only when nothing has been loaded.
            intent.putExtra("isFirstAddress", addressBeans.size() > 0 ? false : true);
            startActivityForResult(intent, 100);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 100 triggers a reload, and both add and update set it on success; leaving
        // the child screen another way keeps the list as it is.
        if (resultCode == 100){
            nextToken = "";
            addressBeans.clear();
            addressViewModel.getAddressList(nextToken);
            showLoading();
        }
    }

    private View getEmptyView(){
        // Inflating with the list as parent but without attaching lets the list's layout params
        // apply.
        View view = getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.rvAddress, false);
        TextView tv_date = view.findViewById(R.id.tv_date);
        tv_date.setText("暂无地址");
        return view;
    }

    @Override
    public void onBackPressed() {
        // In pick mode, backing out returns result 1002 with a null "selectAddress", and super
        // still runs afterwards.
        if(from == 1){
            Intent intent = new Intent();
            intent.putExtra("selectAddress",(Serializable)null);
            setResult(1002,intent);
            finish();
        }
        super.onBackPressed();
    }
}
