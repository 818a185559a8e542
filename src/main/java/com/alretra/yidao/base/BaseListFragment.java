/*
 * Fragment form of the single-list screen. It inflates fragment_list, casts the base binding to
 * that type, adds a line divider to the list and turns off both refresh gestures; it sets no
 * toolbar.
 */
package com.alretra.yidao.base;

import com.alretra.yidao.R;
import com.alretra.yidao.databinding.FragmentListBinding;
import com.alretra.yidao.decoration.LinearVerticalDecoration;

public abstract class BaseListFragment extends BaseFragment {
    protected FragmentListBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void initView() {
        binding = (FragmentListBinding) mViewDataBinding;
        binding.recyclerView.addDecoration(new LinearVerticalDecoration(getContext(), R.drawable.line));
        binding.recyclerView.setPullRefreshEnable(false);
        binding.recyclerView.setPushRefreshEnable(false);
    }
}
