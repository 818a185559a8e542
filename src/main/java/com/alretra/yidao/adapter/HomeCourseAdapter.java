/*
 * Binds each HomeCourseModel to the home course layout through data binding and opens the course
 * detail screen for the item's id when its row is tapped. The constructor keeps its own reference
 * to the given list, and update empties and refills that list before asking for a full redraw.
 */
package com.alretra.yidao.adapter;

import android.content.Context;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.databinding.LayoutHomeCourseBinding;
import com.alretra.yidao.model.HomeCourseModel;
import com.alretra.yidao.utils.NavigationUtil;

import java.util.List;

public class HomeCourseAdapter extends BaseBindingAdapter<HomeCourseModel, LayoutHomeCourseBinding> {
    private List<HomeCourseModel> mData;
    private Context mContext;

    public HomeCourseAdapter(Context context, List<HomeCourseModel> data) {
        super(context, data);
        mData = data;
        mContext = context;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.layout_home_course;
    }

    @Override
    protected void onBindingItem(LayoutHomeCourseBinding viewDataBinding, HomeCourseModel item, int position) {
        viewDataBinding.setData(item);
        // 立即执行,提高效率
        viewDataBinding.executePendingBindings();

        // The listener is set again on every bind, so a recycled row always opens the item it
        // currently shows.
        viewDataBinding.rlCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationUtil.gotoCourseDetailActivity(mContext, item.getId());
            }
        });
    }

    /**
     * Pass a list other than the stored one, because clearing first would empty both before
     * anything is copied.
     */
    public void update(List<HomeCourseModel> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

}
