/*
 * Lists an artist's courses and opens the course detail page for the tapped item's course id.
 * update takes a page of results with its offset. Offset 0 clears the held list first, so a
 * refresh replaces the data, while any other offset appends the page.
 */
package com.alretra.yidao.adapter;

import android.content.Context;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.databinding.ItemListArtistCourseBinding;
import com.alretra.yidao.model.ArtistCourseModel;
import com.alretra.yidao.utils.NavigationUtil;

import java.util.List;

public class ArtistCourseAdapter extends BaseBindingAdapter<ArtistCourseModel, ItemListArtistCourseBinding> {

    private Context mContext;

    private List<ArtistCourseModel> mData;

    public ArtistCourseAdapter(Context context, List<ArtistCourseModel> data) {
        super(context, data);
        mContext = context;
        mData = data;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_list_artist_course;
    }

    @Override
    protected void onBindingItem(ItemListArtistCourseBinding binding, final ArtistCourseModel item, int position) {
        binding.setCourseModel(item);
        binding.executePendingBindings();
        // The whole row is the tap target, and the captured item, not the position, supplies the
        // course id.
        binding.rlCourseItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationUtil.gotoCourseDetailActivity(mContext, item.getCourseId());
            }
        });
    }

    public void update(List<ArtistCourseModel> list, int offset) {
        if (offset == 0)
            mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }
}
