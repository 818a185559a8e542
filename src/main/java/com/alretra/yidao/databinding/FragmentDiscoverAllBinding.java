/*
 * Wraps the view tree inflated from fragment_discover_all and exposes its root RecyclerView as
 * discoverRecyclerView. Every creation path, whether inflate with or without a parent or bind on
 * an existing view, reaches the constructor, which casts the single mapped view, records the
 * binding on the root and schedules a first pass. The only mutable state is the dirty flag, read
 * and written under the instance lock. Because there are no variables or observed fields, a pass
 * only clears that flag.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alretra.yidao.R;

/**
 * Binding for fragment_discover_all: the root is the list of discovered activities. No variables.
 */
public class FragmentDiscoverAllBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final RecyclerView discoverRecyclerView;
    /**
     * -1 sets every bit, so a binding caught before invalidateAll still reports pending work.
     */
    private long mDirtyFlags = -1L;

    public FragmentDiscoverAllBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 1 sizes the array for the root alone; with no id map, slot 0 is the only
        // filled entry.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.discoverRecyclerView = (RecyclerView) bindings[0];
        // Removes the layout tag from the root after bind has matched it, so the same view cannot
        // pass bind again.
        this.discoverRecyclerView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind; without this, hasPendingBindings would
        // stay true on the initial -1 until some other rebind ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notice ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the value and zeroing it in one locked step keeps a concurrent invalidateAll
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentDiscoverAllBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDiscoverAllBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Gives the layout id to DataBindingUtil, which inflates into root, attaching only when
        // attachToRoot is true, and returns the binding built for the new view.
        return DataBindingUtil.<FragmentDiscoverAllBinding>inflate(inflater, R.layout.fragment_discover_all, root, attachToRoot, bindingComponent);
    }

    public static FragmentDiscoverAllBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDiscoverAllBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the returned view is detached and must be added by the
        // caller.
        return bind(inflater.inflate(R.layout.fragment_discover_all, null, false), bindingComponent);
    }

    public static FragmentDiscoverAllBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDiscoverAllBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged by this layout passes; a null tag throws with "null" in the message.
        if (!"layout/fragment_discover_all_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDiscoverAllBinding(bindingComponent, view);
    }
}
