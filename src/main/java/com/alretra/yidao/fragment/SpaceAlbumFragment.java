/*
 * Shows an artist's album photos in a two-column staggered grid, fetched 10 at a time by offset.
 * initView reads artistId, registers for events, turns load-more off until a LoadMoreEvent turns
 * it on, and fetches the first page. getAlbumData, initAlbumList and onLoadMore share offset,
 * limit and total. At offset 0 initAlbumList builds the grid and adapter; later pages are passed
 * to the existing adapter's update.
 */
package com.alretra.yidao.fragment;

import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.alretra.yidao.R;
import com.alretra.yidao.adapter.SpaceAlbumAdapter;
import com.alretra.yidao.base.BaseFragment;
import com.alretra.yidao.databinding.FragmentSpaceAlbumBinding;
import com.alretra.yidao.event.LoadMoreEvent;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.AlbumBean;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.model.ArtistAlbumModel;
import com.alretra.yidao.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class SpaceAlbumFragment extends BaseFragment implements OnLoadMoreListener {

    private SpaceAlbumAdapter mAdapter;
    private FragmentSpaceAlbumBinding mBinding;
    private View emptyView;
    /**
     * Advanced by limit on each load-more, so it always points at the next page to request.
     */
    private int offset = 0;
    private int limit = 10;
    /**
     * Taken from the latest response and compared with offset in onLoadMore.
     */
    private int total = 0;
    /**
     * Stays 0 when no arguments were given.
     */
    private long artistId = 0;


    public static SpaceAlbumFragment newInstance(long artistId) {
        SpaceAlbumFragment fragment = new SpaceAlbumFragment();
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
        return R.layout.fragment_space_album;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        mBinding = (FragmentSpaceAlbumBinding) mViewDataBinding;
        emptyView = mBinding.getRoot().findViewById(R.id.emptyView);
        mBinding.swipeLayout.setOnLoadMoreListener(this);
        // Load-more stays off until a LoadMoreEvent with isLoadMore true turns it on.
        mBinding.swipeLayout.setLoadMoreEnabled(false);
        if (getArguments() != null) {
            artistId = getArguments().getLong("artistId");
        }
        getAlbumData();
    }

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

    private void getAlbumData() {
        Call<ListResponse<AlbumBean>> call = HttpUtil.getArtistService().getArtistAlbumList(String.valueOf(artistId), offset, limit);
        call.enqueue(new CommonCallback<ListResponse<AlbumBean>>() {
            @Override
            public void onSuccess(ListResponse<AlbumBean> result) {
                mBinding.swipeLayout.setLoadingMore(false);
                // A null result or an empty item list shows the empty view; an empty later page
                // shows it too.
                if (result == null) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    // Updated on every response, so onLoadMore always checks against the latest
                    // total.
                    total = result.getTotal();
                    List<AlbumBean> items = result.getItems();
                    if (items != null && items.size() > 0) {
                        emptyView.setVisibility(View.GONE);
                        List<ArtistAlbumModel> models = new ArrayList<>();
                        for (AlbumBean item : items) {
                            ArtistAlbumModel model = new ArtistAlbumModel();
                            model.setAlbumUrl(item.getPhotoLink());
                            model.setAlbumId(item.getArtistAlbumId());
                            models.add(model);
                        }
                        initAlbumList(models);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void initAlbumList(List<ArtistAlbumModel> albumList) {
        // The first page builds the layout manager and adapter; later pages rely on the adapter
        // built here.
        if (offset == 0) {
            mAdapter = new SpaceAlbumAdapter(getActivity(), albumList);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            mBinding.swipeTarget.setLayoutManager(layoutManager);
            mBinding.swipeTarget.setAdapter(mAdapter);
            mBinding.swipeTarget.setFocusable(false);
        } else {
            mAdapter.update(albumList);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onLoadMore() {
        // With a total of 25, the first two calls fetch offsets 10 and 20; the third moves offset
        // to 30, which is at least 25, so it shows a toast and makes no request.
        offset += limit;
        if (offset >= total) {
            ToastUtil.showToast(getActivity(), "没有更多数据了!");
        } else {
            getAlbumData();
        }
        // Clears the loading indicator at once in both branches; onSuccess clears it again when a
        // page arrives.
        mBinding.swipeLayout.setLoadingMore(false);
    }
}
