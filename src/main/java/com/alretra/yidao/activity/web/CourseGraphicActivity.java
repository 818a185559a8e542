/*
 * Shows a course's rich-text page from the "courseGraphic" extra in the layout's WebView, and
 * closes with a toast if the url is empty. For urls on the app's own H5 host, the stored token is
 * appended as a query parameter. A progress bar follows loading and hides at 100. loadWebView
 * hands the WebView to BaseWebView.
 */
package com.alretra.yidao.activity.web;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseWebView;
import com.alretra.yidao.databinding.ActivityCourseGraphicBinding;
import com.alretra.yidao.utils.SPHelper;
import com.alretra.yidao.utils.ToastUtil;
import com.alretra.yidao.utils.ToolBarUtil;

/**
 * 功能说明：课程图文网页界面
 */
public class CourseGraphicActivity extends BaseWebView {
    private ActivityCourseGraphicBinding mBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_graphic;
    }

    @Override
    public void initView() {
        // mBinding must be set before super.initView, since loadWebView reads it and would throw
        // on null if the base setup called it.
        mBinding = (ActivityCourseGraphicBinding) viewDataBinding;
        super.initView();
        ToolBarUtil.setToolBarBackIcon(this, mBinding.llToolBar.toolBar);
        mBinding.llToolBar.tvToolBarCenter.setText("图文详情");
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("courseGraphic");
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast(this, "图文地址为空");
            finish();
            return;
        }
        if (isAppH5Host(url)) {
            // A url with no query gets "?token=" and the token; one that already holds "?id=1"
            // gets "&token=" instead. If no token is stored, the value is empty.
            url = url + (url.contains("?") ? "&" : "?") + "token=" + SPHelper.getString("token", "");
        }
        mBinding.courseWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    mBinding.progress.setVisibility(View.GONE);
                } else {
                    mBinding.progress.setVisibility(View.VISIBLE);
                    mBinding.progress.setProgress(newProgress);
                }
            }
        });
        mBinding.courseWebView.loadUrl(url);
    }

    @Override
    protected WebView loadWebView() {
        return mBinding.courseWebView;
    }

    private static boolean isAppH5Host(String url) {
        if (url == null) {
            return false;
        }
        // The host is compared ignoring case; a url with no host gives null, which never matches.
        return "h5.webapp.example".equalsIgnoreCase(Uri.parse(url).getHost());
    }
}
