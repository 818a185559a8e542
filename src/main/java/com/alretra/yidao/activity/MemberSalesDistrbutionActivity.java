/*
 * Shows a member card's distribution page with the user's avatar and nickname and a QR code that
 * encodes the user and card ids, and saves share images from it. initView reads title, time, id
 * and description from the intent. initData splits the description into up to three text blocks,
 * loads the cached profile (or sends the user to login), and then requests an access token. The
 * token callback builds imgUrl and loads the QR image. Tapping the QR code opens an action sheet
 * that saves either a snapshot of the page or the QR image, each on a worker thread with a toast
 * on the UI thread.
 */
package com.alretra.yidao.activity;

import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alretra.yidao.R;
import com.alretra.yidao.api.GlideApp;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.databinding.ActivityMemberSalesDistributionBinding;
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

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.net.URLEncoder;

import retrofit2.Call;

//会员分销页面
public class MemberSalesDistrbutionActivity extends BaseActivity implements View.OnClickListener {

    private ActivityMemberSalesDistributionBinding binding;
    /**
     * Shortcuts to binding views, filled by getProfile.
     */
    private CircleImageView headImg;
    private TextView name;
    /**
     * Set by getProfile and embedded in the QR path, so it must be set before the token callback
     * builds that path.
     */
    private long userId;
    /**
     * Card id from the intent, sent as businessId in the QR path.
     */
    private String id;
    /**
     * Stays null until the token callback succeeds; gallery() saves nothing while it is empty.
     */
    private String imgUrl;
    private String description;

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_sales_distribution;
    }

    @Override
    public void initView() {
        binding = (ActivityMemberSalesDistributionBinding) viewDataBinding;
        ToolBarUtil.setToolBarBackIcon(this, binding.llToolBar.toolBar);
        binding.llToolBar.tvToolBarCenter.setText("分销");

        headImg = binding.headImage;
        name = binding.name;

        binding.title.setText(getIntent().getStringExtra("title"));
        binding.time.setText(getIntent().getStringExtra("time"));
        id = getIntent().getStringExtra("id");
        description = getIntent().getStringExtra("description");
    }

    @Override
    public void initData() {

        if (!TextUtils.isEmpty(description)){
            // Paragraphs are split on blank lines and only the first three are shown. For example,
            // "A\n\nB\n\nC\n\nD" gives four parts and D is dropped. Slots without a part are not
            // made visible here.
            String[] des = description.split("\n\n");
            for (int i = 0;i<des.length;i++){
                if (i<=2){
                    switch (i){
                        case 0:
                            binding.oneTextLayout.setVisibility(View.VISIBLE);
                            binding.oneText.setText(des[i]);
                            break;
                        case 1:
                            binding.twoTextLayout.setVisibility(View.VISIBLE);
                            binding.twoText.setText(des[i]);
                            break;
                        case 2:
                            binding.threeTextLayout.setVisibility(View.VISIBLE);
                            binding.threeText.setText(des[i]);
                            break;
                    }
                }
            }
        }
        // getProfile runs first so userId is set before the asynchronous token call builds the QR
        // path. If it finishes the activity, no token is asked for.
        getProfile();
        if (!isFinishing()) {
            getAccessToken();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.headImage.setOnClickListener(this);
        binding.qrCode.setOnClickListener(this);
    }

    @RequiresApi(api = 24)
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.qrCode:
                // camera() saves a poster of the page and gallery() saves the QR image. The dialog
                // is rebuilt on every tap.
                ActionSheetDialog dialog = new ActionSheetDialog(this);
                dialog.setActionListener(new ActionSheetDialog.ActionListener(){
                    @Override
                    public void camera() {
                        //截取整页生成海报并保存
                        new Thread(new Runnable() {
                            @Override
                            public void run() {

                                // The scroll view is drawn to a bitmap, compressed and saved. The
                                // returned path is checked on disk before any toast is shown.
                                String imagePath = CreatePosterUtil.savePic(MemberSalesDistrbutionActivity.this,
                                        CreatePosterUtil.compressImage(
                                                CreatePosterUtil.getBitmapByView(binding.scrollView)));

                                File outfile = new File(imagePath);
                                if (outfile.exists()) {
                                    // Toasts must be shown from the main thread, so the message is
                                    // posted back from the worker thread.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(MemberSalesDistrbutionActivity.this, "海报已生成，去分享吧--",
                                                    Toast.LENGTH_SHORT).show();
                                        }
                                    });

                                }
                            }
                        }).start();
                    }

                    @Override
                    public void gallery() {
                        // Until the token arrives, imgUrl is empty and this action does nothing.
                        if (!TextUtils.isEmpty(imgUrl)){
                            new Thread(new Runnable() {
                                @Override
                                public void run() {

                                    // The QR image is fetched from imgUrl rather than drawn from
                                    // the view, so the saved file holds only the code, not the
                                    // page.
                                    String imagePath = CreatePosterUtil.savePic(MemberSalesDistrbutionActivity.this,
                                            CreatePosterUtil.getBitMBitmap(imgUrl));

                                    File outfile = new File(imagePath);
                                    if (outfile.exists()) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(MemberSalesDistrbutionActivity.this, "二维码已生成，去分享吧--",
                                                        Toast.LENGTH_SHORT).show();
                                            }
                                        });

                                    }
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
     * 获取用户信息
     */
    private void getProfile() {
        String json = SPHelper.getString("profile", "");
        // Without the login flag or a cached profile, the user is sent to login and this activity
        // finishes. The early return leaves userId at 0.
        if (!APPHelper.isLogin() || TextUtils.isEmpty(json)) {
            NavigationUtil.gotoLoginActivity(this);
            finish();
            return;
        }

        UserBean bean = GsonHelper.fromJSON(json, UserBean.class);

        userId = bean.getUserId();
        // The default avatar is shown both while loading and if loading fails.
        GlideApp.with(this).load(bean.getPhoto())
                .placeholder(R.drawable.ic_user_default)
                .error(R.drawable.ic_user_default)
                .into(headImg);
        name.setText(bean.getNickname());
    }

    /**
     * 获取二维码AccessToken
     */
    public void getAccessToken(){
        Call<QRcodeTokenResopnse> call = HttpUtil.getCourseService().getAccessToken();
        call.enqueue(new CommonCallback<QRcodeTokenResopnse>() {
            @RequiresApi(api = 24)
            @Override
            public void onSuccess(QRcodeTokenResopnse result) {
                // A token that comes after the page has closed is dropped.
                if (!isDestroyed() && result != null && !TextUtils.isEmpty(result.getAccess_token())){
                    // The mini-program path carries the user and card ids, for example clientId=7
                    // and businessId=3.
                    String path = "pages/tabbar/index?clientId="+userId+"&businessId="+id+"&page=cardDetail";
                    try {
                        // Encoding stops the path's ?, & and = from splitting the outer query; for
                        // example, "a?b=1" becomes "a%3Fb%3D1". If encoding throws, the raw path
                        // is used.
                        path = URLEncoder.encode(path,"utf-8");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The base address comes from the yidao.api.base system property, with a
                    // built-in default when it is unset. The token and the encoded path are
                    // appended as query parameters.
                    imgUrl = System.getProperty("yidao.api.base", "https://portal.yidao.example/api/app/") + "social/third/service/getMiniQrForA?" +
                            "access_token="+result.getAccess_token()+"&path="+path+"&" +
                            "is_hyaline=false";
                    // fitCenter scales the returned image to fit inside qrCode without cropping.
                    GlideApp.with(MemberSalesDistrbutionActivity.this).load(imgUrl).fitCenter().into(binding.qrCode);

                }
            }
        });
    }


}
