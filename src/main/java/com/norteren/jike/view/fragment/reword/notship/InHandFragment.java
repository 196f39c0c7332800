/*
 * Tab page that binds the shared FragmentInhandBinding layout; its initView and initData overrides
 * add no setup beyond BaseFragment.
 */
package com.norteren.jike.view.fragment.reword.notship;

import com.norteren.jike.base.BaseFragment;
import com.norteren.jike.databinding.FragmentInhandBinding;

/**
 * Class: 待发货
 */
public class InHandFragment extends BaseFragment<FragmentInhandBinding> {
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
