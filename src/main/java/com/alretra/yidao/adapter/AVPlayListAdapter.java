/*
 * Shows play-list entries by binding each AVPlayDetailModel into the item layout and reports row
 * taps to one registered PlayListListener. The listener is set after construction through
 * setPlayListClickListener, and until then taps are ignored.
 */
package com.alretra.yidao.adapter;

import android.content.Context;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.databinding.ItemListPlayResourceBinding;
import com.alretra.yidao.model.AVPlayDetailModel;

import java.util.List;

public class AVPlayListAdapter  extends BaseBindingAdapter<AVPlayDetailModel, ItemListPlayResourceBinding> {

    private List<AVPlayDetailModel> mData;

    private PlayListListener mListener;

    public AVPlayListAdapter(Context context, List<AVPlayDetailModel> data) {
        super(context, data);
        mData = data;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_list_play_resource;
    }

    @Override
    protected void onBindingItem(ItemListPlayResourceBinding binding, final AVPlayDetailModel item, final int position) {
        binding.setAvModel(item);
        binding.executePendingBindings();
        binding.llPlayList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null)
                {
                    mListener.playListClick(position);
                }
            }
        });
    }

    public void setPlayListClickListener(PlayListListener listener)
    {
        mListener = listener;
    }

    public interface PlayListListener
    {
        void playListClick(int position);
    }
}
