/*
 * Shows coupons with an optional footer row at the end. Setting a nonzero foot layout id turns the
 * footer on: the item count grows by one, the last position gets view type 1, and that type
 * inflates the chosen footer layout. Coupon rows bind their model, mark the row selected when the
 * coupon is effective and report taps by position. The footer binds with a null item and forwards
 * its taps to the foot click listener.
 */
package com.alretra.yidao.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.base.BaseBindingViewHolder;
import com.alretra.yidao.callback.OnFootClickListener;
import com.alretra.yidao.databinding.ViewFootInvalideBinding;
import com.alretra.yidao.model.CouponModel;

import java.util.List;

public class CouponAdapter extends BaseBindingAdapter<CouponModel, ViewDataBinding> {
    private OnItemClickListener onItemClickListener;
    private OnFootClickListener onFootClickListener;
    /**
     * Zero means no footer; any other value is the layout inflated for the footer row.
     */
    private int footLayoutId;

    public CouponAdapter(Context context, List<CouponModel> data) {
        super(context, data);
    }

    public CouponAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(BaseBindingViewHolder holder, int position) {
        // With a footer, the last position has no coupon behind it, so it is bound here rather
        // than through the base bind.
        if (hasFoot()) {
            if (position == getItemCount() - 1) {
                // foot
                ViewFootInvalideBinding binding = DataBindingUtil.getBinding(holder.itemView);
                // The null item sends onBindingItem into its footer branch, which only attaches
                // the foot click listener.
                onBindingItem(binding, null, position);
            } else {
                super.onBindViewHolder(holder, position);
            }
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    protected int getLayoutId(int viewType) {
        int layoutId = 0;
        // Coupon rows use type 0 and the footer uses type 1; case -1 also falls back to the coupon
        // layout.
        switch (viewType) {
            case -1:
            case 0:
                layoutId = R.layout.item_coupon;
                break;
            // foot
            case 1:
                layoutId = footLayoutId;
                break;
        }
        return layoutId;
    }

    @Override
    protected void onBindingItem(ViewDataBinding binding, final CouponModel item, final int position) {
        if (item != null) {
            binding.setVariable(7, item);
            binding.executePendingBindings();
            // The root view is marked selected exactly when the coupon is effective.
            binding.getRoot().setSelected(item.isEffective());
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // Only the position is reported, so the listener must look the coupon up
                        // itself.
                        onItemClickListener.onItemClickListener(position);
                    }
                }
            });
        } else {
            binding.getRoot().setOnClickListener(onFootClickListener);
        }
    }

    public void setFootLayoutId(int footLayoutId) {
        this.footLayoutId = footLayoutId;
    }

    @Override
    public int getItemCount() {
        // Example: three coupons with a footer give a count of 4, and position 3 is the footer.
        return hasFoot() ? super.getItemCount() + 1 : super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (hasFoot()) {
            return position == getItemCount() - 1 ? 1 : 0;
        } else {
            return 0;
        }
    }

    private boolean hasFoot() {
        return footLayoutId != 0;
    }

    public OnFootClickListener getOnFootClickListener() {
        return onFootClickListener;
    }

    public void setOnFootClickListener(OnFootClickListener onFootClickListener) {
        this.onFootClickListener = onFootClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }


}
