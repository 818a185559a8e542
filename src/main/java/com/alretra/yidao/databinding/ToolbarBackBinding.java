/*
 * Gives screens typed handles on the toolbar_back views: the toolbar root plus three text views
 * found by id. The root is located by its layout tag and the others through a static table from
 * view id to array slot, both inside mapBindings in the constructor. After mapping, the
 * constructor clears the root's tag, records the binding on the view and requests a rebind that
 * only resets the dirty flags. The static inflate and bind methods are the ways to obtain an
 * instance, and bind refuses any view whose tag is not this layout's.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alretra.yidao.R;

/**
 * Binding for toolbar_back: the toolbar with a left text, a centred title and a right text. It has
 * no variables.
 */
public class ToolbarBackBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to a slot in the array from mapBindings; slots must be distinct, above 0, which
     * is the root's, and below the count of 4 passed there.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvToolBarCenter, 1);
        sViewsWithIds.put(R.id.tvToolBarLeft, 2);
        sViewsWithIds.put(R.id.tvToolBarRight, 3);
    }
    // views
    public final Toolbar toolBar;
    public final TextView tvToolBarCenter;
    public final TextView tvToolBarLeft;
    public final TextView tvToolBarRight;
    /**
     * All bits set at first; invalidateAll in the constructor leaves only 0x1.
     */
    private long mDirtyFlags = -1;

    public ToolbarBackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, found by its layout tag; the others by their ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.toolBar = (Toolbar) bindings[0];
        // Only the root had a binding tag to clear; the three text views are matched by id, so
        // their tags are left alone.
        this.toolBar.setTag(null);
        this.tvToolBarCenter = (TextView) bindings[1];
        // If the layout lacks a view with this id, its slot stays null and so does this field.
        this.tvToolBarLeft = (TextView) bindings[2];
        this.tvToolBarRight = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id belongs to this layout, so the generic setter reports false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions: the screens set these views themselves.
    }

    public static ToolbarBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ToolbarBackBinding>inflate(inflater, R.layout.toolbar_back, root, attachToRoot, bindingComponent);
    }
    public static ToolbarBackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarBackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The freshly inflated root still carries its layout tag, so it passes the check in bind.
        return bind(inflater.inflate(R.layout.toolbar_back, null, false), bindingComponent);
    }
    public static ToolbarBackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarBackBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/toolbar_back_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarBackBinding(bindingComponent, view);
    }
}
