/*
 * Binds message models to data-bound rows through BaseBindingAdapter and forwards each row tap to
 * the MessageClickInterface given at construction.
 */
package com.alretra.yidao.adapter;

import android.content.Context;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.callback.MessageClickInterface;
import com.alretra.yidao.databinding.ItemMsgBinding;
import com.alretra.yidao.model.MsgModel;

import java.util.List;

public class MsgAdapter extends BaseBindingAdapter<MsgModel, ItemMsgBinding>{

    private MessageClickInterface messageClickInterface;

    public MsgAdapter(Context context, List<MsgModel> data, MessageClickInterface messageClickInterface) {
        super(context, data);
        this.messageClickInterface = messageClickInterface;
    }

    @Override
    protected int getLayoutId(int viewType) {
        // Every view type inflates this same layout.
        return R.layout.item_msg;
    }

    @Override
    protected void onBindingItem(ItemMsgBinding binding, final MsgModel item, final int position) {
        binding.setMsgModel(item);
        // Applies the binding now instead of on the next frame, so a recycled row already shows
        // this item's values when it is measured and drawn.
        binding.executePendingBindings();
        // The listener is replaced on each bind. The callback receives the item and the position
        // as they were when this row was bound.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageClickInterface.OnClick(item, position);
            }
        });
    }
}
