/*
 * Wraps an inflated fragment_work_info tree and exposes the SwipeToLoadLayout and the RecyclerView
 * inside it as typed fields. The constructor fills three slots: the root FrameLayout in 0, the
 * swipe layout in 1 and the recycler in 2. The bind overloads verify the layout tag before
 * constructing, and the inflate overloads reach either bind or DataBindingUtil. There are no
 * variables, so the flags only track whether a rebind is pending.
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
import android.widget.FrameLayout;

import com.alretra.yidao.R;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * Binding for fragment_work_info: the artist's works in a swipe layout around swipe_target. The empty view is found
 * by id, not through the binding. No variables.
 */
public class FragmentWorkInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeLayout, 1);
        // Slots 1 and 2 must stay below the count of 3 given to mapBindings; adding an id here
        // also means raising that count and reading the new slot in the constructor.
        sViewsWithIds.put(R.id.swipe_target, 2);
    }

    public final SwipeToLoadLayout swipeLayout;
    public final RecyclerView swipeTarget;
    private final FrameLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentWorkInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A single walk fills the three slots, with the root placed in slot 0 through its layout
        // tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the tag means a second bind on this root fails the tag check.
        this.mboundView0.setTag(null);
        this.swipeLayout = (SwipeToLoadLayout) bindings[1];
        this.swipeTarget = (RecyclerView) bindings[2];
        setRootTag(root);
        // Schedules the first rebind, so hasPendingBindings stays true until it runs.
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
            // Any nonzero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so any id returns false and a caller setting one gets no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock; there are no expressions, so nothing
            // is applied to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentWorkInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWorkInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentWorkInfoBinding>inflate(inflater, R.layout.fragment_work_info, root, attachToRoot, bindingComponent);
    }

    public static FragmentWorkInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWorkInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated detached under a null parent and then checked by bind.
        return bind(inflater.inflate(R.layout.fragment_work_info, null, false), bindingComponent);
    }

    public static FragmentWorkInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWorkInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check keeps a view from another layout out of the constructor's casts.
        if (!"layout/fragment_work_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWorkInfoBinding(bindingComponent, view);
    }
}
