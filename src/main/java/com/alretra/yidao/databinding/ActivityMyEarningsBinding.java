/*
 * Binds the activity_my_earnings layout to typed fields and nests the binding of an included
 * toolbar_back_icon layout. The fields are a SwipeToLoadLayout, its header and footer views, and a
 * RecyclerView. The bind and inflate factories verify the root's marker tag, and then mapBindings
 * fills an array laid out by the static tables. The layout has no variables, so mDirtyFlags, which
 * is guarded by the instance lock, only tracks whether a pass is pending. Each pass is delegated
 * to the toolbar binding.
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

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alretra.yidao.R;

public class ActivityMyEarningsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final SwipeToLoadLayout swipeLayout;
    public final View swipeLoadMoreFooter;
    public final View swipeRefreshHeader;
    public final RecyclerView swipeTarget;
    public final ToolbarBackIconBinding toolBarb;
    private final LinearLayout rootLayout;
    /**
     * Starts at all ones so the binding reads as pending until the first pass. invalidateAll sets
     * 0x2, and a toolbar change sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyEarningsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Index 0 is the root, index 2 is the included toolbar binding, and index 3 is the
        // RecyclerView registered in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeLayout = (SwipeToLoadLayout) bindings[1];
        this.swipeLayout.setTag(null);
        this.swipeLoadMoreFooter = (View) bindings[1];
        this.swipeLoadMoreFooter.setTag(null);
        this.swipeRefreshHeader = (View) bindings[1];
        this.swipeRefreshHeader.setTag(null);
        this.swipeTarget = (RecyclerView) bindings[3];
        this.toolBarb = (ToolbarBackIconBinding) bindings[2];
        // Links the toolbar binding as a child so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.toolBarb);
        setRootTag(root);
        // Schedules the first full pass, which covers the toolbar as well.
        invalidateAll();
    }

    public static ActivityMyEarningsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyEarningsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply; bind then verifies the
        // marker tag.
        return bind(inflater.inflate(R.layout.activity_my_earnings, null, false), bindingComponent);
    }

    public static ActivityMyEarningsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyEarningsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The binding class is looked up from the layout id, hence the cast.
        return (ActivityMyEarningsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_earnings, root, attachToRoot, bindingComponent);
    }

    public static ActivityMyEarningsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyEarningsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this exact tag, including a null tag, is not this layout's root and is
        // rejected.
        if (!"layout/activity_my_earnings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyEarningsBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending toolbar bit is replaced by 0x2; both values
            // mean a pass is pending.
            mDirtyFlags = 2;
        }
        this.toolBarb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the child binding also makes this one pending.
        if (this.toolBarb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables exist in this layout, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing to do.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed field, the one counted in super(..., 1), and it
                // belongs to the toolbar binding.
                return onChangeToolBarb((ToolbarBackIconBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolBarb(ToolbarBackIconBinding ToolBarb, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true to request a rebind. Other ids are ignored.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock lets a change made during the pass set new bits
            // and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the toolbar binding has work to run, since no view here has an expression.
        executeBindingsOn(this.toolBarb);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Root slot 0 contains the toolbar_back_icon include at binding index 2.
        sIncludes.setIncludes(0,
                new String[]{"toolbar_back_icon"},
                new int[]{2},
                new int[]{R.layout.toolbar_back_icon});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has an id but no expression, so it is mapped to index 3 here.
        sViewsWithIds.put(R.id.swipe_target, 3);
    }
}
