/*
 * Binds editable show activity rows and turns their circle icons into a single choice. A tap marks
 * the tapped row's model selected, clears the flag on every other model, and refreshes the list so
 * every row redraws with its new state.
 */
package com.alretra.yidao.adapter;

import android.content.Context;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.databinding.EditShowItemActivityBinding;
import com.alretra.yidao.model.EditShowActivityModel;

import java.util.List;

public class EditShowActivityAdapter extends BaseBindingAdapter<EditShowActivityModel, EditShowItemActivityBinding> {
    private List<EditShowActivityModel> mData;

    public EditShowActivityAdapter(Context context, List<EditShowActivityModel> data) {
        super(context, data);
        mData = data;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.edit_show_item_activity;
    }

    @Override
    protected void onBindingItem(EditShowItemActivityBinding binding, final EditShowActivityModel item, final int position) {
        binding.setData(item);
        binding.executePendingBindings();

        binding.ivCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is the index captured when this row was bound, so only that entry stays
                // selected once the loop ends.
                for (int i = 0; i < mData.size(); i++) {
                    EditShowActivityModel tempBean = mData.get(i);
                    if (i == position)
                        tempBean.setSelected(true);
                    else
                        tempBean.setSelected(false);

                    // The same model object is written back to its own slot, so the list length
                    // and order stay the same.
                    mData.set(i, tempBean);
                    notifyDataSetChanged();
                }
            }
        });

    }
}
