/*
 * Wraps the inflated paid-activity screen in typed fields: the toolbar include, a
 * SwipeToLoadLayout and the RecyclerView inside it. The constructor fills a four-slot array
 * through mapBindings and casts each slot to its field, so a view of another type in the layout
 * fails there with a ClassCastException. A single lock-guarded long records dirty state; toolbar
 * change callbacks and invalidateAll set it, and executeBindings clears it and then rebinds the
 * toolbar. The static inflate overloads either go through DataBindingUtil or inflate directly and
 * then pass the root to bind, which checks its tag.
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

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * Binding for activity_payed_active: the toolbar include and a SwipeToLoadLayout around the signed-up activity list.
 * The activity finds the empty view by its id.
 */
public class ActivityPayedActiveBinding extends ViewDataBinding {

    /**
     * One include, toolbar_back_icon, sits under the root in slot 0, and its binding is placed in
     * slot 1 of a four-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Sends swipeLayout to slot 2 and swipe_target to slot 3 when mapBindings walks the tree.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits start set; the constructor's invalidateAll then replaces them with 0x2.
     */
    private long mDirtyFlags = -1;

    public final ToolbarBackIconBinding llToolBar;
    private final LinearLayout mboundView0;
    public final SwipeToLoadLayout swipeLayout;
    public final RecyclerView swipeTarget;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_back_icon"}, new int[]{1}, new int[]{R.layout.toolbar_back_icon});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeLayout, 2);
        sViewsWithIds.put(R.id.swipe_target, 3);
    }

    public ActivityPayedActiveBinding(DataBindingComponent bindingComponent, View root) {
        // Declares one observed local field, the toolbar binding at index 0, matching the single
        // case in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llToolBar = (ToolbarBackIconBinding) bindings[1];
        // Links the toolbar binding to this one as its container; the toolbar is never observed
        // through a variable, only through this link.
        setContainedBinding(this.llToolBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker tag from the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        this.swipeLayout = (SwipeToLoadLayout) bindings[2];
        this.swipeTarget = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        llToolBar.invalidateAll();
        // Asks for executeBindings to run after both this binding and the toolbar have been marked
        // dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true when only the toolbar has pending work, even if this object's flags are 0.
        if (llToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so any id gets false.
        return false;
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
        // Field id 0 sets bit 0x1 and returns true so a rebind follows; other ids return false
        // with no change.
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
            // Copy and reset share one lock, so a flag raised by another thread between them
            // survives to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing in this layout has its own expressions; the pass only rebinds the toolbar.
        executeBindingsOn(llToolBar);
    }

    public static ActivityPayedActiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayedActiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPayedActiveBinding) DataBindingUtil.<ActivityPayedActiveBinding>inflate(inflater, R.layout.activity_payed_active, root, attachToRoot, bindingComponent);
    }

    public static ActivityPayedActiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayedActiveBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent view, then relies on bind to verify the root's tag.
        return bind(inflater.inflate(R.layout.activity_payed_active, null, false), bindingComponent);
    }

    public static ActivityPayedActiveBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayedActiveBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's marker, including a null tag, makes this throw
        // instead of binding the wrong views.
        if (!"layout/activity_payed_active_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayedActiveBinding(bindingComponent, view);
    }
}
