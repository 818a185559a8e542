/*
 * Binds the edit label layout: a LinearLayout root holding a GridView and an included back-text
 * toolbar. Construction maps 3 slots, registers the toolbar as a contained binding and requests a
 * full rebind. Dirty state spans both bindings. invalidateAll and hasPendingBindings also reach
 * into the toolbar, a toolbar change sets bit 0x1, and executeBindings clears the local flags
 * before running the toolbar's bindings. No variables are bound.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.alretra.yidao.R;

/**
 * Binding for activity_edit_label: the toolbar with a confirm text and the label grid.
 */
public class ActivityEditLabelBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The initial -1 sets every bit, so a pass is owed from the start.
     */
    private long mDirtyFlags = -1;

    public final GridView gv;
    public final ToolbarBackTextBinding llToolBar;
    private final LinearLayout mboundView0;

    static {
        // The root is slot 0, the toolbar include from toolbar_back_text is slot 1, and the grid
        // is slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar_back_text"}, new int[]{1}, new int[]{R.layout.toolbar_back_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gv, 2);
    }

    public ActivityEditLabelBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field is reserved, and id 0 of it is the toolbar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.gv = (GridView) bindings[2];
        this.llToolBar = (ToolbarBackTextBinding) bindings[1];
        // Registers this binding as the toolbar's container, so the toolbar's rebind requests come
        // back here.
        setContainedBinding(this.llToolBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's binding tag is cleared after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind and keeps 0x1 apart for toolbar changes.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so it rebinds in the same pass.
        llToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending state counts here, so a caller that only checks this binding still
        // sees it.
        if (llToolBar.hasPendingBindings()) {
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
        // The toolbar is the only observed field, so any other local id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLlToolBar((ToolbarBackTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLlToolBar(ToolbarBackTextBinding LlToolBar, int fieldId) {
        // Only field id 0 sets bit 0x1, and the true result triggers a rebind.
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
            // The flags are reset before the toolbar runs, so changes during the run are kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        // The toolbar's own pending bindings run here, within this binding's pass.
        executeBindingsOn(llToolBar);
    }

    public static ActivityEditLabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditLabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The binding for this layout id comes from DataBindingUtil, and the cast depends on it
        // being activity_edit_label.
        return (ActivityEditLabelBinding) DataBindingUtil.<ActivityEditLabelBinding>inflate(inflater, R.layout.activity_edit_label, root, attachToRoot, bindingComponent);
    }

    public static ActivityEditLabelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditLabelBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root through bind.
        return bind(inflater.inflate(R.layout.activity_edit_label, null, false), bindingComponent);
    }

    public static ActivityEditLabelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditLabelBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with any other root tag throws a RuntimeException that names the tag it found.
        if (!"layout/activity_edit_label_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditLabelBinding(bindingComponent, view);
    }
}
