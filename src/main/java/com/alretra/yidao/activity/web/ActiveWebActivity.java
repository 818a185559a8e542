/*
 * Hosts an H5 activity-detail page in a WebView and links it to native screens. initView reads the
 * activity id, page URL (with the stored token appended), order header and share model from the
 * launching intent. initData then either loads the URL at once or, when opened from a banner,
 * first fetches the activity detail to fill in any missing header and share models. The page calls
 * back through the @JavascriptInterface methods: sendInfo stores activity info that orderDetail
 * and distribution later read, orderDetail builds an order and opens payment, and viewImage goes
 * through mHandler to the photo viewer. A RefreshPageEvent repeats the initData load, and the
 * toolbar menu leads to sharing with mShareModel.
 */
package com.alretra.yidao.activity.web;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.alretra.yidao.R;
import com.alretra.yidao.activity.LookPhotoActivity;
import com.alretra.yidao.activity.SignUpPhotoActivity;
import com.alretra.yidao.base.BaseWebView;
import com.alretra.yidao.bean.ActivityBean;
import com.alretra.yidao.constant.OrderType;
import com.alretra.yidao.databinding.ActivityActiveWebBinding;
import com.alretra.yidao.event.RefreshPageEvent;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.H5HttpUtil;
import com.alretra.yidao.http.bean.ActivityDetailResponse;
import com.alretra.yidao.model.ArtistAlbumModel;
import com.alretra.yidao.model.H5ActiveModel;
import com.alretra.yidao.model.OrderDetailModel;
import com.alretra.yidao.model.OrderHeadModel;
import com.alretra.yidao.model.ShareModel;
import com.alretra.yidao.utils.GsonHelper;
import com.alretra.yidao.utils.LogUtil;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.SPHelper;
import com.alretra.yidao.utils.StringUtil;
import com.alretra.yidao.utils.ToolBarUtil;
import com.alretra.yidao.utils.UMShareUtil;
import com.alretra.yidao.widget.CallPhoneDialog;
import com.alretra.yidao.widget.MenuPopWindow;
import com.alretra.yidao.widget.ShareDialog;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * @describe 活动界面
 */

public class ActiveWebActivity extends BaseWebView implements View.OnClickListener, ShareDialog.UMSharePlatformClickListener, MenuPopWindow.MenuListener {

    /**
     * Cast from the base class's viewDataBinding in initView, so it is null until then.
     */
    private ActivityActiveWebBinding mBinding;
    /**
     * Replaced in initView by the "h5Url" intent extra with the token appended.
     */
    public String h5Url = "http://h5.dev.example/#/activity/detail?env=inApp&id=10057";
    /**
     * Filled by sendInfo from the page's JSON and null until the page sends it; orderDetail and
     * distribution read it.
     */
    private ActivityBean activityBean;
    //取得订单的详细信息
    private OrderHeadModel mOrderHeadModel;
    /**
     * Only the value "banner" selects the fetch-first path in initData and refresh.
     */
    private String banner;
    /**
     * Comes from the "share" extra, or is built from the detail response on the banner path;
     * sharePlatformClick reads its four fields.
     */
    private ShareModel mShareModel;

    // 取得活动的Id
    private long id;
    /**
     * Built with the no-argument constructor while the activity is constructed, so messages run on
     * that thread's looper.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 查看H5中的图片
                case 998:
                    // viewImage is the only code here that sends what 998, so obj is always its
                    // ArrayList.
                    ArrayList<ArtistAlbumModel> list = (ArrayList<ArtistAlbumModel>) msg.obj;
                    Intent intent = new Intent(ActiveWebActivity.this, LookPhotoActivity.class);
                    // viewImage always sends a one-element list, so the viewer opens on that
                    // image.
                    intent.putExtra("currentItem", 0);
                    intent.putParcelableArrayListExtra("imageList", list);
                    startActivity(intent);
                    // Applies the custom enter and exit animations to the transition just started.
                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_active_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy so that refresh only receives events while the
        // activity lives.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        // Assigned before super.initView so loadWebView, which returns this binding's WebView, has
        // a binding to read if the base class calls it there.
        mBinding = (ActivityActiveWebBinding) viewDataBinding;
        super.initView();

        String token = SPHelper.getString("token", "");
        Intent intent = getIntent();
        // Falls back to -1 when no "params" extra was passed.
        id = intent.getLongExtra("params", -1);
        LogUtil.i("debug_tag", "-------->>>>>id: " + id);
        h5Url = intent.getStringExtra("h5Url");
        LogUtil.i("debug_tag", "-------->>>originH5Url:" + h5Url);
        // Appends with "&", which assumes the URL already has a query, e.g. ".../detail?id=5" with
        // token "abc" becomes ".../detail?id=5&token=abc".
        h5Url = h5Url + "&token=" + token;
        // May be null; the banner path builds one from the fetched detail.
        mOrderHeadModel = (OrderHeadModel) intent.getSerializableExtra("title");
        mShareModel = intent.getParcelableExtra("share");
        banner = intent.getStringExtra("banner");
        initToolBar();
        WebSettings webSettings = mBinding.activeWebView.getSettings();
        // JavaScript is needed for the page to run and to call the @JavascriptInterface methods
        // below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Cached resources are used whenever present, even if stale, and the network is used only
        // otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // DOM and database storage let the page keep its own local state.
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        mBinding.activeWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Hides the bar once loading reaches 100 and shows it with the current value at
                // any other progress.
                if (newProgress == 100) {
                    mBinding.progress.setVisibility(View.GONE);
                } else {
                    mBinding.progress.setVisibility(View.VISIBLE);
                    mBinding.progress.setProgress(newProgress);
                }
            }
        });
    }

    /**
     * 沉浸式状态栏
     */
    private void initToolBar() {
        ToolBarUtil.setToolBarTransparent(this, mBinding.toolBar);
        mBinding.ivShare.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Banner launches may lack header and share data, so those are fetched before the page
        // loads.
        if (banner != null && banner.equals("banner")) {
            getActiveDetailData();
        } else {
            LogUtil.i("debug_tag", "------++++55555++++-----");
            mBinding.activeWebView.loadUrl(h5Url);
        }
    }

    /**
     * 从banner获取到数据
     */
    private void getActiveDetailData() {
        Call<ActivityDetailResponse> call = H5HttpUtil.getH5Service().getActivityDetailData(id);
        call.enqueue(new CommonCallback<ActivityDetailResponse>() {
            @Override
            public void onSuccess(ActivityDetailResponse result) {
                // On a null result the page is never loaded.
                if (result != null) {
                    // Models passed in the intent are kept; only missing ones are built, with null
                    // text fields turned into empty strings.
                    if (mOrderHeadModel == null) {
                        mOrderHeadModel = new OrderHeadModel();
                        mOrderHeadModel.setAvatar(null == result.getCover() ? "" : result.getCover());
                        mOrderHeadModel.setTitle(null == result.getActivityName() ? "" : result.getActivityName());
                        // The start timestamp is rendered with the pattern "yyyy-MM-dd HH:mm".
                        mOrderHeadModel.setTime(StringUtil.formatTime(result.getStartTimeStamp(), "yyyy-MM-dd HH:mm"));
                        mOrderHeadModel.setPlace(null == result.getCity() ? "" : result.getCity());
                    }
                    if (mShareModel == null) {
                        mShareModel = new ShareModel();
                        mShareModel.setTitle(null == result.getActivityName() ? "" : result.getActivityName());
                        mShareModel.setDescription(null == result.getIntroduction() ? "" : result.getIntroduction());
                        mShareModel.setImage(null == result.getCover() ? "" : result.getCover());
                        // Unlike the other fields, the link gets no empty-string default.
                        mShareModel.setShareLink(result.getWxH5Url());
                    }
                    // Loading only after the response means header and share data are ready before
                    // the page can call back.
                    mBinding.activeWebView.loadUrl(h5Url);
                }
            }
        });
    }


    @Override
    protected WebView loadWebView() {
        return mBinding.activeWebView;
    }

    /**
     * 从H5获取到活动信息
     */
    @JavascriptInterface
    public void sendInfo(String str) {
        LogUtil.i("debug_tag", "-------+++++----->>>" + str);
        Gson gson = new Gson();
        // Each call replaces the previous bean with the newly parsed one.
        activityBean = gson.fromJson(str, ActivityBean.class);
    }

    @JavascriptInterface
    public void callPhone(final String phone) {
        // The page calls in on its script thread; the dialog is made on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CallPhoneDialog callPhoneDialog = new CallPhoneDialog(ActiveWebActivity.this, phone);
                callPhoneDialog.show();
            }
        });
    }

    @JavascriptInterface
    public void collection(String data) {
        LogUtil.i("debug_tag", "-------->>>>collection:" + data);
    }

    @JavascriptInterface
    public void signUp(String data) {

    }

    @JavascriptInterface
    public void signUpMore(String params) {
        // The page's params string is passed on unchanged, with type "activity".
        Intent intent = new Intent(this, SignUpPhotoActivity.class);
        intent.putExtra("params", params);
        intent.putExtra("type", "activity");
        startActivity(intent);
    }

    @JavascriptInterface
    public void noAuth(String data) {
        NavigationUtil.gotoLoginActivity(this);
    }

    @JavascriptInterface
    public void orderDetail(String json) {
        // The page's order form is mapped field by field onto an OrderDetailModel of type ACTIVITY
        // for the payment screen.
        H5ActiveModel h5ActiveModel = GsonHelper.fromJSON(json, H5ActiveModel.class);
        OrderDetailModel orderDetailModel = new OrderDetailModel();
        // Name, phone, other info, email and ID card fill remarks 1 to 5 in that order.
        orderDetailModel.setRemark1(h5ActiveModel.getName());
        orderDetailModel.setRemark2(h5ActiveModel.getCellphone());
        orderDetailModel.setRemark3(h5ActiveModel.getOthers());
        orderDetailModel.setRemark4(h5ActiveModel.getEmail());
        orderDetailModel.setRemark5(h5ActiveModel.getIdCard());
        orderDetailModel.setQuantity(h5ActiveModel.getCount());
        // Total is unit price times count, e.g. 50 × 3 = 150, written as "150" to total price,
        // header price and real pay.
        long price = h5ActiveModel.getPrice() * h5ActiveModel.getCount();
        orderDetailModel.setTotalPrice(String.valueOf(price));
        mOrderHeadModel.setPrice(String.valueOf(price));
        orderDetailModel.setType(OrderType.ACTIVITY);
        orderDetailModel.setId(id);
        orderDetailModel.setPayStatus(OrderType.WAITING_PAYMENT.name());
        orderDetailModel.setRealPay(String.valueOf(price));
        orderDetailModel.setSignUp(h5ActiveModel.getName());
        orderDetailModel.setTel(h5ActiveModel.getCellphone());
        orderDetailModel.setOrderHeadModel(mOrderHeadModel);
        // A zero total marks the order as unLineActive with ticket id -1; any other total needs a
        // ticket id string that parses as an int.
        if (price == 0) {
            orderDetailModel.setUnLineActive(true);
            orderDetailModel.setTicketId(-1);
        } else {
            orderDetailModel.setTicketId(Integer.parseInt(h5ActiveModel.getTicketId()));
        }

        // Point deduction settings are copied only if sendInfo has already stored a bean with a
        // point config.
        if (activityBean != null && activityBean.getDeductiblePointConfig() != null) {
            orderDetailModel.setFixed(activityBean.getDeductiblePointConfig().isFixed());
            orderDetailModel.setPointRate(activityBean.getDeductiblePointConfig().getPointRate());
            orderDetailModel.setPointNumber(activityBean.getDeductiblePointConfig().getPointNumber());
        }
        NavigationUtil.gotoOrderPay(this, orderDetailModel);
    }

    @JavascriptInterface
    public void viewImage(String str) {
        LogUtil.i("debug_tag", "--------str: " + str);
        // Wraps the single URL in a one-item list for the viewer's list extra.
        ArtistAlbumModel artistAlbumModel = new ArtistAlbumModel();
        artistAlbumModel.setAlbumUrl(str);
        ArrayList<ArtistAlbumModel> list = new ArrayList();
        list.add(artistAlbumModel);
        // The intent is started from mHandler's thread rather than the page's script thread.
        Message message = new Message();
        message.what = 998;
        message.obj = list;
        mHandler.sendMessage(message);
    }

    @JavascriptInterface
    public void callMember(String data) {
        // Member-card selection for this activity id with the "ACTIVITY" type.
        NavigationUtil.gotoSelectMemberCardActivitt(this, id, "ACTIVITY");
    }

    @JavascriptInterface
    public void callDiscount(String data) {
        // The coupon screen takes the id as a string.
        NavigationUtil.gotoGiveCouponActivity(this, id + "", "ACTIVITY");
    }

    @JavascriptInterface
    public void callPreferences(String data) {
        // Same member-card screen as callMember, but with the "USABLECOURSE_ACTIVITY" type.
        NavigationUtil.gotoSelectMemberCardActivitt(this, id, "USABLECOURSE_ACTIVITY");
    }

    @JavascriptInterface
    public void artSpot(String data) {
        // Opens the points rules for the "ACTIVITY" type.
        NavigationUtil.gotoIntegralRuleActivity(this, "ACTIVITY");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivShare:
                // The popup calls back into share or distribution through this activity as its
                // MenuListener.
                MenuPopWindow menuPopWindow = new MenuPopWindow(this, this);
                menuPopWindow.showPopupWindow(v);
                break;
        }
    }

    @Override
    public void sharePlatformClick(SHARE_MEDIA share_media) {
        // Each listed platform gets the same link, title, description and image; any other
        // platform does nothing.
        switch (share_media) {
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
        // Results are passed on to UMShareAPI so the share SDK can finish its flow after returning
        // from the target app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshPageEvent event) {
        // Repeats initData's branching; on the banner path, models already set are kept and only
        // the page is reloaded after the fetch.
        if (banner != null && banner.equals("banner")) {
            getActiveDetailData();
        } else {
            mBinding.activeWebView.loadUrl(h5Url);
        }
    }

    /**
     * 分享
     */
    @Override
    public void share(View textView) {
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.show();
        // The dialog's platform clicks come back to sharePlatformClick.
        shareDialog.setOnSharePlatformClickListener(this);
    }

    @Override
    public void distribution(View textView) {
        // The poster needs the activity's info, which the page sends once it has loaded.
        if (activityBean == null) {
            return;
        }
        // Title and cover come from the order header; start time and address come from the page's
        // bean.
        NavigationUtil.gotoCourseSalesDistrbutionActivity(this, id + "", mOrderHeadModel.getTitle(),
                mOrderHeadModel.getAvatar(), "ACTIVITY", activityBean.getActivityStartTime(), activityBean.getAddress());
    }
}
