// Stand-in for the city picker library's CityPickerView (com.lljjcoder citypicker, not served by Maven Central):
// a bottom dialog with province, city and district wheels (NumberPickers) over the regions in
// assets/citypicker_regions.json, read with Gson.
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CityPickerView {

    private static final String DATA_FILE = "citypicker_regions.json";

    private Context context;
    private List<ProvinceBean> allProvinces = new ArrayList<>();
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;

    private List<ProvinceBean> provinces;
    private NumberPicker provincePicker, cityPicker, districtPicker;

    /** Reads the region data once; call before showCityPicker. */
    public void init(Context context) {
        this.context = context;
        try (Reader reader = new InputStreamReader(context.getAssets().open(DATA_FILE), StandardCharsets.UTF_8)) {
            allProvinces = new Gson().fromJson(reader, new TypeToken<List<ProvinceBean>>() {
            }.getType());
        } catch (Exception e) {
            throw new IllegalStateException("cannot read assets/" + DATA_FILE, e);
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        provinces = new ArrayList<>();
        for (ProvinceBean p : allProvinces) {
            if (config.isShowGAT() || !p.isGat()) provinces.add(p);
        }
        final Dialog dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        // Title bar: cancel, title, confirm
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(12);
        bar.setPadding(pad, pad, pad, pad);
        if (!TextUtils.isEmpty(config.getTitleBackgroundColor())) {
            bar.setBackgroundColor(Color.parseColor(config.getTitleBackgroundColor()));
        }
        TextView cancel = button(config.getCancelText(), config.getCancelTextColor(), config.getCancelTextSize());
        TextView title = new TextView(context);
        title.setText(config.getTitle());
        title.setGravity(Gravity.CENTER);
        TextView confirm = button(config.getConfirmText(), config.getConfirmTextColor(), config.getConfirmTextSize());
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);

        // The three wheels
        LinearLayout wheels = new LinearLayout(context);
        provincePicker = picker(wheels);
        cityPicker = picker(wheels);
        districtPicker = picker(wheels);
        root.addView(wheels);

        int pIndex = indexOfProvince(config.getDefaultProvince());
        fill(provincePicker, provinceNames(), pIndex, config.isProvinceCyclic());
        fillCities(indexOfCity(provinces.get(pIndex), config.getDefaultCity()));
        provincePicker.setOnValueChangedListener((picker, oldVal, newVal) -> fillCities(0));
        cityPicker.setOnValueChangedListener((picker, oldVal, newVal) -> fillDistricts());

        cancel.setOnClickListener(v -> dialog.cancel());
        dialog.setOnCancelListener(d -> {
            if (listener != null) listener.onCancel();
        });
        confirm.setOnClickListener(v -> {
            ProvinceBean province = provinces.get(provincePicker.getValue());
            CityBean city = province.getCityList().get(cityPicker.getValue());
            DistrictBean district = city.getCityList().get(districtPicker.getValue());
            dialog.dismiss();
            if (listener != null) listener.onSelected(province, city, district);
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (!config.isShowBackground()) window.setDimAmount(0f);
        dialog.show();
    }

    private void fillCities(int cityIndex) {
        List<CityBean> cities = provinces.get(provincePicker.getValue()).getCityList();
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) names[i] = cities.get(i).getName();
        fill(cityPicker, names, cityIndex, config.isCityCyclic());
        fillDistricts();
    }

    private void fillDistricts() {
        CityBean city = provinces.get(provincePicker.getValue()).getCityList().get(cityPicker.getValue());
        String[] names = new String[city.getCityList().size()];
        for (int i = 0; i < names.length; i++) names[i] = city.getCityList().get(i).getName();
        fill(districtPicker, names, 0, config.isDistrictCyclic());
    }

    private String[] provinceNames() {
        String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) names[i] = provinces.get(i).getName();
        return names;
    }

    private int indexOfProvince(String name) {
        for (int i = 0; i < provinces.size(); i++) {
            if (provinces.get(i).getName().equals(name)) return i;
        }
        return 0;
    }

    private int indexOfCity(ProvinceBean province, String name) {
        for (int i = 0; i < province.getCityList().size(); i++) {
            if (province.getCityList().get(i).getName().equals(name)) return i;
        }
        return 0;
    }

    private static void fill(NumberPicker picker, String[] values, int index, boolean cyclic) {
        // The displayed values are cleared first so that a shorter list never outgrows the range.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(index);
        picker.setWrapSelectorWheel(cyclic);
    }

    private NumberPicker picker(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (config.getLineHeight() > 0 && android.os.Build.VERSION.SDK_INT >= 29) {
            picker.setSelectionDividerHeight(config.getLineHeight());
        }
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private TextView button(String text, String color, int size) {
        TextView tv = new TextView(context);
        tv.setText(text);
        if (!TextUtils.isEmpty(color)) tv.setTextColor(Color.parseColor(color));
        if (size > 0) tv.setTextSize(size);
        tv.setPadding(dp(8), 0, dp(8), 0);
        return tv;
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
