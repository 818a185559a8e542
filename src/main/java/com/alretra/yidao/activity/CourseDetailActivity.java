/*
 * Shows the detail screen for one course, whose id comes from the launching intent's "value"
 * extra. It fetches the course detail and the course's member benefits, binds the detail to the
 * layout, and fills a two-tab area whose fragment is rebuilt on every switch. The fetched model is
 * state shared by the click handlers, the praise and collection requests, and the share and
 * distribution menu. Successful praise or collection calls update that model locally and rebind it
 * instead of refetching. A RefreshPageEvent on the event bus triggers a fresh fetch; registration
 * happens in initView and ends in onDestroy.
 */
package com.alretra.yidao.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alretra.yidao.R;
import com.alretra.yidao.adapter.CourseDetailVideoAdapter;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.constant.OrderType;
import com.alretra.yidao.constant.TargetType;
import com.alretra.yidao.databinding.ActivityCourseDetailBinding;
import com.alretra.yidao.event.RefreshPageEvent;
import com.alretra.yidao.fragment.CourseContentFragment;
import com.alretra.yidao.fragment.CourseDetailFragment;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.CourseDetailBean;
import com.alretra.yidao.http.bean.UserBean;
import com.alretra.yidao.http.request.WorkItemRequest;
import com.alretra.yidao.http.response.CourseDetailResponse;
import com.alretra.yidao.http.response.MemberBenefitsResponse;
import com.alretra.yidao.http.response.WorkItemResponse;
import com.alretra.yidao.model.CourseDetailAVModel;
import com.alretra.yidao.model.CourseDetailModel;
import com.alretra.yidao.model.OrderDetailModel;
import com.alretra.yidao.model.OrderHeadModel;
import com.alretra.yidao.utils.APPHelper;
import com.alretra.yidao.utils.ConvertUtil;
import com.alretra.yidao.utils.DensityUtil;
import com.alretra.yidao.utils.GsonHelper;
import com.alretra.yidao.utils.MoneyUtil;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.SPHelper;
import com.alretra.yidao.utils.ToastUtil;
import com.alretra.yidao.utils.ToolBarUtil;
import com.alretra.yidao.utils.UMShareUtil;
import com.alretra.yidao.widget.CommonDialog;
import com.alretra.yidao.widget.MenuPopWindow;
import com.alretra.yidao.widget.ShareDialog;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Acts as the click listener for every clickable view. It also receives item clicks from the
 * course video adapter, platform picks from the share dialog, and the share and distribution
 * entries of the popup menu.
 */
public class CourseDetailActivity extends BaseActivity implements View.OnClickListener,
        CourseDetailVideoAdapter.ItemClickListener,
        ShareDialog.UMSharePlatformClickListener,
        MenuPopWindow.MenuListener {

    /**
     * Cast from the base class's viewDataBinding in initView; every view access below goes through
     * it, so nothing may touch it before initView runs.
     */
    private ActivityCourseDetailBinding mBinding;
    private boolean isOnDraw = true;
    private CourseDetailModel mModel;
    private boolean isOpen = false;
    /**
     * Starts empty and is replaced only when a response carries a non-empty resource list, so the
     * content tab receives an empty list if no resources have arrived.
     */
    private List<CourseDetailAVModel> avModels = new ArrayList<>();
    private CourseDetailFragment courseDetailFragment;//课程简介
    private CourseContentFragment courseContentFragment;//课程资料
    /**
     * Body content for the intro tab, taken from the detail response and read each time tab 0 is
     * rebuilt.
     */
    private String content2 = "";
    /**
     * Tab index, 0 for the intro and 1 for the content, kept so that a refetch re-shows the tab
     * the user last picked.
     */
    private int currPostion = 0;//当前所在的位置
    /**
     * Falls back to 0 when the intent has no "value" extra; every request and navigation on this
     * screen uses this id.
     */
    private long courseId;
    /**
     * Kept in a field so onBackPressed can close the purchase prompt instead of leaving the
     * screen.
     */
    private CommonDialog dialog;

    @Override
    public int getLayoutId() {
        // Besides returning the layout, this makes the status bar transparent; initToolBar offsets
        // the toolbar by the status bar height to match.
        changeStatusBackgroundColor(Color.TRANSPARENT);
        return R.layout.activity_course_detail;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so refresh events reach the screen only
        // while it exists.
        EventBus.getDefault().register(this);
        // The cast must come before any listener setup, because every view below is reached
        // through mBinding.
        mBinding = (ActivityCourseDetailBinding) viewDataBinding;
        initToolBar();
        mBinding.tvComment.setOnClickListener(this);
        mBinding.tvPrise.setOnClickListener(this);
        mBinding.tvBuy.setOnClickListener(this);
        mBinding.ivCollection.setOnClickListener(this);
        mBinding.tvArtistDetail.setOnClickListener(this);

        mBinding.selectMember.setOnClickListener(this);
        //初始化赠送会员卡
        mBinding.memberCard.setOnClickListener(this);
        //初始化赠送优惠券
        mBinding.sendCoupon.setOnClickListener(this);
        //查看积分规则
        mBinding.integral.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The two tabs are added in this order so that their positions 0 and 1 match the cases in
        // swichFragment.
        courseId = getIntent().getLongExtra("value", 0);
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("课程介绍"));
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("课程内容"));
        // Both requests run in parallel; their callbacks set separate views, so the order in which
        // they return does not matter.
        getCourseDetailData();
        getMemberBenefits();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Passing null instead of the saved state keeps the framework from restoring old fragments
        // after recreation; the tabs are rebuilt from freshly fetched data instead.
        super.onCreate(null);
    }

    /**
     * Called from initData and again on each refresh event; every success replaces mModel, rebinds
     * the header, and redraws the current tab.
     */
    private void getCourseDetailData() {
        Call<CourseDetailResponse> call = HttpUtil.getCourseService().getCourseDetail(courseId);
        call.enqueue(new CommonCallback<CourseDetailResponse>() {
            @Override
            public void onSuccess(CourseDetailResponse result) {
                if (result != null) {
                    // mModel stays null until this first success. Click handlers that use mModel
                    // return while it is null.
                    mModel = ConvertUtil.convertCourseModel(result);
                    initCourseInfo(mModel);
                    content2 = result.getContent2();
                    List<CourseDetailBean> courseList = result.getResourceResps();
                    // A null or empty resource list leaves avModels as it was, so a refresh that
                    // returns no resources keeps the earlier list.
                    if (courseList != null && courseList.size() > 0) {
                        // The course name, pay flag and cover are passed into the conversion along
                        // with the resource beans.
                        avModels = ConvertUtil.convertAVModel(courseList, mModel.getName(),
                                mModel.isNeedPay(), mModel.getCover());
                    }
                    initAVList();
                }
            }
        });
    }

    /**
     * Queries benefits for this course under the "COURSE" type; a null result leaves the entry's
     * visibility as it was.
     */
    private void getMemberBenefits() {
        //查询某篇课程支持的权益
        Call<MemberBenefitsResponse> call = HttpUtil.getMemberService().memberBenefits(courseId, "COURSE");
        call.enqueue(new CommonCallback<MemberBenefitsResponse>() {
            @Override
            public void onSuccess(MemberBenefitsResponse result) {
                if (result != null) {
                    if (result.isHaveBenefits()) {
                        mBinding.selectMember.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.selectMember.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void initAVList() {
        // Shows the remembered tab at once; on the first load this is tab 0.
        swichFragment(currPostion);
        //tab菜单的点击事件
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position is stored before switching, so a later refetch returns to the tab
                // the user chose.
                currPostion = tab.getPosition();
                swichFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    //切换fragment
    public void swichFragment(final int postion) {
        // Each call builds a new fragment for the chosen position and swaps it into frameLayout in
        // one transaction.
        FragmentManager fm = getSupportFragmentManager();
        // 开启Fragment事务
        FragmentTransaction transaction = fm.beginTransaction();
        // Hiding comes first, then replace removes whatever fragment frameLayout holds and puts
        // the new one in its place.
        hideFragments(transaction);
        switch (postion) {
            case 0:
                // 重新创建课程介绍Fragment并替换到界面上
                courseDetailFragment = CourseDetailFragment.newInstance(content2);
                transaction.replace(R.id.frameLayout, courseDetailFragment);
                break;
            case 1:
                // 重新创建课程内容Fragment并替换到界面上
                courseContentFragment = CourseContentFragment.newInstance(avModels, this, courseId);
                transaction.replace(R.id.frameLayout, courseContentFragment);
                break;
        }
        // 提交事务
        transaction.commitAllowingStateLoss();
    }

    /**
     * Both fields stay null until their tab is first shown, hence the null checks.
     */
    private void hideFragments(FragmentTransaction transaction) {
        // 将所有的Fragment都置为隐藏状态。
        if (courseDetailFragment != null) {
            transaction.hide(courseDetailFragment);
        }
        if (courseContentFragment != null) {
            transaction.hide(courseContentFragment);
        }
    }

    private void initCourseInfo(CourseDetailModel model) {
        mBinding.setDetailModel(model);

        // The pay bar and its divider line appear only for paid courses.
        if (model.isNeedPay()) {
            mBinding.llPay.setVisibility(View.VISIBLE);
            mBinding.llLine.setVisibility(View.VISIBLE);
        } else {
            mBinding.llPay.setVisibility(View.GONE);
            mBinding.llLine.setVisibility(View.GONE);
        }

        // Gift card and coupon entries are only made visible here; a false flag leaves their
        // current visibility unchanged.
        if (model.isSendMemberCard()) {
            mBinding.memberCard.setVisibility(View.VISIBLE);
        }

        if (model.isSendCoupon()) {
            mBinding.sendCoupon.setVisibility(View.VISIBLE);
        }

        // Purchase points: a fixed count, or a rate times the total price, truncated to int. For
        // example, a rate of 0.1 and a total price of "199" give 19.9, shown as 19.
        if (model.getGiftPointConfigBean() == null) {
            mBinding.integral.setVisibility(View.GONE);
        } else {
            mBinding.integral.setVisibility(View.VISIBLE);
            if (model.getGiftPointConfigBean().isFixed()) {
                mBinding.getNumber.setText("购买最多可获" + (int) model.getGiftPointConfigBean().getPointNumber() + "个艺点");
            } else {
                // Integer.parseInt needs getTotalPrice to be a whole-number string for this branch
                // and the other rate branches below.
                mBinding.getNumber.setText("购买最多可获" + (int) (model.getGiftPointConfigBean().getPointRate() * Integer.parseInt(model.getTotalPrice())) + "个艺点");
            }
        }

        StringBuilder temp = new StringBuilder();
        // True only when both the normal-user and the merchant referral configs are missing; the
        // referral section is then hidden.
        boolean canshare = (model.getNormalUserPointConfigBean() == null) & (model.getMerchantUserPointConfigBean() == null);
        if (canshare) {
            mBinding.returnGain.setVisibility(View.GONE);
        } else {
            if (model.getNormalUserPointConfigBean() != null) {
                if (model.getNormalUserPointConfigBean().isFixed()) {
                    // The fixed point count is truncated to int; the rate branch below multiplies
                    // the rate by the parsed total price, as for purchase points.
                    temp.append("分享课程，邀请好友通过链接下单，最多可获" + (int) model.getNormalUserPointConfigBean().getPointNumber() + "艺点");
                } else {
                    temp.append("分享课程，邀请好友通过链接下单，最多可获" + (int) (model.getNormalUserPointConfigBean().getPointRate() * Integer.parseInt(model.getTotalPrice())) + "艺点");
                }
            }

            // The merchant cash sentence is either appended to the normal-user sentence or given
            // the sharing prefix itself, so the prefix appears once.
            if (model.getMerchantUserPointConfigBean() != null) {

                if (model.getMerchantUserPointConfigBean().isFixed()) {
                    if (temp.length() > 0) {
                        // A fixed cash amount is turned into a string and formatted by
                        // MoneyUtil.formatPrice.
                        temp.append("，合伙人最多可获" + MoneyUtil.formatPrice(model.getMerchantUserPointConfigBean().getAmountNumber() + "") + "元现金。");
                    } else {
                        temp.append("分享课程，邀请好友通过链接下单," + "合伙人最多可获" + MoneyUtil.formatPrice(model.getMerchantUserPointConfigBean().getAmountNumber() + "") + "元现金。");
                    }
                } else {
                    if (temp.length() > 0) {
                        // The rate amount is rate × total price / 100.0. For example, a rate of 10
                        // and a price of 199 give 1990 / 100.0 = 19.9 before formatPriceTwo.
                        temp.append("，合伙人最多可获" + MoneyUtil.formatPriceTwo(model.getMerchantUserPointConfigBean().getAmountRate() * Integer.parseInt(model.getTotalPrice()) / 100.0 + "") + "元现金。");
                    } else {
                        temp.append("分享课程，邀请好友通过链接下单," + "合伙人最多可获" + MoneyUtil.formatPriceTwo((model.getMerchantUserPointConfigBean().getAmountRate() * (Integer.parseInt(model.getTotalPrice())) / 100.0) + "") + "元现金。");
                        Log.d("", "");
                    }
                }
            }
        }

        // temp ends up empty only when both referral configs are absent, the same case in which
        // canshare already hid the section.
        if (temp.length() > 0) {
            mBinding.returnNumber.setText(temp);
        } else {
            mBinding.returnGain.setVisibility(View.GONE);
        }

    }

    /**
     * Estimates how many lines the summary wraps to. For example, a 1080px screen at density 3
     * leaves 1080 − 84 = 996px, and 996 / 42px per 14sp character gives 23 characters per line. A
     * 50-character summary then gives 50 / 23 + 1 = 3 lines.
     */
    private void calculateLines() {
        int width = DensityUtil.getScreenWidth() - DensityUtil.dp2px(this, 28);
        int lineWords = width / DensityUtil.sp2px(this, 14);
        int i = mModel.getSummary().length() / lineWords + 1;
    }

    private void initToolBar() {
        ToolBarUtil.setToolBarTransparent(this, mBinding.toolBar);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // The top margin equal to the status bar height keeps the toolbar below the transparent
        // status bar.
        layoutParams.setMargins(0, APPHelper.getStatusBarHeight(), 0, 0);
        mBinding.toolBar.setLayoutParams(layoutParams);
        // The share icon's listener is set here rather than in initView, next to the toolbar it
        // belongs to.
        mBinding.ivShare.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the share SDK so it receives the results of the share screens
        // it launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Any request that ends with RESULT_OK sets the comment count from the int extra "value",
        // or 0 if that extra is absent. The comment screen is started for a result from the
        // tvComment case.
        if (resultCode == RESULT_OK) {
            mBinding.tvComment.setText("" + data.getIntExtra("value", 0));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivShare:
                // Sharing and distribution require login; the popup menu calls back into share or
                // distribution.
                if (!APPHelper.isLogin()) {
                    NavigationUtil.gotoLoginActivity(this);
                    return;
                }
                new MenuPopWindow(this, this).showPopupWindow(v);
                break;
            // Builds the same order as payClick, checking login before mModel. The real payment
            // starts equal to the total price, and the deductible point settings are copied only
            // when configured.
            case R.id.tvBuy:
                if (!APPHelper.isLogin()) {
                    NavigationUtil.gotoLoginActivity(this);
                    return;
                }
                if (mModel == null) {
                    return;
                }
                String price = mModel.getTotalPrice();
                OrderHeadModel headModel = new OrderHeadModel();
                headModel.setAvatar(mModel.getCover());
                headModel.setTitle(mModel.getName());
                headModel.setPrice(price);
                OrderDetailModel model = new OrderDetailModel();
                model.setOrderHeadModel(headModel);
                model.setTotalPrice(price);
                model.setType(OrderType.COURSE);
                model.setId(mModel.getCourseId());
                model.setPayStatus("WAITING_PAYMENT");

                //可抵扣的艺点数
                if (mModel.getDeductiblePointConfigBean() != null) {
                    model.setFixed(mModel.getDeductiblePointConfigBean().isFixed());
                    model.setPointNumber(mModel.getDeductiblePointConfigBean().getPointNumber());
                    model.setPointRate(mModel.getDeductiblePointConfigBean().getPointRate());
                }

                model.setRealPay(price);
                NavigationUtil.gotoOrderPay(this, model);
                break;
            // Needs neither login nor loaded data, only courseId; the memberCard case opens the
            // same screen with "GIVE" instead of "COURSE".
            case R.id.select_member:
                NavigationUtil.gotoSelectMemberCardActivitt(this, courseId, "COURSE");
                break;
            case R.id.tvPrise:
                if (!APPHelper.isLogin()) {
                    NavigationUtil.gotoLoginActivity(this);
                    return;
                }
                dealWithPraise();
                break;
            // No login check here. The order header uses getPrice rather than getTotalPrice and
            // sets no pay status; the updated comment count comes back through onActivityResult.
            case R.id.tvComment:
                if (mModel == null) {
                    return;
                }
                OrderHeadModel headModel1 = new OrderHeadModel();
                headModel1.setAvatar(mModel.getCover());
                headModel1.setTitle(mModel.getName());
                headModel1.setPrice(mModel.getPrice());
                OrderDetailModel model1 = new OrderDetailModel();
                model1.setOrderHeadModel(headModel1);
                model1.setTotalPrice(mModel.getPrice());
                model1.setType(OrderType.COURSE);
                model1.setId(mModel.getCourseId());
                NavigationUtil.gotoCommentForResult(this, mModel.getCourseId(), mModel.getName(), model1, mModel.isNeedPay());
                break;
            case R.id.ivCollection:
                if (!APPHelper.isLogin()) {
                    NavigationUtil.gotoLoginActivity(this);
                    return;
                }
                dealWithCollection();
                break;
            case R.id.memberCard:
                //会员卡
                NavigationUtil.gotoSelectMemberCardActivitt(this, courseId, "GIVE");
                break;
            case R.id.sendCoupon:
                //优惠券
                NavigationUtil.gotoGiveCouponActivity(this, courseId + "", "COURSE");
                break;
            case R.id.integral:
                //积分规则
                NavigationUtil.gotoIntegralRuleActivity(this, "COURSE");
                break;
            case R.id.tvArtistDetail:
                //跳去艺人空间
                if (mModel != null)
                    NavigationUtil.gotoArtistSpaceActivity(this, mModel.getArtistId(), 0);
                break;
        }
    }

    /**
     * Toggles according to the praised flag on the loaded model; the login check happens before
     * this is called.
     */
    private void dealWithPraise() {
        if (mModel == null) {
            return;
        }
        if (mModel.isPraised()) {
            cancelPraise();
        } else {
            praise();
        }
    }

    private void praise() {
        // The user id comes from the JSON profile saved under "profile" in preferences.
        String json = SPHelper.getString("profile", "");
        UserBean userBean = GsonHelper.fromJSON(json, UserBean.class);
        WorkItemRequest request = new WorkItemRequest(userBean.getUserId(), TargetType.course.name(),
                courseId);
        // Only the praise request sets the master id; cancelPraise sends the request without it.
        request.setMasterId(courseId);
        Call<WorkItemResponse> call = HttpUtil.getUserService().praise(request);
        call.enqueue(new CommonCallback<WorkItemResponse>() {
            @Override
            public void onSuccess(WorkItemResponse result) {
                ToastUtil.showToast(CourseDetailActivity.this, "点赞成功");
                mModel.setPraised(true);
                // The count is kept as a string; it is parsed, incremented and rebound locally
                // rather than refetched. For example, "7" becomes "8".
                int praiseNum = Integer.parseInt(mModel.getPraiseNum()) + 1;
                mModel.setPraiseNum(String.valueOf(praiseNum));
                mBinding.setDetailModel(mModel);
            }
        });
    }

    private void cancelPraise() {
        String json = SPHelper.getString("profile", "");
        UserBean userBean = GsonHelper.fromJSON(json, UserBean.class);
        WorkItemRequest request = new WorkItemRequest(userBean.getUserId(), TargetType.course.name(),
                courseId);
        Call<WorkItemResponse> call = HttpUtil.getUserService().deletePraise(request);
        call.enqueue(new CommonCallback<WorkItemResponse>() {
            @Override
            public void onSuccess(WorkItemResponse result) {
                ToastUtil.showToast(CourseDetailActivity.this, "取消点赞");
                mModel.setPraised(false);
                // The decrement stops at zero, so a count of "0" stays "0".
                int praiseNum = Integer.parseInt(mModel.getPraiseNum());
                if (praiseNum > 0) {
                    praiseNum--;
                }
                mModel.setPraiseNum(String.valueOf(praiseNum));
                mBinding.setDetailModel(mModel);
            }
        });
    }

    /**
     * Same toggle pattern as dealWithPraise, driven by the collection flag.
     */
    private void dealWithCollection() {
        if (mModel == null) {
            return;
        }
        if (mModel.isCollection()) {
            cancelCollection();
        } else {
            collection();
        }
    }

    private void collection() {
        String json = SPHelper.getString("profile", "");
        UserBean userBean = GsonHelper.fromJSON(json, UserBean.class);
        // Collection requests use the online target type, while praise requests use the course
        // type.
        WorkItemRequest request = new WorkItemRequest(userBean.getUserId(), TargetType.online.name(),
                courseId);
        Call<WorkItemResponse> call = HttpUtil.getUserService().collection(request);
        call.enqueue(new CommonCallback<WorkItemResponse>() {
            @Override
            public void onSuccess(WorkItemResponse result) {
                ToastUtil.showToast(CourseDetailActivity.this, "收藏成功");
                mModel.setCollection(true);
                mBinding.setDetailModel(mModel);
            }
        });
    }

    private void cancelCollection() {
        String json = SPHelper.getString("profile", "");
        UserBean userBean = GsonHelper.fromJSON(json, UserBean.class);
        WorkItemRequest request = new WorkItemRequest(userBean.getUserId(), TargetType.online.name(),
                courseId);
        Call<WorkItemResponse> call = HttpUtil.getUserService().cancelCollection(request);
        call.enqueue(new CommonCallback<WorkItemResponse>() {
            @Override
            public void onSuccess(WorkItemResponse result) {
                ToastUtil.showToast(CourseDetailActivity.this, "取消收藏");
                mModel.setCollection(false);
                mBinding.setDetailModel(mModel);
            }
        });
    }

    /**
     * Called from the purchase prompt's confirm button after the login check; it builds the same
     * order as the tvBuy case and reads mModel without a null check.
     */
    private void payClick() {
        String price = mModel.getTotalPrice();
        OrderHeadModel headModel1 = new OrderHeadModel();
        headModel1.setAvatar(mModel.getCover());
        headModel1.setTitle(mModel.getName());
        headModel1.setPrice(price);
        OrderDetailModel model1 = new OrderDetailModel();
        model1.setOrderHeadModel(headModel1);
        model1.setTotalPrice(price);
        model1.setType(OrderType.COURSE);
        model1.setId(mModel.getCourseId());
        model1.setPayStatus("WAITING_PAYMENT");
        if (mModel.getDeductiblePointConfigBean() != null) {
            model1.setFixed(mModel.getDeductiblePointConfigBean().isFixed());
            model1.setPointNumber(mModel.getDeductiblePointConfigBean().getPointNumber());
            model1.setPointRate(mModel.getDeductiblePointConfigBean().getPointRate());
        }
        model1.setRealPay(price);
        NavigationUtil.gotoOrderPay(CourseDetailActivity.this, model1);
    }

    /**
     * 点击音视频
     */
    @Override
    public void OnItemClick() {
        // Stored in the dialog field so that back can dismiss it. The left button only closes it;
        // the right button closes it, sends a logged-out user to login, and otherwise starts
        // payment.
        dialog = new CommonDialog(CourseDetailActivity.this);
        dialog.setMessage("需要购买才能看这个资料").setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }).setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (!APPHelper.isLogin()) {
                    NavigationUtil.gotoLoginActivity(CourseDetailActivity.this);
                    return;
                }
                payClick();
            }
        }).show();
    }

    @Override
    public void onBackPressed() {
        // A showing purchase prompt is closed first; only a second back press leaves the screen.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because the callback path touches views. Only the course detail is
     * refetched; member benefits are not.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshPageEvent event) {
        getCourseDetailData();
    }

    @Override
    public void sharePlatformClick(SHARE_MEDIA platform) {
        // Each of the five platforms shares the same link, title, summary and cover from mModel;
        // any other platform is ignored.
        switch (platform) {
            case WEIXIN:
                UMShareUtil.shareWeChat(this, mModel.getShareLink(), mModel.getName(), mModel.getSummary(), mModel.getCover());
                break;
            case WEIXIN_CIRCLE:
                UMShareUtil.shareWeChatCircle(this, mModel.getShareLink(), mModel.getName(), mModel.getSummary(), mModel.getCover());
                break;
            case QQ:
                UMShareUtil.shareQQ(this, mModel.getShareLink(), mModel.getName(), mModel.getSummary(), mModel.getCover());
                break;
            case QZONE:
                UMShareUtil.shareQZone(this, mModel.getShareLink(), mModel.getName(), mModel.getSummary(), mModel.getCover());
                break;
            case SINA:
                UMShareUtil.shareSina(this, mModel.getShareLink(), mModel.getName(), mModel.getSummary(), mModel.getCover());
                break;
        }
    }

    @Override
    public void share(View v) {
        // Opens the platform picker; the chosen platform comes back through sharePlatformClick.
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.show();
        shareDialog.setOnSharePlatformClickListener(this);
    }

    @Override
    public void distribution(View v) {
        // Ignored until the detail has loaded; the course id is passed as a string together with
        // the "COURSE" type.
        if (mModel != null) {
            NavigationUtil.gotoCourseSalesDistrbutionActivity(this, mModel.getCourseId() + "", mModel.getName(), mModel.getCover(), "COURSE");
        }
    }
}
