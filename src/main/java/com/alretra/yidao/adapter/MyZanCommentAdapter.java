/*
 * Binds each ZanCommentModel entry into item_zan_comment through data binding. A tap opens course
 * detail for COURSE entries and work detail for every other type. A long press on a comment entry
 * asks for confirmation, then sends a delete request as the user read from the stored profile.
 * When that call succeeds, the entry is dropped from the adapter's data and the list is redrawn.
 */
package com.alretra.yidao.adapter;

import android.content.Context;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.constant.AVPlayEnterType;
import com.alretra.yidao.databinding.ItemZanCommentBinding;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.UserBean;
import com.alretra.yidao.http.request.DeleteCommentRequest;
import com.alretra.yidao.http.response.WorkItemResponse;
import com.alretra.yidao.model.ZanCommentModel;
import com.alretra.yidao.utils.GsonHelper;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.SPHelper;
import com.alretra.yidao.widget.CommonDialog;

import retrofit2.Call;

public class MyZanCommentAdapter extends BaseBindingAdapter<ZanCommentModel, ItemZanCommentBinding> {

    public MyZanCommentAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_zan_comment;
    }

    @Override
    protected void onBindingItem(ItemZanCommentBinding binding, final ZanCommentModel item, final int position) {
        binding.setData(item);
        // Applies the bound data now rather than on the next frame, so a recycled row does not
        // briefly show the previous entry.
        binding.executePendingBindings();
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // COURSE entries open course detail by id; other types go to work detail with 0L
                // and the entry's type.
                if (item.getType() == AVPlayEnterType.COURSE) {
                    NavigationUtil.gotoCourseDetailActivity(context, item.getId());
                } else {
                    NavigationUtil.gotoWorkDetailActivity(context, item.getId(), 0L, item.getType());
                }
            }
        });

        binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only comment entries get the delete dialog; other entries show nothing on a long
                // press.
                if (item.isComment()) {
                    final CommonDialog dialog = new CommonDialog(context);
                    dialog.setMessage("确定删除该条评论?")
                            .setLeftListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            })
                            .setRightListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    deleteComment(item, position);
                                }
                            })
                            .show();
                }
                // Returning true consumes the long press, so the click listener does not also fire
                // for every entry.
                return true;
            }
        });
    }

    private void deleteComment(final ZanCommentModel item, final int position) {
        // The current user comes from the "profile" JSON string in SPHelper, parsed into a
        // UserBean.
        String json = SPHelper.getString("profile", "");
        UserBean userBean = GsonHelper.fromJSON(json, UserBean.class);
        DeleteCommentRequest request = new DeleteCommentRequest();
        // Identifies the comment by user, the entry it belongs to (id and commentType), and the
        // comment's own id.
        request.setUserId(userBean.getUserId());
        request.setRelationId(item.getId());
        request.setRelationType(item.getCommentType());
        request.setId(item.getCommentId());
        Call<WorkItemResponse> call = HttpUtil.getUserService().deleteComment(request);
        // Only onSuccess is handled here; failures are left to CommonCallback.
        call.enqueue(new CommonCallback<WorkItemResponse>() {
            @Override
            public void onSuccess(WorkItemResponse result) {
                // The entry is removed by identity, since the data may have changed since bind
                // time.
                getmData().remove(item);
                // Reassigns the total size before the full refresh that redraws the remaining
                // rows.
                setTotalSize(getTotalSize());
                notifyDataSetChanged();
            }
        });
    }
}
