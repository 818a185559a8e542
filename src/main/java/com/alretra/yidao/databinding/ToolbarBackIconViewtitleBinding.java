/*
 * Gives screens typed handles on toolbar_back_icon_viewtitle: the Toolbar root and a FrameLayout
 * found by id. mapBindings in the constructor puts the root at slot 0 by its layout tag and the
 * frame at slot 1 from the static id table; the root's tag is then cleared and the binding stored
 * on it. Each invalidateAll or rebind only moves the dirty flags, so once inflated the caller
 * works with the two fields directly. The inflate overloads and bind are the entry points, and
 * bind rejects views from other layouts.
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
import android.widget.FrameLayout;

import com.alretra.yidao.R;

/**
 * Binding for toolbar_back_icon_viewtitle: the toolbar and a centred frame that takes a title view
 * of the screen's own. It has no variables.
 */
public class ToolbarBackIconViewtitleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ties R.id.framelayoutCenter to slot 1 of the two-slot array; the root keeps slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.framelayoutCenter, 1);
    }
    // views
    public final FrameLayout framelayoutCenter;
    public final Toolbar toolBar;
    /**
     * -1 means dirty from the start; invalidateAll in the constructor sets it to 0x1 before any
     * rebind.
     */
    private long mDirtyFlags = -1;

    public ToolbarBackIconViewtitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, found by its layout tag; the others by their ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // Fields are filled from the array by slot, not in declaration order, so the slot numbers
        // here must match the id table.
        this.framelayoutCenter = (FrameLayout) bindings[1];
        this.toolBar = (Toolbar) bindings[0];
        // Only the root's layout tag is cleared; the frame was found by id and its tag is left as
        // is.
        this.toolBar.setTag(null);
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
        // No variable id is recognised, so nothing passed here reaches the views.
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

    public static ToolbarBackIconViewtitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarBackIconViewtitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ToolbarBackIconViewtitleBinding>inflate(inflater, R.layout.toolbar_back_icon_viewtitle, root, attachToRoot, bindingComponent);
    }
    public static ToolbarBackIconViewtitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarBackIconViewtitleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.toolbar_back_icon_viewtitle, null, false), bindingComponent);
    }
    public static ToolbarBackIconViewtitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarBackIconViewtitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag, a tag of another layout, or a view already bound by this class all throw
        // here.
        if (!"layout/toolbar_back_icon_viewtitle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarBackIconViewtitleBinding(bindingComponent, view);
    }
}
