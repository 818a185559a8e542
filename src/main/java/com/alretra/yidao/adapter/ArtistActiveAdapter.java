/*
 * Lists artist activities, sizes each cover image from the screen width and opens an activity web
 * page when a row is tapped. A tap copies the item's cover, name, location, time and price into an
 * order header, and its name, summary, cover and share link into share data. Both go to the
 * navigation helper together with the activity id and page URL. update appends a further page of
 * items to the held list and redraws all rows.
 */
package com.alretra.yidao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.databinding.ItemListArtistActiveBinding;
import com.alretra.yidao.model.ArtistActiveModel;
import com.alretra.yidao.model.OrderHeadModel;
import com.alretra.yidao.model.ShareModel;
import com.alretra.yidao.utils.DensityUtil;
import com.alretra.yidao.utils.NavigationUtil;

import java.util.List;

/*********************************
 * 艺人活动滚动列表
 ********************************/

public class ArtistActiveAdapter extends BaseBindingAdapter<ArtistActiveModel, ItemListArtistActiveBinding> {

    private Context mContext;

    private List<ArtistActiveModel> mData;

    public ArtistActiveAdapter(Context context, List<ArtistActiveModel> data) {
        super(context, data);
        mContext = context;
        mData = data;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_list_artist_active;
    }

    @Override
    protected void onBindingItem(ItemListArtistActiveBinding binding, final ArtistActiveModel item, final int position) {
        binding.setActiveModel(item);
        binding.executePendingBindings();
        // Cover height is the screen width divided by 1.67, so a 1080-pixel-wide screen gives
        // (int)(1080 / 1.67) = 646 pixels.
        ViewGroup.LayoutParams layoutParams = binding.ivActiveCover.getLayoutParams();
        layoutParams.height = (int) (DensityUtil.getScreenWidth() / (double) 1.67);
        binding.ivActiveCover.setLayoutParams(layoutParams);
        binding.llArtistActive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderHeadModel orderHeadModel = new OrderHeadModel();
                orderHeadModel.setAvatar(item.getCover());
                orderHeadModel.setTitle(item.getName());
                orderHeadModel.setPlace(item.getLocation());
                orderHeadModel.setTime(item.getTime());
                orderHeadModel.setPrice(item.getPrice());
                ShareModel shareModel = new ShareModel();
                // Null share fields become empty strings, while the order header fields are copied
                // as they are, nulls included.
                shareModel.setTitle(item.getName() == null ? "" : item.getName());
                shareModel.setDescription(item.getSummary() == null ? "" : item.getSummary());
                shareModel.setImage(item.getCover() == null ? "" : item.getCover());
                shareModel.setShareLink(item.getShareLink() == null ? "" : item.getShareLink());
                NavigationUtil.gotoActiveWebActivity(mContext, item.getActiveId(), orderHeadModel, item.getH5Url(), shareModel);
            }
        });
    }

    /**
     * Appends without clearing, so callers pass only the new page.
     */
    public void update(List<ArtistActiveModel> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }
}
