/*
 * InputFilter that builds the full text an edit would produce and checks it against MONEY as a
 * whole. It keeps the edit if the text matches and drops it otherwise.
 */
package com.norteren.jike.custom;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 金额输入过滤: 只能输入数字和一个小数点, 小数点后最多两位, 不能以多个 0 或小数点开头
 */
public class CashierInputFilter implements InputFilter {

    private static final Pattern MONEY = Pattern.compile("^(0|[1-9]\\d*)(\\.\\d{0,2})?$");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 删除不限制
        if (start == end) {
            return null;
        }
        // With "12.3" in the field, typing 4 gives "12.34", which is kept. Typing 5 next gives
        // "12.345", which is dropped by returning an empty string.
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (MONEY.matcher(result).matches()) {
            return null;
        }
        return "";
    }
}
