/*
 * Fragment with a TabLayout linked to a ViewPager. initView connects the tabs to the pager and
 * installs the adapter from getPagerAdapter, creating that adapter only once so a rebuilt view
 * reuses it.
 */
package com.alretra.yidao.base;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;

import com.alretra.yidao.R;
import com.alretra.yidao.databinding.FragmentTabListBinding;

public abstract class BaseTabFragment extends BaseFragment implements ImpTabList {
    protected FragmentTabListBinding binding;
    protected FragmentPagerAdapter adapter;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_list;
    }

    @Override
    public void initView() {
        binding = (FragmentTabListBinding) mViewDataBinding;
        binding.tabs.setupWithViewPager(binding.vp);
        if (adapter == null) {
            adapter = getPagerAdapter();
        }

        binding.vp.setAdapter(adapter);
    }

    @Override
    public void freshTab() {
        int tabCount = binding.tabs.getTabCount();
        // More than five tabs switch to scrolling mode; for example 6 tabs scroll, while 5 stay
        // fixed width.
        binding.tabs.setTabMode(tabCount > 5 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
    }
}
