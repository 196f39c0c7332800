/*
 * Compound widget that inflates view_amount and keeps its count in the amount field, which both
 * button clicks and typed text update. Clicks write the new number into the text field, and
 * afterTextChanged then parses it back and notifies the listener. As a result, every change,
 * whether clicked or typed, reaches the listener through the text watcher.
 */
package com.norteren.jike.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norteren.jike.R;

/**
 * 数量选择器: 减号、数量输入框、加号。
 * 点击加减或输入数量后通过 OnAmountChangeListener 回调新数量, 范围由调用方处理。
 */
public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {

    /**
     * Starts at 1, and the constructor writes this value into the field without notifying anyone.
     */
    private int amount = 1;
    private EditText etAmount;
    private TextView btnDecrease, btnIncrease;
    private OnAmountChangeListener mListener;
    // setAmount 设置数量时不回调
    private boolean isSetting = false;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);
        etAmount = findViewById(R.id.et_amount);
        btnDecrease = findViewById(R.id.btn_decrease);
        btnIncrease = findViewById(R.id.btn_increase);
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);
        // Runs after the watcher is attached, but isSetting keeps this first write from reaching a
        // listener, which is still null at this point anyway.
        setAmount(amount);
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        this.mListener = onAmountChangeListener;
    }

    /**
     * 显示数量(如列表刷新时), 不触发回调
     */
    public void setAmount(int amount) {
        this.amount = amount;
        // The flag works because setText runs afterTextChanged synchronously, before the next
        // lines clear the flag.
        isSetting = true;
        etAmount.setText(String.valueOf(amount));
        // Moves the cursor to the end, so for 12 it sits after the 2.
        etAmount.setSelection(etAmount.getText().length());
        isSetting = false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_decrease) {
            // Decreasing stops at 1: a tap at 1 changes nothing, though it still clears focus.
            if (amount > 1) {
                amount--;
                // Nothing sets isSetting here, so this write does notify the listener.
                etAmount.setText(String.valueOf(amount));
            }
        } else if (id == R.id.btn_increase) {
            amount++;
            etAmount.setText(String.valueOf(amount));
        }
        etAmount.clearFocus();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing the field keeps the last amount and sends nothing, so the count stays as it was
        // until digits are typed again.
        if (s.toString().isEmpty()) {
            return;
        }
        // Typed text is taken as it stands, including 0, because only the decrease button checks
        // the lower bound.
        amount = Integer.parseInt(s.toString());
        if (!isSetting && mListener != null) {
            mListener.onAmountChange(this, amount);
        }
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }
}
