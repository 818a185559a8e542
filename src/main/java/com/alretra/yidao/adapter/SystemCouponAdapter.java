/*
 * Binds system and coupon message rows and routes taps on them. System notices get a title chosen
 * by their relation type. A tap opens the activity web page for activity relations, or the coupon
 * list for coupon notices.
 */
package com.alretra.yidao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.activity.web.ActiveWebActivity;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.constant.MsgType;
import com.alretra.yidao.databinding.ItemSystemCouponBinding;
import com.alretra.yidao.model.SystemCouponModel;
import com.alretra.yidao.utils.NavigationUtil;

import java.util.List;

public class SystemCouponAdapter extends BaseBindingAdapter<SystemCouponModel, ItemSystemCouponBinding> {
    private Context mContext;

    public SystemCouponAdapter(Context context) {
        super(context);
        mContext = context;
    }

    public SystemCouponAdapter(Context context, List<SystemCouponModel> data) {
        super(context, data);
        mContext = context;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_system_coupon;
    }

    @Override
    protected void onBindingItem(ItemSystemCouponBinding binding, final SystemCouponModel item, int position) {
        binding.setData(item);
        binding.executePendingBindings();

        // Only SYSTEM_NOTIFY rows get a title here, and other types leave the title to the data
        // binding.
        final MsgType type = item.getType();
        switch (type) {
            case SYSTEM_NOTIFY:
                // A null relation type throws here. "actvity" is compared
                // exactly as the server spells it.
                binding.tvTitle.setText(item.getReleationType().equals("actvity") ? "活动提醒" : "系统消息");
                break;
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击item ，跳转到活动详情
                if ("actvity".equals(item.getReleationType())) {
                    Intent intent = new Intent(mContext, ActiveWebActivity.class);
                    // The relation id travels as the params extra, along with a fixed banner
                    // marker and the item's h5 url.
                    intent.putExtra("params", item.getReleationId());
                    intent.putExtra("banner", "banner");
                    intent.putExtra("h5Url",item.getH5Url());
                    context.startActivity(intent);
                } else if (type == MsgType.COUPONS_NOTIFY) {
                    //优惠券提醒
                    NavigationUtil.gotoMyCoupon(context);
                }
            }
        });
    }
}
