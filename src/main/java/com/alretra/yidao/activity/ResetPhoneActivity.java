/*
 * Lets the user rebind the account's phone number. The user types a phone number and asks for a
 * code; that starts a countdown, which mHandler shows on the code button. Editing either field
 * runs afterTextChanged, which keeps isAgree and the reset button's look in step with whether both
 * fields hold text. A reset click calls modifyPhone only while isAgree is true. When the server's
 * status is true, it writes the new number into the profile JSON cached under "profile" in
 * SPHelper and closes the screen.
 */
package com.alretra.yidao.activity;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.databinding.ActivityResetPhoneBinding;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.UserBean;
import com.alretra.yidao.http.request.UserInfoRequest;
import com.alretra.yidao.http.response.ModifyResponse;
import com.alretra.yidao.http.response.ResultResponse;
import com.alretra.yidao.utils.CountDownTimeUtil;
import com.alretra.yidao.utils.GsonHelper;
import com.alretra.yidao.utils.SPHelper;
import com.alretra.yidao.utils.ToastUtil;
import com.alretra.yidao.utils.ToolBarUtil;

import retrofit2.Call;

public class ResetPhoneActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    /**
     * Set only by afterTextChanged: true when both the trimmed phone and code are non-empty.
     * onClick ignores the reset button while it is false.
     */
    private boolean isAgree = false;
    private ActivityResetPhoneBinding mPhoneBinding;
    /**
     * Drives the tvGetCode label through mHandler. It is created in initTime and stopped in
     * onDestroy.
     */
    private CountDownTimeUtil mTimeUtil;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_phone;
    }

    @Override
    public void initView() {
        mPhoneBinding = (ActivityResetPhoneBinding) viewDataBinding;
        initToolBar();
        // Runs before the click listeners are attached, so mTimeUtil already exists whenever
        // onClick calls start().
        initTime();

        mPhoneBinding.tvGetCode.setOnClickListener(this);
        // Both fields share one watcher. afterTextChanged rereads both fields, so it does not
        // matter which one changed.
        mPhoneBinding.edtRegisterPhone.addTextChangedListener(this);
        mPhoneBinding.edtRegisterCode.addTextChangedListener(this);
        mPhoneBinding.btnReset.setOnClickListener(this);
    }

    private void initTime() {
        mTimeUtil = new CountDownTimeUtil();
        mTimeUtil.setHandler(mHandler);
    }

    private void initToolBar() {
        ToolBarUtil.setToolBarBackIcon(this, mPhoneBinding.llToolBar.toolBar);
        mPhoneBinding.llToolBar.tvToolBarCenter.setText("修改绑定手机号");
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvGetCode:
                String phoneNum = mPhoneBinding.edtRegisterPhone.getText().toString().trim();
                // A phone number that is empty after trimming sends nothing and starts no
                // countdown. Otherwise the countdown starts as soon as the request is queued,
                // without waiting for the reply.
                if (!phoneNum.isEmpty()) {
                    getCode(phoneNum);
                    mTimeUtil.start();
                }
                break;
            case R.id.btnReset:
                if (isAgree) {
                    modifyPhone();
                }
                break;
        }
    }

    private void modifyPhone() {
        // Declared final because the anonymous callback reads it to store the new number.
        final String phoneNum = mPhoneBinding.edtRegisterPhone.getText().toString().trim();
        String code = mPhoneBinding.edtRegisterCode.getText().toString().trim();

        UserInfoRequest request = new UserInfoRequest();
        request.setCellphone(phoneNum);
        request.setCode(code);
        Call<ModifyResponse> call = HttpUtil.getUserService().modifyUserInfo(request);
        call.enqueue(new CommonCallback<ModifyResponse>() {
            @Override
            public void onSuccess(ModifyResponse result) {
                // A false status leaves the cache untouched and the screen open.
                if (result.isStatus()) {
                    // Reads the cached profile, replaces only its cellphone and writes it back, so
                    // anything that later reads "profile" sees the new number.
                    UserBean userBean = GsonHelper.fromJSON(SPHelper.getString("profile", ""), UserBean.class);
                    userBean.setCellphone(phoneNum);
                    SPHelper.putString("profile", GsonHelper.toJSON(userBean));
                    ToastUtil.showToast(ResetPhoneActivity.this, "绑定成功");
                    finish();
                }
            }
        });
    }

    private void getCode(String cellPhone) {
        Call<ResultResponse> call = HttpUtil.getUserService().getCode(cellPhone);
        call.enqueue(new CommonCallback<ResultResponse>() {
            @Override
            public void onSuccess(ResultResponse result) {
            }
        });
    }

    /**
     * Receives countdown ticks in which arg1 holds the seconds left. With 0 the label goes back to
     * R.string.get_code. With, say, 42 it becomes R.string.second_d formatted with 42.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CountDownTimeUtil.WHAT:
                    if (msg.arg1 == 0) {//倒计时结束
                        mPhoneBinding.tvGetCode.setText(getString(R.string.get_code));
                    } else {
                        mPhoneBinding.tvGetCode.setText(getString(R.string.second_d, msg.arg1));
                    }
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no more ticks reach mHandler after the screen is destroyed.
        mTimeUtil.stop();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads both fields rather than the Editable argument, so the check covers the pair
        // whichever field fired.
        String phone = mPhoneBinding.edtRegisterPhone.getText().toString().trim();
        String code = mPhoneBinding.edtRegisterCode.getText().toString().trim();

        if ((!phone.isEmpty()) && (!code.isEmpty())) {
            isAgree = true;
            mPhoneBinding.btnReset.setBackgroundResource(R.drawable.shape_common_btn);
        } else {
            isAgree = false;
            mPhoneBinding.btnReset.setBackgroundResource(R.drawable.shape_common_btn_dark);
        }
    }
}
