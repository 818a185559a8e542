/*
 * Binds the home page artist entries to one row layout, opens an artist's space screen when a row
 * is tapped, and lets update swap in a fresh set of artists.
 */
package com.alretra.yidao.adapter;

import android.content.Context;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.databinding.LayoutHomeArtistBinding;
import com.alretra.yidao.model.HomeArtistModel;
import com.alretra.yidao.utils.NavigationUtil;

import java.util.List;

public class HomeArtistAdapter extends BaseBindingAdapter<HomeArtistModel, LayoutHomeArtistBinding> {
    private List<HomeArtistModel> mData;
    private Context mContext;

    public HomeArtistAdapter(Context context, List<HomeArtistModel> data) {
        super(context, data);
        mData = data;
        mContext = context;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.layout_home_artist;
    }

    @Override
    protected void onBindingItem(LayoutHomeArtistBinding binding, final HomeArtistModel item, int position) {
        binding.setData(item);
        binding.executePendingBindings();

        binding.rlArtist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item's id picks the artist, and 0 is passed as the third argument, as
                // FanAdapter does for artists.
                NavigationUtil.gotoArtistSpaceActivity(mContext, item.getId(), 0);
            }
        });

    }

    public void update(List<HomeArtistModel> list) {
        // The list given to the constructor is emptied and refilled in place before a full
        // refresh.
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }
}
