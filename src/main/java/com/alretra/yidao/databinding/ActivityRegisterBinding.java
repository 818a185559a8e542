/*
 * Turns the inflated registration form into typed fields: three EditTexts for phone, code and
 * password, two ImageViews, two TextViews, the register Button and the toolbar include.
 * mapBindings fills a ten-slot array in the constructor: slot 0 is the root, slot 1 the toolbar
 * binding and slots 2 to 9 the views with ids, each cast to its field. Dirty state is one long
 * under this object's lock, set by invalidateAll and by toolbar change callbacks and cleared by
 * executeBindings, which then rebinds the toolbar. Every inflate and bind overload ends in the
 * constructor, directly or through DataBindingUtil.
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

/**
 * Binding for activity_register: phone, code and password inputs, the password eye, the
 * agreement with its protocol link and the register button.
 */
public class ActivityRegisterBinding extends ViewDataBinding {

    /**
     * One include, toolbar_back_icon, sits under the root in slot 0 and binds into slot 1; 10
     * slots cover the root, the include and eight views with ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slots in layout order: phone 2, code 3, get-code 4, password 5, eye 6, agreement 7,
     * protocol 8, button 9.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; invalidateAll in the constructor sets it to 0x2.
     */
    private long mDirtyFlags = -1;

    public final Button btnRegister;
    public final EditText edtRegisterCode;
    public final EditText edtRegisterPhone;
    public final EditText edtRegisterPsw;
    public final ImageView ivAgreement;
    public final ImageView ivEyes;
    private final LinearLayout mboundView0;
    public final ToolbarBackIconBinding registerToolBar;
    public final TextView tvGetCode;
    public final TextView tvProtocol;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"toolbar_back_icon"}, new int[]{1}, new int[]{R.layout.toolbar_back_icon});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtRegisterPhone, 2);
        sViewsWithIds.put(R.id.edtRegisterCode, 3);
        sViewsWithIds.put(R.id.tvGetCode, 4);
        sViewsWithIds.put(R.id.edtRegisterPsw, 5);
        sViewsWithIds.put(R.id.ivEyes, 6);
        sViewsWithIds.put(R.id.ivAgreement, 7);
        sViewsWithIds.put(R.id.tvProtocol, 8);
        sViewsWithIds.put(R.id.btnRegister, 9);
    }

    public ActivityRegisterBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the single observed local field, the toolbar binding at index 0, the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1);
        // The count 10 must match the slot numbers above; a view given a slot of 10 or more would
        // not fit the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Fields are filled from fixed slots, not in slot order; for example slot 9 is the button
        // and slot 2 the phone input, and a view of another type under these ids throws on its
        // cast.
        this.btnRegister = (Button) bindings[9];
        this.edtRegisterCode = (EditText) bindings[3];
        this.edtRegisterPhone = (EditText) bindings[2];
        this.edtRegisterPsw = (EditText) bindings[5];
        this.ivAgreement = (ImageView) bindings[7];
        this.ivEyes = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout marker tag before setRootTag ties this binding to the root.
        this.mboundView0.setTag(null);
        this.registerToolBar = (ToolbarBackIconBinding) bindings[1];
        // Links the toolbar binding to this one as its container, so rebinding this one rebinds
        // the toolbar.
        setContainedBinding(this.registerToolBar);
        this.tvGetCode = (TextView) bindings[4];
        this.tvProtocol = (TextView) bindings[8];
        setRootTag(root);
        // Marks this binding and the toolbar dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        registerToolBar.invalidateAll();
        // Scheduled after both invalidations, so the next pass covers this binding and the
        // toolbar.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True when the toolbar alone has pending work, even with this object's flags at 0.
        if (registerToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables; input values are read from the public fields, and any
        // variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRegisterToolBar((ToolbarBackIconBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRegisterToolBar(ToolbarBackIconBinding RegisterToolBar, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to ask for a rebind; other ids leave the
        // flags unchanged.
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
            // Copy and reset happen under one lock, so a bit set between them by another thread is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // None of the eight form views has its own expressions, so the pass only rebinds the
        // toolbar.
        executeBindingsOn(registerToolBar);
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRegisterBinding) DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent view, then bind checks the root's tag before the binding is
        // built.
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }

    public static ActivityRegisterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's marker tag, or with a null tag, throws, so a foreign layout
        // is never cast into these fields.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
}
