/*
 * Handles sign-up with a phone number, an SMS code and a password. Text changes in the three
 * fields set isRegister, and the agreement icon toggles isAgree; together these decide how the
 * register button looks, and pressing it also requires checkInput to pass. A successful
 * registration stores the returned token, then fetches the profile, stores it as JSON under
 * "profile" and opens the tab screen. Requesting a code starts a CountDownTimeUtil, whose messages
 * reach mHandler and show the remaining seconds on the code button.
 */
package com.alretra.yidao.activity;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.databinding.ActivityRegisterBinding;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.UserBean;
import com.alretra.yidao.http.request.RegisterRequest;
import com.alretra.yidao.http.response.RegisterResponse;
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

public class RegisterActivity extends BaseActivity implements View.OnClickListener,TextWatcher{
    private ActivityRegisterBinding mBinding;
    private CountDownTimeUtil mTimeUtil;
    /**
     * The agreement starts accepted, so until its icon is tapped the button depends only on the
     * field input.
     */
    private boolean isAgree=true;
    /**
     * True once the phone, code and password fields are all non-empty; afterTextChanged keeps it
     * current.
     */
    private boolean isRegister=false;
    /**
     * Whether the password is currently shown in plain text; the eye icon toggles it.
     */
    private boolean isShowPsw=false;
    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        mBinding= (ActivityRegisterBinding) viewDataBinding;
        initTooBar();
        initTime();
        mBinding.ivAgreement.setOnClickListener(this);
        mBinding.tvGetCode.setOnClickListener(this);
        mBinding.edtRegisterPhone.addTextChangedListener(this);
        mBinding.edtRegisterCode.addTextChangedListener(this);
        mBinding.edtRegisterPsw.addTextChangedListener(this);
        mBinding.btnRegister.setOnClickListener(this);
        mBinding.tvProtocol.setOnClickListener(this);
        mBinding.ivEyes.setOnClickListener(this);
    }

    private void initTime() {
        mTimeUtil = new CountDownTimeUtil();
        // The timer reports its ticks through mHandler. As a field initialiser, mHandler is
        // already set when initView runs.
        mTimeUtil.setHandler(mHandler);
    }

    @Override
    public void initData() {

    }
    private void initTooBar() {
        ToolBarUtil.setToolBarBackIcon(this,mBinding.registerToolBar.toolBar);
        mBinding.registerToolBar.tvToolBarCenter.setText("注册");
    }

    @Override
    public void onClick(View view) {
       switch (view.getId()){
           case R.id.tvGetCode:
               // Only emptiness is checked before requesting a code; the phone format is checked
               // later, in checkInput. The countdown starts at once, without waiting for the
               // request's result.
               String phone= mBinding.edtRegisterPhone.getText().toString();
               if (!phone.isEmpty()){
                   getCode(phone);
                   mTimeUtil.start();
               }
               break;
           case R.id.ivAgreement:
               isAgree=!isAgree;
               changeStatus();
               changeRegisterStatus();
               break;
           case R.id.ivEyes:
               if (!isShowPsw){
                   mBinding.ivEyes.setImageResource(R.mipmap.ic_eyes_open);
                   isShowPsw=true;
                   // The visible-password variation shows the typed characters; the other branch
                   // restores the masked variation.
                   mBinding.edtRegisterPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
               }else{
                   mBinding.ivEyes.setImageResource(R.mipmap.ic_eyes_close);
                   isShowPsw=false;
                   mBinding.edtRegisterPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
               }
               break;
           case R.id.tvProtocol:
               NavigationUtil.gotoDisplayWebActivity(this,"","h5User","用户协议");
               break;
           case R.id.btnRegister:
               // Registering needs all three: a valid phone and password length, an accepted
               // agreement, and non-empty fields including the code.
               if (checkInput()&&isAgree&&isRegister){
                   register();
               }
               break;
       }
    }
    private void getCode(String cellPhone) {
        // The success body is ignored; failures are handled by CommonCallback's default behaviour.
        Call<ResultResponse> call= HttpUtil.getUserService().getCode(cellPhone);
        call.enqueue(new CommonCallback<ResultResponse>() {
            @Override
            public void onSuccess(ResultResponse result) {

            }
        });
    }

    private boolean checkInput() {
        boolean isPass=false;
        String phone=   mBinding.edtRegisterPhone.getText().toString();
        if (!StringUtil.isCellPhone(phone)){
            ToastUtil.showToast(this,"请输入有效的手机号");
        }else{
            String psw=mBinding.edtRegisterPsw.getText().toString();
            // The password must be 6 to 16 characters inclusive. A length of 5 or 17 is rejected
            // with a toast, and 6 passes.
            if (psw.length()<6||psw.length()>16){
                ToastUtil.showToast(this,"密码范围6~16位");
            }else{
                isPass=true;
            }
        }
        return isPass;
    }

    private void register() {
         //隐藏输入法
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);// 得到InputMethodManager的实例
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        String phone=mBinding.edtRegisterPhone.getText().toString();
        String code=mBinding.edtRegisterCode.getText().toString();
        String psw=mBinding.edtRegisterPsw.getText().toString();
        // The device id sent with the request is the push id stored in preferences, or an empty
        // string when none is stored.
        String jPushID = SPHelper.getString("JPushID", "");
        // The phone number fills both the first and the fourth constructor argument, with the
        // fixed value "APP_USER", the password and the code in the other slots.
        RegisterRequest request=new RegisterRequest(phone,"APP_USER",psw,phone,code);
        request.setDevId(jPushID);
        Call<RegisterResponse> call=HttpUtil.getUserService().register(request);
        call.enqueue(new CommonCallback<RegisterResponse>() {
            @Override
            public void onSuccess(RegisterResponse result) {
                String token = result.getToken();
                // The token is saved only when it is present, but the profile is fetched either
                // way.
                if (token!=null) {
                    SPHelper.putString("token", token);

                }
                getProfile();
            }
        });
    }


    private void getProfile() {
        Call<UserBean> call=HttpUtil.getUserService().getProfile();
        call.enqueue(new CommonCallback<UserBean>() {
            @Override
            public void onSuccess(UserBean result) {
                // The profile is cached as JSON under "profile", which PurchaseRecordsActivity
                // parses for the user id. This screen then finishes, so pressing back from the tab
                // screen does not return here.
                SPHelper.putString("profile", GsonHelper.toJSON(result));
                NavigationUtil.gotoTabActivity(RegisterActivity.this,"register");
                finish();
            }

            @Override
            public void onFail(ErrorResult error) {
                super.onFail(error);
            }

            @Override
            public void onFailure(Call<UserBean> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == CountDownTimeUtil.WHAT) {
                // arg1 carries the seconds left. A value of 0 restores the original label, and any
                // other value is shown through the second_d format.
                if (msg.arg1 == 0) {
                    mBinding.tvGetCode.setText(getString(R.string.get_code));
                } else {
                    mBinding.tvGetCode.setText(getString(R.string.second_d, msg.arg1));
                }
            }
        }
    };
    private void changeRegisterStatus() {
        if (isRegister&&isAgree){
            mBinding.btnRegister.setBackgroundResource(R.drawable.shape_common_btn);
        }else{
            mBinding.btnRegister.setBackgroundResource(R.drawable.shape_common_btn_dark);
        }

    }
    private void changeStatus() {
        if (isAgree){
            mBinding.ivAgreement.setImageResource(R.mipmap.ic_circle_selected);
        }else{
            mBinding.ivAgreement.setImageResource(R.mipmap.ic_circle_normal);
        }
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String phone=mBinding.edtRegisterPhone.getText().toString();
        String code=mBinding.edtRegisterCode.getText().toString();
        String psw=mBinding.edtRegisterPsw.getText().toString();
        // Any empty field turns registering off, and all three non-empty turn it on. The button's
        // look is updated on every edit.
        if (phone.isEmpty()||code.isEmpty()||psw.isEmpty()){
            isRegister=false;
        }else{
            isRegister=true;
        }
        changeRegisterStatus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mTimeUtil.stop();
    }
}
