/*
 * Shows the checkout for a membership card received as a parcelable extra, and pays for it.
 * initView fills in the prices, the validity period and the totals from that data. initData then
 * branches on the order number: with none, it fetches the card's point rule and then the user's
 * point balance to work out currIntegral; with one, it shows the points already applied. The
 * points checkbox recalculates the displayed total. The pay button either creates an order first
 * or reuses the existing one, then requests a payment credential and passes it to the Alipay or
 * WeChat wrapper in PayUtil.
 */
package com.alretra.yidao.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.alretra.yidao.R;
import com.alretra.yidao.api.GlideApp;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.bean.MemberPayBingData;
import com.alretra.yidao.callback.PayStatusCallBack;
import com.alretra.yidao.constant.PayWay;
import com.alretra.yidao.databinding.ActivityMemberPayBinding;
import com.alretra.yidao.event.RefreshPageEvent;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.MemberCardBean;
import com.alretra.yidao.http.bean.MemberPayBean;
import com.alretra.yidao.http.bean.PointAccountBean;
import com.alretra.yidao.http.bean.UserBean;
import com.alretra.yidao.http.request.GetPayCodeRequest;
import com.alretra.yidao.http.request.MemberPayRequestBean;
import com.alretra.yidao.http.response.GetOrderCodeResponse;
import com.alretra.yidao.http.service.MemberService;
import com.alretra.yidao.utils.GsonHelper;
import com.alretra.yidao.utils.MoneyUtil;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.PayUtil;
import com.alretra.yidao.utils.SPHelper;
import com.alretra.yidao.utils.ToastUtil;
import com.alretra.yidao.utils.ToolBarUtil;
import com.alretra.yidao.widget.IntegrationRuleWindow;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 会员付款页面
 */

public class MemberPayActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in initView and used by every later step, so initView must run before initData and the
     * click handlers.
     */
    private ActivityMemberPayBinding binding;
    /**
     * These two strings are both what getPayType returns and what getPayCode compares against to
     * choose the SDK, so the two sides must match exactly.
     */
    private String wxChatPay = "WX_APP";
    private String alPay = "ALIPAY_APP";

    /**
     * Points applied when integralCB is checked. It stays 0 until setPoint runs, so the checkbox
     * and createOrder apply no points before the balance request answers.
     */
    private int currIntegral;
    /**
     * Read once from the "data" extra. initData reads it directly, so the page needs this extra to
     * be present.
     */
    private MemberPayBingData data;

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_pay;
    }

    @Override
    public void initView() {
        binding = (ActivityMemberPayBinding) viewDataBinding;
        ToolBarUtil.setToolBarBackIcon(this, binding.toolBarb.toolBar);
        binding.toolBarb.tvToolBarCenter.setText("订单详情");

        data = getIntent().getParcelableExtra("data");

        if (data != null) {
            binding.memberemberCardName.setText(data.getMemberTitle());
            binding.memberDescription.setText(data.getMemberContent());
            // total starts at getRealMemberPrice, but the points checkbox later rewrites it from
            // getMemberPrice minus currIntegral.
            binding.memberPrice.setText(MoneyUtil.formatPrice(data.getMemberPrice() + ""));
            binding.total.setText(MoneyUtil.formatPrice(data.getRealMemberPrice() + ""));
            binding.totalPrice.setRightString(MoneyUtil.formatPrice(data.getMemberPrice() + ""));
            binding.totalPracticalPrice.setRightString(MoneyUtil.formatPrice(data.getRealMemberPrice() + ""));

            // The flag arrives as a string. Only the exact text "true" selects the lifetime label;
            // any other value shows the day count.
            if (data.getFlag().equals("true")) {
                binding.memberTime.setText("有效期：终身永久会员");
            } else {
                binding.memberTime.setText("有效期: " + data.getDays() + "天");
            }

        }

    }

    @Override
    public void initData() {
        // An empty or null order number means a fresh purchase, so the point rule is fetched.
        // Otherwise the order already exists and its stored point use is only displayed.
        if (TextUtils.isEmpty(data.getOrderNo())) {
            getMemberDataInfo(data.getMemberId());
        } else {
            // The referrer row is made visible only when both the name and the avatar are present.
            if (data.getName() != null && data.getHeadImg() != null) {
                binding.referrer.setVisibility(View.VISIBLE);
                binding.referrerName.setText(data.getName());
                GlideApp.with(this).load(data.getHeadImg())
                        .placeholder(R.drawable.ic_user_default)
                        .error(R.drawable.ic_user_default)
                        .into(binding.referrerImg);
            }


            // A saved order with zero points hides the section. Otherwise the checkbox is hidden
            // and the rule text's drawables are cleared, so the applied points can be seen but not
            // toggled.
            if (data.getPointNumber() == 0.0) {
                binding.integralLayout.setVisibility(View.GONE);
            } else {
                binding.integralLayout.setVisibility(View.VISIBLE);
                binding.integralCB.setVisibility(View.GONE);
                binding.integrationRule.setCompoundDrawables(null, null, null, null);
                binding.integrationRule.setText("已用" + data.getPointNumber() + "个艺点积分抵扣 ");
                binding.integralMoney.setText("- ¥" + MoneyUtil.formatPrice(data.getPointNumber() + ""));

            }

        }
    }

    /**
     * 获取使用积分的状态
     */
    public void getSelectIntegral(final boolean fixed,
                                  final int pointNumber,
                                  final double pointRate) {
        // The section is shown if any field of the rule allows deduction. For example,
        // fixed=false, pointNumber=0 and pointRate=0.0 hide it and skip the balance request.
        if (fixed || pointRate != 0 || pointNumber != 0) {
            binding.integralLayout.setVisibility(View.VISIBLE);
            binding.integralLine.setVisibility(View.VISIBLE);

            // The balance arrives asynchronously, so the deduction text is filled in only when
            // setPoint runs in the callback.
            Call<PointAccountBean> call = HttpUtil.getMemberService().getPointAccount();
            call.enqueue(new CommonCallback<PointAccountBean>() {
                @Override
                public void onSuccess(PointAccountBean result) {
                    setPoint(result.getTotalAmount(), fixed, pointNumber, pointRate);
                }
            });
        } else {
            binding.integralLayout.setVisibility(View.GONE);
            binding.integralLine.setVisibility(View.GONE);
        }
    }

    /**
     * 查询周期会员规则
     *
     * @param memberId
     */
    private void getMemberDataInfo(String memberId) {
        // memberId travels as a string in the parcel and is parsed to int here; a non-numeric id
        // throws NumberFormatException.
        Call<MemberCardBean> memberCard = HttpUtil.getMemberService().getMemberCard(Integer.parseInt(memberId));
        memberCard.enqueue(new CommonCallback<MemberCardBean>() {
            @Override
            public void onSuccess(MemberCardBean result) {
                // Without a deduction config, getSelectIntegral is not called and the points
                // section keeps whatever state it already has.
                if (result.getDeductiblePointConfig() != null) {
                    getSelectIntegral(result.getDeductiblePointConfig().isFixed(),
                            result.getDeductiblePointConfig().getPointNumber(),
                            result.getDeductiblePointConfig().getPointRate());
                }
            }
        });
    }

    /**
     * 设置当前可以用的积分
     *
     * @param totalAmount 用户的余额
     * @param fixed       是否固定
     * @param pointNumber 最大抵扣的个数
     * @param pointRate   折扣比例
     */
    public void setPoint(int totalAmount,
                         boolean fixed,
                         int pointNumber,
                         double pointRate) {
        // A negative balance is treated as zero, so no negative deduction reaches the display.
        if (totalAmount <= 0) {
            totalAmount = 0;
        }
        int grossPrice = (int) (data.getMemberPrice());
        int currentMax;
        if (fixed) {
            currentMax = pointNumber;
        } else {
            // The rate-based cap is the price scaled by pointRate. For example, price 200 and rate
            // 0.1 give 200/100*100*0.1 = 20 points.
            currentMax = (int) ((data.getMemberPrice() / 100) * 100 * pointRate);
        }
        //当前最大抵扣的个数
        int currentUsableIntegral = totalAmount < currentMax ? totalAmount : currentMax;

        // The deduction is the smaller of the balance and the cap, then capped again at the
        // integer part of the price. For example, a fixed cap of 500, a balance of 800 and a price
        // of 200 give 500, which is >= 200, so currIntegral = 200. A balance of 15 against the
        // rate cap of 20 gives 15.
        if (currentUsableIntegral >= data.getMemberPrice()) {
            currIntegral = grossPrice;
        } else {
            currIntegral = currentUsableIntegral;
        }
        // These labels only show what is available; the total changes only when integralCB is
        // clicked.
        binding.integrationRule.setText("可用" + currIntegral + "个艺点积分抵扣 ");
        binding.integralMoney.setText("¥" + MoneyUtil.formatPrice(currIntegral + ""));

    }


    @Override
    public void initListener() {
        super.initListener();
        binding.tvPay.setOnClickListener(this);
        // WeChat starts selected, so getPayType returns WX_APP unless the user switches.
        binding.paySelection.weixinCB.setChecked(true);
        binding.integralCB.setOnClickListener(this);
        binding.integrationRule.setOnClickListener(this);

        //微信和支付宝只能选择一项
        binding.paySelection.weixinCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking one option unchecks the other, but unchecking changes nothing else, so
                // both can end up unchecked. getPayType then returns ALIPAY_APP because it tests
                // only weixinCB.
                if (isChecked) {
                    binding.paySelection.aliCB.setChecked(false);
                }

            }
        });
        binding.paySelection.aliCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.paySelection.weixinCB.setChecked(false);
                }

            }
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.integralCB:
                boolean isFlag;
                // One point subtracts one unit of price, and the total is floored at zero. For
                // example, price 200 with currIntegral 250 would give -50, so 0 is shown instead.
                isFlag = data.getMemberPrice() - currIntegral > 0;
                // The checked state has already toggled when the click is delivered, so checked
                // here means points were just turned on.
                if (binding.integralCB.isChecked()) {
                    if (isFlag) {
                        binding.total.setText(MoneyUtil.formatPrice("" + (data.getMemberPrice() - currIntegral)));
                        binding.totalPracticalPrice.setRightString(MoneyUtil.formatPrice("" + (data.getMemberPrice() - currIntegral)));

                    } else {
                        binding.total.setText(MoneyUtil.formatPrice("0"));
                        binding.totalPracticalPrice.setRightString(MoneyUtil.formatPrice("0"));
                    }
                } else {
                    binding.total.setText(MoneyUtil.formatPrice("" + data.getMemberPrice()));
                    binding.totalPracticalPrice.setRightString(MoneyUtil.formatPrice("" + data.getMemberPrice()));
                }
                break;
            case R.id.integration_rule:
                // A new popup is built on every tap and anchored to the tapped view.
                IntegrationRuleWindow rule = new IntegrationRuleWindow(this);
                rule.showPopupWindow(v);
                break;
            case R.id.tvPay:
                // Without an order number, the order is created first and getPayCode runs from its
                // callback. With one, payment goes straight to getPayCode for that order.
                if (data != null) {
                    if (TextUtils.isEmpty(data.getOrderNo())) {
                        createOrder();
                    } else {
                        getPayCode(data.getOrderNo(), getPayType());

                    }

                }
                break;
            default:
                break;
        }
    }

    /**
     * 调用请求接口 生成订单
     */
    public void createOrder() {
        if (data != null) {
            // The user id is read from the profile JSON saved in preferences under "profile".
            String json = SPHelper.getString("profile", "");
            UserBean bean = GsonHelper.fromJSON(json, UserBean.class);
            long userId = bean.getUserId();
            // The price is sent in two arguments; the points only when integralCB is checked.
            MemberPayRequestBean requestBean = new MemberPayRequestBean(String.valueOf(data.getMemberPrice()), String.valueOf(userId),
                    "ANDROID_APP", String.valueOf(data.getMemberPrice()),
                    data.getMemberId(),
                    (binding.integralCB.isChecked() ? currIntegral : 0) + "");

            // The new order's memberCardOrderId becomes the order number for getPayCode. The pay
            // type is read again when the response arrives, so a selection changed in the meantime
            // is the one used.
            Call<MemberPayBean> call = HttpUtil.getMemberService().buyMemberCard(requestBean);

            call.enqueue(new CommonCallback<MemberPayBean>() {
                @Override
                public void onSuccess(MemberPayBean result) {
                    getPayCode(result.getMemberCardOrderId() + "", getPayType());
                }

            });
        }
    }

    /**
     * 获取支付方式（ALIPAY_APP-支付宝APP、WX_APP-微信APP）
     *
     * @return type
     */
    public String getPayType() {
        // The default is overwritten on both branches, so the result depends only on weixinCB.
        String type = wxChatPay;
        boolean weChatCB = binding.paySelection.weixinCB.isChecked();

        if (weChatCB) {
            type = wxChatPay;
        } else {
            type = alPay;
        }
        return type;
    }

    /**
     * 生成签名信息
     *
     * @param orderNo 订单号
     * @param payType 支付方式
     */
    private void getPayCode(String orderNo, String payType) {
        if (payType == null || payType.isEmpty()) {
            ToastUtil.showToast("请选择支付方式");
            return;
        }

        // Both flags are final so the callback can read them. At most one can be true because the
        // two constants differ.
        final boolean ali = payType.equals(alPay);
        final boolean wechat = payType.equals(wxChatPay);

        MemberService memberService = HttpUtil.getMemberService();
        // Any pay type other than WeChat is sent as the Alipay pay way, while the SDK choice below
        // still checks both flags.
        String payWayName = wechat ? PayWay.wx.name() : PayWay.alipay.name();
        memberService.getPayCode(new GetPayCodeRequest(orderNo, payWayName)).enqueue(new CommonCallback<GetOrderCodeResponse>() {
            @Override
            public void onSuccess(GetOrderCodeResponse result) {
                //状态为 true 时无需再调起第三方支付
                if (result.isStatus()) {
                    // Other pages are told to refresh through RefreshPageEvent before this one
                    // closes.
                    EventBus.getDefault().post(new RefreshPageEvent());
                    MemberPayActivity.this.finish();
                } else {
                    // Each SDK gets its own part of the credential, the Alipay bean or the wx
                    // part, together with a fresh status callback.
                    if (ali)
                        PayUtil.get().aliPay(activity, result.getCredential().getAlipayBean(), new payStatusCallBack());
                    else if (wechat) {
                        PayUtil.get().weChatPay(activity, result.getCredential().getWx(), new payStatusCallBack());
                    } else {
                        Log.d("yidaowang", "支付方式存在问题");
                    }
                }
            }
        });
    }

    /**
     * Receives the SDK result. On success it opens the pay-succeeded screen and finishes this
     * page, so going back does not return to checkout.
     */
    class payStatusCallBack implements PayStatusCallBack {
        @Override
        public void onSuccess() {
            NavigationUtil.gotoPaySucceedActivity(MemberPayActivity.this);
            MemberPayActivity.this.finish();
        }

        @Override
        public void onError() {
            //支付失败
        }
    }


}
