/*
 * Confirmation page shown after a sign-up. initView puts the status view in its loaded state and
 * sets the back icon and title. initListener wires the order-detail button to open
 * MyOrderListActivity with OrderType.ACTIVITY passed as "orderType".
 */
package com.alretra.yidao.activity;

import android.content.Intent;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.constant.OrderType;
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
        // The loaded state is set at once, and initData fetches nothing.
        mBinding.statusView.loadSuccess();
        initToolBar();
    }

    private void initToolBar() {
        ToolBarUtil.setToolBarBackIcon(this, mBinding.llToolBar.toolBar);
        mBinding.llToolBar.tvToolBarCenter.setText("报名成功");
    }

    @Override
    public void initListener() {
        mBinding.btnOrderDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SignUpSuccessActivity.this, MyOrderListActivity.class);
                intent.putExtra("orderType", OrderType.ACTIVITY);
                startActivity(intent);
                // Finishing here keeps this page from reappearing when the user goes back from the
                // order list.
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }
}
