/*
 * Dialog subclass whose constructor sets up a window without a title, the loading layout and a
 * transparent background, so only the layout content shows.
 */
package com.norteren.jike.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.norteren.jike.R;

/**
 * 加载框：透明背景上一个转圈的进度条，显示期间挡住页面操作
 */
public class CustomClipLoading extends Dialog {

    public CustomClipLoading(Context context) {
        super(context);
        // requestWindowFeature must run before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_clip_loading);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 点击加载框外部是否关闭
     */
    public void setOnOutSide(boolean outSide) {
        setCanceledOnTouchOutside(outSide);
    }
}
