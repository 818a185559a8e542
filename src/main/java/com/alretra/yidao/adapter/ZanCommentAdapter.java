/*
 * Binds each ZanCommentModel to a row of the item_zan_comment layout. Tapping a row opens the work
 * detail screen for that item's id and type, using the context kept at construction.
 */
package com.alretra.yidao.adapter;

import android.content.Context;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.databinding.ItemZanCommentBinding;
import com.alretra.yidao.model.ZanCommentModel;
import com.alretra.yidao.utils.NavigationUtil;

import java.util.List;

public class ZanCommentAdapter extends BaseBindingAdapter<ZanCommentModel, ItemZanCommentBinding> {
    private Context mContext;

    public ZanCommentAdapter(Context context, List<ZanCommentModel> list) {
        super(context, list);
        this.mContext = context;
    }

    public ZanCommentAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_zan_comment;
    }

    @Override
    protected void onBindingItem(ItemZanCommentBinding binding, final ZanCommentModel item, int position) {
        binding.setData(item);
        // Applies the data at once, so a reused row does not show the previous item for a frame.
        binding.executePendingBindings();

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The third argument is always the fixed value -1 here, and only the id and type
                // change from row to row.
                NavigationUtil.gotoWorkDetailActivity(mContext, item.getId(), -1, item.getType());
            }
        });
    }
}
