/*
 * Wraps the inflated release-animation layout; the root FrameLayout is the only view it keeps. The
 * static inflate and bind methods build an instance through the constructor, which maps the root,
 * clears its layout tag and marks the binding dirty. Since no variables or observed fields exist,
 * a later executeBindings pass only resets that dirty mark.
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
 * Binding for activity_release_animation: only the root; the layout has no bound views.
 */
public class ActivityReleaseAnimationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so the object counts as pending until the constructor's
     * invalidateAll narrows it to 0x1 and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1;

    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityReleaseAnimationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot is enough: index 0 is the root, and with both lookup tables null no other view
        // is searched for.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the layout tag means a second bind call on this same root would fail the tag
        // check in bind and throw.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under the lock makes hasPendingBindings report false
            // afterwards; with no bound views there is nothing else to apply.
            mDirtyFlags = 0;
        }
    }

    public static ActivityReleaseAnimationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReleaseAnimationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityReleaseAnimationBinding) DataBindingUtil.<ActivityReleaseAnimationBinding>inflate(inflater, R.layout.activity_release_animation, root, attachToRoot, bindingComponent);
    }

    public static ActivityReleaseAnimationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReleaseAnimationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_release_animation, null, false), bindingComponent);
    }

    public static ActivityReleaseAnimationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReleaseAnimationBinding bind(View view, DataBindingComponent bindingComponent) {
        // The comparison starts from the literal, so a null tag simply fails and throws the
        // RuntimeException rather than a NullPointerException.
        if (!"layout/activity_release_animation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReleaseAnimationBinding(bindingComponent, view);
    }
}
