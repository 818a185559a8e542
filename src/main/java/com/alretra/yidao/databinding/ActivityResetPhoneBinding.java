/*
 * Holds the views of the phone-reset screen, including an included back-icon toolbar that carries
 * its own binding. The constructor fills six slots, ties the toolbar binding to this one and marks
 * everything dirty. Dirty state is a bit mask: 0x2 stands for a full invalidation and 0x1 for a
 * change reported by the toolbar binding. executeBindings clears both bits and then runs the
 * toolbar's pending bindings.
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
 * Binding for activity_reset_phone: the new phone and its code, and the reset button.
 */
public class ActivityResetPhoneBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1;

    public final Button btnReset;
    public final EditText edtRegisterCode;
    public final EditText edtRegisterPhone;
    public final ToolbarBackIconBinding llToolBar;
    private final LinearLayout mboundView0;
    public final TextView tvGetCode;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root at index 0 holds one include, placed in slot 1 and inflated from
        // toolbar_back_icon; the id table fills slots 2 to 5, so mapBindings needs six entries.
        sIncludes.setIncludes(0, new String[]{"toolbar_back_icon"}, new int[]{1}, new int[]{R.layout.toolbar_back_icon});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtRegisterPhone, 2);
        sViewsWithIds.put(R.id.edtRegisterCode, 3);
        sViewsWithIds.put(R.id.tvGetCode, 4);
        sViewsWithIds.put(R.id.btnReset, 5);
    }

    public ActivityResetPhoneBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observed-field slot, local id 0, which onFieldChange routes to
        // the toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnReset = (Button) bindings[5];
        this.edtRegisterCode = (EditText) bindings[3];
        this.edtRegisterPhone = (EditText) bindings[2];
        this.llToolBar = (ToolbarBackIconBinding) bindings[1];
        // Registers the toolbar binding as contained in this one, so it is driven from this
        // binding's executeBindings.
        setContainedBinding(this.llToolBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetCode = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so a full invalidation also refreshes the toolbar.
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
        // Pending work inside the toolbar counts as pending here even when this binding's own mask
        // is 0.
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
        switch (localFieldId) {
            case 0:
                return onChangeLlToolBar((ToolbarBackIconBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLlToolBar(ToolbarBackIconBinding LlToolBar, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other id returns false and requests
        // nothing. If invalidateAll ran first, the mask becomes 0x2 | 0x1 = 0x3.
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
        // Runs after this binding's flags are cleared, so pending toolbar work is flushed in the
        // same pass.
        executeBindingsOn(llToolBar);
    }

    public static ActivityResetPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityResetPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityResetPhoneBinding) DataBindingUtil.<ActivityResetPhoneBinding>inflate(inflater, R.layout.activity_reset_phone, root, attachToRoot, bindingComponent);
    }

    public static ActivityResetPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityResetPhoneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_reset_phone, null, false), bindingComponent);
    }

    public static ActivityResetPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityResetPhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is missing or names another layout is rejected with a RuntimeException.
        if (!"layout/activity_reset_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityResetPhoneBinding(bindingComponent, view);
    }
}
