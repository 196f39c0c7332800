/*
 * Binds saved contact addresses into rows and reports default-address toggles to one registered
 * listener. Each bind shows the first character of the contact name as a logo, the full name, a
 * partly masked phone number, a joined address line, and the default tag and check box driven by
 * the item's check flag. The listener is stored by setOnDeviceItemClickListener and may be absent,
 * in which case toggles are ignored.
 */
package com.norteren.jike.view.mine.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteren.jike.R;
import com.norteren.jike.bean.AddressBean;

import java.util.List;

public class AddressAcapter extends BaseQuickAdapter<AddressBean.DataDTO, BaseViewHolder> {
    private OnDeviceItemClickListener mOnDlnaItemClickListener;

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDlnaItemClickListener) {
        mOnDlnaItemClickListener = onDlnaItemClickListener;
    }

    public AddressAcapter(int layoutResId, @Nullable List<AddressBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, AddressBean.DataDTO item) {
        String contactName = item.getContactName();
        helper.setText(R.id.tv_logo, contactName.substring(0, 1));
        helper.setText(R.id.name, contactName);
        String contactPhoneNum = item.getContactPhoneNum();
        // Numbers longer than six characters have indices 3 to 6 replaced, so "12345678901" shows
        // as "123****8901"; empty or shorter numbers are shown unmasked.
        if (!TextUtils.isEmpty(contactPhoneNum) && contactPhoneNum.length() > 6) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < contactPhoneNum.length(); i++) {
                char c = contactPhoneNum.charAt(i);
                if (i >= 3 && i <= 6) {
                    builder.append('*');
                } else {
                    builder.append(c);
                }
            }
            helper.setText(R.id.tv_phone, builder.toString());
        } else {
            helper.setText(R.id.tv_phone, contactPhoneNum);
        }
        // The city is left out when it equals the province, so province "A", city "A", district
        // "B" and address "C" give "ABC".
        helper.setText(R.id.tv_address, item.getProvince() + (item.getCity().equals(item.getProvince()) ? "" : item.getCity()) + item.getDistrict() + item.getAddress());
        if (item.getCheck()) {
            helper.setGone(R.id.tv_default, false);
        } else {
            helper.setGone(R.id.tv_default, true);
        }
        CheckBox checkBox = helper.getView(R.id.cb_default_address);
        // Detach the listener left by a recycled row so setChecked doesn't report its old item
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.getCheck());
        // Any change, check or uncheck, sends the item's id to the listener; posting defers that
        // call until the check-change dispatch has returned.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            checkBox.post(() -> {
                if (mOnDlnaItemClickListener != null) {
                    mOnDlnaItemClickListener.onItemClick(item.getId());
                }
            });
        });
    }

    public interface OnDeviceItemClickListener {
        void onItemClick(String position);
    }


}
