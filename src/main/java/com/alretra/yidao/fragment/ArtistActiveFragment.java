/*
 * Shows one artist's activity items as a paged list fetched from the artist service. initView
 * registers this fragment with EventBus, reads the artist id from the arguments, keeps load-more
 * off and requests the first page. A LoadMoreEvent switches pull-to-load-more on or off, and
 * onLoadMore advances the offset and asks for the next page until the total is reached. Each
 * response is converted to models; the first page builds the adapter and later pages go to update.
 * Registration in initView is matched by unregistration in onDestroy.
 */
package com.alretra.yidao.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.alretra.yidao.R;
import com.alretra.yidao.adapter.ArtistActiveAdapter;
import com.alretra.yidao.base.BaseFragment;
import com.alretra.yidao.databinding.FragmentArtistActiveBinding;
import com.alretra.yidao.event.LoadMoreEvent;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.ArtistActiveBean;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.model.ArtistActiveModel;
import com.alretra.yidao.utils.ConvertUtil;
import com.alretra.yidao.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class ArtistActiveFragment extends BaseFragment implements OnLoadMoreListener {
    private FragmentArtistActiveBinding mBinding;
    private ArtistActiveAdapter mAdapter;
    /**
     * Index of the first item requested; it grows by limit on every load-more pull.
     */
    private int offset = 0;
    private int limit = 10;
    /**
     * Item count reported by the last successful response; onLoadMore compares offset against it.
     */
    private int total = 0;
    /**
     * Used only when the fragment has no arguments bundle, such as when it is created without
     * newInstance.
     */
    private long artistId = 10003L;
    private View emptyView;

    public static ArtistActiveFragment newInstance(long artistId) {
        ArtistActiveFragment fragment = new ArtistActiveFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("artistId", artistId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_artist_active;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        mBinding = (FragmentArtistActiveBinding) mViewDataBinding;
        emptyView = mBinding.getRoot().findViewById(R.id.emptyView);
        mBinding.swipeLayout.setOnLoadMoreListener(this);
        // Load-more stays disabled until a LoadMoreEvent with isLoadMore true arrives.
        mBinding.swipeLayout.setLoadMoreEnabled(false);
        if (getArguments() != null) {
            artistId = getArguments().getLong("artistId");
        }

        getData();
    }

    /**
     * Delivered on the main thread because it changes the swipe layout's state.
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

    private void getData() {
        Call<ListResponse<ArtistActiveBean>> call = HttpUtil.getArtistService().getArtistActiveList(offset, limit, artistId);
        call.enqueue(
                new CommonCallback<ListResponse<ArtistActiveBean>>() {
                    @Override
                    public void onSuccess(ListResponse<ArtistActiveBean> result) {
                        // A null result or an empty item list shows the empty view and leaves the
                        // current list untouched. total is stored before the item check, so an
                        // empty page still updates it.
                        if (result == null) {
                            emptyView.setVisibility(View.VISIBLE);
                            return;
                        }
                        total = result.getTotal();
                        List<ArtistActiveBean> items = result.getItems();
                        if (items == null || items.size() <= 0) {
                            emptyView.setVisibility(View.VISIBLE);
                            return;
                        }
                        emptyView.setVisibility(View.GONE);
                        List<ArtistActiveModel> list = ConvertUtil.convertArtistActiveModel(items);
                        initActiveList(list);
                    }
                }
        );
    }

    private void initActiveList(List<ArtistActiveModel> list) {
        // An offset of 0 marks the first page, which creates the adapter and layout manager; any
        // later page is handed to the existing adapter's update.
        if (offset == 0) {
            mAdapter = new ArtistActiveAdapter(getActivity(), list);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mBinding.swipeTarget.setLayoutManager(layoutManager);
            mBinding.swipeTarget.setAdapter(mAdapter);
        } else {
            mAdapter.update(list);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onLoadMore() {
        // Example with limit 10 and total 25: pulls move offset to 10 and then 20 and fetch each
        // page, and a third pull gives 30, which is at least 25, so only the toast shows. Offset
        // keeps growing on further pulls.
        offset += limit;
        if (offset >= total) {
            ToastUtil.showToast(getActivity(), "没有更多数据了!");
        } else {
            getData();
        }
        // The loading indicator is cleared right away, without waiting for the asynchronous
        // request to finish.
        mBinding.swipeLayout.setLoadingMore(false);
    }
}
