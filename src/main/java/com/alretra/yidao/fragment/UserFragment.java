/*
 * Renders the "my" page: the header (name, avatar, fan and follow counts), the partner badge, the
 * VIP icon, the message dot and the membership-expiry notice. It routes taps to other screens,
 * sending logged-out users to login first. On setup and on every resume, a logged-in user triggers
 * an async profile fetch; its callback stores counts and name in fields, caches the profile JSON
 * under "profile", then calls setUserInfo, which rebuilds the bound UserModel from that cache. A
 * logged-out user goes straight to setUserInfo, which shows placeholders. The flags in
 * mNotifyModel and the badge text are both set by the fetch and later read by click handlers.
 */
package com.alretra.yidao.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.activity.MyOrderListActivity;
import com.alretra.yidao.activity.clickevent.UserEvent;
import com.alretra.yidao.api.GlideApp;
import com.alretra.yidao.base.BaseFragment;
import com.alretra.yidao.constant.OrderType;
import com.alretra.yidao.databinding.FragmentUserBinding;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.UserBean;
import com.alretra.yidao.http.bean.UserProfileBean;
import com.alretra.yidao.model.NotifyModel;
import com.alretra.yidao.model.UserModel;
import com.alretra.yidao.utils.APPHelper;
import com.alretra.yidao.utils.GsonHelper;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.SPHelper;

import retrofit2.Call;

/**
 * 我的
 *
 */
public class UserFragment extends BaseFragment implements UserEvent {

    /**
     * Bound layout; every view update and the badge text read in applyPartner go through it.
     */
    private FragmentUserBinding fragmentBinding;
    /**
     * Counts as strings, filled by the profile fetch and copied into the header model by
     * setUserInfo; they stay null until a fetch succeeds.
     */
    private String fansNum;
    private String followNum;
    /**
     * Last known avatar URL and display name, passed to the user-info screen by vInfo.
     */
    private String photo;
    private String name;

    /**
     * Unread-notification flags, refreshed by noticeChange and handed to the message screen by
     * msg.
     */
    private NotifyModel mNotifyModel;

    public static UserFragment newInstance() {

        UserFragment fragment = new UserFragment();

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user;
    }

    @Override
    public void initView() {
        // The base class supplies a generic binding, so it is cast to this layout's type; setEvent
        // lets the layout call the click methods below.
        fragmentBinding = (FragmentUserBinding) mViewDataBinding;
        fragmentBinding.setEvent(this);

        // Created before any fetch so noticeChange and msg always have a model to use.
        mNotifyModel = new NotifyModel();
        if (APPHelper.isLogin()) {
            getProfile();
        } else {
            setUserInfo();
        }

    }


    private void getProfile() {
        Call<UserProfileBean> call = HttpUtil.getUserService().getCenterProfile();
        call.enqueue(new CommonCallback<UserProfileBean>() {
            @Override
            public void onSuccess(UserProfileBean result) {
                // The callback can arrive after the fragment has been detached, so it checks for
                // an activity before touching views or Glide.
                if (result != null && getActivity() != null) {
                    fansNum = String.valueOf(result.getFansNums());
                    followNum = String.valueOf(result.getFollowNums());
                    name = result.getNickname();

                    // 判断是否是入驻用户
                    if (result.getMerchantUserStatus() != null) {
                        // Maps the partner status to badge text and to whether the earnings row
                        // and its divider show; an unlisted status leaves them as they were.
                        switch (result.getMerchantUserStatus()){
                            case "wait":
                                fragmentBinding.applyPartner.setVisibility(View.VISIBLE);
                                fragmentBinding.applyPartner.setText("申请中");
                                fragmentBinding.llEarnings.setVisibility(View.GONE);
                                fragmentBinding.llEarningsLine.setVisibility(View.GONE);
                                break;
                            case "agree":
                                fragmentBinding.applyPartner.setVisibility(View.VISIBLE);
                                fragmentBinding.applyPartner.setText("合伙人");
                                fragmentBinding.llEarnings.setVisibility(View.VISIBLE);
                                fragmentBinding.llEarningsLine.setVisibility(View.VISIBLE);
                                break;
                            case "refuse":
                                fragmentBinding.applyPartner.setVisibility(View.VISIBLE);
                                fragmentBinding.applyPartner.setText("已拒绝");
                                fragmentBinding.llEarnings.setVisibility(View.GONE);
                                fragmentBinding.llEarningsLine.setVisibility(View.GONE);
                                break;
                            case "no_apply":
                                fragmentBinding.applyPartner.setVisibility(View.VISIBLE);
                                fragmentBinding.applyPartner.setText("申请成为合伙人");
                                fragmentBinding.llEarnings.setVisibility(View.GONE);
                                fragmentBinding.llEarningsLine.setVisibility(View.GONE);
                                break;
                        }
                    }



                    if (result.isVipCardUser()) {
                        fragmentBinding.vipIco.setVisibility(View.VISIBLE);
                    } else {
                        fragmentBinding.vipIco.setVisibility(View.GONE);
                    }
                    noticeChange(result);

                    // The profile is cached before setUserInfo runs, because setUserInfo reads its
                    // name and photo from this cache; fansNum and followNum were also set above
                    // for the same reason.
                    SPHelper.putString("profile", GsonHelper.toJSON(result));
                    setUserInfo();
                    // Set after setUserInfo, which has just assigned photo from the cache, so the
                    // fresh value from the response wins.
                    photo = result.getPhoto();
                    GlideApp.with(getActivity()).load(photo).placeholder(R.drawable.ic_user_default)
                            .error(R.drawable.ic_user_default).into(fragmentBinding.avatar);


                    // For example, 2 yields "您有2张会员卡即将到期"; 0 or less hides the notice.
                    if (result.getImminentExpiryNums() > 0) {
                        fragmentBinding.llPastDueMember.setVisibility(View.VISIBLE);
                        fragmentBinding.llPastDueMember.setText("您有" + result.getImminentExpiryNums() + "张会员卡即将到期");
                    } else {
                        fragmentBinding.llPastDueMember.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Copies the four unread flags into mNotifyModel. The dot shows if any flag is true; otherwise
     * it is made INVISIBLE, which keeps its layout space.
     */
    private void noticeChange(UserProfileBean result) {
        boolean hasCouponNotify = result.isHasCouponNotify();
        boolean hasReviewNotify = result.isHasReviewNotify();
        boolean hasSystemNotify = result.isHasSystemNotify();
        boolean hasZanNotify = result.isHasZanNotify();
        mNotifyModel.setHasCouponNotify(hasCouponNotify);
        mNotifyModel.setHasReviewNotify(hasReviewNotify);
        mNotifyModel.setHasSystemNotify(hasSystemNotify);
        mNotifyModel.setHasZanNotify(hasZanNotify);
        if (hasCouponNotify || hasSystemNotify || hasZanNotify || hasReviewNotify) {
            fragmentBinding.viewNotice.setVisibility(View.VISIBLE);
        } else {
            fragmentBinding.viewNotice.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the initView check, so the header is refetched each time the page comes back
        // into view.
        if (APPHelper.isLogin()){
            getProfile();
        }else {
            setUserInfo();
        }
    }

    /**
     * 设置用户数据
     */
    private void setUserInfo() {
        // A fresh model is bound on each call, so fields left unset stay empty rather than keeping
        // older values.
        UserModel userModel = new UserModel();
        String profile = SPHelper.getString("profile", "");
        // Real data needs both a login and a cached profile; a logged-in user whose profile has
        // not yet been cached sees the logged-out placeholders.
        if (APPHelper.isLogin() && !TextUtils.isEmpty(profile)) {
            UserBean userBean = GsonHelper.fromJSON(profile, UserBean.class);
            photo = userBean.getPhoto();
            // The cellphone is shown only when the nickname is null; an empty nickname is kept as
            // is.
            name = userBean.getNickname() == null ? userBean.getCellphone() : userBean.getNickname();
            userModel.setName(userBean.getNickname() == null ? userBean.getCellphone() : userBean.getNickname());
            // Uses the counts from the last successful fetch, not values from the cached JSON.
            userModel.setFans(fansNum);
            userModel.setAttention(followNum);
            GlideApp.with(getActivity()).load(userBean.getPhoto()).placeholder(R.drawable.ic_user_default)
                    .error(R.drawable.ic_user_default).into(fragmentBinding.avatar);
        } else {
            userModel.setName("点击登录");
            userModel.setFans("- -");
            userModel.setAttention("- -");
        }
        fragmentBinding.setData(userModel);
    }

    @Override
    public void initData() {

    }

    /**
     * Each handler below shares one gate: when logged out it opens login and returns without going
     * further.
     */
    @Override
    public void vInfo(View v) {
        if (!APPHelper.isLogin()) {
            NavigationUtil.gotoLoginActivity(getContext());
            return;
        }
        // Passes the photo and name held in fields, which come from the most recent fetch or from
        // the cache.
        NavigationUtil.gotoUserInfo(getContext(), photo, name);
    }

    @Override
    public void fans(View v) {
        if (!APPHelper.isLogin()) {
            NavigationUtil.gotoLoginActivity(getContext());
            return;
        }
        NavigationUtil.gotoFanList(getContext());
    }

    @Override
    public void attention(View v) {
        if (!APPHelper.isLogin()) {
            NavigationUtil.gotoLoginActivity(getContext());
            return;
        }
        NavigationUtil.gotoAttentionList(getContext());
    }

    @Override
    public void history(View v) {
        if (!APPHelper.isLogin()) {
            NavigationUtil.gotoLoginActivity(getContext());
            return;
        }
        NavigationUtil.gotoPlayHistory(getContext());
    }

    @Override
    public void collect(View v) {
        if (!APPHelper.isLogin()) {
            NavigationUtil.gotoLoginActivity(getContext());
            return;
        }
        NavigationUtil.gotoCollect(getContext());
    }

    @Override
    public void send(View v) {
        if (!APPHelper.isLogin()) {
            NavigationUtil.gotoLoginActivity(getContext());
            return;
        }
        NavigationUtil.gotoSendHistory(getContext());
    }

    @Override
    public void msg(View v) {
        if (!APPHelper.isLogin()) {
            NavigationUtil.gotoLoginActivity(getContext());
            return;
        }
        NavigationUtil.gotoMsg(getContext(), mNotifyModel);
    }

    @Override
    public void order(View v) {
        if (!APPHelper.isLogin()) {
            NavigationUtil.gotoLoginActivity(getContext());
            return;
        }
        // Orders open a fixed activity with the course order type as an extra, rather than going
        // through NavigationUtil.
        Intent intent = new Intent(getActivity(), MyOrderListActivity.class);
        intent.putExtra("orderType", OrderType.COURSE);
        startActivity(intent);
    }

    @Override
    public void coupon(View v) {
        if (!APPHelper.isLogin()) {
            NavigationUtil.gotoLoginActivity(getContext());
            return;
        }
        NavigationUtil.gotoMyCoupon(getContext());
    }

    @Override
    public void zan(View v) {
        if (!APPHelper.isLogin()) {
            NavigationUtil.gotoLoginActivity(getContext());
            return;
        }
        NavigationUtil.gotoMyZan(getContext());
    }

    @Override
    public void comment(View v) {
        if (!APPHelper.isLogin()) {
            NavigationUtil.gotoLoginActivity(getContext());
            return;
        }
        NavigationUtil.gotoMyComment(getContext());
    }

    @Override
    public void config(View v) {
        if (!APPHelper.isLogin()) {
            NavigationUtil.gotoLoginActivity(getContext());
            return;
        }
        NavigationUtil.gotoConfig(getContext());
    }

    @Override
    public void course(View v) {
        if (!APPHelper.isLogin()) {
            NavigationUtil.gotoLoginActivity(getActivity());
            return;
        }
        NavigationUtil.gotoPayedCourseActivity(getActivity());
    }

    @Override
    public void work(View v) {
        if (!APPHelper.isLogin()) {
            NavigationUtil.gotoLoginActivity(getActivity());
            return;
        }
        NavigationUtil.gotoPayedWorkActivity(getActivity());
    }

    @Override
    public void activity(View v) {
        if (!APPHelper.isLogin()) {
            NavigationUtil.gotoLoginActivity(getActivity());
            return;
        }
        NavigationUtil.gotoPayedActiveActivity(getActivity());
    }

    @Override
    public void member(View v) {
        if (!APPHelper.isLogin()) {
            NavigationUtil.gotoLoginActivity(getActivity());
            return;
        }
        NavigationUtil.gotoMyMemberCardActivity(getActivity());
    }

    /**
     * Opens the integral screen with no login check.
     */
    @Override
    public void integral(View v) {
        NavigationUtil.gotoMyIntegralActivity(getActivity());
    }

    /**
     * Opens the earnings screen with no login check; its row is shown only when the status is
     * "agree".
     */
    @Override
    public void earnings(View v) {
        NavigationUtil.gotoMyEarningsActivity(getActivity());
    }

    @Override
    public void applyPartner(View v) {
        // Picks the edit-screen mode from the badge's displayed text, so these strings must match
        // those set in getProfile. For example, "已拒绝" maps to "refuse", and any other text,
        // including "申请中", maps to "display".
        if (fragmentBinding.applyPartner.getText().toString().equals("申请成为合伙人")) {
            // 申请入驻
            NavigationUtil.gotoApplyPartnerEditActivity(getActivity(), "apply");
        } else if (fragmentBinding.applyPartner.getText().toString().equals("已拒绝")) {
            // 重新申请
            NavigationUtil.gotoApplyPartnerEditActivity(getActivity(), "refuse");
        } else if (fragmentBinding.applyPartner.getText().toString().equals("合伙人")){
            // 修改信息
            NavigationUtil.gotoApplyPartnerEditActivity(getActivity(), "agree");
        } else {
            // 显示审批中的信息（底部：申请中）
            NavigationUtil.gotoApplyPartnerEditActivity(getActivity(), "display");
        }
    }
}
