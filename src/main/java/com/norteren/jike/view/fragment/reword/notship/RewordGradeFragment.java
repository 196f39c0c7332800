/*
 * Another page on the shared FragmentInhandBinding layout, with initView and initData overrides
 * that add nothing to BaseFragment.
 */
package com.norteren.jike.view.fragment.reword.notship;

import com.norteren.jike.base.BaseFragment;
import com.norteren.jike.databinding.FragmentInhandBinding;

/**
 * Class: 打赏等级
 */
public class RewordGradeFragment extends BaseFragment<FragmentInhandBinding> {
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
