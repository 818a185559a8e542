/*
 * Binds a phone number to an account whose token arrives in the launching Intent. The user enters
 * phone, code and password, can request a code that starts a countdown, and can bind once all
 * three fields are filled and the agreement is ticked. The text watchers and the agreement toggle
 * keep isRegister and isAgree current, and changeRegisterStatus redraws the bind button from both.
 * A successful bind stores the returned token and the JSON profile through SPHelper and opens the
 * tab screen. A failed request or the back key resets both values to null.
 */
package com.alretra.yidao.activity;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.databinding.ActivityBindPhoneBinding;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.BindPhoneBean;
import com.alretra.yidao.http.bean.UserBean;
import com.alretra.yidao.http.request.BindPhoneRequest;
import com.alretra.yidao.http.response.ResultResponse;
import com.alretra.yidao.utils.CountDownTimeUtil;
import com.alretra.yidao.utils.GsonHelper;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.SPHelper;
import com.alretra.yidao.utils.StringUtil;
import com.alretra.yidao.utils.ToastUtil;
import com.alretra.yidao.utils.ToolBarUtil;

import retrofit2.Call;

import teach.sudao.com.httplibrary.ErrorResult;

/**
 * Function : 绑定手机号界面
 * <p>
 */

public class BindPhoneActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    private ActivityBindPhoneBinding mBinding;
    /**
     * Starts true, so the agreement counts as accepted until the user taps its icon; each tap
     * flips it.
     */
    private boolean isAgree = true;
    /**
     * True only while phone, code and password are all non-empty; it is recomputed after every
     * text change.
     */
    private boolean isRegister = false;
    /**
     * Token passed in by the caller under the "token" extra; it is null if the extra is absent.
     */
    private String token;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initView() {
        // viewDataBinding comes from the base class, which must have inflated the layout before
        // initView runs.
        mBinding = (ActivityBindPhoneBinding) viewDataBinding;
        token = getIntent().getStringExtra("token");
        initTooBar();
        //初始化计时器
        initTime();
        mBinding.ivAgreement.setOnClickListener(this);
        mBinding.tvGetCode.setOnClickListener(this);
        mBinding.edtRegisterPhone.addTextChangedListener(this);
        mBinding.edtRegisterCode.addTextChangedListener(this);
        mBinding.edtRegisterPsw.addTextChangedListener(this);
        mBinding.btnBind.setOnClickListener(this);
    }

    /**
     * Drives the countdown on the code button by posting messages to mHandler; it is stopped in
     * onDestroy.
     */
    private CountDownTimeUtil mTimeUtil;

    private void initTime() {
        mTimeUtil = new CountDownTimeUtil();
        mTimeUtil.setHandler(mHandler);
    }

    @Override
    public void initData() {
    }

    private void initTooBar() {
        ToolBarUtil.setToolbarNoBack(this, mBinding.llToolBar.toolBar);
        mBinding.llToolBar.tvToolBarCenter.setText("绑定手机号");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvGetCode:
                //获取验证码
                String phone = mBinding.edtRegisterPhone.getText().toString();
                // An empty phone skips both the request and the countdown; the number is not
                // format-checked here, unlike in checkInput.
                if (!phone.isEmpty()) {
                    getCode(phone);
                    // The countdown starts right after the request is enqueued, without waiting
                    // for the server's answer.
                    mTimeUtil.start();
                }
                break;
            case R.id.ivAgreement:
                isAgree = !isAgree;
                // Both the agreement icon and the bind button background depend on isAgree, so
                // both are redrawn.
                changeStatus();
                changeRegisterStatus();
                break;
            case R.id.btnBind:
                // checkInput shows its own toast when it fails; if it passes but agreement or a
                // filled field is missing, the tap does nothing and shows no message.
                if (checkInput()) {
                    if (isAgree && isRegister) {
                        //绑定手机号
                        bindPhone();
                    }
                }
                break;
        }
    }

    private void bindPhone() {
        //存储token
        SPHelper.putString("token", token);
        String phone = mBinding.edtRegisterPhone.getText().toString().trim();
        String code = mBinding.edtRegisterCode.getText().toString().trim();
        String psw = mBinding.edtRegisterPsw.getText().toString().trim();
        // The saved JPush id is sent as the device id, or an empty string if none was saved.
        String jpushId = SPHelper.getString("JPushID", "");

        BindPhoneRequest request = new BindPhoneRequest(phone, code, psw);
        request.setDevId(jpushId);
        Call<BindPhoneBean> call = HttpUtil.getUserService().bindPhone(request);
        call.enqueue(new CommonCallback<BindPhoneBean>() {
            @Override
            public void onSuccess(BindPhoneBean result) {
                // A null body leaves the screen open and the stored values unchanged.
                if (result != null) {
                    //存储token
                    SPHelper.putString("token", result.getToken());
                    convertUserBean(result);
                    NavigationUtil.gotoTabActivity(BindPhoneActivity.this);
                    finish();
                }
            }

            @Override
            public void onFail(ErrorResult error) {
                // Both failure paths clear token and profile, so a failed bind leaves no login
                // data behind.
                super.onFail(error);
                SPHelper.putString("token", null);
                SPHelper.putString("profile", null);
            }

            @Override
            public void onFailure(Call<BindPhoneBean> call, Throwable t) {
                super.onFailure(call, t);
                SPHelper.putString("token", null);
                SPHelper.putString("profile", null);
            }
        });
    }

    /* 转换成用户信息bean并存入sp */
    private void convertUserBean(BindPhoneBean result) {
        // Nine fields are copied into the UserBean; any other field of the bind response is not
        // kept.
        UserBean userBean = new UserBean();
        userBean.setUserId(result.getUserId());
        userBean.setNickname(result.getNickname());
        userBean.setPhoto(result.getPhoto());
        userBean.setCellphone(result.getCellphone());
        userBean.setFullName(result.getFullName());
        userBean.setHidden(result.getHidden());
        userBean.setUserName(result.getUserName());
        userBean.setUserStatus(result.getUserStatus());
        userBean.setUserType(result.getUserType());
        SPHelper.putString("profile", GsonHelper.toJSON(userBean));
    }

    private void getCode(String cellPhone) {
        // onSuccess is empty, so the server's answer to the code request is not used.
        Call<ResultResponse> call = HttpUtil.getUserService().getCode(cellPhone);
        call.enqueue(new CommonCallback<ResultResponse>() {
            @Override
            public void onSuccess(ResultResponse result) {
            }
        });
    }

    private boolean checkInput() {
        // Returns false at the first check that fails, so at most one toast is shown; the code
        // field is not checked here.
        boolean result = false;
        String phone = mBinding.edtRegisterPhone.getText().toString();
        if (!StringUtil.isCellPhone(phone)) {
            ToastUtil.showToast(this, "请输入有效的手机号");
            return result;
        }
        String psw = mBinding.edtRegisterPsw.getText().toString();
        // Length must be 6 to 16 inclusive: 5 or 17 characters fail, while 6 and 16 pass.
        if (psw.length() < 6 || psw.length() > 16) {
            ToastUtil.showToast(this, "密码范围6~16位");
            return result;
        }
        return true;
    }


    private void changeRegisterStatus() {
        // The bright background is shown only when the fields are filled and the agreement is
        // ticked; every other case gets the dark one.
        if (isRegister && isAgree) {
            mBinding.btnBind.setBackgroundResource(R.drawable.shape_common_btn);
        } else {
            mBinding.btnBind.setBackgroundResource(R.drawable.shape_common_btn_dark);
        }
    }

    private void changeStatus() {
        if (isAgree) {
            mBinding.ivAgreement.setImageResource(R.mipmap.ic_circle_selected);
        } else {
            mBinding.ivAgreement.setImageResource(R.mipmap.ic_circle_normal);
        }
    }

    /**
     * arg1 carries the seconds left. For example, 45 shows the second_d string formatted with 45,
     * and 0 means the countdown has ended and restores the normal button text.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == CountDownTimeUtil.WHAT) {
                if (msg.arg1 == 0) {
                    mBinding.tvGetCode.setText(getString(R.string.get_code));
                } else {
                    mBinding.tvGetCode.setText(getString(R.string.second_d, msg.arg1));
                }
            }
        }
    };

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }


    @Override
    public void afterTextChanged(Editable s) {
        // All three fields are read again on every edit, because the same watcher is attached to
        // each field and the Editable alone does not say which one changed.
        String phone = mBinding.edtRegisterPhone.getText().toString();
        String code = mBinding.edtRegisterCode.getText().toString();
        String psw = mBinding.edtRegisterPsw.getText().toString();
        if (!phone.isEmpty() && !code.isEmpty() && !psw.isEmpty()) {
            isRegister = true;
        } else {
            isRegister = false;
        }
        changeRegisterStatus();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown that tapping tvGetCode started.
        mTimeUtil.stop();
    }

    @Override
    public void onBackPressed() {
        // Leaving with back clears the token that bindPhone saved before its request, along with
        // any profile.
        SPHelper.putString("token", null);
        SPHelper.putString("profile", null);
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key clears both values here as well, before the superclass handles the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SPHelper.putString("token", null);
            SPHelper.putString("profile", null);
        }
        return super.onKeyDown(keyCode, event);
    }
}
