/*
 * Lets the user pick a report reason from a list sent by the server and submits it with a request
 * object handed in by the caller. initData loads up to 16 reasons of the report type, and an
 * adapter is built only when some arrive. The submit button takes the selected reason, writes it
 * into the request's description and posts it. The screen closes when the post succeeds.
 */
package com.alretra.yidao.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.adapter.ComplainAdapter;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.constant.FeedBackType;
import com.alretra.yidao.databinding.ActivityComplainBinding;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.ComplainBean;
import com.alretra.yidao.http.bean.ComplainResponseBean;
import com.alretra.yidao.http.request.ComplainRequest;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.model.ComplainModel;
import com.alretra.yidao.utils.ConvertUtil;
import com.alretra.yidao.utils.MyToast;
import com.alretra.yidao.utils.ToastUtil;
import com.alretra.yidao.utils.ToolBarUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Function :    举报
 * <p>
 */

public class ComplainActivity extends BaseActivity implements View.OnClickListener {

    private ActivityComplainBinding mBinding;
    private ComplainAdapter mAdapter;
    /**
     * offset and limit stay at 0 and 16, so only the first 16 reasons are ever requested.
     */
    private int offset = 0;
    private int limit = 16;

    /**
     * Parcelable request from the "complainRequest" extra; only its description is filled in on
     * this screen.
     */
    private ComplainRequest mRequest;

    @Override
    public int getLayoutId() {
        return R.layout.activity_complain;
    }

    @Override
    public void initView() {
        mBinding = (ActivityComplainBinding) viewDataBinding;
        mRequest = getIntent().getParcelableExtra("complainRequest");
        initToolBar();
        mBinding.btnComplainSubmit.setOnClickListener(this);
    }

    /* 初始化toolBar */
    private void initToolBar() {
        ToolBarUtil.setToolBarBackIcon(this, mBinding.llToolBar.toolBar);
        mBinding.llToolBar.tvToolBarCenter.setText("举报");
    }

    @Override
    public void initData() {
        getData();
    }

    /* 获取数据 */
    private void getData() {
        Call<ListResponse<ComplainBean>> call = HttpUtil.getUserService().getComplainList(FeedBackType
                        .report.name(), offset, limit);
        call.enqueue(new CommonCallback<ListResponse<ComplainBean>>() {
            @Override
            public void onSuccess(ListResponse<ComplainBean> result) {
                if (result != null) {
                    List<ComplainBean> items = result.getItems();
                    // With no items the adapter stays null, which onClick treats as nothing
                    // selected.
                    if (items != null && items.size() > 0) {
                        List<ComplainModel> list = ConvertUtil.convertComplainModel(items);
                        initComplainList(list);
                    }
                }
            }
        });
    }

    /*初始化举报列表*/
    private void initComplainList(List<ComplainModel> list) {
        // A new adapter and layout manager are set each time a list arrives.
        mAdapter = new ComplainAdapter(this, list);
        // Scrolling is disabled, so the RecyclerView never scrolls its rows itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mBinding.complainRecyclerView.setLayoutManager(layoutManager);
        mBinding.complainRecyclerView.setAdapter(mAdapter);
        mBinding.complainRecyclerView.setFocusable(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnComplainSubmit:
                // 列表尚未加载时按未选择处理
                List<ComplainModel> list = mAdapter == null ? new ArrayList<ComplainModel>() : mAdapter.getmData();
                String value = "";
                // If several reasons are selected, the last one in list order wins.
                for (ComplainModel model : list) {
                    if (model.isSelected()) {
                        value = model.getComplain();
                    }
                }
                // With no selection, value stays empty and nothing is sent.
                if (value.isEmpty()) {
                    ToastUtil.showToast(this, "请选择举报的内容");
                    return;
                }
                // mRequest must have arrived through the Intent; the chosen reason replaces any
                // description it already held.
                mRequest.setDescription(value);
                postComplainData();
                break;
        }
    }

    //执行投诉提交
    private void postComplainData() {
        Call<ComplainResponseBean> call = HttpUtil.getUserService().postComplainData(mRequest);
        call.enqueue(new CommonCallback<ComplainResponseBean>() {
            @Override
            public void onSuccess(ComplainResponseBean result) {
                // The screen closes only here, on success; it is not closed when the post fails.
                MyToast.show(ComplainActivity.this, true, "举报提交成功");
                finish();
            }
        });
    }
}
