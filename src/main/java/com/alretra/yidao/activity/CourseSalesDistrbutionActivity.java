/*
 * Shows a distribution page for a course or activity. The title, cover and optional time and
 * address come from the launching intent, and the avatar and nickname come from the stored
 * profile. A mini-program code image comes from a URL built once a token request succeeds.
 * initData reads the profile first, because a missing login finishes the page and the token
 * request is then skipped. Both the code view and the share view open an action sheet that either
 * renders the scroll view into a saved poster or saves the downloaded code image, each on a
 * background thread.
 */
package com.alretra.yidao.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alretra.yidao.R;
import com.alretra.yidao.api.GlideApp;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.databinding.ActivityCourseSalesDistributionBinding;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.UserBean;
import com.alretra.yidao.http.response.QRcodeTokenResopnse;
import com.alretra.yidao.utils.APPHelper;
import com.alretra.yidao.utils.CreatePosterUtil;
import com.alretra.yidao.utils.GsonHelper;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.SPHelper;
import com.alretra.yidao.utils.ToolBarUtil;
import com.alretra.yidao.widget.ActionSheetDialog;

import java.net.URLEncoder;

import retrofit2.Call;

//课程、活动分销页面
public class CourseSalesDistrbutionActivity extends BaseActivity implements View.OnClickListener {

    private ActivityCourseSalesDistributionBinding binding;
    /**
     * Set by getProfile before the token request is sent; the token reply later reads it as the
     * clientId of the code's page path.
     */
    private long userId;
    /**
     * The business id from the intent, sent as businessId in the code's page path.
     */
    private String id;
    /**
     * COURSE或ACTIVITY，决定小程序码打开的页面
     */
    private String type;
    /**
     * Null until a token reply builds the code URL; the gallery action does nothing while it is
     * empty.
     */
    private String imgUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_sales_distribution;
    }

    @Override
    public void initView() {
        binding = (ActivityCourseSalesDistributionBinding) viewDataBinding;
        ToolBarUtil.setToolBarBackIcon(this, binding.llToolBar.toolBar);
        binding.llToolBar.tvToolBarCenter.setText("分销");

        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        binding.title.setText(getIntent().getStringExtra("title"));
        GlideApp.with(this).load(getIntent().getStringExtra("cover")).centerCrop().into(binding.cover);
        // 活动才有时间和地址
        String time = getIntent().getStringExtra("time");
        String address = getIntent().getStringExtra("address");
        // TextUtils.isEmpty treats null as empty, so a missing extra hides the row rather than
        // showing a blank line.
        binding.time.setVisibility(TextUtils.isEmpty(time) ? View.GONE : View.VISIBLE);
        binding.time.setText(time);
        binding.address.setVisibility(TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE);
        binding.address.setText(address);
    }

    @Override
    public void initData() {
        getProfile();
        // getProfile calls finish() when there is no login or stored profile; this check keeps a
        // token request from being sent for a page that is closing.
        if (!isFinishing()) {
            getAccessToken();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.qrCode.setOnClickListener(this);
        binding.share.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qrCode:
            case R.id.share:
                ActionSheetDialog dialog = new ActionSheetDialog(this);
                dialog.setActionListener(new ActionSheetDialog.ActionListener() {
                    // Capture, compression and saving run off the UI thread; a toast appears only
                    // if savePic returns a path.
                    @Override
                    public void camera() {
                        //截取整页生成海报并保存
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                saved(CreatePosterUtil.savePic(CourseSalesDistrbutionActivity.this,
                                        CreatePosterUtil.compressImage(
                                                CreatePosterUtil.getBitmapByView(binding.scrollView))), "海报已生成，去分享吧--");
                            }
                        }).start();
                    }

                    @Override
                    public void gallery() {
                        // The code URL exists only after the token reply, so choosing this action
                        // earlier silently does nothing.
                        if (!TextUtils.isEmpty(imgUrl)) {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    saved(CreatePosterUtil.savePic(CourseSalesDistrbutionActivity.this,
                                            CreatePosterUtil.getBitMBitmap(imgUrl)), "二维码已生成，去分享吧--");
                                }
                            }).start();
                        }
                    }
                });
                dialog.show();
                break;
        }
    }

    /**
     * Called from the worker threads. A null path means nothing was saved and no message is shown;
     * otherwise the toast is posted to the UI thread, because the callers are not on it.
     */
    private void saved(String imagePath, final String msg) {
        if (imagePath != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(CourseSalesDistrbutionActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * 获取用户信息
     */
    private void getProfile() {
        String json = SPHelper.getString("profile", "");
        // Both the login flag and a non-empty stored profile JSON are needed; if either is
        // missing, the user is sent to login and the page closes before any view is filled from
        // the profile.
        if (!APPHelper.isLogin() || TextUtils.isEmpty(json)) {
            NavigationUtil.gotoLoginActivity(this);
            finish();
            return;
        }

        // The stored JSON is parsed into UserBean, and the userId read here becomes the clientId
        // of the code path.
        UserBean bean = GsonHelper.fromJSON(json, UserBean.class);
        userId = bean.getUserId();
        GlideApp.with(this).load(bean.getPhoto())
                .placeholder(R.drawable.ic_user_default)
                .error(R.drawable.ic_user_default)
                .into(binding.headImage);
        binding.name.setText(bean.getNickname());
    }

    /**
     * 获取二维码AccessToken
     */
    public void getAccessToken() {
        Call<QRcodeTokenResopnse> call = HttpUtil.getCourseService().getAccessToken();
        call.enqueue(new CommonCallback<QRcodeTokenResopnse>() {
            @Override
            public void onSuccess(QRcodeTokenResopnse result) {
                // A token that comes after the page has closed is dropped.
                if (!isDestroyed() && result != null && !TextUtils.isEmpty(result.getAccess_token())) {
                    // Any type other than exactly "ACTIVITY", including null, opens the course
                    // detail page.
                    String page = "ACTIVITY".equals(type) ? "activityDetail" : "courseDetail";
                    String path = "pages/tabbar/index?clientId=" + userId + "&businessId=" + id + "&page=" + page;
                    try {
                        // The whole path is encoded so its own ?, & and = are not read as
                        // parameters of the outer URL. For example, clientId 10001, businessId
                        // 10001 and activityDetail give
                        // pages%2Ftabbar%2Findex%3FclientId%3D10001%26businessId%3D10001%26page%3DactivityDetail.
                        // If encoding throws, the raw path is used.
                        path = URLEncoder.encode(path, "utf-8");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The base comes from the yidao.api.base system property, with a built-in
                    // default. The token and the encoded path are appended as query parameters,
                    // and is_hyaline is fixed to false.
                    imgUrl = System.getProperty("yidao.api.base", "https://portal.yidao.example/api/app/") + "social/third/service/getMiniQrForA?" +
                            "access_token=" + result.getAccess_token() + "&path=" + path + "&" +
                            "is_hyaline=false";
                    // Glide shows the code in the qrCode view; the gallery action downloads the
                    // same URL again when the user saves it.
                    GlideApp.with(CourseSalesDistrbutionActivity.this).load(imgUrl).fitCenter().into(binding.qrCode);
                }
            }
        });
    }
}
