/*
 * Loads a coupon-claiming page in a WebView titled with a fixed label. The URL comes from the
 * "coupon" extra, and the stored token is appended when the URL's host is the app's H5 host.
 * initView binds the views and sets up the toolbar before initData loads the page, and a progress
 * bar follows loading. Two JavaScript interface methods let the page open the user's coupon list
 * or send the user to the login screen.
 */
package com.alretra.yidao.activity.web;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseWebView;
import com.alretra.yidao.databinding.ActivityCouponWebBinding;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.SPHelper;
import com.alretra.yidao.utils.ToolBarUtil;

/**
 * 功能说明:优惠券网页界面
 */
public class CouponWebActivity extends BaseWebView {
    private ActivityCouponWebBinding mBinding;
    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_web;
    }

    @Override
    public void initView() {
        mBinding = (ActivityCouponWebBinding) viewDataBinding;
        super.initView();
        initToolBar();
    }

    private void initToolBar() {
        ToolBarUtil.setToolBarBackIcon(this, mBinding.llToolBar.toolBar);
        mBinding.llToolBar.tvToolBarCenter.setText("优惠券领取");
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        String url = intent.getStringExtra("coupon");
        String token = SPHelper.getString("token","");
        if (isAppH5Host(url)) {
            url = url+"&token="+token;
        }
        mBinding.couponWebView.loadUrl(url);
        mBinding.couponWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Hidden at 100; below that the bar is shown and set to the current percentage.
                if (newProgress == 100) {
                    mBinding.progress.setVisibility(View.GONE);
                } else {
                    mBinding.progress.setVisibility(View.VISIBLE);
                    mBinding.progress.setProgress(newProgress);
                }
            }
        });
    }

    @Override
    protected WebView loadWebView() {
        return mBinding.couponWebView;
    }

    /**
     * Returns false for a null URL and for one without a host, because getHost then returns null.
     */
    private static boolean isAppH5Host(String url) {
        if (url == null) {
            return false;
        }
        return "h5.webapp.example".equalsIgnoreCase(Uri.parse(url).getHost());
    }

    @JavascriptInterface
    public void myCoupon(String str){
        NavigationUtil.gotoMyCoupon(this);
    }

    @JavascriptInterface
    public void noAuth(String str){
        //去登录
        NavigationUtil.gotoLoginActivity(this);
    }
}
