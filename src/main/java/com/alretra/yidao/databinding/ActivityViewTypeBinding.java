/*
 * Wraps a layout whose only bound view is a RecyclerView under a LinearLayout root. The
 * constructor maps two slots, removes the root's layout tag and marks itself dirty. With no
 * variables or observed fields, executeBindings only clears that mark.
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
import android.widget.LinearLayout;

import com.alretra.yidao.R;

/**
 * Binding for activity_view_type: one list.
 */
public class ActivityViewTypeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1;

    private final LinearLayout mboundView0;
    public final RecyclerView viewTypeRecyclerView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list takes slot 1, right after the root at index 0.
        sViewsWithIds.put(R.id.viewTypeRecyclerView, 1);
    }

    public ActivityViewTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots are enough: root and list, with no includes to place.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // After this the root no longer carries its layout tag, so bind on the same root would
        // throw.
        this.mboundView0.setTag(null);
        this.viewTypeRecyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the binding framework to schedule executeBindings; the mask set just before keeps
        // hasPendingBindings true until it runs.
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
        // No variable is declared, so any id is reported as not handled by returning false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed slots passed to super, no field change ever needs to be reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Only clears the mask under the lock; no view is written.
            mDirtyFlags = 0;
        }
    }

    public static ActivityViewTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityViewTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityViewTypeBinding) DataBindingUtil.<ActivityViewTypeBinding>inflate(inflater, R.layout.activity_view_type, root, attachToRoot, bindingComponent);
    }

    public static ActivityViewTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityViewTypeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated with a null parent and not attached, then must still pass the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.activity_view_type, null, false), bindingComponent);
    }

    public static ActivityViewTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityViewTypeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Comparing against the literal means a null tag counts as a mismatch and throws.
        if (!"layout/activity_view_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityViewTypeBinding(bindingComponent, view);
    }
}
