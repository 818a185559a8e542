/*
 * Generic RecyclerView adapter whose rows are data-bound layouts. Subclasses choose a layout per
 * view type and fill each binding from the item at its position. Rows are inflated through
 * DataBindingUtil, so the binding is recovered from the row view later instead of being stored in
 * the holder. A separate total count, set by the caller, lets canLoadMore compare that total with
 * the number of items held to decide whether more pages remain.
 */
package com.alretra.yidao.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBindingAdapter<M, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseBindingViewHolder> {
    private List<M> mData = new ArrayList<>();
    private LayoutInflater mInflater;
    protected Context context;
    private int totalSize;

    public BaseBindingAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    public BaseBindingAdapter(Context context, List<M> data) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mData = data;
    }

    public List<M> getmData() {
        if (mData == null)
            mData = new ArrayList<>();
        return mData;
    }

    public void setmData(List<M> mData) {
        this.mData = mData;
    }

    @Override
    public BaseBindingViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row view itself.
        B binding = DataBindingUtil.inflate(mInflater, getLayoutId(viewType), viewGroup, false);
        return new BaseBindingViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseBindingViewHolder viewHolder, int position) {
        // Recovers the binding that onCreateViewHolder created, from the recycled row view.
        B binding = DataBindingUtil.getBinding(viewHolder.itemView);
        onBindingItem(binding, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    protected abstract void onBindingItem(B binding, M item, int position);

    protected abstract int getLayoutId(int viewType);

    public M getItem(int position) {
        return mData.get(position);
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    /**
     * Example: totalSize 50 with 20 items held gives true; with 50 items held it gives false.
     */
    public boolean canLoadMore() {
        return totalSize > getItemCount();
    }
}
