/*
 * Shows the details of one member card. initData reads the card id from the intent and fetches the
 * card. The success callback fills the header, price, validity and reward texts, wires the pay
 * button, stores the course, activity and coupon lists, and then builds the tabs. Each tab's label
 * is also the key switchFragment uses to show one of three list fragments in a shared container,
 * each cached by tag. The card name, validity text and description saved along the way are later
 * handed on by the store button.
 */
package com.alretra.yidao.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.databinding.ActivityMemberCardDetailsBinding;
import com.alretra.yidao.fragment.MemberCardActivityFragment;
import com.alretra.yidao.fragment.MemberCardCourseFragment;
import com.alretra.yidao.fragment.MemberCardDiscountCouponFragement;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.MemberCardBean;
import com.alretra.yidao.utils.APPHelper;
import com.alretra.yidao.utils.MoneyUtil;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.TimeUtil;
import com.alretra.yidao.utils.ToolBarUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 *  会员卡详情
 */
public class MemberCardDetailsActivity extends BaseActivity implements View.OnClickListener {
    private ActivityMemberCardDetailsBinding binding;
    private TabLayout tabLayout;
    private int mIndex=0;
    private MemberCardActivityFragment activityFragment;
    private MemberCardDiscountCouponFragement discountCouponFragment;
    private MemberCardCourseFragment courseFragment;
    /**
     * switchFragment matches these labels literally in its switch, so changing a string here needs
     * the matching case changed too. tagText holds the fragment tag at the same index.
     */
    private final String[] tabText={"课程","活动","优惠券"};
    private final String[] tagText={"course","activity","discountcoupon"};
    private int memberId;
    private String cardName="";
    private String timeOut="";
    private String description="";
    /**
     * These start empty, so initTab and the fragments see zero items until the request returns.
     * onSuccess then replaces them with the lists from the response.
     */
    private List<MemberCardBean.OfflineActivityRespsBean> activityList=new ArrayList<>();
    private List<MemberCardBean.CouponRespsBean> couponList=new ArrayList<>();
    private List<MemberCardBean.OnlineCourseRespsBean> courseList=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_card_details;
    }

    @Override
    public void initView() {
        binding = (ActivityMemberCardDetailsBinding) viewDataBinding;
        ToolBarUtil.setToolBarBackIcon(this, binding.toolBarb.toolBar);
        binding.toolBarb.tvToolBarCenter.setText("会员卡详情");
        tabLayout= binding.tabLayout;
    }
    /**
     * Adds a tab only for each non-empty list, in course, activity, coupon order, and opens the
     * first tab added. For example, no courses, two activities and one coupon give the tabs 活动 and
     * 优惠券, with 活动 shown first. When all three lists are empty, temp stays empty and
     * switchFragment does nothing, so no fragment is added.
     */
    public void  initTab(){
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // temp keeps the first label added; later branches set it only while it is still empty.
        String temp="";
        if(courseList.size()>0){
            temp=tabText[0];
            tabLayout.addTab(tabLayout.newTab().setText(tabText[0]));
        }
        if(activityList.size()>0){
            if(TextUtils.isEmpty(temp)){
                temp=tabText[1];
            }
            tabLayout.addTab(tabLayout.newTab().setText(tabText[1]));
        }
        if(couponList.size()>0){
            if(TextUtils.isEmpty(temp)){
                temp=tabText[2];
            }
            tabLayout.addTab(tabLayout.newTab().setText(tabText[2]));
        }
        switchFragment(temp);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.memberStore.setOnClickListener(this);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The text of the selected tab is the key switchFragment switches on.
                switchFragment(tab.getText().toString());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void initData() {
        // -1 is the default when the intent carries no id. In that case no request is made and the
        // views keep their layout defaults.
        memberId=getIntent().getIntExtra("memberId",-1);
        if (memberId!=-1){
            getMemberDataInfo(memberId);
        }
    }

    private void getMemberDataInfo(final int memberId){
        // Runs asynchronously, so every view update and list assignment below happens inside the
        // callback.
        Call<MemberCardBean> call= HttpUtil.getMemberService().getMemberCard(memberId);
        call.enqueue(new CommonCallback<MemberCardBean>() {
            @Override
            public void onSuccess(final MemberCardBean result) {
                binding.memberDescription.setText(result.getMemberCardBrief());//简介
                binding.memberemberCardName.setText(result.getMemberCardName());//名字
                cardName=result.getMemberCardName();
                binding.memberPrice.setText(MoneyUtil.formatPrice(result.getPrice()+""));//原价
                binding.payPrice.setText("¥"+MoneyUtil.formatPrice(result.getPrice()+""));//实际支付价格
                // The raw description is stored for the store button. The displayed copy turns
                // each literal backslash-n sequence into a real line break.
                description=result.getDescription();
                String  description = result.getDescription().replace("\\n", " \n");
                binding.memberAccessory.setText(description); //使用说明
                // The handler captures this response, so the pay screen gets its values.
                // Logged-out users go to login instead. Otherwise the price is passed as both the
                // original and the pay amount, and the deductible point settings fall back to
                // false and 0 when the card has no such config.
                binding.gotoPay.setOnClickListener(new View.OnClickListener() {//立即支付
                    @Override
                    public void onClick(View v) {
                        if (!APPHelper.isLogin()) {
                            NavigationUtil.gotoLoginActivity(MemberCardDetailsActivity.this);
                        }else{
                            NavigationUtil.gotoMemberPayActivity(MemberCardDetailsActivity.this,result.getMemberCardId()+"",result.getMemberCardName(),result.getMemberCardBrief(),result.getPrice(),result.getPrice(),result.getFlag()
                                ,result.getDays(),"",result.getDeductiblePointConfig()!=null?result.getDeductiblePointConfig().isFixed():false,result.getDeductiblePointConfig()!=null?result.getDeductiblePointConfig().getPointNumber():0,result.getDeductiblePointConfig()!=null?result.getDeductiblePointConfig().getPointRate():0);
                        }

                    }
                });
                holdTime(result);//持有时间
                // The lists are replaced before initTab runs, because it reads their sizes to
                // decide which tabs exist.
                courseList=result.getOnlineCourseResps();
                activityList= result.getOfflineActivityResps();
                couponList=result.getCouponResps();
                //传递数据
                if(activityFragment!=null){
                    // Only fragments that already exist get the new list here. Fragments created
                    // later in switchFragment receive the current fields through their
                    // constructors.
                    activityFragment.setList(result.getOfflineActivityResps());
                }
                if(discountCouponFragment!=null){
                    discountCouponFragment.setList(result.getCouponResps());
                }
                initTab();
                returnBenefit(result);//返还福利
            }
        });
    }

    /**
     * 返还福利
     */
    public void  returnBenefit(MemberCardBean  result){
        if(result.getGiftPointConfig()==null&&result.getNormalUserPointConfig()==null&&result.getMerchantUserPointConfig()==null){
            binding.integralLay.setVisibility(View.GONE);
        }else {
            if(result.getGiftPointConfig()==null){
                binding.integral.setVisibility(View.GONE);
            }else{
                binding.integral.setVisibility(View.VISIBLE);
                // A fixed config shows its point number cut to an int. Otherwise the rate is
                // multiplied by the price: for example, a rate of 0.1 on a price of 500 shows 50
                // points.
                if(result.getGiftPointConfig().isFixed()){
                    binding.returnIntegral.setText("购买最多可获"+(int)result.getGiftPointConfig().getPointNumber()+"个艺点");
                }else{
                    binding.returnIntegral.setText("购买最多可获"+(int)(result.getGiftPointConfig().getPointRate()*result.getPrice())+"个艺点");
                }
            }
            // Collects the sharing text, with the normal-user part first. The merchant part starts
            // with a comma when text already precedes it, or with the full sharing phrase when it
            // stands alone.
            StringBuilder temp=new StringBuilder();
            if(result.getNormalUserPointConfig()==null&&result.getMerchantUserPointConfig()==null){
                binding.returnGain.setVisibility(View.GONE);
            }else{
                if(result.getNormalUserPointConfig()!=null){
                    if(result.getNormalUserPointConfig().isFixed()){
                        temp.append("分享课程，邀请好友通过链接下单，最多可获"+result.getNormalUserPointConfig().getPointNumber()+"艺点");
                    }else{
                        temp.append("分享课程，邀请好友通过链接下单，最多可获"+(int)(result.getNormalUserPointConfig().getPointRate()*result.getPrice())+"艺点");
                    }
                }
                if(result.getMerchantUserPointConfig()!=null){
                    if(result.getMerchantUserPointConfig().isFixed()){
                        if(temp.length()>0){
                            temp.append("，合伙人最多可获"+MoneyUtil.formatPrice(result.getMerchantUserPointConfig().getAmountNumber()+"")+"元现金。");
                        }else{
                            temp.append("分享课程，邀请好友通过链接下单,合伙人最多可获"+MoneyUtil.formatPrice(result.getMerchantUserPointConfig().getAmountNumber()+"")+"元现金。");
                        }
                    }else{
                        if(temp.length()>0){
                            // For a rate config, the cash amount is the rate times the price
                            // divided by 100, formatted with formatPriceTwo. The fixed case
                            // formats the amount number with formatPrice instead.
                            temp.append("，合伙人最多可获"+MoneyUtil.formatPriceTwo((result.getMerchantUserPointConfig().getAmountRate()*(result.getPrice()/100))+"")+"元现金。");
                        }else{
                            temp.append("分享课程，邀请好友通过链接下单,合伙人最多可获"+MoneyUtil.formatPriceTwo((result.getMerchantUserPointConfig().getAmountRate()*(result.getPrice()/100))+"")+"元现金。");
                        }
                    }
                }
            }
            // Hides the sharing block when neither share config added any text.
            if(temp.length()>0){
                binding.returnGainLayout.setVisibility(View.VISIBLE);
                binding.returnGain.setText(temp);
            }else{
                binding.returnGainLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 持有有效时间
     */
    public void holdTime(MemberCardBean result){
        if(result.getBuyYesOrNo().equals("YES")){ //续费
            binding.gotoPay.setText("立即续费");
            //判断是否待生效
            if (result.isWaitFlag()) {
                timeOut="将于"+ TimeUtil.long2String(result.getStartTime(), "yyyy-MM-dd")+"生效";
            }else{
                if(result.isExpirationFlag()){
                    binding.isMemberRight.setVisibility(View.VISIBLE);
                    timeOut="已过期:"+result.getExpirationDate()+"天";
                }else{
                    if (!result.getFlag().equals("true")) {
                        timeOut="将于"+TimeUtil.long2String(result.getExpirationTime(), "yyyy-MM-dd")+"到期";
                    } else {
                        timeOut ="有效期：终身永久会员";
                    }
                }
            }
        }else{//开通
            binding.gotoPay.setText("立即开通");
            if(result.getFlag().equals("true")){
                // The setText at the end of this method shows the same lifetime text from timeOut.
                binding.memberTime.setText("有效期：终身永久会员");
                timeOut="有效期：终身永久会员";
            }else{
                timeOut="有效期："+result.getDays()+"天";
            }
        }
        binding.memberTime.setText(timeOut);

    }

    /**
     * Switches the container to the fragment for a tab label in one transaction. Every fragment
     * this activity holds is hidden first. The requested one is then looked up by tag: on first
     * use it is created with its current list and added, and afterwards it is shown again. An
     * empty label does nothing, while an unrecognised one only hides the others.
     */
    public void switchFragment(String postion) {

        if (!TextUtils.isEmpty(postion)) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            hideFragments(transaction);
            switch (postion) {
                case "课程":
                    courseFragment = (MemberCardCourseFragment) getSupportFragmentManager().findFragmentByTag(tagText[0]);
                    if (courseFragment == null) {
                        courseFragment = new MemberCardCourseFragment(courseList);
                        transaction.add(R.id.frameLayout, courseFragment, tagText[0]);
                    } else {
                        transaction.show(courseFragment);
                    }
                    break;
                case "活动":
                    activityFragment = (MemberCardActivityFragment) getSupportFragmentManager().findFragmentByTag(tagText[1]);
                    if (activityFragment == null) {
                        activityFragment = new MemberCardActivityFragment(activityList);
                        transaction.add(R.id.frameLayout, activityFragment, tagText[1]);
                    } else {
                        transaction.show(activityFragment);
                    }
                    break;
                case "优惠券":
                    discountCouponFragment = (MemberCardDiscountCouponFragement) getSupportFragmentManager().findFragmentByTag(tagText[2]);
                    if (discountCouponFragment == null) {
                        discountCouponFragment = new MemberCardDiscountCouponFragement(couponList);
                        transaction.add(R.id.frameLayout, discountCouponFragment, tagText[2]);
                    } else {
                        transaction.show(discountCouponFragment);
                    }
                    break;
            }
            // commitAllowingStateLoss lets the commit proceed even after the activity's state has
            // been saved, as can happen on the network callback path. The cost is that this change
            // may not be restored.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Only fragments whose fields are set get hidden, so a fragment must first have been assigned
     * by switchFragment.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (activityFragment != null) {
            transaction.hide(activityFragment);
        }
        if (courseFragment != null) {
            transaction.hide(courseFragment);
        }
        if (discountCouponFragment != null) {
            transaction.hide(discountCouponFragment);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.member_store://分销门店
                if (!APPHelper.isLogin()) {
                    NavigationUtil.gotoLoginActivity(this);
                }else{
                    // cardName, timeOut and description stay empty until the card has loaded.
                    NavigationUtil.gotoMemberSalesDistrbutionActivity(this,memberId+"",cardName,timeOut,description);
                }
                break;
            default:
                break;
        }
    }
}
