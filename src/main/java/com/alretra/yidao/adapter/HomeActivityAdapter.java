/*
 * Lays out home page activities as fixed-size cards, two across, and opens an activity's web page
 * when a card is tapped. Each bind sizes the cover image and its container from the screen width.
 * The tap builds an OrderHeadModel and a ShareModel from the item, then navigates with its id and
 * H5 URL. update replaces the list's contents in place.
 */
package com.alretra.yidao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.databinding.LayoutHomeActivityBinding;
import com.alretra.yidao.model.HomeActivityModel;
import com.alretra.yidao.model.OrderHeadModel;
import com.alretra.yidao.model.ShareModel;
import com.alretra.yidao.utils.DensityUtil;
import com.alretra.yidao.utils.NavigationUtil;

import java.util.List;

public class HomeActivityAdapter extends BaseBindingAdapter<HomeActivityModel, LayoutHomeActivityBinding> {
    private List<HomeActivityModel> mData;
    private Context mContext;

    public HomeActivityAdapter(Context context, List<HomeActivityModel> data) {
        super(context, data);
        mData = data;
        mContext = context;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.layout_home_activity;
    }

    @Override
    protected void onBindingItem(LayoutHomeActivityBinding binding, final HomeActivityModel item, int position) {
        binding.setData(item);
        binding.executePendingBindings();

        ViewGroup.LayoutParams params = binding.ivHomeActivity.getLayoutParams();
        // Each card is half the screen after a 3 dp gap. For example, a 1080 px screen with a 9 px
        // gap gives (1080 - 9) / 2 = 535 px, and a height of 535 / 1.56 = 342 px after truncation.
        int width = (DensityUtil.getScreenWidth() - DensityUtil.dp2px(mContext, 3.0F)) / 2;
        params.width = width;
        params.height = (int) (width / 1.56);
        binding.ivHomeActivity.setLayoutParams(params);

        ViewGroup.LayoutParams layoutParams = binding.llItemActive.getLayoutParams();
        // The container gets the same width as the image, so the card matches its cover.
        layoutParams.width = width;
        binding.llItemActive.setLayoutParams(layoutParams);

        binding.llItemActive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderHeadModel model=new OrderHeadModel();
                // Unlike the share fields below, these order fields are passed on even when null.
                model.setAvatar(item.getCover());
                model.setPrice(item.getPrice());
                model.setTime(item.getTime());
                model.setPlace(item.getAddress());
                model.setTitle(item.getIntroduction());

                ShareModel shareModel=new ShareModel();
                shareModel.setShareLink(item.getShareLink()==null?"":item.getShareLink());
                shareModel.setImage(item.getCover()==null?"":item.getCover());
                shareModel.setTitle(item.getIntroduction()==null?"":item.getIntroduction());
                shareModel.setDescription(item.getSummary()==null?"":item.getSummary());
                NavigationUtil.gotoActiveWebActivity(mContext, item.getId(), model, item.getH5Url(),shareModel);
            }
        });

    }

    public void update(List<HomeActivityModel> list) {
        // Clearing and refilling keeps the same list object that was given to the constructor,
        // rather than swapping in the caller's list.
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }
}
