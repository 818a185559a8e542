/*
 * Shows a talent-show list page in a WebView. Its URL is built by putting the app's H5 host in
 * front of the path in "talentShowParam" and then appending the stored token. The page can call
 * four JavaScript interface methods: talentShow opens a work's detail, subscribe posts a
 * FollowEvent, noAuth opens login and viewImage opens the photo viewer. The share icon checks
 * login first and then opens a share dialog that passes the "share" ShareModel to the chosen
 * platform. The activity is registered with the default EventBus only between onStart and onStop.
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
import com.alretra.yidao.constant.AVPlayEnterType;
import com.alretra.yidao.databinding.ActivityTalentShowWebBinding;
import com.alretra.yidao.event.FollowEvent;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能说明：才艺秀列表网页界面
 */
public class TalentShowWebActivity extends BaseWebView implements View.OnClickListener, ShareDialog.UMSharePlatformClickListener {

    private String h5Url;
    private ActivityTalentShowWebBinding mBinding;

    /**
     * Read from the "share" extra in initData and used for every platform in sharePlatformClick.
     */
    private ShareModel mShareModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_talent_show_web;
    }

    @Override
    public void initView() {
        // The binding is cast before initToolBar, which reaches the toolbar through mBinding.
        mBinding = (ActivityTalentShowWebBinding) viewDataBinding;
        super.initView();
        initToolBar();
    }

    @Override
    public void initData() {
        String token = SPHelper.getString("token", "");
        Intent intent = getIntent();
        h5Url = intent.getStringExtra("talentShowParam");


        h5Url = "http://h5.webapp.example" + h5Url;
        if (isAppH5Host(h5Url)) {
            h5Url = h5Url + "&token=" + token;
        }
        // Logs the raw path extra, not the full URL.
        LogUtil.i("WebLog","h5url:"+intent.getStringExtra("talentShowParam"));

        mShareModel = intent.getParcelableExtra("share");
        mBinding.spaceWebView.loadUrl(h5Url);
        mBinding.spaceWebView.setWebChromeClient(new WebChromeClient() {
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
        return mBinding.spaceWebView;
    }

    /**
     * Returns false for a null URL and for one whose host cannot be read.
     */
    private static boolean isAppH5Host(String url) {
        if (url == null) {
            return false;
        }
        return "h5.webapp.example".equalsIgnoreCase(Uri.parse(url).getHost());
    }


    private void initToolBar() {
        ToolBarUtil.setToolBarTransparent(this, mBinding.llToolBar.toolBar);
        mBinding.llToolBar.ivShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // No view id is checked, so every click this listener receives runs the login check;
        // initToolBar attaches it only to the share icon. An anonymous user goes to login and this
        // page is finished.
        if (!APPHelper.isLogin()) {
            NavigationUtil.gotoLoginActivity(this);
            finish();
            return;
        }
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.show();
        shareDialog.setOnSharePlatformClickListener(this);
    }

    @JavascriptInterface
    public void talentShow(String str) {
        LogUtil.i("WebLog", "----------->>>str: " + str);
        // The id stays 0 if the JSON fails to parse or lacks talentShowId, and the detail screen
        // still opens with it. For example {"talentShowId":12} opens work 12, always with -1 and
        // the TALENTSHOW entry type.
        long talentShowId = 0;
        try {
            JSONObject jsonObject = new JSONObject(str);
            talentShowId = jsonObject.getLong("talentShowId");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NavigationUtil.gotoWorkDetailActivity(this, talentShowId, -1, AVPlayEnterType.TALENTSHOW);
    }

    @JavascriptInterface
    public void subscribe(String str) {
        LogUtil.i("WebLog", "----------->>>str: " + str);
        // A parse failure leaves the defaults, not following and user 0, and the event is still
        // posted. If isFollow parses but userId is missing, the parsed isFollow is kept and userId
        // stays 0.
        boolean isFollow = false;
        long userId = 0;
        try {
            JSONObject jsonObject = new JSONObject(str);
            isFollow = jsonObject.getBoolean("isFollow");
            userId = jsonObject.getLong("userId");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        FollowEvent followEvent = new FollowEvent();
        followEvent.setUserId(userId);
        followEvent.setFollow(isFollow);
        // Posted on the default bus, so any subscriber registered for FollowEvent receives it.
        EventBus.getDefault().post(followEvent);
    }

    @JavascriptInterface
    public void noAuth(String str) {
        //去登录
        NavigationUtil.gotoLoginActivity(this);
    }

    @JavascriptInterface
    public void viewImage(String url) {
        LogUtil.i("WebLog", "--------str: " + url);
        ArtistAlbumModel data = new ArtistAlbumModel();
        data.setAlbumUrl(url);
        ArrayList<ArtistAlbumModel> albums = new ArrayList<>();
        albums.add(data);
        // The viewer opens at index 0, the single image in the list.
        NavigationUtil.gotoPhotoLookActivity(this, albums, 0);
    }


    @Override
    public void sharePlatformClick(SHARE_MEDIA platform) {
        // Five platforms are handled, each with the same four ShareModel fields; any other value
        // does nothing.
        switch (platform) {
            case WEIXIN:
                UMShareUtil.shareWeChat(this, mShareModel.getShareLink(), mShareModel.getTitle(), mShareModel.getDescription(), mShareModel.getImage());
                break;
            case WEIXIN_CIRCLE:
                UMShareUtil.shareWeChatCircle(this, mShareModel.getShareLink(), mShareModel.getTitle(), mShareModel.getDescription(), mShareModel.getImage());
                break;
            case QQ:
                UMShareUtil.shareQQ(this, mShareModel.getShareLink(), mShareModel.getTitle(), mShareModel.getDescription(), mShareModel.getImage());
                break;
            case QZONE:
                UMShareUtil.shareQZone(this, mShareModel.getShareLink(), mShareModel.getTitle(), mShareModel.getDescription(), mShareModel.getImage());
                break;
            case SINA:
                UMShareUtil.shareSina(this, mShareModel.getShareLink(), mShareModel.getTitle(), mShareModel.getDescription(), mShareModel.getImage());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI so share flows that return through another app
        // can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        // Registering in onStart and unregistering in onStop keeps the activity on the bus only
        // while started, and each start is paired with one stop.
        super.onStart();
        //注册事件
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        // Pairs with the registration in onStart, so the bus holds no reference to a stopped
        // activity.
        super.onStop();
        //取消事件注册
        EventBus.getDefault().unregister(this);
    }
}
