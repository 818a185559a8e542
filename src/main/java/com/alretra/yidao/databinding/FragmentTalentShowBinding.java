/*
 * Wraps an inflated fragment_talent_show tree and exposes its toolbar, sort label, activity strip
 * and recycler view as typed fields. The bind overloads check the root's layout tag and then call
 * the constructor. The inflate overloads either hand the layout to DataBindingUtil or inflate it
 * detached and pass it to bind. The constructor walks the tree once with mapBindings to fill a
 * five-slot array. With no variables, the dirty flags only record whether a rebind is pending, and
 * executeBindings just clears them.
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
import android.widget.TextView;

import com.alretra.yidao.R;

/**
 * Binding for fragment_talent_show: the sort bar, the strip of activities, and the container
 * R.id.root for the tab pages. No variables.
 */
public class FragmentTalentShowBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the array that mapBindings returns. Slot 0 is
        // kept for the root, so the ids take slots 1 to 4 and the count passed to mapBindings is
        // 5.
        sViewsWithIds.put(R.id.llToolBar, 1);
        sViewsWithIds.put(R.id.tvSort, 2);
        sViewsWithIds.put(R.id.llShowActivity, 3);
        sViewsWithIds.put(R.id.showRecyclerView, 4);
    }

    public final LinearLayout llShowActivity;
    public final LinearLayout llToolBar;
    public final RecyclerView showRecyclerView;
    public final TextView tvSort;
    private final LinearLayout mboundView0;
    /**
     * All 64 bits are set at first, so the binding counts as pending before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentTalentShowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One pass over the tree puts the root in slot 0 by its layout tag and each listed id in
        // its slot; the count of 5 must be the highest slot plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llShowActivity = (LinearLayout) bindings[3];
        this.llToolBar = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag means a later bind on this same view fails the tag check.
        this.mboundView0.setTag(null);
        this.showRecyclerView = (RecyclerView) bindings[4];
        this.tvSort = (TextView) bindings[2];
        setRootTag(root);
        // Schedules the first rebind, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses, and it stands for a full rebind.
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
        // The layout declares no variables, so every id is refused and false tells the caller
        // nothing was applied.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock that invalidateAll uses; nothing is
            // applied afterwards because the layout has no expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentTalentShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTalentShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The parent is passed along, and attachToRoot decides whether the inflated tree is added
        // to it.
        return DataBindingUtil.<FragmentTalentShowBinding>inflate(inflater, R.layout.fragment_talent_show, root, attachToRoot, bindingComponent);
    }

    public static FragmentTalentShowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTalentShowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent and no attach leaves the root without parent layout params;
        // the result is then checked by bind.
        return bind(inflater.inflate(R.layout.fragment_talent_show, null, false), bindingComponent);
    }

    public static FragmentTalentShowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTalentShowBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this exact tag, so any other view is rejected with
        // a RuntimeException, including a view this class already bound.
        if (!"layout/fragment_talent_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTalentShowBinding(bindingComponent, view);
    }
}
