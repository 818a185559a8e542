/*
 * Shows local media as square grid cells whose label is the formatted duration. Tapping a cell
 * opens the editor for that media, unless the clip is longer than five minutes and a dialog has
 * been set. update appends more media to the list this adapter keeps.
 */
package com.alretra.yidao.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alretra.yidao.R;
import com.alretra.yidao.databinding.ItemVideoMediaBinding;
import com.alretra.yidao.utils.DensityUtil;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.TimeUtil;
import com.alretra.yidao.utils.media.Media;

import java.util.ArrayList;
import java.util.List;

public class VideoItemAdapter extends MediaItemAdapter<Media, ItemVideoMediaBinding> {

    /**
     * Holds the list given to the constructor, so update can append to it.
     */
    private List<Media> list;

    public VideoItemAdapter(Context context, List<Media> list) {
        super(context, list);

        this.list = list;
    }

    public VideoItemAdapter(Context context) {
        this(context, new ArrayList<Media>());
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_video_media;
    }

    @Override
    protected void onBindingItem(ItemVideoMediaBinding binding, final Media item, final int position) {
        ViewGroup.LayoutParams lp = binding.iv.getLayoutParams();
        // Each cell is a third of the screen width, using integer division: a 1080-pixel screen
        // gives 360 by 360 cells.
        int size = DensityUtil.getScreenWidth() / 3;
        lp.width = size;
        lp.height = size;
        binding.name.setText(TimeUtil.liveShow(item.duration));
        binding.iv.setLayoutParams(lp);
        binding.setData(item);
        binding.executePendingBindings();

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // videos longer than five minutes show the dialog instead of opening the editor
                if (item.duration > 5 * 60 * 1000 && dialog != null) {
                    dialog.show();
                } else {
                    NavigationUtil.gotoEditShow(context, item);
                    // The host is finished only when the context really is an Activity, so any
                    // other context just leaves the screen open.
                    if (context instanceof Activity) {
                        Activity activity = (Activity) context;
                        activity.finish();
                    }
                }
            }
        });
    }

    /**
     * Appends to the adapter's list: the one passed to the two-argument constructor, or the empty
     * list the single-argument constructor creates.
     */
    public void update(List<Media> list) {
        // Duplicates are kept, and a null argument throws. notifyDataSetChanged then redraws every
        // row.
        this.list.addAll(list);
        notifyDataSetChanged();
    }
}
