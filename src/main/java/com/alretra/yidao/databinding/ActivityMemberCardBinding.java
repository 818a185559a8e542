/*
 * Binds the activity_member_card layout. It exposes a ConvenientBanner, a FrameLayout and an
 * included toolbar_back_icon binding, and holds one HomeEvent variable. Construction maps four
 * slots, links the toolbar as a child binding and sets the dirty flags. setVariable routes
 * variable id 10 to setEvent, which stores the value that getEvent returns. executeBindings clears
 * the flags and runs the toolbar's pending bindings.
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
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.alretra.yidao.R;
import com.alretra.yidao.fragment.clickevent.HomeEvent;

public class ActivityMemberCardBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: root 0, toolbar 1, banner 2, and the FrameLayout 3.
        sIncludes = new IncludedLayouts(4);
        // The include is a direct child of the root, and its binding goes to slot 1.
        sIncludes.setIncludes(0,
                new String[]{"toolbar_back_icon"},
                new int[]{1},
                new int[]{R.layout.toolbar_back_icon});
        sViewsWithIds = new SparseIntArray();
        // Both views are found by id, in slots 2 and 3.
        sViewsWithIds.put(R.id.ivBanner, 2);
        sViewsWithIds.put(R.id.memberCardLayout, 3);
    }

    public final ConvenientBanner ivBanner;
    /**
     * Written by setVariable or setEvent and read back by getEvent.
     */
    private HomeEvent mEvent;
    /**
     * Bit 1 marks a toolbar change and 4 a full invalidation.
     */
    private long mDirtyFlags;
    private final LinearLayout linearLayout;
    public final FrameLayout memberCardLayout;
    public final ToolbarBackIconBinding toolBarb;

    public ActivityMemberCardBinding(DataBindingComponent bindingComponent, View root) {
        // Local field id 0 is the toolbar binding that onFieldChange handles.
        super(bindingComponent, root, 1);
          // All bits are set before mapping; invalidateAll at the end of the constructor replaces
          // them with 4.
          this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivBanner = (ConvenientBanner) bindings[2];
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.memberCardLayout = (FrameLayout) bindings[3];
        this.toolBarb = (ToolbarBackIconBinding) bindings[1];
        setContainedBinding(this.toolBarb);
        setRootTag(root);
        invalidateAll();


    }
     public void invalidateAll() {
        synchronized (this) {
            // Here 4 is the full-invalidation value, a different bit from the 1 set for toolbar
            // changes.
            this.mDirtyFlags = 4;
        }
        // The toolbar is invalidated too, so it rebinds in the same pass.
        this.toolBarb.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts here as well.
        if (this.toolBarb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 10 is accepted. The value is cast to HomeEvent, so any other type throws
            // ClassCastException, while null is stored as is.
            case 10:
                setEvent((HomeEvent) variable);
                break;
            default:
                // Unknown ids return false, telling the caller the variable was not taken.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEvent(HomeEvent Event) {
        // Stores the handler for getEvent to return.
        this.mEvent = Event;
    }

    public HomeEvent getEvent() {
        return this.mEvent;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is cast to ToolbarBackIconBinding, the type registered for it.
                return onChangeToolBarb((ToolbarBackIconBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolBarb(ToolbarBackIconBinding toolBarb, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Field id 0 sets bit 1 and returns true so a rebind follows; other ids report
                    // no change.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clears the flags under the lock, so changes made during the pass are kept for the
            // next one.
            this.mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in this pass.
        executeBindingsOn(this.toolBarb);
    }

    public static ActivityMemberCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMemberCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates activity_member_card into root through DataBindingUtil.
        return (ActivityMemberCardBinding) DataBindingUtil.inflate(inflater, R.layout.activity_member_card, root, attachToRoot, bindingComponent);
    }

    public static ActivityMemberCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMemberCardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.activity_member_card, null, false), bindingComponent);
    }

    public static ActivityMemberCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMemberCardBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or foreign tag falls through to the exception.
        if ("layout/activity_member_card_0".equals(view.getTag())) {
            return new ActivityMemberCardBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
