/*
 * Builds the order tabs for one line type: two OrderListFragment pages for ONLINE, and three for
 * OFFLINE with an added refund page. initData reads the line type, fills fragmentList, styles the
 * tab strip and then notifies the pager adapter. The PageAdapter serves pages and titles straight
 * from fragmentList. While attached, the fragment listens for FreshOrderEvent to switch to the
 * refund page.
 */
package com.alretra.yidao.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseFragment;
import com.alretra.yidao.base.BaseTabFragment;
import com.alretra.yidao.constant.OrderType;
import com.alretra.yidao.constant.Type;
import com.alretra.yidao.event.FreshOrderEvent;
import com.alretra.yidao.utils.IndicatorUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderTabFragment extends BaseTabFragment {
    /**
     * Created on the first initData and kept afterwards; the PageAdapter reads pages and titles
     * from it, so its order is the tab order.
     */
    private List<BaseFragment> fragmentList;
    private Type.TypeAll type;

    public static BaseTabFragment newInstance(Type.TypeAll type) {
        BaseTabFragment fragment = new OrderTabFragment();
        Bundle b = new Bundle();
        b.putSerializable("type", type);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void initData() {
        type = (Type.TypeAll) getArguments().getSerializable("type");
        switch (type) {
            case ONLINE:
                getOnLine();
                break;
            case OFFLINE:
                getUnderLine();
                break;
        }
        LinearLayout ll = (LinearLayout) binding.tabs.getChildAt(0);
        ll.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        ll.setDividerDrawable(ContextCompat.getDrawable(getContext(),
                R.drawable.line));
        ll.setDividerPadding(30);
        binding.tabs.post(new Runnable() {
            @Override
            public void run() {
                IndicatorUtil.setIndicator(binding.tabs, 10, 10);
            }
        });

        // fragmentList may still have been null when the pager adapter first counted pages, so the
        // adapter inherited from the base is told to read the list again.
        adapter.notifyDataSetChanged();

    }

    @Override
    public FragmentPagerAdapter getPagerAdapter() {
        return new PageAdapter(getChildFragmentManager());
    }

    private class PageAdapter extends FragmentPagerAdapter {

        public PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // A null list counts as no pages, so the pager can be bound before initData fills the
            // list.
            return fragmentList == null ? 0 : fragmentList.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are the ones given through setTitle when the list was built.
            return fragmentList.get(position).getTitle();
        }
    }

    private void getOnLine() {
        // The null check keeps the same page fragments when initData runs again, instead of adding
        // duplicates.
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
            fragmentList.add(OrderListFragment.newInstance(type, OrderType.WAITING_PAYMENT).setTitle("待支付"));
            fragmentList.add(OrderListFragment.newInstance(type, OrderType.COMPLETE_PAYMENT).setTitle("已完成"));
        }
    }

    private void getUnderLine() {
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
            fragmentList.add(OrderListFragment.newInstance(type, OrderType.WAITING_PAYMENT).setTitle("待支付"));
            fragmentList.add(OrderListFragment.newInstance(type, OrderType.COMPLETE_PAYMENT).setTitle("已完成"));
            fragmentList.add(OrderListFragment.newInstance(type, OrderType.REFUND_SUCCESS).setTitle("退款"));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Paired with unregister in onDetach, so the tab switch happens only while the fragment is
        // attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void freshOrder(FreshOrderEvent event) {
        // A refund moves to the last tab: index 3 is beyond the last page (at most 3 pages,
        // indices 0..2), so the pager clamps it.
        if (event.getType() == OrderType.REFUND_SUCCESS){
            binding.vp.setCurrentItem(3);
        }
    }
}
