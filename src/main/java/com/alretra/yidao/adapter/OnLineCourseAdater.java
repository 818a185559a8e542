/*
 * Lists online courses the user has collected. Tapping a row opens that course's detail screen.
 * Tapping its collection icon sends a cancel-collection request; on success, the course is removed
 * from the adapter's list and the list is redrawn. update appends further items to the list given
 * to the two-argument constructor.
 */
package com.alretra.yidao.adapter;

import android.content.Context;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.constant.TargetType;
import com.alretra.yidao.databinding.ItemOnlineCourseBinding;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.UserBean;
import com.alretra.yidao.http.request.WorkItemRequest;
import com.alretra.yidao.http.response.WorkItemResponse;
import com.alretra.yidao.model.TypeAllModel;
import com.alretra.yidao.utils.GsonHelper;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.SPHelper;

import java.util.List;

import retrofit2.Call;

public class OnLineCourseAdater extends BaseBindingAdapter<TypeAllModel, ItemOnlineCourseBinding> {

    private Context mContext;
    /**
     * update appends to this reference, so it relies on the list passed to the two-argument
     * constructor.
     */
    private List<TypeAllModel> mData;

    public OnLineCourseAdater(Context context, List<TypeAllModel> typeAllModels) {
        super(context, typeAllModels);
        mContext = context;
        mData = typeAllModels;
    }

    public OnLineCourseAdater(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_online_course;
    }

    @Override
    protected void onBindingItem(ItemOnlineCourseBinding itemOnlineCourseBinding, final TypeAllModel item, final int position) {
        itemOnlineCourseBinding.setData(item);
        itemOnlineCourseBinding.executePendingBindings();
        itemOnlineCourseBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the context held by the base adapter, not mContext.
                NavigationUtil.gotoCourseDetailActivity(context, item.getId());
            }
        });

        itemOnlineCourseBinding.ivCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured at bind time; the row is looked up by id when the
                // request returns.
                cancelCollection(item.getId(), position);

            }
        });
    }

    private void cancelCollection(final long id, final int position) {
        // The logged-in user's profile is cached as JSON under "profile". It is parsed here only
        // to read the user id for the request.
        String json = SPHelper.getString("profile", "");
        UserBean userBean = GsonHelper.fromJSON(json, UserBean.class);
        // The request names the target type "online" and the course id to un-collect.
        WorkItemRequest request = new WorkItemRequest(userBean.getUserId(), TargetType.online.name(), id);
        Call<WorkItemResponse> call = HttpUtil.getUserService().cancelCollection(request);
        // enqueue runs the request asynchronously; the list changes only in onSuccess, so a failed
        // request leaves the row in place.
        call.enqueue(new CommonCallback<WorkItemResponse>() {
            @Override
            public void onSuccess(WorkItemResponse result) {
                // Only the first entry whose id matches is removed. If none matches, for example
                // because the list was replaced meanwhile, nothing is removed, but the list is
                // still redrawn.
                for (int i = 0; i < getmData().size(); i++) {
                    if (getmData().get(i).getId() == id) {
                        getmData().remove(i);
                        break;
                    }
                }
                int totalSize = getTotalSize();
                setTotalSize(totalSize);
                // A full refresh rebinds every visible row. This also renews the position that
                // each icon listener captured.
                notifyDataSetChanged();
            }
        });
    }


    /**
     * Appends to the existing list rather than replacing it, then redraws everything.
     */
    public void update(List<TypeAllModel> datas) {
        mData.addAll(datas);
        notifyDataSetChanged();
    }
}
