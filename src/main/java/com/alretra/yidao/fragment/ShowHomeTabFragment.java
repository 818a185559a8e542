/*
 * Hosts a pager of show tabs: one tab per label from the "SHOW" label list, plus a leading tab
 * with id -1 for all labels. initData creates the containers and requests the labels; on success
 * the tab list is rebuilt and both the pager and the tab strip are refreshed. The pager adapter
 * creates item fragments only when asked and caches them in maps by label id. setSort and
 * AddShowEvent can therefore reach every list that has been created.
 */
package com.alretra.yidao.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alretra.yidao.base.BaseTabFragment;
import com.alretra.yidao.bean.ShowType;
import com.alretra.yidao.bean.Sort;
import com.alretra.yidao.event.AddShowEvent;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.LableBean;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShowHomeTabFragment extends BaseTabFragment {

    /**
     * Keyed by label id; holds only the fragments the pager has already requested.
     */
    private Map<Integer, ShowHomeItemFragment> maps;
    private List<ShowType> list;


    private Sort sort;


    public static ShowHomeTabFragment newInstance() {
        ShowHomeTabFragment fragment = new ShowHomeTabFragment();
        return fragment;
    }

    @Override
    public void initData() {
        list = new ArrayList<ShowType>();
        maps = new HashMap<>();
        getData();

    }

    private void getData() {
        HttpUtil.getEnumService().getLableList("SHOW").enqueue(new CommonCallback<ListResponse<LableBean>>() {
            @Override
            public void onSuccess(ListResponse<LableBean> result) {
                list.clear();
                for (LableBean item : result.getItems()) {
                    list.add(new ShowType(item.getName(), item.getLabelId(), false));
                }

                // Inserted at index 0 after the server labels are added, so the all-labels tab
                // always comes first; id -1 makes its list send no label filter.
                ShowType type = new ShowType("全部", -1, false);
                list.add(0, type);
                adapter.notifyDataSetChanged();
                freshTab();
            }
        });
    }

    @Override
    public FragmentPagerAdapter getPagerAdapter() {
        return new Adapter(getChildFragmentManager());
    }

    public Sort getSort() {
        return sort;
    }

    /**
     * Pushes the new sort to each cached list and reloads it; lists created later receive it in
     * getItem instead.
     */
    public void setSort(Sort sort) {
        this.sort = sort;
        for (ShowHomeItemFragment fragment : maps.values()) {
            fragment.setSort(sort);
            fragment.fresh();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so AddShowEvent is handled for the
        // fragment's whole life.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(AddShowEvent event) {
        LogUtil.i("zhuyijun", "-----event-------");
        // Moves to the first tab and reloads every cached list so the new show appears.
        binding.vp.setCurrentItem(0);
        for (ShowHomeItemFragment fragment : maps.values()) {
            fragment.fresh();
        }
    }


    private class Adapter extends FragmentPagerAdapter {

        public Adapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            ShowType showType = list.get(position);

            // Reuses the fragment already made for this label id; otherwise creates one with the
            // current sort and caches it.
            if (maps.containsKey(showType.lableId) && maps.get(showType.lableId) != null) {
                fragment = maps.get(showType.lableId);
            } else {
                fragment = ShowHomeItemFragment.newInstance(showType.lableId);
                ((ShowHomeItemFragment) fragment).setSort(sort);
                maps.put(showType.lableId, (ShowHomeItemFragment) fragment);
            }
            return fragment;

        }

        @Override
        public int getCount() {
            // Returns 0 before initData has created the list.
            return list == null ? 0 : list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position).name;
        }
    }
}
