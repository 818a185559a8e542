/*
 * Binds discovery activity entries to a single row layout and opens an activity's web page when a
 * row is tapped. The tap copies the item's image, name, time, location and price into an
 * OrderHeadModel, and its name, introduction, image and share link into a ShareModel. It then
 * passes both, along with the item's id and H5 URL, to the navigation helper. New pages of results
 * come in through update.
 */
package com.alretra.yidao.adapter;

import android.content.Context;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.databinding.LayoutItemDiscoverListBinding;
import com.alretra.yidao.model.DiscoverModel;
import com.alretra.yidao.model.OrderHeadModel;
import com.alretra.yidao.model.ShareModel;
import com.alretra.yidao.utils.NavigationUtil;

import java.util.List;

public class DiscoverAdapter extends BaseBindingAdapter<DiscoverModel, LayoutItemDiscoverListBinding> {
    private List<DiscoverModel> mData;
    private Context mContext;

    public DiscoverAdapter(Context context, List<DiscoverModel> data) {
        super(context, data);
        mContext = context;
        mData = data;
    }

    public DiscoverAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.layout_item_discover_list;
    }

    @Override
    protected void onBindingItem(LayoutItemDiscoverListBinding binding, final DiscoverModel item, int position) {
        binding.setDiscoverModel(item);
        binding.executePendingBindings();

        binding.llItemActive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderHeadModel orderHeadModel = new OrderHeadModel();
                // Null fields become empty strings so the next screen gets no null text; the share
                // link below is passed unchanged.
                orderHeadModel.setAvatar(item.getImageUrl() == null ? "" : item.getImageUrl());
                orderHeadModel.setTitle(item.getActivityName() == null ? "" : item.getActivityName());
                orderHeadModel.setTime(item.getActivityTime() == null ? "" : item.getActivityTime());
                orderHeadModel.setPlace(item.getActivityLocation() == null ? "" : item.getActivityLocation());
                orderHeadModel.setPrice(item.getActivityPrice() == null ? "" : item.getActivityPrice());

                ShareModel shareModel = new ShareModel();
                shareModel.setTitle(item.getActivityName() == null ? "" : item.getActivityName());
                shareModel.setDescription(item.getIntroduction() == null ? "" : item.getIntroduction());
                shareModel.setImage(item.getImageUrl() == null ? "" : item.getImageUrl());
                shareModel.setShareLink(item.getShareLink());

                // The item id and H5 URL go to the web activity as they are, without the null
                // check applied above.
                NavigationUtil.gotoActiveWebActivity(mContext, item.getId(), orderHeadModel, item.getH5Url(), shareModel);
            }
        });

    }

    /**
     * This appends rather than replaces, for paging.
     */
    public void update(List<DiscoverModel> list) {
        // Goes through getmData rather than mData, which the one-argument constructor never
        // assigns.
        getmData().addAll(list);
        notifyDataSetChanged();
    }
}
