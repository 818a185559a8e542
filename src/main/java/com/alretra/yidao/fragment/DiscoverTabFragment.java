/*
 * Shows a pager of activity lists, one TypeAllListFragment per label fetched from the server, with
 * a local "全部" page (id -1) placed first. The adapter creates pages lazily and caches them by page
 * name in maps. Category and city changes from the parent are therefore pushed to every page
 * already built, while pages built later read the current values from the stored fields. While
 * started, it listens on EventBus for SwitchPageEvent and moves the pager to the requested page.
 */
package com.alretra.yidao.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alretra.yidao.base.BaseTabFragment;
import com.alretra.yidao.constant.Type;
import com.alretra.yidao.event.SwitchPageEvent;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.CategoryBean;
import com.alretra.yidao.http.bean.LableBean;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.model.CityModel;
import com.alretra.yidao.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscoverTabFragment extends BaseTabFragment {
    private List<Discover> list;
    private Map<String, TypeAllListFragment> maps;
    private CategoryBean categoryBean;
    private CityModel mCityModel;

    public static DiscoverTabFragment newInstance() {
        return new DiscoverTabFragment();
    }

    /**
     * 监听跳转
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchPageEvent(SwitchPageEvent event) {
        String pageType = event.getPageType();
        String label = event.getLabel();
        LogUtil.i("devlog","pageType="+pageType+",label="+label);
        // "active" always picks page 0 and "match" picks the first page whose id text equals the
        // label; any other type, or an empty list, leaves item at -1. Example: with pages [全部(-1),
        // X(12)], a "match" event with label "12" selects index 1.
        int item = -1;
        for (int i = 0; i < list.size(); i++) {
            String labelId = String.valueOf(list.get(i).lableId);
            if (pageType.equals("active")) {//平台主打活动
                item = 0;
                break;
            }
            // Compares as text: the label must equal the page's id exactly.
            if(pageType.equals("match") && labelId.equals(label)) {
                item = i;
                break;
            }
        }
        binding.vp.setCurrentItem(item);
    }

    @Override
    public FragmentPagerAdapter getPagerAdapter() {
        return new Adapter(getChildFragmentManager());
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        maps = new HashMap<>();
        getLableList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so events posted while stopped do not reach
        // this fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public CategoryBean getCategoryBean() {
        return categoryBean;
    }

    /**
     * A null bean always clears the category and refreshes every cached page. A non-null bean
     * refreshes only when its id differs from the current one, so picking the same category twice
     * triggers no reload and leaves the field unchanged.
     */
    public void setCategoryBean(CategoryBean categoryBean) {
        if (categoryBean == null) {
            this.categoryBean = categoryBean;
            for (TypeAllListFragment fragment : maps.values()) {
                fragment.setCategoryBean(categoryBean);
                fragment.freshData();
            }
        } else {
            if (this.categoryBean == null ||
                    categoryBean.getCategoryId() != this.categoryBean.getCategoryId()) {
                this.categoryBean = categoryBean;
                for (TypeAllListFragment fragment : maps.values()) {
                    fragment.setCategoryBean(categoryBean);
                    fragment.freshData();
                }
            }
        }
    }

    /**
     * Unlike setCategoryBean, every call refreshes all cached pages, even when the city is
     * unchanged.
     */
    public void setCityModel(CityModel cityModel) {
        mCityModel = cityModel;
        for (TypeAllListFragment fragment : maps.values()) {
            fragment.setCityModel(cityModel);
            fragment.freshData();
        }
    }

    /**
     * Pages are cached by name, so two labels with the same name map to one fragment.
     */
    private class Adapter extends FragmentPagerAdapter {
        public Adapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Discover discover = list.get(position);
            TypeAllListFragment fragment = null;
            if (maps.containsKey(discover.name) && maps.get(discover.name) != null) {
                fragment = maps.get(discover.name);
            } else {
                // A new page gets the current category and city before it is shown, which covers
                // changes made before the page existed.
                fragment = TypeAllListFragment.newInstance(Type.TypeAll.All,discover.lableId);
                fragment.setCategoryBean(categoryBean);
                fragment.setCityModel(mCityModel);
                maps.put(discover.name, fragment);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position).name;
        }
    }

    /**
     * type is set only by the first constructor and lableId only by the second; this file calls
     * only the second.
     */
    class Discover {
        String name;
        Type.TypeAll type;
        int lableId;

        public Discover(String name, Type.TypeAll type) {
            this.name = name;
            this.type = type;
        }

        public Discover(String name, int lableId) {
            this.name = name;
            this.lableId = lableId;
        }
    }

    /**
     * Server labels named "全部" are skipped and a local one with id -1 is inserted at index 0, so
     * that page appears once and comes first. Example: a response of [全部, Y(3)] gives [全部(-1),
     * Y(3)].
     */
    private void getLableList() {
        HttpUtil.getEnumService().getLableList("ACTIVITY")
                .enqueue(new CommonCallback<ListResponse<LableBean>>() {
                    @Override
                    public void onSuccess(ListResponse<LableBean> result) {
                        List<LableBean> items = result.getItems();
                        for (LableBean item : items) {
                            if(!item.getName().equals("全部")){
                                list.add(new Discover(item.getName(),item.getLabelId()));
                            }
                        }
                        Discover discover = new Discover("全部", -1);
                        list.add(0, discover);
                        // The adapter learns the new page count before freshTab runs.
                        adapter.notifyDataSetChanged();
                        freshTab();
                    }
                });
    }
}
