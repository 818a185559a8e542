/*
 * Lists customer service phone numbers and opens a call dialog when one is tapped. initData
 * requests the "customerService" setting list with the arguments 0 and 10, copies each item's
 * value into mPhones and notifies the adapter. PhoneAdapter builds each row as a plain TextView in
 * code and reads mPhones by position. A null or empty result shows a toast and leaves the list as
 * it was.
 */
package com.alretra.yidao.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.databinding.ActivityCustomerServicesBinding;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.ComplainBean;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.utils.DensityUtil;
import com.alretra.yidao.utils.ToastUtil;
import com.alretra.yidao.utils.ToolBarUtil;
import com.alretra.yidao.widget.CallPhoneDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 客服支持：后台设置的客服电话，点击拨打
 */
public class CustomerServicesActivity extends BaseActivity {

    private ActivityCustomerServicesBinding mBinding;
    /**
     * This list is shared by the request callback and the adapter, and its contents are replaced
     * on each load.
     */
    private List<String> mPhones = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_services;
    }

    @Override
    public void initView() {
        mBinding = (ActivityCustomerServicesBinding) viewDataBinding;
        ToolBarUtil.setToolBarBackIcon(this, mBinding.llToolBar.toolBar);
        mBinding.llToolBar.tvToolBarCenter.setText("客服支持");
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(new PhoneAdapter());
    }

    @Override
    public void initData() {
        // 客服电话存在设置项customerService中
        HttpUtil.getUserService().getComplainList("customerService", 0, 10).enqueue(new CommonCallback<ListResponse<ComplainBean>>() {
            @Override
            public void onSuccess(ListResponse<ComplainBean> result) {
                if (result == null || result.getItems() == null || result.getItems().isEmpty()) {
                    ToastUtil.showToast(CustomerServicesActivity.this, "暂无客服电话");
                    return;
                }
                // Clearing first keeps a repeated load from adding duplicates.
                mPhones.clear();
                for (ComplainBean item : result.getItems()) {
                    mPhones.add(item.getValue());
                }
                mBinding.recyclerView.getAdapter().notifyDataSetChanged();
            }
        });
    }

    private class PhoneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            // The row is 50dp high, converted to pixels, with 15dp of padding on each side.
            tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(50)));
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setPadding(DensityUtil.dp2px(15), 0, DensityUtil.dp2px(15), 0);
            tv.setBackgroundColor(0xFFFFFFFF);
            tv.setTextColor(0xFF333333);
            tv.setTextSize(15);
            // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final String phone = mPhones.get(position);
            ((TextView) holder.itemView).setText("客服电话：" + phone);
            // A new listener on each bind captures this position's number, so a recycled row dials
            // the number it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new CallPhoneDialog(CustomerServicesActivity.this, phone).show();
                }
            });
        }

        @Override
        public int getItemCount() {
            return mPhones.size();
        }
    }
}
