/*
 * Shows payment-info rows by binding each row's layout directly to its PayInfoModel, with no click
 * handling; the list can be given at construction or supplied later through the base adapter.
 */
package com.alretra.yidao.adapter;

import android.content.Context;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.databinding.ItemPayinfoBinding;
import com.alretra.yidao.model.PayInfoModel;

import java.util.List;

public class PayInfoAdater extends BaseBindingAdapter<PayInfoModel, ItemPayinfoBinding> {

    public PayInfoAdater(Context context, List<PayInfoModel> models) {
        super(context,models);
    }

    public PayInfoAdater(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_payinfo;
    }

    @Override
    protected void onBindingItem(ItemPayinfoBinding binding, PayInfoModel item, int position) {
        binding.setData(item);
        // Forces the binding to apply now, so a recycled row shows the new item at once.
        binding.executePendingBindings();
    }

}
