/*
 * Opens a screen with only a title bar reading "MQTT"; its back icon finishes the activity, and
 * initData loads nothing.
 */
package com.norteren.jike.view.mqtt;

import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.databinding.LayoutTitleBinding;

/**
 * 服务端返回 666 时打开的页面：只有标题栏，返回即关闭
 */
public class MqttTestActivity extends BaseActivity<LayoutTitleBinding> {

    @Override
    protected void initView() {
        viewBinding.tvTitle.setText("MQTT");
        viewBinding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {

    }
}
