/*
 * Shows one artist's courses as a paged list with dark dividers, fetched from the artist service.
 * initView registers with EventBus, reads the artist id, keeps load-more off and requests the
 * first page. A LoadMoreEvent toggles pull-to-load-more, and onLoadMore advances the offset by
 * limit and fetches again while the offset is below the reported total. Responses are converted to
 * course models; the first batch builds the adapter and decoration, and later batches go to update
 * together with the current offset. Unregistration in onDestroy pairs with the registration in
 * initView.
 */
package com.alretra.yidao.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.alretra.yidao.R;
import com.alretra.yidao.adapter.ArtistCourseAdapter;
import com.alretra.yidao.base.BaseFragment;
import com.alretra.yidao.databinding.FragmentArtistCourseBinding;
import com.alretra.yidao.event.LoadMoreEvent;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.ArtistCourseBean;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.model.ArtistCourseModel;
import com.alretra.yidao.utils.ConvertUtil;
import com.alretra.yidao.utils.ToastUtil;
import com.alretra.yidao.widget.LinearDividerItemView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

@SuppressWarnings("ALL")
public class ArtistCourseFragment extends BaseFragment implements OnLoadMoreListener {

    private FragmentArtistCourseBinding mBinding;
    private ArtistCourseAdapter mAdapter;
    /**
     * Index of the first course requested; it also tells the adapter where a new page starts.
     */
    private int offset = 0;
    private int limit = 10;
    private int total = 0;
    /**
     * Fallback id used only when no arguments bundle is set.
     */
    private long artistId = 10003L;
    private View emptyView;

    public static ArtistCourseFragment newInstance(long artistId) {
        ArtistCourseFragment fragment = new ArtistCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("artistId", artistId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_artist_course;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        mBinding = (FragmentArtistCourseBinding) mViewDataBinding;
        emptyView = mBinding.getRoot().findViewById(R.id.emptyView);
        if (getArguments() != null) {
            artistId = getArguments().getLong("artistId");
        }
        mBinding.swipeLayout.setOnLoadMoreListener(this);
        // Load-more remains off until a LoadMoreEvent enables it.
        mBinding.swipeLayout.setLoadMoreEnabled(false);
        getCourseData();
    }

    /**
     * Runs on the main thread since it touches the swipe layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadMore(LoadMoreEvent event) {
        if (event.isLoadMore()) {
            mBinding.swipeLayout.setLoadMoreEnabled(true);
        } else {
            mBinding.swipeLayout.setLoadMoreEnabled(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void getCourseData() {
        Call<ListResponse<ArtistCourseBean>> call = HttpUtil.getArtistService().getArtistCourseList(offset, limit, artistId);
        call.enqueue(new CommonCallback<ListResponse<ArtistCourseBean>>() {
            @Override
            public void onSuccess(ListResponse<ArtistCourseBean> result) {
                // A null result or an empty item list shows the empty view and returns without
                // touching the adapter. total is saved before the item check.
                if (result == null) {
                    emptyView.setVisibility(View.VISIBLE);
                    return;
                }
                total = result.getTotal();
                List<ArtistCourseBean> items = result.getItems();
                if (items == null || items.size() <= 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    return;
                }
                emptyView.setVisibility(View.GONE);
                List<ArtistCourseModel> list = ConvertUtil.convertArtistCourseModel(items);
                initCourseList(list);
            }
        });

    }

    private void initCourseList(List<ArtistCourseModel> list) {
        // This branches on the adapter being absent rather than on offset, so the divider
        // decoration is added once; adding it on every page would stack extra dividers on the
        // RecyclerView.
        if (mAdapter == null) {
            LinearDividerItemView divider = new LinearDividerItemView(getActivity(), LinearLayoutManager.VERTICAL);
            divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.shape_item_divider_dark));
            mAdapter = new ArtistCourseAdapter(getActivity(), list);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mBinding.swipeTarget.setLayoutManager(layoutManager);
            mBinding.swipeTarget.setAdapter(mAdapter);
            mBinding.swipeTarget.addItemDecoration(divider);
        } else {
            // Passing offset lets the adapter know the starting index of this batch, for example
            // 10 for the second page with limit 10.
            mAdapter.update(list, offset);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onLoadMore() {
        // Example with limit 10 and total 12: the first pull gives offset 10, which is below 12,
        // so it fetches. The next gives 20, which is at least 12, so it only shows the toast.
        offset += limit;
        if (offset >= total) {
            ToastUtil.showToast(getActivity(), "没有更多数据了!");
        } else {
            getCourseData();
        }
        // Cleared immediately, not when the request returns.
        mBinding.swipeLayout.setLoadingMore(false);
    }
}
