/*
 * Displays a general page, such as the user agreement or help text, in a WebView under a toolbar
 * with a back icon and a title from the "title" extra. The URL is the "h5Url" extra unless the
 * "h5Type" extra selects one of two built-in addresses. The base class runs initView and then
 * initData, and loadWebView supplies the WebView. viewImage is marked as a JavaScript interface
 * method and opens the photo viewer on one image.
 */
package com.alretra.yidao.activity.web;

import android.content.Intent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseWebView;
import com.alretra.yidao.databinding.ActivityUserProtocolWebBinding;
import com.alretra.yidao.model.ArtistAlbumModel;
import com.alretra.yidao.utils.LogUtil;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.SPHelper;
import com.alretra.yidao.utils.ToolBarUtil;

import java.util.ArrayList;

/**
 * 功能说明：通用网页界面 可用于展示用户协议、帮助等
 */
public class CommonDisplayWebActivity extends BaseWebView {

    private ActivityUserProtocolWebBinding mBinding;

    private String h5Url;
    private String title;

    /**
     * Loaded when h5Type is exactly "h5User".
     */
    private String userH5Url = "http://h5.webapp.example/api/app/pages/H5PAGE_USER_PROTOCOL";
    /**
     * Loaded when h5Type is exactly "h5help".
     */
    private String helpH5Url = "http://h5.webapp.example/api/app/pages/HELP_DESCRIPTION";

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_protocol_web;
    }

    @Override
    public void initView() {
        mBinding = (ActivityUserProtocolWebBinding) viewDataBinding;
        super.initView();
        initToolBar();
    }

    private void initToolBar() {
        ToolBarUtil.setToolBarBackIcon(this, mBinding.llToolBar.toolBar);
    }

    @Override
    public void initData() {
        SPHelper.getString("token", "");
        Intent intent = getIntent();
        h5Url = intent.getStringExtra("h5Url");
        title = intent.getStringExtra("title");
        String type = intent.getStringExtra("h5Type");

        // A matching h5Type replaces any passed h5Url. The match is case-sensitive, so "h5Help",
        // any other value or a missing type keeps the h5Url extra.
        if ("h5User".equals(type)) {
            h5Url = userH5Url;
        } else if ("h5help".equals(type)) {
            h5Url = helpH5Url;
        }

        mBinding.llToolBar.tvToolBarCenter.setText(title);

        mBinding.userProtocolWebView.loadUrl(h5Url);
        mBinding.userProtocolWebView.setWebChromeClient(new WebChromeClient() {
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
    }

    @Override
    protected WebView loadWebView() {
        return mBinding.userProtocolWebView;
    }

    @JavascriptInterface
    public void viewImage(String url){
        LogUtil.i("WebLog","--------str: "+url);
        ArtistAlbumModel data = new ArtistAlbumModel();
        data.setAlbumUrl(url);
        ArrayList<ArtistAlbumModel> albums = new ArrayList<>();
        albums.add(data);
        // Opens the viewer at index 0, the only image, by calling NavigationUtil directly instead
        // of posting through a Handler.
        NavigationUtil.gotoPhotoLookActivity(this, albums, 0);
    }
}
