/*
 * Shows an artist's image-and-text page in a WebView. The page URL comes from the "artistParams"
 * extra, and the stored login token is added to its query when the URL's host is the app's H5
 * host. The base class drives setup through initView and then initData, and it gets the WebView it
 * manages from loadWebView. A toolbar share icon opens a share dialog, and the chosen platform
 * receives the ShareModel from the "share" extra through UMShareUtil. viewImage is marked as a
 * JavaScript interface method and hands a one-image list to a main-thread handler, which opens the
 * photo viewer.
 */
package com.alretra.yidao.activity.web;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alretra.yidao.R;
import com.alretra.yidao.activity.LookPhotoActivity;
import com.alretra.yidao.base.BaseWebView;
import com.alretra.yidao.databinding.ActivityArtistGraphicWebBinding;
import com.alretra.yidao.model.ArtistAlbumModel;
import com.alretra.yidao.model.ShareModel;
import com.alretra.yidao.utils.APPHelper;
import com.alretra.yidao.utils.LogUtil;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.SPHelper;
import com.alretra.yidao.utils.ToolBarUtil;
import com.alretra.yidao.utils.UMShareUtil;
import com.alretra.yidao.widget.ShareDialog;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

/**
 * 功能说明：艺术家动态图文网页界面
 */
public class ArtistGraphicWebActivity extends BaseWebView implements View.OnClickListener, ShareDialog.UMSharePlatformClickListener {
    /**
     * Set in initView by casting the base class's binding; the toolbar and every WebView access go
     * through it.
     */
    private ActivityArtistGraphicWebBinding mBinding;
    private String h5Url;
    /**
     * Read from the "share" extra in initData; sharePlatformClick reads its link, title,
     * description and image for every platform.
     */
    private ShareModel mShareModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_artist_graphic_web;
    }

    @Override
    public void initView() {
        // The cast comes before initToolBar, which reaches the toolbar views through mBinding.
        mBinding = (ActivityArtistGraphicWebBinding) viewDataBinding;
        super.initView();
        initToolBar();
    }

    private void initToolBar() {
        ToolBarUtil.setToolBarTransparent(this, mBinding.llToolBar.toolBar);
        mBinding.llToolBar.ivShare.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Falls back to an empty string when no token is stored, so an app-host URL still gets
        // "token=" with no value.
        String token = SPHelper.getString("token", "");
        Intent intent = getIntent();
        h5Url = intent.getStringExtra("artistParams");

        if (isAppH5Host(h5Url)) {
            h5Url = h5Url + "?&token=" + token;
        }
        // Logs the raw extra, not the URL with the token added.
        LogUtil.i("WebLog","-------->>>>h5Url: "+intent.getStringExtra("artistParams"));

        mShareModel = intent.getParcelableExtra("share");
        mBinding.graphicWebView.loadUrl(h5Url);
        mBinding.graphicWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar is shown and tracks the percentage below 100 and is hidden at 100; for
                // example 40 shows 40% and 100 hides it.
                if (newProgress == 100) {
                    mBinding.progress.setVisibility(View.GONE);
                } else {
                    mBinding.progress.setVisibility(View.VISIBLE);
                    mBinding.progress.setProgress(newProgress);
                }
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote inspection of WebView contents is switched on only when the app is built
            // debuggable; the call exists only from KitKat on, which is why the version check is
            // needed.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
    }

    @Override
    protected WebView loadWebView() {
        return mBinding.graphicWebView;
    }

    /**
     * A null URL returns false. A URL without a host, such as a relative path, makes getHost
     * return null, and equalsIgnoreCase(null) is false.
     */
    private static boolean isAppH5Host(String url) {
        if (url == null) {
            return false;
        }
        return "h5.webapp.example".equalsIgnoreCase(Uri.parse(url).getHost());
    }

    @Override
    public void onClick(View view) {
        // Only the share icon is handled; clicks from any other id do nothing.
        switch (view.getId()) {
            case R.id.ivShare:
                //分享
                if (!APPHelper.isLogin()) {
                    NavigationUtil.gotoLoginActivity(this);
                    finish();
                    return;
                }
                ShareDialog shareDialog = new ShareDialog(this);
                shareDialog.show();
                shareDialog.setOnSharePlatformClickListener(this);
                break;
        }
    }

    /**
     * WebView calls JavaScript interface methods on its own background thread, so this method only
     * builds the list and posts it to mHandler rather than starting an activity itself.
     */
    @JavascriptInterface
    public void viewImage(String url){
        LogUtil.i("WebLog","--------str: "+url);
        ArtistAlbumModel data = new ArtistAlbumModel();
        data.setAlbumUrl(url);
        ArrayList<ArtistAlbumModel> albums = new ArrayList<>();
        albums.add(data);
        Message message = new Message();
        // 998 is the only code mHandler acts on, and the image list travels in obj.
        message.what = 998;
        message.obj = albums;
        mHandler.sendMessage(message);
    }

    /**
     * Created without an explicit Looper while the activity is being constructed, so it binds to
     * that thread's looper (the main thread), and handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 998:
                    // The cast matches what viewImage puts in obj for code 998.
                    ArrayList<ArtistAlbumModel> albums = (ArrayList<ArtistAlbumModel>) msg.obj;
                    Intent intent = new Intent(ArtistGraphicWebActivity.this, LookPhotoActivity.class);
                    // Index 0 is the single image in the list.
                    intent.putExtra("currentItem", 0);
                    intent.putParcelableArrayListExtra("imageList", albums);
                    startActivity(intent);
                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void sharePlatformClick(SHARE_MEDIA platform) {
        // Five platforms are handled, and each gets the same four ShareModel fields; any other
        // SHARE_MEDIA value does nothing.
        switch (platform) {
            case WEIXIN:
                UMShareUtil.shareWeChat(this, mShareModel.getShareLink(), mShareModel.getTitle(), mShareModel.getDescription(), mShareModel.getImage());
                break;
            case WEIXIN_CIRCLE:
                UMShareUtil.shareWeChatCircle(this, mShareModel.getShareLink(),mShareModel.getTitle(), mShareModel.getDescription(), mShareModel.getImage());
                break;
            case QQ:
                UMShareUtil.shareQQ(this,  mShareModel.getShareLink(),mShareModel.getTitle(), mShareModel.getDescription(), mShareModel.getImage());
                break;
            case QZONE:
                UMShareUtil.shareQZone(this,  mShareModel.getShareLink(),mShareModel.getTitle(), mShareModel.getDescription(), mShareModel.getImage());
                break;
            case SINA:
                UMShareUtil.shareSina(this, mShareModel.getShareLink(), mShareModel.getTitle(), mShareModel.getDescription(), mShareModel.getImage());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI so that share flows that return through another
        // app can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
