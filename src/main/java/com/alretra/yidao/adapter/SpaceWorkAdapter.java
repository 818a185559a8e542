/*
 * Lists an artist's works in three layouts chosen by the work's type text: VIDEO, AUDIO or
 * GRAPHIC. getItemViewType turns that text into 0, 1 or 2, and getLayoutId turns the number into
 * the matching layout. onBindingItem can therefore cast the binding by the same type text. Video
 * and audio rows open the work detail and can cancel the user's collection of the work; graphic
 * rows open a web page with share data. A successful cancel removes the work from the list and
 * redraws it.
 */
package com.alretra.yidao.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.constant.AVPlayEnterType;
import com.alretra.yidao.constant.TargetType;
import com.alretra.yidao.databinding.ItemListSpaceWorkAudioBinding;
import com.alretra.yidao.databinding.ItemListSpaceWorkGraphicBinding;
import com.alretra.yidao.databinding.ItemListSpaceWorkVideoBinding;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.UserBean;
import com.alretra.yidao.http.request.WorkItemRequest;
import com.alretra.yidao.http.response.WorkItemResponse;
import com.alretra.yidao.model.ShareModel;
import com.alretra.yidao.model.WorkInfoModel;
import com.alretra.yidao.utils.DensityUtil;
import com.alretra.yidao.utils.GsonHelper;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.SPHelper;

import java.util.List;

import retrofit2.Call;

/**
 * 艺人空间中的作品列表
 */
public class SpaceWorkAdapter extends BaseBindingAdapter<WorkInfoModel, ViewDataBinding> {
    public SpaceWorkAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId(int viewType) {
        // This mapping must stay in step with getItemViewType: 0 is video, 1 is audio and 2 is
        // graphic.
        return viewType == 0 ? R.layout.item_list_space_work_video :
                viewType == 1 ? R.layout.item_list_space_work_audio
                        : viewType == 2 ? R.layout.item_list_space_work_graphic : -1;
    }

    @Override
    protected void onBindingItem(ViewDataBinding binding, final WorkInfoModel item, final int position) {
        binding.setVariable(18, item);
        binding.executePendingBindings();
        // Each cast below matches the layout chosen for the same type text in getItemViewType, so
        // the binding class fits the branch.
        String type = item.getType();
        if ("VIDEO".equals(type)) {
            ItemListSpaceWorkVideoBinding binding1 = (ItemListSpaceWorkVideoBinding) binding;
            ViewGroup.LayoutParams layoutParams = binding1.ivWorkCover.getLayoutParams();
            // Cover height follows the screen width: a width of 1080 gives 1080 / 1.67 = 646.7,
            // which the cast cuts to 646.
            layoutParams.height = (int) (DensityUtil.getScreenWidth() / 1.67);
            binding1.ivWorkCover.setLayoutParams(layoutParams);
            binding1.llArtistVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Video and audio rows open the same detail page, marked as entered from the
                    // artist space.
                    NavigationUtil.gotoWorkDetailActivity(context, item.getWorkId(), 0l, AVPlayEnterType.ARTIST);
                }
            });
            binding1.ivCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the collection icon cancels the collection of this work. The row
                    // disappears only after the server confirms.
                    cancelCollection(item.getWorkId(), position);
                }
            });
        } else if ("AUDIO".equals(type)) {
            ItemListSpaceWorkAudioBinding binding1 = (ItemListSpaceWorkAudioBinding) binding;
            binding1.llArtistAudio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigationUtil.gotoWorkDetailActivity(context, item.getWorkId(), 0l, AVPlayEnterType.ARTIST);
                }
            });
            binding1.ivCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelCollection(item.getWorkId(), position);
                }
            });
        } else if ("GRAPHIC".equals(type)) {
            ItemListSpaceWorkGraphicBinding binding1 = (ItemListSpaceWorkGraphicBinding) binding;
            binding1.rlArtistGraphic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到WebView显示图文详情
                    ShareModel shareModel = new ShareModel();
                    shareModel.setTitle(item.getName());
                    shareModel.setDescription(item.getSummary());
                    shareModel.setShareLink(item.getShareLink());
                    shareModel.setImage(item.getCover());
                    // Share data comes from the work's name, summary, link and cover, and no
                    // empty-string defaults are applied here.
                    String h5Url=item.getH5Url();
                    NavigationUtil.gotoArtistGraphicWebActivity(context, h5Url, shareModel);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any type text other than the three names maps to -1.
        String type = getItem(position).getType();
        return "VIDEO".equals(type) ? 0 : "AUDIO".equals(type) ? 1 : "GRAPHIC".equals(type) ? 2 : -1;
    }

    /**
     * 取消收藏
     */
    private void cancelCollection(final long courseId, final int position) {
        // The request names the current profile's user, the target type work and the work id.
        String json = SPHelper.getString("profile", "");
        UserBean userBean = GsonHelper.fromJSON(json, UserBean.class);
        WorkItemRequest request = new WorkItemRequest(userBean.getUserId(), TargetType.work.name(), courseId);
        Call<WorkItemResponse> call = HttpUtil.getUserService().cancelCollection(request);
        call.enqueue(new CommonCallback<WorkItemResponse>() {
            @Override
            public void onSuccess(WorkItemResponse result) {
                // Removes the work by its id, so earlier removals do not shift it.
                for (int i = 0; i < getmData().size(); i++) {
                    if (getmData().get(i).getWorkId() == courseId) {
                        getmData().remove(i);
                        break;
                    }
                }
                int size = getTotalSize();
                setTotalSize(size);
                // The full refresh rebinds every row, so rows after the removed one get their new
                // positions in their click handlers.
                notifyDataSetChanged();
            }
        });
    }

    public void update(List<WorkInfoModel> list) {
        // Appended works go after the existing ones, and each one's view type comes from its own
        // type text.
        getmData().addAll(list);
        notifyDataSetChanged();
    }
}
