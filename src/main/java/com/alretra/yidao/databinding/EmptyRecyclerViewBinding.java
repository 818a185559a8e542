/*
 * Binds the empty_recycler_view layout. Its SwipeRefreshLayout root holds a FrameLayout that
 * includes wuxiaolong_foot_layout and wuxiaolong_empty_layout, plus a head LinearLayout and a
 * RecyclerView found by id. It takes no variables, and its binding pass only runs the two included
 * bindings, footer first. Its dirty bits record a full refresh or a change reported by either
 * include, and invalidateAll and hasPendingBindings cover both includes as well.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class EmptyRecyclerViewBinding extends ViewDataBinding {
    /**
     * Six slots; the FrameLayout in slot 1, not the root, includes the foot and empty layouts,
     * whose bindings fill slots 2 and 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes.setIncludes(1, 
            new String[] {"wuxiaolong_foot_layout", "wuxiaolong_empty_layout"},
            new int[] {2, 3},
            new int[] {com.alretra.yidao.R.layout.wuxiaolong_foot_layout,
                      com.alretra.yidao.R.layout.wuxiaolong_empty_layout});
        // v_head goes to slot 4 and rv to slot 5, both looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.alretra.yidao.R.id.v_head, 4);
        sViewsWithIds.put(com.alretra.yidao.R.id.rv, 5);
    }
    // views
    public final com.alretra.yidao.databinding.WuxiaolongEmptyLayoutBinding emptyView;
    public final com.alretra.yidao.databinding.WuxiaolongFootLayoutBinding footerView;
    public final android.support.v7.widget.RecyclerView rv;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final android.widget.LinearLayout vHead;
    private final android.widget.FrameLayout mboundView1;
    /**
     * Bits: 0x1 footer changed, 0x2 empty view changed, 0x4 full refresh; the constructor's
     * invalidateAll replaces the -1 start.
     */
    private long mDirtyFlags = -1;

    public EmptyRecyclerViewBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields: 0 is footerView and 1 is emptyView, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.emptyView = (com.alretra.yidao.databinding.WuxiaolongEmptyLayoutBinding) bindings[3];
        // Each include is marked as contained, so its rebind requests go through this binding.
        setContainedBinding(this.emptyView);
        this.footerView = (com.alretra.yidao.databinding.WuxiaolongFootLayoutBinding) bindings[2];
        setContainedBinding(this.footerView);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rv = (android.support.v7.widget.RecyclerView) bindings[5];
        this.swipeRefreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[0];
        // swipeRefreshLayout is the root view, in slot 0.
        this.swipeRefreshLayout.setTag(null);
        this.vHead = (android.widget.LinearLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x4 and invalidates both includes, so all three bind on
                // the next pass.
                mDirtyFlags = 0x4L;
        }
        footerView.invalidateAll();
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either include having pending work makes this binding pending, since executeBindings
        // runs both.
        if (footerView.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // No variables in this layout; every id is refused.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the constructor's count of two: 0 is the footer and 1 is the
        // empty view; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFooterView((com.alretra.yidao.databinding.WuxiaolongFootLayoutBinding) object, fieldId);
            case 1 :
                return onChangeEmptyView((com.alretra.yidao.databinding.WuxiaolongEmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooterView(com.alretra.yidao.databinding.WuxiaolongFootLayoutBinding FooterView, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the footer dirties this binding, setting 0x1; other ids return
            // false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmptyView(com.alretra.yidao.databinding.WuxiaolongEmptyLayoutBinding EmptyView, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the empty view dirties this binding, setting 0x2; other ids
            // return false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are cleared under the lock, so changes made later start a fresh pass.
            mDirtyFlags = 0;
        }
        // Both included bindings run on every pass, footer before empty view, whatever bits were
        // set.
        executeBindingsOn(footerView);
        executeBindingsOn(emptyView);
    }
    /* flag mapping
        flag 0 (0x1L): footerView
        flag 1 (0x2L): emptyView
        flag 2 (0x4L): null
    flag mapping end*/
    public static EmptyRecyclerViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static EmptyRecyclerViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil builds this class from the inflated empty_recycler_view layout.
        return (EmptyRecyclerViewBinding)DataBindingUtil.inflate(inflater, com.alretra.yidao.R.layout.empty_recycler_view, root, attachToRoot, bindingComponent);
    }
    public static EmptyRecyclerViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static EmptyRecyclerViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the result.
        return bind(inflater.inflate(com.alretra.yidao.R.layout.empty_recycler_view, null, false), bindingComponent);
    }
    public static EmptyRecyclerViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EmptyRecyclerViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must name empty_recycler_view; any other view, including one with no tag,
        // throws before any field is mapped.
        if (!"layout/empty_recycler_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EmptyRecyclerViewBinding(bindingComponent, view);
    }
}
