/*
 * Binds the FrameLayout root of wuxiaolong_empty_layout, the only view the layout exposes, kept in
 * a private field and reachable through getRoot(). Every static inflate and bind method ends in
 * the constructor, either through DataBindingUtil or through bind's tag check. There are no
 * variables, so setVariable refuses every id and executeBindings only clears the pending flag.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alretra.yidao.R;

/**
 * Binding for wuxiaolong_empty_layout: the frame that EmptyRecyclerView fills with its empty view.
 * It has no variables.
 */
public class WuxiaolongEmptyLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout mboundView0;
    /**
     * Starts as -1 with every bit set; the constructor's invalidateAll narrows it to 0x1, and
     * executeBindings sets it to 0, which is what hasPendingBindings tests.
     */
    private long mDirtyFlags = -1;

    public WuxiaolongEmptyLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root is the only slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write is made under the lock because hasPendingBindings and executeBindings
                // read and clear the same field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller the variable was not applied; the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions: the screens set these views themselves.
    }

    public static WuxiaolongEmptyLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static WuxiaolongEmptyLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passing the parent gives the inflated frame layout params from it; with attachToRoot
        // true the frame is also added to that parent.
        return DataBindingUtil.<WuxiaolongEmptyLayoutBinding>inflate(inflater, R.layout.wuxiaolong_empty_layout, root, attachToRoot, bindingComponent);
    }
    public static WuxiaolongEmptyLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static WuxiaolongEmptyLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.wuxiaolong_empty_layout, null, false), bindingComponent);
    }
    public static WuxiaolongEmptyLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WuxiaolongEmptyLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root inflated from wuxiaolong_empty_layout carries this tag; a null tag or a
        // tag from another layout makes bind throw, naming the tag it found.
        if (!"layout/wuxiaolong_empty_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WuxiaolongEmptyLayoutBinding(bindingComponent, view);
    }
}
