/*
 * Signs a user in with a phone number and password or through a WeChat, QQ or Weibo authorization,
 * then loads the user's profile and opens the main tab screen. Button taps go to onClick, and the
 * two text fields feed afterTextChanged. Together with the agreement toggle they keep isLogin and
 * isAgree current, and changeLoginStatus repaints the login button from those two flags. Both
 * login paths send their request with commonCallback, which either sends the user to phone binding
 * or saves the token and calls getProfile. onActivityResult forwards authorization results to
 * UMShareAPI, which onDestroy releases.
 */
package com.alretra.yidao.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.databinding.ActivityLoginBinding;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.UserBean;
import com.alretra.yidao.http.request.LoginRequest;
import com.alretra.yidao.http.request.ThirdRequest;
import com.alretra.yidao.http.response.LoginResponse;
import com.alretra.yidao.utils.GsonHelper;
import com.alretra.yidao.utils.LogUtil;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.SPHelper;
import com.alretra.yidao.utils.StringUtil;
import com.alretra.yidao.utils.ToastUtil;
import com.alretra.yidao.utils.ToolBarUtil;
import com.alretra.yidao.utils.UMLoginUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import retrofit2.Call;

import teach.sudao.com.httplibrary.ErrorResult;

public class LoginActivity extends BaseActivity implements View.OnClickListener, TextWatcher, UMLoginUtil.UMLoginSuccessListener{

    private ActivityLoginBinding mBinding;
    /**
     * Agreement checkbox state; it starts checked, so a user who fills both fields can log in
     * without touching the toggle.
     */
    private boolean isAgree = true;
    /**
     * True only while both the phone and password fields are non-empty, as set in
     * afterTextChanged; the phone format is checked separately by checkInput when the button is
     * tapped.
     */
    private boolean isLogin = false;
    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        mBinding = (ActivityLoginBinding) viewDataBinding;
        initToolBar();
        mBinding.tvModifyPsw.setOnClickListener(this);
        mBinding.btnLogin.setOnClickListener(this);
        mBinding.ivAgreement.setOnClickListener(this);
        mBinding.edtRegisterPhone.addTextChangedListener(this);
        mBinding.edtRegisterPsw.addTextChangedListener(this);
        mBinding.tvQQLogin.setOnClickListener(this);
        mBinding.tvWeiBoLogin.setOnClickListener(this);
        mBinding.tvWeChat.setOnClickListener(this);
        mBinding.tvUserProtocol.setOnClickListener(this);
        // Registers this activity to receive UMLoginSuccess; the instance is kept only in a local,
        // and the social logins in onClick are started through UMLoginUtil's static methods.
        UMLoginUtil loginUtil = new UMLoginUtil();
        loginUtil.setUMLoginSuccessListener(this);
    }

    @Override
    public void initData() {
    }

    private void initToolBar() {
        ToolBarUtil.setToolbarNoBack(this,mBinding.loginToolBar.toolBar);
        // The left button cancels by finishing the activity and the right one opens registration;
        // both are routed through onClick by their view ids.
        mBinding.loginToolBar.tvToolBarLeft.setText("取消");
        mBinding.loginToolBar.tvToolBarCenter.setText("登录");
        mBinding.loginToolBar.tvToolBarRight.setText("注册");
        mBinding.loginToolBar.tvToolBarRight.setOnClickListener(this);
        mBinding.loginToolBar.tvToolBarLeft.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ivAgreement:
                // Flips the flag and refreshes both views: starting from true, the first tap sets
                // false, changeStatus shows the unselected icon, and changeLoginStatus darkens the
                // button.
                isAgree = !isAgree;
                changeStatus();
                changeLoginStatus();
                break;
            case R.id.tvUserProtocol:
                NavigationUtil.gotoDisplayWebActivity(this,"","h5User","用户协议");
                break;
            case R.id.btnLogin:
                // All three must hold: a phone number that passes StringUtil.isCellPhone, both
                // fields non-empty, and the agreement checked. checkInput runs first, so a bad
                // number shows its toast even when the other conditions fail; those two fail
                // silently, and the dark button is the only hint.
                if(checkInput() && isLogin && isAgree){
                    login();
                }
                break;
            case R.id.tvModifyPsw:
                NavigationUtil.gotoModifyPswActivity(this);
                break;
            case R.id.tvWeChat:
                UMLoginUtil.WeiXinLogin(this);
                break;
            case R.id.tvQQLogin:
                UMLoginUtil.QQLogin(this);
                break;
            case R.id.tvWeiBoLogin:
                UMLoginUtil.WeiBoLogin(this);
                break;
            case R.id.tvToolBarLeft:
                this.finish();
                break;
            case R.id.tvToolBarRight:
                NavigationUtil.gotoRegisterActivity(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the Umeng SDK, which reads it to complete the third-party
        // authorizations started in onClick.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the UMShareAPI resources obtained for this activity.
        UMShareAPI.get(this).release();
    }

    private boolean checkInput(){
        String phone = mBinding.edtRegisterPhone.getText().toString();
        boolean isValid = true;
        // Only the phone number is validated here; the password is required only to be non-empty,
        // through isLogin.
        if (!StringUtil.isCellPhone(phone)) {
            ToastUtil.showToast(this, "请输入有效的手机号");
            isValid = false;
        }
        return isValid;
    }

    private void changeStatus(){
        if(isAgree){
            mBinding.ivAgreement.setImageResource(R.mipmap.ic_circle_selected);
        }else{
            mBinding.ivAgreement.setImageResource(R.mipmap.ic_circle_normal);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Both fields share this watcher, so an edit in either one lands here; it therefore
        // rereads both fields instead of using editable.
        String phone = mBinding.edtRegisterPhone.getText().toString();
        String psw = mBinding.edtRegisterPsw.getText().toString();
        if(!phone.isEmpty() && !psw.isEmpty()){
            isLogin = true;
        }else{
            isLogin = false;
        }
        changeLoginStatus();
    }

    private void changeLoginStatus(){
        // Mirrors two of the three conditions onClick requires, so a bright button can still fail
        // on the phone-format check.
        if(isLogin && isAgree){
            mBinding.btnLogin.setBackgroundResource(R.drawable.shape_common_btn);
        }else{
            mBinding.btnLogin.setBackgroundResource(R.drawable.shape_common_btn_dark);
        }
    }

    @Override
    public void UMLoginSuccess(SHARE_MEDIA share_media, int code, Map<String, String> map) {
        LogUtil.i("appdebug","------->>>>>>>UMLoginSuccess:" + share_media);
        showProgressDialog();
        String jpushID = JPushInterface.getRegistrationID(getApplicationContext());
        switch (share_media){
            case WEIXIN:
                LogUtil.i("appdebug","------->>>>UMLoginSuccess:" + share_media);
                ThirdRequest req = new ThirdRequest(map.get("openid"),map.get("accessToken"),jpushID);
                HttpUtil.getUserService().wechatLogin(req).enqueue(commonCallback);
                break;
            case QQ:
                LogUtil.i("appdebug","------->>>>UMLoginSuccess:" + share_media);
                ThirdRequest req1 = new ThirdRequest(map.get("openid"),map.get("accessToken"),jpushID);
                HttpUtil.getUserService().qqLogin(req1).enqueue(commonCallback);
                break;
            case SINA:
                LogUtil.i("appdebug","------->>>>UMLoginSuccess:" + share_media);
                ThirdRequest req2 = new ThirdRequest(map.get("openid"),map.get("accessToken"),jpushID);
                HttpUtil.getUserService().sinaWeiboLogin(req2).enqueue(commonCallback);
                break;
        }
    }

    private void login(){
        String phone = mBinding.edtRegisterPhone.getText().toString();
        String psw = mBinding.edtRegisterPsw.getText().toString();
        String jpushID = JPushInterface.getRegistrationID(getApplicationContext());
        LogUtil.i("appdebug","-------->>>jpushId: " + jpushID);
        // The JPush registration ID is sent as the device id, the same value the third-party
        // requests carry.
        LoginRequest request = new LoginRequest(phone,psw, "APP_USER");
        request.setDevId(jpushID);
        showProgressDialog();
        Call<LoginResponse> call = HttpUtil.getUserService().login(request);
        call.enqueue(commonCallback);
    }

    /**
     * Shared by the password login and all three third-party logins, since each returns a
     * LoginResponse. An empty cellphone means the account has no bound phone: the token goes to
     * the bind-phone screen without being saved, and the profile is not loaded.
     */
    private CommonCallback<LoginResponse> commonCallback = new CommonCallback<LoginResponse>() {
        @Override
        public void onSuccess(LoginResponse result) {
            hideProgressDialog();
            if(TextUtils.isEmpty(result.getCellphone())){
                NavigationUtil.gotoBindPhoneActivity(LoginActivity.this,result.getToken());
            }else{
                // The token is saved before getProfile is enqueued, so its request carries it.
                if(result != null){
                    SPHelper.putString("token", result.getToken());
                }
                getProfile();
            }
        }

        @Override
        public void onFail(ErrorResult error) {
            super.onFail(error);
            // Both failure paths only hide the dialog, leaving the form in place so the user can
            // retry.
            hideProgressDialog();
        }

        @Override
        public void onFailure(Call<LoginResponse> call, Throwable t) {
            super.onFailure(call, t);
            hideProgressDialog();
        }
    };


    /**
     * Second step after a login with a bound phone, relying on the token just saved. On success
     * the profile is stored as JSON under "profile", the tab screen opens, and this activity
     * finishes so Back does not return to login.
     */
    private void getProfile(){
        Call<UserBean> call = HttpUtil.getUserService().getProfile();
        call.enqueue(new CommonCallback<UserBean>() {

            @Override
            public void onSuccess(UserBean result) {
                hideProgressDialog();
                SPHelper.putString("profile",GsonHelper.toJSON(result));
                NavigationUtil.gotoTabActivity(LoginActivity.this);
                LoginActivity.this.finish();
            }

            @Override
            public void onFail(ErrorResult error) {
                super.onFail(error);
                // On failure the token saved in onSuccess stays stored, but the tab screen is not
                // opened.
                hideProgressDialog();
            }

            @Override
            public void onFailure(Call<UserBean> call, Throwable t) {
                super.onFailure(call, t);
                hideProgressDialog();
            }
        });
    }
}
