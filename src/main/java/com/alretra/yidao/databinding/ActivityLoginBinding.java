/*
 * Binds the login screen's views into public fields: a back-button toolbar include, two text
 * inputs, an image, a button and five text views. The constructor fills eleven slots from the view
 * tree, adopts the toolbar as a child binding and requests a first rebind. No data variables
 * exist, so every pass only runs the toolbar binding, and the static factories either inflate the
 * layout or check a given view's tag before constructing.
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
 * Binding for activity_login: the toolbar with cancel and register texts, phone and password
 * inputs, the agreement, the login button and the third-party login texts.
 */
public class ActivityLoginBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    public final Button btnLogin;
    public final EditText edtRegisterPhone;
    public final EditText edtRegisterPsw;
    public final ImageView ivAgreement;
    public final ToolbarBackBinding loginToolBar;
    private final LinearLayout mboundView0;
    public final TextView tvModifyPsw;
    public final TextView tvQQLogin;
    public final TextView tvUserProtocol;
    public final TextView tvWeChat;
    public final TextView tvWeiBoLogin;

    static {
        // Eleven slots: root 0, toolbar include 1, and views found by id in 2 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root at slot 0 hosts the toolbar_back include; its binding fills slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_back"}, new int[]{1}, new int[]{R.layout.toolbar_back});
        sViewsWithIds = new SparseIntArray();
        // Each id below fixes a view's slot; the constructor reads the same numbers, so a change
        // here must be matched there.
        sViewsWithIds.put(R.id.edtRegisterPhone, 2);
        sViewsWithIds.put(R.id.edtRegisterPsw, 3);
        sViewsWithIds.put(R.id.tvModifyPsw, 4);
        sViewsWithIds.put(R.id.ivAgreement, 5);
        sViewsWithIds.put(R.id.tvUserProtocol, 6);
        sViewsWithIds.put(R.id.btnLogin, 7);
        sViewsWithIds.put(R.id.tvWeChat, 8);
        sViewsWithIds.put(R.id.tvQQLogin, 9);
        sViewsWithIds.put(R.id.tvWeiBoLogin, 10);
    }

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The count must be the highest slot, 10, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Fields are filled by slot number, not in slot order; a cast fails if the layout puts
        // another view type under an id.
        this.btnLogin = (Button) bindings[7];
        this.edtRegisterPhone = (EditText) bindings[2];
        this.edtRegisterPsw = (EditText) bindings[3];
        this.ivAgreement = (ImageView) bindings[5];
        this.loginToolBar = (ToolbarBackBinding) bindings[1];
        // Adopted so the toolbar's rebind requests go through this binding.
        setContainedBinding(this.loginToolBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag that bind required; a later bind of the same root throws.
        this.mboundView0.setTag(null);
        this.tvModifyPsw = (TextView) bindings[4];
        this.tvQQLogin = (TextView) bindings[9];
        this.tvUserProtocol = (TextView) bindings[6];
        this.tvWeChat = (TextView) bindings[8];
        this.tvWeiBoLogin = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets from all bits to the full-rebind bit 0x2.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated with this binding so both rebind in the same pass.
        loginToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Toolbar work also counts as pending.
        if (loginToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoginToolBar((ToolbarBackBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoginToolBar(ToolbarBackBinding LoginToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 marks a toolbar change until the next pass clears it.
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
        // Only the toolbar has anything to bind; the login views get no values here.
        executeBindingsOn(loginToolBar);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding) DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent the root's layout_ attributes are not applied; bind then checks the tag.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    public static ActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one already bound, throws here.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
