/*
 * Lists local audio media for picking. A tap either shows the inherited dialog or opens the show
 * editor and closes the hosting activity. update appends more media and redraws.
 */
package com.alretra.yidao.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.databinding.ItemAudioMediaBinding;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.media.Media;

import java.util.List;

public class AudioItemAdapter extends MediaItemAdapter<Media, ItemAudioMediaBinding> {
    private List<Media> list;

    public AudioItemAdapter(Context context, List<Media> data) {
        super(context, data);
        list = data;
    }

    public AudioItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_audio_media;
    }

    @Override
    protected void onBindingItem(ItemAudioMediaBinding binding, final Media item, int position) {
        binding.setData(item);
        binding.executePendingBindings();
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Items longer than 5 * 60 * 1000 = 300000 duration units show the dialog. If no
                // dialog has been set, even long items go straight to the editor.
                if (item.duration > 5 * 60 * 1000 && dialog != null)
                    dialog.show();
                else {
                    NavigationUtil.gotoEditShow(context, item);
                    // The picker is finished only when the context is an Activity; other contexts
                    // just start the editor.
                    if (context instanceof Activity) {
                        Activity activity = (Activity) context;
                        activity.finish();
                    }
                }
            }
        });
    }

    public void update(List<Media> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }
}
