/*
 * Shows the user's collected items in a pager of four fixed tabs, each a TypeAllListFragment in
 * collect mode for one content type. The tab list is built locally in initData with no network
 * call, and the adapter and tabs are refreshed right after it is filled.
 */
package com.alretra.yidao.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alretra.yidao.base.BaseTabFragment;
import com.alretra.yidao.constant.Type;

import java.util.ArrayList;
import java.util.List;

public class MyCollectListFragment extends BaseTabFragment {
    private List<CollectType> types;

    public static BaseTabFragment newInstance() {
        return new MyCollectListFragment();
    }

    @Override
    public void initData() {
        // Insertion order is the tab order: ONLINE, Activity, Work, then Show.
        types = new ArrayList<>();
        types.add(new CollectType("线上课", Type.TypeAll.ONLINE));
        types.add(new CollectType("活动", Type.TypeAll.Activity));
        types.add(new CollectType("作品", Type.TypeAll.Work));
        types.add(new CollectType("才艺秀", Type.TypeAll.Show));
        // types is null until initData runs, so getCount reports 0 before then.
        adapter.notifyDataSetChanged();
        freshTab();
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
            // Tab title and page type come from the same entry, so each title always matches its
            // list.
            Type.TypeAll type = getItemValue(position).type;
            return TypeAllListFragment.newInstance(Type.TabType.collect, type);
        }

        private CollectType getItemValue(int position) {
            return types.get(position);
        }

        @Override
        public int getCount() {
            return types == null ? 0 : types.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getItemValue(position).name;
        }
    }

    /**
     * Pairs a tab title with the content type handed to TypeAllListFragment.
     */
    class CollectType {
        String name;
        Type.TypeAll type;

        public CollectType(String name, Type.TypeAll type) {
            this.name = name;
            this.type = type;
        }
    }
}
