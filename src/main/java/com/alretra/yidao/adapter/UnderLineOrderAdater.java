/*
 * Binds each offline order in the list to a row of the item_order_underline layout, and turns row
 * actions into navigation. Every bound row gets a new UnderLineEvent whose pay and order-detail
 * handlers are both this adapter. Tapping the order header opens ActiveWebActivity with the item's
 * goods id, a "banner" marker and its H5 URL. pay copies the order's fields into a new
 * OrderDetailModel and hands it to the order payment screen.
 */
package com.alretra.yidao.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.activity.web.ActiveWebActivity;
import com.alretra.yidao.adapter.clickevent.OrderDetailEvent;
import com.alretra.yidao.adapter.clickevent.PayEvent;
import com.alretra.yidao.adapter.clickevent.UnderLineEvent;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.constant.OrderType;
import com.alretra.yidao.databinding.ItemOrderUnderlineBinding;
import com.alretra.yidao.model.OrderDetailModel;
import com.alretra.yidao.model.OrderHeadModel;
import com.alretra.yidao.model.OrderModel;
import com.alretra.yidao.model.UnderLineOrderModel;
import com.alretra.yidao.utils.NavigationUtil;

import java.util.List;

public class UnderLineOrderAdater extends BaseBindingAdapter<UnderLineOrderModel, ItemOrderUnderlineBinding> implements OrderDetailEvent, PayEvent {
    /**
     * Kept so the row click listener can start an activity with the context given at construction.
     */
    private Context mContext;

    public UnderLineOrderAdater(Context context, List<UnderLineOrderModel> list) {
        super(context, list);
        this.mContext = context;
    }

    public UnderLineOrderAdater(Context context) {
        super(context);

        this.mContext = context;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_order_underline;
    }

    @Override
    protected void onBindingItem(ItemOrderUnderlineBinding binding, final UnderLineOrderModel item, int position) {
        binding.setData(item);
        // A new event holder is made on every bind, so the layout's handlers always point back at
        // this adapter.
        binding.setEvent(new UnderLineEvent(this, this));
        // Applies the bindings now, so a reused row shows this item at once and not one frame
        // later.
        binding.executePendingBindings();

        binding.orderHead.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ActiveWebActivity.class);
                intent.putExtra("params", item.getGoodsId());
                intent.putExtra("banner", "banner");
                intent.putExtra("h5Url", item.getAppH5Url());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public void gotoOrderDetail(OrderModel model) {
    }

    @Override
    public void pay(OrderModel model) {
        // The cast requires the model to be an UnderLineOrderModel; any other OrderModel throws
        // ClassCastException.
        UnderLineOrderModel mModel = (UnderLineOrderModel) model;
        OrderDetailModel orderDetailModel = new OrderDetailModel();
        OrderHeadModel headModel = mModel.getOrderHeadModel();
        // Sets the header's price to the order total before the header is attached to the detail
        // model.
        headModel.setPrice(mModel.getTotalPrice());
        orderDetailModel.setOrderHeadModel(headModel);
        orderDetailModel.setTotalPrice(mModel.getTotalPrice());
        orderDetailModel.setType(OrderType.valueOf(mModel.getGoodsType()));
        // The discounted price arrives as a string, so it is parsed first: "0" or "0.00" gives 0
        // and the fixed no-discount label, while "5" gives "-" plus the currency string plus "5".
        // A null or non-numeric value makes the parse throw.
        if (Double.parseDouble(mModel.getDiscountedPrice()) == 0) {
            orderDetailModel.setCouponString("无优惠");
        } else {
            orderDetailModel.setCouponString("-" + context.getResources().getString(R.string.rmb) + mModel.getDiscountedPrice());
        }

        orderDetailModel.setId(mModel.getGoodsId());
        orderDetailModel.setOrderNo(mModel.getOrderNum());
        orderDetailModel.setOrderTime(mModel.getOrderCreateTime());
        orderDetailModel.setPayStatus(mModel.getPayStatus());

        orderDetailModel.setOrderStatus(mModel.getState());
        // This must run before the three flags below, because each of them reads isUnlineTpey
        // back.
        orderDetailModel.setUnlineTpey(true);
        // With the offline flag already true, each of these three flags comes down to a plain
        // status match, so at most one of them is true. A null pay status throws here.
        orderDetailModel.setUnlineWaitingPayment(mModel.getPayStatus().equals("WAITING_PAYMENT") && orderDetailModel.isUnlineTpey());
        orderDetailModel.setUnlineCompLete(mModel.getPayStatus().equals("COMPLETE_PAYMENT") && orderDetailModel.isUnlineTpey());
        orderDetailModel.setUnlineRefund(mModel.getPayStatus().equals("REFUND_SUCCESS") && orderDetailModel.isUnlineTpey());
        orderDetailModel.setOrderId(mModel.getOrderId());
        orderDetailModel.setRealPay(mModel.getActualPrice());
        orderDetailModel.setCanRefund(mModel.getCanRefund());
        orderDetailModel.setServiceLine(mModel.getServiceLine());
        orderDetailModel.setOrderId(mModel.getOrderId());
        // The cast needs the adapter to have been built with an Activity context.
        NavigationUtil.gotoOrderPay((Activity) context, orderDetailModel);
    }
}
