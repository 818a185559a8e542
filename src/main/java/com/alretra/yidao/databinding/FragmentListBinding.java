/*
 * Wraps the view tree inflated from fragment_list, whose root is an EmptyRecyclerView exposed as
 * recyclerView. inflate and bind all end in the constructor, which takes the single mapped view,
 * records the binding on the root and schedules a first pass. A dirty flag under the instance lock
 * is the only shared state. Since there are no variables, executeBindings only clears that flag.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alretra.yidao.R;
import com.alretra.yidao.widget.recyclerview.EmptyRecyclerView;

/**
 * Binding for fragment_list: the root is the list with its empty view. No variables.
 */
public class FragmentListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final EmptyRecyclerView recyclerView;
    /**
     * All bits set at start, so the binding reads as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Only the root is mapped. Slot 0 must be an EmptyRecyclerView, so a layout whose root is
        // a plain RecyclerView would fail the cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (EmptyRecyclerView) bindings[0];
        // Clearing the tag after bind checked it means a later bind on this view throws.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Narrows the flag to 0x1 and requests the pass that later clears it.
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
        // Always false: the layout defines no variable this binding can take.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The swap happens under the lock, so an invalidateAll racing with it is either
            // consumed here or triggers its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentListBinding>inflate(inflater, R.layout.fragment_list, root, attachToRoot, bindingComponent);
    }

    public static FragmentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent; the root is not attached anywhere when bind receives it.
        return bind(inflater.inflate(R.layout.fragment_list, null, false), bindingComponent);
    }

    public static FragmentListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not tagged by this layout, with the tag it found in the exception
        // message.
        if (!"layout/fragment_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentListBinding(bindingComponent, view);
    }
}
