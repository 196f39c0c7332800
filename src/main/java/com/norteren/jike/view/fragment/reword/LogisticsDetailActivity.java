/*
 * Shows the delivery address and the tracking entries for one shipped order, both taken from the
 * launching intent. initView reads the "orderId" and "address" extras, starts the tracking request
 * and fills the address fields at once. The observer in initData then adds the returned entries to
 * the list.
 */
package com.norteren.jike.view.fragment.reword;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.R;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.bean.LogisticsBean;
import com.norteren.jike.bean.ShipBean;
import com.norteren.jike.databinding.ActivityLogisticsBinding;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.view.fragment.reword.adapter.LogisticsAdapter;
import com.norteren.jike.viewmodel.LogisticsViewModel;

import java.util.ArrayList;
import java.util.List;

public class LogisticsDetailActivity extends BaseActivity<ActivityLogisticsBinding> {

    private String orderId;
    private ShipBean.DataDTO address;
    private LogisticsViewModel logisticsViewModel;
    private LogisticsAdapter logisticsAdapter;
    private List<LogisticsBean.DataDTO>dataLogisticsList=new ArrayList<>();

    @Override
    protected void initView() {
        logisticsViewModel= ViewModelProviders.of(this).get(LogisticsViewModel.class);
        viewBinding.layoutTitle.tvTitle.setText("物流信息");
        viewBinding.layoutTitle.ivBack.setOnClickListener(v -> { finish(); });
        viewBinding.layoutTitle.rlTitle.setBackgroundColor(Color.BLACK);

        orderId=getIntent().getStringExtra("orderId");
        // The address extra is required: its fields are read below with no null check.
        address= (ShipBean.DataDTO) getIntent().getSerializableExtra("address");

        logisticsViewModel.getLogisticsBean(orderId);

        showLoading();

        // Province, city, district and street address are joined with no separator.
        viewBinding.tvAddress.setText(address.getProvince()+address.getCity()+address.getDistrict()+address.getAddress());
        viewBinding.tvName.setText(address.getContactName());
        viewBinding.tvPhone.setText(StringUtils.settingphone(address.getContactPhoneNum()));
        // Shows the first character of the contact name, so the name must be non-empty.
        viewBinding.tvXing.setText(address.getContactName().substring(0,1));
        viewBinding.tvExpressNumber.setText(getString(R.string.express_title)+address.getExpressId());

        logisticsAdapter=new LogisticsAdapter(R.layout.item_logistics_info,new ArrayList<>());
        viewBinding.rvLogisticsInfo.setAdapter(logisticsAdapter);
        logisticsAdapter.setEmptyView(getEmptyView());

        viewBinding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the same express id shown in tvExpressNumber to the clipboard.
                StringUtils.clipboard(address.getExpressId());
                ToastUtils.show(getString(R.string.copying));
            }
        });


    }

    @Override
    protected void initData() {

        logisticsViewModel.getLogisticsBean().observe(this,logisticsBean -> {
            if (logisticsBean!=null){
                // Entries are appended; the only request is the one made in initView, so the list
                // holds that single response.
                dataLogisticsList.addAll(logisticsBean.getData());
                logisticsAdapter.setList(dataLogisticsList);
            }
            hideLoading();
        });

    }

    private View getEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.rvLogisticsInfo, false);
        return emptyView;
    }
}
