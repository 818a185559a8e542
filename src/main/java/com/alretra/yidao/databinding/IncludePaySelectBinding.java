/*
 * Holds typed references to the views of include_pay_select: the two CheckBoxes aliCB and weixinCB
 * and the two LinearLayout rows llAliPay and llWeChatPay. The constructor fills five slots in one
 * walk of the tree. The root goes in slot 0, and the ids listed in sViewsWithIds take slots 1 to
 * 4. There are no variables or expressions, so setVariable refuses every id and executeBindings
 * only clears the pending flag. Callers drive the boxes and rows directly through the public
 * fields.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.alretra.yidao.R;

/**
 * Binding for include_pay_select: the choice between WeChat and Alipay; the screens keep the two
 * boxes exclusive. It has no variables.
 */
public class IncludePaySelectBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes the constructor reads and stay below the count
        // of 5; changing one of them means changing the others too.
        sViewsWithIds.put(R.id.aliCB, 1);
        sViewsWithIds.put(R.id.llAliPay, 2);
        sViewsWithIds.put(R.id.llWeChatPay, 3);
        sViewsWithIds.put(R.id.weixinCB, 4);
    }
    // views
    public final CheckBox aliCB;
    public final LinearLayout llAliPay;
    public final LinearLayout llWeChatPay;
    public final CheckBox weixinCB;
    private final LinearLayout mboundView0;
    /**
     * The int -1 widens to a long with all 64 bits set, the same value as -1L.
     */
    private long mDirtyFlags = -1;

    public IncludePaySelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, found by its layout tag; the others by their ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.aliCB = (CheckBox) bindings[1];
        this.llAliPay = (LinearLayout) bindings[2];
        this.llWeChatPay = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag means a second bind on this view fails the tag check.
        this.mboundView0.setTag(null);
        this.weixinCB = (CheckBox) bindings[4];
        setRootTag(root);
        // Schedules the first rebind; hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings return false once the
            // pass has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions: the screens set these views themselves.
    }

    public static IncludePaySelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IncludePaySelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the given parent and adds the tree to it only when
        // attachToRoot is true.
        return DataBindingUtil.<IncludePaySelectBinding>inflate(inflater, R.layout.include_pay_select, root, attachToRoot, bindingComponent);
    }
    public static IncludePaySelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IncludePaySelectBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so its root has no parent layout params, and bind
        // then checks it.
        return bind(inflater.inflate(R.layout.include_pay_select, null, false), bindingComponent);
    }
    public static IncludePaySelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IncludePaySelectBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only this layout's root carries the expected tag; any other view throws a
        // RuntimeException.
        if (!"layout/include_pay_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludePaySelectBinding(bindingComponent, view);
    }
}
