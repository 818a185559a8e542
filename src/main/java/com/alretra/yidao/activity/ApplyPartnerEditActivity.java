/*
 * Edits the partner name and phone number in a mode taken from the "type" extra. initView sets the
 * title and status text for that mode, and in "display" mode it locks both fields and hides
 * submit. initData fills the fields from the account profile unless the mode is "apply". The
 * submit click checks both values and posts them. The progress dialog shown before that request is
 * hidden on success, on a server error and on a network failure.
 */
package com.alretra.yidao.activity;

import android.text.TextUtils;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.databinding.ActivityApplyPartnerEditBinding;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.BaseBean;
import com.alretra.yidao.http.bean.PartnerBean;
import com.alretra.yidao.http.response.GetPartnerResponse;
import com.alretra.yidao.utils.ToastUtil;
import com.alretra.yidao.utils.ToolBarUtil;

import retrofit2.Call;
import teach.sudao.com.httplibrary.ErrorResult;

/**
 * 合伙人资料：apply申请，refuse被拒后重新申请，agree修改信息，display查看审核中的申请
 */
public class ApplyPartnerEditActivity extends BaseActivity implements View.OnClickListener {

    private ActivityApplyPartnerEditBinding mBinding;
    /**
     * The mode set by the caller: "refuse", "agree", "display", or anything else, including null
     * and "apply", which is treated as a new application.
     */
    private String type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_partner_edit;
    }

    @Override
    public void initView() {
        mBinding = (ActivityApplyPartnerEditBinding) viewDataBinding;
        ToolBarUtil.setToolBarBackIcon(this, mBinding.llToolBar.toolBar);
        type = getIntent().getStringExtra("type");
        if ("refuse".equals(type)) {
            mBinding.llToolBar.tvToolBarCenter.setText("重新申请");
            mBinding.tvState.setText("申请未通过，请修改后重新提交");
        } else if ("agree".equals(type)) {
            mBinding.llToolBar.tvToolBarCenter.setText("修改信息");
            mBinding.tvState.setText("您已是合伙人");
        } else if ("display".equals(type)) {
            mBinding.llToolBar.tvToolBarCenter.setText("申请信息");
            mBinding.tvState.setText("申请中，请耐心等待审核");
            mBinding.edtName.setEnabled(false);
            mBinding.edtPhone.setEnabled(false);
            mBinding.btnSubmit.setVisibility(View.GONE);
        } else {
            mBinding.llToolBar.tvToolBarCenter.setText("申请成为合伙人");
            mBinding.tvState.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        mBinding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // 申请时没有已提交的资料
        if (!"apply".equals(type)) {
            HttpUtil.getUserService().accountProfile().enqueue(new CommonCallback<GetPartnerResponse>() {
                @Override
                public void onSuccess(GetPartnerResponse result) {
                    // A null body leaves the fields empty.
                    if (result != null) {
                        mBinding.edtName.setText(result.getName());
                        mBinding.edtPhone.setText(result.getCellphone());
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Both values are trimmed, so a name of only spaces counts as empty.
        String name = mBinding.edtName.getText().toString().trim();
        String phone = mBinding.edtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(this, "请输入姓名");
            return;
        }
        // matches needs the whole string to fit. It must be exactly 11 digits starting with 1, so
        // "13912345678" passes, while the 10-digit "1391234567" or anything with a "+86" prefix
        // fails.
        if (!phone.matches("1\\d{10}")) {
            ToastUtil.showToast(this, "请输入正确的手机号");
            return;
        }
        PartnerBean partner = new PartnerBean();
        partner.setName(name);
        partner.setCellphone(phone);
        showProgressDialog();
        HttpUtil.getUserService().setPartner(partner).enqueue(new CommonCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                hideProgressDialog();
                ToastUtil.showToast(ApplyPartnerEditActivity.this, "提交成功");
                // The page closes only on success; on either failure it stays open with the typed
                // values so the user can submit again.
                finish();
            }

            @Override
            public void onFail(ErrorResult error) {
                // The base handling runs first, then the dialog is dismissed.
                super.onFail(error);
                hideProgressDialog();
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable e) {
                super.onFailure(call, e);
                hideProgressDialog();
            }
        });
    }
}
