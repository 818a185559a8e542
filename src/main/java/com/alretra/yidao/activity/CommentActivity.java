/*
 * Lists the course reviews for the relation id passed in the Intent, loading them 15 at a time
 * through the swipe layout's refresh and load-more callbacks, and posts new reviews from the input
 * bar. getData fetches a page at a given offset. An offset of 0 clears the adapter before adding
 * rows, which is how refresh and the reload after posting replace the list. Sending needs
 * non-empty text and a login, and when isNeedPay is set it opens a dialog that can lead to order
 * payment. On back, the adapter's total count goes to the caller as the "value" extra.
 */
package com.alretra.yidao.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.alretra.yidao.R;
import com.alretra.yidao.adapter.CommentAdapter;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.constant.ReviewType;
import com.alretra.yidao.constant.TargetType;
import com.alretra.yidao.databinding.ActivityCommentBinding;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.CommentBean;
import com.alretra.yidao.http.bean.CommentResponseBean;
import com.alretra.yidao.http.request.CommentRequest;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.model.CommentModel;
import com.alretra.yidao.model.OrderDetailModel;
import com.alretra.yidao.utils.APPHelper;
import com.alretra.yidao.utils.ConvertUtil;
import com.alretra.yidao.utils.LogUtil;
import com.alretra.yidao.utils.MyToast;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.ToastUtil;
import com.alretra.yidao.utils.ToolBarUtil;
import com.alretra.yidao.widget.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Function：课程评论页
 * <p>
 */

public class CommentActivity extends BaseActivity implements OnLoadMoreListener,
        View.OnClickListener, OnRefreshListener {

    private ActivityCommentBinding mBinding;
    private CommentAdapter mAdapter;
    /**
     * Stays 0 when the Intent carries no relationId.
     */
    private long relationId = 0;
    private String courseName;
    private String relationType;

    /**
     * Sent as the status filter on every list request and never changed.
     */
    private String useStatus = "ENABLE";
    /**
     * When true, sending a comment opens the purchase dialog instead of posting.
     */
    private boolean isNeedPay;
    private OrderDetailModel mOrderDetailModel;
    /**
     * Kept in a field so onBackPressed can close an open dialog before leaving.
     */
    private CommonDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    public void initView() {
        mBinding = (ActivityCommentBinding) viewDataBinding;
        Intent intent = getIntent();
        relationId = intent.getLongExtra("relationId", 0);
        courseName = intent.getStringExtra("courseName");
        mOrderDetailModel = (OrderDetailModel) intent.getSerializableExtra("orderInfo");
        isNeedPay = intent.getBooleanExtra("isNeedPay", false);
        LogUtil.i("devuser", "----->>>relationId: " + relationId + ",courseName: " + courseName);
        initToolBar();
        mBinding.swipeLayout.setOnLoadMoreListener(this);
        mBinding.swipeLayout.setOnRefreshListener(this);
        mBinding.llComment.btnSend.setOnClickListener(this);
        mAdapter = new CommentAdapter(this, new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.swipeTarget.setLayoutManager(layoutManager);
        mBinding.swipeTarget.setAdapter(mAdapter);
        // The first page loads as soon as the views are wired.
        getData(0);
    }

    private void getData(final int offset) {
        // Requests course reviews starting at offset, 15 per page.
        Call<ListResponse<CommentBean>> call = HttpUtil.getUserService().getCommentList
                (useStatus, relationId, ReviewType.course.name(), offset, 15);
        call.enqueue(new CommonCallback<ListResponse<CommentBean>>() {
            @Override
            public void onSuccess(ListResponse<CommentBean> result) {
                // Both indicators are cleared before the result is checked, so a null or empty
                // page still stops them.
                mBinding.swipeLayout.setRefreshing(false);
                mBinding.swipeLayout.setLoadingMore(false);
                if (result != null) {
                    // The server total feeds canLoadMore and the count returned to the caller on
                    // back.
                    mAdapter.setTotalSize(result.getTotal());
                    List<CommentBean> items = result.getItems();
                    // An empty page leaves the existing rows untouched, even on a refresh with
                    // offset 0, because the clear happens only inside initCommentList.
                    if (items != null && items.size() > 0) {
                        List<CommentModel> list = ConvertUtil.convertCommentModel(items, TargetType.review_course.name());
                        initCommentList(list, offset);
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        } else {
            // The total comment count goes back with RESULT_OK under "value", added to the
            // launching Intent.
            setResult(RESULT_OK, getIntent().putExtra("value", mAdapter.getTotalSize()));
            super.onBackPressed();
        }
    }

    /* 初始化评论列表 */
    private void initCommentList(List<CommentModel> list, int offset) {
        // Offset 0 marks a fresh first page, so the old rows are dropped; any other offset adds
        // rows to the end.
        if (offset == 0) {
            mAdapter.getmData().clear();
        }
        mAdapter.update(list);
    }

    /* 初始化ToolBar */
    private void initToolBar() {
        ToolBarUtil.setToolBarBackIcon(this, mBinding.llToolBar.toolBar);
        mBinding.llToolBar.tvToolBarCenter.setText("评论");
    }

    @Override
    public void initData() {
    }

    @Override
    public void onLoadMore() {
        if (mAdapter.canLoadMore()) {
            // The next offset is the adapter's item count; for example, after two full pages of 15
            // the request starts at 30.
            getData(mAdapter.getItemCount());
        } else {
            ToastUtil.showToast(this, "没有更多数据了!");
        }
        // The load-more indicator is cleared at once, and again when a response arrives.
        mBinding.swipeLayout.setLoadingMore(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSend:
                String comment = mBinding.llComment.edtCommentInput.getText().toString().trim();
                // Empty or whitespace-only text does nothing.
                if (!comment.isEmpty()) {
                    // Login is checked before payment, so a logged-out user goes to login even
                    // when the course needs to be bought.
                    if (!APPHelper.isLogin()) {
                        NavigationUtil.gotoLoginActivity(this);
                    } else if (isNeedPay) {
                        dialog = new CommonDialog(CommentActivity.this);
                        dialog.setMessage("需要购买才能评论")
                                .setLeftListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                })
                                .setRightListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The right button opens order payment with the order info
                                        // from the Intent; the left button only closes the dialog.
                                        payClick();
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else {
                        submitCommentData(comment);
                    }
                }
                break;
        }
    }

    /*提交评论数据*/
    private void submitCommentData(String comment) {
        CommentRequest request = new CommentRequest();
        request.setRelationId(relationId);
        request.setDescription(comment);
        request.setProduction(courseName);
        // The relation type matches the one used when listing, so the new review appears when the
        // list reloads.
        request.setRelationType(ReviewType.course.name());
        Call<CommentResponseBean> call = HttpUtil.getUserService().postCommentData(request);
        call.enqueue(new CommonCallback<CommentResponseBean>() {
            @Override
            public void onSuccess(CommentResponseBean result) {
                // The reload uses offset 0, so the list is replaced rather than added to.
                MyToast.show(CommentActivity.this, true, "评论成功");
                // 清空输入框
                mBinding.llComment.edtCommentInput.setText("");
                // 刷新列表
                getData(0);
            }
        });
    }

    @Override
    public void onRefresh() {
        getData(0);
    }

    private void payClick() {
        // mOrderDetailModel is null if the launching Intent had no "orderInfo" extra.
        NavigationUtil.gotoOrderPay(this, mOrderDetailModel);
    }
}
