/*
 * Wraps the view tree inflated from fragment_member_card, whose root is a SwipeToLoadLayout held
 * privately with no public view fields. Every inflate and bind overload funnels into the
 * constructor, which casts the root, records the binding on it and schedules a first pass. The
 * dirty flag, guarded by the instance lock, is the only mutable state. executeBindings only clears
 * it, as nothing is bound.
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
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * Binding for fragment_member_card: holds only the root; the fragment finds its views by id.
 */
public class FragmentMemberCardBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Kept private, so callers reach the root through the view passed in or inflated, not through
     * this field.
     */
    private final SwipeToLoadLayout mboundView0;
    /**
     * Starts with every bit set, marking the binding pending from construction.
     */
    private long mDirtyFlags = -1L;

    public FragmentMemberCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot for the root; if the layout's root were not a SwipeToLoadLayout, the cast below
        // would throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (SwipeToLoadLayout) bindings[0];
        // The root loses the layout tag that bind required, so binding this view again with the
        // static bind fails.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests the pass that will clear it.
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
        // Always refuses the id; the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field exists to change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and reset together under the lock, so no concurrent invalidation is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentMemberCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMemberCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMemberCardBinding>inflate(inflater, R.layout.fragment_member_card, root, attachToRoot, bindingComponent);
    }

    public static FragmentMemberCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMemberCardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the tag check runs on this path too.
        return bind(inflater.inflate(R.layout.fragment_member_card, null, false), bindingComponent);
    }

    public static FragmentMemberCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMemberCardBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any root not carrying this layout's tag; the message shows the tag found.
        if (!"layout/fragment_member_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMemberCardBinding(bindingComponent, view);
    }
}
