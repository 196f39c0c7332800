/*
 * Page bound to the shared FragmentInhandBinding layout, whose initView and initData overrides add
 * no setup of their own.
 */
package com.norteren.jike.view.fragment.reword.notship;

import com.norteren.jike.base.BaseFragment;
import com.norteren.jike.databinding.FragmentInhandBinding;

/**
 * Class: 囤货
 */
public class StockFragment extends BaseFragment<FragmentInhandBinding> {
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
