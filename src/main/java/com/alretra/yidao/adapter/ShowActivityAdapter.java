/*
 * Lists show activities. Tapping a row's container opens ActiveLinkShowActivity and passes that
 * row's model in the intent.
 */
package com.alretra.yidao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.activity.ActiveLinkShowActivity;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.databinding.ShowItemActivityBinding;
import com.alretra.yidao.model.ShowActivityModel;

import java.util.List;

public class ShowActivityAdapter extends BaseBindingAdapter<ShowActivityModel, ShowItemActivityBinding> {

    private Context mContext;
    /**
     * Kept alongside the base adapter's copy of the list, which is also given at construction.
     */
    private List<ShowActivityModel> data;

    public ShowActivityAdapter(Context context, List<ShowActivityModel> data) {
        super(context, data);
        mContext = context;
        this.data = data;
    }


    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.show_item_activity;
    }

    @Override
    protected void onBindingItem(ShowItemActivityBinding binding, final ShowActivityModel item, int position) {
        binding.setData(item);
        binding.executePendingBindings();
        binding.rlShowActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ActiveLinkShowActivity.class);
                // The model travels under the key "params", so the receiving activity must read it
                // by that key. This overload compiles only because ShowActivityModel is
                // Serializable or Parcelable.
                intent.putExtra("params", item);
                mContext.startActivity(intent);
            }
        });
    }
}
