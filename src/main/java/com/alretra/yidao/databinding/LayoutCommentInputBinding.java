/*
 * Holds typed references to the views of layout_comment_input: the EditText edtCommentInput and
 * the Button btnSend inside a root LinearLayout. The constructor fills three slots, with the root
 * in 0 and the two ids in 1 and 2. The bind overloads check the root's layout tag first, and the
 * inflate overloads end either in bind or in DataBindingUtil. With no variables, the flags only
 * mark whether a rebind is pending.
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

import com.alretra.yidao.R;

/**
 * Binding for layout_comment_input: the comment box and its send button. It has no variables.
 */
public class LayoutCommentInputBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 must match the constructor's indexes and stay below the count of 3.
        sViewsWithIds.put(R.id.btnSend, 1);
        sViewsWithIds.put(R.id.edtCommentInput, 2);
    }
    // views
    public final Button btnSend;
    public final EditText edtCommentInput;
    private final LinearLayout mboundView0;
    /**
     * The int -1 widens to all 64 bits set until invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1;

    public LayoutCommentInputBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, found by its layout tag; the others by their ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The casts depend on the slot numbers in sViewsWithIds; a view of another type at that id
        // throws ClassCastException.
        this.btnSend = (Button) bindings[1];
        this.edtCommentInput = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag means binding this view again fails the tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables declared, any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings turn false after the
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions: the screens set these views themselves.
    }

    public static LayoutCommentInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutCommentInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The parent is passed on, and attachToRoot decides whether the new tree joins it.
        return DataBindingUtil.<LayoutCommentInputBinding>inflate(inflater, R.layout.layout_comment_input, root, attachToRoot, bindingComponent);
    }
    public static LayoutCommentInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutCommentInputBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated detached under a null parent and then checked by bind.
        return bind(inflater.inflate(R.layout.layout_comment_input, null, false), bindingComponent);
    }
    public static LayoutCommentInputBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutCommentInputBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's root tag throws a RuntimeException before the constructor's
        // casts run.
        if (!"layout/layout_comment_input_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutCommentInputBinding(bindingComponent, view);
    }
}
