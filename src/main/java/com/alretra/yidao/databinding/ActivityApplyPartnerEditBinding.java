/*
 * Exposes the views of activity_apply_partner_edit as fields and keeps the included toolbar
 * binding in step with this one. mapBindings returns six slots: root at 0, toolbar include at 1,
 * state text at 2, name and phone inputs at 3 and 4, and submit button at 5. With no variables,
 * each rebind clears the flags and hands off to the toolbar, whose changes mark this binding dirty
 * through onFieldChange.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alretra.yidao.R;

/**
 * Binding for activity_apply_partner_edit: the toolbar include, the application state, name and
 * phone inputs and the submit button.
 */
public class ActivityApplyPartnerEditBinding extends ViewDataBinding {

    /**
     * Slot 1 of the root is the toolbar_back_icon layout, and the size 6 given to IncludedLayouts
     * matches the slot count.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * 0x2 stands for invalidate all and 0x1 for a toolbar change; the starting value of -1 sets
     * both before the first pass.
     */
    private long mDirtyFlags = -1;

    public final Button btnSubmit;
    public final EditText edtName;
    public final EditText edtPhone;
    public final ToolbarBackIconBinding llToolBar;
    private final LinearLayout mboundView0;
    public final TextView tvState;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar_back_icon"}, new int[]{1}, new int[]{R.layout.toolbar_back_icon});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvState, 2);
        sViewsWithIds.put(R.id.edtName, 3);
        sViewsWithIds.put(R.id.edtPhone, 4);
        sViewsWithIds.put(R.id.btnSubmit, 5);
    }

    public ActivityApplyPartnerEditBinding(DataBindingComponent bindingComponent, View root) {
        // One local field slot, index 0, is kept for the toolbar binding.
        super(bindingComponent, root, 1);
        // Slot numbers here must agree with sIncludes and sViewsWithIds, or the casts below pick
        // the wrong views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[5];
        this.edtName = (EditText) bindings[3];
        this.edtPhone = (EditText) bindings[4];
        this.llToolBar = (ToolbarBackIconBinding) bindings[1];
        // Makes this binding the container of the toolbar binding.
        setContainedBinding(this.llToolBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag, so calling bind again on this root throws.
        this.mboundView0.setTag(null);
        this.tvState = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending toolbar bit with the full-invalidate bit, which covers it.
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, since its views belong to this screen.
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
        // Pending work in the toolbar counts as pending here.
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
        // Only local field 0, the toolbar, is known; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeLlToolBar((ToolbarBackIconBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLlToolBar(ToolbarBackIconBinding LlToolBar, int fieldId) {
        // 0 is the id sent when all fields of an observable change, and it sets the toolbar bit
        // here.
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
            // Because the flags are cleared inside the lock, a change that arrives mid-rebind sets
            // a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(llToolBar);
    }

    public static ActivityApplyPartnerEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityApplyPartnerEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityApplyPartnerEditBinding) DataBindingUtil.<ActivityApplyPartnerEditBinding>inflate(inflater, R.layout.activity_apply_partner_edit, root, attachToRoot, bindingComponent);
    }

    public static ActivityApplyPartnerEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityApplyPartnerEditBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_apply_partner_edit, null, false), bindingComponent);
    }

    public static ActivityApplyPartnerEditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityApplyPartnerEditBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout, since the constructor's casts assume its
        // slot order.
        if (!"layout/activity_apply_partner_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApplyPartnerEditBinding(bindingComponent, view);
    }
}
