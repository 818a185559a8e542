/*
 * Binds online-order rows and handles their actions. Each row gets its model plus an OnLineEvent
 * built with this adapter as both its pay and media handler, so taps inside the row come back here
 * as play or pay calls. play opens a work-detail or course-detail screen depending on the item's
 * type. pay copies the row's order fields into an OrderDetailModel and opens the payment screen
 * with it.
 */
package com.alretra.yidao.adapter;

import android.content.Context;

import com.alretra.yidao.R;
import com.alretra.yidao.adapter.clickevent.MediaEvent;
import com.alretra.yidao.adapter.clickevent.OnLineEvent;
import com.alretra.yidao.adapter.clickevent.PayEvent;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.constant.OrderType;
import com.alretra.yidao.databinding.ItemOrderOnlineBinding;
import com.alretra.yidao.model.OnLineOrderModel;
import com.alretra.yidao.model.OrderDetailModel;
import com.alretra.yidao.model.OrderHeadModel;
import com.alretra.yidao.model.OrderModel;
import com.alretra.yidao.model.TypeAllModel;
import com.alretra.yidao.utils.NavigationUtil;

public class OnLineAdapter extends BaseBindingAdapter<OnLineOrderModel, ItemOrderOnlineBinding> implements PayEvent, MediaEvent {

    public OnLineAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_order_online;
    }

    @Override
    protected void onBindingItem(ItemOrderOnlineBinding binding, final OnLineOrderModel item, int position) {
        // Applying the binding immediately, rather than on the next frame, keeps a recycled row
        // from briefly showing the previous item's data.
        binding.setData(item);
        // The same adapter instance is passed twice because it implements both PayEvent and
        // MediaEvent.
        binding.setEvent(new OnLineEvent(this, this));
        binding.executePendingBindings();
    }

    @Override
    public void play(TypeAllModel item) {
        // Video and audio open the same work-detail screen. Course opens its own screen. Any type
        // not listed matches no case and does nothing.
        switch (item.getType()){
            case VIDEO:
            case AUDIO:
                NavigationUtil.gotoWorkDetailActivity(context, item.getId(),0L,item.getToType());
                break;
            case COURSE:
                NavigationUtil.gotoCourseDetailActivity(context, item.getId());
                break;

        }
    }

    @Override
    public void delet(long id) {

    }

    @Override
    public void pay(OrderModel onLineOrderModel) {
        // The cast assumes the caller passes an OnLineOrderModel; any other OrderModel subtype
        // throws ClassCastException here.
        OnLineOrderModel lineOrderModel= (OnLineOrderModel) onLineOrderModel;
        // The head model holds the summary fields: thumbnail, goods name and total price.
        OrderHeadModel headModel=new OrderHeadModel();
        headModel.setAvatar(lineOrderModel.getThumbnail());
        headModel.setTitle(lineOrderModel.getGoodsName());
        headModel.setPrice(lineOrderModel.getTotaPrice());

        OrderDetailModel model=new OrderDetailModel();
        model.setOrderHeadModel(headModel);
        model.setTotalPrice(lineOrderModel.getTotaPrice());
        // valueOf needs the goods type string to match an OrderType constant exactly, case
        // included, or it throws.
        model.setType(OrderType.valueOf(lineOrderModel.getGoodsType()));
        model.setCouponString(lineOrderModel.getMyCouponName());
        model.setId(lineOrderModel.getGoodsId());
        model.setOrderNo(lineOrderModel.getOrderNum());
        model.setOrderTime(lineOrderModel.getOrderCreateTime());
        model.setPayStatus(lineOrderModel.getPayStatus());
        model.setPayType(lineOrderModel.getWeChatOrAliPlay());
        model.setRealPay(lineOrderModel.getActualPrice());
        model.setServiceLine(lineOrderModel.getServiceLine());
        model.setOrderId(lineOrderModel.getOrderId());

        // This runs after the coupon name was copied, so a discounted price of exactly "0"
        // overrides it with the fixed no-discount text. The string is compared as-is, so a value
        // such as "0.00" does not match.
        if ("0".equals(lineOrderModel.getDiscountedPrice())){
            model.setCouponString("无优惠");
        }

        NavigationUtil.gotoOrderPay(context,model);
    }



}
