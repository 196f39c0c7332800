/*
 * Activity bound to ActivityHomeClassBinding whose initView and initData overrides do no work
 * beyond BaseActivity.
 */
package com.norteren.jike.view.home;

import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.databinding.ActivityHomeClassBinding;

public class HomeClassActivity extends BaseActivity<ActivityHomeClassBinding> {
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
