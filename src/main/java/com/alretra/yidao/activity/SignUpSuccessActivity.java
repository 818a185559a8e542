package com.alretra.yidao.activity;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.databinding.ActivitySignUpSuccessBinding;
import com.alretra.yidao.utils.ToolBarUtil;

/**
 * 报名成功页面
 */
public class SignUpSuccessActivity extends BaseActivity {

    private ActivitySignUpSuccessBinding mBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_up_success;
    }

    @Override
    public void initView() {
        mBinding = (ActivitySignUpSuccessBinding) viewDataBinding;
        // Marks the status view loaded at once, since there is no request to wait for.
        mBinding.statusView.loadSuccess();
        initToolBar();
    }

    private void initToolBar() {
        ToolBarUtil.setToolBarBackIcon(this, mBinding.llToolBar.toolBar);
        mBinding.llToolBar.tvToolBarCenter.setText("报名成功");
    }

    @Override
    public void initData() {

    }
}
