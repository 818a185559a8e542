/*
 * Settings screen whose click handlers, bound through the data-binding event interface, either
 * open other screens or log the user out. initView casts the inherited viewDataBinding to this
 * layout's binding and registers the activity as the click handler. Logout calls the server, and
 * only on a true status does it clear the stored token, finish the tracked activities and open the
 * tab screen. All three callbacks hide the progress dialog.
 */
package com.alretra.yidao.activity;

import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.activity.clickevent.ConfigEvent;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.databinding.ActivityConfigBinding;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.UserBean;
import com.alretra.yidao.http.response.LoginOutResponse;
import com.alretra.yidao.utils.ActivityManagerUtil;
import com.alretra.yidao.utils.GsonHelper;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.SPHelper;
import com.alretra.yidao.utils.ToolBarUtil;

import retrofit2.Call;

import teach.sudao.com.httplibrary.ErrorResult;

public class ConfigActivity extends BaseActivity implements ConfigEvent {
    ActivityConfigBinding binding;

    @Override
    public void userInfo(View v) {
        // The profile is read back as the JSON string saved in preferences under "profile".
        String json = SPHelper.getString("profile", "");
        UserBean userBean = GsonHelper.fromJSON(json, UserBean.class);
        // Only a null nickname falls back to the cellphone number, so an empty nickname is passed
        // on as is.
        String name = userBean.getNickname() == null?userBean.getCellphone():userBean.getNickname();
        NavigationUtil.gotoUserInfo(this, userBean.getPhoto(), name);
    }

    @Override
    public void modifyPassword(View v) {
        NavigationUtil.gotoModifyPswActivity(this);
    }

    @Override
    public void modifyTel(View v) {
        NavigationUtil.gotoResetPhoneActivity(this);
    }

    @Override
    public void feedback(View v) {
        NavigationUtil.gotoFeedBack(this);
    }

    @Override
    public void logout(View v) {
        showProgressDialog();
        Call<LoginOutResponse> call = HttpUtil.getUserService().loginOut();
        call.enqueue(new CommonCallback<LoginOutResponse>() {
            @Override
            public void onSuccess(LoginOutResponse result) {
                hideProgressDialog();
                // A false status leaves the user logged in, and nothing is shown from here.
                if (result.getStatus()) {
                    // Overwriting the token with null drops the session kept in preferences.
                    SPHelper.putString("token", null);
                    // Tracked screens are finished first, then the tab screen is started from this
                    // activity's context.
                    ActivityManagerUtil.getActivityManager().finishAllActivity();
                    NavigationUtil.gotoTabActivity(ConfigActivity.this);
                }
            }

            @Override
            public void onFail(ErrorResult errorResult) {
                // The base handling runs before the dialog is hidden.
                super.onFail(errorResult);
                hideProgressDialog();
            }

            @Override
            public void onFailure(Call<LoginOutResponse> call, Throwable e) {
                super.onFailure(call, e);
                hideProgressDialog();
            }
        });
    }

    @Override
    public void help(View v) {
        NavigationUtil.gotoDisplayWebActivity(this, "", "h5help", "帮助与说明");
    }

    @Override
    public void editPayAccount(View v) {
        // This handler opens the customer services screen, not an account editor.
        NavigationUtil.gotoCustomerServicesActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_config;
    }

    @Override
    public void initView() {
        // This cast holds because getLayoutId returns activity_config.
        binding = (ActivityConfigBinding) viewDataBinding;
        binding.setEvent(this);
        ToolBarUtil.setToolBarBackIcon(this, binding.toolBarb.toolBar);
        binding.toolBarb.tvToolBarCenter.setText("设置");

    }

    @Override
    public void initData() {

    }
}
