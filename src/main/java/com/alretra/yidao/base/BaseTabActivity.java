/*
 * Base activity that hosts a tab page: after setting the toolbar back icon, it places the fragment
 * returned by getTabFragment into the container view. commitNowAllowingStateLoss runs the
 * transaction at once, so the fragment is attached before initView returns, and the call does not
 * throw if state has already been saved.
 */
package com.alretra.yidao.base;

import android.support.v4.app.FragmentTransaction;

import com.alretra.yidao.R;
import com.alretra.yidao.databinding.ActivityTabListBinding;
import com.alretra.yidao.utils.ToolBarUtil;

public abstract class BaseTabActivity extends BaseActivity {
    protected ActivityTabListBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab_list;
    }

    @Override
    public void initView() {
        binding = (ActivityTabListBinding) viewDataBinding;
        ToolBarUtil.setToolBarBackIcon(this, binding.toolBarb.toolBar);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, getTabFragment()).commitNowAllowingStateLoss();
    }

    protected abstract BaseTabFragment getTabFragment();
}
