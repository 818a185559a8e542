/*
 * Holds the views of the member-card picker: a hint text, the card list and an included back-icon
 * toolbar with its own binding. The constructor maps four slots, registers the toolbar binding as
 * contained and invalidates both. Bit 0x2 of the mask marks a full invalidation and bit 0x1 marks
 * a toolbar change. executeBindings clears the mask and forwards to the toolbar binding.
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
 * Binding for activity_select_member_card: the toolbar include, a hint and the card list.
 */
public class ActivitySelectMemberCardBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at first, so hasPendingBindings answers true until a bind pass runs.
     */
    private long mDirtyFlags = -1;

    private final LinearLayout mboundView0;
    public final TextView memberCardToast;
    public final RecyclerView swipeTarget;
    public final ToolbarBackIconBinding toolBarb;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits in the root at index 0 and takes slot 1; memberCardToast and
        // swipe_target fill slots 2 and 3, which gives the four entries passed to mapBindings.
        sIncludes.setIncludes(0, new String[]{"toolbar_back_icon"}, new int[]{1}, new int[]{R.layout.toolbar_back_icon});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.memberCardToast, 2);
        sViewsWithIds.put(R.id.swipe_target, 3);
    }

    public ActivitySelectMemberCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root after mapping, so calling bind again on this view
        // would throw.
        this.mboundView0.setTag(null);
        this.memberCardToast = (TextView) bindings[2];
        this.swipeTarget = (RecyclerView) bindings[3];
        this.toolBarb = (ToolbarBackIconBinding) bindings[1];
        // Makes the toolbar binding a child of this one, so its rebinding runs through
        // executeBindingsOn below.
        setContainedBinding(this.toolBarb);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Resetting the mask to 0x2 discards any pending 0x1 bit; the toolbar is invalidated
        // separately so its views are refreshed too.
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
        // The toolbar binding is asked too, so a pending change there keeps this binding reported
        // as pending.
        if (toolBarb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed slot, the one reserved by the 1 passed to super; other
        // ids fall through to false.
        switch (localFieldId) {
            case 0:
                return onChangeToolBarb((ToolbarBackIconBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolBarb(ToolbarBackIconBinding ToolBarb, int fieldId) {
        // Field id 0 ORs in 0x1 and returns true; for example, a mask of 0 becomes 0x1. Any other
        // field id leaves the mask unchanged.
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
            mDirtyFlags = 0;
        }
        // The flags are cleared before the toolbar's bindings run, within the same pass.
        executeBindingsOn(toolBarb);
    }

    public static ActivitySelectMemberCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectMemberCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySelectMemberCardBinding) DataBindingUtil.<ActivitySelectMemberCardBinding>inflate(inflater, R.layout.activity_select_member_card, root, attachToRoot, bindingComponent);
    }

    public static ActivitySelectMemberCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectMemberCardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_select_member_card, null, false), bindingComponent);
    }

    public static ActivitySelectMemberCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectMemberCardBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or mismatched tag ends in a RuntimeException that includes the tag found.
        if (!"layout/activity_select_member_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectMemberCardBinding(bindingComponent, view);
    }
}
