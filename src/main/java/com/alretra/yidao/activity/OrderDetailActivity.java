/*
 * Shows one order from the "value" extra and lets the user apply a coupon, a member card and
 * points, then pay by Alipay or WeChat, or request a refund. initData picks a path from the pay
 * status. An order that already exists loads the discounts the server recorded. A new order
 * queries available coupons, cards and the point balance. The fields couponSub, currMemberPrice
 * and currIntegral hold the chosen discounts, and every recalculation of the amount due subtracts
 * them from the total price and floors the result at 0. pay() then creates, modifies or reuses an
 * order before it asks for a pay code and hands off to PayUtil.
 */
package com.alretra.yidao.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.alretra.yidao.R;
import com.alretra.yidao.activity.clickevent.OrderDetailEvent;
import com.alretra.yidao.api.GlideApp;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.callback.PayStatusCallBack;
import com.alretra.yidao.constant.OrderType;
import com.alretra.yidao.constant.PayWay;
import com.alretra.yidao.databinding.ActivityOrderDetailBinding;
import com.alretra.yidao.event.FreshOrderEvent;
import com.alretra.yidao.event.RefreshPageEvent;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.MemberCardInfosBean;
import com.alretra.yidao.http.bean.MyCouponBean;
import com.alretra.yidao.http.bean.PointAccountBean;
import com.alretra.yidao.http.bean.UserBean;
import com.alretra.yidao.http.request.GetPayCodeRequest;
import com.alretra.yidao.http.request.OrderRequest;
import com.alretra.yidao.http.request.RefundRequest;
import com.alretra.yidao.http.response.GetOrderCodeResponse;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.http.response.MemberMoneyBean;
import com.alretra.yidao.http.response.OrderResponse;
import com.alretra.yidao.http.response.RefundResponse;
import com.alretra.yidao.model.OrderDetailModel;
import com.alretra.yidao.utils.GsonHelper;
import com.alretra.yidao.utils.MoneyUtil;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.PayUtil;
import com.alretra.yidao.utils.SPHelper;
import com.alretra.yidao.utils.ToastUtil;
import com.alretra.yidao.utils.ToolBarUtil;
import com.alretra.yidao.widget.CallPhoneDialog;
import com.alretra.yidao.widget.IntegrationRuleWindow;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class OrderDetailActivity extends BaseActivity implements OrderDetailEvent {

    private ActivityOrderDetailBinding binding;
    private OrderDetailModel model;
    /**
     * Null means no coupon is chosen, and the request then sends couponOrNot "NO". It is set only
     * from the coupon picker's result in onActivityResult.
     */
    private MyCouponBean selectCoupon;//订单选择的优惠券
    private OrderType type;
    private long id;
    /**
     * Filled by calCoup. The coupon button opens the picker only when this list is non-empty.
     */
    private List<MyCouponBean> availableCoupons;
    /**
     * Filled by getSelectMember. member() uses it only to decide whether to open card selection.
     */
    private List<MemberCardInfosBean> memberList;
    private int currIntegral;//当前选择的积分数
    private int currMemberPrice;//当前选择的会员价
    /**
     * Cached so that setPoint can be rerun with the same balance after a coupon or card changes
     * the amount due.
     */
    private int pointBalance;//用户积分余额
    /**
     * Both come from the card picker's result and are sent only by createOrder. memberId becomes
     * "0" when the result has no id.
     */
    private String memberJson;
    private String memberId;
    /**
     * Starts at 0, so the amount due ignores coupons until one is picked.
     */
    int couponSub;//优惠券优惠的钱

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initView() {
        binding = (ActivityOrderDetailBinding) viewDataBinding;
        ToolBarUtil.setToolBarBackIcon(this, binding.toolBarb.toolBar);
        binding.toolBarb.tvToolBarCenter.setText("订单详情");
    }

    @Override
    public void initListener() {
        super.initListener();
        // The two listeners make the payment checkboxes mutually exclusive: checking one unchecks
        // the other, but unchecking leaves both clear.
        binding.paySelection.weixinCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
        // Tapping a whole payment row selects that method, so the user need not hit the small
        // checkbox itself.
        binding.paySelection.llAliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.paySelection.aliCB.setChecked(true);
                binding.paySelection.weixinCB.setChecked(false);
            }
        });
        binding.paySelection.llWeChatPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.paySelection.aliCB.setChecked(false);
                binding.paySelection.weixinCB.setChecked(true);
            }
        });

        binding.integrationRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new IntegrationRuleWindow(OrderDetailActivity.this).showPopupWindow(v);
            }
        });

        // Recomputes the amount due whenever points are toggled. For example, total 5000, coupon
        // 1000, card 500 and points 1200 give 2300 when checked and 3500 when unchecked. The "- ¥"
        // prefix marks the points as applied.
        binding.integralCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String totalPrice = model.getTotalPrice();//总的要支付的钱 没有减去积分会员等
                int tp = Integer.parseInt(model.getTotalPrice());
                int realPay;
                // isChecked already holds the new state inside the click listener, so the branch
                // matches what the user now sees.
                if (binding.integralCB.isChecked()) {
                    realPay = Integer.parseInt(totalPrice) - couponSub - currMemberPrice - currIntegral;
                    if (realPay < 0) {
                        realPay = 0;
                    }
                    model.setIntegralMoney("- ¥" + MoneyUtil.formatPrice("" + currIntegral));
                    //当积分大于应支付的钱时，只减掉应支付的钱
                } else {
                    realPay = Integer.parseInt(totalPrice) - couponSub - currMemberPrice;
                    if (realPay < 0) {
                        realPay = 0;
                    }
                    model.setIntegralMoney("¥" + MoneyUtil.formatPrice("" + currIntegral));
                }
                model.setRealPay("" + realPay);
                binding.setData(model);
            }
        });
    }

    /**
     * setData and setEvent run before the fields are read so the layout binds at once. The "value"
     * extra must be present, because every later step reads model.
     */
    @Override
    public void initData() {
        model = (OrderDetailModel) getIntent().getSerializableExtra("value");
        binding.setData(model);
        binding.setEvent(this);
        binding.executePendingBindings();
        type = model.getType();
        id = model.getId();
        if (model.isUnLineActive()) {
            binding.tvPay.setText("免费报名");
        } else {
            binding.tvPay.setText("马上支付");
        }

        if (!TextUtils.isEmpty(model.getPayStatus())) {
            // A paid order, or an unpaid one that already has a server order id, shows what the
            // server recorded. Anything else is treated as a new order and loads the selectable
            // discounts. An empty pay status loads neither.
            if (model.getPayStatus().equals("COMPLETE_PAYMENT") || (model.getPayStatus().equals("WAITING_PAYMENT") && model.getOrderId() != -1)) {
                getMemberOrCap();
            } else {
                calCoup();
                getSelectMember();
                getSelectIntegral();
            }
        }
    }

    /**
     * Fetches the recorded card discount, coupon discount, referrer and points used for an
     * existing order. The points row becomes read-only: its checkbox is hidden and the rule icon
     * removed.
     */
    private void getMemberOrCap() {
        Call<MemberMoneyBean> call = HttpUtil.getOrderServer().modifyOrder(model.getOrderId());
        call.enqueue(new CommonCallback<MemberMoneyBean>() {
            @Override
            public void onSuccess(MemberMoneyBean result) {
                model.setMemberString("-" + MoneyUtil.formatPrice("" + result.getMemberCardDiscountAmount()));
                model.setCouponString("-" + MoneyUtil.formatPrice("" + result.getDiscountedPrice()));
                // The referrer row is shown only when a name came back. Glide falls back to the
                // default avatar if the photo is missing or fails to load.
                if (result.getRecommendUserName() != null && result.getRecommendUserName() != null) {
                    binding.referrer.setVisibility(View.VISIBLE);
                    binding.referrerName.setText(result.getRecommendUserName());
                    GlideApp.with(OrderDetailActivity.this)
                            .load(result.getRecommendPhoto())
                            .placeholder(R.drawable.ic_user_default)
                            .error(R.drawable.ic_user_default)
                            .into(binding.referrerImg);
                }
                // A null point count means no points were used, so the whole points row and its
                // divider are hidden.
                if (result.getPointUseNumber() != null) {
                    binding.integralLayout.setVisibility(View.VISIBLE);
                    binding.integralLine.setVisibility(View.VISIBLE);
                    binding.integralCB.setVisibility(View.GONE);
                    binding.integrationRule.setCompoundDrawables(null, null, null, null);
                    model.setIntegralString("已用" + result.getPointUseNumber() + "个艺点积分抵扣 ");
                    model.setIntegralMoney("-¥" + MoneyUtil.formatPrice(result.getPointUseNumber() + ""));
                } else {
                    binding.integralLayout.setVisibility(View.GONE);
                    binding.integralLine.setVisibility(View.GONE);
                }
                binding.setData(model);
            }
        });
    }

    private void calCoup() {
        // Skips the query when a coupon label is already set, so an existing label is not
        // overwritten.
        if (model.getCouponString() == null) {
            Long workId = null;
            if (type == OrderType.WORKS) {
                workId = id;
            }
            // The goods id goes into exactly one of the works, course or activity slots according
            // to the order type. The other two are sent as null.
            HttpUtil.getOrderServer()
                    .calcCoupon(model.getTotalPrice(), workId,
                            type == OrderType.COURSE ? id : null,
                            type == OrderType.ACTIVITY ? id : null)
                    .enqueue(new CommonCallback<ListResponse<MyCouponBean>>() {
                        @Override
                        public void onSuccess(ListResponse<MyCouponBean> result) {
                            availableCoupons = result.getItems();
                            if (availableCoupons != null && !availableCoupons.isEmpty()) {
                                model.setCouponString(availableCoupons.size() + "张可用优惠券");
                            } else {
                                model.setCouponString("无可用优惠券");
                            }
                            binding.setData(model);
                        }
                    });
        }
    }

    /**
     * The user id comes from the "profile" JSON stored in SPHelper. If that does not parse to a
     * user, no card query is made and the card label stays unchanged.
     */
    public void getSelectMember() {
        if (model != null) {
            String userJson = SPHelper.getString("profile", "");
            UserBean userBean = GsonHelper.fromJSON(userJson, UserBean.class);
            if (userBean != null) {
                long userId = userBean.getUserId();
                Call<ListResponse<MemberCardInfosBean>> call = HttpUtil.getMemberService()
                        .findBenefitsMemberCards(model.getId(), model.getType().name(), userId, model.getTotalPrice());
                call.enqueue(new CommonCallback<ListResponse<MemberCardInfosBean>>() {
                    @Override
                    public void onSuccess(ListResponse<MemberCardInfosBean> result) {
                        memberList = result.getItems();
                        if (memberList != null && !memberList.isEmpty()) {
                            int temp = 0;
                            // A card counts as usable only when buyYesOrNo is "YES" and it is
                            // neither waiting nor expired. With three cards of which one has
                            // expired, the label reads "2张可用会员卡".
                            for (int i = 0; i < memberList.size(); i++) {
                                if (memberList.get(i).getBuyYesOrNo().equals("YES") && !memberList.get(i).isWaitFlag() && !memberList.get(i).isExpirationFlag()) {
                                    temp++;
                                }
                            }
                            if (temp == 0) {
                                model.setMemberString("无可用会员卡");
                            } else {
                                model.setMemberString(temp + "张可用会员卡");
                            }
                        } else {
                            model.setMemberString("无可用会员卡");
                        }
                        binding.setData(model);
                    }
                });
            }
        }
    }


    /**
     * Also hides the referrer row, which only existing orders fill. The points row appears when
     * the goods use fixed points or have a non-zero rate or point number. The balance is then
     * fetched and passed to setPoint.
     */
    public void getSelectIntegral() {//查看是否可以用积分
        binding.referrer.setVisibility(View.GONE);
        if (model.isFixed() || model.getPointRate() != 0 || model.getPointNumber() != 0) {
            binding.integralLayout.setVisibility(View.VISIBLE);
            binding.integralLine.setVisibility(View.VISIBLE);
            if (model != null || model.getPointNumber() != 0 || model.getPointRate() != 0) {
                Call<PointAccountBean> call = HttpUtil.getMemberService().getPointAccount();
                call.enqueue(new CommonCallback<PointAccountBean>() {
                    @Override
                    public void onSuccess(PointAccountBean result) {
                        pointBalance = result.getTotalAmount();
                        setPoint(pointBalance);
                    }
                });
            }
        } else {
            binding.integralLayout.setVisibility(View.GONE);
            binding.integralLine.setVisibility(View.GONE);
        }
    }

    /**
     * Computes how many points can be offset against the current amount due, model.getRealPay(). A
     * negative balance is treated as 0. Callers must update realPay before calling this.
     */
    public void setPoint(int totalAmount) {
        if (totalAmount <= 0) {
            totalAmount = 0;
        }
        int tp = Integer.parseInt(model.getTotalPrice());
        int u = 0;
        // Fixed mode offers pointNumber points. Rate mode derives the offer from the rate and the
        // amount due.
        if (model.isFixed()) {
            u = (int) model.getPointNumber();//固定兑换
        } else {//按比例兑换
            u = (int) (model.getPointRate() * Integer.parseInt(model.getRealPay()) / 100 * 100);
        }
        // The offer is first capped by the balance and then by the amount due. For example, fixed
        // 2000, balance 1250 and amount due 1250 give 1250.
        if (totalAmount < u) {
            u = totalAmount;
        }
        if (u >= Integer.parseInt(model.getRealPay())) {
            currIntegral = Integer.parseInt(model.getRealPay());
        } else {
            currIntegral = u;
        }
        // Integer division rounds down to a multiple of 100, so 1250 becomes 1200 and 99 becomes
        // 0.
        currIntegral = currIntegral / 100 * 100;
        model.setIntegralString("可用" + currIntegral + "个艺点积分抵扣 ");
        model.setIntegralMoney("¥" + MoneyUtil.formatPrice("" + currIntegral));
        binding.setData(model);
    }

    /**
     * Coupons can be picked only while no order number exists. Once an order is created the button
     * does nothing.
     */
    @Override
    public void coupon(View v) {
        if (model != null && model.getOrderNo() == null) {
            if (availableCoupons != null && !availableCoupons.isEmpty()) {
                NavigationUtil.gotoMyCouponForResult(this, availableCoupons);
            } else {
                ToastUtil.showToast("您暂无可用优惠券");
            }
        }
    }


    /**
     * Re-submits an existing order under model.getOrderId() with the newly chosen payment method.
     * Unlike createOrder it sends no card, points or order source fields. On success it requests a
     * pay code for the order number the model already holds.
     */
    private void modifyOrder() {
        OrderRequest request = new OrderRequest();
        request.setGoodsId(id);
        request.setGoodsType(type.name());
        // A picked coupon sends "YES" plus its id. Otherwise "NO" is sent.
        if (selectCoupon == null) {
            request.setCouponOrNot("NO");
        } else {
            request.setCouponOrNot("YES");
            request.setMyCouponId(selectCoupon.getMyCouponId());
        }
        // Alipay when its box is checked, otherwise WeChat. pay() only reaches this after checking
        // that one box is set.
        request.setPaymentType(binding.paySelection.aliCB.isChecked()
                ? PayWay.ALIPAY_SELF.name()
                : PayWay.WECHAT_SELF.name());
        // A quantity of 0 is sent as 1.
        request.setQuantity(model.getQuantity() == 0 ? 1 : model.getQuantity());
        // A ticket id is sent only for activities, and only when it is neither null nor -1.
        if (type == OrderType.ACTIVITY && model.getTicketId() != null && model.getTicketId() != -1) {
            request.setTicketId((long) model.getTicketId());
        }
        request.setRemark1(model.getRemark1());
        request.setRemark2(model.getRemark2());
        request.setRemark3(model.getRemark3());
        request.setRemark4(model.getRemark4());
        request.setRemark5(model.getRemark5());
        Call<OrderResponse> call = HttpUtil.getOrderServer().modifyOrder(request, model.getOrderId());
        call.enqueue(new CommonCallback<OrderResponse>() {
            @Override
            public void onSuccess(OrderResponse result) {
                if (result.isStatus()) {//需要调用后台支付code 用这个接口再次发起支付请求
                    String orderNo = model.getOrderNo();
                    getPayCode(orderNo, request.getPaymentType());
                } else {
                    ToastUtil.showToast(OrderDetailActivity.this, "订单支付失败");
                }
            }
        });
    }

    /**
     * Creates a new order with all chosen discounts. The order number the server returns is then
     * used for the pay code.
     */
    private void createOrder() {
        OrderRequest request = new OrderRequest();
        request.setGoodsId(id);
        request.setGoodsType(type.name());
        if (selectCoupon == null) {
            request.setCouponOrNot("NO");
        } else {
            request.setCouponOrNot("YES");
            request.setMyCouponId(selectCoupon.getMyCouponId());
        }
        request.setPaymentType(binding.paySelection.aliCB.isChecked()
                ? PayWay.ALIPAY_SELF.name()
                : PayWay.WECHAT_SELF.name());
        request.setQuantity(model.getQuantity() == 0 ? 1 : model.getQuantity());
        if (type == OrderType.ACTIVITY && model.getTicketId() != null && model.getTicketId() != -1) {
            request.setTicketId((long) model.getTicketId());
        }
        request.setRemark1(model.getRemark1());
        request.setRemark2(model.getRemark2());
        request.setRemark3(model.getRemark3());
        request.setRemark4(model.getRemark4());
        request.setRemark5(model.getRemark5());
        // Card fields are sent as they are. With no card picked, the discount is "0" and the json
        // and id are null.
        request.setMemberCardDiscountAmount(currMemberPrice + "");
        request.setMemberCardDiscountJsonCcontent(memberJson);
        request.setMemberCardId(memberId);
        request.setOrderFrom("ANDROID_APP");
        // Points are claimed only while the checkbox is checked. Otherwise 0 is sent even if
        // currIntegral is positive.
        request.setPointUseNumber(String.valueOf(binding.integralCB.isChecked() ? currIntegral : 0));
        HttpUtil.getOrderServer().addOrder(request).enqueue(new CommonCallback<OrderResponse>() {
            @Override
            public void onSuccess(OrderResponse result) {
                final String orderNo = result.getOrderNo();
                getPayCode(orderNo, request.getPaymentType());
            }
        });
    }

    /**
     * Pays an existing order again with its stored pay type. The argument is not read, and the
     * type comes from the model.
     */
    public void createOrder(String paytype) {
        String orderNo = model.getOrderNo();
        getPayCode(orderNo, model.getPayType());
    }

    /**
     * A null or empty pay type stops here with a toast. ALIPAY_SELF maps to the "alipay" channel,
     * and any other type to "wx".
     */
    private void getPayCode(final String orderNo, final String payType) {
        Log.d("d", "");
        if (payType != null && !payType.isEmpty()) {
            HttpUtil.getOrderServer().getPayCode(new GetPayCodeRequest(orderNo, payType.equals(PayWay.ALIPAY_SELF.name()) ? PayWay.alipay.name() : PayWay.wx.name()))
                    .enqueue(new CommonCallback<GetOrderCodeResponse>() {
                        @Override
                        public void onSuccess(GetOrderCodeResponse result) {
                            // A true status means no third-party payment is needed, for example
                            // when nothing is left to pay. The list is refreshed, a free sign-up
                            // shows its success screen, and the screen closed.
                            if (result.isStatus()) {
                                EventBus.getDefault().post(new RefreshPageEvent());
                                if (model.getType() == OrderType.ACTIVITY) {
                                    NavigationUtil.gotoSignUpSuccessActivity(activity);
                                }
                                finish();
                            } else {
                                // The SDK is chosen from the original pay type. A type that is
                                // neither self type only logs, and the screen stays open.
                                boolean ali = payType.equals(PayWay.ALIPAY_SELF.name());
                                boolean wechat = payType.equals(PayWay.WECHAT_SELF.name());
                                if (ali) {
                                    PayUtil.get().aliPay(activity, result.getCredential().getAlipayBean(), new payStatusCallBack());
                                } else if (wechat) {
                                    PayUtil.get().weChatPay(activity, result.getCredential().getWx(), new payStatusCallBack());
                                } else {
                                    Log.d("yidaowang", "支付方式存在问题");
                                }
                            }
                        }
                    });
        } else {
            ToastUtil.showToast("请选择支付方式");
        }
    }

    /**
     * Receives the result from the payment SDK. Success refreshes the order list through EventBus
     * and closes this screen.
     */
    class payStatusCallBack implements PayStatusCallBack {

        @Override
        public void onSuccess() {
            EventBus.getDefault().post(new RefreshPageEvent());
            finish();
        }

        @Override
        public void onError() {
            OrderType type = model.getType();
            switch (type) {//需要重新刷新list列表
                case COURSE:
                case WORKS:
                    Intent intent = new Intent(activity, MyOrderListActivity.class);
                    intent.putExtra("orderType", type);
                    startActivity(intent);
                    finish();
                    break;
                case ACTIVITY:
                    Intent intent1 = new Intent(activity, MyOrderListActivity.class);
                    intent1.putExtra("orderType", type);
                    startActivity(intent1);
                    finish();
                    break;
            }
        }
    }

    /**
     * With no order number, a new order is created, and a payment method must be chosen first.
     * With an existing order, no checked box means pay again with the stored type, and a checked
     * box means modify the order to that method first.
     */
    @Override
    public void pay(View v) {
        if (model.getOrderNo() == null) {
            boolean ali = binding.paySelection.aliCB.isChecked();
            boolean wexin = binding.paySelection.weixinCB.isChecked();
            if (ali || wexin) {
                createOrder();//正常支付调用
            } else {
                ToastUtil.showToast("请选择支付方式");
            }
        } else {
            boolean ali = binding.paySelection.aliCB.isChecked();
            boolean wexin = binding.paySelection.weixinCB.isChecked();
            if (!ali && !wexin) {
                createOrder(model.getPayType());
            } else {
                modifyOrder();
            }
        }
    }

    /**
     * Acts only on orders that have an order number. On success both the refund-success and
     * complete-payment lists are told to refresh before the screen closes.
     */
    @Override
    public void refund(View v) {
        if (model.getOrderNo() != null) {
            RefundRequest refundRequest = new RefundRequest(String.valueOf(model.getOrderId()), "APP_APPLICATION");
            HttpUtil.getOrderServer().refund(refundRequest).enqueue(new CommonCallback<RefundResponse>() {
                @Override
                public void onSuccess(RefundResponse result) {
                    ToastUtil.showToast("退款成功");
                    EventBus.getDefault().post(new FreshOrderEvent(OrderType.REFUND_SUCCESS));
                    EventBus.getDefault().post(new FreshOrderEvent(OrderType.COMPLETE_PAYMENT));
                    finish();
                }
            });
        }
    }

    @Override
    public void call(View v) {
        CallPhoneDialog dialog = new CallPhoneDialog(this, model.getServiceLine());
        dialog.show();
    }

    /**
     * Card selection opens only for new orders that have at least one card returned. For existing
     * orders the button does nothing.
     */
    @Override
    public void member(View v) {
        if (model == null) {
            ToastUtil.showToast("订单异常");
        } else if (model != null && model.getOrderNo() == null) {
            if (memberList != null && !memberList.isEmpty()) {
                NavigationUtil.gotoSelectMemberCardActivitt(this, model.getId(), "ORDER", model.getType().name(), model.getTotalPrice());
            } else {
                ToastUtil.showToast("您暂无可用会员卡");
            }
        }
    }

    /**
     * The whole body is inside a catch-all. A null intent, a missing coupon or a non-numeric price
     * is printed and otherwise ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Any RESULT_OK is handled as the coupon picker's result, whatever the request code.
            if (resultCode == RESULT_OK) {
                // Each new coupon replaces the previous one, so only one coupon discount is ever
                // subtracted.
                selectCoupon = (MyCouponBean) data.getSerializableExtra("value");
                model.setCouponString("-" + getString(R.string.rmb)
                        + MoneyUtil.formatPrice("" + selectCoupon.getDiscountAmount()));
                //优惠券逻辑
                String totalPrice = model.getTotalPrice();
                couponSub = selectCoupon.getDiscountAmount();
                int realPay;
                if (binding.integralCB.isChecked()) {
                    //如果积分有选择 积分再处理一次
                    realPay = Integer.parseInt(totalPrice) - couponSub - currMemberPrice - currIntegral;
                } else {
                    realPay = Integer.parseInt(totalPrice) - couponSub - currMemberPrice;
                }
                if (realPay < 0) {
                    realPay = 0;
                }
                model.setRealPay(String.valueOf(realPay));
                // Runs after realPay is updated because setPoint caps points by the new amount
                // due. A larger coupon can therefore shrink the offered points.
                setPoint(pointBalance);//选择优惠券后积分可使用变化
                binding.setData(model);
            }

            // Result code 411 carries the chosen card's discount, its json and its id. A missing
            // discount yields -1, and then the labels and amount due are left unchanged.
            if (resultCode == 411) {
                currMemberPrice = data.getIntExtra("promotionPrice", -1);
                memberJson = data.getStringExtra("json");
                memberId = String.valueOf(data.getIntExtra("memberId", 0));
                if (currMemberPrice != -1) {
                    model.setMemberString("-" + MoneyUtil.formatPrice("" + currMemberPrice));
                    int realPay;
                    if (binding.integralCB.isChecked()) {
                        realPay = Integer.parseInt(model.getTotalPrice()) - couponSub - currMemberPrice - currIntegral;
                    } else {
                        realPay = Integer.parseInt(model.getTotalPrice()) - couponSub - currMemberPrice;
                    }
                    // Same amount-due formula as the coupon branch, with anything not above 0
                    // shown as "0". setPoint then re-caps the points against the new amount.
                    if (realPay > 0) {
                        model.setRealPay("" + realPay);
                    } else {
                        model.setRealPay("0");
                    }
                    setPoint(pointBalance);
                    binding.setData(model);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
