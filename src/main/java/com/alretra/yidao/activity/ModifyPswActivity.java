/*
 * Lets a user reset a password with a phone number, an SMS verification code and a new password.
 * Every edit to the three fields reruns the same watcher, which recolors the submit button once
 * all three are filled. Tapping the code label requests an SMS and starts a countdown, whose ticks
 * reach mHandler and rewrite the label. Tapping the submit button checks phone format and password
 * length, then posts a reset request and closes the screen once the server reports success. The
 * countdown is stopped in onDestroy.
 */
package com.alretra.yidao.activity;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.databinding.ActivityModifyPswBinding;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.request.ModifyPswRequest;
import com.alretra.yidao.http.request.ResetPswRequest;
import com.alretra.yidao.http.response.ResultResponse;
import com.alretra.yidao.utils.CountDownTimeUtil;
import com.alretra.yidao.utils.StringUtil;
import com.alretra.yidao.utils.ToastUtil;
import com.alretra.yidao.utils.ToolBarUtil;

import retrofit2.Call;

public class ModifyPswActivity extends BaseActivity implements TextWatcher, View.OnClickListener {

    private ActivityModifyPswBinding mBinding;
    /**
     * True only when phone, code and password are all non-empty; changeStatus reads it to pick the
     * submit button's background.
     */
    private boolean isChange = false;
    /**
     * Created in initView and stopped in onDestroy; it sends its ticks to mHandler.
     */
    private CountDownTimeUtil mTimeUtil;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_psw;
    }

    @Override
    public void initView() {
        // The binding is cast first because every later step, including the toolbar setup, reads
        // views from it.
        mBinding = (ActivityModifyPswBinding) viewDataBinding;
        initToolBar();
        initTime();
        mBinding.edtRegisterPhone.addTextChangedListener(this);
        mBinding.edtRegisterCode.addTextChangedListener(this);
        mBinding.edtRegisterPsw.addTextChangedListener(this);
        mBinding.tvGetCode.setOnClickListener(this);
        mBinding.btnModify.setOnClickListener(this);
    }

    /**
     * mHandler is an instance field set while the object is built, so it is already non-null when
     * it is handed to the timer here.
     */
    private void initTime() {
        mTimeUtil = new CountDownTimeUtil();
        mTimeUtil.setHandler(mHandler);
    }

    @Override
    public void initData() {

    }

    private void initToolBar() {
        ToolBarUtil.setToolBarBackIcon(this, mBinding.toolBarIcon.toolBar);
        mBinding.toolBarIcon.tvToolBarCenter.setText("重置密码");
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // One watcher serves all three fields, so it rereads every field instead of using the
        // edited text. For example, phone and password filled but code empty gives false and the
        // dark background.
        String phone = mBinding.edtRegisterPhone.getText().toString();
        String code = mBinding.edtRegisterCode.getText().toString();
        String psw = mBinding.edtRegisterPsw.getText().toString();
        if (phone.isEmpty() || code.isEmpty() || psw.isEmpty()) {
            isChange = false;
        } else {
            isChange = true;
        }
        changeStatus();
    }

    /**
     * Only the background changes; the button stays clickable, and a tap still goes through
     * checkInput.
     */
    private void changeStatus() {
        if (isChange) {
            mBinding.btnModify.setBackgroundResource(R.drawable.shape_common_btn);
        } else {
            mBinding.btnModify.setBackgroundResource(R.drawable.shape_common_btn_dark);
        }
    }

    /**
     * Receives countdown ticks: arg1 carries the remaining seconds, and 0 restores the original
     * label.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages with any other what code are ignored.
            if (msg.what == CountDownTimeUtil.WHAT) {
                if (msg.arg1 == 0) {
                    mBinding.tvGetCode.setText("获取验证码");
                } else {
                    // For arg1 = 45 the label shows R.string.second_d formatted with 45.
                    mBinding.tvGetCode.setText(getString(R.string.second_d, msg.arg1));
                }
            }
        }
    };


    @Override
    public void onClick(View view) {
        String phone = mBinding.edtRegisterPhone.getText().toString();
        String code = mBinding.edtRegisterCode.getText().toString();
        switch (view.getId()) {
            case R.id.tvGetCode:
                // Only emptiness is checked before a code is requested, and the countdown starts
                // as soon as the request is queued, without waiting for the reply.
                if (!phone.isEmpty()) {
                    getCode(phone);
                    mTimeUtil.start();
                }
                break;

            case R.id.btnModify:
                if (checkInput()) {
                    resetPsw();
                }
                break;
        }
    }

    private void getCode(String phone) {
        // The toast appears only in onSuccess; any other outcome is handled by CommonCallback.
        Call<ResultResponse> call = HttpUtil.getUserService().getCode(phone);
        call.enqueue(new CommonCallback<ResultResponse>() {
            @Override
            public void onSuccess(ResultResponse result) {
                ToastUtil.showToast(activity, "验证码发送成功,请查阅短信!");
            }
        });
    }

    private void checkCode(String phone, String code) {
        if (!StringUtil.isCellPhone(phone)) {
            ToastUtil.showToast(this, R.string.phone_input_hint);
        } else {
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showToast(this, R.string.psw_input_code);
            }
        }
    }

    private void modify() {
        String phone = mBinding.edtRegisterPhone.getText().toString();
        String code = mBinding.edtRegisterCode.getText().toString();
        String psw = mBinding.edtRegisterPsw.getText().toString();
        Call<ResultResponse> call = HttpUtil.getUserService().modifyPsw(new ModifyPswRequest(psw, psw));
        call.enqueue(new CommonCallback<ResultResponse>() {
            @Override
            public void onSuccess(ResultResponse result) {
                if (result.isStatus()) {
                    ToastUtil.showToast(ModifyPswActivity.this, R.string.modify_hint);
                    finish();
                }
            }
        });
    }

    private void resetPsw() {
        String phone = mBinding.edtRegisterPhone.getText().toString();
        String code = mBinding.edtRegisterCode.getText().toString();
        String psw = mBinding.edtRegisterPsw.getText().toString();
        // Phone, code and new password are sent together in one request; the request is queued
        // asynchronously and the callback runs later.
        HttpUtil.getUserService().resetPsw(new ResetPswRequest(phone, code, psw))
                .enqueue(new CommonCallback<ResultResponse>() {
                    @Override
                    public void onSuccess(ResultResponse result) {
                        // As in modify, the screen closes only when result.isStatus() is true.
                        if (result.isStatus()) {
                            ToastUtil.showToast(ModifyPswActivity.this, R.string.modify_hint);
                            finish();
                        }
                    }
                });
    }

    private boolean checkInput() {
        String phone = mBinding.edtRegisterPhone.getText().toString();
        // The phone is checked first, so when both fields are invalid only the phone hint is
        // shown.
        if (!StringUtil.isCellPhone(phone)) {
            ToastUtil.showToast(this, R.string.phone_input_hint);
            return false;
        } else {
            String psw = mBinding.edtRegisterPsw.getText().toString();
            // Accepted lengths are 6 to 16 inclusive: 5 characters is rejected and 16 is accepted.
            if (psw.length() < 6 || psw.length() > 16) {
                ToastUtil.showToast(this, R.string.psw_input_hint);
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown that the code label started, once the screen is gone.
        mTimeUtil.stop();
    }
}
