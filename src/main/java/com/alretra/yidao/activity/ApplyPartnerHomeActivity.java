/*
 * Shows the user's partner application status and one button whose label and target depend on it.
 * getPartner loads the account profile and maps its merchant status to a status text, a button
 * label and editType. A click opens the edit page with editType. The status is fetched in initData
 * and again in onRestart, so coming back from the edit page after a submission shows the new
 * state.
 */
package com.alretra.yidao.activity;

import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.databinding.ActivityApplyPartnerHomeBinding;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.response.GetPartnerResponse;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.ToolBarUtil;

/**
 * 合伙人首页：申请状态，按状态去申请、查看或修改
 */
public class ApplyPartnerHomeActivity extends BaseActivity implements View.OnClickListener {

    private ActivityApplyPartnerHomeBinding mBinding;
    /**
     * 编辑页的type：apply/refuse/agree/display
     */
    private String editType = "apply";

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_partner_home;
    }

    @Override
    public void initView() {
        mBinding = (ActivityApplyPartnerHomeBinding) viewDataBinding;
        ToolBarUtil.setToolBarBackIcon(this, mBinding.llToolBar.toolBar);
        mBinding.llToolBar.tvToolBarCenter.setText("合伙人");
    }

    @Override
    public void initListener() {
        mBinding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getPartner();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getPartner();
    }

    private void getPartner() {
        HttpUtil.getUserService().accountProfile().enqueue(new CommonCallback<GetPartnerResponse>() {
            @Override
            public void onSuccess(GetPartnerResponse result) {
                // A null body, a null status or an unknown status falls to the last branch. For
                // example, "wait" maps to "display", the mode in which the edit page locks its
                // fields.
                String status = result == null ? null : result.getMerchantUserStatus();
                if ("wait".equals(status)) {
                    editType = "display";
                    mBinding.tvState.setText("申请审核中");
                    mBinding.btnSubmit.setText("查看申请");
                } else if ("refuse".equals(status)) {
                    editType = "refuse";
                    mBinding.tvState.setText("申请未通过");
                    mBinding.btnSubmit.setText("重新申请");
                } else if ("agree".equals(status)) {
                    editType = "agree";
                    mBinding.tvState.setText("您已是合伙人");
                    mBinding.btnSubmit.setText("修改信息");
                } else {
                    editType = "apply";
                    mBinding.tvState.setText("您还不是合伙人");
                    mBinding.btnSubmit.setText("申请成为合伙人");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        NavigationUtil.gotoApplyPartnerEditActivity(this, editType);
    }
}
