/*
 * Sets the content view through data binding and hands the binding to subclasses before their
 * setup hooks run. It keeps one progress dialog per screen, built on the first show and dismissed
 * when the screen is destroyed.
 */
package com.alretra.yidao.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.alretra.yidao.callback.ImpLayout;
import com.alretra.yidao.widget.ProgressDialog;

/**
 * 用databinding的Activity：setContentView(getLayoutId())后依次调用initView、initListener、initData
 */
public abstract class BaseActivity extends DefaultBaseActivity implements ImpLayout {

    /**
     * Set in onCreate before initView runs, so code that runs before onCreate sees null here.
     */
    protected ViewDataBinding viewDataBinding;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        initView();
        initListener();
        initData();
    }

    @Override
    public void initListener() {

    }

    /**
     * The dialog is built on the first call only. Show is skipped while the activity is finishing
     * or the dialog is already up, so repeated calls do not stack dialogs.
     */
    public void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        if (!isFinishing() && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog is not left attached to a destroyed
        // window.
        hideProgressDialog();
        super.onDestroy();
    }
}
