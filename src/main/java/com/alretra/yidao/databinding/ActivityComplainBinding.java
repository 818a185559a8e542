/*
 * Binds the complaint screen's layout: the constructor pulls the submit button and list out by id
 * and wraps the included back-icon toolbar as a child binding. A dirty-bit long, guarded by this
 * object's lock, uses 0x1 for toolbar changes and 0x2 for a full invalidation. invalidateAll,
 * hasPendingBindings and executeBindings each act on this object's own flags first and then on the
 * toolbar. There are no screen variables, so rebinding only runs the toolbar's pending work.
 * Static inflate and bind methods create instances once the root view's layout tag matches.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alretra.yidao.R;
import com.alretra.yidao.widget.MyRecyclerView;

public class ActivityComplainBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit set at start, so the object counts as pending until its first rebind clears the
     * flags.
     */
    private long mDirtyFlags = -1;

    public final Button btnComplainSubmit;
    public final MyRecyclerView complainRecyclerView;
    public final ToolbarBackIconBinding llToolBar;
    private final LinearLayout mboundView0;

    static {
        // Four slots: the root in 0, the toolbar include in 1, the list in 2 and the button in 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The toolbar include sits directly under the root view in slot 0.
        sIncludes.setIncludes(0, new String[]{"toolbar_back_icon"}, new int[]{1}, new int[]{R.layout.toolbar_back_icon});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.complainRecyclerView, 2);
        sViewsWithIds.put(R.id.btnComplainSubmit, 3);
    }

    public ActivityComplainBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, id 0, the toolbar, which onFieldChange handles.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnComplainSubmit = (Button) bindings[3];
        this.complainRecyclerView = (MyRecyclerView) bindings[2];
        this.llToolBar = (ToolbarBackIconBinding) bindings[1];
        // Registers this object as the toolbar's container, so toolbar changes reach
        // onFieldChange.
        setContainedBinding(this.llToolBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag below then tags the root with
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidate bit, cascades to the toolbar and requests a rebind.
            mDirtyFlags = 0x2L;
        }
        llToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when own bits are set, otherwise the answer depends on the toolbar's pending state.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLlToolBar((ToolbarBackIconBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLlToolBar(ToolbarBackIconBinding LlToolBar, int fieldId) {
        switch (fieldId) {
            // Toolbar field 0 sets bit 0x1 and returns true, which leads to a rebind request;
            // other ids return false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so updates made during the rebind survive
        // as new dirty bits.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work done is the toolbar's pending bindings.
        executeBindingsOn(llToolBar);
    }

    public static ActivityComplainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityComplainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityComplainBinding)DataBindingUtil.<ActivityComplainBinding>inflate(inflater, R.layout.activity_complain, root, attachToRoot, bindingComponent);
    }
    public static ActivityComplainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityComplainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_complain, null, false), bindingComponent);
    }
    public static ActivityComplainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityComplainBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with a missing or foreign tag throws instead of being bound.
        if (!"layout/activity_complain_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityComplainBinding(bindingComponent, view);
    }
}
