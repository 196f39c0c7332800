/*
 * SwitchCompat with renamed accessors for its checked state and a callback that reports the
 * opposite of that state.
 */
package com.norteren.jike.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * 开关: setDefOff 设置初始状态(true 为打开), getDefOff 取当前状态,
 * 切换时回调 CheckBoxCall, 参数为是否关闭
 */
public class MySwitch extends SwitchCompat {

    public MySwitch(Context context) {
        super(context);
    }

    public MySwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Despite the name, true turns the switch on. If a callback is already set, a change made here
     * fires it too, so set the state first.
     */
    public void setDefOff(boolean on) {
        setChecked(on);
    }

    public boolean getDefOff() {
        return isChecked();
    }

    public void setCheckBoxCall(CheckBoxCall checkBoxCall) {
        // This replaces any earlier OnCheckedChangeListener. An unchecked switch is reported as
        // isOff true.
        setOnCheckedChangeListener((buttonView, isChecked) -> checkBoxCall.onCheck(!isChecked));
    }

    public interface CheckBoxCall {
        void onCheck(boolean isOff);
    }
}
