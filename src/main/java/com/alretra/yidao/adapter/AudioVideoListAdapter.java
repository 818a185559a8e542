/*
 * Adapter for a play list of audio and video entries. Row taps are reported, with both the
 * bind-time position and the item, to a listener set through setOnPlayItemClickListener. Binding
 * only attaches this click handler and passes no model value into the row binding.
 */
package com.alretra.yidao.adapter;

import android.content.Context;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.databinding.ItemListPlayAudioVideoBinding;
import com.alretra.yidao.model.AudioVideoListModel;

import java.util.List;

public class AudioVideoListAdapter extends BaseBindingAdapter<AudioVideoListModel, ItemListPlayAudioVideoBinding>{

    /**
     * Single receiver of row taps; a later set replaces the earlier one.
     */
    private PlayListClickListener mListener;

    public AudioVideoListAdapter(Context context, List<AudioVideoListModel> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_list_play_audio_video;
    }

    @Override
    protected void onBindingItem(ItemListPlayAudioVideoBinding binding, final AudioVideoListModel item, final int position) {
        binding.llPlayList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener registered, taps are ignored.
                if (mListener != null)
                {
                    mListener.playListItemClick(position, item);
                }
            }
        });
    }

    public void setOnPlayItemClickListener(PlayListClickListener listener)
    {
        mListener = listener;
    }

    public interface PlayListClickListener
    {
        void playListItemClick(int position, AudioVideoListModel item);
    }
}
