/*
 * Binds the phone-binding screen's layout: the constructor looks up its views by id, exposes them
 * as final fields, and wraps the included back-icon toolbar as a child binding. One long of dirty
 * bits is shared under this object's lock. invalidateAll and the toolbar's change callback set
 * bits, and executeBindings clears them and then runs the toolbar's pending bindings. The screen
 * has no variables of its own, so the only binding work passed on is the toolbar's. Instances come
 * from the static inflate and bind factories, which check the root view's layout tag before
 * construction.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alretra.yidao.R;

public class ActivityBindPhoneBinding extends ViewDataBinding {

    /**
     * Slot map for the include: the view in slot 0 contains toolbar_back_icon, whose binding is
     * stored in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 to 7 of the array that mapBindings returns, and the constructor
     * casts each slot to its field's type.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a toolbar change and 0x2 a full invalidation; starting at -1 sets every bit,
     * so a new object counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1;

    public final Button btnBind;
    public final EditText edtRegisterCode;
    public final EditText edtRegisterPhone;
    public final EditText edtRegisterPsw;
    public final ImageView ivAgreement;
    public final ToolbarBackIconBinding llToolBar;
    private final LinearLayout mboundView0;
    public final TextView tvGetCode;

    static {
        // Eight slots: the root in 0, the toolbar include in 1, and six id'd views in 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"toolbar_back_icon"}, new int[]{1}, new int[]{R.layout.toolbar_back_icon});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtRegisterPhone, 2);
        sViewsWithIds.put(R.id.edtRegisterCode, 3);
        sViewsWithIds.put(R.id.tvGetCode, 4);
        sViewsWithIds.put(R.id.edtRegisterPsw, 5);
        sViewsWithIds.put(R.id.ivAgreement, 6);
        sViewsWithIds.put(R.id.btnBind, 7);
    }

    public ActivityBindPhoneBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to the
        // toolbar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnBind = (Button) bindings[7];
        this.edtRegisterCode = (EditText) bindings[3];
        this.edtRegisterPhone = (EditText) bindings[2];
        this.edtRegisterPsw = (EditText) bindings[5];
        this.ivAgreement = (ImageView) bindings[6];
        this.llToolBar = (ToolbarBackIconBinding) bindings[1];
        // Makes this object the toolbar's container, so the toolbar's changes reach onFieldChange
        // here.
        setContainedBinding(this.llToolBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag from the root LinearLayout once the slots are mapped.
        this.mboundView0.setTag(null);
        this.tvGetCode = (TextView) bindings[4];
        // Tags the root view with this binding so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-invalidate bit rather than OR-ing it in, then
            // invalidates the toolbar as well and schedules a rebind.
            mDirtyFlags = 0x2L;
        }
        llToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit is set or the toolbar still has work; the toolbar is asked only
        // once the own flags read zero.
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
        // The layout has no variables, so every id is rejected with false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included toolbar registered at construction.
                return onChangeLlToolBar((ToolbarBackIconBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLlToolBar(ToolbarBackIconBinding LlToolBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the toolbar sets bit 0x1 and returns true so that a rebind follows;
            // any other id is ignored.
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
        // Flags are read and zeroed together under the lock, so a change that arrives during the
        // rebind sets fresh bits instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Passes the work on to the toolbar's pending bindings, since this screen binds nothing of
        // its own.
        executeBindingsOn(llToolBar);
    }

    public static ActivityBindPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBindPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout into the given parent and
        // returns its binding.
        return (ActivityBindPhoneBinding)DataBindingUtil.<ActivityBindPhoneBinding>inflate(inflater, R.layout.activity_bind_phone, root, attachToRoot, bindingComponent);
    }
    public static ActivityBindPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBindPhoneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so that the tag check runs.
        return bind(inflater.inflate(R.layout.activity_bind_phone, null, false), bindingComponent);
    }
    public static ActivityBindPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBindPhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag is accepted; any other view, including one
        // with a null tag, throws before construction.
        if (!"layout/activity_bind_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindPhoneBinding(bindingComponent, view);
    }
}
