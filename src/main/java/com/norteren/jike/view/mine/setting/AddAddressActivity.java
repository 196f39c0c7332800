/*
 * Lets the user create a new delivery address or edit an existing one. The "isEdit" extra chooses
 * the mode. initView wires the clicks and prepares the region picker. initData fills the form from
 * the intent extras when editing and subscribes to the add or update result. In add mode it also
 * reads the clipboard after a one-second delay and asks AddressViewModel to parse it. The region
 * picker and the parse result both write province, city, district and divCode into the shared
 * addAddressModel, while name, phone, street address and the default flag are copied from the
 * inputs only on save, then checked by checkTheParam before being sent.
 */
package com.norteren.jike.view.mine.setting;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.norteren.jike.utils.ToastUtils;
import com.norteren.jike.R;
import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.custom.MySwitch;
import com.norteren.jike.databinding.ActivityAddAddressBinding;
import com.norteren.jike.model.AddAddressModel;
import com.norteren.jike.utils.StringUtils;
import com.norteren.jike.viewmodel.AddressViewModel;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

public class AddAddressActivity extends BaseActivity<ActivityAddAddressBinding> implements View.OnClickListener {
    /**
     * Created and initialised once in initView; showAddress gives it a new config and listener
     * each time it opens.
     */
    private CityPickerView mPicker;
    private AddressViewModel addressViewModel;
    /**
     * Holds the address being saved for the whole screen. Because it is created once, the
     * deliveryAddressId set in edit mode stays in it for the update call.
     */
    private AddAddressModel addAddressModel = new AddAddressModel();
    @Override
    protected void initView() {
        addressViewModel = ViewModelProviders.of(this).get(AddressViewModel.class);
        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.add_address));
        viewBinding.layoutTitle.ivBack.setOnClickListener(view -> {
            finish();
        });
        viewBinding.tvSaveAddress.setOnClickListener(this);
        viewBinding.llArea.setOnClickListener(this);
        viewBinding.tvClear.setOnClickListener(this);
        viewBinding.tvDistinguish.setOnClickListener(this);
        viewBinding.llShowDistinguish.setOnClickListener(this);
        mPicker = new CityPickerView();
        // The picker is initialised with this activity here, before showAddress can call
        // showCityPicker.
        mPicker.init(this);
    }

    @Override
    protected void initData() {
        // The "isEdit" extra is unboxed directly, so the caller must always send it;
        // AddressManageActivity puts it in both of its launches.
        if ((Boolean) getIntent().getExtras().get("isEdit")){
            viewBinding.etConsignee.setText((String) getIntent().getExtras().get("name"));
            viewBinding.etPhone.setText((String) getIntent().getExtras().get("phone"));
            // The three region names are joined with no separator; for example, province "A", city
            // "B" and district "C" show as "ABC".
            viewBinding.etArea.setText((String)getIntent().getExtras().get("province") + getIntent().getExtras().get("city") + getIntent().getExtras().get("district"));
            viewBinding.etAddress.setText((String) getIntent().getExtras().get("address"));
            viewBinding.onOffView.setDefOff((Boolean) getIntent().getExtras().get("isCheck"));
            // Seeding the model with the stored id, divCode and region means a save that never
            // reopens the picker still sends the original region.
            addAddressModel.setDeliveryAddressId((String) getIntent().getExtras().get("deliveryAddressId"));
            addAddressModel.setDivCode((String) getIntent().getExtras().get("divCode"));
            addAddressModel.setProvince((String) getIntent().getExtras().get("province"));
            addAddressModel.setCity((String) getIntent().getExtras().get("city"));
            addAddressModel.setDistrict((String) getIntent().getExtras().get("district"));
            // This observer is registered only in edit mode, so only an update can close the
            // screen from here. An empty reply just hides the loading dialog and keeps the form
            // open.
            addressViewModel.getUpdataAddress().observe(this, result ->{
                hideLoading();
                if (!StringUtils.isEmpty(result)){
                    ToastUtils.show("修改成功");
                    // Result code 100 is the value AddressManageActivity.onActivityResult checks
                    // before it reloads its list.
                    setResult(100,new Intent());
                    finish();
                }
            });
        }else {
            // isFirstAddress is read only in add mode; AddressManageActivity sets it to true when
            // its list is empty.
            addAddressModel.setIsFirstAddress((Boolean) getIntent().getExtras().get("isFirstAddress"));
            addressViewModel.getAddAddress().observe(this, result ->{
                hideLoading();
                if (!StringUtils.isEmpty(result)){
                    ToastUtils.show("保存成功");
                    setResult(100,new Intent());
                    finish();
                }
            });
            // Wait briefly, then try to recognise an address from the clipboard
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The clipboard is read once off the main thread to decide whether to go on,
                    // then read again on the UI thread to fill the paste box.
                    if (!StringUtils.isEmpty(StringUtils.getClipboardContent(AddAddressActivity.this))){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                viewBinding.etDistinguish.setText(StringUtils.getClipboardContent(AddAddressActivity.this));
                                // This showLoading is matched by the hideLoading in the
                                // completeAddress observer, which runs whether or not a bean comes
                                // back.
                                showLoading();
                                addressViewModel.completeAddress(viewBinding.etDistinguish.getText().toString());
                            }
                        });
                    }

                }
            }).start();
        }
        // Registered in both modes, because the recognise button can start parsing while editing
        // too. A null bean leaves the form alone. A non-null bean clears the paste box, fills the
        // form and overwrites the region and divCode in the model. It does not touch
        // deliveryAddressId, so an edit still updates the same record.
        addressViewModel.getCompleteAddress().observe(this, bean ->{
            if (bean != null){
                viewBinding.etDistinguish.setText("");
                viewBinding.etConsignee.setText(bean.getName());
                viewBinding.etPhone.setText(bean.getPhoneno());
                viewBinding.etArea.setText(bean.getProv() + bean.getCity() + bean.getDistrict());
                viewBinding.etAddress.setText(bean.getAddress());
                addAddressModel.setDivCode(bean.getDivCode());
                addAddressModel.setProvince(bean.getProv());
                addAddressModel.setCity(bean.getCity());
                addAddressModel.setDistrict(bean.getDistrict());
            }
            hideLoading();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_save_address) {
            showLoading();
            // The text fields and the switch are copied into the model only here, so anything
            // typed after a region pick or a parse is included.
            addAddressModel.setContactName(viewBinding.etConsignee.getText().toString());
            addAddressModel.setContactPhoneNum(viewBinding.etPhone.getText().toString());
            addAddressModel.setAddress(viewBinding.etAddress.getText().toString());
            MySwitch onOffView = viewBinding.onOffView;
            addAddressModel.setIsDefaultFlag(onOffView.getDefOff());
            // Each branch hides the loading dialog itself when validation fails, because no
            // request is sent and no observer will fire.
            if((Boolean) getIntent().getExtras().get("isEdit")){
                if (checkTheParam()){
                    addressViewModel.updataAddress(addAddressModel);
                }else{
                    hideLoading();
                }
            }else{
                if (checkTheParam()){
                    addressViewModel.addAddress(addAddressModel);
                }else{
                    hideLoading();
                }
            }
        } else if (id == R.id.ll_area) {
            showAddress();

        } else if (id == R.id.tv_clear) {
            // Only the paste box is cleared; the form and the model keep their values.
            viewBinding.etDistinguish.setText("");
        } else if (id == R.id.tv_distinguish) {
            // The clipboard text is sent for parsing even when it is empty; the completeAddress
            // observer hides the loading dialog afterwards.
            viewBinding.etDistinguish.setText(StringUtils.getClipboardContent(this));
            showLoading();
            addressViewModel.completeAddress(viewBinding.etDistinguish.getText().toString());
        }else if(id == R.id.ll_show_distinguish){
            // Toggles the paste panel, with the arrow at 90 degrees when the panel is open and at
            // 270 when it is collapsed.
            if(viewBinding.rlDistinguish.getVisibility() == View.VISIBLE){
                viewBinding.rlDistinguish.setVisibility(View.GONE);
                viewBinding.ivDis.setRotation(270);
            }else{
                viewBinding.rlDistinguish.setVisibility(View.VISIBLE);
                viewBinding.ivDis.setRotation(90);
            }
        }
    }

    /**
     * Builds a fresh config on each open, with province, city and district wheels starting at the
     * default province and city from resources. A selection writes the names and the district id
     * into the model and the area field. A cancel changes nothing.
     */
    private void showAddress() {
        CityConfig cityConfig = new CityConfig.Builder()
                .title("  ")
                .titleBackgroundColor("#ffffff")
                .confirTextColor("#999999")
                .confirmText(getString(R.string.define))
                .confirmTextSize(16)
                .cancelTextColor("#999999")
                .cancelText(getString(R.string.cancel))
                .cancelTextSize(16)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .showBackground(false)
                .visibleItemsCount(15)
                .province(getString(R.string.default_pro))
                .city(getString(R.string.default_city))
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .drawShadows(true)
                .setLineColor("#F4F4F4")
                .setLineHeigh(3)
                .setShowGAT(true).build();
        mPicker.setConfig(cityConfig);
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                addAddressModel.setProvince(province.getName());
                addAddressModel.setCity(city.getName());
                addAddressModel.setDistrict(district.getName());
                // divCode is taken from the district's id, so it refers to the lowest level
                // chosen.
                addAddressModel.setDivCode(district.getId());
                viewBinding.etArea.setText(province.getName() + city.getName() + district.getName());
            }

            @Override
            public void onCancel() {

            }
        });
        mPicker.showCityPicker();
    }

    /**
     * Checks the model in a fixed order and stops at the first failure, so the user sees one toast
     * at a time. A phone value longer than 11 characters fails, and any non-empty shorter value
     * passes. The region checks read the model, so they pass for edits or parsed addresses even if
     * the picker was never opened.
     */
    private boolean checkTheParam(){
        if (StringUtils.isEmpty(addAddressModel.getContactName())){
            ToastUtils.show("请输入收货人！");
            return false;
        }else if(StringUtils.isEmpty(addAddressModel.getContactPhoneNum())){
            ToastUtils.show("请输入手机号！");
            return false;
        }else if (addAddressModel.getContactPhoneNum().length() > 11){
            ToastUtils.show("手机号格式错误!");
            return false;
        }else if(StringUtils.isEmpty(addAddressModel.getProvince())){
            ToastUtils.show("请选择省份！");
            return false;
        }else if(StringUtils.isEmpty(addAddressModel.getCity())){
            ToastUtils.show("请选择市！");
            return false;
        }else if(StringUtils.isEmpty(addAddressModel.getDistrict())){
            ToastUtils.show("请选择区域！");
            return false;
        }else if(StringUtils.isEmpty(addAddressModel.getAddress())){
            ToastUtils.show("请输入详细地址！");
            return false;
        }
        return true;
    }
}
