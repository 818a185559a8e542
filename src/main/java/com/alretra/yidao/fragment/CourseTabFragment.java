/*
 * Builds course tabs from the labels fetched for "COURSE", with a leading "全部" tab whose label id
 * is -1. Each page is a TypeAllListFragment of ONLINE type filtered by its label id. Created pages
 * are cached in maps by tab name, so category and sort changes from the parent can be pushed into
 * each existing page, which then refreshes. Pages created later pick up the current filters when
 * getItem builds them.
 */
package com.alretra.yidao.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alretra.yidao.base.BaseTabFragment;
import com.alretra.yidao.constant.Type;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.CategoryBean;
import com.alretra.yidao.http.bean.LableBean;
import com.alretra.yidao.http.response.ListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CourseTabFragment extends BaseTabFragment {
    private List<Course> list;
    /**
     * Keyed by tab name, so two labels with the same name share one page fragment.
     */
    private Map<String, TypeAllListFragment> maps;
    private CategoryBean categoryBean;//记录分类
    private String sort;//记录排序
    public static CourseTabFragment newInstance() {
        CourseTabFragment courseTabFragment = new CourseTabFragment();
        return courseTabFragment;
    }

    @Override
    public FragmentPagerAdapter getPagerAdapter() {
        return new Adapter(getChildFragmentManager());
    }

    @Override
    public void initData() {
        // Created before the request so getCount returns 0 until labels arrive.
        list = new ArrayList<>();
        maps = new HashMap<>();
        getLableList();
    }

    private void getLableList() {
        HttpUtil.getEnumService().getLableList("COURSE").enqueue(new CommonCallback<ListResponse<LableBean>>() {
            @Override
            public void onSuccess(ListResponse<LableBean> result) {
                List<LableBean> items = result.getItems();

                // The result's item list is iterated directly, so it must be non-null.
                for (LableBean item : items) {
                    list.add(new Course(item.getName(),item.getLabelId()));
                }

                // Added after the loop at index 0, so the "all" tab always comes first.
                Course course = new Course("全部", -1);
                list.add(0, course);
                adapter.notifyDataSetChanged();
                freshTab();
            }
        });
    }

    public CategoryBean getCategoryBean() {
        return categoryBean;
    }

    public void setCategoryBean(CategoryBean categoryBean) {
        // Clearing the category always pushes null to every page and refreshes, even if it was
        // already null.
        if (categoryBean == null) {
            this.categoryBean = categoryBean;
            Iterator<TypeAllListFragment> typeAllListFragmentIterator = maps.values().iterator();
            while (typeAllListFragmentIterator.hasNext()) {
                TypeAllListFragment typeAllListFragment = typeAllListFragmentIterator.next();
                typeAllListFragment.setCategoryBean(categoryBean);
                typeAllListFragment.freshData();
            }
        } else {
            // A non-null category refreshes pages only when none was set or its id differs, so
            // picking the same category again does not reload.
            if (this.categoryBean == null || categoryBean.getCategoryId() != this.categoryBean.getCategoryId()) {
                this.categoryBean = categoryBean;
                Iterator<TypeAllListFragment> typeAllListFragmentIterator = maps.values().iterator();
                while (typeAllListFragmentIterator.hasNext()) {
                    TypeAllListFragment typeAllListFragment = typeAllListFragmentIterator.next();
                    typeAllListFragment.setCategoryBean(categoryBean);
                    typeAllListFragment.freshData();
                }
            }
        }

    }
    /**
     * Unlike the category, every sort choice refreshes all cached pages, even when it repeats the
     * current one.
     */
    public void setSortBean(String sort) {
        this.sort = sort;
        Iterator<TypeAllListFragment> typeAllListFragmentIterator = maps.values().iterator();
        while (typeAllListFragmentIterator.hasNext()) {
            TypeAllListFragment typeAllListFragment = typeAllListFragmentIterator.next();
            typeAllListFragment.setSortBean(sort);
            typeAllListFragment.freshData();
        }
    }
    /**
     * A tab entry: name is the page title and the cache key in maps, lableId the filter passed to
     * new pages.
     */
    class Course {
        String name;
        Type.OnlineType type;
        int lableId;

        public Course(String name, Type.OnlineType type) {
            this.name = name;
            this.type = type;
        }

        public Course(String name, int lableId) {
            this.name = name;
            this.lableId = lableId;
        }

    }

    private class Adapter extends FragmentPagerAdapter {

        public Adapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Course course = list.get(position);
            TypeAllListFragment fragment;
            // Reuses the cached page for this tab name instead of creating a new one.
            if (maps.containsKey(course.name) && maps.get(course.name) != null) {
                fragment = maps.get(course.name);
            } else {
                // New pages take the current category and sort, so filters chosen before a page
                // exists still apply.
                fragment = TypeAllListFragment.newInstance(Type.TypeAll.ONLINE, course.lableId);
                fragment.setCategoryBean(categoryBean);
                fragment.setSortBean(sort);
                maps.put(course.name, fragment);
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
}
