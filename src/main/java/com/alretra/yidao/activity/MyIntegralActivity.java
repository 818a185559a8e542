/*
 * Shows the user's points history for one calendar month in a list with pull-to-refresh and
 * load-more. It starts on the current month, and the adapter can switch to another month through
 * timePick. Every fetch sends the current list size as the offset and appends the returned items
 * to a list that the adapter also holds. Refresh and a month change clear that list before
 * fetching, and load-more leaves it as it is. After each reply the adapter gets the whole result
 * along with the list.
 */
package com.alretra.yidao.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alretra.yidao.R;
import com.alretra.yidao.adapter.MyIntegralAdapter;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.databinding.ActivityMyIntegralBinding;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.MyIntegralBean;
import com.alretra.yidao.utils.TimeUtil;
import com.alretra.yidao.utils.ToolBarUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;

import teach.sudao.com.httplibrary.ErrorResult;

public class MyIntegralActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener, MyIntegralAdapter.TimePick {

    private ActivityMyIntegralBinding binding;

    private RecyclerView recyclerView;
    private SwipeToLoadLayout swipeLayout;

    private MyIntegralAdapter myIntegralAdapter;
    /**
     * Same instance the adapter displays; its size doubles as the next offset.
     */
    private List<MyIntegralBean.MyAccountDetailBean.ItemsBean> list = new ArrayList<>();

    /**
     * First and last day of the chosen month, reused by refresh and load-more.
     */
    private String startTime;
    private String endTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_integral;
    }


    @Override
    public void initView() {
        binding = (ActivityMyIntegralBinding) viewDataBinding;

        ToolBarUtil.setToolBarBackIcon(this, binding.toolBarb.toolBar);
        binding.toolBarb.tvToolBarCenter.setText("我的艺点");


        swipeLayout = binding.swipeLayout;
        recyclerView = binding.swipeTarget;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        myIntegralAdapter = new MyIntegralAdapter(this, this, list);
        recyclerView.setAdapter(myIntegralAdapter);


    }

    @Override
    public void initData() {
        startTime = TimeUtil.getSupportBeginDayofMonth(new Date(System.currentTimeMillis()));
        endTime = TimeUtil.getSupportEndDayofMonth(new Date(System.currentTimeMillis()));
        getData(startTime, endTime);
    }

    private void getData(String startTime, String endTime) {

        // Offset comes from list.size(): 15 loaded rows give offset 15, and an emptied list gives
        // 0.
        Call<MyIntegralBean> call = HttpUtil.getUserService().getMyIntegralBean(list.size(), startTime, endTime);
        call.enqueue(new CommonCallback<MyIntegralBean>() {
            @Override
            public void onSuccess(MyIntegralBean result) {
                // Indicators are reset on both paths so neither refresh nor load-more stays
                // active.
                swipeLayout.setRefreshing(false);
                swipeLayout.setLoadingMore(false);
                if (null != result) {
                    // Appending rather than replacing is what makes load-more grow the list.
                    list.addAll(result.getMyAccountDetail().getItems());
                    myIntegralAdapter.updata(result, list);
                }
            }

            @Override
            public void onFail(ErrorResult error) {
                swipeLayout.setRefreshing(false);
                swipeLayout.setLoadingMore(false);
                super.onFail(error);
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // Depends on swipeLayout from initView, so initView must run first.
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }

    }


    @Override
    public void onLoadMore() {
        getData(startTime, endTime);
    }

    @Override
    public void onRefresh() {
        list.clear();
        getData(startTime, endTime);
    }

    @Override
    public void timePick(Date time) {
        // Emptying the list first sets the offset to 0, so the picked month is loaded from its
        // first row.
        list.clear();
        startTime = TimeUtil.getSupportBeginDayofMonth(time);
        endTime = TimeUtil.getSupportEndDayofMonth(time);
        getData(startTime, endTime);
    }
}
