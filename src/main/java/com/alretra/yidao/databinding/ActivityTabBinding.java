/*
 * Wraps the tabbed home screen: a pager, a TabLayout and an expandable float button inside a
 * RelativeLayout root. The constructor maps four slots and marks itself dirty. Since there are no
 * variables, includes or observed fields, executeBindings only resets the mask.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alretra.yidao.R;
import com.alretra.yidao.widget.NoScrollViewPager;

import com.fangxu.allangleexpandablebutton.AllAngleExpandableButton;

/**
 * Binding for activity_tab: the page pager, the bottom tabs and the floating send button.
 */
public class ActivityTabBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until invalidateAll in the constructor narrows the mask to 0x1.
     */
    private long mDirtyFlags = -1;

    public final AllAngleExpandableButton floatButton;
    public final TabLayout homeTabLayout;
    public final NoScrollViewPager homeViewPager;
    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // No includes, so every slot after the root comes from this id table: pager 1, tabs 2,
        // button 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homeViewPager, 1);
        sViewsWithIds.put(R.id.homeTabLayout, 2);
        sViewsWithIds.put(R.id.floatButton, 3);
    }

    public ActivityTabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot count of 4 covers the root at index 0 plus the three ids; a higher index in the
        // table would need a larger count.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.floatButton = (AllAngleExpandableButton) bindings[3];
        this.homeTabLayout = (TabLayout) bindings[2];
        this.homeViewPager = (NoScrollViewPager) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag, so the same root cannot pass bind's tag check a second
        // time.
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
        // Returns false for any id, telling the caller that no variable was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 passed to super no field is observed, so this is never given a field to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the mask is all this pass does; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    public static ActivityTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTabBinding) DataBindingUtil.<ActivityTabBinding>inflate(inflater, R.layout.activity_tab, root, attachToRoot, bindingComponent);
    }

    public static ActivityTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTabBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_tab, null, false), bindingComponent);
    }

    public static ActivityTabBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTabBinding bind(View view, DataBindingComponent bindingComponent) {
        // A tag that is null or names another layout throws a RuntimeException.
        if (!"layout/activity_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTabBinding(bindingComponent, view);
    }
}
