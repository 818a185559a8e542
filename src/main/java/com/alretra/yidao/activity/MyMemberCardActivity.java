/*
 * Lists the user's member cards. It fetches from the member service with the current list size as
 * the offset and appends the returned cards. Loading starts in onResume, not initData, so a fetch
 * also runs each time the screen comes back to the foreground. Pull-to-refresh clears the list
 * before fetching, while load-more appends. A link opens the purchase records screen.
 */
package com.alretra.yidao.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.alretra.yidao.R;
import com.alretra.yidao.adapter.MemberCardAdapter;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.bean.MemberItemType;
import com.alretra.yidao.databinding.ActivityMyMemberCardBinding;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.MemberCardInfosBean;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.ToolBarUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import teach.sudao.com.httplibrary.ErrorResult;

public class MyMemberCardActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {

    ActivityMyMemberCardBinding myMemberCardBinding;

    private MemberCardAdapter memberCardAdapter;
    /**
     * Shared with the adapter and used as the paging offset.
     */
    private List<MemberCardInfosBean> list = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_member_card;
    }


    @Override
    public void initView() {
        myMemberCardBinding = (ActivityMyMemberCardBinding) viewDataBinding;
        ToolBarUtil.setToolBarBackIcon(this, myMemberCardBinding.toolBarb.toolBar);
        myMemberCardBinding.toolBarb.tvToolBarCenter.setText("我的会员卡");

        myMemberCardBinding.swipeTarget.setLayoutManager(new LinearLayoutManager(this));

        // The adapter gets the shared list and the MemberItemType.MY mode.
        memberCardAdapter = new MemberCardAdapter(this, list, MemberItemType.MY);
        myMemberCardBinding.swipeTarget.setAdapter(memberCardAdapter);

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is not cleared here, so a later resume asks from offset list.size() and
        // appends: with 10 cards already loaded it requests from 10.
        getData();
    }

    private void getData() {

        Call<ListResponse<MemberCardInfosBean>> call = HttpUtil.getMemberService().getMyMemberCardList(list.size());
        call.enqueue(new CommonCallback<ListResponse<MemberCardInfosBean>>() {
            @Override
            public void onSuccess(ListResponse<MemberCardInfosBean> result) {
                // Both indicators are stopped whether the call succeeds or fails.
                myMemberCardBinding.swipeLayout.setRefreshing(false);
                myMemberCardBinding.swipeLayout.setLoadingMore(false);
                if (null != result) {
                    // Cards are appended to the shared list before the adapter is told about it.
                    list.addAll(result.getItems());
                    memberCardAdapter.updata(list);
                }
            }

            @Override
            public void onFail(ErrorResult error) {
                myMemberCardBinding.swipeLayout.setRefreshing(false);
                myMemberCardBinding.swipeLayout.setLoadingMore(false);
                super.onFail(error);
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        myMemberCardBinding.swipeLayout.setOnRefreshListener(this);
        myMemberCardBinding.swipeLayout.setOnLoadMoreListener(this);
        myMemberCardBinding.bayNeedKnown.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bay_need_known:
                NavigationUtil.gotoPurchaseRecordsActivity(this);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Clearing first resets the offset to 0, so the fetched cards replace the old ones.
        list.clear();
        getData();
    }

    @Override
    public void onLoadMore() {
        getData();
    }
}
