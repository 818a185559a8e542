/*
 * Top talent-show screen with a sort dropdown, a horizontal strip of offline activities and an
 * embedded ShowHomeTabFragment. initView builds five sort options and their popup and requests the
 * activity list. initData puts the tab fragment into R.id.root. Choosing a sort passes the Sort to
 * the tab fragment, which forwards it to each of its lists.
 */
package com.alretra.yidao.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.adapter.ShowActivityAdapter;
import com.alretra.yidao.base.BaseFragment;
import com.alretra.yidao.bean.Sort;
import com.alretra.yidao.databinding.FragmentTalentShowBinding;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.ShowListActivityBean;
import com.alretra.yidao.http.response.ShowListActivityResponse;
import com.alretra.yidao.model.ShowActivityModel;
import com.alretra.yidao.widget.CategoryPopupWindow;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class TalentShowFragment extends BaseFragment implements CategoryPopupWindow.CategoryItemClickListener, View.OnClickListener {

    private FragmentTalentShowBinding binding;
    private ShowHomeTabFragment fragment;
    private CategoryPopupWindow mPopupWindow;
    private List<Sort> sortList;

    public static TalentShowFragment newInstance() {
        TalentShowFragment fragment = new TalentShowFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_talent_show;
    }

    @Override
    public void initView() {
        binding = (FragmentTalentShowBinding) mViewDataBinding;
        sortList = new ArrayList<>();
        List<String> data = new ArrayList<>();
        // Each type is sent as the sort parameter of the show list request; an empty type leaves
        // the server's default order.
        sortList.add(new Sort("默认排序", ""));
        sortList.add(new Sort("播放最多", "PLAY"));
        sortList.add(new Sort("点赞最多", "LIKE"));
        sortList.add(new Sort("收藏最多", "COLLECT"));
        sortList.add(new Sort("评论最多", "EVALUATE"));
        // The popup labels are built in the same order as sortList, so a popup position indexes
        // sortList directly.
        for (int i = 0; i < sortList.size(); i++) {
            data.add(sortList.get(i).name);
        }
        mPopupWindow = new CategoryPopupWindow(getActivity(), data, 0);
        mPopupWindow.setOnCategoryItemClickListener(this);

        getActivityData();
    }

    private void getActivityData() {
        Call<ShowListActivityResponse> call = HttpUtil.getUserService().getShowListActivity();
        call.enqueue(new CommonCallback<ShowListActivityResponse>() {
            @Override
            public void onSuccess(ShowListActivityResponse result) {
                // A null result hides the activity strip; an empty item list leaves it as it is.
                if (result == null) {
                    binding.llShowActivity.setVisibility(View.GONE);
                } else {
                    List<ShowListActivityBean> items = result.getItems();
                    if (items != null && items.size() > 0) {
                        List<ShowActivityModel> activityModels = convertActivity(items);
                        initActivity(activityModels);
                    }

                }
            }
        });
    }

    private void initActivity(List<ShowActivityModel> activityModels) {
        ShowActivityAdapter activityAdapter = new ShowActivityAdapter(getActivity(), activityModels);
        // Vertical scrolling is turned off, so the strip scrolls only sideways.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.showRecyclerView.setLayoutManager(layoutManager);
        binding.showRecyclerView.setAdapter(activityAdapter);
    }

    private List<ShowActivityModel> convertActivity(List<ShowListActivityBean> items) {
        List<ShowActivityModel> list = new ArrayList<>();
        for (ShowListActivityBean item : items) {
            ShowActivityModel model = new ShowActivityModel();
            model.setName(item.getActivityName());
            model.setThumb(item.getThumbnail());
            model.setActivityId(item.getOfflineActivityId());
            list.add(model);
        }
        return list;
    }

    @Override
    public void initData() {
        binding.tvSort.setOnClickListener(this);
        fragment = ShowHomeTabFragment.newInstance();
        // commitNowAllowingStateLoss runs the transaction at once, so the tab fragment exists
        // before any sort is chosen, and avoids an exception if the state was already saved.
        getChildFragmentManager().beginTransaction().replace(R.id.root, fragment).commitNowAllowingStateLoss();
    }

    @Override
    public void onCategoryItemClick(String category, int position) {
        // Relies on the popup position matching the sortList order set up in initView.
        Sort sort = sortList.get(position);
        fragment.setSort(sort);
        binding.tvSort.setText(category);
        mPopupWindow.dismiss();
    }

    @Override
    public void onClick(View view) {
        // Only the sort label opens the popup; other ids are ignored.
        switch (view.getId()) {
            case R.id.tvSort:
                mPopupWindow.showAsDropDown(binding.llToolBar);
                break;
        }
    }

}
