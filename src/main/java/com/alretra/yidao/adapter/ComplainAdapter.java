/*
 * Binds complaint rows to the item_list_complain layout and makes their circle icons act as a
 * single choice. Tapping one row's circle marks that model selected and every other model
 * unselected, then redraws the whole list so the bound views show the new state.
 */
package com.alretra.yidao.adapter;

import android.content.Context;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.databinding.ItemListComplainBinding;
import com.alretra.yidao.model.ComplainModel;

import java.util.List;

public class ComplainAdapter extends BaseBindingAdapter<ComplainModel, ItemListComplainBinding> {
    private List<ComplainModel> mData;

    public ComplainAdapter(Context context, List<ComplainModel> data) {
        super(context, data);
        mData = data;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_list_complain;
    }

    @Override
    protected void onBindingItem(ItemListComplainBinding binding, final ComplainModel item, final int position) {
        binding.setComplainModel(item);
        binding.executePendingBindings();

        binding.ivCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks the whole list so exactly one model ends up selected; position is the
                // index captured when this row was bound.
                for (int i = 0; i < mData.size(); i++) {
                    ComplainModel tempBean = mData.get(i);
                    if (i == position)
                        tempBean.setSelected(true);
                    else
                        tempBean.setSelected(false);

                    mData.set(i, tempBean);
                }

                // A full refresh is needed because the previously selected row, wherever it sits
                // in the list, must redraw as well.
                notifyDataSetChanged();
            }
        });

    }
}
