/*
 * Holds the views of activity_active_web, found by id, with no include and no variables, so
 * binding never writes to those views. mapBindings fills a five-slot array: root at 0, WebView at
 * 1, progress bar at 2, toolbar at 3 and share icon at 4. The constructor casts each slot into its
 * field, and the dirty flag only tracks whether a rebind is still due.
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
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.alretra.yidao.R;

/**
 * Binding for activity_active_web: a WebView under a transparent toolbar with a share icon,
 * and a progress bar. No variables.
 */
public class ActivityActiveWebBinding extends ViewDataBinding {

    /**
     * Null because this layout includes no other layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 0x1 is used; the starting value of -1 marks everything dirty until the first
     * rebind.
     */
    private long mDirtyFlags = -1;

    public final WebView activeWebView;
    public final ImageView ivShare;
    private final RelativeLayout mboundView0;
    public final ProgressBar progress;
    public final Toolbar toolBar;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activeWebView, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.toolBar, 3);
        sViewsWithIds.put(R.id.ivShare, 4);
    }

    public ActivityActiveWebBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, since nothing in this layout is observed.
        super(bindingComponent, root, 0);
        // The slot numbers must agree with sViewsWithIds, or the casts below would pick the wrong
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.activeWebView = (WebView) bindings[1];
        this.ivShare = (ImageView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checks, so a second bind on this root throws.
        this.mboundView0.setTag(null);
        this.progress = (ProgressBar) bindings[2];
        this.toolBar = (Toolbar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps hasPendingBindings consistent while a rebind
        // is in progress.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityActiveWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityActiveWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityActiveWebBinding) DataBindingUtil.<ActivityActiveWebBinding>inflate(inflater, R.layout.activity_active_web, root, attachToRoot, bindingComponent);
    }

    public static ActivityActiveWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityActiveWebBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attaches nothing; the caller adds the root view.
        return bind(inflater.inflate(R.layout.activity_active_web, null, false), bindingComponent);
    }

    public static ActivityActiveWebBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityActiveWebBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view from another layout, whose slots would not match the casts in the
        // constructor.
        if (!"layout/activity_active_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityActiveWebBinding(bindingComponent, view);
    }
}
