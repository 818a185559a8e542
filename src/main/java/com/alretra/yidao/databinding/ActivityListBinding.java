/*
 * Builds a binding over the activity_list layout. The binding holds typed references to the root
 * ConstraintLayout, an inner LinearLayout, an EmptyRecyclerView and an included toolbar_back_icon
 * binding. The static tables tell mapBindings which slot each view goes into, and the constructor
 * casts those slots into fields, links the toolbar as a child and marks everything dirty. The
 * layout takes no variables, so a rebind only clears this binding's flags and runs the toolbar's
 * pending bindings.
 */
package com.alretra.yidao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alretra.yidao.R;

public class ActivityListBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the LinearLayout, 2 the included toolbar and 3 the recycler
        // view, matching the casts in the constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits inside the view at slot 1, and the binding built from toolbar_back_icon
        // is stored at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_back_icon"},
            new int[] {2},
            new int[] {com.alretra.yidao.R.layout.toolbar_back_icon});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view is found by its id rather than by a binding tag and lands in slot 3.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    public final com.alretra.yidao.widget.recyclerview.EmptyRecyclerView recyclerView;
    public final com.alretra.yidao.databinding.ToolbarBackIconBinding toolBarb;
    private final android.support.constraint.ConstraintLayout constraintLayout;
    private final LinearLayout linearLayout;

    public ActivityListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable local field, id 0, which onFieldChange treats as the
        // toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.constraintLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.constraintLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.recyclerView = (com.alretra.yidao.widget.recyclerview.EmptyRecyclerView) bindings[3];
        this.toolBarb = (com.alretra.yidao.databinding.ToolbarBackIconBinding) bindings[2];
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.toolBarb);
        // Stores this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; bit 0x1 is left for changes reported by the toolbar.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind also reaches the toolbar.
        toolBarb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too.
        if (toolBarb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Takes no variables: every id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarb((com.alretra.yidao.databinding.ToolbarBackIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarb(com.alretra.yidao.databinding.ToolbarBackIconBinding ToolBarb, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Field id 0 from the toolbar sets bit 0x1 and returns true, which asks for a
                    // rebind; other field ids return false and change nothing.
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
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during the
            // pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's own pending bindings in the same pass.
        executeBindingsOn(toolBarb);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_list into root and creates the binding from the
        // inflated view.
        return android.databinding.DataBindingUtil.<ActivityListBinding>inflate(inflater, com.alretra.yidao.R.layout.activity_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root tag through bind.
        return bind(inflater.inflate(com.alretra.yidao.R.layout.activity_list, null, false), bindingComponent);
    }
    public static ActivityListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of activity_list carries this tag. Any other view, including one whose tag
        // is null, throws.
        if (!"layout/activity_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityListBinding(bindingComponent, view);
    }
}
