/*
 * Shows online member cards for one category in a list with pull-to-refresh and load-more. The
 * category id arrives as the "value" argument, and -1 is sent as an empty string, meaning no
 * category filter. Each request uses the current list size as its offset and appends the returned
 * items. Refresh therefore clears the list first, while load-more simply asks again from where the
 * list ends. Both the success and failure callbacks stop the refresh and load-more indicators.
 */
package com.alretra.yidao.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alretra.yidao.R;
import com.alretra.yidao.adapter.MemberCardAdapter;
import com.alretra.yidao.base.BaseFragment;
import com.alretra.yidao.bean.MemberItemType;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.MemberCardInfosBean;
import com.alretra.yidao.http.response.ListResponse;

import java.util.ArrayList;
import java.util.List;

import teach.sudao.com.httplibrary.ErrorResult;

public class MemberCardFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {
    private MemberCardAdapter memberCardAdapter;
    private List<MemberCardInfosBean> memberList = new ArrayList<>();
    /**
     * Stays 0 when no arguments were set.
     */
    private int labId;
    private SwipeToLoadLayout swipeLayout;
    private RecyclerView recyclerView;
    private TextView needKnownPop;

    public static MemberCardFragment newInstance(int lableId) {
        MemberCardFragment fragment = new MemberCardFragment();
        Bundle b = new Bundle();
        // Read back in initView under the same "value" key.
        b.putInt("value", lableId);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_member_card;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            labId = getArguments().getInt("value");
        }
        // Looked up through getView, so the inflated layout must already exist and contain
        // swipe_target and swipeLayout.
        recyclerView = (RecyclerView) getView().findViewById(R.id.swipe_target);
        swipeLayout = (SwipeToLoadLayout) getView().findViewById(R.id.swipeLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // memberList is shared with the adapter, so appending to it and notifying updates the
        // screen.
        memberCardAdapter = new MemberCardAdapter(getContext(),memberList, MemberItemType.HOEM);
        recyclerView.setAdapter(memberCardAdapter);
        if (getArguments() != null) {
            labId = getArguments().getInt("value");
        }
    }

    @Override
    public void initListener() {
        // swipeLayout is assigned in initView, so this must run after it.
        super.initListener();
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void initData() {
        getMemberList(labId);
    }

    private void getMemberList(int labId) {
        // Example: labId 5 sends "5", and labId -1 keeps the empty string.
        String categoryId = "";
        if(labId!=-1){//-1代表全部
            categoryId = String.valueOf(labId);
        }
        // memberList.size() acts as the offset: with 20 items loaded, load-more asks from 20.
        HttpUtil.getMemberService().getMemberCardInfos(categoryId,memberList.size(),"ONLINE")
                .enqueue(new CommonCallback<ListResponse<MemberCardInfosBean>>() {
                    @Override
                    public void onSuccess(ListResponse<MemberCardInfosBean> result) {
                        swipeLayout.setRefreshing(false);
                        swipeLayout.setLoadingMore(false);
                        memberList.addAll(result.getItems());
                        memberCardAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(ErrorResult error) {
                        swipeLayout.setRefreshing(false);
                        swipeLayout.setLoadingMore(false);
                        // The indicators are stopped before the base callback handles the error.
                        super.onFail(error);
                    }
                });

    }

    @Override
    public void onRefresh() {
        // Clearing first resets the offset to 0, so the list is rebuilt from the start.
        memberList.clear();
        initData();
    }

    @Override
    public void onLoadMore() {
        initData();
    }

    @Override
    public void onClick(View v) {
    }
}
