/*
 * Hosts the discover screen: a header with search, category and location controls above a
 * DiscoverTabFragment child that shows the lists. initData embeds the child, builds the category
 * popup and starts the category request. The popup labels and categoryBeanList are filled in the
 * same order, each with a leading "全部" entry (paired with a null bean), so a popup position
 * indexes both lists. Category picks and the location returned by LocationActivity are handed to
 * the child, which refreshes its pages.
 */
package com.alretra.yidao.fragment;

import android.content.Intent;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.activity.LocationActivity;
import com.alretra.yidao.base.BaseFragment;
import com.alretra.yidao.databinding.FragmentDiscoverBinding;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.CategoryBean;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.model.CityModel;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.widget.CategoryPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class DiscoverFragment extends BaseFragment implements View.OnClickListener, CategoryPopupWindow.CategoryItemClickListener {
    private FragmentDiscoverBinding fragmentBinding;
    private DiscoverTabFragment discover;
    private CategoryPopupWindow popupWindow;
    private List<CategoryBean> categoryBeanList;

    public static DiscoverFragment newInstance() {
        DiscoverFragment fragment = new DiscoverFragment();
        return fragment;
    }

    @Override
    public void initData() {
        discover = DiscoverTabFragment.newInstance();
        // commitNow attaches the child synchronously, not on a later pass, and allowing state loss
        // keeps the call from throwing if the host's state was already saved.
        getChildFragmentManager().beginTransaction().replace(R.id.root, discover).commitNowAllowingStateLoss();
        popupWindow = new CategoryPopupWindow(getActivity(), 1);
        popupWindow.setOnCategoryItemClickListener(this);
        // The request is asynchronous; until it succeeds, categoryBeanList is null and the popup
        // has no items.
        getCategory();
        fragmentBinding.discoverSearchBar.setOnClickListener(this);
        fragmentBinding.tvDiscoverCategory.setOnClickListener(this);
        fragmentBinding.tvDiscoverLocation.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discover;
    }

    @Override
    public void initView() {
        // initData reads fragmentBinding, so it relies on this assignment having been made first.
        fragmentBinding = (FragmentDiscoverBinding) mViewDataBinding;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvDiscoverLocation:
                String location = fragmentBinding.tvDiscoverLocation.getText().toString();
                Intent intent = new Intent(getActivity(), LocationActivity.class);
                intent.putExtra("params", location);
                // Request code 1 is the one onActivityResult checks for; the current label text
                // goes out as the "params" extra.
                startActivityForResult(intent, 1);
                break;
            case R.id.discoverSearchBar:
                NavigationUtil.gotoDiscoverSearchActivity(getActivity(), "discover");
                break;
            case R.id.tvDiscoverCategory:
                popupWindow.showAsDropDown(fragmentBinding.llToolBar);
                break;
        }
    }

    @Override
    public void onCategoryItemClick(String category, int position) {
        // position is a popup index and lines up with categoryBeanList because both got the
        // leading entry, so position 0 gives null, which clears the child's category.
        CategoryBean categoryBean = categoryBeanList.get(position);
        discover.setCategoryBean(categoryBean);
        popupWindow.dismiss();
        fragmentBinding.tvDiscoverCategory.setText(category);
    }

    private void getCategory() {
        HttpUtil.getEnumService().getCategoryList().enqueue(new CommonCallback<ListResponse<CategoryBean>>() {
            @Override
            public void onSuccess(ListResponse<CategoryBean> result) {
                List<String> list = new ArrayList<>();
                categoryBeanList = result.getItems();
                if (categoryBeanList != null) {
                    for (CategoryBean item : categoryBeanList) {
                        list.add(item.getCategoryName());
                    }
                    // For items A and B, the popup gets ["全部", A's name, B's name] and
                    // categoryBeanList becomes [null, A, B].
                    list.add(0,"全部");
                    categoryBeanList.add(0,null);
                }
                // If the response had no items, the popup gets an empty list and categoryBeanList
                // stays null.
                popupWindow.setmData(list);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the location picker's successful result is handled.
        if (requestCode == 1 && resultCode == getActivity().RESULT_OK) {
            CityModel model = (CityModel) data.getParcelableExtra("params");
            if (model != null) {
                // The label shows only the first two characters of the city name.
                String subStr = model.getCityName().substring(0, 2);
                fragmentBinding.tvDiscoverLocation.setText(subStr);
            } else {
                fragmentBinding.tvDiscoverLocation.setText("全部");
            }
            // A null model is forwarded too; the child stores it and refreshes every page it has
            // built.
            discover.setCityModel(model);
        }
    }
}
