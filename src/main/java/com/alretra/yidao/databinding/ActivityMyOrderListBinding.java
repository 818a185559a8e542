/*
 * Binds the order-list screen's root and an included toolbar whose title area is a view, with no
 * views found by id and no data variables. Construction maps two slots, adopts the toolbar as a
 * child and requests a first rebind; later passes only run the toolbar binding. The static
 * factories inflate the layout or check a given view's tag, then construct.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alretra.yidao.R;

/**
 * Binding for activity_my_order_list: the toolbar whose centre takes the online/offline title.
 * The fragments go into the container with id root, found by the fragment manager.
 */
public class ActivityMyOrderListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Stays all ones until invalidateAll resets it to 0x2.
     */
    private long mDirtyFlags = -1;

    private final LinearLayout mboundView0;
    public final ToolbarBackIconViewtitleBinding toolBarb;

    static {
        // Two slots: root 0, and the binding of the toolbar_back_icon_viewtitle include in 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"toolbar_back_icon_viewtitle"}, new int[]{1}, new int[]{R.layout.toolbar_back_icon_viewtitle});
        // Null because the root and the include are the only views taken.
        sViewsWithIds = null;
    }

    public ActivityMyOrderListBinding(DataBindingComponent bindingComponent, View root) {
        // One observed-field slot, numbered 0, is kept for the toolbar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that bind tests, so the same root cannot be bound twice.
        this.mboundView0.setTag(null);
        this.toolBarb = (ToolbarBackIconViewtitleBinding) bindings[1];
        // Without this the toolbar's rebind requests would not go through this binding.
        setContainedBinding(this.toolBarb);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-rebind bit; 0x1 is left for toolbar changes.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar too, so its views are refreshed in the same pass.
        toolBarb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Toolbar work counts as pending here.
        if (toolBarb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables, so false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBarb((ToolbarBackIconViewtitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolBarb(ToolbarBackIconViewtitleBinding ToolBarb, int fieldId) {
        // Any field id other than 0 is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock keeps a bit set by another thread from being
            // lost between the two steps.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBarb);
    }

    public static ActivityMyOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMyOrderListBinding) DataBindingUtil.<ActivityMyOrderListBinding>inflate(inflater, R.layout.activity_my_order_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityMyOrderListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyOrderListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent, so the root's layout_ attributes are not applied.
        return bind(inflater.inflate(R.layout.activity_my_order_list, null, false), bindingComponent);
    }

    public static ActivityMyOrderListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyOrderListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for a view not tagged as this layout's root.
        if (!"layout/activity_my_order_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyOrderListBinding(bindingComponent, view);
    }
}
