/*
 * Lists audio and video works together and chooses each row's layout from the item's media type.
 * getItemViewType returns the layout resource id itself, and getLayoutId passes that view type
 * straight back, so view type and layout are the same value. Each row gets a collection button
 * that cancels the collection and a label button that opens the label editor, and play and delete
 * are handled through the MediaEvent methods. Successful removals drop the matching item from the
 * base adapter's data, lower the stored total by one and redraw all rows.
 */
package com.alretra.yidao.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.activity.EditLabelActivity;
import com.alretra.yidao.adapter.clickevent.MediaEvent;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.constant.MediaType;
import com.alretra.yidao.constant.TargetType;
import com.alretra.yidao.databinding.ItemAudioBinding;
import com.alretra.yidao.databinding.ItemVideoBinding;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.UserBean;
import com.alretra.yidao.http.request.WorkItemRequest;
import com.alretra.yidao.http.response.ResultResponse;
import com.alretra.yidao.http.response.WorkItemResponse;
import com.alretra.yidao.model.TypeAllModel;
import com.alretra.yidao.utils.GsonHelper;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.SPHelper;

import java.util.List;

import retrofit2.Call;

public class AudioVideoItemAdapter extends BaseBindingAdapter<TypeAllModel, ViewDataBinding> implements MediaEvent {
    private Context mContext;

    public AudioVideoItemAdapter(Context context, List<TypeAllModel> data) {
        super(context, data);
        mContext = context;
    }

    public AudioVideoItemAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getLayoutId(int viewType) {
        // The view type is already a layout id, set by getItemViewType.
        return viewType;
    }

    @Override
    protected void onBindingItem(ViewDataBinding binding, final TypeAllModel item, final int position) {
        // Both layouts are filled through the generic setVariable call with the item and this
        // adapter, so one method serves either binding class.
        binding.setVariable(7, item);
        binding.setVariable(10, this);
        binding.executePendingBindings();
        MediaType type = item.getType();
        // Any type other than VIDEO is bound as audio, so the cast below expects the audio layout
        // that getItemViewType picked for AUDIO.
        if (type.name().equals(MediaType.VIDEO.name())) {
            ItemVideoBinding videoBinding = (ItemVideoBinding) binding;
            videoBinding.ivCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancelCollection(item.getId(), position);
                }
            });
            videoBinding.tvModifyLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, EditLabelActivity.class);
                    // The editor receives the item's label list and id under the keys label and
                    // id.
                    intent.putParcelableArrayListExtra("label", item.getLabelModels());
                    intent.putExtra("id", item.getId());
                    mContext.startActivity(intent);
                }
            });
        } else {
            ItemAudioBinding audioBinding = (ItemAudioBinding) binding;
            audioBinding.ivCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancelCollection(item.getId(), position);
                }
            });
            audioBinding.tvModifyLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, EditLabelActivity.class);
                    intent.putParcelableArrayListExtra("label", item.getLabelModels());
                    intent.putExtra("id", item.getId());
                    mContext.startActivity(intent);
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // A type that is neither AUDIO nor VIDEO keeps 0 here.
        int layoutId = 0;
        MediaType type = getmData().get(position).getType();
        switch (type) {
            case AUDIO:
                layoutId = R.layout.item_audio;
                break;
            case VIDEO:
                layoutId = R.layout.item_video;
                break;
        }
        return layoutId;
    }

    private void cancelCollection(final long courseId, final int position) {
        // The user id comes from the profile JSON in preferences, and the request marks the target
        // as a show.
        String json = SPHelper.getString("profile", "");
        UserBean userBean = GsonHelper.fromJSON(json, UserBean.class);
        WorkItemRequest request = new WorkItemRequest(userBean.getUserId(), TargetType.show.name(), courseId);
        Call<WorkItemResponse> call = HttpUtil.getUserService().cancelCollection(request);
        call.enqueue(new CommonCallback<WorkItemResponse>() {
            @Override
            public void onSuccess(WorkItemResponse result) {
                // Removes the entry matching the cancelled id, since rows may have shifted since bind.
                boolean removed = false;
                // Breaking right after remove stops the for-each from advancing its iterator over
                // the changed list.
                for (TypeAllModel t : getmData())
                    if (t.getId() == courseId) {
                        getmData().remove(t);
                        removed = true;
                        break;
                    }
                // The total drops only when an entry was actually removed: 12 becomes 11, and with
                // no match it stays 12.
                if (removed) {
                    int totalSize = getTotalSize() - 1;
                    setTotalSize(totalSize);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void play(TypeAllModel item) {
        // Opens the work detail page with the item's id, play id and target type.
        NavigationUtil.gotoWorkDetailActivity(context, item.getId(), item.getPlayId(), item.getToType());
    }

    @Override
    public void delet(final long id) {
        HttpUtil.getTalentShowService().deletTalentShow(id).enqueue(new CommonCallback<ResultResponse>() {
            @Override
            public void onSuccess(ResultResponse result) {
                for (TypeAllModel t : getmData())
                    if (t.getId() == id) {
                        getmData().remove(t);
                        break;
                    }
                int totalSize = getTotalSize() - 1;
                setTotalSize(totalSize);
                // Every row is redrawn because positions after the removed entry have shifted.
                notifyDataSetChanged();
            }
        });
    }
}
