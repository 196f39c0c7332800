/*
 * Dialog whose setters only store strings and return this, so calls can be chained before show().
 * The views are looked up in onCreate, which runs on the first show. show() then copies the stored
 * strings into the views and hides any empty text. Button taps go to OnClickBottomListener;
 * neither button closes the dialog by itself, so the listener must call dismiss().
 */
package com.norteren.jike.custom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.norteren.jike.R;

/**
 * 通用提示弹窗: 标题、内容、更新说明和两个按钮。
 * positive 按钮在左(一般是取消), negtive 按钮在右(一般是确定)。
 * setSingle(true) 时 positive 文字为空就只显示 negtive 一个按钮。
 */
public class CommonDialog extends Dialog {

    private TextView tvTitle, tvMessage, tvUpMessage, btnPositive, btnNegtive;
    private View columnLine;

    private String title;
    private String message;
    private String upMessage;
    private String positive;
    private String negtive;
    private boolean isSingle = false;

    private OnClickBottomListener onClickBottomListener;

    public CommonDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature must be requested before the content view is set, otherwise the
        // window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        Window window = getWindow();
        // A transparent window background hides the default dialog frame, so only the layout's own
        // background shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog takes 80% of the screen width, for example 864 px on a screen 1080 px wide.
        params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f);
        window.setAttributes(params);
        initView();
        initEvent();
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvMessage = findViewById(R.id.tv_message);
        tvUpMessage = findViewById(R.id.tv_up_message);
        btnPositive = findViewById(R.id.btn_positive);
        btnNegtive = findViewById(R.id.btn_negtive);
        columnLine = findViewById(R.id.column_line);
    }

    private void initEvent() {
        btnPositive.setOnClickListener(v -> {
            // With no listener set, a tap does nothing and the dialog stays open.
            if (onClickBottomListener != null) {
                onClickBottomListener.onPositiveClick();
            }
        });
        btnNegtive.setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onNegtiveClick();
            }
        });
    }

    /**
     * 把设置的文字刷新到控件上, 空的标题和内容不显示
     */
    private void refreshView() {
        setText(tvTitle, title);
        setText(tvMessage, message);
        setText(tvUpMessage, upMessage);
        // Button texts are set even when null, which leaves a visible but empty button.
        btnNegtive.setText(negtive);
        btnPositive.setText(positive);
        // If isSingle is set but a positive text is also given, both buttons still show.
        if (isSingle && TextUtils.isEmpty(positive)) {
            // 单按钮
            btnPositive.setVisibility(View.GONE);
            columnLine.setVisibility(View.GONE);
        } else {
            // Resetting both views matters when the same dialog is shown again with different
            // settings.
            btnPositive.setVisibility(View.VISIBLE);
            columnLine.setVisibility(View.VISIBLE);
        }
    }

    private void setText(TextView textView, String text) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show() {
        // refreshView runs after super.show() because the views are found in onCreate, which the
        // first show triggers. Text set after show() therefore appears only at the next show().
        super.show();
        refreshView();
    }

    public CommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CommonDialog setUpMessage(String upMessage) {
        this.upMessage = upMessage;
        return this;
    }

    public CommonDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public CommonDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public CommonDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public CommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        /**
         * 左边按钮
         */
        void onPositiveClick();

        /**
         * 右边按钮
         */
        void onNegtiveClick();
    }
}
