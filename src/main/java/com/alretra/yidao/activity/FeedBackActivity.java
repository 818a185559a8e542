/*
 * Collects a feedback text of up to 200 characters and posts it to the user service. Each edit of
 * the input refreshes a character counter. The toolbar's right-hand button submits the text, which
 * is sent only if it passes validation. The screen closes once the server reports success. The
 * submit listener reads mBinding, so initView must have set it first.
 */
package com.alretra.yidao.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.databinding.ActivityFeedBackBinding;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.request.FeedbackRequest;
import com.alretra.yidao.http.response.ReportResponse;
import com.alretra.yidao.utils.ToastUtil;
import com.alretra.yidao.utils.ToolBarUtil;

import retrofit2.Call;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity implements TextWatcher {
    private ActivityFeedBackBinding mBinding;
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }
    
    @Override
    public void initView() {
        // viewDataBinding comes from BaseActivity; the cast assumes the layout was inflated from
        // activity_feed_back.
        mBinding = (ActivityFeedBackBinding) viewDataBinding;
        mBinding.llToolBar.tvToolBarRight.setText("提交");
        initToolBar();
        
        mBinding.edtFeedBack.addTextChangedListener(this);
    }
    
    @Override
    public void initListener() {
        super.initListener();
        mBinding.llToolBar.tvToolBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tip = mBinding.edtFeedBack.getText().toString();
                // Empty text and text longer than 200 characters are rejected with a toast and
                // never sent; exactly 200 characters passes.
                if (TextUtils.isEmpty(tip)) {
                    ToastUtil.showToast("意见内容不能为空!");
                } else if (tip.length() > 200) {
                    ToastUtil.showToast("意见内容不能超过200字符!");
                } else {
                    feedback(tip);
                }
            }
        });
    }
    
    @Override
    public void initData() {
    
    }
    
    private void initToolBar() {
        ToolBarUtil.setToolBarBackIcon(this, mBinding.llToolBar.toolBar);
        mBinding.llToolBar.tvToolBarCenter.setText("意见反馈");
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text shows "200字以内", otherwise length over 200, e.g. 57 characters gives "57/200";
        // the limit toast fires on every change while length is 200 or more.
        int length = s.toString().length();
        if (s.toString().isEmpty()) {
            mBinding.tvNumber.setText("200字以内");
        } else {
            mBinding.tvNumber.setText(length + "/200");
        }
        if (length >= 200) {
            ToastUtil.showToast(this, "已达到最大字数限制");
        }
    }
    
    @Override
    public void afterTextChanged(Editable s) {
    
    }
    
    private void feedback(String tip) {
        Call<ReportResponse> call = HttpUtil.getUserService().feedback(new FeedbackRequest(tip));
        call.enqueue(new CommonCallback<ReportResponse>() {
            @Override
            public void onSuccess(ReportResponse result) {
                ToastUtil.showToast("谢谢反馈,我们会及时改进!");
                FeedBackActivity.this.finish();
            }
        });
    }
}
