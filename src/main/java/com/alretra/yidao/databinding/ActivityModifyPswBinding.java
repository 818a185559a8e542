/*
 * Binds the views of the activity_modify_psw layout into typed fields and keeps its included
 * toolbar_back_icon layout in step with it. mapBindings fills 7 slots according to the static
 * tables, and the constructor copies them into fields. invalidateAll, onChangeToolBarIcon and
 * executeBindings share mDirtyFlags under the binding's lock, with executeBindings taking and
 * clearing the flags before running the toolbar's bindings. The inflate and bind factories create
 * instances only for a root view carrying this layout's tag.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alretra.yidao.R;

public class ActivityModifyPswBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnModify;
    @NonNull
    public final EditText edtRegisterCode;
    @NonNull
    public final EditText edtRegisterPhone;
    @NonNull
    public final EditText edtRegisterPsw;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ToolbarBackIconBinding toolBarIcon;
    @NonNull
    public final TextView tvGetCode;
    /**
     * Bit 0x1 means the toolbar changed and 0x2 a full rebind; the initial -1 is replaced by 0x2
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // The root in slot 0 hosts toolbar_back_icon at slot 1, out of 7 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar_back_icon"}, new int[]{1}, new int[]{R.layout.toolbar_back_icon});
        // Slots 2 to 6 hold the views looked up by id, which the constructor reads back by those
        // indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtRegisterPhone, 2);
        sViewsWithIds.put(R.id.edtRegisterCode, 3);
        sViewsWithIds.put(R.id.tvGetCode, 4);
        sViewsWithIds.put(R.id.edtRegisterPsw, 5);
        sViewsWithIds.put(R.id.btnModify, 6);
    }

    public ActivityModifyPswBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: the toolbar binding, id 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnModify = (Button) bindings[6];
        this.edtRegisterCode = (EditText) bindings[3];
        this.edtRegisterPhone = (EditText) bindings[2];
        this.edtRegisterPsw = (EditText) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolBarIcon = (ToolbarBackIconBinding) bindings[1];
        // Links the toolbar as a child so its rebind requests route through this binding.
        setContainedBinding(this.toolBarIcon);
        this.tvGetCode = (TextView) bindings[4];
        setRootTag(root);
        // Runs only after all fields are set, because invalidateAll reaches into toolBarIcon.
        invalidateAll();
    }

    /**
     * Sets 0x2, marks the toolbar dirty and schedules a rebind pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolBarIcon.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding's flags are nonzero or the toolbar still has work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBarIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Always false: no variable id is accepted.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeToolBarIcon((ToolbarBackIconBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 ORs in 0x1 and reports a change, so 0x2 becomes 0x3; any other field id returns
     * false.
     */
    private boolean onChangeToolBarIcon(ToolbarBackIconBinding ToolBarIcon, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step keeps a change that arrives during
        // binding for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBarIcon);
    }
    @NonNull
    public static ActivityModifyPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityModifyPswBinding) DataBindingUtil.<ActivityModifyPswBinding>inflate(inflater, R.layout.activity_modify_psw, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityModifyPswBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attach, then applies bind's tag check.
     */
    @NonNull
    public static ActivityModifyPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_modify_psw, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityModifyPswBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A view whose tag is not this layout's root tag, null included, makes this throw
     * RuntimeException before any mapping.
     */
    @NonNull
    public static ActivityModifyPswBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_modify_psw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyPswBinding(bindingComponent, view);
    }
}
