/*
 * Builds a pager with one MemberCardFragment per category: a local "全部分类" entry with id -1 first,
 * then the categories fetched from the server. The tab list starts empty, so the pager shows
 * nothing until the request succeeds and both the adapter and the tabs are refreshed.
 */
package com.alretra.yidao.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alretra.yidao.base.BaseTabFragment;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.CategoryBean;
import com.alretra.yidao.http.response.ListResponse;

import java.util.ArrayList;
import java.util.List;

public class MemberCardTabFragment extends BaseTabFragment {
    private List<CategoryBean> tab = new ArrayList<>();

    public MemberCardTabFragment() {
    }

    public static BaseTabFragment newInstance() {
        return new MemberCardTabFragment();
    }

    @Override
    public void initData() {
        getCategory();
    }

    @Override
    public FragmentPagerAdapter getPagerAdapter() {
        return new PageAdapter(getChildFragmentManager());
    }

    private void getCategory() {
        HttpUtil.getEnumService().getCategoryList().enqueue(new CommonCallback<ListResponse<CategoryBean>>() {
            @Override
            public void onSuccess(ListResponse<CategoryBean> result) {
                // The id -1 reaches MemberCardFragment, which sends it as an empty category,
                // meaning no filter.
                tab.add(new CategoryBean(-1, "全部分类", -1));
                tab.addAll(result.getItems());
                adapter.notifyDataSetChanged();
                freshTab();
            }
        });
    }

    private class PageAdapter extends FragmentPagerAdapter {
        public PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Builds a new fragment for the position's category id; FragmentPagerAdapter calls
            // getItem only when it has no page stored for that position.
            return MemberCardFragment.newInstance(getItemValue(position).getCategoryId());
        }

        private CategoryBean getItemValue(int position) {
            return tab.get(position);
        }

        @Override
        public int getCount() {
            return tab == null ? 0 : tab.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getItemValue(position).getCategoryName();
        }
    }
}
