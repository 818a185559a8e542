/*
 * Binds TalentShowModel items to the home talent-show layout and sizes each image to a fixed
 * aspect ratio taken from the screen width. Tapping an item opens the work detail screen for its
 * worker. update empties and refills the list kept from the constructor, then redraws every row.
 */
package com.alretra.yidao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.constant.AVPlayEnterType;
import com.alretra.yidao.databinding.LayoutHomeTalentShowBinding;
import com.alretra.yidao.model.TalentShowModel;
import com.alretra.yidao.utils.DensityUtil;
import com.alretra.yidao.utils.NavigationUtil;

import java.util.List;

public class HomeTalentShowAdapter extends BaseBindingAdapter<TalentShowModel, LayoutHomeTalentShowBinding> {
    private Context mContext;
    private List<TalentShowModel> mData;

    public HomeTalentShowAdapter(Context context, List<TalentShowModel> data) {
        super(context, data);
        mData = data;
        mContext = context;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.layout_home_talent_show;
    }

    @Override
    protected void onBindingItem(LayoutHomeTalentShowBinding viewDataBinding, final TalentShowModel item, int position) {
        viewDataBinding.setData(item);
        // 立即执行,提高效率
        viewDataBinding.executePendingBindings();

        // The height comes from half of the screen width minus a 3dp gap, divided by 1.56. For
        // example, a 1080 px screen with a 9 px gap gives (1080 - 9) / 2 = 535 px of width, and
        // 535 / 1.56 gives 342 px of height after truncation.
        ViewGroup.LayoutParams layoutParams = viewDataBinding.ivTalentShow.getLayoutParams();
        int distance = DensityUtil.dp2px(mContext, 3.0F);
        int itemWidth = (DensityUtil.getScreenWidth() - distance) / 2;
        int itemHeight = (int) (itemWidth / 1.56);
        layoutParams.height = itemHeight;
        viewDataBinding.ivTalentShow.setLayoutParams(layoutParams);

        viewDataBinding.rlHomeTalentShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The worker id and the talent-show entry type go to the detail screen, with -1L
                // passed as the second id.
                NavigationUtil.gotoWorkDetailActivity(mContext, item.getWorkerId(), -1L, AVPlayEnterType.TALENTSHOW);
            }
        });
    }

    public void update(List<TalentShowModel> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }
}
