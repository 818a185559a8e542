/*
 * Lists comments and toggles a like on each one through the PraiseEvent handler bound into every
 * row. A like tap needs a logged-in user; without one it opens login. Otherwise it sends either a
 * praise or a delete-praise request built from the user id and the comment's type, relation id and
 * resource id. After a successful reply the comment's like flag and count are updated in place and
 * all rows are redrawn.
 */
package com.alretra.yidao.adapter;

import android.content.Context;

import com.alretra.yidao.R;
import com.alretra.yidao.adapter.clickevent.PraiseEvent;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.databinding.ItemListCommentBinding;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.UserBean;
import com.alretra.yidao.http.request.WorkItemRequest;
import com.alretra.yidao.http.response.WorkItemResponse;
import com.alretra.yidao.model.CommentModel;
import com.alretra.yidao.utils.APPHelper;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.SPHelper;

import java.util.List;

import retrofit2.Call;

public class CommentAdapter extends BaseBindingAdapter<CommentModel, ItemListCommentBinding> implements PraiseEvent {

    private Context mContext;

    private List<CommentModel> mData;

    public CommentAdapter(Context context, List<CommentModel> data) {
        super(context, data);
        mContext = context;
        mData = data;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_list_comment;
    }

    @Override
    protected void onBindingItem(ItemListCommentBinding binding, final CommentModel item, final int position) {
        binding.setCommentModel(item);
        binding.setEvent(this);
        binding.executePendingBindings();
    }

    /**
     * Appends a page of comments to the held list without clearing it.
     */
    public void update(List<CommentModel> list) {
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void praise(final CommentModel model) {
        if (!APPHelper.isLogin()) {
            NavigationUtil.gotoLoginActivity(mContext);
        } else {
            UserBean user = SPHelper.getLoginUser();
            Call<WorkItemResponse> call;
            // If no stored user is found despite the login check, nothing is sent.
            if (user != null) {
                WorkItemRequest req = new WorkItemRequest(user.getUserId(), model.getType(), model.getRelationId());
                req.setMasterId(model.getResourceId());
                // The current flag picks the call: a liked comment gets deletePraise and an
                // unliked one gets praise.
                if (model.isPraise())
                    call = HttpUtil.getUserService().deletePraise(req);
                else
                    call = HttpUtil.getUserService().praise(req);
                call.enqueue(new CommonCallback<WorkItemResponse>() {
                    @Override
                    public void onSuccess(WorkItemResponse result) {
                        // The count is stored as text and must parse as a long. For example, "3"
                        // becomes "4" on like and "2" on unlike, and "0" stays "0" on unlike
                        // because the count never goes below zero.
                        model.setPraise(!model.isPraise());
                        long praiseNumber = Long.parseLong(model.getPraiseNumber());
                        if (model.isPraise())
                            praiseNumber++;
                        else if (praiseNumber > 0)
                            praiseNumber--;
                        model.setPraiseNumber(praiseNumber + "");
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }
}
