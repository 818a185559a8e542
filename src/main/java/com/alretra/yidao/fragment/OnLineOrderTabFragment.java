/*
 * Shows order lists in a three-page tab pager, each page an UnderLineOrderListFragment for one
 * OrderType. initData styles the tab strip, and the nested PageAdapter, built on the child
 * fragment manager, supplies the pages and their titles. The page count comes from the title
 * array, so titles and getItem positions must stay in the same order.
 */
package com.alretra.yidao.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseFragment;
import com.alretra.yidao.base.BaseTabFragment;
import com.alretra.yidao.constant.OrderType;
import com.alretra.yidao.utils.IndicatorUtil;

public class OnLineOrderTabFragment extends BaseTabFragment {
    public static BaseTabFragment newInstance() {
        BaseTabFragment fragment = new OnLineOrderTabFragment();
        return fragment;
    }

    @Override
    public void initData() {
        // The tab view's first child is cast to LinearLayout and treated as the row that holds the
        // tabs; SHOW_DIVIDER_MIDDLE draws the divider only between tabs, not at either end.
        LinearLayout ll = (LinearLayout) binding.tabs.getChildAt(0);
        ll.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        ll.setDividerDrawable(ContextCompat.getDrawable(getContext(),
                R.drawable.line));
        ll.setDividerPadding(30);
        // Queued with post so the indicator is set on the UI thread only after initData has
        // finished.
        binding.tabs.post(new Runnable() {
            @Override
            public void run() {
                IndicatorUtil.setIndicator(binding.tabs, 10, 10);
            }
        });
    }

    @Override
    public FragmentPagerAdapter getPagerAdapter() {
        return new PageAdapter(getChildFragmentManager());
    }

    private class PageAdapter extends FragmentPagerAdapter {

        private String[] title = {"待支付", "已完成", "退款"};

        public PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            BaseFragment fragment = null;
            // Position 0 is the waiting-payment list and 1 the completed list; every other
            // position, in practice 2, falls through to the refund list.
            if (position == 0) {
                fragment = UnderLineOrderListFragment.newInstance(OrderType.WAITING_PAYMENT);
            } else if (position == 1) {
                fragment = UnderLineOrderListFragment.newInstance(OrderType.COMPLETE_PAYMENT);
            } else {
                fragment = UnderLineOrderListFragment.newInstance(OrderType.REFUND_SUCCESS);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return title.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title[position];
        }
    }

}
