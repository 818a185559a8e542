/*
 * Turns the inflated pay-succeed layout into typed view fields and passes every rebind on to the
 * embedded toolbar binding. The constructor has mapBindings walk the view tree into a four-slot
 * array, and the two static tables decide which slot each view lands in. Dirty state is one long
 * guarded by this object's lock: invalidateAll and toolbar change callbacks set bits,
 * hasPendingBindings reads them, and executeBindings clears them before rebinding the toolbar.
 * Every static inflate and bind entry point ends in the constructor, either directly or through
 * DataBindingUtil.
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
import android.widget.TextView;

import com.alretra.yidao.R;

/**
 * Binding for activity_pay_succeed: the toolbar include, the message and the link to my cards.
 */
public class ActivityPaySucceedBinding extends ViewDataBinding {

    /**
     * Slot 0, the root, holds one include of toolbar_back_icon whose binding is stored in slot 1;
     * the size 4 covers slots 0 to 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to array slots, so detail lands in slot 2 and gotoMymember in slot 3.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as dirty before invalidateAll narrows the
     * value to 0x2.
     */
    private long mDirtyFlags = -1;

    public final TextView detail;
    public final TextView gotoMymember;
    private final LinearLayout mboundView0;
    public final ToolbarBackIconBinding toolBarb;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_back_icon"}, new int[]{1}, new int[]{R.layout.toolbar_back_icon});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail, 2);
        sViewsWithIds.put(R.id.gotoMymember, 3);
    }

    public ActivityPaySucceedBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; the toolbar binding is local field 0,
        // which is why onFieldChange handles only case 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.detail = (TextView) bindings[2];
        this.gotoMymember = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag on the root before setRootTag ties this binding to the root
        // view.
        this.mboundView0.setTag(null);
        this.toolBarb = (ToolbarBackIconBinding) bindings[1];
        setContainedBinding(this.toolBarb);
        setRootTag(root);
        // Marks this binding and the toolbar dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolBarb.invalidateAll();
        // Runs after the flags and the toolbar are invalidated, so the scheduled pass sees the new
        // state.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar alone makes this return true, even when this object's own
        // flags are 0.
        if (toolBarb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBarb((ToolbarBackIconBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolBarb(ToolbarBackIconBinding ToolBarb, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to ask for a rebind; any other id changes
        // nothing.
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
        // Reading and resetting under one lock keeps a bit set by another thread from being lost
        // between the two steps.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view here has its own expressions, so the whole pass is rebinding the included
        // toolbar.
        executeBindingsOn(toolBarb);
    }

    public static ActivityPaySucceedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPaySucceedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPaySucceedBinding) DataBindingUtil.<ActivityPaySucceedBinding>inflate(inflater, R.layout.activity_pay_succeed, root, attachToRoot, bindingComponent);
    }

    public static ActivityPaySucceedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPaySucceedBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ parameters are not resolved against any
        // container before bind checks its tag.
        return bind(inflater.inflate(R.layout.activity_pay_succeed, null, false), bindingComponent);
    }

    public static ActivityPaySucceedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPaySucceedBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; a view with any other tag, or a null
        // tag, throws before a binding is built.
        if (!"layout/activity_pay_succeed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPaySucceedBinding(bindingComponent, view);
    }
}
