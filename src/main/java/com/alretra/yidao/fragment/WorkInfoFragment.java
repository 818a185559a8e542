/*
 * Shows a paged list of one artist's works inside a swipe layout. newInstance stores the artist id
 * in the arguments, and initView reads it back. initView also registers for EventBus, keeps
 * load-more off until a LoadMoreEvent turns it on, and fetches the first page. getWorkInfoList
 * asks for `limit` items starting at `offset`. A successful response records `total` and hands the
 * converted models to initList. onLoadMore moves `offset` forward one page and stops once it
 * reaches `total`. The registration made in initView is undone in onDestroy.
 */
package com.alretra.yidao.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.alretra.yidao.R;
import com.alretra.yidao.adapter.SpaceWorkAdapter;
import com.alretra.yidao.base.BaseFragment;
import com.alretra.yidao.databinding.FragmentWorkInfoBinding;
import com.alretra.yidao.event.LoadMoreEvent;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.ArtistWorkInfoBean;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.model.WorkInfoModel;
import com.alretra.yidao.utils.ConvertUtil;
import com.alretra.yidao.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import teach.sudao.com.httplibrary.ErrorResult;

/**
 * 作品详情列表
 */

public class WorkInfoFragment extends BaseFragment implements OnLoadMoreListener {
    private FragmentWorkInfoBinding mBinding;
    /**
     * Stays 0 when the fragment was created without arguments, and that 0 is then sent as the
     * artist id.
     */
    private long artistId = 0;
    /**
     * Start index of the page most recently requested. onLoadMore moves it forward and onFail may
     * move it back. initList reads it to tell a first page from a later one.
     */
    private int offset = 0;
    private int limit = 10;
    /**
     * Item count from the last successful response. It starts at 0, so a load-more before any
     * response arrives goes straight to the "no more data" toast.
     */
    private int total = 0;
    private View emptyView;

    private SpaceWorkAdapter mAdapter;

    /**
     * The "artistId" key written here must match the key initView reads back.
     */
    public static WorkInfoFragment newInstance(long artistId) {
        WorkInfoFragment fragment = new WorkInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("artistId", artistId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work_info;
    }

    @Override
    public void initView() {
        // This registration must be paired with the unregister in onDestroy, or the bus keeps
        // delivering events to a destroyed fragment.
        EventBus.getDefault().register(this);
        mBinding = (FragmentWorkInfoBinding) mViewDataBinding;
        emptyView = mBinding.getRoot().findViewById(R.id.emptyView);

        if (getArguments() != null) {
            artistId = getArguments().getLong("artistId");
        }

        mBinding.swipeLayout.setOnLoadMoreListener(this);
        // Load-more starts disabled; only a LoadMoreEvent with isLoadMore() true enables it.
        mBinding.swipeLayout.setLoadMoreEnabled(false);

        getWorkInfoList();
    }

    /**
     * Delivered on the main thread because it changes the swipe layout. Each event sets load-more
     * to match its flag.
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

    @Override
    public void initData() {

    }

    private void getWorkInfoList() {
        // Captures the offset in use when the request is sent, so onFail can tell whether a newer
        // page has been requested since.
        final int requestOffset = offset;
        Call<ListResponse<ArtistWorkInfoBean>> call = HttpUtil.getArtistService().getArtistWorkInfoList(offset, limit, artistId);
        call.enqueue(new CommonCallback<ListResponse<ArtistWorkInfoBean>>() {
            @Override
            public void onFail(ErrorResult error) {
                // The base callback shows the error as a dialog or a toast before the offset is
                // adjusted.
                super.onFail(error);
                // Step back so the next pull asks for the same page again.
                if (requestOffset > 0 && offset == requestOffset) {
                    // Example with limit 10: a request at offset 20 fails while offset is still
                    // 20, so offset drops to 10, and the next onLoadMore requests 20 again. A
                    // failed first page (offset 0) is not stepped back. A request that has been
                    // overtaken by a newer offset is left alone.
                    offset -= limit;
                }
            }

            @Override
            public void onSuccess(ListResponse<ArtistWorkInfoBean> result) {
                // Both indicators are cleared first, so neither keeps spinning whichever branch
                // runs below.
                mBinding.swipeLayout.setRefreshing(false);
                mBinding.swipeLayout.setLoadingMore(false);
                // A null result shows the empty view and leaves `total` and the adapter as they
                // were.
                if (result == null) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    total = result.getTotal();
                    List<ArtistWorkInfoBean> items = result.getItems();
                    // A null or empty item list also shows the empty view, without touching the
                    // adapter.
                    if (items != null && items.size() > 0) {
                        List<WorkInfoModel> workInfoModels = ConvertUtil.convertWorkInfoModel(items);
                        initList(workInfoModels);
                        emptyView.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Decides between first page and later page by reading the current `offset`. At 0 it builds a
     * new adapter and layout manager; otherwise it passes the models to the existing adapter's
     * update. This relies on `offset` being unchanged between the request and its response.
     */
    private void initList(List<WorkInfoModel> workInfoModels) {
        if (offset == 0) {
            mAdapter = new SpaceWorkAdapter(getActivity());
            mAdapter.setmData(workInfoModels);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mBinding.swipeTarget.setLayoutManager(layoutManager);
            mBinding.swipeTarget.setAdapter(mAdapter);
            mBinding.swipeTarget.setFocusable(false);
        } else {
            mAdapter.update(workInfoModels);
        }
    }

    @Override
    public void onLoadMore() {
        // Example with limit 10 and total 25: pulls request offsets 10 and 20, and the next pull
        // reaches 30 >= 25 and shows the toast. Offset stays advanced after the toast.
        offset += limit;
        if (offset >= total) {
            ToastUtil.showToast(getActivity(), "没有更多数据了!");
        } else {
            getWorkInfoList();
        }
        // Clears the load-more indicator right away; onSuccess clears it again when a requested
        // page arrives.
        mBinding.swipeLayout.setLoadingMore(false);
    }
}
