/*
 * Lists the activities the user has signed up for, using a swipe layout with pull-to-refresh and
 * load-more. Paging state lives in offset, limit and total. onRefresh resets offset to 0, and
 * onLoadMore advances it by limit before getData runs. Each response is converted to
 * ArtistActiveModel rows. At offset 0 a new adapter is built, and on later offsets the rows are
 * passed to the existing adapter. A null or empty response shows the empty view.
 */
package com.alretra.yidao.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.alretra.yidao.R;
import com.alretra.yidao.adapter.ArtistActiveAdapter;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.databinding.ActivityPayedActiveBinding;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.PayedActiveBean;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.model.ArtistActiveModel;
import com.alretra.yidao.utils.MoneyUtil;
import com.alretra.yidao.utils.ToastUtil;
import com.alretra.yidao.utils.ToolBarUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class PayedActiveActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    private ActivityPayedActiveBinding mBinding;
    private View emptyView;
    private ArtistActiveAdapter mAdapter;
    /**
     * The index of the first item requested. It is 0 for the first page and grows by limit with
     * each load-more.
     */
    private int offset = 0;
    private int limit = 10;
    /**
     * The server-reported item count, refreshed on each successful response. onLoadMore uses it to
     * decide whether another page exists.
     */
    private int total = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_payed_active;
    }


    @Override
    public void initView() {
        mBinding = (ActivityPayedActiveBinding) viewDataBinding;
        emptyView = mBinding.getRoot().findViewById(R.id.emptyView);
        ToolBarUtil.setToolBarBackIcon(this, mBinding.llToolBar.toolBar);
        mBinding.llToolBar.tvToolBarCenter.setText("我报名的活动");
        mBinding.swipeLayout.setOnRefreshListener(this);
        mBinding.swipeLayout.setOnLoadMoreListener(this);
        // The first page is loaded here, because initData is empty.
        getData();
    }

    private void getData() {
        Call<ListResponse<PayedActiveBean>> call = HttpUtil.getUserService().getPayActiveList(offset, limit);
        call.enqueue(new CommonCallback<ListResponse<PayedActiveBean>>() {
            @Override
            public void onSuccess(ListResponse<PayedActiveBean> result) {
                // Both indicators are stopped first, so a refresh or load-more never stays
                // spinning, whatever the result.
                mBinding.swipeLayout.setRefreshing(false);
                mBinding.swipeLayout.setLoadingMore(false);
                if (result == null) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    total = result.getTotal();
                    if (result.getItems() != null && result.getItems().size() > 0) {
                        List<ArtistActiveModel> list = convertList(result.getItems());
                            initList(list);
                            emptyView.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
    }

    private void initList(List<ArtistActiveModel> list) {
        // Offset 0 means a first load or refresh, so a fresh adapter and layout manager replace
        // anything shown before.
        if (offset == 0) {
            mAdapter = new ArtistActiveAdapter(this, list);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            mBinding.swipeTarget.setLayoutManager(layoutManager);
            mBinding.swipeTarget.setAdapter(mAdapter);
        } else {
            mAdapter.update(list);
        }
    }

    private List<ArtistActiveModel> convertList(List<PayedActiveBean> items) {
        List<ArtistActiveModel> models = new ArrayList<>();
        for (PayedActiveBean bean : items) {
            ArtistActiveModel model = new ArtistActiveModel();
            model.setActiveId(bean.getOfflineActivityId());
            model.setName(bean.getName());
            model.setCover(bean.getCover());
            model.setLocation("地点: " + bean.getCity());
            // An activity with no minimum price shows the "欣赏" label instead of an amount.
            model.setPrice(bean.getMinPrice() == null ? "欣赏"
                    : (getResources().getString(R.string.rmb) + MoneyUtil.formatPrice(bean.getMinPrice())));
            bean.getStartTime();
            model.setTime("时间：" + bean.getRegistrationRange());
            model.setH5Url(bean.getAppH5Url());
            model.setShareLink(bean.getWxH5Url());
            model.setSummary(bean.getIntroduction());
            models.add(model);
        }
        return models;
    }


    @Override
    public void initData() {
    }

    @Override
    public void onRefresh() {
        offset = 0;
        limit = 10;
        getData();
    }

    @Override
    public void onLoadMore() {
        // With total 25 and limit 10, the offset goes 10 then 20, and both fetch. At 30 it is at
        // least 25, so only a toast is shown. The offset stays advanced until the next refresh
        // resets it.
        offset += limit;
        if (offset >= total) {
            ToastUtil.showToast(this, "没有更多数据了");
        } else {
            getData();
        }
        // The indicator is cleared right away. The response callback also clears it when a fetch
        // does run.
        mBinding.swipeLayout.setLoadingMore(false);
    }
}
