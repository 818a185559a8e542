/*
 * Shows an artist's album images in rows of varying height and opens a photo viewer on tap.
 * Heights cycle through five values by position. update appends new albums to the held list before
 * redrawing.
 */
package com.alretra.yidao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alretra.yidao.R;
import com.alretra.yidao.activity.ArtistSpaceActivity;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.databinding.ItemListSpaceAlbumBinding;
import com.alretra.yidao.model.ArtistAlbumModel;
import com.alretra.yidao.utils.DensityUtil;
import com.alretra.yidao.utils.NavigationUtil;

import java.util.ArrayList;
import java.util.List;

public class SpaceAlbumAdapter extends BaseBindingAdapter<ArtistAlbumModel, ItemListSpaceAlbumBinding> {

    private Context mContext;
    /**
     * This is the same list passed to the super constructor, and both the click handler and update
     * use it directly.
     */
    private List<ArtistAlbumModel> mData;

    public SpaceAlbumAdapter(Context context, List<ArtistAlbumModel> data) {
        super(context, data);
        mContext = context;
        mData=data;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_list_space_album;
    }

    @Override
    protected void onBindingItem(ItemListSpaceAlbumBinding binding, final ArtistAlbumModel item, final int position) {
        binding.setAlbumModel(item);
        binding.executePendingBindings();

        binding.ivAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer gets the whole list and the tapped position. The cast needs the
                // caller to have passed an ArrayList, and the transition call after it needs the
                // context to be an ArtistSpaceActivity.
                NavigationUtil.gotoPhotoLookActivity(mContext,(ArrayList<ArtistAlbumModel>) mData,position);
                ((ArtistSpaceActivity)mContext).overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            }
        });

        // staggered heights cycling every five items
        ViewGroup.LayoutParams layoutParams = binding.ivAlbum.getLayoutParams();
        // Position 7 gives 7 % 5 = 2, so its image is 230 dp tall; positions 0, 5 and 10 all get
        // 200 dp.
        if(position % 5 == 0){
            layoutParams.height = DensityUtil.dp2px(mContext, 200);
        } else if(position % 5 == 1){
            layoutParams.height = DensityUtil.dp2px(mContext, 300);
        } else if(position % 5 == 2){
            layoutParams.height = DensityUtil.dp2px(mContext, 230);
        } else if(position % 5 == 3){
            layoutParams.height = DensityUtil.dp2px(mContext, 280);
        } else if(position % 5 == 4){
            layoutParams.height = DensityUtil.dp2px(mContext, 250);
        } else {
            layoutParams.height = DensityUtil.dp2px(mContext, 200);
        }
        // Assigning the params again makes the view lay out with the changed height.
        binding.ivAlbum.setLayoutParams(layoutParams);

    }

    public void update(List<ArtistAlbumModel> list) {
        // New albums go after the existing ones, and the whole list is redrawn.
        mData.addAll(list);
        notifyDataSetChanged();
    }
}
