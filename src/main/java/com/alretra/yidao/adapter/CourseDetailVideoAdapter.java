/*
 * Lists a course's video, audio and graphic entries, picking one of three row layouts from each
 * item's type string. A tap opens the entry when it is free or needs no payment. Graphic entries
 * open a web page activity with the item's H5 URL, and the others open the work detail screen for
 * the item's course and media id. Entries that still need payment instead call the registered
 * ItemClickListener, leaving the purchase step to the host. Video rows also get a cover height
 * derived from the screen width.
 */
package com.alretra.yidao.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.alretra.yidao.R;
import com.alretra.yidao.activity.web.CourseGraphicActivity;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.constant.AVPlayEnterType;
import com.alretra.yidao.databinding.ItemListCourseVideoBinding;
import com.alretra.yidao.model.CourseDetailAVModel;
import com.alretra.yidao.utils.DensityUtil;
import com.alretra.yidao.utils.NavigationUtil;

import java.util.List;

public class CourseDetailVideoAdapter extends BaseBindingAdapter<CourseDetailAVModel, ViewDataBinding> {
    private List<CourseDetailAVModel> mData;
    private Context mContext;
    private long courseId;

    private ItemClickListener mListener;

    public CourseDetailVideoAdapter(Context context, List<CourseDetailAVModel> data) {
        super(context, data);
        mData = data;
        mContext = context;
    }

    @Override
    protected int getLayoutId(int viewType) {
        // View types 0, 1 and 2 select the video, audio and graphic layouts; any other type yields
        // -1.
        return viewType == 0 ? R.layout.item_list_course_video : viewType == 1 ? R.layout.item_list_course_audio : viewType == 2 ? R.layout.item_list_course_graphic : -1;
    }

    public void update(List<CourseDetailAVModel> list) {
        mData = list;
        notifyDataSetChanged();
    }

    @Override
    protected void onBindingItem(final ViewDataBinding binding, final CourseDetailAVModel item, final int position) {
        binding.setVariable(3, item);
        binding.executePendingBindings();

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Free entries open at once; paid ones open only when isNeedPay is false,
                // otherwise the host listener is told.
                if (item.isFree()) {
                    if (item.getType().equals("GRAPHIC")) {
                        Intent intent = new Intent(context, CourseGraphicActivity.class);
                        intent.putExtra("courseGraphic", item.getGraphicH5Url());
                        context.startActivity(intent);
                    } else {
                        NavigationUtil.gotoWorkDetailActivity(mContext, item.getCourseId(), item.getAvId(), AVPlayEnterType.COURSE);
                    }
                } else {

                    if (item.isNeedPay()) {
                        // When no listener is set, tapping a payable entry does nothing.
                        if (mListener != null)
                            mListener.OnItemClick();
                    } else {
                        if (item.getType().equals("GRAPHIC")) {
                            Intent intent = new Intent(context, CourseGraphicActivity.class);
                            intent.putExtra("courseGraphic", item.getGraphicH5Url());
                            context.startActivity(intent);
                        } else {
                            NavigationUtil.gotoWorkDetailActivity(mContext, item.getCourseId(), item.getAvId(), AVPlayEnterType.COURSE);
                        }
                    }

                }


            }
        });

        if (item.getType().equals("VIDEO")) {
            // The cast holds because VIDEO items get view type 0, which inflates
            // item_list_course_video.
            ItemListCourseVideoBinding binding1 = (ItemListCourseVideoBinding) binding;
            ViewGroup.LayoutParams params = binding1.ivCourseVideo.getLayoutParams();
            // The height is the screen width divided by 1.67; on a 1080 px wide screen that is 646
            // px after truncation.
            params.height = (int) (DensityUtil.getScreenWidth() / 1.67);
            binding1.ivCourseVideo.setLayoutParams(params);
        }

    }

    @Override
    public int getItemViewType(int position) {
        CourseDetailAVModel model = mData.get(position);
        // Maps AUDIO to 1, VIDEO to 0 and GRAPHIC to 2; any other type string gives -1.
        return model.getType().equals("AUDIO") ? 1 : model.getType().equals("VIDEO") ? 0 : model.getType().equals("GRAPHIC") ? 2 : -1;
    }

    public long getCourseId() {
        return courseId;
    }

    /**
     * This value is only stored and returned; click handling uses each item's own course id.
     */
    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public interface ItemClickListener {
        void OnItemClick();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }
}
