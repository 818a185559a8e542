/*
 * Lists TypeAllModel activities through data binding. Tapping a row opens the activity web page
 * with an order header and share data built from the item. Tapping the collection icon asks the
 * server to drop the collection and, on success, removes that activity from the list. The user id
 * for that request comes from the profile JSON stored in shared preferences. updateData appends to
 * the list kept from the first constructor.
 */
package com.alretra.yidao.adapter;

import android.content.Context;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.constant.TargetType;
import com.alretra.yidao.databinding.ItemMasterBinding;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.UserBean;
import com.alretra.yidao.http.request.WorkItemRequest;
import com.alretra.yidao.http.response.WorkItemResponse;
import com.alretra.yidao.model.OrderHeadModel;
import com.alretra.yidao.model.ShareModel;
import com.alretra.yidao.model.TypeAllModel;
import com.alretra.yidao.utils.GsonHelper;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.SPHelper;

import java.util.List;

import retrofit2.Call;

public class MasterAdapter extends BaseBindingAdapter<com.alretra.yidao.model.TypeAllModel, ItemMasterBinding> {

    private Context mContext;
    private List<TypeAllModel> mData;

    public MasterAdapter(Context context, List<TypeAllModel> data) {
        super(context, data);
        mData = data;
        mContext = context;
    }

    /**
     * mData stays null with this constructor, so updateData needs an adapter built with the list
     * constructor.
     */
    public MasterAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_master;
    }

    @Override
    protected void onBindingItem(final ItemMasterBinding viewDataBinding, final TypeAllModel item, final int position) {
        viewDataBinding.setData(item);
        // 立即执行,提高效率
        viewDataBinding.executePendingBindings();
        viewDataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                OrderHeadModel orderHeadModel = new OrderHeadModel();
                // Null fields become empty strings so the next screen receives no nulls, except
                // the share link, which is passed on as it is.
                orderHeadModel.setAvatar(item.getImg() == null ? "" : item.getImg());
                orderHeadModel.setTitle(item.getTitle() == null ? "" : item.getTitle());
                orderHeadModel.setTime(item.getTime() == null ? "" : item.getTime());
                orderHeadModel.setPlace(item.getPlace() == null ? "" : item.getPlace());
                orderHeadModel.setPrice(item.getPrice() == null ? "" : item.getPrice());

                ShareModel shareModel = new ShareModel();
                shareModel.setTitle(item.getTitle() == null ? "" : item.getTitle());
                shareModel.setDescription(item.getIntroduction() == null ? "" : item.getIntroduction());
                shareModel.setImage(item.getImg() == null ? "" : item.getImg());
                shareModel.setShareLink(item.getShareLink());

                NavigationUtil.gotoActiveWebActivity(mContext, item.getId(), orderHeadModel, item.getH5Url(), shareModel);
            }
        });

        viewDataBinding.ivCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelCollection(item.getId(), position);
            }
        });

    }


    /**
     * @param id       活动id
     * @param position item位置
     */
    private void cancelCollection(final long id, final int position) {
        // The signed-in user is read from the JSON saved under the "profile" key, which must parse
        // into a UserBean.
        String str = SPHelper.getString("profile", "");
        UserBean userBean = GsonHelper.fromJSON(str, UserBean.class);
        WorkItemRequest workItemRequest = new WorkItemRequest(userBean.getUserId(), TargetType.activity.name(), id);
        Call<WorkItemResponse> call = HttpUtil.getUserService().cancelCollection(workItemRequest);
        // Only the success path is handled here, so the list changes only after the server
        // confirms the request.
        call.enqueue(new CommonCallback<WorkItemResponse>() {
            @Override
            public void onSuccess(WorkItemResponse result) {
                // Removes the item with this id from the base adapter's list, if it is still there.
                for (int i = 0; i < getmData().size(); i++) {
                    // Items are matched by id rather than by the bound position, since the list
                    // may have shifted before the reply arrives. The loop stops at the first match
                    // because a removal shifts the later indices.
                    if (getmData().get(i).getId() == id) {
                        getmData().remove(i);
                        break;
                    }
                }
                setTotalSize(getTotalSize());
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Appends rather than replaces, so earlier items stay in place.
     */
    public void updateData(List<TypeAllModel> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

}
