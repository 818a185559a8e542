/*
 * Hosts a CourseTabFragment under a toolbar with a category drop-down, a search entry and a sort
 * drop-down. Both drop-downs report to this fragment, and flag records which one was opened last,
 * so onCategoryItemClick knows whether position indexes categories or sort labels. Categories come
 * from the enum service with an "all" entry and a null bean prepended, so positions line up and
 * choosing it passes null to the tab fragment. Sort choices are fixed strings passed on as text.
 */
package com.alretra.yidao.fragment;

import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseFragment;
import com.alretra.yidao.databinding.FragmentCourseBinding;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.CategoryBean;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.widget.CategoryPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class CourseFragment extends BaseFragment implements CategoryPopupWindow.CategoryItemClickListener, View.OnClickListener {
    private FragmentCourseBinding fragmentBinding;
    private CourseTabFragment tabFragment;
    private CategoryPopupWindow popupWindow;//记录分类popupWindow
    private List<CategoryBean> categoryBeanList;
    private CategoryPopupWindow sortWindow;//记录排序popupWindow
    private List<String> sortList;
    private String flag;//记录点击的是分类or排序


    public static CourseFragment newInstance() {
        CourseFragment courseFragment = new CourseFragment();
        return courseFragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_course;
    }

    @Override
    public void initView() {
        fragmentBinding = (FragmentCourseBinding) mViewDataBinding;
    }

    @Override
    public void initData() {
        tabFragment = CourseTabFragment.newInstance();
        // commitNow attaches the tab fragment at once, so it exists before the drop-downs can
        // forward choices to it.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.root, tabFragment)
                .commitNowAllowingStateLoss();

        popupWindow = new CategoryPopupWindow(getActivity(), 1);
        popupWindow.setOnCategoryItemClickListener(this);

        // Fills the category drop-down asynchronously; until the response arrives it has no items.
        getCategory();

        fragmentBinding.category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag = "category";
                popupWindow.showAsDropDown(fragmentBinding.llToolBar);
            }
        });

        //跳转搜索界面
        fragmentBinding.searchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationUtil.gotoDiscoverSearchActivity(getContext(), "course");
            }
        });

        //排序
        fragmentBinding.ivSort.setOnClickListener(this);
        sortWindow = new CategoryPopupWindow(getActivity(),0);
        sortWindow.setOnCategoryItemClickListener(this);
        sortList = new ArrayList<>();
        sortList.add("默认排序");
        sortList.add("按销量排序");
        sortList.add("按价格升序");
        sortList.add("按价格降序");
        // The order here is the position order onCategoryItemClick indexes into.
        sortWindow.setmData(sortList);

    }

    @Override
    public void onCategoryItemClick(String category, int position) {
        // flag is set only by the two open handlers, so this must only run after one of the
        // drop-downs was shown.
        if (flag.equals("category")) {
            // Position 0 yields the prepended null bean, which makes the tab fragment drop the
            // category filter.
            CategoryBean categoryBean = categoryBeanList.get(position);
            tabFragment.setCategoryBean(categoryBean);
            popupWindow.dismiss();
        } else if (flag.equals("sort")) {
            String sort = sortList.get(position);
            sortWindow.dismiss();
            // The tab fragment receives the label text itself, not an index.
            tabFragment.setSortBean(sort);
        }

    }

    private void getCategory() {
        HttpUtil.getEnumService().getCategoryList().enqueue(new CommonCallback<ListResponse<CategoryBean>>() {
            @Override
            public void onSuccess(ListResponse<CategoryBean> result) {

                // Worked example: items [A, B] give labels ["全部", A, B] and beans [null, A, B], so
                // each label position matches its bean. A null item list leaves the drop-down with
                // no labels.
                List<String> list = new ArrayList<String>();
                categoryBeanList = result.getItems();
                if (categoryBeanList != null) {
                    for (CategoryBean item : categoryBeanList) {
                        list.add(item.getCategoryName());
                    }
                    list.add(0,"全部");
                    // Keeps categoryBeanList aligned with the labels after the "all" label is
                    // inserted at 0.
                    categoryBeanList.add(0,null);
                }
                popupWindow.setmData(list);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the sort icon is wired to this listener.
        switch (v.getId()) {
            case R.id.ivSort:
                flag = "sort";
                sortWindow.showAsDropDown(fragmentBinding.llToolBar);
                break;
        }
    }


}
