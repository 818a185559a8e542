/*
 * Course order detail, loaded by the id in the Constant.ORDER_ID extra. It shows the thumbnail and
 * actual price, and shows the pay panel only while the order waits for payment. The user picks
 * WeChat or Alipay, with WeChat preselected. Pay now asks for a pay code for the order number and
 * channel. The answer either completes at once or goes to PayUtil, which reports back through this
 * activity's PayStatusCallBack methods. Success posts RefreshPageEvent and closes the page.
 */
package com.alretra.yidao.activity;

import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.callback.PayStatusCallBack;
import com.alretra.yidao.constant.Constant;
import com.alretra.yidao.constant.PayWay;
import com.alretra.yidao.databinding.ActivityCourseOrderDetailBinding;
import com.alretra.yidao.event.RefreshPageEvent;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.OrderDetailResponse;
import com.alretra.yidao.http.request.GetPayCodeRequest;
import com.alretra.yidao.http.response.GetOrderCodeResponse;
import com.alretra.yidao.utils.GlideImageHelper;
import com.alretra.yidao.utils.MoneyUtil;
import com.alretra.yidao.utils.PayUtil;
import com.alretra.yidao.utils.ToastUtil;
import com.alretra.yidao.utils.ToolBarUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 课程订单详情：课程封面、应付金额，选择微信或支付宝后立即支付。订单由"orderId"取得
 */
public class CourseOrderDetailActivity extends BaseActivity implements View.OnClickListener, PayStatusCallBack {

    private ActivityCourseOrderDetailBinding mBinding;
    /**
     * This stays null until the detail response arrives. The pay click refuses to go on while it
     * is null, and pay reads the order number from it.
     */
    private OrderDetailResponse mOrder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_order_detail;
    }

    @Override
    public void initView() {
        mBinding = (ActivityCourseOrderDetailBinding) viewDataBinding;
        ToolBarUtil.setToolBarBackIcon(this, mBinding.llToolBar.toolBar);
        mBinding.llToolBar.tvToolBarCenter.setText("订单详情");
        // 默认微信支付
        selectPay(true);
    }

    @Override
    public void initListener() {
        mBinding.ivWeiXin.setOnClickListener(this);
        mBinding.ivAliPay.setOnClickListener(this);
        mBinding.tvPayNow.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // A missing extra sends id 0 to the server.
        long orderId = getIntent().getLongExtra(Constant.ORDER_ID, 0);
        HttpUtil.getUserService().getOrderDetail(orderId).enqueue(new CommonCallback<OrderDetailResponse>() {
            @Override
            public void onSuccess(OrderDetailResponse result) {
                if (result != null) {
                    mOrder = result;
                    GlideImageHelper.loadImage(CourseOrderDetailActivity.this, result.getThumbnail(), mBinding.ivCourseThumb);
                    mBinding.tvAmount.setText("¥" + MoneyUtil.formatPrice(result.getActualPrice()));
                    // 已支付的订单不再显示支付
                    mBinding.llPay.setVisibility(Constant.WAITING_PAYMENT.equals(result.getOrderStatus()) ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivWeiXin:
            case R.id.ivAliPay:
                // One handler serves both icons and makes the tapped one the choice; tapping
                // Alipay calls selectPay(false).
                selectPay(v.getId() == R.id.ivWeiXin);
                break;
            case R.id.tvPayNow:
                if (mOrder == null) {
                    ToastUtil.showToast(this, "订单不存在");
                    return;
                }
                // The Alipay icon's selected state decides the channel; anything else pays by
                // WeChat.
                pay(mBinding.ivAliPay.isSelected() ? PayWay.alipay : PayWay.wx);
                break;
        }
    }

    /**
     * 选中的支付方式不透明，另一个变淡
     */
    private void selectPay(boolean weixin) {
        mBinding.ivWeiXin.setSelected(weixin);
        mBinding.ivAliPay.setSelected(!weixin);
        mBinding.ivWeiXin.setAlpha(weixin ? 1f : 0.4f);
        mBinding.ivAliPay.setAlpha(weixin ? 0.4f : 1f);
    }

    private void pay(final PayWay channel) {
        // channel.name() sends the enum constant's name, "alipay" or "wx", as the channel string.
        HttpUtil.getOrderServer().getPayCode(new GetPayCodeRequest(mOrder.getOrderNo(), channel.name()))
                .enqueue(new CommonCallback<GetOrderCodeResponse>() {
                    @Override
                    public void onSuccess(GetOrderCodeResponse result) {
                        // 无需第三方支付(如金额为0)
                        if (result.isStatus()) {
                            // The qualifier is required: inside the callback, a bare onSuccess()
                            // would resolve to the CommonCallback's one-argument method and would
                            // not compile.
                            CourseOrderDetailActivity.this.onSuccess();
                        } else if (channel == PayWay.alipay) {
                            // Each channel reads its own part of the credential, and this activity
                            // is passed as the result callback.
                            PayUtil.get().aliPay(CourseOrderDetailActivity.this, result.getCredential().getAlipayBean(), CourseOrderDetailActivity.this);
                        } else {
                            PayUtil.get().weChatPay(CourseOrderDetailActivity.this, result.getCredential().getWx(), CourseOrderDetailActivity.this);
                        }
                    }
                });
    }

    @Override
    public void onSuccess() {
        // Free orders and completed third-party payments both end here: the event is posted, then
        // the page closes.
        EventBus.getDefault().post(new RefreshPageEvent());
        finish();
    }

    @Override
    public void onError() {
        // The page stays open, so the user can tap pay again.
        ToastUtil.showToast(this, "支付未完成");
    }
}
